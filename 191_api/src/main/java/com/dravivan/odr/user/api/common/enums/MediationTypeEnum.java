package com.dravivan.odr.user.api.common.enums;

import java.util.HashMap;

public enum MediationTypeEnum {

    MANY_MEDIATION("多元调解"),
    PEOPLE_MEDIATION("人民调解"),
    ADMINISTRATION_MEDIATION("行政调解"),
    JUDICIAL_MEDIATION("司法调解"),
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
    ARBITRATION("仲裁");

    private String name;

    MediationTypeEnum(String name) {
        this.name = name;
    }

    public String getName(){
        return this.name;
    }

    /**
     * Labels are returned in declaration order, so index i corresponds to ordinal i.
     */
    public static String[] getNames() {
        MediationTypeEnum[] values = values();
        String[] names = new String[values.length];
        int counter = 0;
        for (MediationTypeEnum value : values) {
            names[counter] = value.getName();
            counter++;
        }
        return names;
    }

    /**
     * Keys are labels and values are constant names, for example 律师调解 maps to LAWYER_MEDIATION. If
     * two constants shared a label, the later one would win.
     */
    public static HashMap<String, String> getNameEnumNameMap() {
        HashMap<String,String> map = new HashMap<>();
        MediationTypeEnum[] values = MediationTypeEnum.values();
        for (MediationTypeEnum value : values) {
            map.put(value.getName(),value.name());
        }
        return map;
    }
}
