/*
 * Stand-in for the framework's database layer (com.solririx.mydbc): what an operation gave, its
 * lists by result name.
 */
package com.solririx.mydbc.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultBean {
	private final Map<String, List<?>> lists = new HashMap<String, List<?>>();
	private boolean success;

	public ResultBean() {
	}

	public ResultBean(boolean success) {
		this.success = success;
	}

	public void setListResult(String name, List<?> list) {
		lists.put(name, list);
	}

	/**
	 * The named list, or null when the operation gave none.
	 */
	@SuppressWarnings("rawtypes")
	public List getListResult(String name) {
		return lists.get(name);
	}

	public Object getListFirstResult(String name) {
		List<?> list = lists.get(name);
		return list == null || list.isEmpty() ? null : list.get(0);
	}

	public boolean isSuccess() {
		return success;
	}

	/**
	 * The column of the first row of the named list as a number, 0 when absent.
	 */
	public Integer getTotalCount(String name, String column) {
		Object row = getListFirstResult(name);
		Object value = row instanceof Map ? ((Map<?, ?>) row).get(column.toLowerCase()) : null;
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
}
