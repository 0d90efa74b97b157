/*
 * Declares the remote contract for case attachments: uploading applications and evidence, signing,
 * uploading and deleting judicial transfer files, proxy authorization letters for users and
 * agents, evidence appeals, and attachment lookups. Results come back inside DubboResult, and
 * several of them declare no payload type. Six methods mark their request DTO @Valid, so bean
 * validation can check it when method validation is active. Several lookups take bare IDs instead
 * of a DTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.DossierFileDeleteDTO;
import com.dravivan.odr.referee.dto.JudicialFileDeleteDTO;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DocumentSignReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvidenceOppugnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GDBatchFilesReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseAttachmentListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

@Valid
public interface AttachmentApi {

	/**
	 * 广东-申请书以及证据上传
	 * @param batchFilesReqDTO
	 * @return
	 */
	@Transactional(rollbackFor = Exception.class)
	DubboResult gdBatchSaveFile(@Valid GDBatchFilesReqDTO batchFilesReqDTO);


	/**
	 * 申请书以及证据上传
	 * @param batchFilesDTO
	 * @return
	 */
	DubboResult batchSaveFile(@Valid BatchFilesReqDTO batchFilesDTO);
	
	/**
	 * 签章接口
	 * @param documentSignDTO
	 * @return
	 */
	DubboResult saveDocumentSign(@Valid DocumentSignReqDTO documentSignDTO);
	
	/**
	 * 移交司法扩大的文件
	 * @param batchFilesDTO
	 * @return
	 */
	DubboResult judicialFileUpload(@Valid BatchFilesReqDTO batchFilesDTO);
	
	/**
	 * 删除移交的文件
	 * @param judicialFileDeleteDTO
	 * @return
	 */
	DubboResult judicialFileDelete(@Valid JudicialFileDeleteDTO judicialFileDeleteDTO);


	/**
	 * 上传授权委托书<br>
	 * @param authorizeProxyReqDTO
	 * @return
	 */
	DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO authorizeProxyReqDTO);

	/**
	 * 查询授权委托书<br>
	 * @return
	 */
	DubboResult<Boolean> getAuthorizeProxy(Long processInstanceId,Long caseId,Long userId);

	/**
	 * 存证申诉文件上传
	 * @param evidenceOppugnReqDTO
	 * @return
	 */
	DubboResult applyEvidenceOppugn(EvidenceOppugnReqDTO evidenceOppugnReqDTO);

	/**
	 * 获取修改存证的申请列表<br>
	 * @param getAttachmentDTO
	 * @return
	 */
	DubboResult<AttachmentListResDTO> getEvidence(AttachmentReqDTO getAttachmentDTO);

	/**
	 * 根据文件id更新tdh文件id
	 * @param fileId
	 * @param tdhFileId
	 * @return
	 */
	DubboResult<Boolean> updateTdhFileId(Long fileId, String tdhFileId);

	/**
	 * Returns every attachment for one case ID as a list of LawCaseAttachmentListResDTO entries.
	 */
	DubboResult<ArrayList<LawCaseAttachmentListResDTO>> findAttachmentList(Long caseId);

    /**
     * Agent version of uploadAuthorizeProxy: it takes an agent-specific DTO and, like that method,
     * returns a Long in the result.
     */
    DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO agentAuthorizeProxyReqDTO);

    /**
     * Agent version of getAuthorizeProxy, keyed by process instance, case and agent name rather
     * than a user ID, and answering with a Boolean.
     */
    DubboResult<Boolean> getAgentAuthorizeProxy(Long processInstanceId, Long caseId, String agentName);

    /**
     * 接警单附件删除
     * @param dto
     * @return
     */
	DubboResult dossierFileDelete(@Valid DossierFileDeleteDTO dto);
}
