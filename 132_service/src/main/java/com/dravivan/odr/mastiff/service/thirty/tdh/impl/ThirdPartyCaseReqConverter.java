/*
 * Converts incoming third-party case requests into the request objects sent to the referee
 * service, and also builds a dispute-edit request and an ad hoc case number. Each case converter
 * copies same-named bean properties first and then parses orgId to a Long. It then resolves the
 * dispute type through the dictionary service, fills fixed origin, status and creator fields, and
 * maps every party and its agents into a personnel list. The court and road-traffic converters
 * translate party codes with TdhTypeUtils, while the general converter translates them through
 * Redis lookups under the THD_CODE key. Every case converter rewrites the caller's PartyV2 objects
 * in place before copying them, so the input request is changed as a side effect.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.mastiff.common.utils.AESUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseDisputeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawTemporaryAgentRequestDTOV2;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationWhYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PartyV2;
import com.dravivan.odr.mastiff.service.backend.user.BackstageOrganizationService;
import com.dravivan.odr.mastiff.service.client.impl.CaseServiceExtendImpl;
import com.dravivan.odr.mastiff.service.utils.TdhTypeUtils;
import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseUserReqDTO;
import com.dravivan.odr.referee.enums.ApprovalStatusEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.user.api.enums.DisputeTypeEnum;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

/**
 * 第三方参数转换
 */
@Component
public class ThirdPartyCaseReqConverter {

    private static final Logger log = LoggerFactory.getLogger(ThirdPartyCaseReqConverter.class);

    /**
     * Used only by the general convert method, to translate party codes stored under the THD_CODE
     * key.
     */
    @Resource
    private RedisService redisService;

    /**
     * Dictionary lookups that turn the request's cause into a dispute type name and code for all
     * three case converters.
     */
    @Resource
    private DictionaryServiceApi dictionaryServiceApi;

    /**
     * Used only by convertDaoJiao to generate a case number from an organization record.
     */
    @Resource
    private CaseServiceExtendImpl caseServiceExtend;

    /**
     * Loads the organization record by orgId, which convertDaoJiao then passes to the case-number
     * generator.
     */
    @Resource
    private BackstageOrganizationService backstageOrganizationService;

