/*
 * Lists the three broad file categories, mediation, document and attachment, each with a Chinese
 * display label that getName returns.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 文件大分类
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
    ATTACHMENT("卷宗");

    private final String name;

    CategoryBigTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
