/*
 * Fixed set of dispute statuses, each paired with a Chinese display label that getName returns.
 */
package com.dravivan.odr.consultancy.enums;

public enum DisputeStatusEnum {

	TO_BE_SUBMIT("待提交"),

	INIT("初始化"),

	SELECT_COUNSELOR("已选择咨询师,用户未咨询"),

	WAITING_ACCPET("等待客服受理"),

	CUSTOMER_ACCPET("客服受理"),

	COUNSELOR_ACCPET("咨询师受理"),

	END("咨询结束");

    private String name;

    DisputeStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
