/*
 * Stand-in for the application's dictionary module (com.solririx.common.dictionary): one row of
 * SYS_DICTIONARY.
 */
package com.solririx.common.dictionary;

import com.solririx.beans.AbstractBean;

public class DictionaryBean extends AbstractBean {
	private String dicId;

	public String getDicId() {
		return dicId;
	}
	public void setDicId(String dicId) {
		this.dicId = dicId;
	}
}
