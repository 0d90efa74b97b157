/*
 * Axis client stub for a remote SOAP service: every public method forwards its two string
 * arguments to invoke under an operation of the same name. invoke builds a fresh Call on each use
 * from the stub's inherited state: the endpoint given to the constructor, an optional port name
 * and any properties already set on the stub, plus its request headers and attachments. Properties
 * and headers must therefore be set before the call they should apply to. The reply comes back as
 * a string.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.fayuan.web.tpl.webservice;

import com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.api.IExternalPlatformJoinWB;

import java.net.URL;
import java.util.Enumeration;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.encoding.XMLType;

/**
 * SOAP binding of ExternalPlatformJoinWBPort: each operation sends (u_id, p_jb) as strings to the
 * endpoint and returns the string reply.
 */
public class ExternalPlatformJoinWBServiceSoapBindingStub extends Stub implements IExternalPlatformJoinWB {

    private static final String NAMESPACE = "http://webService.tpl.web.fayuan.zaltanex.com/";

    public ExternalPlatformJoinWBServiceSoapBindingStub(URL endpointURL, javax.xml.rpc.Service service) throws AxisFault {
        // With no service supplied a default Axis service is created, so callers may pass null.
        this.service = service == null ? new org.apache.axis.client.Service() : service;
        this.cachedEndpoint = endpointURL;
    }

    private String invoke(String operation, String uId, String pJb) throws Exception {
        Call call = (Call) service.createCall();
        call.setTargetEndpointAddress(cachedEndpoint);
        call.setOperationName(new QName(NAMESPACE, operation));
        // Both parameters use an empty namespace and are declared in this order, which must match
        // the order of the argument array passed to invoke below.
        call.addParameter(new QName("", "u_id"), XMLType.XSD_STRING, ParameterMode.IN);
        call.addParameter(new QName("", "p_jb"), XMLType.XSD_STRING, ParameterMode.IN);
        call.setReturnType(XMLType.XSD_STRING);
        if (cachedPortName != null) {
            call.setPortName(cachedPortName);
        }
        // Copies each stub property onto this call; a property added later affects only later
        // calls.
        Enumeration<?> keys = cachedProperties.keys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            call.setProperty(key, cachedProperties.get(key));
        }
        setRequestHeaders(call);
        setAttachments(call);
        Object reply = call.invoke(new Object[] {uId, pJb});
        // Axis can hand back a RemoteException as the reply object; it is rethrown here, not
        // returned as text.
        if (reply instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException) reply;
        }
        // A null reply stays null, and any other reply is returned through toString.
        return reply == null ? null : reply.toString();
    }

    public String authMediationResource(String u_id, String p_jb) throws Exception {
        return invoke("authMediationResource", u_id, p_jb);
    }

    public String applyJudicial(String u_id, String p_jb) throws Exception {
        return invoke("applyJudicial", u_id, p_jb);
    }

    public String applyTrial(String u_id, String p_jb) throws Exception {
        return invoke("applyTrial", u_id, p_jb);
    }

    public String applyConciliationStatement(String u_id, String p_jb) throws Exception {
        return invoke("applyConciliationStatement", u_id, p_jb);
    }

    public String feedbackResult(String u_id, String p_jb) throws Exception {
        return invoke("feedbackResult", u_id, p_jb);
    }

    public String delayMediation(String u_id, String p_jb) throws Exception {
        return invoke("delayMediation", u_id, p_jb);
    }

    public String feedbackMediation(String u_id, String p_jb) throws Exception {
        return invoke("feedbackMediation", u_id, p_jb);
    }
}
