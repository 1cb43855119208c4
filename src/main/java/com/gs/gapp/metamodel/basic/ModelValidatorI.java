package com.gs.gapp.metamodel.basic;

import java.util.Collection;

/**
 * Checks model elements and reports what is wrong with them.
 */
public interface ModelValidatorI {

	/**
	 * @param modelElements
	 * @return a message for each fault that is found, empty if there is none
	 */
	Collection<Message> validate(Collection<Object> modelElements);

	/**
	 * A fault found by a validator; messages with the same text are equal.
	 */
	record Message(String text) {
	}
}
