package com.dravivan.odr.panda.service.fegin;

import com.dravivan.framework.config.FeignConfig;
import com.dravivan.odr.user.api.DictionaryServiceApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * 字典接口
 *
 */
@FeignClient(value = "${ref-project.user}", configuration = FeignConfig.class)
public interface DictionaryServiceApiFeign extends DictionaryServiceApi {
}
