package com.dravivan.odr.user.api.enums;

/**
 * Org events have separate _JCDW variants for basic-level units, except UPDATE_ORG, which has
 * none.
 */
public enum SanJinSyncEventEnum {
    ADD_ORG,//新增 机构
    ADD_ORG_JCDW,//新增 基层单位
    UPDATE_ORG, //修改 机构
    DELETE_ORG, //删除 机构
    DELETE_ORG_JCDW, //删除 基层单位

    ENABLED_USER, //启用 人员
    ENABLED_ORG, //启用 机构
    ENABLED_ORG_JCDW, //启用 基层单位
    DISABLED_USER, //禁用 人员
    DISABLED_ORG, //禁用 机构
    DISABLED_ORG_JCDW, //禁用 基层单位
    ADD_MEDIATOR, //绑定调解员
    DELETE_MEDIATOR//解绑调解员
}
