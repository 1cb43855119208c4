package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * A namespace that function modules are placed in.
 */
public class Namespace extends ModelElement {

	public Namespace(String name) {
		super(name);
	}
}
