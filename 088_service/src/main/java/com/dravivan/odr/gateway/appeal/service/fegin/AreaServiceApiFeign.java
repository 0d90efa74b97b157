/*
 * Sends AreaServiceApi calls through OpenFeign to the user service named by ref-project.user,
 * configured by FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.AreaServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface AreaServiceApiFeign extends AreaServiceApi {

}
