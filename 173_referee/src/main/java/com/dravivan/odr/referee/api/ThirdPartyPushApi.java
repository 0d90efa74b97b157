package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CaseAgentTdhDTO;
import com.dravivan.odr.referee.dto.CaseUserTdhDTO;
import com.dravivan.odr.referee.dto.requestdto.GDEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.JudgeOrMediationOrWithdrawOrSycnDubboReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.SycnCaseDubboReqDTO;

import javax.validation.Valid;

/**
 * @description 法官推送调用第三方接口
 */
@Valid
public interface ThirdPartyPushApi {

    /**
     * 调解员向法官申请确认企业给定的编号
     *
     * @param reqDTO 调解员信息
     * @return Result
     */
    DubboResult applyJudgeConfirmation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO reqDTO);

    /**
     * 调解员向法官申请调解并出具建议书
     *
     * @param reqDTO 调解员信息
     * @return Result
     */
    DubboResult applyMediationBook(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO reqDTO);

    /**
     * 调解员向法官申请同意撤出登记申请书
     *
     * @param reqDTO 调解员信息
     * @return Result
     */
    DubboResult withdrawMediation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO reqDTO);

    /**
     * 同步给第三方用户信息
     *
     * @param caseUserTdhDTO 案件信息
     * @param operation      操作
     * @return String
     */
    String syncCaseUser(@Valid CaseUserTdhDTO caseUserTdhDTO, String operation);

    /**
     * 同步代理人信息
     *
     * @param dto       代理人信息
     * @param operation 操作
     * @return String
     */
    String syncCaseAgent(CaseAgentTdhDTO dto, String operation);

    /**
     * 公道回调下载诉讼文件记录到第三方
     *
     * @param gdEvidenceReqDTO 请求参数
     * @return Result
     */
    DubboResult gdEvidenceDownload(GDEvidenceReqDTO gdEvidenceReqDTO);

    /**
     * 通知第三方状态-调解成功/失败/脱保/不适宜组织云调解
     *
     * @param reqDTO reqDTO
     * @return Result
     */
    DubboResult syncMediationSuccessOrFailStatus(@Valid SycnCaseDubboReqDTO reqDTO);
}
