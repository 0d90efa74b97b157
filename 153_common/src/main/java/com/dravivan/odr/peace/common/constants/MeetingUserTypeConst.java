/*
 * Maps meeting participant type codes to facts about them. getUserTypeIsStaff sorts a code into
 * court staff or outside party, and getUserIdentity turns a code into a Chinese display label.
 * Both are stateless static switches over the same string codes, but their sets of codes differ.
 * getUserIdentity also knows SECOND_APPLICANT, SECOND_RESPONDENT, LITIGANT_SURVEYOR and
 * LITIGANT_TRANSLATOR, which getUserTypeIsStaff reports as non-staff only through its fallback.
 */
package com.dravivan.odr.peace.common.constants;

public class MeetingUserTypeConst {

	/**
	 * A null userType throws NullPointerException, since switching on a null String does.
	 */
	public static boolean getUserTypeIsStaff(String userType) {

		switch (userType) {
			case "APPLICANT_AGENT":
			case "RESPONDENT":
			case "LITIGANT_WITNESS":
			case "APPLICANT":
			case "PETITION_AGENT":
			case "LITIGANT_THIRD_AGENT":
			case "LITIGANT":
			case "LITIGANT_THIRD":
			case "RESPONDENT_AGENT":
				return false;
			case"MEDIATOR_HELP_TEMPORARY":
			case "JUROR":
			case "MEDIATOR_HELP":
			case "MEDIATOR":
			case"ASSISTANT_JUDGE":
			case "CLERK":
				return true;
		}
		// Any code not listed, e.g. LITIGANT_TRANSLATOR, falls through to here and counts as
		// non-staff.
		return false;
	}

    public static String getUserIdentity(String userType) {
        String identity = "";
        // Unknown codes yield an empty string, and a null code throws NullPointerException as in
        // the switch above.
        switch (userType) {
            case "APPLICANT":
                identity = "原告";
                break;
            case "SECOND_APPLICANT":
                identity = "上诉人";
                break;
            case "RESPONDENT":
                identity = "被告";
                break;
            case "SECOND_RESPONDENT":
                identity = "被上诉人";
                break;
            case "LITIGANT_THIRD":
                identity = "第三人";
                break;
            case "APPLICANT_AGENT":
                identity = "原告代理人";
                break;
            case "RESPONDENT_AGENT":
                identity = "被告代理人";
                break;
            case "LITIGANT_THIRD_AGENT":
                identity = "第三人代理人";
                break;
            case "PETITION_AGENT":    //信访代理人
                identity = "信访代理人";
                break;
            case "LITIGANT":
                identity = "当事人";
                break;
            case "MEDIATOR":
                identity = "审判员";
                break;
            case "ASSISTANT_JUDGE":
            	identity = "法官助理";
            	break;
            case "CLERK":
                identity = "书记员";
                break;
            case "JUROR":    //陪审员
                identity = "陪审员";
                break;
            case "LITIGANT_SURVEYOR":  //勘验人员
                identity = "鉴定人";
                break;
            case "LITIGANT_TRANSLATOR":  //翻译人员
                identity = "翻译员";
                break;
            case "LITIGANT_WITNESS":
                identity = "证人";
                break;
			// Both helper variants share one label, as they share the staff classification above.
			case "MEDIATOR_HELP_TEMPORARY":
			case "MEDIATOR_HELP":
				identity = "协助法官";
				break;
			default:
				identity = "";
				break;
        }
        return identity;
    }

}
