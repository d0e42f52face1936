/*
 * Loads system configuration rows through a configured database operation and serves their content
 * by system id and config code. getSysConfig runs load on first use under a class-level lock, then
 * reads the static map. The map is shared by every instance, so a new SysConfigLoader sees data
 * that another instance loaded. Codes are upper-cased both when stored and when looked up, which
 * makes lookup case-insensitive. Any miss returns an empty string rather than null.
 */
package com.solririx.privilege.sysconfig;

import com.solririx.business.AbstractBusinessExecutor;
import com.solririx.mydbc.bean.ResultBean;
import com.solririx.mydbc.repository.OperationConfigRepository;

import consts.PropKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SysConfigLoader extends AbstractBusinessExecutor {

	/**
	 * Set only after load returns, and read and written only inside the class lock in
	 * getSysConfig.
	 */
	private static boolean isLoad = false;

	// key:systemId,value:其内部Map
	private static Map<String, Map<String, SysConfigBean>> systemConfigsMap = new HashMap<String, Map<String, SysConfigBean>>();

	public void load() {
		ResultBean resultBean = dbOperator(OperationConfigRepository
				.getOperationConfig(PropKey.SYSTEM_CONFIG_LOAD_OPERATION), new HashMap<String, Object>(), false);
		List<SysConfigBean> systemConfigs = resultBean.getListResult(PropKey.SYSTEM_CONFIG_LOAD_OPERATION);
		String sysId = null;
		String code = null;
		Map<String, SysConfigBean> tempMap = null;
		SysConfigBean confBean = null;

		if (systemConfigs != null) {
			int size = systemConfigs.size();
			for (int i = 0; i < size; i++) {
				confBean = systemConfigs.get(i);
				// 此处需要按SYS_ID分组处理
				sysId = confBean.getSysId();
				code = confBean.getConfigCode();
				// Rows with a missing sysId or code are skipped, since they could not be keyed in
				// the map.
				if (isNull(sysId) || isNull(code)) {
					continue;
				}
				tempMap = systemConfigsMap.get(sysId);
				if (tempMap == null) {
					tempMap = new HashMap<String, SysConfigBean>();
					systemConfigsMap.put(sysId, tempMap);
				}
				System.out.println("sysId=" + sysId + ", configCode=" + code
						+ ", content=" + confBean.getConfigContent());
				// A later row with the same sysId and upper-cased code replaces the earlier one;
				// for example, codes index and INDEX end up as one entry.
				tempMap.put(code.toUpperCase(), confBean);
			}
		} else {
			log.info("没用系统配置信息。");
		}
	}

	public String getSysConfig(String sysId, String configCode) {
		if (isNull(sysId) || isNull(configCode)) {
			System.out.println("this.isNull(sysId)||this.isNull(configCode)");
			return "";
		}
		synchronized (SysConfigLoader.class) {
			// If load throws, isLoad stays false and the next call tries to load again.
			if (!isLoad) {
				load();
				isLoad = true;
			}
		}
		// Read outside the lock; by this point loading has finished, in this call or an earlier
		// one.
		Map<String, SysConfigBean> tempMap = systemConfigsMap.get(sysId);
		if (tempMap == null) {
			System.out.println("tempMap==null");
			return "";
		}
		SysConfigBean confBean = tempMap.get(configCode.toUpperCase());
		if (confBean == null) {
			System.out.println("confBean==null");
			return "";
		}
		String content = confBean.getConfigContent();
		return content == null ? "" : content;
	}

	public static void main(String[] args) {
		String sysId = "5";
		String configCode = "index";
		SysConfigLoader sysConfigLoader = new SysConfigLoader();
		System.out.println(sysConfigLoader.getSysConfig(sysId, configCode));
	}
}
