/*
 * Declares a Feign client for the service named by the ref-project.referee property, with methods
 * inherited from MediationDocPromiseApi.
 */
package com.dravivan.odr.mastiff.service.feign.referee;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.MediationDocPromiseApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface MediationDocPromiseApiFeign extends MediationDocPromiseApi {
}
