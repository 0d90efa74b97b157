package com.dravivan.odr.gateway.basic.feign;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.appeal.api.SzxfThirdServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * @Description 苏州相辅系统api
 */
@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface SzxfThirdServiceApiFeign extends SzxfThirdServiceApi {
}
