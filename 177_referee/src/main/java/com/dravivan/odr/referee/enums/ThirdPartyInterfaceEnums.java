/*
 * Maps each third-party interface to a numeric string code and a Chinese display name, grouped
 * into pull, push and a few standalone entries. getEnumsByCode scans the constants in declaration
 * order and returns the first one whose code equals the argument.
 */
package com.dravivan.odr.referee.enums;

/**
 * 和第三方接口名称的定义(数字key,中文value); 主要记录查询的信息
 */

public enum ThirdPartyInterfaceEnums {
    
    /**
     * 第三方拉取数据接口记录
     */
    PULL_YT_CASE("1", "引调案件"),
    PULL_CASE_PERSON_CALL_BACK("6", "人員數據回調"),
    PULL_CASE_PERSON_AGENT_CALL_BACK("10","代理人數據回調"),
    /**
     * Several constants share an empty code, so looking up the empty string always yields this
     * one, the first declared with it.
     */
    PULL_JUDICIAL_CONFIRMATION("", "司法确认书或审批状态反馈"),
    PULL_MEDIATION_BOOK("", "调解书或审批状态反馈"),
    PULL_WITHDRAW_BOOK("", "撤诉裁定书或审批状态反馈"),
    PULL_CLOSE_CASE_BOOK("7", "结案文书反馈"),
    PULL_MEDIATION_RESULT("4", "调解结果反馈(包含审查人、结果、意见)"),
    
    /**
     * 第三方推送数据接口记录
     */
    PUSH_ORGANIZATION_SYNC("2", "机构数据同步"),
    PUSH_JUDICIAL_CONFIRMATION_APPLY("", "申请司法确认"),
    PUSH_MEDIATION_BOOK_APPLY("", "申请调解书"),
    PUSH_WITHDRAW_CASE_APPLY("8", "申请撤回调解"),
    PUSH_END_CASE_SYNC("", "推送调解终结报告"),
    PUSH_CASEUSER_SYNC("5", "当事人变更数据同步"),
    PUSH_CASEAGENT_SYNC("9", "代理人变更数据同步"),
    PUSH_CASE_SUCCESS_SYNC("3", "调解结束（成功或失败）信息"),
    
    /**
     * 立案申请
     */
    ONLINE_FILING("99", "立案申请"),
    
    /**
     * 公道文档反馈
     */
    GD_DOCUMENT_FEED_BACK("98", "公道文档反馈"),
    
    /**
     * 公道证据反馈
     */
    GD_EVIDENCE_FEED_BACK("97", "公道证据反馈"),
    /**
     * 天阙事件拉取
     */
    TIAN_QUE_PULL_CASE("", "天阙事件拉取");
    
    /**
     * code;
     */
    private String code;
    
    /**
     * 名称;
     */
    private String name;
    
    /**
     * 私有构造器
     *
     * @param code a code
     * @param name a name
     */
    private ThirdPartyInterfaceEnums(String code, String name) {
        this.code = code;
        this.name = name;
    }
    
    /**
     * 通过code获取相应的枚举类
     *
     * @param code a code of third party interface
     * @return a ThirdPartyInterfaceEnums
     */
    public static ThirdPartyInterfaceEnums getEnumsByCode(String code) {
        // Linear scan over values(); because codes are not unique, declaration order decides which
        // constant matches.
        for (ThirdPartyInterfaceEnums data : values()) {
            if (data.getCode().equals(code)) {
                return data;
            }
        }
        // Reached for null or an unknown code, since equals(null) is false for every constant;
        // callers must handle a null result.
        return null;
    }
    
    public String getCode() {
        return this.code;
    }
    
    public String getName() {
        return this.name;
    }
}
