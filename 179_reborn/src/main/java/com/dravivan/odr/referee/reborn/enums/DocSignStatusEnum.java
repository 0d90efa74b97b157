/*
 * Signature outcomes for a document, signed or refused, each also having a variant for action
 * taken on the party's behalf.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * @Description 文书签名状态
 */
public enum DocSignStatusEnum {

	
    SIGN_YES("已签名"),
    /**
     * 已拒绝
     */
    SIGN_NO("已拒绝"),
    
    /**
     * The agent variants differ from the first two only by the "（代）" suffix in their labels.
     */
    SIGN_YES_AGENT("已签名（代）"),
    /**
     * 已拒绝
     */
    SIGN_NO_AGENT("已拒绝（代）"),

    ;

    private final String name;

    DocSignStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
