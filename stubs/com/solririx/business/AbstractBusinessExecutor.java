/*
 * Stand-in for the framework's base of request handlers and repositories (com.solririx.business):
 * the request and response the dispatcher hands in, and the runs of operations against the
 * database named by db.url, db.user and db.password.
 */
package com.solririx.business;

import com.abcer.log.Logger;
import com.solririx.mydbc.bean.ResultBean;
import com.solririx.mydbc.repository.OperationConfigRepository;
import com.solririx.mydbc.repository.OperationConfigRepository.OperationConfig;
import com.solririx.utils.Settings;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class AbstractBusinessExecutor {
	private static final Pattern PARAMETER = Pattern.compile(":(\\w+)");

	protected Logger log = Logger.getLogger();
	private HttpServletRequest request;
	private HttpServletResponse response;
	private ResultBean resultBean;

	public HttpServletRequest getRequest() {
		return request;
	}
	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}
	public HttpServletResponse getResponse() {
		return response;
	}
	public void setResponse(HttpServletResponse response) {
		this.response = response;
	}

	protected boolean isNull(String s) {
		return s == null || s.trim().isEmpty();
	}

	protected void out(String s) {
		System.out.println(s);
	}

	/**
	 * Runs the operation's SQL with the values by their :name. A null operation or an SQLException
	 * is logged and gives an unsuccessful, empty ResultBean; never null.
	 */
	public ResultBean dbOperator(OperationConfig config, Map<String, ?> params, boolean transaction) {
		if (config == null || config.getSql() == null) {
			log.info("No SQL operation to run.");
			return new ResultBean(false);
		}
		List<String> names = new ArrayList<String>();
		Matcher m = PARAMETER.matcher(config.getSql());
		while (m.find()) {
			names.add(m.group(1));
		}
		try (Connection c = DriverManager.getConnection(Settings.get("db.url"), Settings.get("db.user"), Settings.get("db.password"));
				PreparedStatement ps = c.prepareStatement(m.replaceAll("?"))) {
			for (int i = 0; i < names.size(); i++) {
				ps.setObject(i + 1, params.get(names.get(i)));
			}
			ResultBean result = new ResultBean(true);
			try (ResultSet rs = ps.executeQuery()) {
				result.setListResult(config.getResult(), rows(rs, config.getBean()));
			}
			return result;
		} catch (SQLException | ReflectiveOperationException | java.beans.IntrospectionException e) {
			log.info(config.getName() + ": " + e);
			return new ResultBean(false);
		}
	}

	/**
	 * Each row as the bean class, a column going to the property named like its label without
	 * underscores; without a bean class, as a Map by lower-case label.
	 */
	private static List<Object> rows(ResultSet rs, Class<?> beanClass) throws SQLException, ReflectiveOperationException,
			java.beans.IntrospectionException {
		ResultSetMetaData meta = rs.getMetaData();
		Map<String, PropertyDescriptor> properties = new HashMap<String, PropertyDescriptor>();
		if (beanClass != null) {
			for (PropertyDescriptor pd : Introspector.getBeanInfo(beanClass).getPropertyDescriptors()) {
				if (pd.getWriteMethod() != null) {
					properties.put(pd.getName().toLowerCase(), pd);
				}
			}
		}
		List<Object> rows = new ArrayList<Object>();
		while (rs.next()) {
			Map<String, Object> map = new HashMap<String, Object>();
			Object bean = beanClass == null ? map : beanClass.getDeclaredConstructor().newInstance();
			for (int i = 1; i <= meta.getColumnCount(); i++) {
				String label = meta.getColumnLabel(i).toLowerCase();
				PropertyDescriptor pd = properties.get(label.replace("_", ""));
				if (beanClass == null) {
					map.put(label, rs.getObject(i));
				} else if (pd != null) {
					pd.getWriteMethod().invoke(bean, pd.getPropertyType() == String.class ? rs.getString(i) : rs.getObject(i));
				}
			}
			rows.add(bean);
		}
		return rows;
	}

	/**
	 * Runs the operation named by the request parameter __operation, with the request's parameters
	 * (first value) and attributes (a String[] gives its first element) as its values.
	 */
	public ResultBean doDBOperate() {
		Map<String, Object> params = new HashMap<String, Object>();
		for (Map.Entry<String, String[]> e : request.getParameterMap().entrySet()) {
			params.put(e.getKey(), e.getValue()[0]);
		}
		for (Enumeration<String> names = request.getAttributeNames(); names.hasMoreElements();) {
			String name = names.nextElement();
			Object value = request.getAttribute(name);
			params.put(name, value instanceof String[] ? ((String[]) value)[0] : value);
		}
		resultBean = dbOperator(OperationConfigRepository.getOperationConfig(request.getParameter("__operation")), params, false);
		return resultBean;
	}

	/**
	 * What this request's operation gave, running it once if nothing has yet.
	 */
	public ResultBean getResultBean() {
		if (resultBean == null) {
			doDBOperate();
		}
		return resultBean;
	}
}
