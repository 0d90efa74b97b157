/*
 * Lists mediation types, pairing each Chinese name with a JGLX_ code used for information
 * collection.
 */
package com.dravivan.odr.user.api.common.enums;

/**
 * 调解类型
 *
 */
public enum MediationTypeEnum {

    PEOPLE_MEDIATION("人民调解","JGLX_001"),

    ADMINISTRATION_MEDIATION("行政调解","JGLX_002"),

    /**
     * Types without a collection code carry an empty string rather than null, so
     * getInfoCollectCode never returns null for any constant.
     */
    ARBITRATE_MEDIATION("仲裁调解",""),

    JUDICIAL_MEDIATION("司法调解",""),

    BUSINESS_MEDIATION("商业调解","JGLX_004"),

    LAWYER_MEDIATION("律师调解",""),

    NOTARIAL_MEDIATION("公证调解",""),

    MAJOR_MEDIATION("专业调解",""),

    INDUSTRY_MEDIATION("行业调解","JGLX_003"),

    OTHER_MEDIATION("其他调解","JGLX_005");

    //对应调解类型
    private String name;

    /**
     * Empty for arbitration, judicial, lawyer, notarial and professional mediation.
     */
    private String infoCollectCode;

    MediationTypeEnum(String name, String infoCollectCode) {
        this.name = name;
        this.infoCollectCode = infoCollectCode;
    }

    public String getName() {
        return name;
    }

    public String getInfoCollectCode() {
        return infoCollectCode;
    }
}
