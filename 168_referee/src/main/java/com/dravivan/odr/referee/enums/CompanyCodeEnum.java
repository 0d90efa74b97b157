/*
 * Maps each platform code to its Chinese platform name, read through getName; there is no other
 * data or lookup.
 */
package com.dravivan.odr.referee.enums;

/**
 * @Description: 公司名称
 * @ClassName CompanyCodeEnum
 */

public enum CompanyCodeEnum {
    /**
     * 广东诉讼平台
     */
    HAODA("广东诉讼服务平台"),
    /**
     * 公安驻所平台
     */
    GAZHS("公安驻所平台");
    
    private String name;
    CompanyCodeEnum(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
}
