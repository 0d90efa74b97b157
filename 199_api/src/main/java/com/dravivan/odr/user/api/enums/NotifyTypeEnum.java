package com.dravivan.odr.user.api.enums;

/**
 * 消息通知类型: 短信，app
 */
public enum NotifyTypeEnum {
    // 短信
    sms,
    // app
    app
}
