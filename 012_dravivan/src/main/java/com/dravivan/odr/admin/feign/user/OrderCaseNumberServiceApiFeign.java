/*
 * Declares a Feign client for OrderCaseNumberServiceApi, addressed to the service named by
 * ref-project.user, using FeignConfig's interceptor.
 */
package com.dravivan.odr.admin.feign.user;

import com.dravivan.odr.admin.config.FeignConfig;
import com.dravivan.odr.user.api.OrderCaseNumberServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface OrderCaseNumberServiceApiFeign extends OrderCaseNumberServiceApi {
}
