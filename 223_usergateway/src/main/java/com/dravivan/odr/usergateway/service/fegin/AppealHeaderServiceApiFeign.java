/*
 * Declares an OpenFeign client with every AppealHeaderServiceApi endpoint, aimed at the service
 * named by ref-project.appeal and configured by FeignConfig.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface AppealHeaderServiceApiFeign extends AppealHeaderServiceApi {

}
