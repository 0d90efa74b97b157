/*
 * Holds the key suffix that the base-info refresh job passes to Redis.
 */
package com.dravivan.odr.arbitration.service.util;

public class RedisKeySuffix {

	public static final String SUITBASEINFO_SUF = "";
}
