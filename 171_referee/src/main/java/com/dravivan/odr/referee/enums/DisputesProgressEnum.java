/*
 * Three consultation stages in order, submitted, running and finished, each carrying a Chinese
 * label for getName().
 */
package com.dravivan.odr.referee.enums;

/**  
 * @Description: 纠纷输入进度
 */
public enum DisputesProgressEnum {
	
	SUBMIT_APPLY("提交申请"),
	RUNNING("进行中"),
	END("咨询完成");
	
	private String name;
	
	DisputesProgressEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
}
