<%@ page contentType="text/html; charset=UTF-8" import="java.util.List, consts.PropKey,
	com.solririx.privilege.privilege.PrivilegeBean, com.solririx.privilege.privilege.PrivilegeRepository,
	com.solririx.privilege.processor.PrivilegeUtils" %>
<%@ taglib prefix="s" uri="/WEB-INF/security.tld" %>
<%
	// Stands in for sign-in: the privilege privId and those under it become the user's privileges.
	if (request.getParameter("privId") != null) {
		session.setAttribute(PropKey.SYSTEM_PRIVILEGE_LIST, new PrivilegeRepository().getChildPrivileges(request.getParameter("privId")));
	}
	if (request.getParameter("sysId") != null) {
		request.setAttribute("__systemId", request.getParameter("sysId"));
	}
	List<PrivilegeBean> menus = new PrivilegeUtils(request).getMenus(null);
%>
<html>
<body>
<p><s:privilege code="${param.code}">Granted.</s:privilege><s:privilege code="${param.code}" notPass="true">Not granted.</s:privilege></p>
<p>Menus:<% if (menus != null) for (PrivilegeBean menu : menus) { %> <%= menu.getPrivName() %><% } %></p>
<s:sysconfig code="index" refName="indexPage" scope="request"/>
<p>Index page: ${indexPage}</p>
</body>
</html>
