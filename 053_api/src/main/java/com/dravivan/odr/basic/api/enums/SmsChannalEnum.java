package com.dravivan.odr.basic.api.enums;

/**
 * 短信通道列表
 */
public enum SmsChannalEnum {


    /**
     * 华为短信通道
     */
    HUAWEI,

    /**
     * 腾讯短信通道
     */
    TENCENT,

    /**
     * 华渝短信通道
     */
    HUAYU,

    /**
     * 中国移动短信网关
     */
    CHINA_MOBILE_MAS,

    /**
     * 阳光信访短信通道
     */
    SUNSHINE_PETITION


}
