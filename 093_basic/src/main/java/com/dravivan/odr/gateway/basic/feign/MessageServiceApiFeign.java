/*
 * OpenFeign proxies this interface so each inherited MessageServiceApi method becomes an HTTP call
 * to the service named by ref-project.message.
 */
package com.dravivan.odr.gateway.basic.feign;

import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.message}", configuration = FeignConfig.class)
public interface MessageServiceApiFeign extends MessageServiceApi {
}
