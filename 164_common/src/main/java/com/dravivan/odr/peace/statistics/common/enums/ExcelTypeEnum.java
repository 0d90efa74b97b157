/*
 * Defines a fixed set of Excel data types, each tied to a camelCase key string that the
 * constructor stores and desc() returns.
 */
package com.dravivan.odr.peace.statistics.common.enums;

public enum ExcelTypeEnum {

	/**
	 * 全部数据
	 */
	ALL_DATA("allData"),
	/**
	 * 省份数据
	 */
	PROVINCE_DATA("provinceData"),
	COURT_NUM_DATA("courtNumData"),	
	COURT_DAY_DATA("courtDayData"),
	/**
	 * 会议类型
	 */
	MEETING_TYPE_DATA("meetingTypeData"),
	CAUSE_DATA("causeData"),
	/**
	 * 来源
	 */
	SOURCE_DATA("sourceData"),
	INIT_DATA("initData"),
	/**
	 * 排期次数
	 */
	SCHEDULE_DATA("scheduleData"),
	COURTS_NUM("courtsNum"),
	/**
	 * 音频视频时长
	 */
	DURATION_DATA("durationData"),
	JUDGE_DATA("judgeData"),
	/**
	 * 法庭编号
	 */
	COURT_ROOM_NUM("courtRoomNum"),
	/**
	 * 法庭会议
	 */
	COURT_MEETING("courtMeeting"),
	/**
	 * 法庭会议用户
	 */
	COURT_USER("courtUser"),
	COURT_ROOM_USER("courtRoomUser"),
	PROVINCE_COURT_TIME_DATA("provinceCourtTimeData"),
	/**
	 * 庭室数据
	 */
	COURT_ROOM("courtRoom"),
	/**
	 * 庭室人员
	 */
	COURT_ROOM_PERSON("courtRoomPerson");
	
	/**
	 * Set only by the constructor; each of the 19 constants passes a distinct key, e.g.
	 * PROVINCE_DATA holds "provinceData".
	 */
	private String desc;
	
	/**
	 * Returns the stored key, which differs from name(): COURT_ROOM_PERSON gives
	 * "courtRoomPerson".
	 */
	public String desc() {
		return this.desc;
	}
	
	private ExcelTypeEnum(String desc) {
		this.desc = desc;
	}
}
