/*
 * Declares a Feign client for the service named by the ref-project.referee property, with methods
 * inherited from SignatureBatchApi.
 */
package com.dravivan.odr.mastiff.service.feign.referee;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.SignatureBatchApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface SignatureBatchApiFeign extends SignatureBatchApi {
}
