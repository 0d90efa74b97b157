/*
 * Declares an OpenFeign client for UserServiceSecondApi on the ref-project.user service. It uses
 * MultipartSupportConfig rather than FeignConfig.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.usergateway.service.config.MultipartSupportConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = MultipartSupportConfig.class)
public interface UserServiceSecondApiFegin extends UserServiceSecondApi {

}
