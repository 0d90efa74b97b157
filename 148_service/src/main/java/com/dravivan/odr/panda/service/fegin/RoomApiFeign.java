package com.dravivan.odr.panda.service.fegin;

import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * @Description: RoomApiFeign
 */
@FeignClient(value = "${ref-project.chat}", configuration = FeignConfig.class)
public interface RoomApiFeign extends RoomApi {
}
