/*
 * Declares the calls that push mediation case data to Gongdao: status and mediator sync by case
 * id, end-of-case info with a CaseStatusEnum, notice documents and online court data fetched
 * through request DTOs, and withdrawal applications. Each method answers with a DubboResult. Only
 * the two status-sync overloads put a @NotNull check on caseId, one with a message resource key
 * and one with literal text.
 */
package com.dravivan.odr.referee.api.gongdao;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import java.util.ArrayList;
import com.dravivan.odr.referee.dto.GDNoticeDocumentDTO;
import com.dravivan.odr.referee.dto.requestdto.document.GDNoticeDocumentRequestDTO;
import com.dravivan.odr.referee.dto.GDOnlineCourtDTO;
import com.dravivan.odr.referee.dto.requestdto.GDQuerySchedulReqDTO;
import com.dravivan.odr.referee.dto.requestdto.gongdao.GDApplyWithdrawReqDTO;

/**
 * 共道推送接口
 */
@Valid
public interface GongdaoPushApi {

  /**
   * 同步调解成功或失败状态到共道
   * 
   * @param caseId
   */
  DubboResult syncMediationSuccessOrFailStatus(
      @NotNull(message = "{referee.paramCaseIdNotBlank}") Long caseId);

  DubboResult syncMediationSuccessOrFailStatus(@NotNull(message = "案件id不能为空") Long caseId, String status, String reason);

  /**
   * 同步调解员信息到共道
   * 
   * @param caseId
   * @param mediatorUserName
   * @param mediatorUserCode
   * @param mediatorUserId
   * @throws Exception
   */
  DubboResult syncMediatorInfo(Long caseId, String mediatorUserName, String mediatorUserCode,
      String mediatorUserId) throws Exception;

  /**
   * 同步结案信息到共道
   * 
   * @param caseId
   * @param caseStatusEnum
   * @param endReason
   * @throws Exception
   */
  DubboResult syncMediationEndInfo(Long caseId, CaseStatusEnum caseStatusEnum, String endReason)
      throws Exception;

    /**
     * 根据案号等信息获取工道需要的通知文档
     */
    DubboResult<ArrayList<GDNoticeDocumentDTO>> getNoticeDocuments(GDNoticeDocumentRequestDTO param);

    /**
     * Takes a schedule query DTO and returns GDOnlineCourtDTO entries in an ArrayList inside the
     * DubboResult; unlike the sync methods it declares no checked exception.
     */
    DubboResult<ArrayList<GDOnlineCourtDTO>> getGDOnlineCourtData(GDQuerySchedulReqDTO gdQuerySchedulReqDTO);

    /**
     * 申请撤回
     */
    DubboResult applyWithdraw(GDApplyWithdrawReqDTO param);
}
