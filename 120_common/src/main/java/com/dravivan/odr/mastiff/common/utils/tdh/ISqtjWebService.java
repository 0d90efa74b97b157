/*
 * RMI-style remote interface with three calls, each taking fydm, a token and an XML string and
 * returning a string, and each able to throw RemoteException.
 */
package com.dravivan.odr.mastiff.common.utils.tdh;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ISqtjWebService extends Remote {
    java.lang.String setSQTJ(java.lang.String fydm, java.lang.String token, java.lang.String xml) throws RemoteException;
    java.lang.String sztjht(java.lang.String fydm, java.lang.String token, java.lang.String xml) throws RemoteException;
    java.lang.String saveSQTJ(java.lang.String fydm, java.lang.String token, java.lang.String xml) throws RemoteException;
}
