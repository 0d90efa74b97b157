/*
 * Declares an OpenFeign client for BackstageOrganizationServiceApi on the ref-project.user
 * service. It uses MultipartSupportConfig in place of FeignConfig.
 */
package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.usergateway.service.config.MultipartSupportConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = MultipartSupportConfig.class)
public interface BackstageOrganizationServiceApiFegin extends BackstageOrganizationServiceApi {

}
