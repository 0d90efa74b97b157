package com.dravivan.odr.gateway.basic.enums;

/**
 * 签字通知类型
 */
public enum SignNoticeEnums {
    /**
     * 提醒签字
     */
    SIGN_REMIND,
    /**
     * 签字完成
     */
    SIGN_FINISH
}
