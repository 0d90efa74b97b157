/*
 * Enumerates the user and administrative actions, each paired with a Chinese description.
 */
package com.dravivan.odr.user.api.common.enums;

public enum UserActionEnum {
    /**
     * 用户操作动作类型
     */
    LOGIN("登录"),

    LOGOUT("退出"),

    ADD_SERVICE_PERSON("新增服务人员"),

    UPDATE_SERVICE_PERSON("更新服务人员"),

    ADD_ROLE("新增角色"),

    UPDATE_ROLE("更新角色"),

    DELETE_ROLE("删除角色"),

    ADD_ORG("新增机构"),

    UPDATE_ORG("更新机构"),

    ADD_USER("新增工作人员"),

    UPDATE_USER("更新工作人员"),

    UPDATE_USER_STATUS("更新工作人员状态"),

    SAVE_MEDIATION_EXTEND("申请延期"),

    SAVE_CASE_PERSONNAL("保存案件当事人"),

    SAVE_CASE_AGENT("保存案件代理人");

    private String desc;

    UserActionEnum(String desc) {
        this.desc = desc;
    }


    /**
     * Uses the record-style accessor desc() instead of a getDesc getter, so callers must use this
     * exact name.
     */
    public String desc() {
        return this.desc;
    }
}
