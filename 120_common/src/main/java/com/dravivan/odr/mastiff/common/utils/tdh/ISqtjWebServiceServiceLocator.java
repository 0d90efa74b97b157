/*
 * Axis service locator that creates SOAP stubs for the single ISqtjWebServicePort. The no-argument
 * getter uses the stored default address, and the URL overload binds a stub to any endpoint. The
 * generic getPort methods lead to the same stub factory.
 */
package com.dravivan.odr.mastiff.common.utils.tdh;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;

/**
 * Axis locator for the single ISqtjWebServicePort. The default address is a placeholder on this
 * machine; callers pass the real endpoint (ISqtjWebServiceProxy(endpoint)).
 */
public class ISqtjWebServiceServiceLocator extends Service implements ISqtjWebServiceService {

    /**
     * Shared with the stub, which builds its operation names in this namespace.
     */
    static final String NAMESPACE = "http://webservice.sqtj.tdh/";

    private String ISqtjWebServicePort_address = "http://127.0.0.1/sqtj/ISqtjWebService";

    public String getISqtjWebServicePortAddress() {
        return ISqtjWebServicePort_address;
    }

    public ISqtjWebService getISqtjWebServicePort() throws ServiceException {
        try {
            return getISqtjWebServicePort(new URL(ISqtjWebServicePort_address));
        } catch (MalformedURLException e) {
            // A malformed default address is reported as ServiceException.
            throw new ServiceException(e);
        }
    }

    public ISqtjWebService getISqtjWebServicePort(URL portAddress) throws ServiceException {
        try {
            // The locator passes itself as the stub's service, so the stub's calls are created
            // from it.
            ISqtjWebServiceSoapBindingStub stub = new ISqtjWebServiceSoapBindingStub(portAddress, this);
            stub.setPortName("ISqtjWebServicePort");
            return stub;
        } catch (AxisFault e) {
            // If the stub cannot be built, callers receive null instead of an exception.
            return null;
        }
    }

    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Accepts ISqtjWebService or any interface that extends it. Anything else, including null,
        // gets a ServiceException that names it.
        if (serviceEndpointInterface != null && ISqtjWebService.class.isAssignableFrom(serviceEndpointInterface)) {
            return getISqtjWebServicePort();
        }
        throw new ServiceException("There is no stub implementation for the interface: "
                + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // There is only one port, so the port name is ignored.
        return getPort(serviceEndpointInterface);
    }

    public QName getServiceName() {
        return new QName(NAMESPACE, "ISqtjWebServiceService");
    }

    public Iterator getPorts() {
        return Collections.singleton(new QName(NAMESPACE, "ISqtjWebServicePort")).iterator();
    }
}
