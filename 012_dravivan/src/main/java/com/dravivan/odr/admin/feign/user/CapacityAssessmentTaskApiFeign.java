/*
 * Declares a Feign client for CapacityAssessmentTaskApi, addressed to the service named by
 * ref-project.user, using FeignConfig's interceptor.
 */
package com.dravivan.odr.admin.feign.user;

import com.dravivan.odr.admin.config.FeignConfig;
import com.dravivan.odr.user.api.CapacityAssessmentTaskApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface CapacityAssessmentTaskApiFeign extends CapacityAssessmentTaskApi{
}
