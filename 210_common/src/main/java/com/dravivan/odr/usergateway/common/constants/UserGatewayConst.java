/*
 * Holds two shared string constants: a language key and a captcha-code key that ends in a colon.
 */
package com.dravivan.odr.usergateway.common.constants;

public class UserGatewayConst {
	
	public static final String LANGUAGE = "LANGUAGE";
	
	public static final String CAPTCHA_CODE_KEY = "captcha_codes:";

}
