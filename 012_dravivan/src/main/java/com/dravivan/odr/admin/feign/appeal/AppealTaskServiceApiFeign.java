/*
 * Declares a Feign client for AppealTaskServiceApi, addressed to the service named by
 * ref-project.appeal, using FeignConfig's header interceptor.
 */
package com.dravivan.odr.admin.feign.appeal;

import com.dravivan.odr.admin.config.FeignConfig;
import com.dravivan.odr.appeal.api.AppealTaskServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface AppealTaskServiceApiFeign extends AppealTaskServiceApi {
}
