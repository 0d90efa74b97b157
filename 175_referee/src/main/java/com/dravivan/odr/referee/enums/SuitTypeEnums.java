package com.dravivan.odr.referee.enums;

/**
 * 表示立案业务可能出现的几种类型
 *
 */

public enum SuitTypeEnums {

    /**
     * 直接向法院起诉
     */
    SUIT,
    /**
     * 双跳到司法确认
     */
    JUDICIAL,
    /**
     * 直接向调解组织申请
     */
    MEDIATION,
    /**
     * 立案
     */
    FILING
}
