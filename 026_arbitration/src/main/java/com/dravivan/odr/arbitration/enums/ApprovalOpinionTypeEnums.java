/*
 * Lists the two approval opinions, AGREE and REFUSE, each holding a Chinese label that getName
 * returns.
 */
package com.dravivan.odr.arbitration.enums;

/**
 * <p>Title: 行政复审意见枚举</p>
 *
 * <p>Description: 行政复审意见枚举</p>
 */
public enum ApprovalOpinionTypeEnums {
    AGREE("同意"),REFUSE("拒绝");

    private String name;

    ApprovalOpinionTypeEnums(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
