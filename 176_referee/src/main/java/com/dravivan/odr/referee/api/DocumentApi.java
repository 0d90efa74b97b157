/*
 * Declares the document service for mediation cases. It checks whether documents exist and reads
 * protocol books, both final and temporary. It saves protocol, record, dissent, promise, judicial
 * confirmation and mediation application books. It also handles sending, refusing and confirming
 * signatures, online filing books, withdrawal and sign-day checks. saveProtocolBook,
 * saveRecordBook and saveDissentBook share SaveProtocolBookReqDTO and return ProtocolBookResDTO,
 * the same output type as getProtocolBook, getTempProtocolBook and invalidBook. confirmDocument
 * returns DubboResult<?>, leaving its payload type to the implementation. getMediationIdByCaseId
 * and getCaseIdByDocId map between case, mediation and document ids.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.InvalidBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SendFinalMediationReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface DocumentApi {

  /**
   * 判断调解书诉调协议书或不予登记通知书是否存在
   *
   */
  DubboResult<Boolean> checkDocumentExist(Long caseId);

  /**
   * getTempProtocolBook takes the same request and returns the same type, so a caller can switch
   * between the two without changing DTOs.
   */
  DubboResult<ProtocolBookResDTO> getProtocolBook(ProtocolBookReqDTO protocolBookReqDTO);

  DubboResult<ProtocolBookResDTO> getTempProtocolBook(ProtocolBookReqDTO protocolBookReqDTO);

  /**
   * 保存并PC端签名并返回文书内容
   */
  DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

  /**
   * 保存调解笔录
   */
  DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

  /**
   * 保存分歧记录
   */
  DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO saveProtocolBookReqDTO);

  /**
   * 发送文书
   */
  DubboResult sendProtocolBook(Long documentId);

  /**
   * 主动触发生成调解方案建议书
   */
  DubboResult getMediationScheme(Long mediationId);

  DubboResult savePromiseBook(SavePromiseBookReqDTO savePromiseBookReqDTO);

  /**
   * 拒绝签名
   */
  DubboResult<Long> refuseDocument(@Valid @NotNull(message = "{referee.paramDocumentIdNotBlank}") Long documentId,
      @Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long userId, String text);

  /**
   * 确认文书
   */
  DubboResult<?> confirmDocument(Long documentId, Long userId, String serviceType, String result);

  /**
   * 通过案件id查询调解流水号
   */
  DubboResult<Long> getMediationIdByCaseId(Long caseId);

  /**
   * 获取网上立案文书
   */
  DubboResult<OnlineFilingBookResDTO> getOnlineFilingBook(Long caseId, DocumentTypeEnum documentType, boolean isCustomerManager);

  /**
   * 保存司法确认文书
   */
  DubboResult<Long> saveJudicialConfirmBook(SaveJudicialConfirmBookReqDTO judicialConfirmBookReqDTO);

  /**
   * PC端发送文书修改到移动端
   */
  DubboResult<Long> sendJudicialConfirmBook(SaveJudicialConfirmBookReqDTO judicialConfirmBookReqDTO);

  /**
   * 通过文书id获取案件id
   */
  DubboResult<Long> getCaseIdByDocId(Long docId);

  /**
   * 调解员发送最终调解报告单
   */
  DubboResult sendFinalMediationReport(SendFinalMediationReportReqDTO reqVO);

  /**
   * 调解双方申请调解协议书
   */
  DubboResult<Long> saveMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

  /**
   * 创建申请调解协议书待签名文书
   */
  DubboResult<Long> sendMediationApplyBook(SaveMediationApplyBookReqDTO saveMediationApplyBookReqDTO);

  /**
   * 撤回申请调解协议书
   */
  DubboResult<ProtocolBookResDTO> invalidBook(InvalidBookReqDTO invalidBookReqDTO);

  /**
   * 检查调解书签名天数
   */
  DubboResult<Long> checkMediationBookSignDays( Long mediationId);
}
