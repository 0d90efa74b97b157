package com.dravivan.odr.gateway.basic.enums;

/**
 *
 * 描述: 人数处理操作符
 * @see OnlineWatchingOperatorEnums
 */
public enum OnlineWatchingOperatorEnums {

    /**
     * 新增
     */
    ADD,

    /**
     * 减少
     */
    REDUCE,

    /**
     * 获取值
     */
    GET
}
