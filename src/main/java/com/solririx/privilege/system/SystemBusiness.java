/*
 * Business steps around managing a system record. beforeInitSystemPrivilege reads the SystemBean
 * from the request and stores single-element String arrays as request attributes: dictionary ids
 * for the menu and operation privilege types, plus the system name and code. initWebSiteTemplate
 * and initWebSiteThemes both take the first "view" result of the current ResultBean and copy the
 * site template folder into that system's website folder. The first replaces an existing folder;
 * the second only creates a missing one. Both return the string "NULL" when a step cannot proceed
 * and null on success.
 */
package com.solririx.privilege.system;

import com.solririx.business.AbstractBusinessExecutor;
import com.solririx.common.dictionary.DicRepository;
import com.solririx.common.dictionary.DictionaryBean;
import com.solririx.mydbc.bean.ResultBean;
import com.solririx.portal.utils.WSPath;
import com.solririx.utils.FileUtil;

import consts.PropKey;

import tools.tool;

public class SystemBusiness extends AbstractBusinessExecutor{
	//在处理系统管理内容（新增或修改）前进行的操作
	public void beforeInitSystemPrivilege(){
		SystemBean systemBean = (SystemBean)this.getRequest().getAttribute(PropKey.SYSTEM_BEAN);
		if(systemBean==null){
			System.out.println("SystemBusiness beforeInitSystemPrivilege():systemBean==null");
			return;
		}
		// A random id from tool.getRandomUUID is the fallback, kept only when the dictionary
		// lookup returns null.
		String dicId = tool.getRandomUUID(64);
		DictionaryBean dicBean = DicRepository.getDictionary(PropKey.DIC_PRIVILEGE_TYPE, PropKey.SYSTEM_PRIVILEGE_MENUS_TYPE);
		if(dicBean!=null){
			System.out.println("List<PrivilegeBean> getMenus(String account):SYSTEM_PRIVILEGE_MENUS_TYPE dicBean==null");
			dicId = dicBean.getDicId();
		}
		this.getRequest().setAttribute("funPrivTypeId", new String[]{dicId});//设置功能权限类型
		// Same fallback pattern as for the menu type, with a fresh random id for the operation
		// type.
		dicId = tool.getRandomUUID(64);
		dicBean = DicRepository.getDictionary(PropKey.DIC_PRIVILEGE_TYPE, PropKey.SYSTEM_PRIVILEGE_OPERATION_TYPE);
		if(dicBean!=null){
			System.out.println("List<PrivilegeBean> getMenus(String account): SYSTEM_PRIVILEGE_OPERATION_TYPE dicBean==null");
			dicId = dicBean.getDicId();
		}
		this.getRequest().setAttribute("operationPrivTypeId", new String[]{dicId});//设置操作权限类型
		this.getRequest().setAttribute("sysName", new String[]{systemBean.getSysName()});//设置系统名称
		this.getRequest().setAttribute("sysCode", new String[]{systemBean.getSysCode()});//设置系统代号
	}

	public String initWebSiteTemplate(){
		ResultBean resultBean = this.getResultBean();
		// A failed result stops the step just as a missing result does.
		if(resultBean==null||!resultBean.isSuccess()){
			this.out("SystemBusiness initWebSiteTemplate():resultBean==null");
			return "NULL";
		}
		SystemBean systemBean = (SystemBean)resultBean.getListFirstResult("view");
		if(systemBean==null){
			this.out("SystemBusiness initWebSiteTemplate():systemBean==null");
			return "NULL";
		}
		String tmplPath = WSPath.getWSTmplPath();
		if(this.isNull(tmplPath)){
			this.out("SystemBusiness initWebSiteTemplate():tmplPath==null");
			return "NULL";
		}
		String websitePath = WSPath.getWebSitePath(systemBean.getSysCode());
		if(this.isNull(websitePath)){
			this.out("SystemBusiness initWebSiteTemplate():websitePath==null");
			return "NULL";
		}
		// Deleting first means files no longer in the template do not remain in the rebuilt site,
		// and newFolder then runs on a path that no longer exists.
		if(FileUtil.isExist(websitePath)){
			FileUtil.delFolder(websitePath);
		}
		// The template is copied after the folder is created, so the copy has a target directory.
		FileUtil.newFolder(websitePath);//该系统主目录不能已经存在
		FileUtil.copyFolder(tmplPath, websitePath);
		return null;
	}

	public String initWebSiteThemes(){
		ResultBean resultBean = this.getResultBean();
		if(resultBean==null||!resultBean.isSuccess()){
			this.out("SystemBusiness initWebSiteTemplate():resultBean==null");
			return "NULL";
		}
		SystemBean systemBean = (SystemBean)resultBean.getListFirstResult("view");
		if(systemBean==null){
			this.out("SystemBusiness initWebSiteTemplate():systemBean==null");
			return "NULL";
		}

		String tmplPath = WSPath.getWSTmplPath();
		if(this.isNull(tmplPath)){
			this.out("SystemBusiness initWebSiteTemplate():tmplPath==null");
			return "NULL";
		}
		String websitePath = WSPath.getWebSitePath(systemBean.getSysCode());
		if(this.isNull(websitePath)){
			this.out("SystemBusiness initWebSiteTemplate():websitePath==null");
			return "NULL";
		}
		// An existing website folder is left untouched, so this method does not overwrite a site
		// that is already set up.
		if(!FileUtil.isExist(websitePath)){
			FileUtil.newFolder(websitePath);//该系统主目录不能已经存在
			FileUtil.copyFolder(tmplPath, websitePath);
		}
		return null;
	}
	
	private void initThemes(SystemBean systemBean){
	}
	
	
	public static void main(String[] args) {

	}

}
