/*
 * Maps each constant to a lower camelCase key through desc(), for example COURT_DAY_DATA to
 * "courtDayData"; the key is set once in the constructor and has no setter, and the enum offers no
 * lookup from key back to constant.
 */
package com.dravivan.odr.peace.operation.common.enums;

public enum ExcelTypeEnum {
    ALL_DATA("allData"),
    PROVINCE_DATA("provinceData"),
    COURT_NUM_DATA("courtNumData"),
    COURT_DAY_DATA("courtDayData"),
    MEETING_TYPE_DATA("meetingTypeData"),
    CAUSE_DATA("causeData"),
    SOURCE_DATA("sourceData"),
    INIT_DATA("initData"),
    SCHEDULE_DATA("scheduleData"),
    COURTS_NUM("courtsNum"),
    DURATION_DATA("durationData"),
    JUDGE_DATA("judgeData"),
    COURT_ROOM_NUM("courtRoomNum"),
    COURT_MEETING("courtMeeting"),
    COURT_USER("courtUser"),
    COURT_ROOM_USER("courtRoomUser");

    private String desc;

    public String desc() {
        return desc;
    }

    ExcelTypeEnum(String desc) {
        this.desc = desc;
    }
}
