/*
 * OpenFeign proxy turning inherited RoomApi methods into HTTP calls to the ref-project.chat
 * service, which EmotionalRecognitionApiFeign also targets.
 */
package com.dravivan.odr.gateway.basic.feign;

import com.dravivan.basic.chat.api.RoomApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.chat}", configuration = FeignConfig.class)
public interface RoomApiFeign extends RoomApi {
}
