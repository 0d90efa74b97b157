package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CaseAgentTdhDTO;
import com.dravivan.odr.referee.dto.CaseUserTdhDTO;
import com.dravivan.odr.referee.dto.requestdto.GDEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.JudgeOrMediationOrWithdrawOrSycnDubboReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.SycnCaseDubboReqDTO;

import javax.validation.Valid;

/**
 * @description: 提供给司法确认平台接口（ODR平台发起的请求）
 */
@Valid
public interface ThirdPartyPushApi {

    /**
     * 将调解信息推送至司法确认平台
     *
     * @param confirmationApplicationReqDTO
     * @return DubboResult<Object>
     */
    DubboResult applyJudgeConfirmation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO confirmationApplicationReqDTO);

    /**
     * 将调解协议书推送至司法确认平台
     *
     * @param mediationDecisionReqDTO
     * @return DubboResult<Object>
     */
    DubboResult applyMediationBook(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO mediationDecisionReqDTO);

    /**
     * 将撤回信息推送至司法确认平台
     *
     * @param retractionRegisterRequisitionReqDTO
     * @return DubboResult<Object>
     */
    DubboResult withdrawMediation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO retractionRegisterRequisitionReqDTO);

    /**
     * 同步案件当事人信息
     *
     * @param caseUserTdhDto
     * @param sourceId
     * @return
     */
    String syncCaseUser(@Valid CaseUserTdhDTO caseUserTdhDto, String sourceId);

    /**
     * 同步案件代理人信息
     *
     * @param caseAgentTdhDTO
     * @param sourceId
     * @return
     */
    String syncCaseAgent(CaseAgentTdhDTO caseAgentTdhDTO, String sourceId);

    /**
     * 广东平台推送电子卷宗
     *
     * @param gdEvidenceReqDTO
     * @return
     */
    DubboResult gdEvidenceDownload(GDEvidenceReqDTO gdEvidenceReqDTO);

    /**
     * ODR平台推送调解成功失败状态至司法确认平台
     *
     * @param sycnCaseDubboReqDTO
     * @return
     */
    DubboResult syncMediationSuccessOrFailStatus(@Valid SycnCaseDubboReqDTO sycnCaseDubboReqDTO);

    /**
     * 根据案件id，同步当前案件最新动态
     *
     * @param caseId
     * @return
     */
    DubboResult syncCaseInfo(Long caseId);
}
