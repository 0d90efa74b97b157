/*
 * Pairs country constants with an external code and a Chinese display name, and resolves a
 * constant from a name string, with CN as the default. The lookup scans values() in declaration
 * order, and code stays mutable through its setter.
 */
package com.dravivan.odr.referee.enums;

/**
 *
 * Description: 国籍平台的国籍枚举
 *
 */
public enum ThirdNationalityEnum {

    /**
     * 第三方的国籍枚举
     */
    CN("15_GB0006-44", "中国"),
    ID("15_GB0006-102", "印度尼西亚"),
    JP("15_GB0006-109", "日本"),
    KR("15_GB0006-115", "韩国"),
    AU("15_GB0006-13", "澳大利亚"),
    MY("15_GB0006-130", "马来西亚"),
    MX("15_GB0006-139", "墨西哥"),
    PE("15_GB0006-169", "秘鲁"),
    NZ("15_GB0006-154", "新西兰"),
    PG("15_GB0006-167", "巴布亚新几内亚"),
    PH("15_GB0006-170", "菲律宾"),
    RU("15_GB0006-178", "俄罗斯"),
    SG("15_GB0006-192", "新加坡"),
    TH("15_GB0006-210", "泰国"),
    US("15_GB0006-224", "美国"),
    VN("15_GB0006-231", "越南"),
    BN("15_GB0006-32", "文莱"),
    CA("15_GB0006-38", "加拿大"),
    CL("15_GB0006-43", "智利"),
    HK("15_GB0006-45", "中国香港"),
    TW("15_GB0006-47", "中国台湾");

    /**
     * 国籍编码
     */
    private String code;
    /**
     * 国籍名称
     */
    private String name;

    ThirdNationalityEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares the argument with each constant's name field, not its code, so "日本" returns JP,
     * while "15_GB0006-109" or null falls through to CN.
     */
    public static ThirdNationalityEnum getNationality(String thirdCode) {
        ThirdNationalityEnum[] thirdNationalityEnums = ThirdNationalityEnum.values();
        for (ThirdNationalityEnum thirdNationality : thirdNationalityEnums) {
            if (thirdNationality.name.equals(thirdCode)) {
                return thirdNationality;
            }

        }
        return CN;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the code on the single shared constant, so every later getCode() call anywhere in
     * the process sees the new value.
     */
    public void setCode(String code) {
        this.code = code;
    }

}
