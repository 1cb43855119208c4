package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * A parameter of a {@link Function}, typed by a model element such as an entity.
 */
public class FunctionParameter extends ModelElement {

	private final ModelElement type;

	public FunctionParameter(String name, ModelElement type) {
		super(name);
		this.type = type;
	}

	public ModelElement getType() {
		return this.type;
	}
}
