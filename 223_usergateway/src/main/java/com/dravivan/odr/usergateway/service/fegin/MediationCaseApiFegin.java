package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.MediationCaseApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * MediationCaseApi
 */
@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface MediationCaseApiFegin extends MediationCaseApi {

}
