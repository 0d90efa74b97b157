/*
 * Two-value member role enum that has no fields or methods.
 */
package com.dravivan.odr.basic.common.enums;

public enum MemberRoleTypeEnums {
    //身份类型，如当事人，调解员，调委会主任，物业公司等
    MASTER,
    //如另一方参与者

    NORMAL,
}
