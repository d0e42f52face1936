package consts;

/**
 * Log messages of the privilege module.
 */
public class SysLogInfo {
	public static final String GROUP_LOAD_FAILURE_OR_NULL = "Loading failed or gave no rows.";
}
