/*
 * OpenFeign proxies this interface so each inherited DictionaryServiceApi method becomes an HTTP
 * call to the service named by ref-project.user.
 */
package com.dravivan.odr.gateway.basic.feign;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.DictionaryServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface DictionaryServiceApiFeign extends DictionaryServiceApi {
}
