package com.dravivan.odr.usergateway.service;

/**
 * @description: 语音转换服务接口类
 */
public interface VoiceConversionService {

    /**
     * @description: 获取转换文字token
     * @return: java.lang.String
     */
    String getTokenConversionText();
}
