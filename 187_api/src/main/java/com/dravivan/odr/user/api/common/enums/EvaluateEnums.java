/*
 * Pairs evaluation statistics and sort directions with labels; getCode returns keys like evalSum
 * or asc, getDesc the label.
 */
package com.dravivan.odr.user.api.common.enums;

/**
* 评价
* 
*/
public enum EvaluateEnums {

	EVAL("evalSum","收获评价"),GOOD("goodSum","五星评价"),AVG("avgSum","人均星级"),DESC("desc","降序"),ASC("asc","升序");
	private String code;
	private String desc;
	
	private EvaluateEnums(String code,String desc){
		this.code=code;
		this.desc=desc;
	}

	public String getCode() {
		return code;
	}
	
	public String getDesc() {
		return desc;
	}

	
}
