/*
 * Meeting kinds, each with a Chinese label exposed through a Lombok-generated getName.
 */
package com.dravivan.odr.arbitration.common.enums;

import lombok.Getter;

public enum MeetingTypeEnum {
	MEETING_JOINT("联席会议"),
	MEETING_ONLINE("磋商会议"),
	
	MEETING_MEDIATE("调解会议"),
	MEETING_COURT("庭审会议");
	
	@Getter
	private String name;
	
	MeetingTypeEnum(String name){
		this.name=name;
	}
}
