/*
 * Enumerates enterprise natures, each pairing a numeric code string with a Chinese label, and
 * turns all of them into code-name DTOs. Codes run "1" through "25" in declaration order, then
 * jump to "255" for QTJJ. Nothing in this enum looks a constant up by its code, so finding one by
 * code means scanning values().
 */
package com.dravivan.odr.arbitration.enums;

import com.dravivan.odr.arbitration.dto.EnumCodeNameDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业性质
 */
public enum EnterprisesNatureEnums {

    /**
     * 机关
     */
    JIGUANG("1", "机关"),
    /**
     * 事业单位
     */
    SYDW("2", "事业单位"),
    /**
     * 人民团体
     */
    RMTT("3", "人民团体"),
    /**
     * 国有企业
     */
    GYQY("4", "国有企业"),
    /**
     * 国有联营企业
     */
    GYLYQY("5", "国有联营企业"),
    /**
     * 集体企业
     */
    JTQY("6", "集体企业"),
    /**
     * 集体联营企业
     */
    JTLYQY("7", "集体联营企业"),
    /**
     * 私营企业
     */
    SYQY("8", "私营企业"),
    /**
     * 私营合伙企业
     */
    SYHHQY("9", "私营合伙企业"),
    /**
     * 私营责任有限公司
     */
    SYZRYXGS("10", "私营责任有限公司"),
    /**
     * 个体工商户
     */
    GTGSH("11", "个体工商户"),
    /**
     * 个人合伙
     */
    GRHH("12", "个人合伙"),
    /**
     * 国有与集体联营企业
     */
    GYYJTLYQY("13", "国有与集体联营企业"),
    /**
     * 国有与私人联营企业
     */
    GYYSRLYQY("14", "国有与私人联营企业"),
    /**
     * 集体与私人联营企业
     */
    JTYSRLYQY("15", "集体与私人联营企业"),
    /**
     * 国有、集体与私人联营企业
     */
    GYJTYSRLYQY("16", "国有、集体与私人联营企业"),
    /**
     * 股份有限公司
     */
    GFYXGS("17", "股份有限公司"),
    /**
     * 有限责任公司
     */
    YXZRGS("18", "有限责任公司"),
    /**
     * 中外合资经营企业
     */
    ZWHZIJYQY("19", "中外合资经营企业"),
    /**
     * 中外合作经营企业
     */
    ZWHZUOJYQY("20", "中外合作经营企业"),
    /**
     * 外资企业
     */
    WZQY("21", "外资企业"),
    /**
     * 与大陆合资经营企业
     */
    YDLHZIJYQY("22", "与大陆合资经营企业"),
    /**
     * 与大陆合作经营企业
     */
    YDLHZUOJYQY("23", "与大陆合作经营企业"),
    /**
     * 港、澳、台独资企业
     */
    GATDZQY("24", "港、澳、台独资企业"),
    /**
     * 军队
     */
    JUNDUI("25", "军队"),
    /**
     * 其他经济
     */
    QTJJ("255", "其他经济"),
    /**
     * Ends the constant list; new natures belong above this semicolon so the fields and methods
     * below still compile.
     */
    ;

    /**
     * Codes are strings, so they must be compared with equals, and in text order "10" sorts before
     * "2".
     */
    private String code;
    private String name;

    EnterprisesNatureEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a new list with one DTO per constant in declaration order. Code is the constant
     * name, not the numeric code, so GYQY gives code "GYQY" rather than "4", with name "国有企业".
     */
    public static List<EnumCodeNameDTO> getAllCodeName() {
        List<EnumCodeNameDTO> enumCodeNameDTOS = new ArrayList<>();

        for(EnterprisesNatureEnums enumInfo : EnterprisesNatureEnums.values() ) {
            EnumCodeNameDTO enumCodeNameDTO = new EnumCodeNameDTO();
            enumCodeNameDTO.setCode(enumInfo.name());
            enumCodeNameDTO.setName(enumInfo.getName());
            enumCodeNameDTOS.add(enumCodeNameDTO);
        }

        return enumCodeNameDTOS;
    }
}
