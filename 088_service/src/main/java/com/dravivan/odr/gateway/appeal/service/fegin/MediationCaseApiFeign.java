/*
 * Routes MediationCaseApi methods as HTTP calls to the referee service named by
 * ref-project.referee, using FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.MediationCaseApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface MediationCaseApiFeign extends MediationCaseApi {

}
