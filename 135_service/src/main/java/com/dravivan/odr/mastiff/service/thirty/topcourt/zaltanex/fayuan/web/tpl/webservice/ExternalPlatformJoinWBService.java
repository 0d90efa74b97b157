/*
 * Defines the locator contract: expose the configured port address and hand out
 * IExternalPlatformJoinWB ports, either at that address or at an explicit URL, with failures
 * signalled as ServiceException.
 */
package com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.fayuan.web.tpl.webservice;

import com.dravivan.odr.mastiff.service.thirty.topcourt.zaltanex.api.IExternalPlatformJoinWB;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ExternalPlatformJoinWBService extends Service {
    public String getExternalPlatformJoinWBPortAddress();
    public IExternalPlatformJoinWB getExternalPlatformJoinWBPort() throws ServiceException;
    public IExternalPlatformJoinWB getExternalPlatformJoinWBPort(URL portAddress) throws ServiceException;
}
