/*
 * Declares a Feign client for the service named by the ref-project.chat property, with request
 * methods inherited from EmotionalRecognitionApi.
 */
package com.dravivan.odr.mastiff.service.feign.chat;

import com.dravivan.basic.chat.api.EmotionalRecognitionApi;
import com.dravivan.framework.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "${ref-project.chat}", configuration = FeignConfig.class)
public interface EmotionalRecognitionApiFeign extends EmotionalRecognitionApi {
}
