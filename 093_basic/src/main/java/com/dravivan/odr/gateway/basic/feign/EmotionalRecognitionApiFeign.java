package com.dravivan.odr.gateway.basic.feign;

import com.dravivan.basic.chat.api.EmotionalRecognitionApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * @Description 情绪识别API
 */
@FeignClient(value = "${ref-project.chat}", configuration = FeignConfig.class)
public interface EmotionalRecognitionApiFeign extends EmotionalRecognitionApi {
}
