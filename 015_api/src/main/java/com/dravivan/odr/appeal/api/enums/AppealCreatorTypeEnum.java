/*
 * Records how an appeal was registered: by an ordinary user, field screening, a key unit, an
 * institution, a third-party system or a named external platform.
 */
package com.dravivan.odr.appeal.api.enums;

public enum AppealCreatorTypeEnum {
    COMMON("普通用户登记"),
    APP("排查登记"),
    KEY_UNIT("重点单位登记"),
    REGISTRAR("机构登记"),
    THIRD_PARTY_SYSTEM("第三方系统"),

    JIANGSU_JIEFEN("苏解纷"),

    SU_JIEFEN("宿解纷"),

    YANGGUANGXINFANG("智慧信访");

    private String desc;

    AppealCreatorTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
