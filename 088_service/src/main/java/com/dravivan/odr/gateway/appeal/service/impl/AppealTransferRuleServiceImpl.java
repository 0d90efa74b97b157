/*
 * Gateway-side service for appeal transfer rules: it copies incoming request DTOs onto the appeal
 * service's RPC DTOs, calls AppealTransferServiceApi to list, save and delete rules, and turns the
 * returned rules into response DTOs whose display names come from enums. Saving derives a rule
 * code from the second event type when none is given, then sets the first event type and the
 * remark before the remote call. Each method stands alone, and calls share no state beyond the
 * injected clients.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealTransferRuleListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveTransferRuleReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealTransferRuleResDTO;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.EventTypeEnum;
import com.dravivan.odr.appeal.api.enums.RuleEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveTransferRuleRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TransferRuleListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealTransferRuleResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealTransferRuleService;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.odr.appeal.api.AppealTransferServiceApi;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * @description: 诉求流转规则
 */
@Service
public class AppealTransferRuleServiceImpl implements AppealTransferRuleService {

    private static final Logger log = LoggerFactory.getLogger(AppealTransferRuleServiceImpl.class);

    @Resource
    private UserDubboService userDubboService;

    /**
     * Remote client behind all three operations in this class.
     */
    @Resource
    private AppealTransferServiceApi appealTransferServiceApi;

    @Override
    public PageInfo<AppealTransferRuleResponseDTO> queryAppealTransferRuleList(TransferRuleListRequestDTO requestDTO) {
        log.info("AppealTransferRuleServiceImpl.queryAppealTransferRuleList @requestDTO {}", requestDTO);
        JWTContextUtil.getCurrentUserId();

        // rpc请求
        AppealTransferRuleListReqDTO reqDTO = new AppealTransferRuleListReqDTO();
        // Spring BeanUtils copies properties by matching name and type, so a filter field whose
        // name or type differs between the two DTOs is not carried over.
        BeanUtils.copyProperties(requestDTO, reqDTO);
        DubboResult<PageInfo<AppealTransferRuleResDTO>> rpcResult = appealTransferServiceApi.queryAppealTransferRule(reqDTO);

        // 分页结果
        PageInfo<AppealTransferRuleResDTO> pageRes = rpcResult.getData();
        // Only a null page is rejected here, raising RESULT_EMPTY with the message shown.
        AssertUtils.assertTrue(Objects.nonNull(pageRes), APIResultCodeEnums.RESULT_EMPTY, "查询诉求流转规则列表结果为空");

        // Each remote rule becomes a response DTO whose codes are resolved to names through
        // Enum.valueOf. Appeal type, rule code and source org type are looked up directly, so a
        // null or unrecognised name throws. The three event types are null-checked first and leave
        // their names null when absent.
        List<AppealTransferRuleResponseDTO> ruleResponseList = pageRes.getList().stream().map(e -> {
            AppealTransferRuleResponseDTO responseDTO = new AppealTransferRuleResponseDTO();
            BeanUtils.copyProperties(e, responseDTO);
            responseDTO.setAppealTypeName(AppealTypeEnum.valueOf(responseDTO.getAppealType()).getName());
            responseDTO.setRuleName(RuleEnum.valueOf(responseDTO.getRuleCode()).getName());
            EventTypeEnum eventType1 = responseDTO.getEventType1() == null ? null : EventTypeEnum.valueOf(responseDTO.getEventType1());
            responseDTO.setEventTypeName1(eventType1 == null ? null : eventType1.getName());
            EventTypeEnum eventType2 = responseDTO.getEventType2() == null ? null : EventTypeEnum.valueOf(responseDTO.getEventType2());
            responseDTO.setEventTypeName2(eventType2 == null ? null : eventType2.getName());
            EventTypeEnum eventType3 = responseDTO.getEventType3() == null ? null : EventTypeEnum.valueOf(responseDTO.getEventType3());
            responseDTO.setEventTypeName3(eventType3 == null ? null : eventType3.getName());
            responseDTO.setFromOrgTypeName(AppealOrgTypeEnum.valueOf(responseDTO.getFromOrgType()).getDesc());
            return responseDTO;
        }).collect(Collectors.toList());

        // Total rows, page index and page size are taken from the remote page, so the paging
        // matches what the backend counted.
        return new PageInfo<>(ruleResponseList, pageRes.getTotalRows(), pageRes.getPageIndex(), pageRes.getPageSize());
    }

    @Override
    public Long saveAppealTransferRule(SaveTransferRuleRequestDTO requestDTO) {
        // rpc请求
        SaveTransferRuleReqDTO reqDTO = new SaveTransferRuleReqDTO();
        BeanUtils.copyProperties(requestDTO, reqDTO);

        // A rule code supplied by the caller wins; only a blank one (null, empty or whitespace) is
        // derived from eventType2.
        if (StringUtils.isBlank(reqDTO.getRuleCode())){
            setTransferRuleCode(reqDTO);
        }

        // The first event type is set to EVENT_DIVISION on every save, replacing whatever the
        // caller sent.
        reqDTO.setEventType1(EventTypeEnum.EVENT_DIVISION.name());
        // The remark is the display name of the final rule code. If no rule code was derived,
        // valueOf receives a blank or null name and throws before the remote call is made.
        reqDTO.setRemark(RuleEnum.valueOf(reqDTO.getRuleCode()).getName());
        DubboResult<Long> result = appealTransferServiceApi.saveAppealTransferRule(reqDTO);
        // A failed save raises UNEXCEPTED with the remote message; on success the id returned by
        // the service is passed back.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        return result.getData();
    }

    /**
     * Maps eventType2 to a rule code. The checks compare against distinct enum names, so at most
     * one matches and their order does not matter. For example, EVENT_DIVISION_UP yields
     * RULE_SAME_ORG_UP, while an eventType2 outside these five leaves the rule code untouched.
     */
    private void setTransferRuleCode(SaveTransferRuleReqDTO reqDTO) {
        if (EventTypeEnum.EVENT_DIVISION_SERVER_CENTER.name().equals(reqDTO.getEventType2())) {
            reqDTO.setRuleCode(RuleEnum.RULE_BACK_SERVER_CENTER.name());
        }
        if (EventTypeEnum.EVENT_DIVISION_DOWN.name().equals(reqDTO.getEventType2())) {
            reqDTO.setRuleCode(RuleEnum.RULE_SAME_ORG_DWON.name());
        }
        if (EventTypeEnum.EVENT_DIVISION_ORG.name().equals(reqDTO.getEventType2())) {
            reqDTO.setRuleCode(RuleEnum.RULE_DIVIDE_ORG.name());
        }
        if (EventTypeEnum.EVENT_DIVISION_UP.name().equals(reqDTO.getEventType2())) {
            reqDTO.setRuleCode(RuleEnum.RULE_SAME_ORG_UP.name());
        }
        if (EventTypeEnum.EVENT_DIVISION_CROSS_REGION.name().equals(reqDTO.getEventType2())) {
            reqDTO.setRuleCode(RuleEnum.RULE_CROSS_REGION.name());
        }
    }

    /**
     * Only the id is forwarded to the appeal service.
     */
    @Override
    public void deleteAppealTransferRule(CommonIdRequestDTO requestDTO) {
        // rpc请求
        appealTransferServiceApi.deleteAppealTransferRule(requestDTO.getId());
    }
}
