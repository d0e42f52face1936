/*
 * Business executor declaring a static two-level map, from system id to config code to
 * SysConfigBean, shared by all instances; load and main have empty bodies.
 */
package com.solririx.privilege.sysconfig;

import com.solririx.business.AbstractBusinessExecutor;

import java.util.HashMap;
import java.util.Map;

public class SysConfigBusiness extends AbstractBusinessExecutor {


	// key:systemId,value:其内部Map
	private static Map<String, Map<String, SysConfigBean>> systemConfigsMap = new HashMap<String, Map<String, SysConfigBean>>();

	public void load() {
		
	}
	
	public static void main(String[] args) {

	}

}
