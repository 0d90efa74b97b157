package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.MediationAdditionalInfoApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * @Description:调解补充资料
 * @ClassName: MediationAdditionalInfoApiFeign
 */
@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface MediationAdditionalInfoApiFeign extends MediationAdditionalInfoApi {

}
