/*
 * Six organization type codes, each pairing its constant name with a Chinese label returned by
 * getName; there is no reverse lookup from label to constant here.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 机构类型编码
 */
public enum ScavengerOrganizationTypeEnum {
    COURT("法院"),
    PROCURATORATE("检察院"),
    PUBLIC_SECURITY_BUREAU("公安局"),
    ECOLOGICAL_ENVIRONMENT_BUREAU("生态环境局"),
    APPRAISAL_ORGANIZATION("鉴定机构"),
    ASSESSMENT_ORGANIZATION("评估机构");

    private final String name;

    ScavengerOrganizationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
