/*
 * Declares an OpenFeign client that inherits BackstageOrganizationServiceApi and sends its calls
 * to the service named by ref-project.user, configured by FeignConfig.
 */
package com.dravivan.odr.mastiff.service.feign.user;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface BackstageOrganizationServiceApiFeign extends BackstageOrganizationServiceApi {

}
