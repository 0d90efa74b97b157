/*
 * Lists the third-party interface operations that cases are pulled or pushed through, each with a
 * code and a Chinese label. getEnumsByCode turns a received code back into its constant by
 * scanning every constant in declaration order.
 */
package com.dravivan.odr.referee.enums;

public enum ThirdPartyInterfaceEnums {

    PULL_YT_CASE("1","引调案件"),
    PULL_CASE_PERSON_CALL_BACK("6", "人員數據回調"),
    PULL_CASE_PERSON_AGENT_CALL_BACK("10", "代理人數據回調"),
    PULL_JUDICIAL_CONFIRMATION("", "司法确认书或审批状态反馈"),
    PULL_MEDIATION_BOOK("11", "调解书或审批状态反馈"),
    PULL_WITHDRAW_BOOK("", "撤诉裁定书或审批状态反馈"),
    PULL_CLOSE_CASE_BOOK("7", "结案文书反馈"),
    PULL_MEDIATION_RESULT("4", "调解结果反馈(包含审查人、结果、意见)"),

    PUSH_ORGANIZATION_SYNC("2", "机构数据同步"),
    PUSH_JUDICIAL_CONFIRMATION_APPLY("", "申请司法确认"),
    PUSH_MEDIATION_BOOK_APPLY("", "申请调解书"),
    PUSH_WITHDRAW_CASE_APPLY("8", "申请撤回调解"),
    PUSH_END_CASE_SYNC("", "推送调解终结报告"),
    PUSH_CASEUSER_SYNC("5", "当事人变更数据同步"),
    PUSH_CASEAGENT_SYNC("9", "代理人变更数据同步"),
    PUSH_CASE_SUCCESS_SYNC("3", "调解结束（成功或失败）信息"),
    ONLINE_FILING("99", "立案申请"),
    GD_DOCUMENT_FEED_BACK("98", "公道文档反馈"),
    GD_EVIDENCE_FEED_BACK("97", "公道证据反馈"),
    BACK_CASE_STATUS("101","结案案件状态回传"),


    PULL_EVIDENCE_MATERIAL("12", "证据材料"),
    PULL_FS_CASE("102","非诉案件"),
    PULL_DOCUMENT("13", "文书材料"),
    PULL_EDIT_CASE("14","修改基本案件信息"),
    DELETE_PERSONNEL("15","删除当事人信息"),

    GAN_YU_PULL_CASE_INFO("103","赣榆法院大屏案件信息"),
    PULL_DAO_JIAO_CASE_INFO("104","道交案件信息引调"),

    PULL_DAO_JIAO_CASE_STATUS("105","道交状态及进度"),
    PULL_HUAI_AN_CASE_INFO("106","淮安案件信息引调"),
    PULL_HUAI_AN_CASE_STATUS("107","淮安案件信息引调"),
    PULL_HUAI_AN_CASE_DOCUMENT("108","淮安案件结案文书引调"),
    PULL_SU_QIAN_CASE_INFO("109","宿迁案件信息引调"),
    /**
     * Code 11 is also used by PULL_MEDIATION_BOOK, which is declared earlier, so
     * getEnumsByCode("11") returns that constant and never this one.
     */
    PUSH_CASE_SYNC("11", "调解案件信息同步");

    /**
     * code is the key that getEnumsByCode matches; name is only a display label.
     */
    private String code;
    private String name;

    ThirdPartyInterfaceEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the first constant whose code equals the argument, or null when none matches. A null
     * argument also gives null, because equals(null) is false and the loop finishes without a
     * match.
     */
    public static ThirdPartyInterfaceEnums getEnumsByCode(String code){
        ThirdPartyInterfaceEnums[] values = ThirdPartyInterfaceEnums.values();
        for (ThirdPartyInterfaceEnums data: values
             ) {
            if(data.getCode().equals(code)){
                return data;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
