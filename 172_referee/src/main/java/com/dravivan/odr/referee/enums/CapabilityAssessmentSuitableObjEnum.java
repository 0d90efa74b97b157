/*
 * Two kinds of assessment target, each carrying only a Chinese label returned by getDesc.
 */
package com.dravivan.odr.referee.enums;

/**
 * 适用对象
 * 暂支持 调解员、机构
 */
public enum CapabilityAssessmentSuitableObjEnum {

	/** 调解员 */
	SUITABLE_OBJ_MEDIATOR("调解员"),
	/** 机构 */
	SUITABLE_OBJ_ORGANIZATION("机构");

	private String desc;

	private CapabilityAssessmentSuitableObjEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

}
