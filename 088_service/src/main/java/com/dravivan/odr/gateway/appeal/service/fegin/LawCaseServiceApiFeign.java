/*
 * Sends LawCaseApi calls through OpenFeign to the referee service named by ref-project.referee,
 * configured by FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.LawCaseApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface LawCaseServiceApiFeign extends LawCaseApi {

}
