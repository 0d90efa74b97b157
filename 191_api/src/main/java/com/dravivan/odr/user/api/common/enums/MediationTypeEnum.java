/*
 * Mediation types, each with a display name and an optional info-collection organisation-type code
 * that defaults to the empty string; only PEOPLE_MEDIATION, ADMINISTRATION_MEDIATION,
 * INDUSTRY_MEDIATION and OTHER_MEDIATION set one. Static helpers turn the constants into a name
 * array or into maps keyed by display name, and map a code back to its name by linear scan.
 */
package com.dravivan.odr.user.api.common.enums;

import java.util.HashMap;

import java.util.Map;
public enum MediationTypeEnum {

    MANY_MEDIATION("多元调解"),
    PEOPLE_MEDIATION("人民调解", "JGLX_001"),
    ADMINISTRATION_MEDIATION("行政调解", "JGLX_002"),
    JUDICIAL_MEDIATION("司法调解"),
    COURT_MEDIATION("法院调解"),
    LAWYER_MEDIATION("律师调解"),
    INDUSTRY_MEDIATION("行业调解", "JGLX_003"),
    ADMINISTRATIVE_RECONSIDERATION("行政复议"),
    ADMINISTRATIVE_ADJUDICATION("行政裁决"),
    NOTARIZATION("公证"),
    FAST_MEDIATION("快速调解"),
    HUAI_AN_MEDIATION("淮安调解"),
    ZDZ_TEYAO_MEDIATION("总对总调解"),
    SOURCE_GOVERN("诉源治理"),
    ARBITRATION("仲裁"),
    HOSPITAL_PLATFORM("医院平台"),
    JUDICIAL_MEDIATION_ADM("司法调解-行政案由"),
    OTHER_MEDIATION("其他调解", "JGLX_005");

    private String name;

    /**
     * 信息采集中的机构类型编码，未对应的为空串
     */
    private String infoCollectCode = "";

    MediationTypeEnum(String name) {
        this.name = name;
    }

    MediationTypeEnum(String name, String infoCollectCode) {
        this.name = name;
        this.infoCollectCode = infoCollectCode;
    }

    public String getInfoCollectCode() {
        return infoCollectCode;
    }

    public String getName(){
        return this.name;
    }

    /**
     * Names come out in declaration order, so index i matches values()[i].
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
     * Keyed by display name, and all display names here differ, so no entry overwrites another;
     * each call builds a new map.
     */
    public static HashMap<String, String> getNameEnumNameMap() {
        HashMap<String,String> map = new HashMap<>();
        MediationTypeEnum[] values = MediationTypeEnum.values();
        for (MediationTypeEnum value : values) {
            map.put(value.getName(),value.name());
        }
        return map;
    }

	public static Map<String, MediationTypeEnum> getMediationTypeMap() {
		Map<String, MediationTypeEnum> mediationTypeMap = new HashMap<>();
		for (MediationTypeEnum itemEnum : MediationTypeEnum.values()) {
			mediationTypeMap.put(itemEnum.getName(), itemEnum);
		}
		return mediationTypeMap;
	}

	/**
	 * Returns the name of the first constant whose code equals the argument, or the empty string
	 * when none match; e.g. JGLX_002 gives ADMINISTRATION_MEDIATION's name. An empty-string
	 * argument matches MANY_MEDIATION, the first constant without a code, and a null argument
	 * matches nothing because equals is called on the stored code.
	 */
	public static String transferToName(String code) {

		String typeName = "";
		for (MediationTypeEnum val : MediationTypeEnum.values()) {
			if (val.getInfoCollectCode().equals(code)) {
				typeName = val.getName();
				break;
			}
		}

		return typeName;
	}
}
