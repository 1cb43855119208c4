package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.persistence.Entity;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds functions within a namespace. A {@link Function} is added when it is created.
 */
public class FunctionModule extends ModelElement {

	private final Namespace namespace;

	private final Set<Function> functions = new LinkedHashSet<>();

	public FunctionModule(String name, Namespace namespace) {
		super(name);
		this.namespace = namespace;
	}

	public Namespace getNamespace() {
		return this.namespace;
	}

	/**
	 * @return the actual set, not a copy
	 */
	public Set<Function> getFunctions() {
		return this.functions;
	}

	/**
	 * @param persistenceEntity
	 * @return true if an in-parameter of one of the functions of this module is of the given {@code Entity} type
	 */
	public boolean uses(Entity persistenceEntity) {
		for(Function function : this.functions) {
			for(FunctionParameter functionInParameter : function.getFunctionInParameters()) {
				if(functionInParameter.getType() == persistenceEntity) {
					return true;
				}
			}
		}
		return false;
	}
}
