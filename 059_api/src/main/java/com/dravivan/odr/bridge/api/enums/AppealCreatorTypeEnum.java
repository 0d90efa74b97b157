/*
 * Names three kinds of creator that can register an appeal, each with a Chinese description read
 * through getDesc.
 */
package com.dravivan.odr.bridge.api.enums;

/**
 * @description: 创建用户类型
 *
 */
public enum AppealCreatorTypeEnum {

    /**
     * 普通用户
     */
    COMMON("普通用户登记"),

    /**
     * 登记员
     */
    REGISTRAR("登记员登记"),

    /**
     * 第三方系统登记
     */
    THIRD_PARTY_SYSTEM("第三方系统")


    ;


    private String desc;

    AppealCreatorTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
