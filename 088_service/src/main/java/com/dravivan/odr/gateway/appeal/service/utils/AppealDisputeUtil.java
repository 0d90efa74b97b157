/*
 * Validates the fields and parties of a dispute submission, rejects repeated phone and ID numbers
 * among and across applicants, respondents and their agents, builds user-registration requests
 * with random initial passwords, and composes appeal letter titles. All methods are static and
 * independent, and the only shared state is the random source used for passwords. The two
 * party-check methods also change their input: every element they reach gets its case user type
 * set to applicant or respondent. Checks run in a fixed order, so the message that comes back
 * belongs to the first check that fails.
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.gateway.appeal.common.enums.ErrorCode;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCasePersResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.google.common.collect.Lists;

import java.security.SecureRandom;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 纠纷申诉工具类
 */
public class AppealDisputeUtil {

	/**
	 * Shared by every password generation; SecureRandom draws from a cryptographically strong
	 * source rather than a predictable seed sequence.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * A 62-character alphabet of upper-case letters, lower-case letters and digits, with no
	 * symbols.
	 */
	private static final String PASSWORD_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	/**
	 * With 62 choices per position, 16 positions give 62^16 possible passwords, roughly 95 bits.
	 */
	private static final int PASSWORD_LENGTH = 16;

	/**
	 * 校验纠纷必填项
	 */
	public static void checkAppealDisputeRequired(SaveDisputeRequestDTO dto) {

		// Only presence is checked here, not whether a code is valid; the order of these
		// assertions decides which missing field is reported first.
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getDisputeTypeCode()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写纠纷类型");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getDisputeContent()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写纠纷描述");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getAppeal()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写我的诉求");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getProvCode()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写纠纷发生地省");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCityCode()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写纠纷发生地市");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getServiceAreaCode()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "请填写服务区域");

	}

	/**
	 * 校验申请人必填项
	 */
	public static void checkApplicantRequired(List<SaveDisputeUserRequestDTO> list) {

		// Iterates by index so that the 1-based position can name the party before its name is
		// known to be present.
		for (int i = 0; i < list.size(); i++) {

			// The element is tagged as an applicant before any check runs, so an element that
			// fails a later check has already been changed.
			SaveDisputeUserRequestDTO dto = list.get(i);
			// Used only in the missing-name message; every later message uses the user name, which
			// is non-blank by then.
			int index = i + 1;

			// 设置纠纷当事人类型为申请人
			dto.setCaseUserType(CaseUserTypeEnum.APPLICANT);

			// 判断申请人名称是否为空
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"申请人" + index + "名称为空");

			// 判断申请人手机号格式是否正确
			if (StringUtils.isNotBlank(dto.getPhone())) {
				// Phone is optional, and only a non-blank value is checked: exactly 11 digits,
				// starting with 1, second digit 3 to 9, so 13812345678 passes and 12812345678
				// fails.
				AssertUtils.assertTrue(dto.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中手机号格式不正确");
			}

			// 判断申请人身份证格式是否正确
			if (StringUtils.isNotBlank(dto.getIdCard())) {
				// Pattern: 6-digit region code, optional century 18, 19 or 20, two-digit year,
				// month 01 to 12, day 01 to 31, three digits, then a digit or x/X; for example
				// 11010519491231002X, 18 characters, matches.
				AssertUtils.assertTrue(
						dto.getIdCard()
								.matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中身份证格式不正确");
			}

			// 判断申请人性别与身份证是否一致
			if (StringUtils.isNotBlank(dto.getIdCard()) && dto.getSex() != null) {
				// Sex and ID card are compared through SexUtils.checkSex only when both are given;
				// a missing one is caught below for natural persons.
				AssertUtils.assertTrue(SexUtils.checkSex(dto.getSex(), dto.getIdCard()),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中性别与身份证不符");
			}

			// 判断申请人为自然人时的必填项
			if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
				// Natural persons must supply sex and ID card; the format and consistency checks
				// above ran only when these were present, so these lines make them mandatory.
				AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中性别为空");
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "信息中身份证为空");
			}

			// 判断申请人为法人时的必填项
			if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
				// Juridical persons need both a credit code and a legal representative, while
				// unincorporated organizations below need only the representative.
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中信用代码为空");
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");
			}

			// 判断申请人为非法人组织时的必填项
			if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.equals(dto.getUserType())) {
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中法定代表人为空");
			}

			// 判断代理人选项不为空时的必填项
			if (dto.getAgentUserType() != null && StringUtils.isNotBlank(dto.getAgentName())
					|| StringUtils.isNotBlank(dto.getAgentPhone()) || StringUtils.isNotBlank(dto.getAgentIdCard())
					|| StringUtils.isNotBlank(dto.getAgentFileId())) {

				// The block above runs because && binds tighter than ||: either agent type is set
				// and agent name is non-blank, or any of agent phone, agent ID card or agent file
				// ID is non-blank. Once inside, the agent name is required.
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getAgentName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "代理人姓名为空");
				// A mobile or a landline number is enough; only the mobile number gets the format
				// check below.
				AssertUtils.assertFalse(
						StringUtils.isBlank(dto.getAgentPhone()) && StringUtils.isBlank(dto.getAgentTelephone()),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "代理人手机号为空");

				// 判断代理人手机号格式是否正确
				if (StringUtils.isNotBlank(dto.getAgentPhone())) {
					AssertUtils.assertTrue(dto.getAgentPhone().matches("^1[3-9]\\d{9}$"),
							APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "代理人手机号格式不正确");
				}

				// Inside this block the agent ID card is required, so the pattern match and sex
				// comparison below never see a blank value.
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getAgentIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "代理人身份证为空");

				// 判断代理人身份证格式是否正确
				AssertUtils.assertTrue(
						dto.getAgentIdCard()
								.matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "代理人身份证格式不正确");

				// Agent sex must be present before it is compared with the agent ID card.
				AssertUtils.assertTrue(dto.getAgentSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
						"申请人" + dto.getUserName() + "代理人性别为空");

				// 判断代理人性别是否与身份证相符
				AssertUtils.assertTrue(SexUtils.checkSex(dto.getAgentSex(), dto.getAgentIdCard()),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "代理人性别不正确");

			}

		}
	}

	/**
	 * 校验被申请人必填项
	 */
	public static void checkRespondentRequired(List<SaveDisputeUserRequestDTO> list) {

		// Respondents are optional: a null or empty list passes and nothing is tagged.
		if (null == list || list.isEmpty()) {
			return;
		}
		for (int i = 0; i < list.size(); i++) {
			// Each respondent is tagged with the respondent type before its checks, as applicants
			// are.
			SaveDisputeUserRequestDTO dto = list.get(i);
			int index = i + 1;

			// 设置纠纷当事人类型为被申请人
			dto.setCaseUserType(CaseUserTypeEnum.RESPONDENT);

			// 判断被申请人名称是否为空
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"被申请人" + index + "名称为空");

			// 判断被申请人手机号格式是否正确
			if (StringUtils.isNotBlank(dto.getPhone())) {
				AssertUtils.assertTrue(dto.getPhone().matches("^1[3-9]\\d{9}$"), APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中手机号格式不正确");
			}

			// 判断被申请人身份证格式是否正确
			if (StringUtils.isNotBlank(dto.getIdCard())) {
				AssertUtils.assertTrue(
						dto.getIdCard()
								.matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中身份证格式不正确");
			}

			// 判断被申请人性别与身份证是否一致
			if (StringUtils.isNotBlank(dto.getIdCard()) && dto.getSex() != null) {
				AssertUtils.assertTrue(SexUtils.checkSex(dto.getSex(), dto.getIdCard()),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中性别与身份证不符");
			}

			// 判断被申请人为自然人时的必填项
			if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
				// For natural-person respondents only sex is required; the ID card stays optional,
				// and organizations have no extra required fields here.
				AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
						"被申请人" + dto.getUserName() + "信息中性别为空");
			}

			// 判断代理人选项不为空时的必填项
			if (dto.getAgentUserType() != null && StringUtils.isNotBlank(dto.getAgentName())
					|| StringUtils.isNotBlank(dto.getAgentPhone()) || StringUtils.isNotBlank(dto.getAgentIdCard())
					|| StringUtils.isNotBlank(dto.getAgentFileId())) {

				// Entered under the same condition as the applicant agent block, but only a
				// contact number is required; agent name and ID card are not.
				AssertUtils.assertFalse(
						StringUtils.isBlank(dto.getAgentPhone()) && StringUtils.isBlank(dto.getAgentTelephone()),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "代理人手机号为空");

				// 判断代理人手机号格式是否正确
				if (StringUtils.isNotBlank(dto.getAgentPhone())) {
					AssertUtils.assertTrue(dto.getAgentPhone().matches("^1[3-9]\\d{9}$"),
							APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "代理人手机号格式不正确");
				}

			}

			// 判断代理人身份证格式是否正确
			if (StringUtils.isNotBlank(dto.getAgentIdCard())) {
				// This check sits outside the agent block, so a given agent ID card is
				// pattern-checked whether or not the block above was entered.
				AssertUtils.assertTrue(
						dto.getAgentIdCard()
								.matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "代理人身份证格式不正确");
			}

			// 判断代理人性别是否与身份证相符
			if (StringUtils.isNotBlank(dto.getAgentIdCard()) && dto.getAgentSex() != null) {
				// As for the party itself, sex and ID card are compared only when both are
				// present.
				AssertUtils.assertTrue(SexUtils.checkSex(dto.getAgentSex(), dto.getAgentIdCard()),
						APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "代理人性别不正确");
			}

		}
	}

	/**
	 * 校验申请人与被申请人的信息是否重复
	 */
	public static void checkRepeat(List<SaveDisputeUserRequestDTO> applicants,
			List<SaveDisputeUserRequestDTO> respondents) {

		// These lists hold the values of earlier applicants, so contains on a new value finds a
		// repeat; lookups are linear in the number of parties.
		List<String> appPhoneList = Lists.newArrayList();
		List<String> appIdCardList = Lists.newArrayList();

		// For each applicant: repeats against earlier applicants, then against its own agent, then
		// an inner pass over every respondent.
		for (int i = 0; i < applicants.size(); i++) {
			SaveDisputeUserRequestDTO app = applicants.get(i);

			// 判断申请人之间的手机号是否重复
			String appPhone = app.getPhone();
			if (StringUtils.isNotBlank(appPhone)) {
				AssertUtils.assertFalse(appPhoneList.contains(appPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
						"申请人" + (i + 1) + "手机号与其他申请人手机信息重复");
				appPhoneList.add(app.getPhone());
			}

			// 判断申请人之间的身份证是否重复
			String appIdCard = app.getIdCard();
			if (StringUtils.isNotBlank(appIdCard)) {
				AssertUtils.assertFalse(appIdCardList.contains(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
						"申请人" + (i + 1) + "身份证号与其他申请人身份信息重复");
				appIdCardList.add(appIdCard);
			}

			// 判断申请人与其代理人的手机号是否重复
			String appAgentPhone = app.getAgentPhone();
			// Both numbers must be non-blank; two blank numbers are not treated as a repeat.
			if (StringUtils.isNotBlank(appAgentPhone) && StringUtils.isNotBlank(appPhone)) {
				AssertUtils.assertFalse(appPhone.equals(appAgentPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
						"申请人" + (i + 1) + "代理人与其申请人手机信息重复");
			}

			// 判断申请人与其代理人的身份是否重复
			String appAgentIdCard = app.getAgentIdCard();
			if (StringUtils.isNotBlank(appAgentIdCard)) {
				// appIdCard may be blank or null here; equals then returns false, so only a real
				// match fails.
				AssertUtils.assertFalse(appAgentIdCard.equals(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
						"申请人" + (i + 1) + "代理人与其申请人身份信息重复");
			}

			// Rebuilt empty for every applicant, so the respondent-to-respondent checks below run
			// again in each outer pass and reach the same outcome each time.
			List<String> resPhoneList = Lists.newArrayList();
			List<String> resIdCardList = Lists.newArrayList();

			// 如果没有被申请人，不进行校验
			if (null == respondents || respondents.isEmpty()) {
				// Skips only the respondent pass; the applicant-level checks above have already
				// run for this applicant.
				continue;
			}

			for (int j = 0; j < respondents.size(); j++) {
				SaveDisputeUserRequestDTO res = respondents.get(j);

				// 判断被申请人之间电话是否重复
				String resPhone = res.getPhone();
				if (StringUtils.isNotBlank(resPhone)) {
					AssertUtils.assertFalse(resPhoneList.contains(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
							"被申请人" + (j + 1) + "手机号与其他被申请人手机重复");
					resPhoneList.add(resPhone);
				}

				// 判断被申请人之间的身份证是否重复
				String resIdCard = res.getIdCard();
				if (StringUtils.isNotBlank(resIdCard)) {
					AssertUtils.assertFalse(resIdCardList.contains(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
							"被申请人" + (j + 1) + "身份证号与其他被申请人身份重复");
					resIdCardList.add(resIdCard);
				}

				// 判断被申请人与其代理人手机号是否重复
				String resAgentPhone = res.getAgentPhone();
				if (StringUtils.isNotBlank(resAgentPhone)) {
					// resPhone may be blank or null, and then equals is false. The second
					// assertion compares the agent with the current applicant, and the outer loop
					// brings every applicant to it.
					AssertUtils.assertFalse(resAgentPhone.equals(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
							"被申请人" + (j + 1) + "代理人与其被申请人手机信息重复");
					// 被申请人的代理人不能等于任意申请人
					AssertUtils.assertFalse(StringUtils.isNotBlank(appPhone) && resAgentPhone.equals(appPhone),
							ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "与被申请人" + (j + 1) + "代理人手机信息重复");
				}

				// 判断被申请人与其代理人身份证是否重复
				String resAgentIdCard = res.getAgentIdCard();
				if (StringUtils.isNotBlank(resAgentIdCard)) {
					// Same pattern as the phone case: the respondent agent's ID card must differ
					// from its respondent's and from the current applicant's.
					AssertUtils.assertFalse(resAgentIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
							"被申请人" + (j + 1) + "代理人与其被申请人身份信息重复");
					// 被申请人的代理人不能等于任意申请人
					AssertUtils.assertFalse(resAgentIdCard.equals(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
							"申请人" + (i + 1) + "与被申请人" + (j + 1) + "代理人身份信息重复");
				}

				// 判断申请人与被申请人的电话是否重复
				AssertUtils.assertFalse(StringUtils.isNotBlank(appPhone) && appPhone.equals(resPhone),
						ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "与被申请人" + (j + 1) + "手机信息重复");

				// 判断申请人与被申请人的身份证是否重复
				if (StringUtils.isNotBlank(appIdCard) && StringUtils.isNotBlank(resIdCard)) {
					// Checked only when both ID cards are present; the phone comparison above
					// guards the applicant side with isNotBlank in the assertion itself.
					AssertUtils.assertFalse(appIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
							"申请人" + (i + 1) + "与被申请人" + (j + 1) + "身份信息重复");
				}

				// 判断申请人的代理人的手机号与被申请人的手机号及代理人手机号是否重复
				if (StringUtils.isNotBlank(appAgentPhone)) {
					// The applicant agent's number must differ from both the respondent's number
					// and the respondent agent's number; null respondent values compare as not
					// equal.
					AssertUtils.assertFalse(appAgentPhone.equals(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
							"申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "手机信息重复");
					AssertUtils.assertFalse(appAgentPhone.equals(resAgentPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
							"申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "代理人手机信息重复");
				}

				// 判断申请人的代理人的身份证与被申请人的身份证及代理人身份证是否重复
				if (StringUtils.isNotBlank(appAgentIdCard)) {
					AssertUtils.assertFalse(appAgentIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
							"申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "身份信息重复");
					AssertUtils.assertFalse(appAgentIdCard.equals(resAgentIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
							"申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "代理人身份信息重复");
				}

			}

		}
	}

	/**
	 * 生成案件当事人注册请求对象
	 */
	public static CaseUserRegisterReqDTO getCaseUserRegisterReqDTO(SaveDisputeUserRequestDTO dto) {

		CaseUserRegisterReqDTO reqDTO = new CaseUserRegisterReqDTO();

		// Natural persons register under their own name; every other type registers under the
		// corporation value, the legal representative checked earlier.
		if (dto.getUserType().equals(UserTypeEnum.NATURAL_PERSON)) {
			reqDTO.setUserName(dto.getUserName());
		} else {
			reqDTO.setUserName(dto.getCorporation());
		}
		reqDTO.setMobilePhone(dto.getPhone());
		reqDTO.setIdCard(dto.getIdCard());
		// A fresh 16-character random password is generated for every request built.
		reqDTO.setPassword(generatePassword());
		// Region and address fields are copied one to one, with address going into the
		// detailed-address field.
		reqDTO.setProvinceCode(dto.getProvCode());
		reqDTO.setProvinceName(dto.getProvName());
		reqDTO.setCityCode(dto.getCityCode());
		reqDTO.setCityName(dto.getCityName());
		reqDTO.setAreaCode(dto.getAreaCode());
		reqDTO.setAreaName(dto.getAreaName());
		reqDTO.setStreetCode(dto.getStreetCode());
		reqDTO.setStreetName(dto.getStreetName());
		reqDTO.setDetailedAddress(dto.getAddress());

		return reqDTO;

	}

	/**
	 * 生成案件当事人初始密码
	 */
	private static String generatePassword() {
		StringBuilder sb = new StringBuilder(PASSWORD_LENGTH);
		for (int i = 0; i < PASSWORD_LENGTH; i++) {
			// nextInt(62) returns an index from 0 to 61 with equal probability, so every alphabet
			// character is equally likely at each position.
			sb.append(PASSWORD_CHARS.charAt(RANDOM.nextInt(PASSWORD_CHARS.length())));
		}
		return sb.toString();
	}

	/**
	 * 生成申诉信标题
	 * 
	 * @param casePerson
	 *            申请被申请人信息
	 * @param appealType
	 *            申诉信类型
	 * @param appealDesc
	 *            申请标签
	 * @param appealProperty
	 *            申诉事项
	 */
	public static String getAppealTitle(MediationCasePersResDTO casePerson, String appealType, String appealDesc,
			String appealProperty, String disputeType) {
		// Stays empty for appeal types other than the two handled below, and for a
		// letters-and-visits appeal with no applicants.
		String title = "";

		List<MediationCasePersonnelDTO> applicants = casePerson.getApplicants();
		List<MediationCasePersonnelDTO> respondents = casePerson.getRespondents();

		// Null or empty optional parts are replaced by "" so the concatenations below never insert
		// the text "null".
		if (StringUtils.isEmpty(appealDesc)) {
			appealDesc = "";
		}
		if (StringUtils.isEmpty(appealProperty)) {
			appealProperty = "";
		}

		if (StringUtils.isEmpty(disputeType)) {
			disputeType = "";
		}

		// Matched against the enum constant name, so appealType must equal that name exactly.
		if (AppealTypeEnum.DISPUTE.name().equals(appealType)) {
			String appTitle = null;
			// This branch requires at least one applicant and one respondent, since element 0 is
			// read before any size is examined.
			String appUserName = applicants.get(0).getUserName();
			if (applicants.size() == 1) {
				appTitle = appUserName;
			} else if (applicants.size() == 2) {
				appTitle = appUserName + "、" + applicants.get(1).getUserName();
			} else {
				// Three or more parties give the first name, 等, and the count, so applicants A, B
				// and C give "A等3"; this branch appends no 人 after the count.
				appTitle = appUserName + "等" + applicants.size();
			}

			String resTitle = null;
			String resUserName = respondents.get(0).getUserName();
			if (respondents.size() == 1) {
				resTitle = resUserName;
			} else if (respondents.size() == 2) {
				resTitle = resUserName + "、" + respondents.get(1).getUserName();
			} else {
				resTitle = resUserName + "等" + respondents.size();
			}
			// Example: applicants A and B, respondent C and dispute type X give "A、B与C的X案件".
			title = appTitle + "与" + resTitle + "的" + disputeType + "案件";

		} else if (AppealTypeEnum.LETTERS_VISITS.name().equals(appealType)) {
			// With no applicants an empty title is returned; respondents are not used in this
			// branch.
			if (CollectionUtils.isEmpty(applicants)) {
				return title;
			}
			String userName = applicants.get(0).getUserName();

			if (applicants.size() == 1) {
				title = userName + "关于" + appealDesc + "的" + appealProperty;
			} else if (applicants.size() == 2) {
				title = userName + "、" + applicants.get(1).getUserName() + "关于" + appealDesc + "的" + appealProperty;
			} else {
				// Example: four applicants led by A, desc X and property Y give "A等4人关于X的Y".
				title = userName + "等" + applicants.size() + "人关于" + appealDesc + "的" + appealProperty;
			}
		}

		return title;
	}

}
