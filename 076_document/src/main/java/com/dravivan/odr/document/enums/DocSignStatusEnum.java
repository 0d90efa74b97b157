/*
 * Enumerates signature outcomes, including variants signed by an agent and marked by the _AGENT
 * suffix; isAgentSign classifies a stored status string by constant name.
 */
package com.dravivan.odr.document.enums;

/**
 * <p>
 * 签名状态枚举
 * </p>
 */
public enum DocSignStatusEnum {

    /**
     * 已签名
     */
    SIGN_YES("已签名"),

    /**
     * 已拒绝
     */
    SIGN_NO("已拒绝"),

    /**
     * 线下签名
     */
    SIGN_OFFLINE("线下签名"),

    /**
     * 已签名（代）
     */
    SIGN_YES_AGENT("已签名（代）"),

    /**
     * 已拒绝（代）
     */
    SIGN_NO_AGENT("已拒绝（代）"),
    /**
     * 线下签名（代）
     */
    SIGN_OFFLINE_AGENT("线下签名（代）"),

    /**
     * 重新签名
     */
    SIGN_AGAIN("笔录重签"),
    ;

    private String name;

    DocSignStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Ignores case and counts only SIGN_YES_AGENT and SIGN_NO_AGENT, so "SIGN_OFFLINE_AGENT", null
     * or unknown text all return false.
     */
    public static Boolean isAgentSign(String signStatus) {
        return SIGN_YES_AGENT.name().equalsIgnoreCase(signStatus) ||
                SIGN_NO_AGENT.name().equalsIgnoreCase(signStatus);
    }
}
