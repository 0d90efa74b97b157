package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.CapacityAssessmentApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 量化考核
 */
@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface CapacityAssessmentApiFegin extends CapacityAssessmentApi {

}
