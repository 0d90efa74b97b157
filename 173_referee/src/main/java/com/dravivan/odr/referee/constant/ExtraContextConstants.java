/*
 * Holds one shared string key naming the third-party configuration entry.
 */
package com.dravivan.odr.referee.constant;

public class ExtraContextConstants {

	public static final String THIRD_PARTY_CONFIG = "thirdPartyConfig";
}
