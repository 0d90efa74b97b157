/*
 * Maps a Boolean flag to a stored integer code, 1 for true and 0 for false, with a display label
 * for each constant.
 */
package com.dravivan.odr.mastiff.common.enums;

public enum CaseBooleanEnum {

	/** 是 **/
	CASE_TRUE(1,true,"是"),
	/** 否 **/
	CASE_FALSE(0,false,"否");

	/**
	 * Returns null for null input and when nothing matches; matching uses equals on the Boolean,
	 * so true yields code 1.
	 */
	public static Integer getByValue(Boolean value){

		if(value == null) return null;

		for (CaseBooleanEnum e : CaseBooleanEnum.values()) {
	        if (e.getValue().equals(value)) {
	            return e.getCode();
	        }
	    }

	    return null;
	}

	private Integer code;
    private Boolean value;
    private String msg;

	public Integer getCode() {
		return code;
	}

	public Boolean getValue() {
		return value;
	}

	public String getMsg() {
		return msg;
	}


	CaseBooleanEnum(Integer code,Boolean value,String msg) {
		this.code = code;
		this.value = value;
		this.msg = msg;
	}
}
