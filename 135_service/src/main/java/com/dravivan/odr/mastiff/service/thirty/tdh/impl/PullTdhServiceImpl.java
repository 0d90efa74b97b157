/*
 * Stores a court case pushed as MediationYtCaseRequestV2DTO as a mediation case. saveCase converts
 * the request, requires at least one applicant and one respondent with their mandatory fields,
 * looks up any existing case by citeCaseId, registers every party and agent with the user service,
 * and writes the returned user ids back onto the converted DTO. It then sets fixed court defaults
 * and inserts through caseDubboService. getCaseNo separately builds a case number from a Redis
 * counter, with a time-based fallback when the counter fails.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhService;
import com.dravivan.odr.mastiff.service.utils.RedisSequenceFactory;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class PullTdhServiceImpl implements PullTdhService {
	/**
	 * 案件编号redis sequence
	 */
	private static final String XUN_SU_CASE_NO_SEQUENCE = "caseno_Sequence";

	/**
	 * 代理人注册默认密码
	 */
	private static final String PASSWORD = "<default-password>";

	/**
	 * Maps the incoming request to MediationTdhCaseReqDTO; its personnel list is what validation,
	 * registration and the insert all work on.
	 */
	@Resource
	private ThirdPartyCaseReqConverter thirdPartyCaseReqConverter;

	@Resource
	private UserDubboService userDubboService;

	/**
	 * Used only by getCaseNo to draw the next value of the caseno_Sequence counter.
	 */
	@Resource
	private RedisSequenceFactory redisSequenceFactory;

	@Resource
	private CaseDubboService caseDubboService;

	@Resource
	private MediationCaseApi mediationCaseApi;

	@Override
	public Object ytCase(MediationYtCaseRequestDTO ytdto) {
		return null;
	}

	@Override
	public MediationCaseResponseDTO saveCase(MediationYtCaseRequestV2DTO request) {

		MediationCaseResponseDTO response = new MediationCaseResponseDTO();
		//参数转化
		MediationTdhCaseReqDTO convert = thirdPartyCaseReqConverter.convert(request);
		//校验人员
		this.checkApplicantAndRespondent(convert);
		//判断是否已存在
		DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(request.getCiteCaseId());
		// Validation runs before any user is registered, and registration runs before the insert
		// because caseUserRegister writes user ids onto the personnel and agent objects that the
		// converted DTO carries into insertYtMediationCase.
		MediationCaseBaseDTO data = mediationCaseDubboResult.getData();
		//注册当事人及代理人
		this.insertUserNotExist(convert.getPersonnelList());
		//根据法院案件ID,关联调解案件ID 用于更新案件
		if (null != data) {
			convert.setLawCaseId(data.getId());
		}
		//默认值
		convert.setOrigin(CaseOriginEnum.COURT.name());
		// These overwrite whatever origin, status, progress, SMS flag and case type the converter
		// produced, so every case saved here is stored as a newly submitted court case, also when
		// lawCaseId was linked above.
		convert.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
		convert.setCaseProgress(CaseProgressEnum.APPLY.name());
		convert.setSmsOff(0);
		convert.setCaseType(OdrCaseTypeEnum.COURT.getCode());
		//插入案件
		MediationTdhCaseResDTO caseRes = caseDubboService.insertYtMediationCase(convert);

		// A null insert result is rejected with SUBMIT_CASE_FAIL before its case id is read.
		AssertUtils.assertNotNull(caseRes, ErrorCode.SUBMIT_CASE_FAIL, MastiffMessages.getSubmitCaseFail());
		response.setCaseId(caseRes.getCaseId());
		response.setMessage(caseRes.getMessage());
		return response;
	}

	/**
	 * 校验申请人与被申请人
	 *
	 * @param convert
	 */
	private void checkApplicantAndRespondent(MediationTdhCaseReqDTO convert) {
		//区分申请人/被申请人
		List<MediationTdhCaseUserReqDTO> applicants = convert.getPersonnelList().stream().filter(p -> CaseUserTypeEnum.APPLICANT.name().equals(p.getCaseUserType())).collect(Collectors.toList());
		// People whose caseUserType is neither APPLICANT nor RESPONDENT fall into neither list, so
		// they escape these checks yet are still registered by insertUserNotExist.
		List<MediationTdhCaseUserReqDTO> respondents = convert.getPersonnelList().stream().filter(p -> CaseUserTypeEnum.RESPONDENT.name().equals(p.getCaseUserType())).collect(Collectors.toList());
		//申请人必填信息校验(姓名、手机号、(自然人)身份证号、 (机构)法定代表人、(机构)信用代码)
		this.checkApplicantRequired(applicants);
		this.checkRespondentRequired(respondents);
	}

	/**
	 * Returns true only when province, city, area and street each have a non-blank code and name;
	 * a single blank of the eight fields gives false.
	 */
	private boolean checkAddress(SaveCaseUserRequestDTO req) {
		boolean flag = false;
		if (StringUtils.isNotBlank(req.getProvCode()) && StringUtils.isNotBlank(req.getCityCode())
				&& StringUtils.isNotBlank(req.getAreaCode()) && StringUtils.isNotBlank(req.getStreetCode())
				&& StringUtils.isNotBlank(req.getProvName()) && StringUtils.isNotBlank(req.getCityName())
				&& StringUtils.isNotBlank(req.getAreaName()) && StringUtils.isNotBlank(req.getStreetName())) {
			flag = true;
		}
		return flag;
	}

	/**
	 * 申请人必填信息校验(姓名、手机号、(自然人)身份证号、 (机构)法定代表人、(机构)信用代码)
	 *
	 * @param list
	 */
	private void checkApplicantRequired(List<MediationTdhCaseUserReqDTO> list) {
		// Checks stop at the first failing assertion; the 1-based position i names a party whose
		// name is blank, e.g. a second applicant without a name yields "申请人2名称为空", while later
		// messages use the name itself.
		AssertUtils.assertTrue(CollectionUtils.isNotEmpty(list), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人信息为空");
		for (int j = 0; j < list.size(); j++) {
			MediationTdhCaseUserReqDTO dto = list.get(j);
			int i = j + 1;
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + i + "名称为空");
			AssertUtils.assertFalse(StringUtils.isBlank(dto.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中手机号为空");
			// Natural persons also need an ID card; juridical persons and unincorporated
			// organisations both need a credit code and a legal representative; any other userType
			// is checked for name and phone only.
			if (UserTypeEnum.NATURAL_PERSON.name().equals(dto.getUserType())) {
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中身份证为空");
			}
			if (UserTypeEnum.JURIDICAL_PERSON.name().equals(dto.getUserType())) {
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中信用代码为空");
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中法定代表人为空");
			}
			if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.name().equals(dto.getUserType())) {
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreditCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中信用代码为空");
				AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCorporation()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + dto.getName() + "信息中法定代表人为空");
			}
		}

	}

	/**
	 * 被申请人必填信息校验（姓名）
	 *
	 * @param list
	 */
	private void checkRespondentRequired(List<MediationTdhCaseUserReqDTO> list) {
		// Respondents need only a name, but the list itself must not be empty.
		AssertUtils.assertTrue(CollectionUtils.isNotEmpty(list), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人信息为空");

		for (int j = 0; j < list.size(); j++) {
			MediationTdhCaseUserReqDTO dto = list.get(j);
			int i = j + 1;
			AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人" + i + "名称为空");
		}
	}

	private void insertUserNotExist(List<MediationTdhCaseUserReqDTO> parties) {
		// Parties are registered one after another; a failed assertion for one party stops
		// registration of the parties after it.
		parties.stream().forEach(party -> {
			this.caseUserRegister(party);
		});
	}

	private void caseUserRegister(MediationTdhCaseUserReqDTO dto) {
		String prefixMsg = "";
		String userName = "";
		String caseUserType = dto.getCaseUserType();
		// A string switch on a null userType throws NullPointerException, and
		// CaseUserTypeEnum.valueOf throws IllegalArgumentException for a non-blank name outside
		// the enum; e.g. JURIDICAL_PERSON with APPLICANT prefixes errors with the applicant label
		// plus 法定代表人.
		switch (dto.getUserType()) {
			case "NATURAL_PERSON":
				if (StringUtils.isNotBlank(caseUserType)) {
					prefixMsg = CaseUserTypeEnum.valueOf(caseUserType).getName();
				}
				userName = dto.getName();
				break;
			case "JURIDICAL_PERSON":
				if (StringUtils.isNotBlank(caseUserType)) {
					prefixMsg = CaseUserTypeEnum.valueOf(caseUserType).getName() + "法定代表人";
				}
				userName = dto.getCorporation();
				break;
			case "UNINCORPORATED_ORGANIZATION":
				if (StringUtils.isNotBlank(caseUserType)) {
					prefixMsg = CaseUserTypeEnum.valueOf(caseUserType).getName() + "机构代表人";
				}
				userName = dto.getCorporation();
				break;
			default:
				break;
		}
		// A null or empty agent list becomes an empty list, so a party without agents goes
		// straight to its own registration.
		List<LawCaseAgentReqDTO> agents = CollectionUtils.isEmpty(dto.getAgents()) ? Lists.newArrayList() : dto.getAgents();
		List<String> agentPhone = Lists.newArrayList();
		for (LawCaseAgentReqDTO agent : agents) {
			if (StringUtils.isNotBlank(agent.getPhone())) {
				agentPhone.add(agent.getPhone());
			}
			// Each agent is registered with the fixed PASSWORD, a blank ID card sent as null and
			// origin ODR; the user id returned is stored on the agent, which stays inside the
			// converted DTO.
			CaseUserRegisterReqDTO agentReq = new CaseUserRegisterReqDTO();
			agentReq.setCardType(agent.getCardType());
			agentReq.setUserName(agent.getAgentName());
			agentReq.setMobilePhone(agent.getPhone());
			agentReq.setIdCard(StringUtils.isBlank(agent.getIdCard()) ? null : agent.getIdCard());
			agentReq.setPassword(PASSWORD);
			agentReq.setDetailedAddress(agent.getAddress());
			agentReq.setRegisterOrigin(RegisterOriginEnum.ODR.name());

			DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(agentReq, null);
			AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, prefixMsg + "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
			CaseUserRegisterResDTO agentRes = dubboResultAgent.getData();
			agent.setUserId(agentRes.getUserId());
		}

		// The party is registered after its agents; only a failure for an APPLICANT or RESPONDENT
		// is turned into an error carrying the prefix, the user name and the service message.
		CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);
		DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user, null);
		if (!dubboResult.isSuccess()) {
			//申请人/被申请人注册失败
			if (CaseUserTypeEnum.APPLICANT.name().equals(dto.getCaseUserType()) ||
					CaseUserTypeEnum.RESPONDENT.name().equals(dto.getCaseUserType())) {
				AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, prefixMsg + user.getUserName() + dubboResult.getMessage());
			}
		}
		CaseUserRegisterResDTO data = dubboResult.getData();
		// Storing the registered user id on the personnel entry is what links the party to the
		// case at insert time.
		dto.setId(data.getUserId());
	}

	/**
	 * 生成案件编号
	 *
	 * @return
	 */
	public String getCaseNo() {
		long sequence = 0;
		try {
			sequence = redisSequenceFactory.generate(XUN_SU_CASE_NO_SEQUENCE);
		} catch (Exception e) {
			// Fallback when the sequence cannot be drawn: epoch milliseconds in uppercase hex plus
			// a two-digit number from 10 to 99, e.g. 255 ms and 42 give "FF42".
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10);

			return date + freeRandom;
		}
		// Normal path: the current year in full-width parentheses followed by 多元化解, the sequence
		// and 号, so sequence 57 ends in 多元化解57号.
		return String.format("（%d）多元化解%d号", LocalDate.now().getYear(), sequence);
	}
}
