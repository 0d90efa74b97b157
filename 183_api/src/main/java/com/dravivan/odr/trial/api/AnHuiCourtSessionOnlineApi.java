/*
 * Declares two void pull operations sharing one parameter list of credentials, date, fydm and
 * channel.
 */
package com.dravivan.odr.trial.api;

public interface AnHuiCourtSessionOnlineApi {

  void pullCourtSessionOnlineOrder(final String userName, final String password, String date, String fydm, String channel);

  void pullCancelOrder(final String userName, final String password, String date, String fydm, String channel);

}
