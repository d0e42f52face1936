/*
 * Stand-in for the framework's base bean (com.solririx.beans), which is not in this repository.
 */
package com.solririx.beans;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.Map;
import java.util.TreeMap;

public abstract class AbstractBean {

	/**
	 * Every readable property of the bean by name, the class left out.
	 */
	public Map<String, Object> toBeanMap() {
		Map<String, Object> map = new TreeMap<String, Object>();
		try {
			for (PropertyDescriptor pd : Introspector.getBeanInfo(getClass(), Object.class).getPropertyDescriptors()) {
				if (pd.getReadMethod() != null) {
					map.put(pd.getName(), pd.getReadMethod().invoke(this));
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return map;
	}

	public String toString() {
		return getClass().getSimpleName() + toBeanMap();
	}
}
