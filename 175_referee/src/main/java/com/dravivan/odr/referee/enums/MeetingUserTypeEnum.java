/*
 * Names each kind of meeting participant, giving each a full label and a shorter tag. The
 * participants split into a litigant-side group and a staff group. isLitigantUser and
 * isMediatorUser test a string against one group each, ignoring case, and getMediatorUserEnumName
 * lists the staff group. Every constant falls in exactly one group, so a new constant must be
 * added to one of the checks to be classified.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;
import java.util.List;

public enum MeetingUserTypeEnum
{
	// 无区分当事人
	LITIGANT("当事人", "?"),

	// 调解员
	MEDIATOR("调解员", ""),

	// 申请人
	APPLICANT("申请人", "申"),

	// 被申请人
	RESPONDENT("被申请人", "被"),

	APPLICANT_AGENT("申请人代理人", "申代"),

	RESPONDENT_AGENT("被申请人代理人", "被代"),


	//评估鉴定机构

	APPRAISAL_INSTITUTION("鉴定机构", "鉴定机构"),


	//其他相关方

	OTHER_INTERESTED_PARTIES("其他相关方", "其他相关方"),

	OTHER("其他参加人", "其他参加人"),

	/**
	 * 陪审员
	 */
	JUROR("陪审员", "陪审员"),

	// 证人
	LITIGANT_WITNESS("证人", "证人"),


	// 第三人
	LITIGANT_THIRD("第三人", "第三人"),

	/**
	 * 法官
	 */
	JUDGE("法官", "法官"),

	/**
	 * 法官助理
	 */
	ASSISTANT_JUDGE("法官助理", "法助"),

	/**
	 * 书记员
	 */
	CLERK("书记员", "书记员"),

	/**
	 * 办案秘书
	 */
	SECRETARY("办案秘书", "办案秘书");

	private String name;
	/**
	 * Shorter tag shown with a participant. For several constants it equals the full label.
	 */
	private String desc;

	public String getName()
	{
		return name;
	}

	public String getDesc()
	{
		return desc;
	}

	MeetingUserTypeEnum(String name, String desc)
	{
		this.name = name;
		this.desc = desc;
	}

	/**
	 * Ten constants count as litigant side, including party agents, witnesses, third parties,
	 * appraisal bodies and other participants. A null input gives false.
	 */
	public static Boolean isLitigantUser(String meetingUserType) {
		return LITIGANT.name().equalsIgnoreCase(meetingUserType)
				|| APPLICANT.name().equalsIgnoreCase(meetingUserType)
				|| RESPONDENT.name().equalsIgnoreCase(meetingUserType)
				|| APPLICANT_AGENT.name().equalsIgnoreCase(meetingUserType)
				|| RESPONDENT_AGENT.name().equalsIgnoreCase(meetingUserType)
				|| LITIGANT_WITNESS.name().equalsIgnoreCase(meetingUserType)
				|| LITIGANT_THIRD.name().equalsIgnoreCase(meetingUserType)
				|| APPRAISAL_INSTITUTION.name().equalsIgnoreCase(meetingUserType)
				|| OTHER_INTERESTED_PARTIES.name().equalsIgnoreCase(meetingUserType)
				|| OTHER.name().equalsIgnoreCase(meetingUserType);
	}

	/**
	 * 根据类型判断是否为调解员用户
	 *
	 * @param meetingUserType 参与人类型
	 * @return
	 */
	public static Boolean isMediatorUser(String meetingUserType) {
		// Checks the same six constants that getMediatorUserEnumName returns, so keep the two in
		// step when adding a staff role.
		return MEDIATOR.name().equalsIgnoreCase(meetingUserType)
				|| JUDGE.name().equalsIgnoreCase(meetingUserType)
				|| ASSISTANT_JUDGE.name().equalsIgnoreCase(meetingUserType)
				|| CLERK.name().equalsIgnoreCase(meetingUserType)
				|| JUROR.name().equalsIgnoreCase(meetingUserType)
				|| SECRETARY.name().equalsIgnoreCase(meetingUserType);
	}



	public static List<String> getMediatorUserEnumName() {

		return Arrays.asList(MEDIATOR.name(), JUDGE.name(),
				ASSISTANT_JUDGE.name(), CLERK.name(),
				JUROR.name(), SECRETARY.name());
	}


	/**
	 * 获取名称，找不到用户类型则返回空字符串
	 *
	 * @param name 用户类型枚举名称
	 * @return
	 */
	public static String getName(String name) {
		try {
			// valueOf needs the exact, case-sensitive constant name, so "judge" is caught as
			// unknown even though isMediatorUser accepts it. A null name is caught the same way.
			return MeetingUserTypeEnum.valueOf(name).getName();
		} catch (Exception e) {
			return "";
		}
	}
}
