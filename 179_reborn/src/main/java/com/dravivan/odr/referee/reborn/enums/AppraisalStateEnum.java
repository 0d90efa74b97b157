/*
 * Pairs each appraisal state with a code string and a label, with a static lookup from code back
 * to the constant.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum AppraisalStateEnum {
	/** 鉴定完成*/
	APPRAISAL_COMPLETE("1001","鉴定完成"), 
	/** 放弃鉴定*/
	APPRAISAL_GIVE_UP("1002","放弃鉴定"), 
	/** 鉴定取消*/
	APPRAISAL_CANCEL("1003","鉴定取消");
	
	private final String code;
	private final String name;
	
	
	private AppraisalStateEnum(String code, String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * Yields name(), not the label: "1002" gives "APPRAISAL_GIVE_UP"; an unmatched code gives
	 * null, and a null code throws NullPointerException.
	 */
	public static String getAppraisalStateEnum(String code){
		for (AppraisalStateEnum  enumValue : AppraisalStateEnum.values()) {
			if(code.equals(enumValue.getCode())){
				return enumValue.name();
			}
		}
		return null;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
	
}
