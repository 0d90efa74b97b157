/*
 * Pushes case data to a third party through ThirdPartyPushApi, choosing the remote call by the
 * request's type code. Withdraw, judicial confirmation and mediation book share one request DTO
 * holding caseId, userId and userName. Status sync passes the case id, status enum and cited case
 * id instead. The method then asserts that a result came back and reports success.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PushTdhRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.tdh.PushTdhService;
import com.dravivan.odr.referee.api.ThirdPartyPushApi;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.JudgeOrMediationOrWithdrawDubboReqDTO;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Title: PushTdhServiceImpl
 * @Description: 推送数据实现层
 */
@Service
public class PushTdhServiceImpl implements PushTdhService {

    @Resource
    private ThirdPartyPushApi thirdPartyPushApi;

    /**
     * 根据类型推送案件数据
     */
    @Override
    public void pushData(PushTdhRequestDTO requestDTO) {
        String type = requestDTO.getType();
        // Filled before the type is checked, although the status-sync branch does not use it.
        JudgeOrMediationOrWithdrawDubboReqDTO reqDTO = new JudgeOrMediationOrWithdrawDubboReqDTO();
        reqDTO.setCaseId(requestDTO.getCaseId());
        reqDTO.setUserId(requestDTO.getUserId());
        reqDTO.setUserName(requestDTO.getUserName());
        DubboResult result = null;
        // The type is compared with each enum code in turn. The first match picks the call, and a
        // null type matches none.
        if (ThirdPartyInterfaceEnums.PUSH_WITHDRAW_CASE_APPLY.getCode().equals(type)) {
            //撤回
            result = thirdPartyPushApi.withdrawMediation(reqDTO);
        } else if (ThirdPartyInterfaceEnums.PUSH_JUDICIAL_CONFIRMATION_APPLY.getCode().equals(type)) {
            //申请司法确认
            result = thirdPartyPushApi.applyJudgeConfirmation(reqDTO);
        } else if (ThirdPartyInterfaceEnums.PUSH_MEDIATION_BOOK_APPLY.getCode().equals(type)) {
            //申请调解书
            result = thirdPartyPushApi.applyMediationBook(reqDTO);
        } else if (ThirdPartyInterfaceEnums.PUSH_CASE_SUCCESS_SYNC.getCode().equals(type)) {
            //同步状态
            result = thirdPartyPushApi.syncMediationSuccessOrFailStatus(requestDTO.getCaseId(), requestDTO.getCaseStatusEnum(), requestDTO.getCiteCaseId());
        }
        // If no code matched, result stays null and the assertion fails with INTERNAL_ERROR and a
        // null message. If the remote call reports failure, the assertion carries that call's own
        // message.
        AssertUtils.assertTrue(null != result && result.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, null == result ? null : result.getMessage());
    }
}
