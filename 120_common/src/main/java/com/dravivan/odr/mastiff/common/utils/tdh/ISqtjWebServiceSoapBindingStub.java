/*
 * Sends the three string operations of ISqtjWebServicePort over SOAP. Each public method names its
 * operation and hands off to invoke, which builds a new Axis Call for each request from the stored
 * service and endpoint.
 */
package com.dravivan.odr.mastiff.common.utils.tdh;

import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.XMLType;

/**
 * SOAP binding of ISqtjWebServicePort: each operation sends (fydm, token, xml) as strings and
 * returns the string reply.
 */
public class ISqtjWebServiceSoapBindingStub extends Stub implements ISqtjWebService {

    public ISqtjWebServiceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // When no service is given, a plain Axis Service is created so that createCall still
        // works.
        this.service = service == null ? new org.apache.axis.client.Service() : service;
        this.cachedEndpoint = endpointURL;
    }

    private String invoke(String operation, String fydm, String token, String xml) throws RemoteException {
        try {
            Call call = (Call) service.createCall();
            call.setTargetEndpointAddress(cachedEndpoint);
            call.setOperationName(new QName(ISqtjWebServiceServiceLocator.NAMESPACE, operation));
            // Parameters are registered as unqualified xsd:string inputs, in the same order as the
            // invoke arguments below. Changing one order without the other mixes up the values.
            call.addParameter(new QName("", "fydm"), XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter(new QName("", "token"), XMLType.XSD_STRING, ParameterMode.IN);
            call.addParameter(new QName("", "xml"), XMLType.XSD_STRING, ParameterMode.IN);
            call.setReturnType(XMLType.XSD_STRING);
            // Properties set on the stub are copied onto every new Call, and its headers and
            // attachments are added after them.
            Enumeration<?> keys = cachedProperties.keys();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                call.setProperty(key, cachedProperties.get(key));
            }
            setRequestHeaders(call);
            setAttachments(call);
            Object reply = call.invoke(new Object[] {fydm, token, xml});
            // A RemoteException returned as the reply is thrown. Any other reply becomes its
            // string form, and null stays null.
            if (reply instanceof RemoteException) {
                throw (RemoteException) reply;
            }
            return reply == null ? null : reply.toString();
        } catch (javax.xml.rpc.ServiceException e) {
            // Failures while creating the call become RemoteException. An AxisFault from invoke is
            // already a RemoteException and passes through unchanged.
            throw new RemoteException("SOAP call " + operation + " failed", e);
        }
    }

    public String setSQTJ(String fydm, String token, String xml) throws RemoteException {
        return invoke("setSQTJ", fydm, token, xml);
    }

    public String sztjht(String fydm, String token, String xml) throws RemoteException {
        return invoke("sztjht", fydm, token, xml);
    }

    public String saveSQTJ(String fydm, String token, String xml) throws RemoteException {
        return invoke("saveSQTJ", fydm, token, xml);
    }
}
