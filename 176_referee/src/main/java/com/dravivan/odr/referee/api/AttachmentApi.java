/*
 * Declares the remote attachment service for cases: batch file uploads, authorization proxies for
 * parties and agents, evidence lookup and challenge, case material queries, room updates,
 * deletion, sharing, transferred-file handling and stored signing results. Every method returns a
 * DubboResult, so callers read the outcome from that wrapper rather than from a thrown exception.
 * Only gdBatchSaveFile declares a transaction, which rolls back on any Exception and times out
 * after 30 seconds. Parameters marked @Valid or @NotNull are checked only where method validation
 * is active around the implementation.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DocumentSignReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvidenceOppugnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GDBatchFilesReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;
import com.dravivan.odr.referee.dto.responsedto.AttachmentResDTO;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListIdReqDTO;
import java.util.List;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseAttachmentListResDTO;
import com.dravivan.odr.referee.dto.requestdto.FilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentRoomIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ShareLawAttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.JudicialFileDeleteDTO;
import com.dravivan.odr.referee.dto.DossierFileDeleteDTO;

@Valid
public interface AttachmentApi {

  /**
   * 批量文件上传
   *
   */
  @Transactional(rollbackFor = Exception.class, timeout = 30)
  DubboResult gdBatchSaveFile(GDBatchFilesReqDTO gdBatchFilesReqDTO);

  /**
   * 根据业务流水号和业务类型批量上传
   *
   * @param batchFilesReqDTO 批量文件
   */
  DubboResult batchSaveFile(@Valid BatchFilesReqDTO batchFilesReqDTO);

  /**
   * Upload side of getAuthorizeProxy. The Long in the result is the only value handed back to the
   * caller.
   */
  DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO proxyReqDTO);

  /**
   * Boolean check keyed by three Long ids: logId, identityId and caseId.
   */
  DubboResult<Boolean> getAuthorizeProxy(Long logId, Long identityId, Long caseId);

  /**
   * Agent form of uploadAuthorizeProxy, with its own request type and again returning a Long.
   */
  DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO reqDTO);

  /**
   * Agent form of getAuthorizeProxy: the third key is a String agentId where the party form takes
   * a Long caseId, so callers must pass ids of the matching type.
   */
  DubboResult<Boolean> getAgentAuthorizeProxy(Long logId, Long identityId, String agentId);

  /**
   * Submits an evidence challenge. The result has no typed payload, so the caller learns only the
   * status carried by the DubboResult.
   */
  DubboResult applyEvidenceOppugn(EvidenceOppugnReqDTO evidenceOppugnReqDTO);

  /**
   * Evidence for the given request, returned as one AttachmentListResDTO rather than a list.
   */
  DubboResult<AttachmentListResDTO> getEvidence(AttachmentReqDTO attachmentReqDTO);

  /**
   * Stores the tdhFileId string against the attachment with the given id, and reports the outcome
   * as a Boolean.
   */
  DubboResult<Boolean> updateTdhFileId(Long attachmentId, String tdhFileId);

  /**
   * Looks up tdh evidence by user id and case number string rather than a case id. The payload is
   * the concrete ArrayList, which is Serializable, unlike the List interface.
   */
  DubboResult<ArrayList<CaseMaterialResDTO>> getTdhEvidence(Long userId, String caseNumber);

    /**
     * 根据文件ID获取附件信息
     * 
     * @param fileId
     * @return
     */
    DubboResult<AttachmentResDTO> getAttachmentByFileId(@Valid @NotNull(message = "传入参数为空") String fileId);

    /**
     * 查询案件材料附件根据id列表
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentList(AttachmentListIdReqDTO attachmentListIdReqDTO);

    /**
     * 更新附件的prove_id
     * @param fileIds 文件ids
     * @param objId 关联表Id
     * @param proveId 关联证事Id
     * @param isDelete 是否是删除操作 0 否 1 是
     * @return 更新的条数
     */
    DubboResult<Integer> updateProveIdByIds(List<String> fileIds, Long objId, Long proveId,Integer isDelete);

    /**
     * Lists attachments for one case id. Unlike queryLawAttachmentResDTOList, the element type
     * here is LawCaseAttachmentListResDTO from the haoda package.
     */
    DubboResult<ArrayList<LawCaseAttachmentListResDTO>> findAttachmentList(Long caseId);

    /**
     *  批量保存附件
     */
    DubboResult batchTypeSaveFile(@Valid List<FilesReqDTO> filesReqDTOList);

    /**
     * 上传送达地址确认书
     */
    DubboResult<Boolean> uploadDocAddressAttachment(@Valid DocAddressReqDTO docAddressReqDTO);

    /**
     * 查询案件所有材料附件
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentResDTOList(Long lawCaseId);

    /**
     * 修改附件房间号
     */
    DubboResult<Boolean> updateAttachmentRoomId(@Valid AttachmentRoomIdReqDTO attachmentRoomIdReqDTO);

    /**
     * 查询案件材料附件根据id
     */
    DubboResult<LawAttachmentResDTO> queryLawAttachmentId(Long attachmentId);

    /**
     * 删除附件
     */
    DubboResult delLawAttachment(Long attachmentId);

    /**
     * 复制分享附件
     */
    DubboResult shareLawAttachment(ShareLawAttachmentReqDTO shareLawAttachmentReqDTO);

    /**
     * 根据ID获取附件信息
     * 
     * @param reqDto
     * @return
     */
    DubboResult<AttachmentResDTO> getAttachmentSimple(@Valid CommonIdReqDTO reqDto);

	
	/**
	 * 删除移交的文件
	 * @param judicialFileDeleteDTO
	 * @return
	 */
	DubboResult judicialFileDelete(@Valid JudicialFileDeleteDTO judicialFileDeleteDTO);

	
	/**
	 * 移交司法扩大的文件
	 * @param batchFilesDTO
	 * @return
	 */
	DubboResult judicialFileUpload(@Valid BatchFilesReqDTO batchFilesDTO);


    /**
     * 接警单附件删除
     * @param dto
     * @return
     */
	DubboResult dossierFileDelete(@Valid DossierFileDeleteDTO dto);

	/**
	 * 保存文书签章结果
	 * @param documentSignDTO
	 * @return
	 */
	DubboResult saveDocumentSign(@Valid DocumentSignReqDTO documentSignDTO);
}
