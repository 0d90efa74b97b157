/*
 * Declares an OpenFeign client that inherits KeyPersonnelServiceApi and sends its calls to the
 * service named by ref-project.appeal, configured by FeignConfig.
 */
package com.dravivan.odr.mastiff.service.feign.user;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.appeal.api.KeyPersonnelServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.appeal}", configuration = FeignConfig.class)
public interface KeyPersonnelApiFegin extends KeyPersonnelServiceApi {

}
