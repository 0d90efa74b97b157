/*
 * Same two void pull operations as the channel variant, but without a channel argument.
 */
package com.dravivan.odr.trial.api;

public interface CourtSessionOnlineApi {

  void pullCourtSessionOnlineOrder(final String userName, final String password, String date, String fydm);

  void pullCancelOrder(final String userName, final String password, String date, String fydm);

}
