/*
 * Declares a Feign client for HandlerTaskServiceApi on the same ref-project.appeal service, with
 * FeignConfig's header interceptor.
 */
package com.dravivan.odr.admin.feign.appeal;

import com.dravivan.odr.admin.config.FeignConfig;
import com.dravivan.odr.appeal.api.HandlerTaskServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface HandlerTaskServiceApiFeign extends HandlerTaskServiceApi {
}
