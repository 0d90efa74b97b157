/*
 * Pushes case actions and data out to outside systems and pulls documents back: applying for
 * judicial confirmation or a mediation document, withdrawing a case, syncing parties and agents,
 * downloading evidence, and syncing results or the latest case state. Three calls share the
 * JudgeOrMediationOrWithdrawOrSycnDubboReqDTO type. syncCaseUser and syncCaseAgent return a raw
 * String and take caseId as a String, unlike the Long taken by syncCaseInfo. gdEvidenceDownload
 * and syncMediationSuccessOrFailStatus are each overloaded, so the argument type picks the version
 * that runs.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CaseAgentTdhDTO;
import com.dravivan.odr.referee.dto.CaseUserTdhDTO;
import com.dravivan.odr.referee.dto.requestdto.gongdao.GDEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.gongdao.GDLitigantAuthInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.JudgeOrMediationOrWithdrawOrSycnDubboReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.SycnCaseDubboReqDTO;

import javax.validation.Valid;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import javax.validation.constraints.NotNull;

@Valid
public interface ThirdPartyPushApi {

    /**
     * 申请调解书司法确认
     * @return DubboResult
     */
    DubboResult applyJudgeConfirmation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO judgeOrMediationOrWithdrawOrSycnDubboReqDTO);

    /**
     * 申请调解书
     * @return DubboResult
     */
    DubboResult applyMediationBook(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO judgeOrMediationOrWithdrawOrSycnDubboReqDTO);

    /**
     * 撤案
     * @return DubboResult
     */
    DubboResult withdrawMediation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO judgeOrMediationOrWithdrawOrSycnDubboReqDTO);

    /**
     * 同步当事人至天达慧接口
     */
    String syncCaseUser(@Valid CaseUserTdhDTO caseUserTdhDTO, String caseId);

    /**
     * 同步代理人至天达慧接口
     */
    String syncCaseAgent(CaseAgentTdhDTO caseAgentTdhDTO, String caseId);

    /**
     * 公道下载回公道的调解协议进行签章并保存
     */
    DubboResult gdEvidenceDownload(GDEvidenceReqDTO gdEvidenceReq);

    /**
     * This overload takes the GDEvidenceReqDTO from the requestdto package rather than the one
     * imported above. The fully qualified name keeps the two same-named classes from clashing in
     * the imports.
     */
    DubboResult gdEvidenceDownload(com.dravivan.odr.referee.dto.requestdto.GDEvidenceReqDTO gdEvidenceReqDTO);

    /**
     * 同步天达慧互联网、深圳市一体化、天台的调解结果
     */
    DubboResult syncMediationSuccessOrFailStatus(@Valid SycnCaseDubboReqDTO sycnCaseDubboReqDTO);

    /**
     * 同步接口
     */
    DubboResult gdAuthInfo(GDLitigantAuthInfoReqDTO gdLitigantAuthInfoReq);

   /**
    * 判断案件诉调是否成功或者失败
    */
   DubboResult syncMediationSuccessOrFailStatus(@NotNull(message = "案件id不能为空") Long caseId,@NotNull(message = "案件状态不能为空") CaseStatusEnum caseStatusEnum,@NotNull(message = "引调流水号不能为空") String caseNo);


    /**
     * 根据案件id，同步当前案件最新动态
     *
     * @param caseId
     * @return
     */
    DubboResult syncCaseInfo(Long caseId);
}
