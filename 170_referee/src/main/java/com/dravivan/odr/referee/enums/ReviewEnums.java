/*
 * Review states for pending, passed and refused, each holding a Chinese label.
 */
package com.dravivan.odr.referee.enums;

/**
 * <p>
 *
 * 审核
 */
public enum ReviewEnums {
    WAIT("审核中"),PASS("通过"),REFUSE("拒绝");
    ReviewEnums(String name) {
        this.name = name;
    }

    private String name;
}