    /**
     * 法院引调
     *
     * @param yt 前端传入对象
     * @return referee传入对象
     */
    public MediationWhTdhCaseReqDTO convertWh(MediationWhYtCaseRequestV2DTO yt) {
        // Any exception in the whole conversion is logged and turned into a null result, so
        // callers must check for null rather than expect an exception. This includes a non-numeric
        // orgId or cause, an empty party list and a failed dictionary call.
        try {
            MediationWhTdhCaseReqDTO tdhCase = new MediationWhTdhCaseReqDTO();
            // The bean copy runs first so that every explicit setter below overrides whatever
            // same-named value the copy wrote.
            BeanUtils.copyProperties(yt, tdhCase);
            tdhCase.setOrgId(Long.valueOf(yt.getOrgId()));

            DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
            // The dictionary is queried by the cause with a "TDH" prefix, e.g. cause "123" gives
            // code "TDH123".
            dictionaryReqDTO.setCode("TDH" + yt.getCause());
            DubboResult<DictionaryResDTO> dictionaryInfoDTODubboResult = dictionaryServiceApi
                .searchDictionaryInfo(dictionaryReqDTO);
            // Both branches set the same civil-dispute type code and the same disputesId parsed
            // from the cause. Only the display name differs: the first dictionary match when the
            // call succeeds with a non-empty list, otherwise the civil-dispute enum name.
            if (dictionaryInfoDTODubboResult.isSuccess() && CollectionUtils
                .isNotEmpty(dictionaryInfoDTODubboResult.getData().getData())) {
                List<DictionaryInfoDTO> data = dictionaryInfoDTODubboResult.getData().getData();
                // 民事纠纷
                tdhCase.setDisputeTypeCode(DisputeTypeEnum.CIVIL_DISPUTE.getCode().toString());
                // When several dictionary entries match, only the first one's name is used.
                tdhCase.setDisputeType(data.get(0).getName());
                tdhCase.setDisputesId(Long.valueOf(yt.getCause()));
            } else {
                // 民事纠纷
                tdhCase.setDisputesId(Long.valueOf(yt.getCause()));
                tdhCase.setDisputeTypeCode(DisputeTypeEnum.CIVIL_DISPUTE.getCode().toString());
                tdhCase.setDisputeType(DisputeTypeEnum.CIVIL_DISPUTE.getName());
            }
            //短信是否关闭  默认给false
            tdhCase.setSmsOff(false);
            tdhCase.setOrigin(CaseOriginEnum.TDH_CITED_TONE_PLATFORM.name());
            tdhCase.setLawCaseStatus(CaseStatusEnum.APPLY_SUBMIT.name());
            tdhCase.setCaseProgress(CaseProgressEnum.APPLY.name());
            // The case number is taken directly from the cited case name rather than generated,
            // unlike convertDaoJiao.
            tdhCase.setCaseNo(yt.getCiteCaseName());
            //地区信息固定为江苏省
            tdhCase.setProvCode("3200000000");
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

            // An empty party list yields an empty personnel list; a null list throws and, through
            // the catch below, makes the method return null.
            List<PartyV2> yParties = yt.getParties();
            List<MediationWhTdhCaseUserReqDTO> requestDTOS = yParties.stream()
                .map(x -> {
                    x.setCaseUserType(TdhTypeUtils.getCaseUserType(x.getCaseUserType()));
                    x.setSex(TdhTypeUtils.getSexType(x.getSex()));
                    x.setUserType(TdhTypeUtils.getUserType(x.getUserType()));
                    // The comparison uses the user type already translated on the line above, so
                    // it matches enum names, not the raw third-party codes.
                    if (UserTypeEnum.JURIDICAL_PERSON.name().equals(x.getUserType())
                        || UserTypeEnum.UNINCORPORATED_ORGANIZATION.name().equals(x.getUserType())) {
                        // For organizations the number sent in idCard is moved to creditCode and
                        // idCard is blanked before the copy, so the DTO receives it as a credit
                        // code.
                        x.setCreditCode(x.getIdCard());
                        x.setIdCard("");
                    }
                    MediationWhTdhCaseUserReqDTO dto = new MediationWhTdhCaseUserReqDTO();
                    BeanUtils.copyProperties(x, dto);
                    List<LawTemporaryAgentRequestDTOV2> agents = x.getAgents();
                    // Agents are attached only when the party has some; otherwise the DTO keeps
                    // whatever the bean copy left for agents.
                    if (CollectionUtils.isNotEmpty(agents)) {
                        List<LawCaseAgentReqDTO> agentReqDTOS = agents.stream().map(agent -> {
                            LawCaseAgentReqDTO agentReqDTO = new LawCaseAgentReqDTO();
                            BeanUtils.copyProperties(agent, agentReqDTO);
                            // Each agent is linked to its party through the party's cited id, not
                            // through any id of the agent itself.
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
     * 道交引调
     *
     * @param yt 前端传入对象
     * @return referee传入对象
     */
    public MediationWhTdhCaseReqDTO convertDaoJiao(MediationWhYtCaseRequestV2DTO yt) {
        // Unlike convertWh there is no catch here, so parse errors, a failed assertion or a
        // missing organization propagate to the caller.
        MediationWhTdhCaseReqDTO tdhCase = new MediationWhTdhCaseReqDTO();
        BeanUtils.copyProperties(yt, tdhCase);
        tdhCase.setOrgId(Long.valueOf(yt.getOrgId()));

        DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO();
        // The cause is used as the dictionary code as is, without the "TDH" prefix used by
        // convertWh.
        dictionaryReqDTO.setCode(yt.getCause());
        DubboResult<DictionaryResDTO> dictionaryInfoDTODubboResult = dictionaryServiceApi
            .searchDictionaryInfo(dictionaryReqDTO);
        // On a successful call an empty match list fails the assertion with ILLEGAL_PARAMETER ("no
        // matching dispute type"). Otherwise the first match supplies both type code and name.
        // Only a failed call falls back to civil dispute, and disputesId is never set by this
        // method.
        if (dictionaryInfoDTODubboResult.isSuccess()) {
            List<DictionaryInfoDTO> data = dictionaryInfoDTODubboResult.getData().getData();
            AssertUtils.assertTrue(CollectionUtils.isNotEmpty(data), APIResultCodeEnums.ILLEGAL_PARAMETER, "无匹配纠纷类型");
            tdhCase.setDisputeTypeCode(data.get(0).getCode());
            tdhCase.setDisputeType(data.get(0).getName());
        } else {
            tdhCase.setDisputeTypeCode(DisputeTypeEnum.CIVIL_DISPUTE.getCode().toString());
            tdhCase.setDisputeType(DisputeTypeEnum.CIVIL_DISPUTE.getName());
        }
        //短信是否关闭  默认给false
        tdhCase.setSmsOff(false);
        tdhCase.setOrigin(CaseOriginEnum.DAO_JIAO_CITED_TONE_PLATFORM.name());
        // These cases start as waiting to be assigned to a mediator, with WAIT progress, instead
        // of the submitted-application state convertWh uses.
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
        // The mediate code must be set on the record before getLawCaseNo runs, since the number is
        // built from this record.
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

        // A Huai'an pull overrides the road-traffic origin and creator values set just above, so
        // this block must stay after those defaults.
        if (yt.getTypeEnums() == ThirdPartyInterfaceEnums.PULL_HUAI_AN_CASE_INFO) {
            tdhCase.setOrigin(CaseOriginEnum.HUAI_AN_CITED_TONE_PLATFORM.name());
            tdhCase.setCreatorId(10000L);
            tdhCase.setCreatorType(UserRoleEnum.HUAI_AN_CITED_TONE);
            tdhCase.setCreateUser("淮安引调");
        }

        tdhCase.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION.name());

        List<PartyV2> yParties = yt.getParties();
        List<MediationWhTdhCaseUserReqDTO> requestDTOS = yParties.stream()
            .map(x -> {
                x.setCaseUserType(TdhTypeUtils.getCaseUserType(x.getCaseUserType()));
                x.setSex(TdhTypeUtils.getSexType(x.getSex()));
                x.setUserType(TdhTypeUtils.getUserType(x.getUserType()));
                // Every user type other than natural person has its idCard moved to creditCode,
                // which is broader than convertWh's two organization types.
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
                        // Agent sex is translated here as well, after the copy so the translated
                        // code replaces the copied raw one; convertWh leaves agent sex
                        // untranslated.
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
     * The Tdh-prefixed fields and caseNo are set before the bean copy, so a same-named request
     * property copied afterwards would replace them; orgId is set after the copy and always wins.
     */
    public MediationTdhCaseReqDTO convert(MediationYtCaseRequestV2DTO yt) {
        MediationTdhCaseReqDTO tdhCase = new MediationTdhCaseReqDTO();
        tdhCase.setTdhAmount(yt.getAmount());
        tdhCase.setTdhApplicableProcedures(yt.getApplicableProcedures());
        tdhCase.setTdhCaseType(yt.getCaseType());
        tdhCase.setCaseNo(yt.getCiteCaseName());
        BeanUtils.copyProperties(yt, tdhCase);
        tdhCase.setOrgId(Long.valueOf(yt.getOrgId()));

        // The cause is parsed as a numeric dictionary id. On success the entry's parent code
        // becomes the dispute type code and its own name the dispute type; on failure civil
        // dispute is used. disputesId is the cause in both branches.
        DubboResult<DictionaryInfoDTO> dictionaryInfoDTODubboResult = dictionaryServiceApi
            .searchDictionary(Long.valueOf(yt.getCause()));
        if (dictionaryInfoDTODubboResult.isSuccess()) {
            DictionaryInfoDTO data = dictionaryInfoDTODubboResult.getData();
            tdhCase.setDisputeTypeCode(data.getParentCode());
            tdhCase.setDisputeType(data.getName());
            tdhCase.setDisputesId(Long.valueOf(yt.getCause()));
        } else {
            // 民事纠纷
            tdhCase.setDisputesId(Long.valueOf(yt.getCause()));
            tdhCase.setDisputeTypeCode(DisputeTypeEnum.CIVIL_DISPUTE.getCode().toString());
            tdhCase.setDisputeType(DisputeTypeEnum.CIVIL_DISPUTE.getName());
        }

        // Only creator type and mediation type are fixed here. Origin, status, progress, region
        // and creator identity stay as the bean copy left them.
        tdhCase.setCreatorType(UserRoleEnum.COMMON);
        tdhCase.setMediationType(MediationTypeEnum.PEOPLE_MEDIATION.name());

        List<PartyV2> yParties = yt.getParties();
        List<MediationTdhCaseUserReqDTO> requestDTOS = yParties.stream()
            .map(x -> {
                // Each party code is replaced by the Redis value stored under THD_CODE for the raw
                // code, so the translation table lives in Redis rather than in TdhTypeUtils.
                x.setCaseUserType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE,
                    x.getCaseUserType()));
                x.setCardType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE, x.getCardType()));
                x.setSex((String) redisService.get(MastiffRedisKeyEnums.THD_CODE, x.getSex()));
                x.setNation((String) redisService.get(MastiffRedisKeyEnums.THD_CODE, x.getNation()));
                x.setUserType((String) redisService.get(MastiffRedisKeyEnums.THD_CODE, x.getUserType()));
                // Only juridical persons have idCard moved to creditCode here; unincorporated
                // organizations keep their idCard.
                if (UserTypeEnum.JURIDICAL_PERSON.name().equals(x.getUserType())) {
                    x.setCreditCode(x.getIdCard());
                    x.setIdCard("");
                }
                MediationTdhCaseUserReqDTO dto = new MediationTdhCaseUserReqDTO();
                BeanUtils.copyProperties(x, dto);

                List<LawTemporaryAgentRequestDTOV2> agents = x.getAgents();
                // Agents are streamed without a null check, so every party must carry an agent
                // list, possibly empty.
                List<LawCaseAgentReqDTO> agentReqDTOS = agents.stream().map(agent -> {
                    LawCaseAgentReqDTO agentReqDTO = new LawCaseAgentReqDTO();
                    agentReqDTO.setPartyId(x.getCitePartyId());
                    agentReqDTO.setAgentName(agent.getAgentName());
                    agentReqDTO.setCiteAgentId(agent.getCiteAgentId());
                    agentReqDTO.setPhone(agent.getPhone());
                    agentReqDTO.setAddress(agent.getAddress());
                    agentReqDTO.setIdCard(agent.getIdCard());
                    // Each agent is copied field by field rather than by bean copy, and is always
                    // marked as platform-registered with NORMAL approval status.
                    agentReqDTO.setUserRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM);
                    agentReqDTO.setApprovalStatus(ApprovalStatusEnum.NORMAL.name());
                    return agentReqDTO;
                }).collect(Collectors.toList());
                dto.setAgents(agentReqDTOS);
                return dto;
            })
            .collect(Collectors.toList());
        tdhCase.setPersonnelList(requestDTOS);
        return tdhCase;
    }


    /**
     * Builds a dispute-edit request by copying only the case id, address, appeal, dispute content,
     * dispute type code and the full region code and name set. No other field of the source
     * reaches the result.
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
     * 生成案件编号
     */
    public String getCaseNo() {
        // Long.valueOf("ss") cannot parse, so the catch branch always produces the result and the
        // formatted sequence number below is not reached.
        long sequence = 0;
        try {
            sequence = Long.valueOf("ss");
        } catch (Exception e) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            // The number is the current GMT epoch milliseconds in upper-case hexadecimal, e.g. 255
            // ms gives "FF".
            String date = Long.toHexString(calendar.getTimeInMillis()).toUpperCase();
            // Math.random() is in [0, 1), so this yields 10 to 99, always two digits; e.g. 0.5
            // gives 0.5 * 90 + 10 = 55 and the result "FF55".
            String freeRandom = String.valueOf((int) (Math.random() * 90 + 10));
            return date + freeRandom;
        }
        return String.format("（%d）多元化解%d号",
            Calendar.getInstance().getWeekYear(), sequence);
    }

    /**
     * A standalone entry point that prints the AESUtil encryption of a sample case-submission JSON
     * string; no other member of the class calls it.
     */
    public static void main(String[] args) {
        String asd = "{\"applyUserList\":[{\"userType\":\"NATURAL_PERSON\",\"userName\":\"张三\",\"phone\":\"13800000001\",\"telephone\":null,\"idCard\":\"110101199001010011\",\"sex\":\"MALE\",\"address\":null,\"agentUserType\":\"PRIVILEGE_AGENT\",\"agentName\":\"李四\",\"agentSex\":\"MALE\",\"agentPhone\":\"13800000002\",\"agentIdCard\":\"110101199001010027\",\"agentFileName\":\"222.png\",\"agentFileId\":\"anNvZHJfZjM0YjUzMzgxZGY3NGRlZmIzM2Q3MjM5ZjU3NTU2MDI=.png\",\"corporation\":null,\"creditCode\":null,\"order\":1,\"provName\":\"江苏省\",\"provCode\":\"3200000000\",\"cityName\":\"南京市\",\"cityCode\":\"320100000000\",\"areaName\":\"雨花台区\",\"areaCode\":\"320114000000\",\"streetName\":\"雨花街道\",\"streetCode\":\"320114001000\"},{\"userType\":\"JURIDICAL_PERSON\",\"userName\":\"王五\",\"phone\":\"13800000003\",\"telephone\":null,\"idCard\":null,\"sex\":\"MALE\",\"address\":null,\"agentUserType\":\"GENERAL_AGENT\",\"agentName\":null,\"agentSex\":\"FEMALE\",\"agentPhone\":null,\"agentIdCard\":null,\"agentFileName\":null,\"agentFileId\":null,\"corporation\":\"示例法人\",\"creditCode\":\"11010119900101003X\",\"order\":2,\"provName\":\"江苏省\",\"provCode\":\"3200000000\",\"cityName\":\"南京市\",\"cityCode\":\"320100000000\",\"areaName\":\"雨花台区\",\"areaCode\":\"320114000000\",\"streetName\":\"雨花街道\",\"streetCode\":\"320114001000\"},{\"userType\":\"UNINCORPORATED_ORGANIZATION\",\"userName\":\"赵六\",\"phone\":\"13800000004\",\"telephone\":null,\"idCard\":null,\"sex\":\"MALE\",\"address\":null,\"agentUserType\":\"GENERAL_AGENT\",\"agentName\":null,\"agentSex\":\"FEMALE\",\"agentPhone\":null,\"agentIdCard\":null,\"agentFileName\":null,\"agentFileId\":null,\"corporation\":\"示例非法人\",\"creditCode\":null,\"order\":3,\"provName\":\"江苏省\",\"provCode\":\"3200000000\",\"cityName\":\"南京市\",\"cityCode\":\"320100000000\",\"areaName\":\"雨花台区\",\"areaCode\":\"320114000000\",\"streetName\":\"雨花街道\",\"streetCode\":\"320114001000\"}],\"respondentUserList\":[{\"userType\":\"NATURAL_PERSON\",\"userName\":\"孙七\",\"phone\":\"13800000005\",\"telephone\":null,\"idCard\":null,\"sex\":\"FEMALE\",\"address\":null,\"agentUserType\":\"GENERAL_AGENT\",\"agentName\":null,\"agentSex\":\"MALE\",\"agentPhone\":\"13800000006\",\"agentIdCard\":null,\"agentFileName\":null,\"agentFileId\":\"anNvZHJfOGI4NjdkNWI0NTBjNDNhYmI3ODY2N2VmYjM5NzhmZTg=.png\",\"corporation\":null,\"creditCode\":null,\"order\":1,\"provName\":\"江苏省\",\"provCode\":\"3200000000\",\"cityName\":\"南京市\",\"cityCode\":\"320100000000\",\"areaName\":\"玄武区\",\"areaCode\":\"320102000000\",\"streetName\":\"玄武门街道\",\"streetCode\":\"320102005000\"}],\"mediationType\":\"PEOPLE_MEDIATION\",\"disputeId\":\"\",\"disputeTypeCode\":\"MARITAL_INHERITANCE\",\"appeal\":\"我的诉求测试\",\"disputeContent\":\"纠纷描述测试\",\"provName\":\"浙江省\",\"provCode\":\"3300000000\",\"cityName\":\"杭州市\",\"cityCode\":\"330100000000\",\"areaName\":\"下城区\",\"areaCode\":\"330103000000\",\"streetName\":\"天水街道\",\"streetCode\":\"330103003000\",\"communityName\":null,\"communityCode\":null,\"address\":\"\",\"mediatorId\":\"\",\"orgId\":10180,\"orgName\":\"示例调解委员会\",\"orgAreaCode\":\"320106001000\",\"agentIdentityCertificate\":{\"categoryMiddle\":\"IDENTITY_CERTIFICATE\",\"files\":[{\"fileId\":\"anNvZHJfM2E5NzhmYTU3ZmE4NDk3ZGJkYzNhMGI3MjVhYjJiZjA=.png\",\"fileName\":\"222.png\"}],\"sign\":\"AGENT_IDENTIFICATION_PAPER\"},\"other\":{\"categoryMiddle\":\"EVIDENCE_INVENTORY\",\"files\":[{\"fileId\":\"anNvZHJfYTRkOTFiMDk0ODc1NDkxZWIwODNkODAzNjcxMmMxMmU=.png\",\"fileName\":\"222.png\"}],\"sign\":\"EVIDENCE_INVENTORY\"},\"identityCertificate\":{\"categoryMiddle\":\"IDENTITY_CERTIFICATE\",\"files\":[{\"fileId\":\"anNvZHJfMzMyNWNiYzM5Yjc5NGNmZTk4NWM2M2I4OGQzMGM3YjM=.png\",\"fileName\":\"222.png\"}],\"sign\":\"PARTY_IDENTIFICATION_PAPER\"},\"evidenceList\":{\"categoryMiddle\":\"EVIDENCE_INVENTORY\",\"files\":[{\"fileId\":\"anNvZHJfYjRlMGY4ZmRmOTNlNDM5Mjk5YzU3NTNiMmIxYWZjMzI=.png\",\"fileName\":\"222.png\"}],\"sign\":\"EVIDENCE_INVENTORY\"}}";
        System.out.println(AESUtil.encrypt(asd, "1234567890123456"));
    }

}
