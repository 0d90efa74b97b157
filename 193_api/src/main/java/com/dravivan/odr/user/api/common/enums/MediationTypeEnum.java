/*
 * Links each mediation type's Chinese display name to an enum constant and to an
 * information-collection code. It offers lookups from display name to constant and from display
 * name to constant identifier. Several types carry an empty collection code.
 */
package com.dravivan.odr.user.api.common.enums;

import java.util.HashMap;
import java.util.Map;

/**
 * 调解类型枚举
 *
 */
public enum MediationTypeEnum {

    PEOPLE_MEDIATION("人民调解", "JGLX_001"),//人民调解
    ADMINISTRATION_MEDIATION("行政调解", "JGLX_002"),//行政调解
    ARBITRATE_MEDIATION("仲裁调解", ""),//仲裁调解
    JUDICIAL_MEDIATION("司法调解", ""),//司法调解
    BUSINESS_MEDIATION("商业调解", "JGLX_004"),//商业调解
    LAWYER_MEDIATION("律师调解", ""),//律师调解
    NOTARIAL_MEDIATION("公证调解", ""),//公证调解
    MAJOR_MEDIATION("专业调解", ""),//专业调解
    INDUSTRY_MEDIATION("行业调解", "JGLX_003"),//行业调解
    OTHER_MEDIATION("其他调解", "JGLX_005");//其他调解

    private String name;//调解类型名称
    //信息采集类型编码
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

    /**
     * Builds a new map on each call, keyed by display name. The names are all distinct, so each
     * constant gets exactly one entry.
     */
    public static Map<String, MediationTypeEnum> getMediationTypeMap() {
        Map<String, MediationTypeEnum> mediationTypeMap = new HashMap<>();
        for (MediationTypeEnum itemEnum : MediationTypeEnum.values()) {
            mediationTypeMap.put(itemEnum.getName(), itemEnum);
            //key:人民调解；value：PEOPLE_MEDIATION("人民调解", "JGLX_001")
        }
        return mediationTypeMap;
    }

    /**
     * Unknown or null names fall back to OTHER_MEDIATION, so the result is never null. For
     * example, "人民调解" gives "PEOPLE_MEDIATION" and "调解" gives "OTHER_MEDIATION".
     */
    public static String getCodeByName(String name) {
        MediationTypeEnum[] values = MediationTypeEnum.values();
        for (MediationTypeEnum v : values) {
            if (v.getName().equals(name)) {
                // Returns the constant's Java identifier, not its infoCollectCode.
                return v.name();
            }
        }
        return OTHER_MEDIATION.name();
    }
}
