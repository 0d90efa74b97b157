/*
 * Lists the kinds of events pushed to a main case, each with a Chinese display name that getName
 * returns.
 */
package com.dravivan.odr.referee.enums;

/*
 * 推送给主案件的枚举
 */
public enum SyncSerialCaseTypeEnum {
	SAVE_CASE_MEETING("保存预约会议记录"), MEDIATE_SUCCESS("调解成功"), MEDIATE_FAIL("调解失败"), RETRACT_CASE("撤回调解");

	private String name;

	SyncSerialCaseTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
