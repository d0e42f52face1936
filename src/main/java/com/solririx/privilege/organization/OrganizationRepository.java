/*
 * Caches organizations from the database in static fields shared by every instance: a flat list, a
 * map by organization id, and child lists keyed by parent id. load fills all three under a class
 * lock, then reorders the flat list and every child list by the numeric id. The accessors load on
 * demand, then either return a cached entry or walk the maps to collect descendants or ancestors.
 */
package com.solririx.privilege.organization;

import com.abcer.log.Logger;
import com.solririx.business.AbstractBusinessExecutor;
import com.solririx.mydbc.repository.OperationConfigRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tools.tool;

/**
 * Caches the organizations loaded from the database.
 * orgLists, all organizations sorted by id.
 * orgMaps, organizations by id.
 * orgChildren, child organizations by parent id.
 */
public class OrganizationRepository extends AbstractBusinessExecutor {
	private static Logger log = Logger.getLogger();
	/**
	 * Appended to in load and then sorted by intOrgId; getOrganizationLists hands out this same
	 * list object.
	 */
	private static List<OrganizationBean> orgLists = new ArrayList<OrganizationBean>();
	private static Map<String,OrganizationBean> orgMaps = new HashMap<String, OrganizationBean>();
	private static Map<String,List<OrganizationBean>> orgChildren = new HashMap<String, List<OrganizationBean>>();
	/**
	 * Only the three walk methods check and set this flag; getOrganization and
	 * getOrganizationLists test their collections for emptiness instead.
	 */
	private static boolean isLoad = false;

	public static List<OrganizationBean> getOrganizationLists(){
		// An empty list triggers a load through a new instance, which fills the same static cache.
		if(orgLists == null || orgLists.isEmpty()){
			OrganizationRepository or = new OrganizationRepository();
			or.load();
		}
		return orgLists;
	}
	
	public void load(){
		List<?> list = dbOperator(OperationConfigRepository.getOperationConfig("loadAllOrganization"),
				new HashMap<>(), false).getListResult("loadAllOrganization");
		if(list != null){
			OrganizationBean orgBean = null;
			List<OrganizationBean> childList = null;
			int size = list.size();
			synchronized (OrganizationRepository.class) {
				for(int i=0; i<size; i++){
					orgBean = (OrganizationBean) list.get(i);
					System.out.println("orgBean="+orgBean);
					if(orgMaps.get(orgBean.getOrgId()) == null){
						// The integer form of the id is stored so the sorts below order
						// organizations by intOrgId rather than by the String id.
						orgBean.setIntOrgId(tool.toInt(orgBean.getOrgId()));
						orgMaps.put(orgBean.getOrgId(), orgBean);
						childList = orgChildren.get(orgBean.getOrgParentId());
						if(childList == null){
							childList = new ArrayList<OrganizationBean>();
							orgChildren.put(orgBean.getOrgParentId(), childList);
						}
						childList.add(orgBean);
						orgLists.add(orgBean);
					}
				}
				// Every child list is sorted again on each load, including lists that gained no
				// new entries.
				Iterator<String> it = orgChildren.keySet().iterator();
				while(it.hasNext()){
					tool.sortList(orgChildren.get(it.next()), "intOrgId", false);
				}
				tool.sortList(orgLists, "intOrgId", false);
			}
		} else {
			log.info("没用机构信息");
			System.out.println("没用机构信息");
		}
	}
	
	public OrganizationBean getOrganization(String orgId) {
		if(orgMaps == null || orgMaps.isEmpty()){
			this.load();
		}
		return orgMaps.get(orgId);
	}
	
	public List<OrganizationBean> getNextLevelChild(String orgId){
		if(isLoad == false){
			load();
			isLoad = true;
		}
		// Returns the cached child list itself, or null when the id has no children or is unknown.
		return orgChildren.get(orgId);
	}
	
	public List<OrganizationBean> getAllChildren(String orgId){
		if(isLoad == false){
			load();
			isLoad = true;
		}
		List<OrganizationBean> list = new ArrayList<OrganizationBean>();
		if(orgId == null || "".equals(orgId)){
			return list;
		}
		OrganizationBean orgBean = orgMaps.get(orgId);
		if(orgBean == null){
			load();
		}
		orgBean = orgMaps.get(orgId);
		if(orgBean == null){
			return list;
		}
		list.add(orgBean);
		// breadth-first walk: count grows as children are appended
		int count = 1;
		List<OrganizationBean> childList = null;
		// Level-order walk: a root X with children Y and Z, where Y has child W, yields X, then Y
		// and Z in their sorted child-list order, then W.
		for(int i=0; i<count; i++){
			orgBean = list.get(i);
			childList = orgChildren.get(orgBean.getOrgId());
			if(childList != null){
				list.addAll(childList);
				count += childList.size();
			}
		}
		return list;
	}
	
	public List<OrganizationBean> getAncestorOrganizations(String orgId){
		if(isLoad == false){
			load();
			isLoad = true;
		}
		List<OrganizationBean> list = new ArrayList<OrganizationBean>();
		if(orgId == null || "".equals(orgId)){
			return list;
		}
		
		OrganizationBean orgBean = orgMaps.get(orgId);
		if(orgBean == null){
			load();
		}
		orgBean = orgMaps.get(orgId);
		if(orgBean == null){
			return list;
		}
		list.add(orgBean);
		int count = 1;
		// Follows orgParentId one step per pass until the parent id is not in orgMaps, so the
		// result runs from the organization up to its topmost cached ancestor.
		for(int i=0; i<count; i++){
			orgBean = list.get(i);
			orgBean = orgMaps.get(orgBean.getOrgParentId());
			if(orgBean == null){
				break;
			}
			list.add(orgBean);
			count++;
		}
		return list;
	}
	public static void main(String[] args) {
		OrganizationRepository or = new OrganizationRepository();
		// The first call loads the cache because orgMaps is empty, then the bean with id "2" is
		// printed.
		OrganizationBean orgBean = or.getOrganization("2");
		System.out.println(orgBean);
	}
}
