/*
 * Builds a small sales model, asks a BusinessLogic what it contains and uses, and prints the
 * messages from validating the functions' path parameters. The two Function objects add themselves
 * to functions when they are built, and the modules are registered with logic afterwards. The
 * printed values are what the output shows.
 */
import com.gs.gapp.dsl.rest.RestOptionEnum;
import com.gs.gapp.metamodel.function.*;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

import java.util.List;

/**
 * Builds a small model, asks a {@code BusinessLogic} about it and validates the path parameters of its functions.
 */
public class Example {

	public static void main(String[] args) {
		Entity customer = new Entity("Customer"), invoice = new Entity("Invoice");
		PersistenceModule persistence = new PersistenceModule("Sales", new com.gs.gapp.metamodel.persistence.Namespace("sales"));
		persistence.addEntities(customer, invoice);
		FunctionModule functions = new FunctionModule("CustomerService", new Namespace("api"));
		Function get = new Function("getCustomer", functions), update = new Function("updateCustomer", functions);
		// The spaces inside "{ id }" are a form that acceptsWhitespaceAndPatternInVariables
		// expects the validator to accept, since id is a path parameter.
		get.setOption(RestOptionEnum.OPTION_DEFINITION_PATH.getKey(), "/customers/{ id }");
		// The template names customerId, but the only path parameter of updateCustomer is id,
		// because customer has no param-type option. This is the mismatch that
		// reportsParameterMissingFromTemplate expects to produce one message.
		update.setOption(RestOptionEnum.OPTION_DEFINITION_PATH.getKey(), "/customers/{customerId}");
		FunctionParameter id = new FunctionParameter("id", null);
		id.setOption(RestOptionEnum.OPTION_DEFINITION_PARAM_TYPE.getKey(), RestOptionEnum.ParamTypeEnum.PATH.getName());
		get.addFunctionInParameters(id);
		// The same id object goes into both functions' parameter sets. The customer parameter is
		// typed by the Customer entity, so uses(customer) is true and uses(invoice) is false.
		update.addFunctionInParameters(id, new FunctionParameter("customer", customer));
		BusinessLogic logic = new BusinessLogic("Sales");
		logic.addFunctionModules(functions);
		logic.addPersistenceModules(persistence);

		System.out.println("contains Invoice, getCustomer, api, sales: " + logic.contains(invoice) + ", " + logic.contains(get)
			+ ", " + logic.contains(functions.getNamespace()) + ", " + logic.contains(persistence.getNamespace()));
		System.out.println("uses Customer, Invoice: " + logic.uses(customer) + ", " + logic.uses(invoice));
		System.out.println("messages: " + new ValidatorPathParameters().validate(List.of(get, update)));
	}
}
