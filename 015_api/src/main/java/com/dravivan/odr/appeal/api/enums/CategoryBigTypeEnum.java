/*
 * Three top-level categories, each with a Chinese label returned by getName rather than name().
 */
package com.dravivan.odr.appeal.api.enums;

public enum CategoryBigTypeEnum {
    MEDIATION("调解"),DOCUMENT("文书"),ATTACHMENT("卷宗");

    private String name;

    CategoryBigTypeEnum(String name){
        this.name=name;
    }

    public String getName() {
        return this.name;
    }

}
