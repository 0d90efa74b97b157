/*
 * Declares the calls that send case actions to an outside court-docking system.
 * Judicial-confirmation applications, mediation-book applications and mediation withdrawals share
 * one request type and return a DubboResult, and user sync returns nothing. The status sync takes
 * a case id, a status enum and a referral serial number, and each of these three parameters is
 * marked @NotNull with its own message.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.CaseUserTdhDTO;
import com.dravivan.odr.referee.dto.requestdto.sendtdh.JudgeOrMediationOrWithdrawDubboReqDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface ThirdPartyPushApi {

   /**
    * 申请诉调对接
    */
   DubboResult applyJudgeConfirmation(JudgeOrMediationOrWithdrawDubboReqDTO judgeOrMediationOrWithdrawReqDTO);
   /**
    * 申请诉调对接
    */
   DubboResult applyMediationBook(JudgeOrMediationOrWithdrawDubboReqDTO judgeOrMediationOrWithdrawReqDTO);
   /**
    * 撤回调解
    */
   DubboResult withdrawMediation(JudgeOrMediationOrWithdrawDubboReqDTO judgeOrMediationOrWithdrawReqDTO);
   
   /**
    * 用户信息同步 
    */
 void syncCaseUser(CaseUserTdhDTO caseUserTdhDTO,String caseType); 
   
   /**
    * 判断案件诉调是否成功或者失败
    */
   DubboResult syncMediationSuccessOrFailStatus(@NotNull(message = "案件id不能为空") Long caseId,@NotNull(message = "案件状态不能为空") CaseStatusEnum caseStatusEnum,@NotNull(message = "引调流水号不能为空") String caseNo);
}
