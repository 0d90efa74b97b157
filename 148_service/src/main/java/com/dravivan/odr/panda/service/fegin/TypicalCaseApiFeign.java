package com.dravivan.odr.panda.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.consultancy.api.TypicalCaseApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * @Description: 典型案例
 */
@FeignClient(value = "${ref-project.consultancy}", configuration = FeignConfig.class)
public interface TypicalCaseApiFeign extends TypicalCaseApi {
}
