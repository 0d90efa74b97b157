/*
 * Two ways a case enters handling: accepted directly by the local institution, or submitted to the
 * main platform for assignment.
 */
package com.dravivan.odr.appeal.api.enums;

/**
 * {"无需总后台分配（市县自己都能都处理）","进行过提交后台分配"}
 */
public enum AppealSubmitTypeEnum {
    DIRECT_ACCEPT("直接受理","案件由本机构直接受理"),
    SUBMIT_ALLOT("提交分配", "案件由总平台统一分配");

    private String name;

    private String desc;

    AppealSubmitTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * Returns the short Chinese name, not the constant identifier that Enum.name() gives.
     */
    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

}
