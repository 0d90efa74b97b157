package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CaseUserTdhDTO;
import com.dravivan.odr.referee.dto.requestdto.GDEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.JudgeOrMediationOrWithdrawOrSycnDubboReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.SycnCaseDubboReqDTO;

import javax.validation.Valid;

/**
 * 推送三方平台信息api
 */
@Valid
public interface ThirdPartyPushApi {

    /**
     * @Description: 推送法官确认书信息
     */
    DubboResult applyJudgeConfirmation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO reqDTO);

    /**
     * @Description: 推送调解书信息
     */
    DubboResult applyMediationBook(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO reqDTO);


    /**
     * @Description: 推送撤回登记申请书信息
     */
    DubboResult withdrawMediation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO reqDTO);

    /**
     * 同步案件人员信息
     *
     * @param caseUserTdh caseUserTdh 案件人员信息
     * @param caseNo caseNo 案件编号
     */
    void syncCaseUser(CaseUserTdhDTO caseUserTdh,String caseNo);

    /**
     * @Description: 推送三方平台下载调解阶段证据集
     */
    DubboResult gdEvidenceDownload(GDEvidenceReqDTO gDEvidenceReq);

    /**
     * @Description: 同步调解成功和调解失败接口
     */
    DubboResult syncMediationSuccessOrFailStatus(@Valid SycnCaseDubboReqDTO reqDTO);

}
