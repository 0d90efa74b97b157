package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawTemporaryAgentRequestDTOV2;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PartyV2;
import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.enums.ApprovalStatusEnum;
import com.dravivan.odr.referee.enums.CardTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

@Component
public class ThirdPartyCaseReqConverter {

    @Resource
    private RedisService redisService;

    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    /**
     * Builds the case request from a third-party request, and maps each party's codes through the
     * THD_CODE Redis entries. The request's party objects are changed in place.
     */
    public MediationTdhCaseReqDTO convert(MediationYtCaseRequestV2DTO request) {
        MediationTdhCaseReqDTO result = new MediationTdhCaseReqDTO();
        result.setCurDealDept(request.getAmount());
        result.setLevelName(request.getApplicableProcedures());
        result.setSourceName(request.getCaseType());
        result.setCaseNo(request.getCiteCaseName());
        // This copy runs after the four explicit setters above, so a same-named request property
        // of a compatible type overwrites what they set.
        BeanUtils.copyProperties(request, result);
        // Set after the copy so this converted value wins. It throws if the request has no orgId.
        result.setOrgId(Long.valueOf(request.getOrgId()));
        DubboResult<DictionaryInfoDTO> dictionaryInfoDTODubboResult = dictionaryServiceApi
                .searchDictionary(Long.valueOf(request.getCause()));
        // If the dictionary lookup fails, the cause id is still kept, and the dispute type falls
        // back to OTHER_DISPUTES.
        if (dictionaryInfoDTODubboResult.isSuccess()) {
            DictionaryInfoDTO data = dictionaryInfoDTODubboResult.getData();
            result.setDisputeTypeCode(data.getParentCode());
            result.setDisputeType(data.getName());
            result.setDisputesId(Long.valueOf(request.getCause()));
        } else {
            result.setDisputesId(Long.valueOf(request.getCause()));
            result.setDisputeTypeCode(DisputeTypeEnum.OTHER_DISPUTES.name());
            result.setDisputeType(DisputeTypeEnum.OTHER_DISPUTES.getName());
        }
        result.setCreatorType(UserRoleEnum.COMMON);
        result.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION.name());
        List<PartyV2> parties = request.getParties();
        // Parties with this raw case-user code are left out of the personnel list. The check must
        // run before the code is replaced by its Redis mapping below.
        List<MediationTdhCaseUserReqDTO> convertParties = parties.stream().filter(party -> !"15_020103-5".equals(party.getCaseUserType())).map(party -> {
            // Each code is overwritten with its THD_CODE mapping, so the checks further down see
            // mapped values, not raw ones.
            party.setCaseUserType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getCaseUserType()));
            party.setCardType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getCardType()));
            party.setSex((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getSex()));
            party.setNation((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getNation()));
            party.setUserType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getUserType()));
            // Any party that is not a natural person has its ID number moved to the credit code,
            // and its ID card is emptied.
            if (!UserTypeEnum.NATURAL_PERSON.name().equals(party.getUserType())) {
                party.setCreditCode(party.getIdCard());
                party.setIdCard("");
            }
            // A blank mapped card type defaults to the PRC identity card for natural persons and
            // to OTHER for everyone else.
            if (StringUtils.isBlank(party.getCardType())) {
                party.setCardType(CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode());
                if (!UserTypeEnum.NATURAL_PERSON.name().equals(party.getUserType())) {
                    party.setCardType(CardTypeEnum.OTHER.getTdhCode());
                }
            }
            List<LawTemporaryAgentRequestDTOV2> agents = party.getAgents();
            // Agents must be non-null; an empty list gives a party with no agents. Every agent
            // gets the identity-card type, whatever its own data.
            List<LawCaseAgentReqDTO> agentReqDTOS = agents.stream().map(agent -> {
                LawCaseAgentReqDTO agentReqDTO = new LawCaseAgentReqDTO();
                agentReqDTO.setPartyId(party.getCitePartyId());
                agentReqDTO.setAgentName(agent.getAgentName());
                agentReqDTO.setCiteAgentId(agent.getCiteAgentId());
                agentReqDTO.setPhone(agent.getPhone());
                agentReqDTO.setAddress(agent.getAddress());
                agentReqDTO.setCardType(CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode());
                agentReqDTO.setIdCard(agent.getIdCard());
                agentReqDTO.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
                agentReqDTO.setApprovalStatus(ApprovalStatusEnum.NORMAL.name());
                return agentReqDTO;
            }).collect(Collectors.toList());
            MediationTdhCaseUserReqDTO user = new MediationTdhCaseUserReqDTO();
            // The copy happens after mapping, so the user receives the mapped codes. Agents are
            // set afterwards so the copy cannot overwrite them.
            BeanUtils.copyProperties(party, user);
            user.setAgents(agentReqDTOS);
            return user;
        }).collect(Collectors.toList());
        result.setPersonnelList(convertParties);
        return result;
    }
}
