package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.ModelElement;

/**
 * A persisted type, held by a {@link PersistenceModule}.
 */
public class Entity extends ModelElement {

	public Entity(String name) {
		super(name);
	}
}
