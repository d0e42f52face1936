/*
 * Business executor for roles that adds nothing to its base class; its main method is empty.
 */
package com.solririx.privilege.role;

import com.solririx.business.AbstractBusinessExecutor;

public class RoleBusiness extends AbstractBusinessExecutor {

	public static void main(String[] args) {

	}
}
