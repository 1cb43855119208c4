package com.gs.gapp.dsl.rest;

/**
 * Options that a model element can carry for REST.
 */
public enum RestOptionEnum {

	OPTION_DEFINITION_PATH("Path"),
	OPTION_DEFINITION_PARAM_TYPE("ParamType"),
	;

	private final String key;

	private RestOptionEnum(String key) {
		this.key = key;
	}

	/**
	 * @return the key that the option is set under
	 */
	public String getKey() {
		return this.key;
	}

	/**
	 * Values of the param-type option of a function parameter.
	 */
	public static enum ParamTypeEnum {

		PATH("Path"),
		;

		private final String name;

		private ParamTypeEnum(String name) {
			this.name = name;
		}

		public String getName() {
			return this.name;
		}
	}
}
