/*
 * Caches all privilege beans in two static maps, one by id and one listing children by parent id.
 * It answers subtree and ancestor queries from these maps. load runs the configured database
 * operation and swaps in freshly built maps. Both query methods reload first when the requested id
 * is missing from the cache.
 */
package com.solririx.privilege.privilege;

import com.abcer.log.Logger;
import com.solririx.business.AbstractBusinessExecutor;
import com.solririx.mydbc.repository.OperationConfigRepository;

import consts.PropKey;
import consts.SysLogInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegeRepository extends AbstractBusinessExecutor
{
    private static Logger log = Logger.getLogger();
    /**
     * privilegeMaps:key=privId,value=PrivilegeBean
     */
    private static volatile Map<String,PrivilegeBean> privilegeMaps=new HashMap<String, PrivilegeBean>();
    /**
     * privilegeChildren:key=privParentId,value=List<PrivilegeBean>
     */
    private static volatile Map<String,List<PrivilegeBean>> privilegeChildren=new HashMap<String, List<PrivilegeBean>>();
    
    
    /**
     * 重新載入權限資料
     */
    public void reload()
    {
    }
    
    
    /**
     * 載入權限資料
     */
    public void load() 
    {
        // Runs the configured load operation with no parameters; each list element is cast to
        // PrivilegeBean below.
        List list=dbOperator(OperationConfigRepository.getOperationConfig(PropKey.PRIVILEGE_LOAD_OPERATION), new HashMap(),false).getListResult(PropKey.PRIVILEGE_LIST);
        if (list!=null)
        {
            // New maps are filled and then put in place of the old ones, so repeated loads don't
            // duplicate children and readers never see a half-filled cache.
            Map<String,PrivilegeBean> maps=new HashMap<String, PrivilegeBean>();
            Map<String,List<PrivilegeBean>> children=new HashMap<String, List<PrivilegeBean>>();
            PrivilegeBean bean=null;
            List<PrivilegeBean> childList=null;
            int size=list.size();
            for (int i=0;i<size;i++)
            {

                bean=(PrivilegeBean)list.get(i);
                // If two rows share a privId, the later one replaces the earlier one in the id
                // map, though both stay in their parent's child list.
                maps.put(bean.getPrivId(), bean);
                
                // Rows with a null parent id are grouped under the null key, which HashMap
                // accepts.
                childList=children.get(bean.getPrivParentId());
                if (childList==null)
                {
                    childList=new ArrayList<PrivilegeBean>(); 
                    children.put(bean.getPrivParentId(),childList);
                }
                childList.add(bean);                
            }
            privilegeMaps=maps;
            privilegeChildren=children;
            
        }else
        {
            // On a null result the previous caches stay in place.
            log.info(SysLogInfo.GROUP_LOAD_FAILURE_OR_NULL);
        } 
    }
    
    /**
     * 獲取指定權限的所有字權限
     * @param privId　權限ID
     * @return 權限的所有字權限（包含自己）
     */
    public List<PrivilegeBean> getChildPrivileges(String privId)
    {
        List<PrivilegeBean> results=new ArrayList<PrivilegeBean>();
        
        if (privId==null || "".equals(privId))
            return results;
        
        // A cache miss triggers one reload so that privileges added since the last load are found;
        // if the id is still absent, an empty list is returned.
        if (privilegeMaps.get(privId)==null)
            this.load();
        
        PrivilegeBean bean=privilegeMaps.get(privId);
        if (bean==null)
            return results;
        
        results.add(bean);
        
        // results doubles as a breadth-first queue and endIndex tracks its growing length.
        // Example: A has children B and C, and B has child D. Then i=0 adds B and C (endIndex 3),
        // i=1 adds D (endIndex 4), and i=2 and i=3 add nothing, giving A, B, C, D.
        int endIndex=1;                
        String pid=null;
        List<PrivilegeBean> list=null; 
        for (int i=0;i<endIndex;i++)
        {            
            bean=results.get(i);
            pid=bean.getPrivId();
            list=privilegeChildren.get(pid);
            if (list!=null)
            {
                results.addAll(list);
                endIndex+=list.size();
            }
        }     
        return results;
    }
    /**
    * 獲取權限的所有上級權限列表
    * @param privId 權限ID
    * @return 權限  所有上級權限列表(包括自身)
    */
   public List<PrivilegeBean> getAncestorPrivileges(String privId)
   {

       List<PrivilegeBean> results=new ArrayList<PrivilegeBean>();
       if (privId==null || "".equals(privId))
           return results;
       
       if (privilegeMaps.get(privId)==null)
           this.load();
       PrivilegeBean bean=privilegeMaps.get(privId);
       if (bean==null)
           return results;
       
       results.add(bean);
       
       int endIndex=1;                
       String fid=null;
       PrivilegeBean fbean=null;
       // Each step looks up the parent of the last bean added. Example: D's parent is B, B's
       // parent is A, and A's parent id is not in the map, so the result is D, B, A and the loop
       // breaks.
       for (int i=0;i<endIndex;i++)
       {            
           bean=results.get(i);
           fid=bean.getPrivParentId();
           
           fbean=privilegeMaps.get(fid);
           if (fbean!=null)
           {
               results.add(fbean);
               endIndex++;
           }else{    
               //假如父ID不存在直接退出
               break;
           }
       }     
       return results;
   }
    
    /**
     * Runs both tree lookups for one fixed id against the loaded cache.
     */
    public static void main(String[] args)
    {
        PrivilegeRepository pr=new PrivilegeRepository();
        
        List<PrivilegeBean> list1=pr.getChildPrivileges("CJOKJLJEEOLOBFMFGHLFMNFEAFIFKCCINKBCPMHGKPAMHNLBOFJGIHEGCCOJIFOA");
        int size1=list1.size();
        for (int i=0;i<size1;i++)
        {
            PrivilegeBean bean=list1.get(i);
        }
        
        List<PrivilegeBean> list2=pr.getAncestorPrivileges("CJOKJLJEEOLOBFMFGHLFMNFEAFIFKCCINKBCPMHGKPAMHNLBOFJGIHEGCCOJIFOA");
        int size2=list2.size();
        for (int i=0;i<size2;i++)
        {
            PrivilegeBean bean=list2.get(i);
        }
    
    }
    
}
