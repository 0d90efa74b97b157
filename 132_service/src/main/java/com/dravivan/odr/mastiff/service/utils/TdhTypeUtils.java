/*
 * Translates external code strings into fixed English labels for party kind, case role and sex.
 * Each static method compares the input against constant strings with equals called on the
 * constant, so a null input never throws and just falls through to the default. The methods share
 * no state and can be called in any order.
 */
package com.dravivan.odr.mastiff.service.utils;

public class TdhTypeUtils {
	/**
	 * @Description 类型转换 <br>
	 * 1.自然人 00001_1=15_000004-1 2.法人 00001_2=15_000004-2 3.非法人 00001_3=15_000004-3
	 * @param type
	 * @return java.lang.String
	 **/
	public static String getUserType(String type) {
		// Any unmatched code, including null, also yields NATURAL_PERSON, so an unknown code can't
		// be told apart from a real natural person.
		String userType = "";
		if ("15_000004-1".equals(type) || "00001_1".equals(type)) {
			userType = "NATURAL_PERSON";
		} else if ("15_000004-2".equals(type) || "00001_2".equals(type)) {
			userType = "JURIDICAL_PERSON";
		} else if ("15_000004-3".equals(type) || "00001_3".equals(type)) {
			userType = "UNINCORPORATED_ORGANIZATION";
		} else {
			userType = "NATURAL_PERSON";
		}
		return userType;
	}

	/**
	 * @Description 类型转换 1.申请人 15_Z00099-1=00002_001
	 * =15_Z00099-6=15_Z00099-8=15_Z00099-11=15_Z00099-13=15_Z00099-4=00002_003 2.被申请人
	 * 15_Z00099-2=15_Z00099-7=15_Z00099-9=15_Z00099-12=15_Z00099-14=00002_002=15_Z00099-5=00002_004 3.第三人
	 * 15_Z00099-3=3=15_020008-5=15_Z00099-10
	 * @param type
	 * @return java.lang.String
	 **/
	public static String getCaseUserType(String type) {
		// Stays null when no branch matches, so unknown roles come back as null, unlike
		// getUserType.
		String caseUserType = null;
		if ("15_Z00099-1".equals(type) || "00002_001".equals(type) || "15_Z00099-6".equals(type)
				|| "15_Z00099-8".equals(type) || "15_Z00099-11".equals(type) || "15_Z00099-13".equals(type)) {
			caseUserType = "APPLICANT";
		} else if ("15_Z00099-2".equals(type) || "00002_002".equals(type) || "15_Z00099-7".equals(type)
				|| "15_Z00099-9".equals(type) || "15_Z00099-12".equals(type) || "15_Z00099-14".equals(type)) {
			caseUserType = "RESPONDENT";
		} else if ("15_Z00099-3".equals(type) || "3".equals(type) || "15_020008-5".equals(type)
				|| "15_Z00099-10".equals(type)) {
			caseUserType = "THIRD";
		} else if ("15_Z00099-4".equals(type) || "00002_003".equals(type)) {
			caseUserType = "APPLICANT";
		} else if ("15_Z00099-5".equals(type) || "00002_004".equals(type)) {
			caseUserType = "RESPONDENT";
		}
		return caseUserType;
	}

	/**
	 * @Description
	 * @param: type 1.男 2.女
	 * @return java.lang.String
	 **/
	public static String getSexType(String type) {
		// Returns null for any code other than the four listed.
		String sex = null;
		if ("15_GB0001-1".equals(type) || "00003_1".equals(type)) {
			sex = "MALE";
		} else if ("15_GB0001-2".equals(type) || "00003_2".equals(type)) {
			sex = "FEMALE";
		}
		return sex;
	}
}
