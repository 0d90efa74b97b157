/*
 * Declares a second set of case-docking calls. Confirmation, mediation book and withdrawal take
 * one shared request type. User and agent sync return a String, and evidence download plus a
 * status sync are added, the sync taking a single request DTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CaseAgentTdhDTO;
import com.dravivan.odr.referee.dto.CaseUserTdhDTO;
import com.dravivan.odr.referee.dto.requestdto.GDEvidenceReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.JudgeOrMediationOrWithdrawOrSycnDubboReqDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.SycnCaseDubboReqDTO;

import javax.validation.Valid;

@Valid
public interface ThirdPartyPushApiGh {
   
   /**
    * These three methods take the same DTO type, so the DTO alone does not say which action is
    * wanted; the method called does.
    */
   DubboResult applyJudgeConfirmation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO judgeOrMediationOrWithdrawForReqDubboDTO);

   DubboResult applyMediationBook(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO judgeOrMediationOrWithdrawForReqDubboDTO);

   DubboResult withdrawMediation(JudgeOrMediationOrWithdrawOrSycnDubboReqDTO judgeOrMediationOrWithdrawForReqDubboDTO);

   String  syncCaseUser(@Valid CaseUserTdhDTO caseUserTdhDTO, String caseType);
   
   String  syncCaseAgent(CaseAgentTdhDTO caseAgentTdhDTO, String caseType);

  
   DubboResult  gdEvidenceDownload(GDEvidenceReqDTO  gdEvidenceReqDTO);
   
   /**
    * 判断案件诉调是否成功或者失败
    * @param sycnCaseDubboReqDTO
    */
   DubboResult syncMediationSuccessOrFailStatus(@Valid SycnCaseDubboReqDTO sycnCaseDubboReqDTO);

   
}
