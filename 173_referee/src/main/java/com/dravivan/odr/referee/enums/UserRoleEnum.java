package com.dravivan.odr.referee.enums;

/**
 * 用户角色
 */
public enum UserRoleEnum {

    COMMON("普通用户"),

    COMMON_DIV_FINANCIAL("金融机构用户"),

    CONSELOR("咨询师"),

    MEDIATOR("办案秘书"),

    MEDIATOR_HELP("调解员"),

    JUDGE("办案法官"),

    CUSTOMER_SERVICE("客服"),

    ORG_MANAGE("机构管理员"),

    DEDICATED_PERSON("专人"),

    LEADER("领导"),

    ASESSMENT_EXPERT("评估专家"),

    AREA_MANAGE("行政区域管理员"),

    DISPUTE_REGISTRAR("纠纷登记员"),

    SUPER_ADMIN("超级管理员"),

    OPERATOR("运维"),;

    /**
     * This label differs from the enum's own name(): getName returns the Chinese text, and name()
     * returns the constant identifier.
     */
    private String name;

    private UserRoleEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
