/*
 * Declares the two void pull operations with credentials, date and fydm, plus a currentTime
 * string.
 */
package com.dravivan.odr.trial.api;

public interface HuBeiCourtSessionOnlineApi {

  void pullCourtSessionOnlineOrder(final String userName, final String password, String date, String fydm,
      String currentTime);

  void pullCancelOrder(final String userName, final String password, String date, String fydm, String currentTime);

}
