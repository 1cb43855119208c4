package com.gs.gapp.metamodel.function;

import com.gs.gapp.metamodel.basic.ModelValidatorI.Message;

/**
 * Messages about functions, each a text with placeholders for the values it names.
 */
public enum FunctionMessage {

	/** arguments: function name, module name */
	PATH_PARAMETER_VARIABLES_BUT_NO_TEMPLATE("Function '%s' in module '%s' has path parameters but no path template"),
	/** arguments: path, function name, module name */
	PATH_PARAMETER_TEMPLATE_IS_WRONG("Path template '%s' does not match the path parameters of function '%s' in module '%s'"),
	;

	private final String text;

	private FunctionMessage(String text) {
		this.text = text;
	}

	public Message getMessage(Object... arguments) {
		return new Message(String.format(this.text, arguments));
	}
}
