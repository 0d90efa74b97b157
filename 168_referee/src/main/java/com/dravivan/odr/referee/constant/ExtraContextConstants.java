/*
 * Holds a single shared String constant, THIRD_PARTY_CONFIG.
 */
package com.dravivan.odr.referee.constant;

public class ExtraContextConstants {

	public static final String THIRD_PARTY_CONFIG = "thirdPartyConfig";
}
