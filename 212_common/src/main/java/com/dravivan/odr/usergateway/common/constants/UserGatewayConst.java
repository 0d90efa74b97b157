/*
 * Holds user-gateway string constants: a language key, the URL prefix, a hyphen-joined title row
 * and a captcha key.
 */
package com.dravivan.odr.usergateway.common.constants;

public class UserGatewayConst {

	public static final String LANGUAGE = "LANGUAGE";

	public static final String URL_PREFIX = "/userGateway";

	public static final String TITLE_NAME = "姓名-手机号码-角色类型-角色名称-所属机构";

	public static final String CAPTCHA_CODE_KEY = "captcha_codes:";
}
