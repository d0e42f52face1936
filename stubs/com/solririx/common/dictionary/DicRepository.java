/*
 * Stand-in for the application's dictionary module (com.solririx.common.dictionary): looks a row of
 * SYS_DICTIONARY up by type and code through the operation getDictionary.
 */
package com.solririx.common.dictionary;

import com.solririx.business.AbstractBusinessExecutor;
import com.solririx.mydbc.repository.OperationConfigRepository;

import java.util.HashMap;
import java.util.Map;

public class DicRepository extends AbstractBusinessExecutor {

	/**
	 * The row of that type and code, or null.
	 */
	public static DictionaryBean getDictionary(String dicType, String dicCode) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("dicType", dicType);
		params.put("dicCode", dicCode);
		return (DictionaryBean) new DicRepository().dbOperator(OperationConfigRepository.getOperationConfig("getDictionary"),
				params, false).getListFirstResult("getDictionary");
	}
}
