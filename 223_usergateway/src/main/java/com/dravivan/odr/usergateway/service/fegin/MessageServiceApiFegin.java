/*
 * Declares an OpenFeign client with the MessageServiceApi endpoints, calling the service named by
 * ref-project.message through FeignConfig.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.message}", configuration = FeignConfig.class)
public interface MessageServiceApiFegin extends MessageServiceApi {

}
