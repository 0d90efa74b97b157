/*
 * Maps each case-list status code to a Chinese display label and an English one; every English
 * label is an empty string here. getStatusName first looks for an exact name match, then for the
 * first constant, in declaration order, whose name begins the given string.
 */
package com.dravivan.odr.referee.enums;

public enum CaseListStatusEnum {

    WAIT_APPLICANT_PAY_FEE("待申请人缴费", ""),
    WAIT_RESPONDENT_PAY_FEE("待被申请人缴费", ""),
    WAIT_EXAMINE_APPLICANT_PAY_FEE("待审核申请人缴费", ""),
    WAIT_EXAMINE_RESPONDENT_PAY_FEE("待审核被申请人缴费", ""),

    WAIT_CHECK_COUNTERCLAIM("待审核反请求", ""),//反请求审核

    ACCEPT("已受理", ""),
    REFUSE("已关闭", ""),

    NEGOTIATION_START("正在谈判", ""),
    NEGOTIATION_END_SUCCESS("谈判和解", ""),
    NEGOTIATION_END_RETRACT("已撤案", ""),

    WAIT_MEDIATOR_REALLOCATE("指定中立专家", ""),

    //中立失败且甲方撤案
    FAIL_APPLY_RETRACT("已撤案", ""),
    //待审核更换申请
    WAIT_CHANGE_MEDIATOR("审核更换申请",""),

    START("正在调解", ""),
    SUCCESS("调解成功", ""),
    WAIT_TO_ARBITRATION("等待仲裁", ""),

    ARBITRATION_START("正在仲裁", ""),
    //分配仲裁员等待
    ARBITRATION_WAIT_ASSIGNED_TO_ARBITRATOR("正在仲裁", ""),
    ARBITRATION_END("仲裁结束", ""),
    ARBITRATION_END_RETRACT("已撤案", ""),

    FAIL("调解失败", ""),
    RETRACT("申请撤案", ""),
    END("调解终止", "");



    /**
     * Several constants share a label, such as the three retract states, so a label can't be
     * mapped back to one constant.
     */
    private String name;
    private String nameEnUs;

    private CaseListStatusEnum(String name, String nameEnUs) {
        this.name = name;
        this.nameEnUs = nameEnUs;
    }

    public String getName() {
        return this.name;
    }

    public String getNameEnUs() {
        return nameEnUs;
    }

    /**
     * The exact pass must run first. For "ARBITRATION_END_RETRACT", the prefix pass alone would
     * stop at ARBITRATION_END, which is declared earlier. A null status fails in the prefix pass,
     * and a null lang fails at the switch.
     */
    public static String getStatusName(String lawCaseStatus, String lang) {
        for(CaseListStatusEnum e: CaseListStatusEnum.values()){
            if (e.name().equals(lawCaseStatus)) {
                switch (lang){
                    case "en_US": return e.getNameEnUs();
                    default: return e.getName();
                }
            }
        }
        for(CaseListStatusEnum e: CaseListStatusEnum.values()){
            if (lawCaseStatus.startsWith(e.name())) {
                switch (lang){
                    case "en_US": return e.getNameEnUs();
                    default: return e.getName();
                }
            }
        }
        // An unknown status gives an empty string, not null.
        return "";
    }
}
