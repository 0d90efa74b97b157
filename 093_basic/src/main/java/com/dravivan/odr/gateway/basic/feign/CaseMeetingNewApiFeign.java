/*
 * OpenFeign proxies this interface so each inherited CaseMeetingNewApi method becomes an HTTP call
 * to the service named by ref-project.referee.
 */
package com.dravivan.odr.gateway.basic.feign;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.CaseMeetingNewApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface CaseMeetingNewApiFeign extends CaseMeetingNewApi {
}
