package com.gs.gapp.metamodel.function;

import com.gs.gapp.dsl.rest.RestOptionEnum;
import com.gs.gapp.metamodel.basic.ModelValidatorI;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Perform some checks on consistency between the path-parameters in the path -- between the curly brackets -- and
 * the {@link FunctionParameter}s that are specified using option.
 * 
 */
public class ValidatorPathParameters implements ModelValidatorI {

	public ValidatorPathParameters() {
		super();
	}

	/* (non-Javadoc)
	 * @see com.gs.gapp.metamodel.basic.ModelValidatorI#validate(java.util.Collection)
	 */
	@Override
	public Collection<Message> validate(Collection<Object> modelElements) {
		// Message order is kept and equal messages are reported once.
		Collection<Message> result = new LinkedHashSet<>();
		result.addAll(assertPathParameterVariablesMatch(modelElements));
		return result;
	}
	
	/**
	 * loops over all {@link Function}s and creates a {@link Message} if the path parameters (i.e. the expressions
	 * in the rest path that start with a '{' and end with a '}') don't match the specified function parameters
	 */
	private Collection<Message> assertPathParameterVariablesMatch(Collection<Object> rawElements) {
		Collection<Message> result = new LinkedHashSet<>();
		
		rawElements.
			stream().
			filter(element -> element instanceof Function).
			map(function -> (Function)function).
			forEach(function -> {
			
			// Only in-parameters whose param-type option is set and equals the PATH name count;
			// parameters without that option are ignored.
			Set<FunctionParameter> pathParams = function
				.getFunctionInParameters()
				.stream()
				.filter(inParam -> 
					inParam.getOption(RestOptionEnum.OPTION_DEFINITION_PARAM_TYPE.getKey(), String.class) != null &&
					RestOptionEnum.ParamTypeEnum.PATH.getName().equals((inParam.getOption(RestOptionEnum.OPTION_DEFINITION_PARAM_TYPE.getKey(), String.class)).getOptionValue()))
				.collect(Collectors.toSet());
			
			// Path parameters without a path template are reported.
			if(function.getOption(RestOptionEnum.OPTION_DEFINITION_PATH.getKey(), String.class) == null) {
				// the REST path option is not set at this function
				if(!pathParams.isEmpty()) {
					// but the function has params of type 'path'
					Message message = FunctionMessage.PATH_PARAMETER_VARIABLES_BUT_NO_TEMPLATE.getMessage(function.getName(), function.getModule().getName());
					result.add(message);
				}
			} else {
				// the REST path is set
				String path = (function.getOption(RestOptionEnum.OPTION_DEFINITION_PATH.getKey(), String.class)).getOptionValue();
				// Whitespace is removed so that "{ id }" still matches the name "id".
				String pathWithoutWhitespaces = path.replaceAll("\\s+", "");
				// Every outermost '{' counts as one variable: "/a/{id}/{name:[a-z]{2}}" gives 2, which must
				// equal the number of path parameters.
				int[] depth = {0};
				long countOfVariables = path.
					chars().
					filter(ch -> {
						if(ch == '}' && depth[0] > 0) {
							depth[0]--;
						}
						return ch == '{' && depth[0]++ == 0;
					}).
					count();
				if(countOfVariables != pathParams.size()) {
					// the number of variables in the path (i.e. strings within curly brackets) is different to the number of
					// specified FunctionParameters that are of type PATH
					Message message = FunctionMessage.
						PATH_PARAMETER_TEMPLATE_IS_WRONG.
						getMessage(path, function.getName(), function.getModule().getName());
					result.add(message);
				} else {
					Set<FunctionParameter> pathParamsFiltered = pathParams
						.stream()
						.filter(param -> 
							pathWithoutWhitespaces.contains("{" + param.getName() + "}") ||
							pathWithoutWhitespaces.contains("{" + param.getName() + ":")
						)
						.collect(Collectors.toSet());
					// The counts are already equal here, so a smaller filtered set means some
					// parameter name does not appear in the path.
					if(pathParamsFiltered.size() != pathParams.size()) {
						// if this happens, then one of the FunctionParameter(s) can't be found as path parameter in the path
						Message message = FunctionMessage.
							PATH_PARAMETER_TEMPLATE_IS_WRONG.
							getMessage(path, function.getName(), function.getModule().getName());
						result.add(message);
					} // else ok as all FunctionParameter(s) are referenced from the path
				}
			}
			
		});
		
		return result;
	}

}
