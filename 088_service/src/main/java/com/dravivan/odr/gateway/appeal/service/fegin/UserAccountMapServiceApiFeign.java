/*
 * Declares an OpenFeign client that sends UserAccountMapServiceApi's methods over HTTP to the
 * service named by ref-project.user, using FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.UserAccountMapServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface UserAccountMapServiceApiFeign extends UserAccountMapServiceApi {

}
