package com.dravivan.odr.gateway.basic.enums;

/**
 *
 * 描述: 请求操作者
 *
 * @see OperatorEnums
 */
public enum OperatorEnums {

    /**
     * Who issued the request: the mediator or the owner.
     */
    MEDIATOR,
    OWNER
}
