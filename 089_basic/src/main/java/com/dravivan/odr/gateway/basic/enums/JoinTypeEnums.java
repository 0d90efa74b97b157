package com.dravivan.odr.gateway.basic.enums;

/**
 * @see JoinTypeEnums
 *
 *
 * 描述: 房间加入类型
 *
 */
public enum JoinTypeEnums {

    /**
     * 房间成员
     */
    MEMBER,

    /**
     * 观察者
     */
    WATCHER
}
