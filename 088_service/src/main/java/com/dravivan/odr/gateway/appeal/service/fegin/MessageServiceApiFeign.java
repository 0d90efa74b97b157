/*
 * Routes MessageServiceApi methods as HTTP calls to the message service named by
 * ref-project.message, using FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.message}", configuration = FeignConfig.class)
public interface MessageServiceApiFeign extends MessageServiceApi {

}
