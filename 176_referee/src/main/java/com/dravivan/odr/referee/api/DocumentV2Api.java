/*
 * Declares further document queries. They count documents for a litigant in a case, tell whether
 * every signature of a document is confirmed, fetch one document and list non-mediation-book
 * documents for the workbench. They also check filing approval and generate documents from custom
 * templates. The first three return plain values without DubboResult. saveFromCustomDocMld returns
 * the case's custom document list in the same element type as getCustomInstruments.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ProtocolBookReqDTO;
import com.dravivan.odr.referee.dto.requestdto.document.CheckFilingBookStatusReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DocumentInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;
import com.dravivan.odr.referee.dto.responsedto.document.CheckFilingBookStatusResDTO;

import java.util.ArrayList;
import java.util.List;

public interface DocumentV2Api {

  int calculateDocsByLitigantIdAndCaseId(Long userId, Long caseId);

  /**
   * Boxed Boolean return, so null is possible at the type level, unlike the primitive int count
   * above.
   */
  Boolean ifSignatureWholeConfirmed(Long documentId);

  DocumentInfoResDTO getDocumentById(Long documentId);

  /**
   * 获取非调解书类型的文书列表(调解工作台)
   */
  DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getCustomInstruments(ProtocolBookReqDTO protocolBook);

  /**
   * 收案归档申请审核结果检查
   */
  DubboResult<CheckFilingBookStatusResDTO> checkFilingBookStatus(CheckFilingBookStatusReqDTO filingBookStatusReqDTO);

  /**
   * 根据自定义文书模板为案件生成文书，返回案件的自定义文书列表
   */
  DubboResult<ArrayList<WorkbenchDocStatusResDTO>> saveFromCustomDocMld(Long caseId, List<Long> customDocMldIds, Long userId, String userName);
}
