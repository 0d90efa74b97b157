/*
 * Declares an OpenFeign client with the DisputeTypeEarlyWarningMonitorServiceApi endpoints,
 * calling the service named by the ref-project.user property through FeignConfig.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.DisputeTypeEarlyWarningMonitorServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface DisputeTypeEarlyWarningMonitorServiceApiFegin extends DisputeTypeEarlyWarningMonitorServiceApi {

}
