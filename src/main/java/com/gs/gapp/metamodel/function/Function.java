package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A function of a {@link FunctionModule}, with its in-parameters.
 */
public class Function extends ModelElement {

	private final FunctionModule module;

	private final Set<FunctionParameter> functionInParameters = new LinkedHashSet<>();

	/**
	 * Creates the function and adds it to the functions of the given module.
	 */
	public Function(String name, FunctionModule module) {
		super(name);
		this.module = module;
		module.getFunctions().add(this);
	}

	public FunctionModule getModule() {
		return this.module;
	}

	/**
	 * @return the actual set, not a copy
	 */
	public Set<FunctionParameter> getFunctionInParameters() {
		return this.functionInParameters;
	}

	public void addFunctionInParameters(FunctionParameter... functionInParameters) {
		if(functionInParameters != null) {
			this.functionInParameters.addAll(Arrays.asList(functionInParameters));
		}
	}
}
