/*
 * Translates mediation types between the constant names used here, the external codes held in
 * fsCode and Chinese display names. Three administrative constants share one fsCode, so every
 * lookup by that code resolves to the first of them in declaration order.
 */
package com.dravivan.odr.referee.enums;

import com.dravivan.framework.util.StringUtils;

public enum FeiSuMediateTypeEnum {

    JUDICIAL_MEDIATION("司法调解","JUDICIAL_MEDIATION"), // 司法调解
    PEOPLE_MEDIATION("人民调解","PEOPLE_MEDIATION_COMMITTEE"), // 人民调解
    LAWYER_MEDIATION("律师调解","LAW_OFFICE"), // 律师调解
    ADMINISTRATION_MEDIATION("行政调解","ADMINISTRATIVE_MEDIATION_RECONSIDERATION"),//行政调解
    ADMINISTRATIVE_RECONSIDERATION("行政复议","ADMINISTRATIVE_MEDIATION_RECONSIDERATION"),//行政复议
    ADMINISTRATIVE_ADJUDICATION("行政裁决","ADMINISTRATIVE_MEDIATION_RECONSIDERATION"),//行政裁决
    NOTARIZATION("公证","NOTARY_OFFICE"),
    ARBITRATION("仲裁","ARBITRATION_COMMITTEE");

    private String zwName;
    private String fsCode;
    FeiSuMediateTypeEnum(String zwName,String fsCode){
        this.zwName = zwName;
        this.fsCode = fsCode;
    }
    public static String getZwNameEnum(String feisu){
        for(FeiSuMediateTypeEnum v : values()){
            if(StringUtils.isNotBlank(feisu) && feisu.equals(v.fsCode)){
                return v.zwName;
            }
        }
        return null;
    }

    /**
     * Matches the exact, case-sensitive constant name; blank or unknown names return null.
     */
    public static String transferToFeiSuEnum(String wjf){
        for(FeiSuMediateTypeEnum v : values()){
            if(StringUtils.isNotBlank(wjf) && wjf.equals(v.name())){
                return v.fsCode;
            }
        }
        return null;
    }
    /**
     * The round trip can change the type: ADMINISTRATIVE_ADJUDICATION maps to
     * ADMINISTRATIVE_MEDIATION_RECONSIDERATION, which maps back to ADMINISTRATION_MEDIATION. Blank
     * or unmatched input returns null.
     */
    public static String transferToWjfEnum(String fsCode){
        for(FeiSuMediateTypeEnum v : values()){
            if(StringUtils.isNotBlank(fsCode) && fsCode.equals(v.fsCode)){
                return v.name();
            }
        }
        return null;
    }

}
