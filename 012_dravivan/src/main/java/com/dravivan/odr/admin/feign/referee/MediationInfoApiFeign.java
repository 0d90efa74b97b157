/*
 * Declares a Feign client for MediationInfoApi, addressed to the service named by
 * ref-project.referee, using FeignConfig's interceptor.
 */
package com.dravivan.odr.admin.feign.referee;

import com.dravivan.odr.admin.config.FeignConfig;
import com.dravivan.odr.referee.api.MediationInfoApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface MediationInfoApiFeign extends MediationInfoApi {
}
