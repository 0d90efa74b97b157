/*
 * Lists pull and push interface types, each pairing a string code with a Chinese description.
 * getEnumsByCode turns a received code back into its constant.
 */
package com.dravivan.odr.referee.enums;

public enum ThirdPartyInterfaceEnums {

    PULL_YT_CASE("1", "引调案件"),
    PULL_JUDICIAL_CONFIRMATION("2", "司法确认书或审批状态反馈"),
    PULL_MEDIATION_BOOK("3", "调解书或审批状态反馈"),
    PULL_WITHDRAW_BOOK("", "撤诉裁定书或审批状态反馈"),
    PULL_CLOSE_CASE_BOOK("12", "结案文书反馈"),

    PUSH_ORGANIZATION_SYNC("5", "机构数据同步"),
    PUSH_JUDICIAL_CONFIRMATION_APPLY("", "申请司法确认"),
    PUSH_MEDIATION_BOOK_APPLY("7", "申请调解书"),
    PUSH_WITHDRAW_CASE_APPLY("8", "申请撤回调解"),
    PUSH_END_CASE_SYNC("9", "推送调解终结报告"),
    PUSH_CASEUSER_SYNC("", "当事人变更数据同步"),

    PULL_MEDIATION_RESULT("4", "调解结果反馈(包含审查人、结果、意见)"),
    PULL_CASE_PERSON_CALL_BACK("6", "人員數據回調"),
    PULL_CASE_PERSON_AGENT_CALL_BACK("10", "代理人數據回調"),

    PUSH_CASE_SUCCESS_SYNC("11","调解结束（成功或失败）信息");

    private String code;
    private String name;

    ThirdPartyInterfaceEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 根据code值匹配枚举
     */
    public static ThirdPartyInterfaceEnums getEnumsByCode(String code) {
        // Scans every constant in declaration order, so when several constants share a code the
        // first declared one is returned.
        ThirdPartyInterfaceEnums[] values = ThirdPartyInterfaceEnums.values();

        for (ThirdPartyInterfaceEnums data : values) {
            // Calling equals on the constant's own code means a null argument simply fails to
            // match and causes no exception.
            if (data.getCode().equals(code)) {
                return data;
            }
        }
        // Reached for null or unknown codes, so callers must handle a null result.
        return null;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
