/*
 * Declares the remote operations of an external platform service. Each one takes the two strings
 * u_id and p_jb and returns a String reply. Every operation declares a general Exception, so
 * callers must catch or rethrow Exception.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.api;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IExternalPlatformJoinWB extends Remote {
    String authMediationResource(String u_id, String p_jb) throws java.lang.Exception;
    String applyJudicial(String u_id, String p_jb) throws java.lang.Exception;
    String applyTrial(String u_id, String p_jb) throws java.lang.Exception;

    String applyConciliationStatement(String u_id, String p_jb) throws java.lang.Exception;

    String feedbackResult(String u_id, String p_jb) throws java.lang.Exception;

    // 延期调解
    String delayMediation(String u_id, String p_jb) throws java.lang.Exception;
    // 调解结果反馈接口
    String feedbackMediation(String u_id, String p_jb) throws RemoteException, java.lang.Exception;
}
