/*
 * Routes CourtSuitServiceApi methods as HTTP calls to the bridge service named by
 * ref-project.bridge, using FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.bridge.api.CourtSuitServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.bridge}", configuration = FeignConfig.class)
public interface CourtSuitServiceApiFeign extends CourtSuitServiceApi {

}
