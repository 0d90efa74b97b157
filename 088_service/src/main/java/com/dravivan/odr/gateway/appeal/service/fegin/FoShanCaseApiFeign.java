/*
 * Sends FoShanCaseApi calls through OpenFeign to the referee service named by ref-project.referee,
 * configured by FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.FoShanCaseApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface FoShanCaseApiFeign extends FoShanCaseApi {
}
