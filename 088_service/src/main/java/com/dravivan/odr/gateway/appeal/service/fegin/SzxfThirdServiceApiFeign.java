/*
 * Declares an OpenFeign client that sends SzxfThirdServiceApi's methods over HTTP to the service
 * named by ref-project.appeal, using FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.appeal.api.SzxfThirdServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface SzxfThirdServiceApiFeign extends SzxfThirdServiceApi {

}
