/*
 * States of a dispute consultation, declared from initialization through counselor selection,
 * customer-service and counselor acceptance, to the end; each carries a Chinese label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 纠纷咨询状态
 */
public enum DisputeStatusEnum {

	INIT("初始化"),
	SELECT_COUNSELOR("已选择咨询师,用户未咨询"),
	WAITING_ACCPET("等待客服受理"),
	CUSTOMER_ACCPET("客服受理"),
	COUNSELOR_ACCPET("咨询师受理"),
	END("咨询结束"),
   
    ;

    private final String name;

    DisputeStatusEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public static void main(String[] args) {
	}
    
}
