/*
 * Eight list-page sources, each holding a label returned by getDesc; code distinguishes them by
 * constant.
 */
package com.dravivan.odr.appeal.api.enums;

public enum PageSourceEnum {

	COMMON("普通用户列表"),
	
	ORG("诉求分配列表"),
	
	ORG_RECORD("诉求处置记录"),
	
	ORG_HISTORY("历史处置诉求"),
	
	PROCESS("我的诉求列表"),
	
	REGISTRAR("诉求登记列表"),
	
	SETTLED_UNIT_RECORD("入驻单位诉求列表"),

	LITIGANT_RECORD("当事人历史申请记录");
	
	private String desc;

	PageSourceEnum(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}
}
