/*
 * Sends BmfwServiceApi calls through OpenFeign to the bridge service named by ref-project.bridge,
 * configured by FeignConfig.
 */
package com.dravivan.odr.gateway.appeal.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.bridge.api.BmfwServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.bridge}", configuration = FeignConfig.class)
public interface BmfwServiceApiFeign extends BmfwServiceApi {

}
