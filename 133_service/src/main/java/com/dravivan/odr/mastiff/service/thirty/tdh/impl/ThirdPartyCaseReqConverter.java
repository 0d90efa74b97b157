/*
 * Converts incoming third-party case requests into the request DTOs for case creation, and turns a
 * case edit request into a dispute-edit DTO. Most converters copy same-named bean properties first
 * and then overwrite fixed fields such as origin, status, creator and mediation type. The V2
 * converter, convertDaoJiao and convertWh look up the dispute type in the dictionary service, with
 * a fallback type if the lookup fails. They then map each party and its agents into user DTOs: V2
 * through Redis code lookups, the two Wh converters through TdhTypeUtils, and V3 through enum
 * lookups. Party and agent objects in the incoming request are changed in place before they are
 * copied, so after a call they hold the translated codes rather than the originals.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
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
import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationWhYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.client.impl.CaseServiceExtendImpl;
import com.dravivan.odr.mastiff.service.utils.TdhTypeUtils;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseUserReqDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import java.util.Date;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV3DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PartyV3;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvidenceRequestV3DTO;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.referee.dto.requestdto.EvidenceReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import java.util.ArrayList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Component
public class ThirdPartyCaseReqConverter {

    /**
     * Used only by the V2 convert to translate party codes through the THD_CODE key group.
     */
    @Resource
    private RedisService redisService;

    /**
     * Resolves the dispute type for the V2 convert, convertDaoJiao and convertWh.
     */
    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    /**
     * The four explicit setters run before copyProperties, so a readable property of the same name
     * on the request replaces their values. orgId is set after the copy so that its Long.valueOf
     * conversion is the value that ends up in the result.
     */
    public MediationTdhCaseReqDTO convert(MediationYtCaseRequestV2DTO request) {
        MediationTdhCaseReqDTO result = new MediationTdhCaseReqDTO();
        result.setCurDealDept(request.getAmount());
        result.setLevelName(request.getApplicableProcedures());
        result.setSourceName(request.getCaseType());
        result.setCaseNo(request.getCiteCaseName());
        BeanUtils.copyProperties(request, result);
        result.setOrgId(Long.valueOf(request.getOrgId()));
        // The cause is used as a dictionary id. On success the entry's parent code becomes the
        // dispute type code and its name the dispute type. On a failed call OTHER_DISPUTES is
        // used. disputesId is taken from the cause in both branches.
        DubboResult<DictionaryInfoDTO> dictionaryInfoDTODubboResult = dictionaryServiceApi
                .searchDictionary(Long.valueOf(request.getCause()));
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
        // Parties whose case user type equals "15_020103-5" are dropped before any translation.
        // For every remaining party, each of the five code fields is replaced by whatever Redis
        // holds under THD_CODE for the incoming code.
        List<MediationTdhCaseUserReqDTO> convertParties = parties.stream().filter(party -> !"15_020103-5".equals(party.getCaseUserType())).map(party -> {
            party.setCaseUserType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getCaseUserType()));
            party.setCardType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getCardType()));
            party.setSex((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getSex()));
            party.setNation((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getNation()));
            party.setUserType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,party.getUserType()));
            // This compares the translated user type. For any type other than NATURAL_PERSON, the
            // id card value moves into creditCode and idCard is emptied.
            if (!UserTypeEnum.NATURAL_PERSON.name().equals(party.getUserType())) {
                party.setCreditCode(party.getIdCard());
                party.setIdCard("");
            }
            // A blank translated card type gets a default. Natural persons get the identity-card
            // code and everyone else gets OTHER. For example, a translated JURIDICAL_PERSON with
            // no card type ends with OTHER's code.
            if (StringUtils.isBlank(party.getCardType())) {
                party.setCardType(CardTypeEnum.PRC_IDENTITY_CARD.getTdhCode());
                if (!UserTypeEnum.NATURAL_PERSON.name().equals(party.getUserType())) {
                    party.setCardType(CardTypeEnum.OTHER.getTdhCode());
                }
            }
            // Each agent is linked to its party through citePartyId. The card type, register
            // origin and approval status are fixed and not taken from the agent.
            List<LawTemporaryAgentRequestDTOV2> agents = party.getAgents();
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
            // The copy happens after the party fields are translated, so the user DTO gets the
            // translated codes. Agents are set after the copy so the converted list replaces
            // anything the copy put there.
            MediationTdhCaseUserReqDTO user = new MediationTdhCaseUserReqDTO();
            BeanUtils.copyProperties(party, user);
            user.setAgents(agentReqDTOS);
            return user;
        }).collect(Collectors.toList());
        result.setPersonnelList(convertParties);
        return result;
    }


    /**
     * Generates the case number in convertDaoJiao.
     */
    @Resource
    private CaseServiceExtendImpl caseServiceExtend;

    /**
     * Loads the organization record that convertDaoJiao passes on for case number generation.
     */
    @Resource
    private BackstageOrganizationService backstageOrganizationService;


    /**
     * 道交引调
     *
     * @param yt 前端传入对象
     * @return referee传入对象
     */
    public MediationWhTdhCaseReqDTO convertDaoJiao(MediationWhYtCaseRequestV2DTO yt) {
        // The bean copy comes first, so every value set below overrides the same-named value from
        // the request.
        MediationWhTdhCaseReqDTO tdhCase = new MediationWhTdhCaseReqDTO();
        BeanUtils.copyProperties(yt, tdhCase);
        tdhCase.setOrgId(Long.valueOf(yt.getOrgId()));

        // The lookup is by code, using the cause. A successful call must return at least one
        // entry, otherwise ILLEGAL_PARAMETER is raised, and the first entry's code and name are
        // used. Only a failed call falls back to CIVIL_DISPUTE. This differs from convertWh, where
        // an empty result also falls back.
        DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
        dictionaryReqDTO.setCode(yt.getCause());
        DubboResult<DictionaryResDTO> dictionaryInfoDTODubboResult = dictionaryServiceApi
            .searchDictionaryInfo(dictionaryReqDTO);
        if (dictionaryInfoDTODubboResult.isSuccess()) {
            List<DictionaryInfoDTO> data = dictionaryInfoDTODubboResult.getData().getData();
            AssertUtils.assertTrue(CollectionUtils.isNotEmpty(data), APIResultCodeEnums.ILLEGAL_PARAMETER, "无匹配纠纷类型");
            tdhCase.setDisputeTypeCode(data.get(0).getCode());
            tdhCase.setDisputeType(data.get(0).getName());
        } else {
            tdhCase.setDisputeTypeCode(com.dravivan.odr.user.api.enums.DisputeTypeEnum.CIVIL_DISPUTE.getCode().toString());
            tdhCase.setDisputeType(com.dravivan.odr.user.api.enums.DisputeTypeEnum.CIVIL_DISPUTE.getName());
        }
        //短信是否关闭  默认给false
        tdhCase.setSmsOff(false);
        // New cases start waiting for a mediator assignment. The origin can still be replaced by
        // the PULL_HUAI_AN_CASE_INFO branch below.
        tdhCase.setOrigin(CaseOriginEnum.DAO_JIAO_CITED_TONE_PLATFORM.name());
        tdhCase.setLawCaseStatus(CaseStatusEnum.WAIT_ASSIGNED_TO_MEDIATOR.name());
        tdhCase.setCaseProgress(CaseProgressEnum.WAIT.name());
        //立案时间
        if (StringUtils.isBlank(yt.getStartTime())) {
            tdhCase.setStartTime(new Date());
        } else {
            tdhCase.setStartTime(Java8DateUtil.getDate(yt.getStartTime()));
        }
        // 获取案件编号
        BackstageOrganizationResDTO caseNoResult = backstageOrganizationService.searchBackstageOrganization(Long.valueOf(yt.getOrgId()));
        if (yt.getOrgId() == null) {
            caseNoResult.setAreaCode(caseNoResult.getAreaCode());
            caseNoResult.setCityCode(caseNoResult.getCityCode());
        }
        // The organization record, marked with the people-mediation code, is what getLawCaseNo
        // uses to build the case number. Its values are not copied into tdhCase.
        caseNoResult.setMediateCode(MediationTypeEnum.PEOPLE_MEDIATION.toString());
        tdhCase.setCaseNo(caseServiceExtend.getLawCaseNo(caseNoResult));

        //省份固定为江苏省
        tdhCase.setProvCode("3200000000");
        tdhCase.setProvName("江苏省");
        //创建人固定为道交引调
        tdhCase.setCreatorId(9999L);
        //创建人的类型为道交
        tdhCase.setCreatorType(UserRoleEnum.DAO_JIAO_CITED_TONE);
        tdhCase.setCreateUser("道交引调");

        // This comes after the defaults so that, for PULL_HUAI_AN_CASE_INFO requests, the origin,
        // creator id, creator type and creator name all switch to the HUAI_AN values together.
        if (yt.getTypeEnums() == ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_INFO) {
            tdhCase.setOrigin(CaseOriginEnum.HUAI_AN_CITED_TONE_PLATFORM.name());
            tdhCase.setCreatorId(10000L);
            tdhCase.setCreatorType(UserRoleEnum.HUAI_AN_CITED_TONE);
            tdhCase.setCreateUser("淮安引调");
        }

        tdhCase.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION.name());

        // Party codes are translated through TdhTypeUtils. Any non-natural-person type moves the
        // id card to creditCode. Agents are rebuilt only when the list is non-empty; otherwise the
        // DTO keeps whatever copyProperties gave it. Agent sex is translated as well, and each
        // agent is linked to the party's citePartyId.
        List<PartyV2> yParties = yt.getParties();
        List<MediationWhTdhCaseUserReqDTO> requestDTOS = yParties.stream()
            .map(x -> {
                x.setCaseUserType(TdhTypeUtils.getCaseUserType(x.getCaseUserType()));
                x.setSex(TdhTypeUtils.getSexType(x.getSex()));
                x.setUserType(TdhTypeUtils.getUserType(x.getUserType()));
                if (!UserTypeEnum.NATURAL_PERSON.name().equals(x.getUserType())) {
                    x.setCreditCode(x.getIdCard());
                    x.setIdCard("");
                }
                MediationWhTdhCaseUserReqDTO dto = new MediationWhTdhCaseUserReqDTO();
                BeanUtils.copyProperties(x, dto);

                List<LawTemporaryAgentRequestDTOV2> agents = x.getAgents();
                if (CollectionUtils.isNotEmpty(agents)) {
                    List<LawCaseAgentReqDTO> agentReqDTOS = agents.stream().map(agent -> {
                        LawCaseAgentReqDTO agentReqDTO = new LawCaseAgentReqDTO();
                        BeanUtils.copyProperties(agent, agentReqDTO);
                        agentReqDTO.setSex(TdhTypeUtils.getSexType(agent.getSex()));
                        agentReqDTO.setPartyId(x.getCitePartyId());
                        return agentReqDTO;
                    }).collect(Collectors.toList());
                    dto.setAgents(agentReqDTOS);
                }
                return dto;
            })
            .collect(Collectors.toList());
        tdhCase.setPersonnelList(requestDTOS);
        return tdhCase;
    }


    /**
     * Used by convertWh to record conversion failures.
     */
    private static final Logger log = LoggerFactory.getLogger(ThirdPartyCaseReqConverter.class);

    /**
     * 法院引调
     *
     * @param yt 前端传入对象
     * @return referee传入对象
     */
    public MediationWhTdhCaseReqDTO convertWh(MediationWhYtCaseRequestV2DTO yt) {
        // The whole conversion is wrapped. Any exception, including a number conversion failure on
        // orgId or cause, is logged and turned into a null return, so callers must check for null.
        try {
            MediationWhTdhCaseReqDTO tdhCase = new MediationWhTdhCaseReqDTO();
            BeanUtils.copyProperties(yt, tdhCase);
            tdhCase.setOrgId(Long.valueOf(yt.getOrgId()));

            DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
            // The dictionary code is the cause with a TDH prefix, e.g. cause "123" gives "TDH123".
            // The dispute type code is CIVIL_DISPUTE in both branches; only the name comes from
            // the first entry when one is found.
            dictionaryReqDTO.setCode("TDH" + yt.getCause());
            DubboResult<DictionaryResDTO> dictionaryInfoDTODubboResult = dictionaryServiceApi
                .searchDictionaryInfo(dictionaryReqDTO);
            if (dictionaryInfoDTODubboResult.isSuccess() && CollectionUtils
                .isNotEmpty(dictionaryInfoDTODubboResult.getData().getData())) {
                List<DictionaryInfoDTO> data = dictionaryInfoDTODubboResult.getData().getData();
                // 民事纠纷
                tdhCase.setDisputeTypeCode(com.dravivan.odr.user.api.enums.DisputeTypeEnum.CIVIL_DISPUTE.getCode().toString());
                tdhCase.setDisputeType(data.get(0).getName());
                tdhCase.setDisputesId(Long.valueOf(yt.getCause()));
            } else {
                // 民事纠纷
                tdhCase.setDisputesId(Long.valueOf(yt.getCause()));
                tdhCase.setDisputeTypeCode(com.dravivan.odr.user.api.enums.DisputeTypeEnum.CIVIL_DISPUTE.getCode().toString());
                tdhCase.setDisputeType(com.dravivan.odr.user.api.enums.DisputeTypeEnum.CIVIL_DISPUTE.getName());
            }
            //短信是否关闭  默认给false
            tdhCase.setSmsOff(false);
            // Unlike convertDaoJiao, the case starts at apply-submit, and the case number is the
            // request's cite case name instead of a generated one.
            tdhCase.setOrigin(CaseOriginEnum.TDH_CITED_TONE_PLATFORM.name());
            tdhCase.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
            tdhCase.setCaseProgress(CaseProgressEnum.APPLY.name());
            tdhCase.setCaseNo(yt.getCiteCaseName());
            //地区信息固定为江苏省
            tdhCase.setProvCode("3200000000");
            // Every region field below the province is set to an empty string, which overrides
            // anything the bean copy brought in.
            tdhCase.setCityCode("");
            tdhCase.setAreaCode("");
            tdhCase.setStreetCode("");
            tdhCase.setProvName("江苏省");
            tdhCase.setCityName("");
            tdhCase.setAreaName("");
            tdhCase.setStreetName("");
            tdhCase.setCommunityCode("");
            tdhCase.setCommunityName("");
            //创建人固定为法院引调
            tdhCase.setCreatorId(9998L);
            //创建人的类型修改为TDH
            tdhCase.setCreatorType(UserRoleEnum.TDH_CITED_TONE);
            //创建人名称
            tdhCase.setCreateUser("法院引调");
            tdhCase.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION.name());

            List<PartyV2> yParties = yt.getParties();
            List<MediationWhTdhCaseUserReqDTO> requestDTOS = yParties.stream()
                .map(x -> {
                    x.setCaseUserType(TdhTypeUtils.getCaseUserType(x.getCaseUserType()));
                    x.setSex(TdhTypeUtils.getSexType(x.getSex()));
                    x.setUserType(TdhTypeUtils.getUserType(x.getUserType()));
                    // Only JURIDICAL_PERSON and UNINCORPORATED_ORGANIZATION move the id card into
                    // creditCode; other non-natural types keep it. Agent sex is copied as it is,
                    // without translation.
                    if (UserTypeEnum.JURIDICAL_PERSON.name().equals(x.getUserType())
                        || UserTypeEnum.UNINCORPORATED_ORGANIZATION.name().equals(x.getUserType())) {
                        x.setCreditCode(x.getIdCard());
                        x.setIdCard("");
                    }
                    MediationWhTdhCaseUserReqDTO dto = new MediationWhTdhCaseUserReqDTO();
                    BeanUtils.copyProperties(x, dto);
                    List<LawTemporaryAgentRequestDTOV2> agents = x.getAgents();
                    if (CollectionUtils.isNotEmpty(agents)) {
                        List<LawCaseAgentReqDTO> agentReqDTOS = agents.stream().map(agent -> {
                            LawCaseAgentReqDTO agentReqDTO = new LawCaseAgentReqDTO();
                            BeanUtils.copyProperties(agent, agentReqDTO);
                            agentReqDTO.setPartyId(x.getCitePartyId());
                            return agentReqDTO;
                        }).collect(Collectors.toList());
                        dto.setAgents(agentReqDTOS);
                    }
                    return dto;
                })
                .collect(Collectors.toList());
            tdhCase.setPersonnelList(requestDTOS);
            return tdhCase;
        } catch (Exception e) {
            log.error("------转换引调参数失败！！！", e);
            return null;
        }
    }

    /**
     * Copies only the case id, address, appeal, dispute content, dispute type code and the region
     * codes and names. Every other field of the result stays unset.
     */
    public EditCaseDisputeRequestDTO convert(MediationCaseRequestDTO dto) {
        EditCaseDisputeRequestDTO result = new EditCaseDisputeRequestDTO();
        result.setCaseId(dto.getCaseId());
        result.setAddress(dto.getAddress());
        result.setAppeal(dto.getAppeal());
        result.setAreaCode(dto.getAreaCode());
        result.setAreaName(dto.getAreaName());
        result.setCityCode(dto.getCityCode());
        result.setCityName(dto.getCityName());
        result.setCommunityCode(dto.getCommunityCode());
        result.setCommunityName(dto.getCommunityName());
        result.setDisputeContent(dto.getDisputeContent());
        result.setDisputeTypeCode(dto.getDisputeTypeCode());
        result.setProvCode(dto.getProvCode());
        result.setProvName(dto.getProvName());
        result.setStreetCode(dto.getStreetCode());
        result.setStreetName(dto.getStreetName());
        return result;
    }

    /**
     * The explicit setters run before copyProperties, so same-named request properties overwrite
     * them. No dictionary lookup is made; the dispute type is always OTHER_DISPUTES.
     */
    public MediationTdhCaseReqDTO convert(MediationYtCaseRequestV3DTO request) {
        MediationTdhCaseReqDTO result = new MediationTdhCaseReqDTO();
        result.setTdhAmount(request.getAmount());
        result.setTdhCaseType(request.getCaseType());
        result.setCaseNo(request.getCiteCaseName());
        BeanUtils.copyProperties(request, result);

        result.setOrgId(Long.valueOf(request.getOrgId()));
        if (StringUtils.isNotBlank(request.getCreateCaseTime())) {
            try {
                // The create time must match the 14-digit yyyyMMddHHmmss pattern. A blank value
                // skips parsing.
                result.setCreateCaseTime(org.apache.commons.lang3.time.DateUtils.parseDate(request.getCreateCaseTime(),
                        "yyyyMMddHHmmss"));
            } catch (java.text.ParseException e) {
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
        List<MediationTdhCaseUserReqDTO> applicants = new ArrayList<>();
        List<MediationTdhCaseUserReqDTO> respondents = new ArrayList<>();
        List<MediationTdhCaseUserReqDTO> convertParties = parties.stream().map(party -> {
            // An unknown case user type code becomes null, which means the party is counted as
            // neither applicant nor respondent. Sex and user type are mapped from their
            // info-collect codes.
            CaseUserTypeEnum partyCaseUserType = CaseUserTypeEnum.getFromSsdw(party.getCaseUserType());
            party.setCaseUserType(partyCaseUserType == null ? null : partyCaseUserType.name());
            party.setSex(UserSexTypeEnum.nameByInfoCollectCode(party.getSex()));
            party.setUserType(UserTypeEnum.nameByInfoCollectCode(party.getUserType()));
            // Natural persons get their card type translated. All other types lose the card type
            // and have the id card moved into creditCode.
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
            // Matching ignores case. These lists only feed the check below; parties of other types
            // still go into the personnel list.
            if (CaseUserTypeEnum.APPLICANT.name().equalsIgnoreCase(party.getCaseUserType())) {
                applicants.add(user);
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equalsIgnoreCase(party.getCaseUserType())) {
                respondents.add(user);
            }
            return user;
        }).collect(Collectors.toList());
        // Fails with SUBMIT_CASE_FAIL unless at least one applicant and at least one respondent
        // were found.
        AssertUtils.assertFalse(CollectionUtils.isEmpty(applicants) || CollectionUtils.isEmpty(respondents), ErrorCode.SUBMIT_CASE_FAIL, "申请人或被申请人为空");
        result.setPersonnelList(convertParties);

        // 证据
        List<EvidenceRequestV3DTO> evidences = CollectionUtils.isEmpty(request.getEvidences()) ? new ArrayList<>()
                : request.getEvidences();
        List<EvidenceReqDTO> convertEvidences = evidences.stream().map(ev -> {
            EvidenceReqDTO dto = new EvidenceReqDTO();
            // The file format is appended after a dot only when it is non-empty, e.g. "contract"
            // and "pdf" give "contract.pdf", while "contract" with an empty format stays
            // "contract".
            dto.setEvidenceName(StringUtils.isEmpty(ev.getWjgs()) ? ev.getWjmc() : ev.getWjmc() + "." + ev.getWjgs());
            dto.setUrl(ev.getHttpurl());
            return dto;
        }).collect(Collectors.toList());
        result.setEvidenceList(convertEvidences);
        return result;
    }

    /**
     * Maps "1" through "5" to the code with the same suffix, e.g. "3" gives "15_000006-3". A blank
     * or any other value gives null.
     */
    private String toDefenseType(String dlrlx) {
        if(StringUtils.isBlank(dlrlx)){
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
