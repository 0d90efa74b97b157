/*
 * Builds Axis SOAP binding stubs for the single port named ExternalPlatformJoinWBPort. The port
 * address is held in one field, which the String constructor or setEndpointAddress sets. Every
 * path that produces a stub passes that address, or a given URL, to
 * ExternalPlatformJoinWBServiceSoapBindingStub together with this service, then sets the stub's
 * port name. setEndpointAddress rejects any other port name with ServiceException.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.fayuan.web.tpl.webservice;

import com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.api.IExternalPlatformJoinWB;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;
import org.apache.axis.client.Stub;

public class ExternalPlatformJoinWBServiceLocator extends Service implements ExternalPlatformJoinWBService {
    public ExternalPlatformJoinWBServiceLocator() {
        
    }
    
    /**
     * Stores the address that the no-argument getExternalPlatformJoinWBPort and getPort(Class)
     * will parse; the other constructors leave it null.
     */
    public ExternalPlatformJoinWBServiceLocator(String url) {
        ExternalPlatformJoinWBPort_address = url;
    }
    
    public ExternalPlatformJoinWBServiceLocator(EngineConfiguration config) {
        super(config);
    }
    
    public ExternalPlatformJoinWBServiceLocator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }
    
    /**
     * The address is parsed into a URL on each stub request, so a change through
     * setExternalPlatformJoinWBPortEndpointAddress affects only stubs created afterwards.
     */
    private String ExternalPlatformJoinWBPort_address;
    
    public String getExternalPlatformJoinWBPortAddress() {
        return ExternalPlatformJoinWBPort_address;
    }
    
    // The WSDD service name defaults to the port name.
    private String ExternalPlatformJoinWBPortWSDDServiceName = "ExternalPlatformJoinWBPort";
    
    public String getexternalPlatformJoinWBPortWSDDServiceName() {
        return ExternalPlatformJoinWBPortWSDDServiceName;
    }
    
    public void setexternalPlatformJoinWBPortWSDDServiceName(String name) {
        ExternalPlatformJoinWBPortWSDDServiceName = name;
    }
    
    /**
     * A malformed stored address ends in a ServiceException that wraps the MalformedURLException.
     */
    public IExternalPlatformJoinWB getExternalPlatformJoinWBPort() throws ServiceException {
        URL endpoint;
        try {
            endpoint = new URL(ExternalPlatformJoinWBPort_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getExternalPlatformJoinWBPort(endpoint);
    }
    
    public IExternalPlatformJoinWB getExternalPlatformJoinWBPort(URL portAddress) throws ServiceException {
        try {
            // The stub is bound to this service instance and the given URL; if its construction
            // raises an AxisFault, the method returns null instead of throwing.
            ExternalPlatformJoinWBServiceSoapBindingStub _stub = new ExternalPlatformJoinWBServiceSoapBindingStub(portAddress, this);
            // The port name comes from the field set by
            // setexternalPlatformJoinWBPortWSDDServiceName, so renaming affects only stubs built
            // later.
            _stub.setPortName(getexternalPlatformJoinWBPortWSDDServiceName());
            return _stub;
        }
        catch (AxisFault e) {
            return null;
        }
    }
    
    public void setExternalPlatformJoinWBPortEndpointAddress(String address) {
        ExternalPlatformJoinWBPort_address = address;
    }
    
    
    // Use to get a proxy class for ExternalPlatformJoinWBPort
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            // Accepts IExternalPlatformJoinWB itself or any subtype; a null class fails here with
            // a NullPointerException that the catch wraps.
            if (IExternalPlatformJoinWB.class.isAssignableFrom(serviceEndpointInterface)) {
                ExternalPlatformJoinWBServiceSoapBindingStub _stub = new ExternalPlatformJoinWBServiceSoapBindingStub(new URL(ExternalPlatformJoinWBPort_address), this);
                _stub.setPortName(getexternalPlatformJoinWBPortWSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Any failure while building the stub, including a bad address, is rethrown as a
            // ServiceException.
            throw new ServiceException(t);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    // Use to get a proxy class for ExternalPlatformJoinWBPort
    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // A null port name falls back to choosing the stub by interface type alone.
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so the namespace is ignored; a matching name returns a
        // stub at the stored address whatever serviceEndpointInterface is.
        if ("ExternalPlatformJoinWBPort".equals(inputPortName)) {
            return getExternalPlatformJoinWBPort();
        }
        else  {
            // Any other name still yields a stub when the interface matches, but the caller's
            // QName replaces the stub's port name.
            Remote _stub = getPort(serviceEndpointInterface);
            ((Stub) _stub).setPortName(portName);
            return _stub;
        }
    }
    
    public QName getServiceName() {
        return new QName("http://webService.tpl.web.fayuan.zaltanex.com/", "ExternalPlatformJoinWBService");
    }
    
    private HashSet ports = null;
    
    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            ports.add(new QName("http://webService.tpl.web.fayuan.zaltanex.com/", "ExternalPlatformJoinWBPort"));
        }
        return ports.iterator();
    }
    
    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(String portName, String address) throws ServiceException {
        
        // The match on the bare port name is exact and case-sensitive; for example
        // "externalPlatformJoinWBPort", with a lowercase first letter, is rejected.
        if ("ExternalPlatformJoinWBPort".equals(portName)) {
            setExternalPlatformJoinWBPortEndpointAddress(address);
        }
        else { // Unknown Port Name
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }
    
    /**
     * Set the endpoint address for the specified port name.
     */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // portName must be non-null because its local part is read, and its namespace is dropped
        // before the name check.
        setEndpointAddress(portName.getLocalPart(), address);
    }
    
}
