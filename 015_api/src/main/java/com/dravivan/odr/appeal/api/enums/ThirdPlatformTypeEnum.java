/*
 * Enumerates the external platforms this appeal module exchanges data with. Each constant carries
 * a fixed Chinese display name, which is set through the constructor and read back through
 * getName.
 */
package com.dravivan.odr.appeal.api.enums;

/**
* <p>
* 第三方平台类型
* </p>
*
*/
public enum ThirdPlatformTypeEnum {

    /**
     * 信访系统
     */
    LETTERS_VISITS("信访系统"),

    /**
     * 网格化平台
     */
    GRID("网格化平台"),

    /**
     * 12345便民服务
     */
    BMFW("12345便民服务"),

    /**
     * 省调解平台
     */
    PROVINCIAL_MEDIATION("省调解平台"),


    /**
     * 广东法院诉讼服务平台
     */
    COURT_SUIT("广东法院诉讼服务平台"),

    /**
     * 禅城区诉求服务平台
     */
    CHANCHENG_APPEAL("禅城区诉求服务平台"),


    /**
     * 宿解纷
     */
    SU_JIEFEN("宿解纷"),


    /**
     * 智慧信访
     */
    YANGGUANGXINFANG("智慧信访"),

    /**
     * 苏解纷
     */
    JIANGSU_JIEFEN("苏解纷");


    /**
     * 名字
     */
    private String name;

    /**
     * The name is assigned only here, so each constant's label is fixed once the enum loads.
     */
    ThirdPlatformTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
