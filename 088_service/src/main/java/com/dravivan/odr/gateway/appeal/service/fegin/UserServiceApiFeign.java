/*
 * Declares an OpenFeign client routing UserServiceApi's methods to the service named by
 * ref-project.user, configured through FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.UserServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface UserServiceApiFeign extends UserServiceApi {

}
