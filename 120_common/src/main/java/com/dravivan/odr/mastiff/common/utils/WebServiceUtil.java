/*
 * Static wrapper that makes one sztjht call through a new ISqtjWebServiceProxy bound to the given
 * endpoint.
 */
package com.dravivan.odr.mastiff.common.utils;

import com.dravivan.odr.mastiff.common.utils.tdh.ISqtjWebService;
import com.dravivan.odr.mastiff.common.utils.tdh.ISqtjWebServiceProxy;

import java.rmi.RemoteException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WebService客户端
 */
public class WebServiceUtil {

    private static final Logger log = LoggerFactory.getLogger(WebServiceUtil.class);

    public static String sztjht(String tdhCaseUrl, String fydm, String token, String data) {
        // A new proxy is built for each call, so the endpoint can differ each time, and a
        // RemoteException is printed and returned as null.
        ISqtjWebService sqtjWebService = new ISqtjWebServiceProxy(tdhCaseUrl);
        try {
            return sqtjWebService.sztjht(fydm, token, data);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
}
