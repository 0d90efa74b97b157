/*
 * Three case-import outcomes, each carrying a Chinese display label exposed through getName().
 */
package com.dravivan.odr.referee.enums;

import lombok.Getter;

public enum ImportCaseResultEnum {

	CASE_SUBMIT("案件提交"), CASE_SUCESS("调解成功"), CASE_FAIL("调解失败");
	
	@Getter
    private String name;
	
	ImportCaseResultEnum(String name){
		this.name = name;
	}
}
