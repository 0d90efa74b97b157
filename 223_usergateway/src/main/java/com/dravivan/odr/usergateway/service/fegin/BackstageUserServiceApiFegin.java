/*
 * Declares an OpenFeign client for BackstageUserServiceApi on the ref-project.user service,
 * configured with MultipartSupportConfig rather than FeignConfig.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.usergateway.service.config.MultipartSupportConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = MultipartSupportConfig.class)
public interface BackstageUserServiceApiFegin extends BackstageUserServiceApi {

}
