/*
 * Groups entities under a persistence namespace that is fixed at construction. The entities sit in
 * a LinkedHashSet, and ModelElement keeps identity equality, so each Entity instance is held once,
 * in the order it was first added.
 */
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.ModelElement;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds entities within a namespace.
 */
public class PersistenceModule extends ModelElement {

	private final Namespace namespace;

	private final Set<Entity> entities = new LinkedHashSet<>();

	public PersistenceModule(String name, Namespace namespace) {
		super(name);
		this.namespace = namespace;
	}

	public Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * @return the actual set, not a copy
	 */
	public Set<Entity> getEntities() {
		return this.entities;
	}

	public void addEntities(Entity... entities) {
		if(entities != null) {
			// Adding an instance that is already held changes nothing. An entity with the same
			// name is a separate object and is added.
			this.entities.addAll(Arrays.asList(entities));
		}
	}
}
