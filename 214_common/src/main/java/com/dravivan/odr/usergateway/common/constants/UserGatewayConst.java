/*
 * Holds the key name "LANGUAGE" as a shared string constant.
 */
package com.dravivan.odr.usergateway.common.constants;

/**
 * @Description:常用字符常量
 */
public class UserGatewayConst {

	public static final String LANGUAGE = "LANGUAGE";

}
