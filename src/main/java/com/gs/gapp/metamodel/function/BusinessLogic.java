package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelElement;
import com.gs.gapp.metamodel.persistence.Entity;
import com.gs.gapp.metamodel.persistence.PersistenceModule;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Groups function modules and persistence modules, and answers whether an entity, function or
 * namespace belongs to or is used by any of them.
 */
public class BusinessLogic extends ModelElement {

private static final long serialVersionUID = -866661199337493246L;

public BusinessLogic(String name) {
	super(name);
}

/**
 * Insertion order is kept and a module added twice is stored once.
 */
private final Set<FunctionModule> functionModules = new LinkedHashSet<>();

/**
 * @return the actual set, not a copy
 */
public Set<FunctionModule> getFunctionModules() {
	return this.functionModules;
}

public void addFunctionModules(FunctionModule... functionModules) {
	if(functionModules != null) {
		// A null array is ignored, so calling this with no usable argument leaves the set
		// unchanged.
		this.functionModules.addAll(Arrays.asList(functionModules));
	}
}


private final Set<PersistenceModule> persistenceModules = new LinkedHashSet<>();

/**
 * @return the actual set, not a copy
 */
public Set<PersistenceModule> getPersistenceModules() {
	return this.persistenceModules;
}

public void addPersistenceModules(PersistenceModule... persistenceModules) {
	if(persistenceModules != null) {
		this.persistenceModules.addAll(Arrays.asList(persistenceModules));
	}
}

/**
 * @param persistenceEntity
 * @return true if the given {@code Entity} is contained in one of the persistence modules of this {@code BusinessLogic} instance
 */
public boolean contains(Entity persistenceEntity) {
	for(PersistenceModule persistenceModule : this.persistenceModules) {
		// The first module holding the entity ends the search.
		if(persistenceModule.getEntities().contains(persistenceEntity)) {
			return true;
		}
	}
	return false;
}

/**
 * @param persistenceEntity
 * @return true if the given {@code Entity} is used by this {@code BusinessLogic} instance
 */
public boolean uses(Entity persistenceEntity) {
	for(FunctionModule functionModule : this.functionModules) {
		if(functionModule.uses(persistenceEntity)) {
			return true;
		}
	}
	return false;
}

/**
 * @param persistenceNamespace
 * @return true if the given {@code com.gs.gapp.metamodel.persistence.Namespace} is used by this {@code BusinessLogic} instance
 */
public boolean contains(com.gs.gapp.metamodel.persistence.Namespace persistenceNamespace) {
	for(PersistenceModule persistenceModule : this.persistenceModules) {
		// Namespaces are compared by identity, so an equal but distinct namespace instance does
		// not match.
		if(persistenceModule.getNamespace() == persistenceNamespace) {
			return true;
		}
	}
	return false;
}

/**
 * @param function
 * @return true if the given {@code Function} is used by this {@code BusinessLogic} instance
 */
public boolean contains(Function function) {
	for(FunctionModule functionModule : this.functionModules) {
		if(functionModule.getFunctions().contains(function)) {
			return true;
		}
	}
	return false;
}

/**
 * @param functionNamespace
 * @return true if the given {@code com.gs.gapp.metamodel.function.Namespace} is used by this {@code BusinessLogic} instance
 */
public boolean contains(Namespace functionNamespace) {
	for(FunctionModule functionModule : this.functionModules) {
		// Identity comparison, as for persistence namespaces.
		if(functionModule.getNamespace() == functionNamespace) {
			return true;
		}
	}
	return false;
}


}
