/*
 * Lists the kinds of subject something can apply to, each exposing its Chinese label through
 * desc() rather than a getter.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 适用对象 枚举
 */
public enum ApplicableObjectEnums {

    ORG("机构"),MEDIATION("调解员"),ORG_MANAGE("机构管理员"),
    APPEAL_HANDLER("信访处理人员");

    public String desc() {
        return desc;
    }

    private String desc;

    ApplicableObjectEnums(String desc) {
        this.desc = desc;
    }
}
