package com.dravivan.odr.basic.api.enums;

/**
 * 短信回调类型
 */
public enum SmsCallBackTypeEnum {
    /**
     * 回复
     */
    REPLY,
    
    /**
     * 状态报告
     */
    RECEIPT,
    
    /**
     * 回复和状态报告都有的
     */
    ALL;
}
