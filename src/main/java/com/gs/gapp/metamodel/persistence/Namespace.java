package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * A namespace that persistence modules are placed in.
 */
public class Namespace extends ModelElement {

	public Namespace(String name) {
		super(name);
	}
}
