/*
 * Case roles with Chinese labels, grouped into three fixed lists: clients, agents and mediators.
 * The static checks compare a role string against the constant names (for example "APPLICANT"),
 * never against the labels. Matching is case-sensitive. A null or unknown string belongs to no
 * group. The need-sign and no-need-sign checks build on the three group tests. getAgentType and
 * getClientType map the three paired roles to each other and return any other role unchanged.
 */
package com.dravivan.odr.document.enums;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 案件人员身份枚举
 * </p>
 */
public enum CaseUserTypeEnum {

    APPLICANT("申请人"),
    RESPONDENT("被申请人"),
    APPLICANT_COMPANY("申请单位"),
    RESPONDENT_COMPANY("被申请单位"),
    APPLICANT_AGENT("申请人代理人"),
    RESPONDENT_AGENT("被申请人代理人"),
    PETITION_AGENT("信访代理人"),
    PRIVILEGE_AGENT("特权代理人"),
    MEDIATOR("调解员"),
    MEDIATOR_HELP("辅助调解员"),
    MEDIATOR_HELP_TEMPORARY("临时协助调解员"),
    ARBITRATOR("仲裁员"),
    FIRST_ARBIT("首席仲裁员"),
    CLERK("书记员"),
    JUDGE("法官"),
    ASSISTANT_JUDGE("法官助理"),
    JUROR("陪审员"),
    LINESMAN("边裁"),
    LITIGANT("当事人"),
    LITIGANT_THIRD("第三人"),
    LITIGANT_THIRD_AGENT("第三人代理人"),
    LITIGANT_WITNESS("证人"),
    LITIGANT_SURVEYOR("编制人"),
    LITIGANT_TRANSLATOR("翻译人"),
    OTHER("其他参与人"),
    ;

    /**
     * Six roles count as clients. The company variants are clients, but getAgentType has no agent
     * role for them.
     */
    private static final List<CaseUserTypeEnum> CLIENTS = Arrays.asList(APPLICANT, RESPONDENT, APPLICANT_COMPANY,
            RESPONDENT_COMPANY, LITIGANT, LITIGANT_THIRD);

    /**
     * Five agent roles, including PRIVILEGE_AGENT and PETITION_AGENT, which have no client
     * counterpart in getClientType.
     */
    private static final List<CaseUserTypeEnum> AGENTS = Arrays.asList(APPLICANT_AGENT, RESPONDENT_AGENT,
            PETITION_AGENT, PRIVILEGE_AGENT, LITIGANT_THIRD_AGENT);

    private static final List<CaseUserTypeEnum> MEDIATORS = Arrays.asList(MEDIATOR, MEDIATOR_HELP,
            MEDIATOR_HELP_TEMPORARY);

    /**
     * Holds the display label, which is separate from name(), the constant identifier that the
     * checks match against.
     */
    private String name;

    CaseUserTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private static boolean in(List<CaseUserTypeEnum> list, String caseUserType) {
        // e.name().equals(null) is false, so a null role matches no list and yields false rather
        // than throwing.
        return list.stream().anyMatch(e -> e.name().equals(caseUserType));
    }

    /**
     * 是否当事人（申请人、被申请人、第三人等）
     */
    public static boolean isClient(String caseUserType) {
        return in(CLIENTS, caseUserType);
    }

    /**
     * 是否代理人
     */
    public static boolean isAgent(String caseUserType) {
        return in(AGENTS, caseUserType);
    }

    /**
     * 是否调解人员
     */
    public static boolean isMediatorUser(String caseUserType) {
        return in(MEDIATORS, caseUserType);
    }

    /**
     * 需要签名确认的身份：当事人和代理人
     */
    public static boolean isNeedSignType(String caseUserType) {
        // For example, "APPLICANT_AGENT" is true through isAgent and "MEDIATOR" is false, since
        // mediators are not in either list.
        return isClient(caseUserType) || isAgent(caseUserType);
    }

    /**
     * 无需签名确认的身份：既不是当事人、代理人，也不是调解人员
     */
    public static boolean isNoNeedSignType(String caseUserType) {
        // Also true for null and for any string that is not a constant name. For example, "CLERK",
        // "JUDGE" and "abc" all give true, while "MEDIATOR" gives false.
        return !isNeedSignType(caseUserType) && !isMediatorUser(caseUserType);
    }

    /**
     * 当事人身份对应的代理人身份，其他身份原样返回
     */
    public static String getAgentType(String clientType) {
        // Only the three roles with a paired agent are mapped. "APPLICANT_COMPANY" or "MEDIATOR"
        // comes back as passed, and so does null.
        if (APPLICANT.name().equals(clientType)) {
            return APPLICANT_AGENT.name();
        }
        if (RESPONDENT.name().equals(clientType)) {
            return RESPONDENT_AGENT.name();
        }
        if (LITIGANT_THIRD.name().equals(clientType)) {
            return LITIGANT_THIRD_AGENT.name();
        }
        return clientType;
    }

    /**
     * 代理人身份对应的当事人身份，其他身份原样返回
     */
    public static String getClientType(String agentType) {
        // Inverse of getAgentType for the same three pairs. "PETITION_AGENT" and "PRIVILEGE_AGENT"
        // come back unchanged, as does null.
        if (APPLICANT_AGENT.name().equals(agentType)) {
            return APPLICANT.name();
        }
        if (RESPONDENT_AGENT.name().equals(agentType)) {
            return RESPONDENT.name();
        }
        if (LITIGANT_THIRD_AGENT.name().equals(agentType)) {
            return LITIGANT_THIRD.name();
        }
        return agentType;
    }
}
