/*
 * Builds one model per test: entities Customer and Invoice in persistence, and a function find
 * whose only in-parameter is typed Customer. Both modules are registered with logic. The tests
 * expect logic to hold each module once in insertion order, to contain only the exact objects
 * those modules hold, and to use only entities that type an in-parameter.
 */
package com.gs.gapp.metamodel.function;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

import java.util.List;

import org.junit.jupiter.api.Test;

class BusinessLogicTest {

	private final Entity customer = new Entity("Customer"), invoice = new Entity("Invoice");
	private final PersistenceModule persistence = new PersistenceModule("Data", new com.gs.gapp.metamodel.persistence.Namespace("data"));
	private final FunctionModule functions = new FunctionModule("Api", new Namespace("api"));
	private final Function find = new Function("find", functions);
	private final BusinessLogic logic = new BusinessLogic("Logic");

	/**
	 * JUnit Jupiter creates a new instance for each test by default, so each test starts from this
	 * unchanged model.
	 */
	BusinessLogicTest() {
		persistence.addEntities(customer, invoice);
		find.addFunctionInParameters(new FunctionParameter("customer", customer));
		logic.addPersistenceModules(persistence);
		logic.addFunctionModules(functions);
	}

	@Test
	void groupsModulesOnceInInsertionOrder() {
		FunctionModule other = new FunctionModule("Other", null);
		// functions was already added in the constructor, so the expected order is [functions,
		// other]. The null array on the next line is expected to add nothing.
		logic.addFunctionModules(other, functions);
		logic.addFunctionModules((FunctionModule[]) null);
		assertEquals(List.of(functions, other), List.copyOf(logic.getFunctionModules()));
	}

	@Test
	void containsWhatItsModulesHold() {
		assertTrue(logic.contains(invoice));
		assertTrue(logic.contains(find));
		assertTrue(logic.contains(functions.getNamespace()));
		assertTrue(logic.contains(persistence.getNamespace()));
		// A new Entity with the same name is a different object, and ModelElement equality is
		// identity.
		assertFalse(logic.contains(new Entity("Invoice")));
		// This Function adds itself to its own new module, not to functions.
		assertFalse(logic.contains(new Function("find", new FunctionModule("Api", null))));
		assertFalse(logic.contains(new Namespace("api")));
		assertFalse(logic.contains(new com.gs.gapp.metamodel.persistence.Namespace("data")));
	}

	@Test
	void usesOnlyEntitiesThatTypeAnInParameter() {
		assertTrue(logic.uses(customer));
		// invoice is held by persistence, but no in-parameter is typed by it.
		assertFalse(logic.uses(invoice));
	}
}
