/*
 * Declares an OpenFeign client that sends SuperviseServiceApi's methods over HTTP to the service
 * named by ref-project.appeal, using FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.appeal.api.SuperviseServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface SuperviseServiceApiFeign extends SuperviseServiceApi {

}
