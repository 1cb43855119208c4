package com.gs.gapp.metamodel.basic;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named element of a model that can carry options, each set under a key.
 * Equality is identity.
 */
public class ModelElement implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;

	private final Map<String, Serializable> options = new LinkedHashMap<>();

	public ModelElement(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setOption(String key, Serializable optionValue) {
		this.options.put(key, optionValue);
	}

	/**
	 * @param key
	 * @param type
	 * @return null if the option is not set, else the option with its value as a {@code T}
	 */
	public <T> Option<T> getOption(String key, Class<T> type) {
		Serializable optionValue = this.options.get(key);
		return optionValue == null ? null : new Option<>(type.cast(optionValue));
	}

	/**
	 * The value of an option that is set at a {@code ModelElement}.
	 */
	public static class Option<T> {

		private final T optionValue;

		public Option(T optionValue) {
			this.optionValue = optionValue;
		}

		public T getOptionValue() {
			return this.optionValue;
		}
	}
}
