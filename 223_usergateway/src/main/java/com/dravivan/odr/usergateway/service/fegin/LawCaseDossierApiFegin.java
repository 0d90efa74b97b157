package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.referee.api.LawCaseDossierApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * LawCaseDossierApi
 */
@FeignClient(value = "${ref-project.referee}", configuration = FeignConfig.class)
public interface LawCaseDossierApiFegin extends LawCaseDossierApi{

}
