package com.dravivan.odr.panda.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.consultancy.api.DisputesApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 纠纷Api接口
 */
@FeignClient(value = "${ref-project.consultancy}", configuration = FeignConfig.class)
public interface DisputesApiFeign extends DisputesApi {
}
