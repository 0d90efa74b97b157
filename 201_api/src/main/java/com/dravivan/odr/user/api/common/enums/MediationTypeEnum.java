/*
 * Code table of mediation types, each with a Chinese display name. Two static helpers read
 * values() and expose the names as an array, or as a lookup from display name back to constant
 * name.
 */
package com.dravivan.odr.user.api.common.enums;

import java.util.HashMap;

/**
 * @Description：调解机构类型码表
 */
public enum MediationTypeEnum {

    PEOPLE_MEDIATION("人民调解"),
    ADMINISTRATION_MEDIATION("行政调解"),
    JUDICIAL_MEDIATION("司法调解"),
    JUDICIAL_MEDIATION_ADM("司法调解-行政案由"),
    COURT_MEDIATION("法院调解"),
    LAWYER_MEDIATION("律师调解"),
    INDUSTRY_MEDIATION("行业调解"),
    ADMINISTRATIVE_RECONSIDERATION("行政复议"),
    ADMINISTRATIVE_ADJUDICATION("行政裁决"),
    NOTARIZATION("公证"),
    FAST_MEDIATION("快速调解"),
    HUAI_AN_MEDIATION("淮安调解"),
    ZDZ_TEYAO_MEDIATION("总对总调解"),
    SOURCE_GOVERN("诉源治理"),
    ARBITRATION("仲裁"),
    ZDZ_TEYAO_MEDIATE_ORG("总对总");

    private String name;

    private MediationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The array follows declaration order, so index i holds the label of the constant with ordinal
     * i. With sixteen constants the array has length 16.
     */
    public static String[] getNames() {
        MediationTypeEnum[] values = MediationTypeEnum.values();
        String[] names = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            names[i] = values[i].getName();
        }
        return names;
    }

    /**
     * Builds a new map on each call, keyed by label, e.g. 人民调解 maps to PEOPLE_MEDIATION. All
     * sixteen labels differ, so no entry overwrites another.
     */
    public static HashMap<String, String> getNameEnumNameMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        for (MediationTypeEnum type : MediationTypeEnum.values()) {
            map.put(type.getName(), type.name());
        }
        return map;
    }

}
