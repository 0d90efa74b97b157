/*
 * Fixed set of dispute progress stages, each paired with a Chinese display label that getName
 * returns.
 */
package com.dravivan.odr.consultancy.enums;

public enum DisputesProgressEnum {

	TO_BE_SUBMIT("待提交"),

	SUBMIT_APPLY("提交申请"),

	RUNNING("进行中"),

	END("咨询完成");

    private String name;
    /**
     * Public shared prefix string; no code in this enum reads it.
     */
    public static final String LOCALE_NAME_PREF = "consultancy.DisputesProgressEnum.";

    DisputesProgressEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
