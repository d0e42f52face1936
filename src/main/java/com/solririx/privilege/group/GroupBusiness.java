/*
 * Reads the checkGroupId request parameter, asks GroupRepository for that group's descendants and
 * ancestors, and stores their ids on the request as the String arrays childGroups and
 * parentGroups. The repository keeps its caches in static fields, so each new GroupRepository made
 * here sees the same loaded data.
 */
package com.solririx.privilege.group;

import com.solririx.business.AbstractBusinessExecutor;

import java.util.List;

/**
 * This class implements the business of group.
 */
public class GroupBusiness extends AbstractBusinessExecutor {

	public GroupBusiness() {
		super();
	}
	
	/**
	 * Calls load on the shared cache, which adds only ids not already cached and leaves cached
	 * groups as they are.
	 */
	public void relaodGroup() {
		GroupRepository repository = new GroupRepository();
		repository.load();
	}
	
	public void selectGroup(){
		
	}
	
	public void loadRelativeGroup(){
		System.out.println("\n\n\n\n------------------------------------loadRelativeGroup");
		String groupId = getRequest().getParameter("checkGroupId");
		GroupRepository grouprepo = new GroupRepository();
		//子群列表
		List<GroupBean> groupList = grouprepo.getChildGroups(groupId);
		if (groupList != null) {
			int size = groupList.size();
			System.out.println("\n\n\n\n------------------------------------size=" + size);
			// The first id is the checked group itself, e.g. group B with children C and D gives
			// [B, C, D].
			String[] childGroups = new String[size];
			for(int i=0; i<size; i++){
				childGroups[i] = groupList.get(i).getGroupId();
			}
			getRequest().setAttribute("childGroups", childGroups);
		} else {
			System.out.println("\n\n\n\n groupList------------------------------------size=" + -1);
		}
		
		//祖系列表
		groupList = grouprepo.getAncestorGroups(groupId);
		if (groupList != null) {
			int size = groupList.size();
			System.out.println("\n\n\n\n------------------------------------size=" + size);
			// Ordered from the checked group up its parent chain, e.g. B under A gives [B, A].
			String[] parentGroups = new String[size];
			for(int i=0; i<size; i++){
				parentGroups[i] = groupList.get(i).getGroupId();
			}
			getRequest().setAttribute("parentGroups", parentGroups);
		} else {
			System.out.println("\n\n\n\n groupList------------------------------------size=" + -1);
		}
	}
	
	public static void main(String[] args) {
	}
}
