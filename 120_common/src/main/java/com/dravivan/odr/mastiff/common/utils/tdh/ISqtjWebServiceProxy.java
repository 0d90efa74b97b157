/*
 * Implements ISqtjWebService by delegating to a JAX-RPC stub obtained from
 * ISqtjWebServiceServiceLocator. The stub is created in the constructor and, if still null, again
 * before each call or getISqtjWebService. The endpoint field and the stub's endpoint address
 * property are kept in step: a given endpoint is pushed into the stub, otherwise the stub's
 * default is read back.
 */
package com.dravivan.odr.mastiff.common.utils.tdh;

import java.rmi.RemoteException;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class ISqtjWebServiceProxy implements ISqtjWebService {

    /**
     * Null until set by the constructor or setEndpoint, or read back from the stub during init.
     */
    private String endpoint = null;
    private ISqtjWebService iSqtjWebService = null;

    public ISqtjWebServiceProxy() {
        initISqtjWebServiceProxy();
    }

    public ISqtjWebServiceProxy(String endpoint) {
        this.endpoint = endpoint;
        initISqtjWebServiceProxy();
    }

    /**
     * A ServiceException from the locator is ignored and leaves the stub null, so the next call or
     * getter runs init again.
     */
    private void initISqtjWebServiceProxy() {
        try {
            iSqtjWebService = (new ISqtjWebServiceServiceLocator()).getISqtjWebServicePort();
            if (iSqtjWebService != null) {
                if (endpoint != null) {
                    ((Stub) iSqtjWebService)._setProperty("javax.xml.rpc.service.endpoint.address", endpoint);
                } else {
                    endpoint = (String) ((Stub) iSqtjWebService)._getProperty("javax.xml.rpc.service.endpoint.address");
                }

            }
        } catch (ServiceException serviceException) {
        }
    }

    public String getEndpoint() {
        return endpoint;
    }

    /**
     * This updates the live stub at once when it exists, and otherwise the value is applied when
     * init next runs.
     */
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        if (iSqtjWebService != null) {
            ((Stub) iSqtjWebService)._setProperty("javax.xml.rpc.service.endpoint.address", endpoint);
        }

    }

    public ISqtjWebService getISqtjWebService() {
        if (iSqtjWebService == null) {
            initISqtjWebServiceProxy();
        }
        return iSqtjWebService;
    }

    @Override
    public String setSQTJ(String fydm, String token, String xml) throws RemoteException {
        if (iSqtjWebService == null) {
            initISqtjWebServiceProxy();
        }
        return iSqtjWebService.setSQTJ(fydm, token, xml);
    }

    @Override
    public String sztjht(String fydm, String token, String xml) throws RemoteException {
        if (iSqtjWebService == null) {
            initISqtjWebServiceProxy();
        }
        return iSqtjWebService.sztjht(fydm, token, xml);
    }

    @Override
    public String saveSQTJ(String fydm, String token, String xml) throws RemoteException {
        if (iSqtjWebService == null) {
            initISqtjWebServiceProxy();
        }
        return iSqtjWebService.saveSQTJ(fydm, token, xml);
    }


}
