/*
 * Defines the four top-level file categories, each constant carrying a display label that getName
 * returns.
 */
package com.dravivan.odr.document.enums;

/**
 * <p>
 * 文件大类型枚举
 * </p>
 */
public enum CategoryBigTypeEnum {

    /**
     * 调解
     */
    MEDIATION("调解"),

    /**
     * 文书
     */
    DOCUMENT("文书"),

    /**
     * 卷宗
     */
    ATTACHMENT("卷宗"),

    /**
     * 发送文书
     */
    SEND_DOC("发送文书"),
    ;


    /**
     * Set only by the constructor; no setter exists, so each label stays fixed.
     */
    private String name;

    CategoryBigTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
