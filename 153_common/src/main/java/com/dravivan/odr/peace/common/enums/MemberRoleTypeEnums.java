/*
 * Two member roles, MASTER and NORMAL, carrying no extra data.
 */
package com.dravivan.odr.peace.common.enums;

public enum MemberRoleTypeEnums {

    MASTER, NORMAL;

    private MemberRoleTypeEnums() {

    }
}
