/*
 * Wraps a stub from ExternalPlatformJoinWBServiceLocator behind the IExternalPlatformJoinWB
 * interface. Construction asks the locator for a port. When one comes back, the proxy either
 * pushes a caller-supplied endpoint into the stub's endpoint address property or copies the stub's
 * current address into itself. Each interface method first rebuilds the stub if it is still null,
 * then forwards both arguments unchanged and returns the stub's reply. The constructor and
 * setEndpoint keep the endpoint field and the stub's property in step.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.api;

import com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.fayuan.web.tpl.webservice.ExternalPlatformJoinWBServiceLocator;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

public class IExternalPlatformJoinWBProxy implements IExternalPlatformJoinWB {
    /**
     * Endpoint address; null until it is given to a constructor or setEndpoint, or read back from
     * a freshly created stub.
     */
    private String _endpoint = null;
    private IExternalPlatformJoinWB iExternalPlatformJoinWB = null;
    
    public IExternalPlatformJoinWBProxy() {
        _initIExternalPlatformJoinWBProxy();
    }
    
    public IExternalPlatformJoinWBProxy(String endpoint) {
        _endpoint = endpoint;
        _initIExternalPlatformJoinWBProxy();
    }
    
    private void _initIExternalPlatformJoinWBProxy() {
        // A ServiceException from the locator is discarded, which leaves the delegate null so the
        // next call tries again.
        try {
            iExternalPlatformJoinWB = (new ExternalPlatformJoinWBServiceLocator()).getExternalPlatformJoinWBPort();
            if (iExternalPlatformJoinWB != null) {
                // A non-null endpoint wins over the stub's own address; otherwise the proxy adopts
                // the stub's address so getEndpoint can report it.
                if (_endpoint != null)
                    ((Stub)iExternalPlatformJoinWB)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
                else
                    _endpoint = (String)((Stub)iExternalPlatformJoinWB)._getProperty("javax.xml.rpc.service.endpoint.address");
            }
            
        }
        catch (ServiceException serviceException) {}
    }
    
    public String getEndpoint() {
        return _endpoint;
    }
    
    public void setEndpoint(String endpoint) {
        _endpoint = endpoint;
        // When no stub exists yet only the field changes, and a later
        // _initIExternalPlatformJoinWBProxy applies it to the new stub.
        if (iExternalPlatformJoinWB != null)
            ((Stub)iExternalPlatformJoinWB)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        
    }
    
    public IExternalPlatformJoinWB getIExternalPlatformJoinWB() {
        // Uses the same lazy creation as the forwarding methods, so a caller may receive null if
        // the locator yields no stub.
        if (iExternalPlatformJoinWB == null)
            _initIExternalPlatformJoinWBProxy();
        return iExternalPlatformJoinWB;
    }
    
    public String applyConciliationStatement(String u_id, String p_jb) throws java.lang.Exception{
        if (iExternalPlatformJoinWB == null)
            _initIExternalPlatformJoinWBProxy();
        return iExternalPlatformJoinWB.applyConciliationStatement(u_id, p_jb);
    }
    
    public String feedbackResult(String u_id, String p_jb) throws java.lang.Exception{
        if (iExternalPlatformJoinWB == null)
            _initIExternalPlatformJoinWBProxy();
        return iExternalPlatformJoinWB.feedbackResult(u_id, p_jb);
    }
    
    public String delayMediation(String u_id, String p_jb) throws java.lang.Exception{
        if (iExternalPlatformJoinWB == null)
            _initIExternalPlatformJoinWBProxy();
        return iExternalPlatformJoinWB.delayMediation(u_id, p_jb);
    }
    
    public String feedbackMediation(String u_id, String p_jb) throws java.lang.Exception{
        if (iExternalPlatformJoinWB == null)
            _initIExternalPlatformJoinWBProxy();
        return iExternalPlatformJoinWB.feedbackMediation(u_id, p_jb);
    }

    // 提交诉讼申请
    public String applyTrial(String p_u_id, String p_jb) throws java.lang.Exception{
        if (iExternalPlatformJoinWB == null)
            _initIExternalPlatformJoinWBProxy();
        return iExternalPlatformJoinWB.applyTrial(p_u_id, p_jb);
    }

    public String authMediationResource(String u_id, String p_jb) throws java.lang.Exception {
        if (iExternalPlatformJoinWB == null)
            _initIExternalPlatformJoinWBProxy();
        return iExternalPlatformJoinWB.authMediationResource(u_id, p_jb);
    }

    @Override
    public String applyJudicial(String u_id, String p_jb) throws Exception {
        if (iExternalPlatformJoinWB == null)
            _initIExternalPlatformJoinWBProxy();
        return iExternalPlatformJoinWB.applyJudicial(u_id, p_jb);
    }

}
