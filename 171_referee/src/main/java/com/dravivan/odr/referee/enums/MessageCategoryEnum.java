/*
 * Reminder message categories whose Chinese labels mark three days left before the mediation or
 * arbitration deadline.
 */
package com.dravivan.odr.referee.enums;

public enum MessageCategoryEnum {

    MEDIATION_REMAINING_THREE_DAYS("调解期限剩余3天"),

    ARBITRATION_REMAINING_THREE_DAYS("仲裁期限剩余3天"),
    ;

    private String name;

    MessageCategoryEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
