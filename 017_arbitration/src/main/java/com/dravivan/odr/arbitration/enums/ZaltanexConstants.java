package com.dravivan.odr.arbitration.enums;

/**
 * Constants only; every field is public static final and fixed when the class loads.
 */
public class ZaltanexConstants {
	
	/**
	 * 代理人类型  true =需要传递代理人信息      false = 不需要传递代理人
	 */
	public static final Boolean INCLUDE_AGENT = true;
	
	
	/**
	 * 证据类型(true=需要传递诉讼材料    false = 不传递诉讼材料 )
	 */
	public static final Boolean INCLUDE_EVIDENTS = true;
	
	/**
	 * 测试数据
	 */
	public static final Boolean TEST_FILE = false;

	public static final String DEFAULT_ID_CARD = "33102119000101000X";
	
	public static final String DEFAULT_ADDRESS = "江苏省";
}
