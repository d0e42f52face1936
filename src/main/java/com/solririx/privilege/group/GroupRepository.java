/*
 * Caches groups from the database in static maps shared by every instance: one keyed by group id
 * and one listing child groups under their parent id. load fills both under a class lock. The two
 * lookup methods load once on first use, load again when the requested id is missing, then walk
 * the maps. Both return the starting group first, and an empty list for a blank or unknown id.
 */
package com.solririx.privilege.group;

import com.abcer.log.Logger;
import com.solririx.business.AbstractBusinessExecutor;
import com.solririx.mydbc.repository.OperationConfigRepository;

import consts.PropKey;
import consts.SysLogInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Caches the groups loaded from the database.
 * groupMaps, groups by id.
 * groupChildren, child groups by parent id.
 */
public class GroupRepository extends AbstractBusinessExecutor {
	private static Logger log = Logger.getLogger();
	private static Map<String,GroupBean> groupMaps = new HashMap<String, GroupBean>();
	/**
	 * A group whose parent id is null is listed under the null key, which HashMap allows.
	 */
	private static Map<String,List<GroupBean>> groupChildren = new HashMap<String, List<GroupBean>>();
	/**
	 * Set by the lookups after their first load; since it is static, that first load happens once
	 * for all instances.
	 */
	private static boolean isLoad = false;

	public GroupRepository() {
		super();
	}

	public void reload(){
		
	}

	public void load(){
		// Runs the configured group-load operation with an empty parameter map and takes the list
		// stored under PropKey.GROUP_LIST; each element is later cast to GroupBean.
		List<?> list = dbOperator(OperationConfigRepository.getOperationConfig(PropKey.GROUP_LOAD_OPERATION),
				new HashMap<>(), false).getListResult(PropKey.GROUP_LIST);
		if(list != null){
			GroupBean groupBean = null;
			List<GroupBean> childList = null;
			int size = list.size();
			synchronized (GroupRepository.class) {
				for(int i=0; i<size; i++){
					groupBean = (GroupBean) list.get(i);
					System.out.println("typeCode="+groupBean.getGroupId()+",typeId="+groupBean.getGroupName());
					// groups already cached are skipped so repeated loads do not duplicate children
					if(groupMaps.get(groupBean.getGroupId()) == null){
						groupMaps.put(groupBean.getGroupId(), groupBean);
						// A group is added to its parent's child list only when its id is new, so
						// it lands in exactly one child list.
						childList = groupChildren.get(groupBean.getGroupParentId());
						if(childList == null){
							childList = new ArrayList<GroupBean>();
							groupChildren.put(groupBean.getGroupParentId(), childList);
						}
						childList.add(groupBean);
					}
				}
			}
		} else {
			// Nothing is cached in this case, so the lookups return empty lists for any id.
			log.info(SysLogInfo.GROUP_LOAD_FAILURE_OR_NULL);
		}
	}
	
	public List<GroupBean> getChildGroups(String groupId){
		if(isLoad == false){
			load();
			isLoad = true;
		}
		List<GroupBean> list = new ArrayList<GroupBean>();
		if(groupId == null || "".equals(groupId)){
			return list;
		}
		// A miss triggers another load, which can pick up groups added to the database after the
		// first one.
		if(groupMaps.get(groupId) == null){
			load();
		}
		GroupBean groupBean = groupMaps.get(groupId);
		if(groupBean == null){
			return list;
		}
		list.add(groupBean);
		// breadth-first walk: count grows as children are appended
		int count = 1;
		List<GroupBean> childList = null;
		// Example: R with children A and B, and A with child C, grows the list from [R] to [R, A,
		// B] to [R, A, B, C], giving descendants in level order.
		for(int i=0; i<count; i++){
			groupBean = list.get(i);
			childList = groupChildren.get(groupBean.getGroupId());
			if(childList != null){
				list.addAll(childList);
				count += childList.size();
			}
		}
		return list;
	}
	
	public List<GroupBean> getAncestorGroups(String groupId){
		if(isLoad == false){
			load();
			isLoad = true;
		}
		List<GroupBean> list = new ArrayList<GroupBean>();
		if(groupId == null || "".equals(groupId)){
			return list;
		}
		if(groupMaps.get(groupId) == null){
			load();
		}
		GroupBean groupBean = groupMaps.get(groupId);
		if(groupBean == null){
			return list;
		}
		list.add(groupBean);
		int count = 1;
		// Each pass looks up the parent of the last bean added and stops at the first parent id
		// not in groupMaps; e.g. C under A under R, with R's parent not cached, gives [C, A, R].
		for(int i=0; i<count; i++){
			groupBean = list.get(i);
			groupBean = groupMaps.get(groupBean.getGroupParentId());
			System.out.println("-----count="+count);
			if(groupBean == null){
				break;
			}
			System.out.println("count="+count);
			list.add(groupBean);
			count++;
		}
		return list;
	}
	/**
	 * Prints the descendant and ancestor lists for one fixed group id.
	 */
	public static void main(String[] args) {
		GroupRepository rep = new GroupRepository();
		System.out.println("getChildGroups================================");
		List<GroupBean> list = rep.getChildGroups("HICKKNBLEFKBKKPCCKKKMOOECJKCLNOOBHJLPANBILCGBJGIEJPLAHAKKECJKEHK");
		System.out.println("getChildGroups================================");
		GroupBean bean = null;
		int size = list.size();
		for(int i=0; i<size; i++){
			bean = list.get(i);
			System.out.println("groupId="+bean.getGroupId()+",groupName="+bean.getGroupName());
		}
		//祖先
		System.out.println("getAncestorGroups================================");
		list = rep.getAncestorGroups("HICKKNBLEFKBKKPCCKKKMOOECJKCLNOOBHJLPANBILCGBJGIEJPLAHAKKECJKEHK");
		System.out.println("getAncestorGroups================================");
		size = list.size();
		for(int i=0; i<size; i++){
			bean = list.get(i);
			System.out.println("Ancestor:groupId="+bean.getGroupId()+",groupName="+bean.getGroupName());
		}
	}
}
