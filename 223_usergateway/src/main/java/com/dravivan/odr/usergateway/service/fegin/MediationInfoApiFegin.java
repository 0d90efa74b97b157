package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.MediationInfoApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 调解信息接口
 *
 */
@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface MediationInfoApiFegin extends MediationInfoApi {
}
