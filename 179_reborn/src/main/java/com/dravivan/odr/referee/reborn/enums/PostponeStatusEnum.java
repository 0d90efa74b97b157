/*
 * Tracks a postponement request through pending review, approved and rejected, each with a Chinese
 * label.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum PostponeStatusEnum {

    REVIEW_WAIT("延期待审核"),

    REVIEW_PASS("延期通过"),

    REVIEW_FAILED("延期不通过");

    PostponeStatusEnum(String name) { this.name = name; }

    private final String name;

    public String getName() {
        return name;
    }
}
