package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.OrdinaryUserServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * ordinary user
 */
@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface OrdinaryUserServiceApiFegin extends OrdinaryUserServiceApi {

}
