/*
 * Takes a pushed filing case, decides which ODR system owns it, and either forwards the raw body
 * there or registers the case locally. saveCase first maps a new-style court code to its old form;
 * checkCaseBelong then resolves the owner through a Redis cache backed by tdhDispatchApi. If the
 * owner's app name differs from the running app, the body is dispatched and only the dispatch
 * message is returned. Otherwise it records the dispatch and looks up the level-4 court
 * organization. It then converts the request, links any existing mediation by cited case id,
 * registers parties and agents through caseUserRegister, and inserts the case.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV3DTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationCaseConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullTdhV3Service;
import com.dravivan.odr.mastiff.service.utils.RedisSequenceFactory;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.TdhDispatchApi;
import com.dravivan.odr.referee.dispatch.TdhReqDTO;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.DoDispatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhInterfaceDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.OdrTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.SendTDHErrorEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.CourtCodeEnum;
import com.dravivan.odr.user.api.common.enums.OrgGradeLevelEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.google.common.collect.Lists;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class PullTdhV3ServiceImpl implements PullTdhV3Service {

	private static final Logger log = LoggerFactory.getLogger(PullTdhV3ServiceImpl.class);

	/**
	 * Shared source of digits for the temporary passwords built in randomPassword.
	 */
	private static final SecureRandom PASSWORD_RANDOM = new SecureRandom();

	@Resource
	private ThirdPartyCaseReqConverter thirdPartyCaseReqConverter;

	@Resource
	private UserDubboService userDubboService;

	@Resource
	private RedisSequenceFactory redisSequenceFactory;

	@Resource
	private CaseDubboService caseDubboService;
	@Resource
	private MediationCaseApi mediationCaseApi;
	@Resource
	private TdhDispatchApi tdhDispatchApi;

	@Resource
	private OrganizationServiceApi organizationServiceApi;
	@Resource
	private MastiffMessages mastiffMessages;
	@Resource
	private RedisService redisService;

	/**
	 * Court code that checkCaseBelong treats as ZY without consulting Redis or the dispatch API.
	 */
	@Value("${tdh.fydm}")
	private String zyCourtCode;

	@Override
	public MediationCaseResponseDTO saveCase(MediationYtCaseRequestV3DTO request, String requestBody) {
		// When getOldThCodeByNew returns null the incoming code is kept; the resulting code drives
		// ownership, the organization lookup and the stored case.
		String courtCode = CourtCodeEnum.getOldThCodeByNew(request.getCourtCode());
		if (courtCode != null) {
			request.setCourtCode(courtCode);
		}
		//首先判断单子是否属于ZY，如果不是转发
		OdrTypeEnum odrTypeEnum = OdrTypeEnum.ZY_ODR;
		// Any exception from checkCaseBelong, including its "no system found" assertion, is
		// swallowed. The owner then stays ZY_ODR, unless the court code is 440192, which gives
		// GH_ODR.
		try {
			odrTypeEnum = checkCaseBelong(request);
		} catch (Exception e) {
			//如果因未查到道法院代码，则进行的转发，打回广华
			if ("440192".equals(request.getCourtCode())) {
				odrTypeEnum = OdrTypeEnum.GH_ODR;
			}
		}
		// For example, owner GH_ODR while running as the ZY app dispatches the original
		// requestBody under PULL_YT_CASE, and no local record or case is created.
		if (!AppNameContextHolder.getAppName().equals(odrTypeEnum.getAppName())) {
			DoDispatchReqDTO dispatchReqDTO = DoDispatchReqDTO.builder().param(new TdhReqDTO(ThirdPartyInterfaceEnums.PULL_YT_CASE.getCode(), requestBody)).citeCaseId(request.getCiteCaseId()).citeCaseName(request.getCiteCaseName()).odrTypeEnum(odrTypeEnum).build();
			DubboResult dubboResult = tdhDispatchApi.doDispatch(dispatchReqDTO);
			// A failed dispatch raises SERVER_ERROR with the remote message; on success the
			// response carries that message and no case id.
			AssertUtils.assertTrue(dubboResult.isSuccess(), SendTDHErrorEnum.SERVER_ERROR, dubboResult.getMessage());
			MediationCaseResponseDTO result = new MediationCaseResponseDTO();
			result.setMessage(dubboResult.getMessage());
			return result;
		}
		TdhInterfaceDispatchRecordReqDTO record = TdhInterfaceDispatchRecordReqDTO.builder().paramString(requestBody).interfaceType(ThirdPartyInterfaceEnums.PULL_YT_CASE).citeCaseName(request.getCiteCaseName()).citeCaseId(request.getCiteCaseId()).odrType(OdrTypeEnum.ZY_ODR).remark("v3").build();
		// The dispatch record is written before the organization lookup and insert, so it exists
		// even if either of those later fails.
		tdhDispatchApi.insetDispatchRecord(record);
		MediationCaseResponseDTO response = new MediationCaseResponseDTO();

		//根据法院code 获取当前法院的机构信息
		OrganizationResDTO org = getCourtOrg(request.getCourtCode());
		// Puts the organization id and name on the request so the converter carries them into the
		// case DTO.
		request.setOrgId(org.getId().toString());
		request.setOrgName(org.getName());

		// 数据转化
		MediationTdhCaseReqDTO convert = thirdPartyCaseReqConverter.convert(request);
		//判断调解是否已进行过登记
		DubboResult<MediationCaseBaseDTO> mediationCaseDubboResult = mediationCaseApi.getMediationByCiteCaseId(request.getCiteCaseId());
		// An existing mediation for this cited case id has its id set as lawCaseId; otherwise
		// lawCaseId stays as the converter left it.
		if (null != mediationCaseDubboResult.getData()) {
			convert.setLawCaseId(mediationCaseDubboResult.getData().getId());
		}
		// 如果人员为注册则注册
		insertUserNotExist(convert.getPersonnelList());
		// Party registration has already run and filled user ids and register origins into the
		// personnel list in place; the insert below sends those values.
		convert.setCourtCode(request.getCourtCode());
		convert.setOrigin(CaseOriginEnum.COURT.name());
		convert.setCaseType(OdrCaseTypeEnum.COURT.getCode());
		convert.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
		convert.setCaseProgress(CaseProgressEnum.APPLY.name());
		convert.setSmsOff(false);
		MediationTdhCaseResDTO caseRes = caseDubboService.insertYtMediationCase(convert);
		// A null insert result becomes SUBMIT_CASE_FAIL with the submit-case-fail message.
		AssertUtils.assertNotNull(caseRes, ErrorCode.SUBMIT_CASE_FAIL, mastiffMessages.getSubmitCaseFail());
		response.setCaseId(caseRes.getCaseId());
		response.setMessage(caseRes.getMessage());
		return response;
	}

	private OrganizationResDTO getCourtOrg(String courtCode) {
		// The court code is parsed as a long, so a non-numeric or null code throws
		// NumberFormatException before the query.
		DubboResult<ArrayList<OrganizationResDTO>> org = organizationServiceApi.getByLevelAndCourtCode(OrgGradeLevelEnum.ORG_GRADE_LEVEL_4.getCode().toString(), Long.parseLong(courtCode));
		// Fails with SUBMIT_CASE_FAIL if the call fails or finds no organization; when several
		// match, the first one is used.
		AssertUtils.assertTrue(org.isSuccess() && !CollectionUtils.isEmpty(org.getData()), ErrorCode.SUBMIT_CASE_FAIL, mastiffMessages.getSubmitCaseFail());
		return org.getData().get(0);
	}

	/**
	 * 检测用户不存在，添加用户
	 *
	 * @param parties
	 */
	private void insertUserNotExist(List<MediationTdhCaseUserReqDTO> parties) {

		// Parties are registered in list order; an exception from one stops the rest, and a null
		// list would throw.
		parties.stream().forEach(party -> {
			caseUserRegister(party);
		});
	}

	/**
	 * 法院推送  案件人员注册
	 *
	 * @param dto
	 */
	private void caseUserRegister(MediationTdhCaseUserReqDTO dto) {

		String prefixMsg = "";
		String userName = "";
		// A null user type makes the switch throw NullPointerException. Unknown types leave the
		// prefix empty. CaseUserTypeEnum.valueOf throws IllegalArgumentException for a case user
		// type that is not one of its constants.
		switch (dto.getUserType()) {
		case "NATURAL_PERSON":
			prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName();
			userName = dto.getName();
			break;
		case "JURIDICAL_PERSON":
			prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName() + "法定代表人";
			userName = dto.getCorporation();
			break;
		case "UNINCORPORATED_ORGANIZATION":
			prefixMsg = CaseUserTypeEnum.valueOf(dto.getCaseUserType()).getName() + "机构代表人";
			userName = dto.getCorporation();
			break;
		default:
			break;
		}

		// A null or empty agent list becomes an empty list, so agents are registered only when
		// some are supplied.
		List<LawCaseAgentReqDTO> agents = CollectionUtils.isEmpty(dto.getAgents()) ? Lists.newArrayList() : dto.getAgents();
		List<String> agentPhone = Lists.newArrayList();
		for (LawCaseAgentReqDTO agent : agents) {
			agentPhone.add(agent.getPhone());
			// ========1.1 注册代理人 ================================
			CaseUserRegisterReqDTO agentReq = new CaseUserRegisterReqDTO();
			agentReq.setUserName(agent.getAgentName());
			agentReq.setMobilePhone(agent.getPhone());
			// Falls back to the PRC identity card code when the agent gives no card type.
			agentReq.setCardType(StringUtils.defaultIfEmpty(agent.getCardType(), CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode()));
			agentReq.setIdCard(agent.getAgentIdCard());
			agentReq.setPassword(randomPassword());
			agentReq.setDetailedAddress(agent.getAddress());
			agentReq.setSex(agent.getSex());
			agentReq.setRegisterOrigin(RegisterOriginEnum.TONGDAHAI.name());
			DubboResult<CaseUserRegisterResDTO> dubboResultAgent = userDubboService.caseUserRegister(agentReq);
			// Any failed agent registration aborts the whole save. The message is the party
			// prefix, "代理人", the agent name and the remote message.
			AssertUtils.assertTrue(dubboResultAgent.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, prefixMsg + "代理人" + agent.getAgentName() + dubboResultAgent.getMessage());
			CaseUserRegisterResDTO agentResDTO = dubboResultAgent.getData();
			agent.setUserId(agentResDTO.getUserId());
			// getIsAutoRegist true marks the agent as platform-registered and false as
			// self-registered; a null value would throw on unboxing.
			agent.setUserRegisterOrigin((agentResDTO.getIsAutoRegist() ? RegisterOriginEnum.REGISTER_PLATFORM : RegisterOriginEnum.REGISTER_SELF));
		}
		// ======2.注册当事人 ============================
		CaseUserRegisterReqDTO user = MediationCaseConvert.getCaseUserRegisterReqDTO(dto);
		DubboResult<CaseUserRegisterResDTO> dubboResult = userDubboService.caseUserRegister(user);
		// A failed registration is fatal only for applicants and respondents; for other case user
		// types it is dropped and no user id is set.
		if (!dubboResult.isSuccess() && (CaseUserTypeEnum.APPLICANT.name().equals(dto.getCaseUserType())
				|| CaseUserTypeEnum.RESPONDENT.name().equals(dto.getCaseUserType()))) {
			AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, prefixMsg + user.getUserName() + dubboResult.getMessage());
		}
		if (!dubboResult.isSuccess()) {
			return;
		}
		CaseUserRegisterResDTO data = dubboResult.getData();
		dto.setId(data.getUserId());
		// Applies the same auto-register mapping to the party as to its agents.
		dto.setUserRegisterOrigin((data.getIsAutoRegist() ? RegisterOriginEnum.REGISTER_PLATFORM : RegisterOriginEnum.REGISTER_SELF));
	}

	private static String randomPassword() {
		StringBuilder sb = new StringBuilder();
		// Eight digits, each from 0 to 9, for example "04719235"; leading zeros are kept because
		// the result is a string.
		for (int i = 0; i < 8; i++) {
			sb.append(PASSWORD_RANDOM.nextInt(10));
		}
		return sb.toString();
	}

	/**
	 * 生成案号
	 *
	 * @return
	 */
	public String getCaseNo() {
		long sequence = 0;
		try {
			// Takes the next value of the "caseno_Sequence" counter from Redis.
			sequence = redisSequenceFactory.generate("caseno_Sequence");
		} catch (Exception e) {
			// If the sequence call throws, the result is the current epoch millis in uppercase hex
			// plus a number from 10 to 99. For example, millis 255 and random 42 give "FF42".
			Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
			String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase(); // 当前毫秒数转成16进制
			String freeRandom = String.valueOf((int) (Math.random() * 90) + 10); // 两位随机数
			return date + freeRandom;
		}

		// For example, sequence 57 gives "（Y）多元化解57号", where Y is the current year.
		return String.format("（%d）多元化解%d号", LocalDate.now().getYear(), sequence);
	}

	/**
	 * 判断是否属于ZY案件
	 */
	private OdrTypeEnum checkCaseBelong(MediationYtCaseRequestV3DTO req) {
		//判断案件类型
		if ("涉外".equals(req.getCaseInvolve()) || "1".equals(req.getCaseInvolve())) {
			// Cases marked "涉外" or "1" return ZY before any court-code lookup.
			return OdrTypeEnum.ZY_ODR;
		}
		//判断是否是zy-odr
		String courtCode = req.getCourtCode();
		// A blank code or the configured ZY code falls through to ZY_ODR; any other code is
		// resolved below.
		if (!zyCourtCode.equals(courtCode) && !StringUtils.isBlank(courtCode)) {
			// Cache keyed by court code; on a hit the stored name is returned without a remote
			// call.
			String redisCode = redisService.get(MastiffRedisKeyEnums.ODR_COURT_CODE, courtCode);
			if (StringUtils.isBlank(redisCode)) {

				// On a miss the dispatch API must succeed with non-blank data; otherwise
				// PARAMETER_ERROR is raised, which saveCase catches.
				DubboResult<String> typeResult = tdhDispatchApi.getOdrTypeByCourtCode(courtCode);
				log.info("checkCaseBelong req courtCode = {}, typeResult = {}", req.getCourtCode(), typeResult);
				AssertUtils.assertTrue(typeResult.isSuccess() && StringUtils.isNotBlank(typeResult.getData()),
						SendTDHErrorEnum.PARAMETER_ERROR, "找不到对应odr系统");

				String data = typeResult.getData();
				// The owner is cached for 8 hours, so a changed mapping can take that long to take
				// effect.
				redisService.set(MastiffRedisKeyEnums.ODR_COURT_CODE, courtCode, data, 8, TimeUnit.HOURS);
				// valueOf throws IllegalArgumentException for a name that is not an OdrTypeEnum
				// constant, which saveCase's catch turns into the default owner.
				return OdrTypeEnum.valueOf(data);
			} else {
				return OdrTypeEnum.valueOf(redisCode);
			}
		}
		return OdrTypeEnum.ZY_ODR;
	}
}
