/*
 * Lists the roles a meeting participant can hold, each with a Chinese label and a short label. The
 * static checks compare an incoming type string against the constants' enum names (name()), not
 * against those labels. A null type string makes every check false, because equalsIgnoreCase(null)
 * returns false. getName(String) and convertUndertaker turn a constant name into its label or into
 * a numeric code.
 */
package com.dravivan.odr.referee.enums;

import java.util.Arrays;
import java.util.List;

public enum MeetingUserTypeEnum {

	LITIGANT("当事人", "?"),
    MEDIATOR("调解员", ""),
    APPLICANT("申请人", "申"),
    RESPONDENT("被申请人", "被"),
    APPLICANT_AGENT("申请人代理人", "申代"),
    RESPONDENT_AGENT("被申请人代理人", "被代"),
    APPRAISAL_INSTITUTION("鉴定机构", "鉴定机构"),
    OTHER_INTERESTED_PARTIES("其他相关方", "其他相关方"),
    OTHER("其他参加人", "其他参加人"),
    JUROR("陪审员", "陪审员"),
    LITIGANT_WITNESS("证人", "证人"),
    LITIGANT_THIRD("第三人", "第三人"),
    JUDGE("法官", "法官"),
    ASSISTANT_JUDGE("法官助理", "法助"),
    CLERK("书记员", "书记员"),
    SECRETARY("办案秘书", "办案秘书"),
    LITIGANT_SURVEYOR("鉴定人", "鉴定人"),
    LITIGANT_TRANSLATOR("翻译人员", "翻译人员"),
    LITIGANT_THIRD_AGENT("第三人代理人", "第三人代"),
    RESPONDENT_COMPANY("被申请人公司","被申请人公司"),
    APPLICANT_COMPANY("申请人公司", "申请人公司"),
    FIRST_ARBIT("首席仲裁员", "首席仲裁员");
    

    /**
     * Holds the Chinese label; the getName() below returns this label, not the constant name that
     * Enum.name() gives.
     */
    private String name;
    
    private String desc;

    MeetingUserTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
    
    /**
     * Case-insensitive match against 13 party-side types, agents included; "applicant" matches,
     * but the two company types do not.
     */
    public static Boolean isLitigantUser(String meetingUserType) {
        return LITIGANT.name().equalsIgnoreCase(meetingUserType) ||
               APPLICANT.name().equalsIgnoreCase(meetingUserType) ||
               RESPONDENT.name().equalsIgnoreCase(meetingUserType) ||
               APPLICANT_AGENT.name().equalsIgnoreCase(meetingUserType) ||
               RESPONDENT_AGENT.name().equalsIgnoreCase(meetingUserType) ||
               LITIGANT_WITNESS.name().equalsIgnoreCase(meetingUserType)||
               LITIGANT_THIRD.name().equalsIgnoreCase(meetingUserType)||
               APPRAISAL_INSTITUTION.name().equalsIgnoreCase(meetingUserType)||
               OTHER_INTERESTED_PARTIES.name().equalsIgnoreCase(meetingUserType)||
               OTHER.name().equalsIgnoreCase(meetingUserType)||
               LITIGANT_SURVEYOR.name().equalsIgnoreCase(meetingUserType)||
               LITIGANT_TRANSLATOR.name().equalsIgnoreCase(meetingUserType)||
               LITIGANT_THIRD_AGENT.name().equalsIgnoreCase(meetingUserType);
    }
    
    /**
     * Matches the same types as isLitigantUser except the three agent types. This equals
     * isLitigantUser true and isAgentUser false.
     */
    public static Boolean isLitigantUser2(String meetingUserType) {
        return LITIGANT.name().equalsIgnoreCase(meetingUserType) ||
               APPLICANT.name().equalsIgnoreCase(meetingUserType) ||
               RESPONDENT.name().equalsIgnoreCase(meetingUserType) ||
               LITIGANT_WITNESS.name().equalsIgnoreCase(meetingUserType)||
               LITIGANT_THIRD.name().equalsIgnoreCase(meetingUserType)||
               APPRAISAL_INSTITUTION.name().equalsIgnoreCase(meetingUserType)||
               OTHER_INTERESTED_PARTIES.name().equalsIgnoreCase(meetingUserType)||
               OTHER.name().equalsIgnoreCase(meetingUserType)||
               LITIGANT_SURVEYOR.name().equalsIgnoreCase(meetingUserType)||
               LITIGANT_TRANSLATOR.name().equalsIgnoreCase(meetingUserType);
    }
    
    
    public static Boolean isAgentUser(String meetingUserType) {
    	return APPLICANT_AGENT.name().equalsIgnoreCase(meetingUserType) ||
               RESPONDENT_AGENT.name().equalsIgnoreCase(meetingUserType) ||
               LITIGANT_THIRD_AGENT.name().equalsIgnoreCase(meetingUserType);
    }
    
    /**
     * Matches the seven case-handling staff types, FIRST_ARBIT among them, ignoring case.
     */
    public static Boolean isMediatorUser(String meetingUserType) {
    	return MEDIATOR.name().equalsIgnoreCase(meetingUserType) ||
               JUDGE.name().equalsIgnoreCase(meetingUserType) ||
               ASSISTANT_JUDGE.name().equalsIgnoreCase(meetingUserType)||
               CLERK.name().equalsIgnoreCase(meetingUserType)||
               JUROR.name().equalsIgnoreCase(meetingUserType)||
               SECRETARY.name().equalsIgnoreCase(meetingUserType)||
               FIRST_ARBIT.name().equalsIgnoreCase(meetingUserType);
    }
    
    /**
     * Returns the six names MEDIATOR, JUDGE, ASSISTANT_JUDGE, CLERK, JUROR and SECRETARY in that
     * order. Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static List<String> getMediatorUserEnumName() {
    	return Arrays.asList(new String[] {MEDIATOR.name(), JUDGE.name(), ASSISTANT_JUDGE.name(), CLERK.name(), JUROR.name(),SECRETARY.name()});
    }
    
    /**
     * valueOf needs the exact, case-sensitive constant name. An unknown name
     * (IllegalArgumentException) or null (NullPointerException) is caught and gives "". For
     * example, "JUDGE" returns JUDGE's label, and "judge" returns "".
     */
    public static String getName(String name) {
		try {
			return MeetingUserTypeEnum.valueOf(name).getName();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 按会议用户类型名转换为承办人类型编码，未匹配时返回0
	 *
	 * @param name
	 * @return
	 */
	public static Integer convertUndertaker(String name) {
		try {
			// Uses case-sensitive equals, unlike the checks above, so "MEDIATOR" gives 3 but
			// "mediator" gives 0. A null name matches nothing and also gives 0.
			if(MEDIATOR.name().equals(name)){
				return 3;
			}else if(JUROR.name().equals(name)){
				return 4;
			}else if(CLERK.name().equals(name)){
				return 5;
			}else if(ASSISTANT_JUDGE.name().equals(name)){
				return 6;
			}
			return 0;
		} catch (Exception e) {
			return 0;
		}
	}
}
