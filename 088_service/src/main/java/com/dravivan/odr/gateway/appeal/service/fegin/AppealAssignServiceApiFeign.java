/*
 * Routes AppealAssignServiceApi methods as HTTP calls to the service named by ref-project.appeal,
 * using FeignConfig settings.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.appeal.api.AppealAssignServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface AppealAssignServiceApiFeign extends AppealAssignServiceApi {

}
