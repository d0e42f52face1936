package consts;

/**
 * Keys of the privilege module: operation and result names in operations.properties, session and
 * request attribute names, and dictionary types and codes.
 */
public class PropKey {
	public static final String GROUP_LOAD_OPERATION = "loadAllGroup";
	public static final String GROUP_LIST = "groupList";
	public static final String PRIVILEGE_LOAD_OPERATION = "loadAllPrivilege";
	public static final String PRIVILEGE_LIST = "privilegeList";
	public static final String SYSTEM_CONFIG_LOAD_OPERATION = "loadAllSysConfig";
	// session attribute holding the signed-in user's List<PrivilegeBean>
	public static final String SYSTEM_PRIVILEGE_LIST = "systemPrivilegeList";
	// SYS_DICTIONARY.DIC_TYPE of privilege types, and its DIC_CODEs for menus and operations
	public static final String DIC_PRIVILEGE_TYPE = "PRIVILEGE_TYPE";
	public static final String SYSTEM_PRIVILEGE_MENUS_TYPE = "MENU";
	public static final String SYSTEM_PRIVILEGE_OPERATION_TYPE = "OPERATION";
	// request attribute of the SystemBean bound from the form
	public static final String SYSTEM_BEAN = "systemBean";
}
