package com.dravivan.odr.usergateway.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.AreaServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * Area service
 *
 */
@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface AreaServiceApiFegin extends AreaServiceApi {

}
