/*
 * Declares two pull operations taking a time range and timeWhere; either may throw any Exception.
 */
package com.dravivan.odr.trial.api;

public interface HuBeiTDHCourtSessionOnlineApi {

  void pullCourtSessionOnlineOrder(String startTime, String endTime, String timeWhere) throws Exception;

  void pullCancelOrder(String startTime, String endTime, String timeWhere) throws Exception;
}
