/*
 * Three participant roles in a dispute consultation (user, customer service and counselor), each
 * with a Chinese display label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 用户类型
 */
public enum DisputeUserTypeEnum {

	USER("用户"),
	CUSTOMER("客服"),
	COUNSELOR("咨询师"),
    ;

    private final String name;

    DisputeUserTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
    
}
