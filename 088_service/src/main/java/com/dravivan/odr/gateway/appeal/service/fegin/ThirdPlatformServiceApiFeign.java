/*
 * Declares an OpenFeign client that sends ThirdPlatformServiceApi's methods over HTTP to the
 * service named by ref-project.bridge rather than appeal, using FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.bridge.api.ThirdPlatformServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.bridge}", configuration = FeignConfig.class)
public interface ThirdPlatformServiceApiFeign extends ThirdPlatformServiceApi {

}
