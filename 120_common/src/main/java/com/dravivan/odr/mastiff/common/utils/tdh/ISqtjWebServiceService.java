/*
 * JAX-RPC service interface giving the port address and ISqtjWebService stubs for the default
 * address or a given URL.
 */
package com.dravivan.odr.mastiff.common.utils.tdh;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ISqtjWebServiceService extends Service {
    String getISqtjWebServicePortAddress();

    ISqtjWebService getISqtjWebServicePort() throws ServiceException;

    ISqtjWebService getISqtjWebServicePort(URL portAddress) throws ServiceException;
}
