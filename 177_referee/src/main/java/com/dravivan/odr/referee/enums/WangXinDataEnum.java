/*
 * Pairs short string codes with Chinese display labels in three groups: dispute type, party role,
 * and yes/no answer.
 */
package com.dravivan.odr.referee.enums;

public enum WangXinDataEnum {

    /**
     * Codes repeat across groups ("1" is used here, by APPLICANT_OR_RESPONDENT and by YES), so a
     * code identifies a constant only together with its group.
     */
    ARBITRATE_MEDIATION("1","人事争议"),
    LABOUR_DISPUTE("2","劳动争议"),
    APPLICANT_OR_RESPONDENT("1","申请人或被申请人"),
    APPLICANT("2","共同申请人"),
    THIRDMAN("3","第三人"),
    RESPONDENT("4","共同被申请人"),
    YES("1","是"),
    NO("2","否");



    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    WangXinDataEnum(String code, String msg){
        this.code = code;
        this.msg = msg;
    }

    WangXinDataEnum(){

    }

}
