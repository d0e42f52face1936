/*
 * Stand-in for the framework's request dispatcher, which is not in this repository. It takes the
 * handler class (__business), its method (__method) and the operation (__operation, optional);
 * when the operation names a form class (<op>.form), it fills one from the request's parameters
 * and sets it as a request attribute under the class's simple name with a lower-case first letter.
 * Unless the handler has committed the response, it writes as text/plain the method's return value
 * when not null, then each request attribute the method set, name=value a line.
 */
package com.solririx.business;

import com.solririx.mydbc.repository.OperationConfigRepository;
import com.solririx.mydbc.repository.OperationConfigRepository.OperationConfig;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class BusinessDispatcher extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try {
			OperationConfig config = OperationConfigRepository.getOperationConfig(request.getParameter("__operation"));
			if (config != null && config.getForm() != null) {
				Object form = config.getForm().getDeclaredConstructor().newInstance();
				for (PropertyDescriptor pd : Introspector.getBeanInfo(form.getClass()).getPropertyDescriptors()) {
					String value = request.getParameter(pd.getName());
					if (value != null && pd.getWriteMethod() != null && pd.getPropertyType() == String.class) {
						pd.getWriteMethod().invoke(form, value);
					}
				}
				String name = form.getClass().getSimpleName();
				request.setAttribute(Character.toLowerCase(name.charAt(0)) + name.substring(1), form);
			}
			List<String> before = Collections.list(request.getAttributeNames());
			AbstractBusinessExecutor executor = Class.forName(request.getParameter("__business"))
					.asSubclass(AbstractBusinessExecutor.class).getDeclaredConstructor().newInstance();
			executor.setRequest(request);
			executor.setResponse(response);
			Object value = executor.getClass().getMethod(request.getParameter("__method")).invoke(executor);
			if (response.isCommitted()) {
				return;
			}
			response.setContentType("text/plain;charset=UTF-8");
			PrintWriter out = response.getWriter();
			if (value != null) {
				out.println(value);
			}
			for (String name : Collections.list(request.getAttributeNames())) {
				Object attribute = request.getAttribute(name);
				if (!before.contains(name)) {
					out.println(name + "=" + (attribute instanceof String[] ? String.join(",", (String[]) attribute) : attribute));
				}
			}
		} catch (ReflectiveOperationException | IntrospectionException e) {
			throw new ServletException(e);
		}
	}
}
