/*
 * Two operator kinds, mediator or participant, carrying no extra data.
 */
package com.dravivan.odr.basic.common.enums;

public enum OperatorEnums {
    /**
     * 调解员
     */
    MEDIATOR,

    /**
     * 参与者（可能为当事人）
     */
    OWNER,

}
