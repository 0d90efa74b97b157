/*
 * Names the case-list views, management lists and mediator lists, and gives each one only a
 * Chinese label, returned by getName.
 */
package com.dravivan.odr.referee.enums;

public enum CaseListTypeEnum {

	MANAGE_ACCEPT_CASE("案件受理管理"),
	MANAGE_NEGOTIATION_CASE("谈判案件管理"),
	MANAGE_MEDIATE_CASE("调解案件管理"),
	MANAGE_ARBITRATION_CASE("仲裁案件管理"),
	
	
	MEDIATOR_MEDIATE_CASE("纠纷调解案件"),
	MEDIATOR_MEDIATE_CASE_END("纠纷调解案件已完成"),
	
	MEDIATOR_ARBITRATION_CASE("纠纷仲裁案件");
	private String name;

	private CaseListTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
