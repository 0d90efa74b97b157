/*
 * Coarse progress stages for a dispute: application submitted, in progress and consultation
 * complete, each with a Chinese label.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * @Description 纠纷进度 枚举
 */
public enum DisputesProgressEnum {

	SUBMIT_APPLY("提交申请"),
	RUNNING("进行中"),
	END("咨询完成"),
   
    ;

    private final String name;

    DisputesProgressEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
    
}
