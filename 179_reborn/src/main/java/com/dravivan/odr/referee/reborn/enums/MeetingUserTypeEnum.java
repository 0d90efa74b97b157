/*
 * Meeting participant roles with labels, plus static helpers that classify user-type strings
 * against CaseUserTypeEnum constant names; getMeetingUserType uses the mediator check to pick the
 * meeting role.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * 
 * @Description:会议中的用户类型
 * @ClassName: MeetingUserTypeEnum
 *
 */
public enum MeetingUserTypeEnum {
	NORMAL("当事人"),
	WORKER("工作人员"),
	MASTER("主持人");

	private final String name;


	private MeetingUserTypeEnum(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * The match is case-sensitive, so null or any other string gives false.
	 */
	public static boolean isMediatorOrHelpOrTemporary( String userType) {
		return CaseUserTypeEnum.MEDIATOR.name().equals(userType) ||
				CaseUserTypeEnum.MEDIATOR_HELP.name().equals(userType) ||
				CaseUserTypeEnum.MEDIATOR_HELP_TEMPORARY.name().equals(userType);
	}

	/**
	 * The match ignores case, so "applicant" counts, and the result is a boxed Boolean.
	 */
	public static Boolean isLitigantUser(String meetingUserType) {
		return CaseUserTypeEnum.PETITION_AGENT.name().equalsIgnoreCase(meetingUserType) ||
				CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(meetingUserType) ||
				CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(meetingUserType) ||
				CaseUserTypeEnum.APPLICANT_AGENT.name().equalsIgnoreCase(meetingUserType) ||
				CaseUserTypeEnum.RESPONDENT_AGENT.name().equalsIgnoreCase(meetingUserType) ;
	}

	/**
	 * Only WORKER or NORMAL can come back, never MASTER: "MEDIATOR_HELP" gives "WORKER", while
	 * "APPLICANT" or null gives "NORMAL".
	 */
	public static String getMeetingUserType(String userType) {
		Boolean isMediatorOrHelpOrTemporary = isMediatorOrHelpOrTemporary(userType);
		return isMediatorOrHelpOrTemporary ? MeetingUserTypeEnum.WORKER.name() :
								MeetingUserTypeEnum.NORMAL.name();
	}
}
