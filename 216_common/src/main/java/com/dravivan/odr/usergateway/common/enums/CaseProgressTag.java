/*
 * Progress tags for cases; each constant holds a name and a code, and the two are currently the
 * same string.
 */
package com.dravivan.odr.usergateway.common.enums;

/**
 * @Description 用户系统进度tag
 */
public enum CaseProgressTag {
    APPLY("等待受理", "等待受理"),
    WAIT("等待调解", "等待调解"),
    START("调解中", "调解中"),
    END("已结束", "已结束"),
    REFUSE("不受理", "不受理");

    private String name;
    private String code;

    CaseProgressTag(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * The setters change the single shared constant for the whole JVM, so later getName, getCode
     * and getProgressTagList calls all see the new value.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Builds a new array on each call, holding codes rather than names in the order APPLY, WAIT,
     * START, END, REFUSE.
     */
    public static String[] getProgressTagList() {
        return new String[] { CaseProgressTag.APPLY.getCode(),
                CaseProgressTag.WAIT.getCode(), CaseProgressTag.START.getCode(),
                CaseProgressTag.END.getCode(), CaseProgressTag.REFUSE.getCode() };
    }
}
