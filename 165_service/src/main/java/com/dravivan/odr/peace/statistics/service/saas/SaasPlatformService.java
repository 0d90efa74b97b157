/*
 * Contract for asking whether a named application's platform has timed out.
 */
package com.dravivan.odr.peace.statistics.service.saas;

public interface SaasPlatformService {

	String judgePlatformTimeOut(String appName);
}
