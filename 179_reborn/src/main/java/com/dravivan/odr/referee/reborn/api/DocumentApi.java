package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.SaveCancelRecordReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.SaveProtocolBookReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.WaitSignDocumentReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DocumentListResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.LawDocumentResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediatorHelpPersonResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ProtocolBookResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.SaveCancelRecordResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.UnanimityMediationSchemeResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.WaitSignDocumentResDTO;
import com.dravivan.odr.referee.reborn.enums.DocumentTypeEnum;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 文书相关的 服务类
 * </p>
 *
 */
@Valid
public interface DocumentApi {

  /**
   * 查询调解书是否是生成状态
   *
   * @param documentId
   * @return
   */
  DubboResult<Boolean> checkDocumentExist(Long documentId);

  DubboResult<ProtocolBookResDTO> getProtocolBook(Long caseId, DocumentTypeEnum documentType);

  /**
   * Takes the same arguments and returns the same type as getProtocolBook. Callers choose between
   * the two by method, not by a flag. The same null rules apply: nothing here is annotated.
   */
  DubboResult<ProtocolBookResDTO> getTempProtocolBook(Long caseId, DocumentTypeEnum documentType);

  /**
   * 上传调解书 庭外
   *
   * @param reqDTO
   * @return
   */
  DubboResult<ProtocolBookResDTO> saveProtocolBook(@Valid SaveProtocolBookReqDTO reqDTO);

  /**
   * 生成调解笔录
   *
   * @param reqDTO
   * @return
   */
  DubboResult<ProtocolBookResDTO> saveRecordBook(@Valid SaveProtocolBookReqDTO reqDTO);

  /**
   * 生成异议文书
   *
   * @param reqDTO
   * @return
   */
  DubboResult<ProtocolBookResDTO> saveDissentBook(@Valid SaveProtocolBookReqDTO reqDTO);

  /**
   * 发送文书
   *
   * @param documentId
   * @return
   */
  DubboResult sendProtocolBook(Long documentId);

  /**
   * 调解方案
   *
   * @param caseId
   * @return
   */
  DubboResult<UnanimityMediationSchemeResDTO> getMediationScheme(Long caseId);

  /**
   * 承诺书内容保存
   *
   * @param reqDTO
   * @return
   */
  DubboResult<Boolean> savePromiseBook(SavePromiseBookReqDTO reqDTO);

  /**
   * 申请人推送拒签待办
   *
   * @param documentId
   * @param userId
   * @param reason
   * @return
   */
  DubboResult<Long> refuseDocument(@Valid @NotNull(message = "文书ID参数为空") Long documentId,
      @Valid @NotNull(message = "用户ID参数为空") Long userId, String reason);

  // 通过caseId 获取调解Id
  DubboResult<Long> getMediationIdByCaseId(Long caseId);

  /**
   * 司法确认书
   *
   * @param caseId
   * @param documentType
   * @return
   */
  DubboResult<JudicialConfirmBookResDTO> getJudicialConfirmBook(Long caseId, DocumentTypeEnum documentType, Integer type);

  /**
   * 保存司法确认书
   *
   * @param reqDTO
   * @return
   */
  DubboResult<ProtocolBookResDTO> saveJudicialConfirmBook(SaveProtocolBookReqDTO reqDTO);

  /**
   * 发送司法确认书
   *
   * @param reqDTO
   * @return
   */
  DubboResult<Long> sendJudicialConfirmBook(SaveProtocolBookReqDTO reqDTO);

  /**
   * 当事人签章生成告知书
   *
   * @param reqDTO
   * @return
   */
  DubboResult<Long> sendRightNoticeBook(SaveProtocolBookReqDTO reqDTO);

  /**
   * 根据文书ID获取案件ID
   *
   * @param documentId
   * @return
   */
  DubboResult<Long> getCaseIdByDocId(Long documentId);

  /**
   * 获取需要签字的文书
   *
   * @param reqDTO
   * @return
   */
  DubboResult<PageInfo<WaitSignDocumentResDTO>> getWaitSignDocumentList(WaitSignDocumentReqDTO reqDTO);

  /**
   * 获取案件所有文书信息
   *
   * @param caseId
   * @return
   */
  DubboResult<ArrayList<DocumentListResDTO>> getAllDocumentByCaseId(Long caseId);

  /**
   * 获取辅助调解文书列表
   *
   * @param caseId
   * @return
   */
  DubboResult<ArrayList<MediatorHelpPersonResDTO>> getMediatorHelpPersonByCaseId(Long caseId);

  /**
   * 获取文书详情
   *
   * @param documentId
   * @return
   */
  DubboResult<LawDocumentResDTO> getDocumentById(Long documentId);

  /**
   * 撤回申请保存
   *
   * @param reqDTO
   * @return
   */
  DubboResult<SaveCancelRecordResDTO> saveCancelRecord(SaveCancelRecordReqDTO reqDTO);

}
