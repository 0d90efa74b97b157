/*
 * Validates, deduplicates, registers and numbers the parties of mediation cases before they are
 * saved. The validation methods walk lists of SaveCaseUserRequestDTO parties and their nested
 * agents and fail through AssertUtils with a message naming the party by position or by name.
 * Several of them also write back onto the DTOs, such as the case user type, a blanked ID card or
 * rebuilt agent lists. Registration calls the user Dubbo service and copies the returned user id,
 * person type and register origin onto each party and agent; a map keyed by agent index lets
 * repeated agents share one user id. Case numbers come from named Redis sequences, with a
 * timestamp-based fallback when the sequence call fails, and a spreadsheet row parser builds a
 * one-applicant, one-respondent case request from fixed column positions.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.annotation.Resource;

import lombok.Data;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.referee.api.DocumentElseApi;
import com.dravivan.odr.referee.dto.AgentRespDTO;
import java.io.Serializable;
import java.util.stream.Collectors;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseLawCaseRequestRecordDto;

@Component
@Data
public class CaseUtil {

	private static final Logger log = LoggerFactory.getLogger(CaseUtil.class);

	/**
	 * Registers case users and agents and checks a name against an ID number; every registration
	 * and real-name check in this class goes through it.
	 */
	@Resource
	private UserDubboService userDubboService;

	/**
	 * Supplies the counters behind the case-number methods; each method uses its own sequence key,
	 * so the number series are independent of each other.
	 */
	@Resource
	private RedisSequenceFactory redisSequenceFactory;

	/**
	 * Registers the parties in list order and shares one agent map across them, so an agent listed
	 * with the same index under several parties is registered once and gets the same user id. A
	 * party counts as financial only when getIsFinancialUser is exactly TRUE; null counts as
	 * false.
	 */
	public void insertUserNotExist(List<SaveCaseUserRequestDTO> personnelList) {

		Map<String, Long> agentUuidMap = Maps.newHashMap();

		for (SaveCaseUserRequestDTO dto : personnelList) {
			this.caseUserRegister(dto, agentUuidMap, Boolean.TRUE.equals(dto.getIsFinancialUser()));
		}
	}
	
	/**
	 * Registers one party and then its agents, writing userId, personType and userRegisterOrigin
	 * back onto the DTOs. agentUuidMap may be null, which turns off id sharing between agents;
	 * when one is given, it is both read and filled.
	 */
	public void caseUserRegister(SaveCaseUserRequestDTO dto, Map<String, Long> agentUuidMap, boolean isFinancialUser) {

		// prefixMsg only feeds error messages; for juridical persons and unincorporated
		// organizations it names the representative role, and for any other user type it stays
		// empty.
		String prefixMsg = "";
		String userName = "";
		switch (dto.getUserType()) {
		case NATURAL_PERSON:
			prefixMsg = dto.getCaseUserType().getName();
			userName = dto.getUserName();
			break;
		case JURIDICAL_PERSON:
			prefixMsg = dto.getCaseUserType().getName() + "法定代表人";
			userName = dto.getCorporation();
			break;
		case UNINCORPORATED_ORGANIZATION:
			prefixMsg = dto.getCaseUserType().getName() + "机构代表人";
			userName = dto.getCorporation();
			break;
		default:
			break;
		}
		CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);
		
		// A null person type is passed for non-financial users, leaving the type to the user
		// service.
		PersonTypeEnum personType = null;
		if (isFinancialUser) {
			personType = PersonTypeEnum.COMMON_DIV_FINANCIAL;
		}

		DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user, personType);

		// A failed registration aborts only for applicants and respondents. Other case user types
		// are left unregistered.
		if (!dubboResult.isSuccess() && (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)
				|| dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT))) {
			AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER,
					prefixMsg + user.getUserName() + dubboResult.getMessage());
		}
		// A failed call reaches this point only for other case user types, which return without a
		// user id.
		if (!dubboResult.isSuccess()) {
			return;
		}

		CaseUserRegisterResDTO data = dubboResult.getData();
		dto.setUserId(data.getUserId());
		dto.setPersonType(data.getPersonType());
		// The financial type overrides whatever person type the service returned.
		if (isFinancialUser) {
			dto.setPersonType(PersonTypeEnum.COMMON_DIV_FINANCIAL.name());
		}
		
		// Auto-registered means the platform created the account during this call; otherwise the
		// account already existed.
		if (data.getIsAutoRegist()) {
			dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
		} else {
			dto.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
		}

		// 处理代理人
		List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
		if (!CollectionUtils.isEmpty(agentList)) {
			String finalPrefixMsg = prefixMsg;
			agentList.stream().forEach(agent -> {
				// 设置代理人注册来源为自己注册，之后在自动注册的情况下改成自动注册
				agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
				// 相同序号的代理人使用同一个用户ID
				Long uid = null == agentUuidMap ? null : agentUuidMap.get(agent.getIndex());
				// A cached id for this index skips the second registration call.
				if (null != uid) {
					agent.setUserId(uid);
					return;
				}
				CaseUserRegisterReqDTO caseAgentRegisterReqDTO = MediationCaseConvert
						.getCaseAgentRegisterReqDTO(agent);
				DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService
						.caseUserRegister(caseAgentRegisterReqDTO, null);
				CaseUserRegisterResDTO agentReqDTO = dubboResultAgent.getData();

				// Unlike the party's own registration, an agent's registration result is asserted
				// for every case user type.
				AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,
						finalPrefixMsg + "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());

				agent.setUserId(agentReqDTO.getUserId());
				// Recording the id lets later agents with the same index, in this party or in
				// later parties sharing the map, reuse it.
				if (null != agentUuidMap) {
					agentUuidMap.put(agent.getIndex(), agentReqDTO.getUserId());
				}
				if (agentReqDTO.getIsAutoRegist()) {
					agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
				}
			});
		}
	}
	

	/**
	 * 申请和被申请不重复校验
	 */
	public void checkRepeat(List<SaveCaseUserRequestDTO> applicants, List<SaveCaseUserRequestDTO> respondents) {

		// Keyed by agent index and shared by applicant and respondent agents: the first agent seen
		// with an index is checked, and any later agent with that index, on either side, is
		// skipped as the same person.
		Map<String, SaveCaseAgentRequestDTO> agentCheck = Maps.newHashMap();

		// These lists hold values seen so far across all applicants and are only appended to, so a
		// duplicate fails as soon as its second occurrence is reached; for example, applicants
		// with phones P1, P2, P1 fail at applicant 3.
		List<String> appPhoneList = Lists.newArrayList();
		List<String> appAgentPhoneList = Lists.newArrayList();
		List<String> appIdCardList = Lists.newArrayList();
		List<String> appAgentIdCardList = Lists.newArrayList();

		for (int i = 0; i < applicants.size(); i++) {
			SaveCaseUserRequestDTO app = applicants.get(i);

			String appPhone = app.getPhone();
			if (StringUtils.isNotBlank(appPhone)) {
				AssertUtils.assertFalse(appPhoneList.contains(appPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
						"申请人" + (i + 1) + "手机号与其他申请人手机信息重复");
				appPhoneList.add(app.getPhone());
			}

			String appIdCard = app.getIdCard();
			String appCardType = app.getCardType();
			if (StringUtils.isNotBlank(appIdCard)) {
				AssertUtils.assertFalse(appIdCardList.contains(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
						"申请人" + (i + 1) + "身份证号与其他申请人身份信息重复");
				appIdCardList.add(appIdCard);
			}

			if (!CollectionUtils.isEmpty(app.getAgentList())) {

				for (SaveCaseAgentRequestDTO appAgent : app.getAgentList()) {

					if (null != agentCheck.get(appAgent.getIndex())) {
						continue;
					} else {
						agentCheck.put(appAgent.getIndex(), appAgent);
					}

					String appAgentPhone = appAgent.getPhone();
					// An agent phone is compared and recorded only when the applicant also has a
					// phone; if the applicant phone is blank, the agent's phone is neither checked
					// nor added to appAgentPhoneList.
					if (StringUtils.isNotBlank(appAgentPhone) && StringUtils.isNotBlank(appPhone)) {
						AssertUtils.assertFalse(appPhone.equals(appAgentPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
								"申请人" + (i + 1) + "代理人与其申请人手机信息重复");
						AssertUtils.assertFalse(appAgentPhoneList.contains(appAgentPhone),
								ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "的代理人之间手机信息重复");
						appAgentPhoneList.add(appAgentPhone);
					}

					String appAgentIdCard = appAgent.getIdCard();
					// Compared with appIdCard even when that is blank or null, which simply does
					// not match.
					if (StringUtils.isNotBlank(appAgentIdCard)) {
						AssertUtils.assertFalse(appAgentIdCard.equals(appIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
								"申请人" + (i + 1) + "代理人与其申请人身份信息重复");
						AssertUtils.assertFalse(appAgentIdCardList.contains(appAgentIdCard),
								ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "的代理人之间身份信息重复");
						appAgentIdCardList.add(appAgentIdCard);
					}
				}
			}

			// Recreated for every applicant, so duplicates among respondents are checked once per
			// applicant; because the respondent loop sits inside the applicant loop, an empty
			// applicant list means no respondent is checked.
			List<String> resPhoneList = Lists.newArrayList();
			List<String> resAgentPhoneList = Lists.newArrayList();
			List<String> resIdCardList = Lists.newArrayList();
			List<String> resAgentIdCardList = Lists.newArrayList();
			for (int j = 0; j < respondents.size(); j++) {
				SaveCaseUserRequestDTO res = respondents.get(j);
				String resPhone = res.getPhone();
				if (StringUtils.isNotBlank(resPhone)) {
					AssertUtils.assertFalse(resPhoneList.contains(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
							"被申请人" + (j + 1) + "手机号与其他被申请人手机重复");
					resPhoneList.add(resPhone);
				}

				String resIdCard = res.getIdCard();
				String resCardType = res.getCardType();
				if (StringUtils.isNotBlank(resIdCard)) {
					AssertUtils.assertFalse(resIdCardList.contains(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
							"被申请人" + (j + 1) + "身份证号与其他被申请人身份重复");
					resIdCardList.add(resIdCard);
				}

				if (!CollectionUtils.isEmpty(res.getAgentList())) {
					// Copies of the 1-based positions for the lambda, which can only read
					// effectively final locals.
					int appNum = i + 1;
					int resNum = j + 1;
					res.getAgentList().forEach(resAgent -> {
						if (null != agentCheck.get(resAgent.getIndex())) {
							return;
						} else {
							agentCheck.put(resAgent.getIndex(), resAgent);
						}
						String resAgentPhone = resAgent.getPhone();
						if (StringUtils.isNotBlank(resAgentPhone)) {

							// A blank or null resPhone cannot equal the non-blank agent phone, so
							// this check only fires when both are set.
							AssertUtils.assertFalse(resAgentPhone.equals(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
									"被申请人" + resNum + "代理人与其申请人手机信息重复");
							AssertUtils.assertFalse(
									StringUtils.isNotBlank(appPhone) && resAgentPhone.equals(appPhone),
									ErrorCode.CASE_USER_REPEAT_CHECK,
									"申请人" + appNum + "与被申请人" + resNum + "代理人手机信息重复");
							// appAgentPhoneList holds agents of the applicants processed so far,
							// including the current one.
							AssertUtils.assertFalse(appAgentPhoneList.contains(resAgentPhone),
									ErrorCode.CASE_USER_REPEAT_CHECK,
									"申请人" + appNum + "代理人与被申请人" + resNum + "代理人手机信息重复");
							AssertUtils.assertFalse(resAgentPhoneList.contains(resAgentPhone),
									ErrorCode.CASE_USER_REPEAT_CHECK, "被申请人" + resNum + "的代理人之间手机信息重复");
							resAgentPhoneList.add(resAgentPhone);
						}

						String resAgentIdCard = resAgent.getIdCard();
						if (StringUtils.isNotBlank(resAgentIdCard)) {
							AssertUtils.assertFalse(resAgentIdCard.equals(resIdCard),
									ErrorCode.CASE_USER_REPEAT_CHECK,
									"被申请人" + resNum + "代理人与其申请人身份信息重复");
							AssertUtils.assertFalse(resAgentIdCard.equals(appIdCard),
									ErrorCode.CASE_USER_REPEAT_CHECK,
									"申请人" + appNum + "与被申请人" + resNum + "代理人身份信息重复");
							AssertUtils.assertFalse(appAgentIdCardList.contains(resAgentIdCard),
									ErrorCode.CASE_USER_REPEAT_CHECK,
									"申请人" + appNum + "代理人与被申请人" + resNum + "代理人身份信息重复");
							AssertUtils.assertFalse(resAgentIdCardList.contains(resAgentIdCard),
									ErrorCode.CASE_USER_REPEAT_CHECK,
									"被申请人" + resNum + "的代理人之间身份信息重复");
							resAgentIdCardList.add(resAgentIdCard);
						}
					});
				}
				// Applicant against respondent phone clash; a blank applicant phone never clashes.
				AssertUtils.assertFalse(StringUtils.isNotBlank(appPhone) && appPhone.equals(resPhone),
						ErrorCode.CASE_USER_REPEAT_CHECK, "申请人" + (i + 1) + "与被申请人" + (j + 1) + "手机信息重复");
				// ID numbers clash only when both parties have the same non-blank card type, so
				// equal numbers under different card types are allowed.
				if (StringUtils.isNotBlank(appIdCard) && StringUtils.isNotBlank(resIdCard)
						&& StringUtils.isNotBlank(appCardType) && StringUtils.isNotBlank(resCardType)
						&& appCardType.equals(resCardType)) {

					AssertUtils.assertFalse(appIdCard.equals(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
							"申请人" + (i + 1) + "与被申请人" + (j + 1) + "身份信息重复");
				}
				// A respondent with a blank or null phone or ID never matches here, because the
				// agent lists hold only non-blank values.
				AssertUtils.assertFalse(appAgentPhoneList.contains(resPhone), ErrorCode.CASE_USER_REPEAT_CHECK,
						"申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "手机信息重复");
				AssertUtils.assertFalse(appAgentIdCardList.contains(resIdCard), ErrorCode.CASE_USER_REPEAT_CHECK,
						"申请人" + (i + 1) + "代理人与被申请人" + (j + 1) + "身份信息重复");
			}
		}
	}

	/**
	 * 使用Redis自增序列生成案件号
	 */
	public String getCaseNo() {
		// On success the counter value is used unchanged, while the other numbering methods add
		// one to it; a counter of 57 gives the year in full-width brackets, the label, then 57 and
		// the suffix.
		long sequence = 10000;
		try {
			sequence = redisSequenceFactory.generate("caseno_Sequence");
		} catch (Exception e) {
			// On any failure the number falls back to the current epoch milliseconds in upper-case
			// hex plus a random two-digit value, so it carries neither the year nor the usual
			// format.
			log.error("redis自增序列生成报错:{}", e);
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			// (int)(Math.random() * 90) lies in 0 to 89, so adding 10 always yields exactly two
			// digits, 10 to 99.
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
			return date + freeRandom;
		}
		return String.format("（%d）多元化解%d号", LocalDate.now().getYear(), sequence);
	}
	
	/**
	 * 使用Redis自增序列生成案件号
	 */
	public String getSysCaseNo() {
		// Starts at 1 and adds the counter value, so a counter returning 41 yields 42.
		long sequence = 1;
		try {
			sequence += redisSequenceFactory.generate("caseno_sys_sequence");
		} catch (Exception e) {
			// Same timestamp-plus-random fallback as getCaseNo.
			log.error("redis自增序列生成报错:{}", e);
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
			return date + freeRandom;
		}
		// Zero-padded to at least five digits: 42 becomes 00042, giving TJ, the year, 00042 and
		// the suffix; values above 99999 print in full.
		return String.format("TJ%d%s号", LocalDate.now().getYear(), String.format("%05d", sequence));
	}

	public String getMiShuCaseNo(String prefix) {
		Long sequence = 1l;
		try {
			sequence += redisSequenceFactory.generate("caseno_mishu_sequence");
		} catch (Exception e) {
			log.error("redis自增序列生成报错:{}", e);
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
			return date + freeRandom;
		}
		// prefix becomes part of the format pattern itself, so it must not contain a percent sign;
		// the year fills the brackets and the incremented counter is padded to five digits.
		return String.format(prefix + "金调(%d) %05d号", LocalDate.now().getYear(), sequence);
	}

	public String getXieYiBookCaseNo(String prefix) {
		long sequence = 1;
		try {
			// Uses its own sequence key, so this series counts separately from the other case
			// numbers.
			sequence += redisSequenceFactory.generate("caseno_xieyibook_sequence");
		} catch (Exception e) {
			log.error("redis自增序列生成报错:{}", e);
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
			return date + freeRandom;
		}
		// Same layout as getMiShuCaseNo with a different label: prefix, label, bracketed year,
		// space, five-digit counter.
		return String.format(prefix + "金调协(%d) %05d号", LocalDate.now().getYear(), sequence);
	}

	public String getXieYiDengCaseNo(String prefix) {
		long sequence = 1;
		try {
			sequence += redisSequenceFactory.generate("caseno_xieyideng_sequence");
		} catch (Exception e) {
			log.error("redis自增序列生成报错:{}", e);
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
			return date + freeRandom;
		}
		// Same layout again with its own label; this pattern has a space before the bracketed
		// year.
		return String.format(prefix + "金调登 (%d) %05d号", LocalDate.now().getYear(), sequence);
	}

	/**
	 * 使用Redis自增序列生成评估案件号
	 */
	public String getEvaluteSysCaseNo() {
		long sequence = 1l;
		try {
			sequence += redisSequenceFactory.generate("caseno_evalutesys_sequence");
		} catch (Exception e) {
			log.error("redis自增序列生成报错:{}", e);
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
			return date + freeRandom;
		}
		// No padding here: a counter of 41 gives PG, the year and 42 run together.
		return String.format("PG%d%d号", LocalDate.now().getYear(), sequence);
	}

	public String getEvaluteMiShuaCaseNo(String prefix) {
		Long sequence = 1l;
		try {
			sequence += redisSequenceFactory.generate("caseno_evalutemishu_sequence");
		} catch (Exception e) {
			log.error("redis自增序列生成报错:{}", e);
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);
			return date + freeRandom;
		}
		// prefix is again part of the pattern; the counter is padded to five digits like
		// getMiShuCaseNo.
		return String.format(prefix + "金调评(%d) %05d号", LocalDate.now().getYear(), sequence);
	}

	/**
	 * Applicants need a name and either a mobile or a telephone number; positions in messages are
	 * 1-based, and each entry is marked as APPLICANT as it is checked.
	 */
	public void checkApplicantRequired(List<SaveCaseUserRequestDTO> list) {
		for (int j = 0; j < list.size(); j++) {
			SaveCaseUserRequestDTO dto = list.get(j);
			int i = j + 1;
			dto.setCaseUserType(CaseUserTypeEnum.APPLICANT);
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"申请人" + i + "名称为空");
			AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中手机号为空");
			// The real-name check runs only for natural persons with an ID number whose card type
			// equals one of the two accepted values, compared case-insensitively.
			if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType()) && !StringUtils.isEmpty(dto.getIdCard())) {
				if ("09_00015-1".equalsIgnoreCase(dto.getCardType())
						|| "身份证".equalsIgnoreCase(dto.getCardType())) {
					AssertUtils.assertTrue(
							userDubboService.checkRealNameAuthentication(dto.getUserName(), dto.getIdCard()),
							APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getUserName() + "信息中身份证和姓名不匹配");
				}
			}
			// 验证地址
			this.checkAddress(dto);
			// Applicant agents go through the strict checkApplicantAgent rules.
			List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
			if (!CollectionUtils.isEmpty(agentList)) {
				for (int count = 0; count < agentList.size(); count++) {
					this.checkApplicantAgent(agentList.get(count), dto.getUserName());
				}
			}
		}
	}

	/**
	 * Looser than the applicant rules: no contact number or address is required, the ID check does
	 * not look at user type, and agents are checked only for phone format.
	 */
	public void checkRespondentRequired(List<SaveCaseUserRequestDTO> list) {
		for (int j = 0; j < list.size(); j++) {
			SaveCaseUserRequestDTO dto = list.get(j);
			int i = j + 1;
			dto.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"被申请人" + i + "名称为空");

			if ("09_00015-1".equalsIgnoreCase(dto.getCardType())
					|| "身份证".equalsIgnoreCase(dto.getCardType())) {
				if (StringUtils.isNotBlank(dto.getIdCard())) {
					AssertUtils.assertTrue(
							userDubboService.checkRealNameAuthentication(dto.getUserName(), dto.getIdCard()),
							APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + dto.getUserName() + "信息中身份证和姓名不匹配");
				}
			}
			List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
			if (!CollectionUtils.isEmpty(agentList)) {
				for (int count = 0; count < agentList.size(); count++) {
					this.checkRespondentAgent(agentList.get(count), dto.getUserName());
				}
			}
		}
	}
	
	/**
	 * Returns true only when all eight code and name fields are non-blank; a missing street level
	 * alone makes it false.
	 */
	public boolean checkAddress(SaveCaseUserRequestDTO req) {
		boolean flag = false;
		if (StringUtils.isNotBlank(req.getProvCode()) 
				&& StringUtils.isNotBlank(req.getCityCode())
				&& StringUtils.isNotBlank(req.getAreaCode())
				&& StringUtils.isNotBlank(req.getStreetCode())
				&& StringUtils.isNotBlank(req.getProvName())
				&& StringUtils.isNotBlank(req.getCityName())
				&& StringUtils.isNotBlank(req.getAreaName())
				&& StringUtils.isNotBlank(req.getStreetName())) {// 四级地址校验
			flag = true;
		}
		return flag;
	}

	/**
	 * Requires name, phone, ID card and sex. The phone pattern takes 11 digits whose first two are
	 * 13 to 19: 13812345678 passes, while 12812345678 and 1381234567 fail.
	 */
	public void checkApplicantAgent(SaveCaseAgentRequestDTO agent, String litigantName) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getAgentName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"申请人" + litigantName + "代理人姓名为空");
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"申请人" + litigantName + "代理人手机号为空");
		AssertUtils.assertTrue(agent.getPhone()
				.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + litigantName + "代理人手机号格式不正确");
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"申请人" + litigantName + "代理人身份证为空");
		AssertUtils.assertTrue(agent.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
				"申请人" + litigantName + "代理人性别为空");
	}

	/**
	 * Respondent agents may omit the phone; only a phone that is present must match the mobile
	 * pattern.
	 */
	public void checkRespondentAgent(SaveCaseAgentRequestDTO agent, String litigantName) {
		if (StringUtils.isNotBlank(agent.getPhone())) {
			AssertUtils.assertTrue(agent.getPhone()
					.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + litigantName + "代理人手机号格式不正确");
		}
	}

	/**
	 * 校验用户对象通用属性
	 */
	public void checkPublicField(SaveCaseUserRequestDTO dto, String perfixMsg) {
		// concat rejects a null argument, so the user name must be set before this is called.
		String msg = perfixMsg.concat(dto.getUserName());
		AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()),
				APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("信息中手机号/联系电话选项为空"));
		// A telephone alone satisfies the contact rule; a mobile number, when given, must still
		// match the pattern.
		if (StringUtils.isNotBlank(dto.getPhone())) {
			AssertUtils.assertTrue(dto.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
					APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("信息中手机号格式不正确"));
		}
		if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType())) {
			AssertUtils.assertFalse(StringUtils.isBlank(dto.getCardType()), APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("信息中证件类型选项为空"));
			AssertUtils.assertFalse(StringUtils.isBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("信息中身份证件号码选项为空"));
		}
		// The credit code must be either 18 characters (two digits or capitals other than I, O, Z,
		// S, V, then six digits, then ten more such characters) or exactly 15 digits; a legal
		// representative is also required.
		if (UserTypeEnum.JURIDICAL_PERSON.equals(dto.getUserType())) {
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("信息中信用代码选项为空"));
			// 18位统一社会信用代码或15位执照注册号码
			AssertUtils.assertTrue(dto.getCreditCode().matches("^(?:(?![IOZSV])[\\dA-Z]){2}\\d{6}(?:(?![IOZSV])[\\dA-Z]){10}$|(^\\d{15})$"),
					APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("信息中信用代码格式不正确"));
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("信息中法定代表人选项为空"));
		}
	}

	/**
	 * 校验代理人公用的属性
	 */
	public void checkPublicAgent(SaveCaseAgentRequestDTO agent, String litigantName, String userFlag) {
		// Stricter than checkApplicantAgent in that employer and relationship code are required,
		// but sex is not checked.
		String msg = userFlag.concat(litigantName);
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getAgentName()), APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("代理人姓名为空"));
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("代理人手机号为空"));
		AssertUtils.assertTrue(agent.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
				APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("代理人手机号格式不正确"));
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("代理人身份证为空"));
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getEmployer()), APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("代理人工作单位为空"));
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getRelationshipWithPrincipalCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, msg.concat("代理人与被代理人关系为空"));
	}

	/**
	 * 校验新增/修改代理人必填属性
	 */
	public void checkUpdateAgent(SaveCaseAgentRequestDTO agent) {
		// All four litigant fields are needed to attach the agent to a party; ids must be
		// positive, and every failure shares one message.
		AssertUtils.assertTrue(agent.getLitigantId() != null && agent.getLitigantId() > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人信息为空");
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getLitigantName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人信息为空");
		AssertUtils.assertTrue(agent.getLitigantPersonId() != null && agent.getLitigantPersonId() > 0, APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人信息为空");
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getLitigantCaseUserType()), APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人信息为空");
	}
	
	/**
	 * Case-insensitive test on the whole path: book.XLSX matches, book.xls does not, and a bare
	 * .xlsx fails because at least one character must come before the dot.
	 */
	public static boolean isExcel2007(String filePath) {
		return filePath.matches("^.+\\.(?i)(xlsx)$");
	}

	/**
	 * Matches only the xls extension; book.xlsx fails because the pattern ends right after xls.
	 */
	public static boolean isExcel2003(String filePath) {
		return filePath.matches("^.+\\.(?i)(xls)$");
	}
	
	/**
	 * Maps one sheet row to a case request; returns null for short rows and for rows with neither
	 * an applicant name nor an applicant ID number, so callers must skip nulls.
	 */
	public MediationCaseRequestDTO excleParamTransfer(Row row) {
		// getLastCellNum is one past the last cell index, so 44 means columns 0 to 43 can be read;
		// column 43 is the last one used.
		short cellSize = row.getLastCellNum();
		if (cellSize < 44) {
			return null;
		}

		List<String> rowCells = new ArrayList<>();
		for (int cellNum = 0; cellNum < cellSize; cellNum++) {
			Cell cell = row.getCell(cellNum);
			if (cell != null) {
				// Forcing string type lets numeric cells such as phone numbers be read through
				// getStringCellValue.
				cell.setCellType(CellType.STRING);
				rowCells.add(cell.getStringCellValue());
			} else {
				// 空单元格占位，保持列下标对应
				rowCells.add("");
			}
		}
		
		// Column 2 is the applicant name and column 10 the applicant ID number; a row with both
		// empty is treated as blank.
		if (StringUtils.isEmpty(rowCells.get(2)) && StringUtils.isEmpty(rowCells.get(10))) {
			return null;
		}

		MediationCaseRequestDTO caseRequestDTO = new MediationCaseRequestDTO();
		caseRequestDTO.setMediationType(MediationTypeEnum.OTHER_MEDIATION);
		SaveCaseUserRequestDTO applyUser = new SaveCaseUserRequestDTO();
		applyUser.setCaseUserType(CaseUserTypeEnum.APPLICANT);
		// Columns 1 to 11 describe the applicant, 12 to 19 its single agent, 20 to 30 the
		// respondent, 31 to 38 the respondent's agent, and 39 to 43 the dispute and organization;
		// column 0 is never read.
		applyUser.setUserType(UserTypeEnum.batchConvert(rowCells.get(1)));
		applyUser.setUserName(rowCells.get(2));
		applyUser.setCreditCode(rowCells.get(3));
		applyUser.setCorporation(rowCells.get(4));
		// The nationality code is fixed for every imported person; only its display name comes
		// from the sheet.
		applyUser.setNationality("15_GB0006-44");
		applyUser.setNationalityName(rowCells.get(5));
		applyUser.setNation(rowCells.get(6));
		applyUser.setPhone(rowCells.get(7));
		applyUser.setSex(UserSexEnum.batchConvert(rowCells.get(8)));
		applyUser.setCardType(rowCells.get(9));
		applyUser.setIdCard(rowCells.get(10));
		applyUser.setAddress(rowCells.get(11));
		
		// Arrays.asList gives fixed-size lists, so adding parties or agents later needs a new
		// list.
		caseRequestDTO.setApplyUserList(Arrays.asList(applyUser));
		
		SaveCaseAgentRequestDTO applyAgent = new SaveCaseAgentRequestDTO();
		applyAgent.setLitigantCaseUserType(CaseUserTypeEnum.APPLICANT_AGENT.name());
		applyAgent.setAgentType(AgentTypeEnum.batchConvert(rowCells.get(12)));
		applyAgent.setAgentName(rowCells.get(13));
		applyAgent.setSex(UserSexEnum.batchConvert(rowCells.get(14)));
		applyAgent.setPhone(rowCells.get(15));
		applyAgent.setNationality("15_GB0006-44");
		applyAgent.setNationalityName(rowCells.get(16));
		applyAgent.setNation(rowCells.get(17));
		applyAgent.setCardType(rowCells.get(18));
		applyAgent.setIdCard(rowCells.get(19));
		
		// An agent object is attached even when all its columns are empty.
		applyUser.setAgentList(Arrays.asList(applyAgent));
		
		SaveCaseUserRequestDTO respondentUser = new SaveCaseUserRequestDTO();
		respondentUser.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
		respondentUser.setUserType(UserTypeEnum.batchConvert(rowCells.get(20)));
		respondentUser.setUserName(rowCells.get(21));
		respondentUser.setCreditCode(rowCells.get(22));
		respondentUser.setCorporation(rowCells.get(23));
		respondentUser.setNationality("15_GB0006-44");
		respondentUser.setNationalityName(rowCells.get(24));
		respondentUser.setNation(rowCells.get(25));
		respondentUser.setPhone(rowCells.get(26));
		respondentUser.setSex(UserSexEnum.batchConvert(rowCells.get(27)));
		respondentUser.setCardType(rowCells.get(28));
		respondentUser.setIdCard(rowCells.get(29));
		respondentUser.setAddress(rowCells.get(30));
		caseRequestDTO.setRespondentUserList(Arrays.asList(respondentUser));
		
		SaveCaseAgentRequestDTO respondentAgent = new SaveCaseAgentRequestDTO();
		respondentAgent.setLitigantCaseUserType(CaseUserTypeEnum.RESPONDENT_AGENT.name());
		respondentAgent.setAgentType(AgentTypeEnum.batchConvert(rowCells.get(31)));
		respondentAgent.setAgentName(rowCells.get(32));
		respondentAgent.setSex(UserSexEnum.batchConvert(rowCells.get(33)));
		respondentAgent.setPhone(rowCells.get(34));
		respondentAgent.setNationality("15_GB0006-44");
		respondentAgent.setNationalityName(rowCells.get(35));
		respondentAgent.setNation(rowCells.get(36));
		respondentAgent.setCardType(rowCells.get(37));
		respondentAgent.setIdCard(rowCells.get(38));
		
		respondentUser.setAgentList(Arrays.asList(respondentAgent));
		
		caseRequestDTO.setDisputeTypeCode(DisputeTypeEnum.batchConvert(rowCells.get(39)));
		caseRequestDTO.setDisputeAmount(rowCells.get(40));
		caseRequestDTO.setDisputeContent(rowCells.get(41));
		caseRequestDTO.setAppeal(rowCells.get(42));
		// Imported cases are always of personal origin and SYS case type.
		caseRequestDTO.setOrigin(CaseOriginEnum.PERSONAL);
		caseRequestDTO.setCaseType("SYS");
		String orgName = rowCells.get(43);
		caseRequestDTO.setOrgName(orgName);

		return caseRequestDTO;
	}
	
	/**
	 * Court parties need a name and a contact number; when a natural person's name and ID number
	 * fail the real-name check, the ID is blanked on the DTO and the check continues instead of
	 * failing.
	 */
	public void checkCourtCaseUserRequired(List<SaveCaseUserRequestDTO> list) {
		for (int j = 0; j < list.size(); j++) {
			SaveCaseUserRequestDTO dto = list.get(j);
			int i = j + 1;
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"当事人" + i + "名称为空");
			AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()) && StringUtils.isBlank(dto.getTelephone()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人" + dto.getUserName() + "信息中手机号为空");
			if (UserTypeEnum.NATURAL_PERSON.equals(dto.getUserType()) && !StringUtils.isEmpty(dto.getIdCard())) {
				dto.setIdCard(userDubboService.checkRealNameAuthentication(dto.getUserName(), dto.getIdCard()) ? dto.getIdCard(): "");
			}
			List<SaveCaseAgentRequestDTO> agentList = dto.getAgentList();
			if (!CollectionUtils.isEmpty(agentList)) {
				for (int count = 0; count < agentList.size(); count++) {
					this.checkCourtCaseUserAgent(agentList.get(count), dto.getUserName());
				}
			}
		}
	}
	
	/**
	 * Same as checkApplicantAgent minus the ID card and sex requirements.
	 */
	public void checkCourtCaseUserAgent(SaveCaseAgentRequestDTO agent, String litigantName) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getAgentName()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"当事人" + litigantName + "代理人姓名为空");
		AssertUtils.assertTrue(StringUtils.isNotBlank(agent.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"当事人" + litigantName + "代理人手机号为空");
		AssertUtils.assertTrue(agent.getPhone()
				.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "当事人" + litigantName + "代理人手机号格式不正确");
	}

	
	/**
	 * Uses the one-argument registration call and sets the register origin in both branches.
	 */
	public void caseUserAgentRegister(SaveCaseAgentRequestDTO agent) { 
		//生成注册用户dto
		CaseUserRegisterReqDTO caseAgentRegisterReqDTO = MediationCaseConvert.getCaseAgentRegisterReqDTO(agent);
		
		DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(caseAgentRegisterReqDTO);
		AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
		CaseUserRegisterResDTO agentReqDTO = dubboResultAgent.getData();
		agent.setUserId(agentReqDTO.getUserId());
		if(agentReqDTO.getIsAutoRegist()) {
			agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
		}else {
			agent.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_SELF);
		}
	}

	
	/**
	 * Supplies the text for the duplicate-agent error.
	 */
	@Resource
	private MastiffMessages mastiffMessages;
	
	/**
	 * Source of the agents already saved for a litigant in a case.
	 */
	@Resource
	private DocumentElseApi documentElseApi;
	/**
	 * 校验代理人身份证重复
	 * @param dto
	 */
	public void checkAgentRepeat(SaveCaseAgentRequestDTO dto) {
		// Looks up agents already saved for the same litigant and case; a null payload means none
		// exist and the check passes.
		DubboResult agentsInfo = documentElseApi.getAgentsInfo(dto.getLitigantId(), dto.getLawCaseId());
		Serializable data = (Serializable) agentsInfo.getData();
		if(null == data) {
			return;
		}
		List<AgentRespDTO> agents = (List<AgentRespDTO>) data;
		// A saved agent clashes when it has the same non-blank ID card but a different id, so
		// re-saving an agent under its own id is not a duplicate; dto.getIdCard() must be
		// non-null.
		List<AgentRespDTO> collect = agents.stream().filter(agent -> {
			return dto.getIdCard().equals(agent.getAgentIdCard()) && !agent.getId().equals(dto.getId()) && StringUtils.isNotBlank(agent.getAgentIdCard());
		}).collect(Collectors.toList());
		AssertUtils.assertTrue(collect.size() == 0, ErrorCode.SAVE_AGENT_REPEAT, mastiffMessages.getSaveAgentRepeat());
	}


    /**
     * 整理案件数据
     *
     * @param dto
     */
    public void collectCaseUserAgent(MediationCaseRequestDTO dto) {
        // 整理申请人
        doCollectCaseUserAgent(dto.getApplyUserList(),
                dto.getApplyUserAgentList(), true,
                String.valueOf(CaseUserTypeEnum.APPLICANT));
        // 整理被申请人
        doCollectCaseUserAgent(dto.getRespondentUserList(),
                dto.getRespondentUserAgentList(), false,
                String.valueOf(CaseUserTypeEnum.RESPONDENT));
        // 整理第三人
        doCollectCaseUserAgent(dto.getThirdManList(), dto.getThirdManAgentList(),
                false, String.valueOf(CaseUserTypeEnum.THIRDMAN));
    }


    /**
     * 整理案件数据 for 修改案件
     *
     * @param dto
     */
    public void collectCaseUserAgentForEdit(EditCaseInfoRequestDTO dto) {
        // 整理申请人
        doCollectCaseUserAgent(dto.getApplyUserList(),
                dto.getApplyUserAgentList(), true,
                String.valueOf(CaseUserTypeEnum.APPLICANT));
        // 整理被申请人
        doCollectCaseUserAgent(dto.getRespondentUserList(),
                dto.getRespondentUserAgentList(), false,
                String.valueOf(CaseUserTypeEnum.RESPONDENT));
        // 整理第三人
        doCollectCaseUserAgent(dto.getThirdManList(), dto.getThirdManAgentList(),
                false, String.valueOf(CaseUserTypeEnum.THIRDMAN));
    }


    /**
     * 有且只有一条诉求是主案由
     *
     * @param caseLawCaseRequestRecordList
     */
    public void checkRequsetRecordInfo(List<SaveCaseLawCaseRequestRecordDto> caseLawCaseRequestRecordList) {
        // Boolean.TRUE.equals counts null flags as false; exactly one record must be the main
        // cause, so an empty list (count 0) and two flagged records (count 2) both fail.
        long count = caseLawCaseRequestRecordList.stream()
                .filter(a -> Boolean.TRUE.equals(a.getIsMaincase())).count();
        AssertUtils.assertTrue(Long.valueOf(1).equals(count),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "案件中的请求类型不满足有且只有一个主案由的条件");
    }

    /**
     * Moves a flat agent list onto the parties by matching each agent's litigantPhone to a party's
     * phone. An empty agent list leaves the parties untouched; otherwise every party's agent list
     * is reset first, so any agents already nested on a party are dropped.
     */
    public void doCollectCaseUserAgent(List<SaveCaseUserRequestDTO> applyUserList,
                                       List<SaveCaseAgentRequestDTO> applyUserAgentList,
                                       boolean isApplyUser, String userType) {
        if (CollectionUtils.isEmpty(applyUserAgentList)) {
            log.info("{}没有使用代理人或者使用小程序进行保存", userType);
            return;
        }

        //先初始化所有相应的bean里的代理人列表,保证只有一个代理人列表
        for (SaveCaseUserRequestDTO saveCaseUserRequestDTO : applyUserList) {
            saveCaseUserRequestDTO.setAgentList(Lists.newArrayList());
        }

        //若有代理人未填写所属当事人手机号,则异常
        AssertUtils.assertFalse(applyUserAgentList.stream().anyMatch(agent -> StringUtils.isBlank(agent.getLitigantPhone())), APIResultCodeEnums.ILLEGAL_PARAMETER, "代理人与当事人关系绑定失败");
        //map<申请人手机号,agent>
        Map<String, List<SaveCaseAgentRequestDTO>> collect = applyUserAgentList.stream().collect(Collectors.groupingBy(SaveCaseAgentRequestDTO::getLitigantPhone));
        // Every grouped phone must belong to some party; for example, agents bound to P1, P1 and
        // P2 with parties P1 and P2 give P1 two agents and P2 one, while an agent bound to P3
        // fails.
        java.util.Set<String> litigantPhones = applyUserList.stream().map(SaveCaseUserRequestDTO::getPhone).collect(Collectors.toSet());

        //当前案件申请人中不存在代理人代理的申请人
        for (String key : collect.keySet()) {
            AssertUtils.assertTrue(litigantPhones.contains(key), APIResultCodeEnums.ILLEGAL_PARAMETER, "代理人未绑定正确当事人");
        }

        applyUserList.forEach(a -> {
            // Parties that share one phone each receive the same agent group.
            if (collect.containsKey(a.getPhone())) {
                List<SaveCaseAgentRequestDTO> agentList = a.getAgentList();
                if (java.util.Objects.isNull(agentList)) {
                    agentList = Lists.newArrayList();
                }
                agentList.addAll(collect.get(a.getPhone()));
                a.setAgentList(agentList);
            }
        });
    }

	/**
	 * Convenience overload with a fresh map, so agent id sharing stays within this one party.
	 */
	public void caseUserRegister(SaveCaseUserRequestDTO dto) {
		this.caseUserRegister(dto, Maps.newHashMap(), Boolean.TRUE.equals(dto.getIsFinancialUser()));
	}
}
