/*
 * Validates a case request's party lists and petition-agent data before saving, reporting each
 * failed rule through AssertUtils with ILLEGAL_PARAMETER and a message naming the party. The
 * applicant and respondent checks walk their lists in order and set each entry's case-user type,
 * so they change the DTOs passed in. Applicants face stricter rules than respondents, most visibly
 * for natural persons and agent details. The petition-agent check reads both lists and rejects a
 * petition agent whose phone matches any party or party agent. The address check only returns a
 * boolean for completeness.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import java.util.List;

/**
 * 案件校验共通类
 *
 */
public class CaseCheckHelper {

	/**
	 *
	 * 验证申请人必填信息
	 *
	 */
	public static void checkApplicantRequired(List<SaveCaseUserRequestDTO> applicantList) {
		// A null list fails on size(). An empty list passes with no checks and no entries tagged.
		// Entries are checked in list order.
		for (int i = 0; i < applicantList.size(); i++) {
			SaveCaseUserRequestDTO saveCaseUserRequestDTO = applicantList.get(i);
			// One-based position for the name-missing message, because the name cannot identify
			// the party when the name itself is blank; for the third entry, count is 3.
			int count = i+1;
			// The type is set before any check, so an entry is tagged as applicant even if a later
			// rule rejects it.
			saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
			AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+count+"名称为空");
			// At least one contact channel is required: a blank phone is accepted only with a
			// non-blank email, and vice versa.
			AssertUtils.assertFalse( StringUtils.isBlank(saveCaseUserRequestDTO.getPhone())&&StringUtils.isBlank(saveCaseUserRequestDTO.getEmail()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"申请人"+saveCaseUserRequestDTO.getUserName()+"联系电话与电子邮箱最少选填一项");
			if(StringUtils.isNotBlank(saveCaseUserRequestDTO.getPhone())) {
				// The pattern takes exactly 11 digits: a leading 1, a second digit from 3 to 9,
				// any third digit, then eight more. So 13912345678 matches, while 12912345678 or a
				// 10-digit number does not. A blank phone skips this check and relies on the email
				// rule above.
				AssertUtils.assertTrue(saveCaseUserRequestDTO.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"信息中手机号格式不正确");
			}
			//申请人身份证验证
			if("09_00015-1".equals(saveCaseUserRequestDTO.getCardType()) && null != saveCaseUserRequestDTO.getIdCard()) {
				// Only the length is checked, 15 or 18 characters, and only when the card-type
				// code equals the literal compared above and an id is present. Other card types
				// accept any id text here.
				AssertUtils.assertTrue(18 == saveCaseUserRequestDTO.getIdCard().length() || 15 == saveCaseUserRequestDTO.getIdCard().length(), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人身份证"+saveCaseUserRequestDTO.getIdCard()+"格式不正确");
			}
			//申请人代理人身份证验证
			if("09_00015-1".equals(saveCaseUserRequestDTO.getAgentCardType())) {
				// Unlike the respondent rule, this one requires a non-empty agent id whenever the
				// agent card-type code matches, before checking that its length is 15 or 18.
				AssertUtils.assertTrue(!StringUtils.isEmpty(saveCaseUserRequestDTO.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人代理人身份证不能为空");
				AssertUtils.assertTrue(18 == saveCaseUserRequestDTO.getAgentIdCard().length() || 15 == saveCaseUserRequestDTO.getAgentIdCard().length(), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人代理人身份证"+saveCaseUserRequestDTO.getAgentIdCard()+"格式不正确");
			}
			if(StringUtils.isNotBlank(saveCaseUserRequestDTO.getCreditCode())) {
				// A non-blank credit code must take one of two forms. The first is 18 characters:
				// two digits or uppercase letters other than I, O, Z, S or V, then six digits,
				// then ten more such characters. The second is exactly 15 digits. matches() needs
				// the whole string to fit one branch.
				AssertUtils.assertTrue(saveCaseUserRequestDTO.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|"
						+ "(^\\d{15})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"信息中信用代码格式不正确");
			}
			//当申请人用户类型为自然人时 验证自然人信息
			if(UserTypeEnum.NATURAL_PERSON.equals(saveCaseUserRequestDTO.getUserType())) {
				//验证自然人信息 性别
				AssertUtils.assertTrue(saveCaseUserRequestDTO.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"信息中性别为空");
				//验证自然人信息 身份证号
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"信息中身份证为空");
			}
			//当申请人用户类型为法人时 验证法人信息
			if(UserTypeEnum.JURIDICAL_PERSON.equals(saveCaseUserRequestDTO.getUserType())) {
				//验证法人信息 法人代表人
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"信息中法定代表人为空");
			}
			//当申请人用户类型为其他机构时验证社会组织机构
			if(UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(saveCaseUserRequestDTO.getUserType())) {
				//验证社会组织机构 代表人
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"信息中法定代表人为空");
			}
			//申请人信息中有代理人信息时验证代理人信息
			if((saveCaseUserRequestDTO.getAgentUserType() != null && StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentName()))
					|| StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentPhone()) || StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentIdCard()) || StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentFileId())) {
				//代理人姓名
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"代理人姓名为空");
				// This block runs when the agent type is set together with a name, or when any of
				// agent phone, id card or file id is non-blank. An agent email or base64 file
				// alone does not trigger it. Inside, the party's phone-or-email rule is repeated
				// for the agent. It is followed by required card type, id, sex and address, plus a
				// power of attorney given as either a file id or base64 content.
				AssertUtils.assertFalse( StringUtils.isBlank(saveCaseUserRequestDTO.getAgentPhone())&&StringUtils.isBlank(saveCaseUserRequestDTO.getAgentEmail()), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人"+saveCaseUserRequestDTO.getUserName()+"代理人联系电话与电子邮箱最少选填一项");
				if(StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentPhone())){
					//代理人电话
					AssertUtils.assertTrue(saveCaseUserRequestDTO.getAgentPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"代理人手机号格式不正确");
				}
				//代理人证件类型
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentCardType()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"代理人证件类型为空");
				//代理人证件号码
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"代理人身份证为空");
				//代理人性别
				AssertUtils.assertTrue(saveCaseUserRequestDTO.getAgentSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"代理人性别为空");
				//授权委托书
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentFileId()) || StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentBase64File()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"代理人授权委托书不能为空");
				//代理人详细地址
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentAddress()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人"+saveCaseUserRequestDTO.getUserName()+"代理人详细地址不能为空");
			}
		}
	}


	/**
	 *
	 * 验证被申请人必填信息
	 *
	 */
	public static void checkRespondentRequired(List<SaveCaseUserRequestDTO> respondentList) {
		// Same walk as for applicants; count is used only in the blank-name message.
		for (int i = 0; i < respondentList.size(); i++) {
			SaveCaseUserRequestDTO saveCaseUserRequestDTO = respondentList.get(i);
			int count = i+1;
			// Tags the entry as respondent before checking, so it is changed whatever the checks
			// find.
			saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
			AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,"被申请人"+count+"名称为空");
			AssertUtils.assertFalse( StringUtils.isBlank(saveCaseUserRequestDTO.getPhone())&&StringUtils.isBlank(saveCaseUserRequestDTO.getEmail()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"被申请人"+saveCaseUserRequestDTO.getUserName()+"联系电话与电子邮箱最少选填一项");
			if(StringUtils.isNotBlank(saveCaseUserRequestDTO.getPhone())) {
				AssertUtils.assertTrue(saveCaseUserRequestDTO.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+saveCaseUserRequestDTO.getUserName()+"信息中手机号格式不正确");
			}
			//被申请人身份证验证
			if("09_00015-1".equals(saveCaseUserRequestDTO.getCardType()) && null != saveCaseUserRequestDTO.getIdCard()) {
				// Same 15-or-18 length rule as for applicants, applied only for the matching
				// card-type code and a non-null id.
				AssertUtils.assertTrue(18 == saveCaseUserRequestDTO.getIdCard().length() || 15 == saveCaseUserRequestDTO.getIdCard().length(), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人身份证"+saveCaseUserRequestDTO.getIdCard()+"格式不正确");
			}
			//被申请人代理人身份证验证
			if("09_00015-1".equals(saveCaseUserRequestDTO.getAgentCardType()) && null != saveCaseUserRequestDTO.getAgentIdCard()) {
				// Here the agent id is optional: when no id is given, the matching card type alone
				// checks nothing.
				AssertUtils.assertTrue(18 == saveCaseUserRequestDTO.getAgentIdCard().length() || 15 == saveCaseUserRequestDTO.getAgentIdCard().length(), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人代理人身份证"+saveCaseUserRequestDTO.getAgentIdCard()+"格式不正确");
			}
			if(StringUtils.isNotBlank(saveCaseUserRequestDTO.getCreditCode())) {
				// Same credit-code patterns as for applicants: 18 restricted characters or 15
				// digits. Further down, a natural-person respondent needs only a sex, not an id
				// number as applicants do.
				AssertUtils.assertTrue(saveCaseUserRequestDTO.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|"
						+ "(^\\d{15})$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+saveCaseUserRequestDTO.getUserName()+"信息中信用代码格式不正确");
			}
			//当被申请人用户类型为自然人时 验证自然人信息
			if(UserTypeEnum.NATURAL_PERSON.equals(saveCaseUserRequestDTO.getUserType())) {
				//验证自然人信息 性别
				AssertUtils.assertTrue(saveCaseUserRequestDTO.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+saveCaseUserRequestDTO.getUserName()+"信息中性别为空");
			}
			//当被申请人用户类型为法人时 验证法人信息
			if(UserTypeEnum.JURIDICAL_PERSON.equals(saveCaseUserRequestDTO.getUserType())) {
				//验证法人信息 法人代表人
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+saveCaseUserRequestDTO.getUserName()+"信息中法定代表人为空");
			}

			//当被申请人用户类型为其他机构时验证社会组织机构
			if(UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(saveCaseUserRequestDTO.getUserType())) {
				//验证社会组织机构 代表人
				AssertUtils.assertTrue(StringUtils.isNotBlank(saveCaseUserRequestDTO.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+saveCaseUserRequestDTO.getUserName()+"信息中机构代表人为空");
			}

			//被申请人信息中有代理人信息时验证代理人信息
			if((saveCaseUserRequestDTO.getAgentUserType() != null && StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentName()))
					|| StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentPhone()) || StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentIdCard()) || StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentFileId())) {
				// For respondents the agent block asks only for a phone or email and a valid phone
				// format. The applicant-side name, card, sex, address and power-of-attorney rules
				// are not applied.
				AssertUtils.assertFalse( StringUtils.isBlank(saveCaseUserRequestDTO.getAgentPhone())&&StringUtils.isBlank(saveCaseUserRequestDTO.getAgentEmail()), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人"+saveCaseUserRequestDTO.getUserName()+"代理人联系电话与电子邮箱最少选填一项");
				if(StringUtils.isNotBlank(saveCaseUserRequestDTO.getAgentPhone())){
					//代理人电话
					AssertUtils.assertTrue(saveCaseUserRequestDTO.getAgentPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人"+saveCaseUserRequestDTO.getUserName()+"代理人手机号格式不正确");
				}
			}
		}
	}

	/**
	 * 验证信访代理人信息
	 * @param petitionAgent
	 * @param applicantList
	 * @param respondentList
	 */
	public static void checkPetitionAgentInfo(PetitionAgentRequestDTO petitionAgent, List<SaveCaseUserRequestDTO> applicantList, List<SaveCaseUserRequestDTO> respondentList) {
		//代理人姓名
		AssertUtils.assertTrue(StringUtils.isNotBlank(petitionAgent.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人姓名不能为空");
		//代理人性别
		AssertUtils.assertTrue(petitionAgent.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人性别不能为空");
		//代理人电话
		AssertUtils.assertTrue(StringUtils.isNotBlank(petitionAgent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人联系电话不能为空");
		// The format is checked right after the non-blank check. This phone is also the only key
		// the duplicate loops below compare on.
		AssertUtils.assertTrue(petitionAgent.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人联系电话格式不正确");
		//代理人证件号码
		AssertUtils.assertTrue(StringUtils.isNotBlank(petitionAgent.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人身份证号不能为空");
		// The pattern accepts a six-digit prefix, an optional 18, 19 or 20 century, a two-digit
		// year, month 01 to 12, day 01 to 31, three digits, and a final digit or x/X. With the
		// century present the total is 18 characters. Month and day are range-checked only field
		// by field, so a day of 31 passes in any month.
		AssertUtils.assertTrue(petitionAgent.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人身份证号格式不正确");
		//授权委托书
		AssertUtils.assertTrue(StringUtils.isNotBlank(petitionAgent.getProxyFileId()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人授权委托书不能为空");
		//信访代理人不能同为申请人或被申请人或代理人
		for (SaveCaseUserRequestDTO applicant : applicantList) {
			// Duplicates are detected only by phone, so a party with the same name or id but a
			// different phone is not flagged. equals against a null party phone returns false, so
			// such a party never matches.
			AssertUtils.assertFalse(petitionAgent.getPhone().equals(applicant.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请人" + applicant.getUserName() + "重复");
			// An agent phone is compared only when non-blank, so parties without an agent pass
			// this check.
			AssertUtils.assertFalse(StringUtils.isNotBlank(applicant.getAgentPhone()) && petitionAgent.getPhone().equals(applicant.getAgentPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请方" + applicant.getUserName() + "的代理人重复");
		}
		// Respondents get the same two phone comparisons as applicants, with messages naming the
		// respondent side.
		for (SaveCaseUserRequestDTO respondent : respondentList) {
			AssertUtils.assertFalse(petitionAgent.getPhone().equals(respondent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请人" + respondent.getUserName() + "重复");
			AssertUtils.assertFalse(StringUtils.isNotBlank(respondent.getAgentPhone()) && petitionAgent.getPhone().equals(respondent.getAgentPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请方" + respondent.getUserName() + "的代理人重复");
		}
	}

	/**
	 *
	 * 验证地址必填
	 *
	 */
	public static boolean checkAddress(SaveCaseUserRequestDTO saveCaseUserRequestDTO) {
		// Makes no assertion and changes nothing; callers decide what a false result means.
		boolean flag=false;
		// All four region codes and all four region names must be non-blank. For example, filled
		// codes with an empty street name give false. A null DTO fails on the first getter.
		if(StringUtils.isNotBlank(saveCaseUserRequestDTO.getProvCode())
				&& StringUtils.isNotBlank(saveCaseUserRequestDTO.getCityCode())
				&& StringUtils.isNotBlank(saveCaseUserRequestDTO.getAreaCode())
				&& StringUtils.isNotBlank(saveCaseUserRequestDTO.getStreetCode())
				&& StringUtils.isNotBlank(saveCaseUserRequestDTO.getProvName())
				&& StringUtils.isNotBlank(saveCaseUserRequestDTO.getCityName())
				&& StringUtils.isNotBlank(saveCaseUserRequestDTO.getAreaName())
				&& StringUtils.isNotBlank(saveCaseUserRequestDTO.getStreetName())
			) {
			flag=true;
		}
		return flag;
	}

}
