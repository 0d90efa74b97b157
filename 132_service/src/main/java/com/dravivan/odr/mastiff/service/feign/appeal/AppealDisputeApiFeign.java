/*
 * Declares a Feign client for the service named by the ref-project.appeal property, with request
 * methods inherited from AppealDisputeServiceApi.
 */
package com.dravivan.odr.mastiff.service.feign.appeal;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.appeal.api.AppealDisputeServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface AppealDisputeApiFeign extends AppealDisputeServiceApi {
}
