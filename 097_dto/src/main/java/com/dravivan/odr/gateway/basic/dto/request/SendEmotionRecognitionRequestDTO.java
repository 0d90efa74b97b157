/*
 * Builds the emotion recognition request: the stream to analyse, a result prefix and the callback
 * URI. The all-args constructor takes these in that order.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 情绪识别服务请求：直播流地址、识别结果前缀与回调地址
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SendEmotionRecognitionRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 直播播放地址
     */
    private String liveplayUrl;

    /**
     * 前缀
     */
    private String prefix;

    /**
     * 识别结果回调地址
     */
    private String restfulUri;
}
