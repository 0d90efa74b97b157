/*
 * Turns third-party mediation case requests, in a V2 and a V3 shape, into a single
 * MediationTdhCaseReqDTO for case submission. Each convert overload copies case-level fields,
 * fixes the dispute type, creator role and mediation type, then maps parties with their agents and
 * evidence files. The two overloads differ in how they translate codes: V2 looks each party code
 * up in Redis under THD_CODE, while V3 uses enum lookup methods and a local agent-type switch.
 * Both overloads rewrite fields on the incoming party objects in place before copying them, and
 * both reject a case that ends up without an applicant or without a respondent.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvidenceRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvidenceRequestV3DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawTemporaryAgentRequestDTOV2;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV3DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PartyV2;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PartyV3;
import com.dravivan.odr.referee.dto.requestdto.EvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.enums.ApprovalStatusEnum;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import com.google.common.collect.Lists;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Component
public class ThirdPartyCaseReqConverter {
	/**
	 * Holds the Redis code table that the V2 conversion reads for each party code.
	 */
	@Resource
	private RedisService redisService;
	@Resource
	private DictionaryServiceApi dictionaryServiceApi;

	/**
	 * Builds the case DTO from a V2 request. Case fields come first, then parties, whose agents
	 * come nested in each party, then evidence.
	 */
	public MediationTdhCaseReqDTO convert(MediationYtCaseRequestV2DTO request) {
		MediationTdhCaseReqDTO result = new MediationTdhCaseReqDTO();
		result.setTdhAmount(request.getAmount());
		result.setTdhApplicableProcedures(request.getApplicableProcedures());
		result.setTdhCaseType(request.getCaseType());
		result.setCaseNo(request.getCiteCaseName());
		// The explicit setters above run before this same-name copy, and the setters after it run
		// last, so those later values take precedence over anything the copy brings across.
		BeanUtils.copyProperties(request,result);

		// orgId and cause must be numeric strings; Long.valueOf throws NumberFormatException
		// otherwise, and also on null.
		result.setOrgId(Long.valueOf(request.getOrgId()));
		result.setCreateCaseTime(request.getCreateCaseTime());
		result.setSerialNumber(request.getSerialNumber());

		result.setDisputeTypeCode(DisputeTypeEnum.OTHER_DISPUTES.name());
		result.setDisputeType(DisputeTypeEnum.OTHER_DISPUTES.getName());
		result.setDisputesId(Long.valueOf(request.getCause()));
		result.setCreatorType(UserRoleEnum.COMMON);
		result.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION.name());

		List<PartyV2> parties = request.getParties();
		List<MediationTdhCaseUserReqDTO> applicants = Lists.newArrayList();
		List<MediationTdhCaseUserReqDTO> respondents = Lists.newArrayList();
		// A party whose case user type has no THD_CODE entry in Redis is dropped before mapping.
		// It then appears neither in the personnel list nor in the applicant/respondent check.
		List<MediationTdhCaseUserReqDTO> convertParties = parties.stream().filter(x -> !StringUtils.isEmpty(redisService.get(MastiffRedisKeyEnums.THD_CODE, x.getCaseUserType()))).map(party ->{
			// Each code is replaced by the value Redis holds for it; a missing entry for card
			// type, sex, nation or user type yields null.
			party.setCaseUserType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE, party.getCaseUserType()));
			party.setCardType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE, party.getCardType()));
			party.setSex((String) redisService.get(MastiffRedisKeyEnums.THD_CODE, party.getSex()));
			party.setNation((String) redisService.get(MastiffRedisKeyEnums.THD_CODE, party.getNation()));
			party.setUserType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE, party.getUserType()));
			// For any user type other than natural person, the id number is moved into creditCode
			// and idCard is blanked, so an organisation's number travels as a credit code.
			if(!UserTypeEnum.NATURAL_PERSON.name().equals(party.getUserType())){
				party.setCreditCode(party.getIdCard());
				party.setIdCard("");
			}
			// The agent stream needs a non-null agents list on every kept party.
			List<LawTemporaryAgentRequestDTOV2> agents = party.getAgents();

			// 代理人
			List<LawCaseAgentReqDTO> agentReqDTOS = agents.stream().map(agent ->{
				LawCaseAgentReqDTO agentReqDTO = new LawCaseAgentReqDTO();
				// Agents are linked to their party through the party's external citePartyId.
				agentReqDTO.setPartyId(party.getCitePartyId());
				agentReqDTO.setAgentName(agent.getAgentName());
				agentReqDTO.setCiteAgentId(agent.getCiteAgentId());
				agentReqDTO.setPhone(agent.getPhone());
				agentReqDTO.setAddress(agent.getAddress());
				agentReqDTO.setAgentIdCard(agent.getAgentIdCard());
				agentReqDTO.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
				agentReqDTO.setApprovalStatus(ApprovalStatusEnum.NORMAL.name());
				return agentReqDTO;
			}).collect(Collectors.toList());

			MediationTdhCaseUserReqDTO user = new MediationTdhCaseUserReqDTO();
			// The user is copied from the party only after all in-place rewrites, so it carries
			// the translated codes.
			BeanUtils.copyProperties(party, user);
			user.setAgents(agentReqDTOS);
			// The case-insensitive match sorts users into applicants or respondents; a party
			// matching neither is still kept in the personnel list.
			if (CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(party.getCaseUserType())) {
				applicants.add(user);
			}
			if (CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(party.getCaseUserType())) {
				respondents.add(user);
			}
			return user;
		}).collect(Collectors.toList());
		// Rejects the request with SUBMIT_CASE_FAIL when the mapping produced no applicant or no
		// respondent.
		AssertUtils.assertFalse(CollectionUtils.isEmpty(applicants) || CollectionUtils.isEmpty(respondents), ErrorCode.SUBMIT_CASE_FAIL, "申请人或被申请人为空");
		result.setPersonnelList(convertParties);

		// 证据
		List<EvidenceRequestDTO> evidences = CollectionUtils.isEmpty(request.getEvidences()) ? Lists.newArrayList()
				: request.getEvidences();
        List<EvidenceReqDTO> convertEvidences = evidences.stream().map(ev -> {
	        EvidenceReqDTO dto = new EvidenceReqDTO();
	        dto.setEvidenceId(ev.getZjid());
	        dto.setEvidenceName(ev.getZjmc());
	        dto.setEvidenceObj(ev.getZmdx());
	        dto.setSource(ev.getZjly());
	        dto.setUrl(ev.getZjwjUrl());
	        return dto;
        }).collect(Collectors.toList());
        result.setEvidenceList(convertEvidences);
		return result;
	}

	/**
	 * Builds the case DTO from a V3 request. Here agents come in one request-level list and are
	 * matched to parties by id, and codes are translated through enum lookups instead of Redis.
	 */
	public MediationTdhCaseReqDTO convert(MediationYtCaseRequestV3DTO request) {
		MediationTdhCaseReqDTO result = new MediationTdhCaseReqDTO();
		result.setTdhAmount(request.getAmount());
		result.setTdhCaseType(request.getCaseType());
		result.setCaseNo(request.getCiteCaseName());
		BeanUtils.copyProperties(request, result);

		result.setOrgId(Long.valueOf(request.getOrgId()));
		// createCaseTime must use the pattern yyyyMMddHHmmss. A blank value skips parsing, and a
		// value that fails to parse leaves the time unset instead of failing the request.
		if (com.dravivan.framework.util.StringUtils.isNotBlank(request.getCreateCaseTime())) {
			try {
				result.setCreateCaseTime(DateUtils.parseDate(request.getCreateCaseTime(),
						new String[]{"yyyyMMddHHmmss"}));
			} catch (ParseException e) {
				// an unparseable time leaves the create time unset
			}
		}
		result.setSerialNumber(request.getSerialNumber());

		result.setDisputeTypeCode(DisputeTypeEnum.OTHER_DISPUTES.name());
		result.setDisputeType(DisputeTypeEnum.OTHER_DISPUTES.getName());
		result.setDisputesId(Long.valueOf(request.getCause()));
		result.setCreatorType(UserRoleEnum.COMMON);
		result.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION.name());

		List<PartyV3> parties = request.getParties();
		List<MediationTdhCaseUserReqDTO> applicants = Lists.newArrayList();
		List<MediationTdhCaseUserReqDTO> respondents = Lists.newArrayList();
		List<MediationTdhCaseUserReqDTO> convertParties = parties.stream().map(party -> {
			// An unrecognised case user type becomes null. Unlike V2, such a party is kept in the
			// personnel list but counts as neither applicant nor respondent.
			CaseUserTypeEnum partyCaseUserType = CaseUserTypeEnum.getFromSsdw(party.getCaseUserType());
			party.setCaseUserType(partyCaseUserType == null ? null : partyCaseUserType.name());
			party.setSex(UserSexTypeEnum.nameByInfoCollectCode(party.getSex()));
			party.setUserType(UserTypeEnum.nameByInfoCollectCode(party.getUserType()));
			// Only natural persons keep a translated card type. Other user types get no card type,
			// and their id number is moved into creditCode.
			if(UserTypeEnum.NATURAL_PERSON.name().equals(party.getUserType())){
				party.setCardType(CardTypeEnum.getCodeByInfoCollectCode(party.getCardType()));
			}else{
				party.setCardType(null);
				party.setCreditCode(party.getIdCard());
				party.setIdCard("");
			}
			// 代理人：按第一个当事人ID匹配
			List<LawCaseAgentReqDTO> agentReqDTOS = request.getAgents() == null ? new ArrayList<>() : request.getAgents().stream().filter(agent -> {
				String[] partyIdArr = agent.getPartyId().split(",");
				return partyIdArr.length > 0 && partyIdArr[0].equals(party.getCitePartyId());
			}).map(agent -> {
				// The agent's card type is translated on the request object itself before it is
				// copied into the DTO.
				agent.setAgentCardType(CardTypeEnum.getCodeByInfoCollectCode(agent.getAgentCardType()));
				LawCaseAgentReqDTO agentReqDTO = new LawCaseAgentReqDTO();
				agentReqDTO.setPartyId(party.getCitePartyId());
				agentReqDTO.setAgentName(agent.getAgentName());
				agentReqDTO.setCiteAgentId(agent.getCiteAgentId());
				agentReqDTO.setPhone(agent.getPhone());
				agentReqDTO.setDefenseType(toDefenseType(agent.getAgentType()));
				agentReqDTO.setAgentIdCard(agent.getAgentIdCard());
				agentReqDTO.setCardType(agent.getAgentCardType());
				agentReqDTO.setLawyerCardNum(agent.getLawyerCardNum());
				agentReqDTO.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
				agentReqDTO.setApprovalStatus(ApprovalStatusEnum.NORMAL.name());
				return agentReqDTO;
			}).collect(Collectors.toList());

			MediationTdhCaseUserReqDTO user = new MediationTdhCaseUserReqDTO();
			BeanUtils.copyProperties(party, user);
			user.setAgents(agentReqDTOS);
			if (CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(party.getCaseUserType())) {
				applicants.add(user);
			}
			if (CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(party.getCaseUserType())) {
				respondents.add(user);
			}
			return user;
		}).collect(Collectors.toList());
		// Uses the same applicant/respondent check as V2, applied after V3's own type translation.
		AssertUtils.assertFalse(CollectionUtils.isEmpty(applicants) || CollectionUtils.isEmpty(respondents), ErrorCode.SUBMIT_CASE_FAIL, "申请人或被申请人为空");
		result.setPersonnelList(convertParties);

		// 证据
		List<EvidenceRequestV3DTO> evidences = CollectionUtils.isEmpty(request.getEvidences()) ? Lists.newArrayList()
				: request.getEvidences();
        List<EvidenceReqDTO> convertEvidences = evidences.stream().map(ev -> {
			EvidenceReqDTO dto = new EvidenceReqDTO();
			// The file format, when present, is appended as an extension. For example, name "scan"
			// with format "pdf" gives "scan.pdf", and an empty format gives just "scan".
			dto.setEvidenceName(StringUtils.isEmpty(ev.getWjgs()) ? ev.getWjmc() : ev.getWjmc() + "." + ev.getWjgs());
			dto.setUrl(ev.getHttpurl());
			return dto;
        }).collect(Collectors.toList());
        result.setEvidenceList(convertEvidences);
		return result;
	}

	/**
	 * Maps the agent type codes "1" to "5" onto fixed defense-type codes; a blank value or any
	 * other code yields null.
	 */
	private String toDefenseType(String dlrlx) {
		if(org.apache.commons.lang3.StringUtils.isBlank(dlrlx)){
			return null;
		}
		switch (dlrlx) {
			case "1":
				return "15_000006-1";
			case "2":
				return "15_000006-2";
			case "3":
				return "15_000006-3";
			case "4":
				return "15_000006-4";
			case "5":
				return "15_000006-5";
			default:
				return null;
		}
	}
}
