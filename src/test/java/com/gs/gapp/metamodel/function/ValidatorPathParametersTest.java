/*
 * Each test fills in one shared function, find in module Api, through validate(path, names). That
 * helper sets the path option unless path is null, and adds one path-typed parameter per name. The
 * helper then validates a list that also holds a String. The expected message counts show the
 * non-function element produces no message. The options accumulate within a test, so later calls
 * see the parameters added by earlier ones.
 */
package com.gs.gapp.metamodel.function;

import static org.junit.jupiter.api.Assertions.*;

import com.gs.gapp.dsl.rest.RestOptionEnum;
import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;

import java.util.Collection;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValidatorPathParametersTest {

	/**
	 * "find" and "Api" are the names that PATH_PARAMETER_VARIABLES_BUT_NO_TEMPLATE formats into
	 * its text, which reportsPathParametersWithoutTemplate checks for.
	 */
	private final Function function = new Function("find", new FunctionModule("Api", null));

	private Collection<Message> validate(String path, String... pathParameters) {
		// A null path leaves the option unset, so getOption returns null; this is the "no
		// template" case.
		if(path != null) {
			function.setOption(RestOptionEnum.OPTION_DEFINITION_PATH.getKey(), path);
		}
		for(String name : pathParameters) {
			FunctionParameter parameter = new FunctionParameter(name, null);
			parameter.setOption(RestOptionEnum.OPTION_DEFINITION_PARAM_TYPE.getKey(), RestOptionEnum.ParamTypeEnum.PATH.getName());
			function.addFunctionInParameters(parameter);
		}
		return new ValidatorPathParameters().validate(List.of("not a function", function));
	}

	@Test
	void acceptsTemplateThatMatchesPathParameters() {
		assertTrue(validate("/a/{id}/b/{name}", "id", "name").isEmpty());
	}

	@Test
	void reportsPathParametersWithoutTemplate() {
		Collection<Message> messages = validate(null, "id");
		assertEquals(1, messages.size());
		String text = messages.iterator().next().text();
		assertTrue(text.contains("find") && text.contains("Api"), text);
	}

	@Test
	void reportsCountOfVariablesThatDiffers() {
		// Two template variables against one path parameter give one message.
		assertEquals(1, validate("/a/{id}/{name}", "id").size());
	}

	@Test
	void reportsParameterMissingFromTemplate() {
		assertEquals(1, validate("/a/{key}", "id").size());
	}

	@Test
	void acceptsWhitespaceAndPatternInVariables() {
		assertTrue(validate("/a/{ id }/{name:[a-z]+}", "id", "name").isEmpty());
	}

	@Test
	void acceptsBoundedRepetitionInPattern() {
		// The braces of {3} sit inside the variable's pattern, so the template still has only the
		// single variable id.
		assertTrue(validate("/a/{id:[0-9]{3}}", "id").isEmpty());
	}

	@Test
	void ignoresInParametersOfOtherParamType() {
		FunctionParameter query = new FunctionParameter("q", null);
		query.setOption(RestOptionEnum.OPTION_DEFINITION_PARAM_TYPE.getKey(), "Query");
		function.addFunctionInParameters(query, new FunctionParameter("body", null));
		// q has param-type Query and body has none, so the function has no path parameters. No
		// template is therefore needed.
		assertTrue(validate(null).isEmpty());
		// q and body are still present here but are ignored; only id is matched against {id}.
		assertTrue(validate("/a/{id}", "id").isEmpty());
	}
}
