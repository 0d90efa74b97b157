/*
 * Declares the remote service contract for case attachments: batch file saving, authorization
 * letters for parties and agents, legal document attachments linked to a room, and looking up a
 * single attachment. Each call answers with a DubboResult whose type parameter carries the
 * payload, such as a new file id, a Boolean flag or a list of attachment DTOs. A few calls return
 * a raw DubboResult, so their signatures do not fix the payload type. Parameter annotations
 * declare Bean Validation rules that callers' arguments are expected to meet.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentRoomIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.FilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ShareLawAttachmentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface AttachmentApi {

	/**
	 * 用户-运营监测-服务效能统计-状态总结 下载监测表
	 */
	DubboResult batchSaveFile(BatchFilesReqDTO batchFilesReqDTO);
	
	DubboResult batchTypeSaveFile(@Valid List<FilesReqDTO> reqList);
	
	/**
	 * 上传当事人授权委托书
	 * @param authorizeProxyReqDTO 委托授权书参数requestDto
	 * @return 委托授权书文件ID
	 */
	DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO authorizeProxyReqDTO);

	/**
	 * 获取当事人授权委托书
	 * @param fileId fileId
	 * @param partyId partyId
	 * @return Boolean
	 */
	DubboResult<Boolean> getAuthorizeProxy(Long fileId, Long partyId, Long caseId);

	/**
	 * 上传代理人委托书
	 * @param agentAuthorizeProxyReqDTO AgentAuthorizeProxyReqDTO
	 * @return Long
	 */
	DubboResult<Long> uploadAgentAuthorizeProxy(
			AgentAuthorizeProxyReqDTO agentAuthorizeProxyReqDTO);

	/**
	 * 获取代理人委托授权书
	 * @param fileId fileId
	 * @param partyId partyId
	 * @param caseId caseId
	 * @return Boolean
	 */
	DubboResult<Boolean> getAgentAuthorizeProxy(Long fileId, Long partyId, String caseId);
	
	/**
	 * Takes a validated DocAddressReqDTO and reports the outcome only as a Boolean.
	 */
	DubboResult<Boolean> uploadDocAddressAttachment(@Valid DocAddressReqDTO docAddressReqDTO);

	/**
	 * 查询法律法规附件列表
	 * @param caseId
	 * @return
	 */
	DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentResDTOList(Long caseId);

	/**
	 * 更新法律法规附件房间ID
	 * @param attachmentRoomIdReqDTO
	 * @return
	 */
	DubboResult<Boolean> updateAttachmentRoomId(@Valid AttachmentRoomIdReqDTO attachmentRoomIdReqDTO);

	DubboResult<LawAttachmentResDTO> queryLawAttachmentId(Long attachmentId);

	/**
	 * The ids to fetch travel inside AttachmentListIdReqDTO rather than as a plain parameter.
	 */
	DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentList(AttachmentListIdReqDTO attachmentListIdReqDTO);

    /**
     * Takes no filter argument, so the provider alone decides which attachments are returned.
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> queryTodayLawAttachmentList();

	/**
	 * Returns a raw DubboResult, so callers must not rely on a typed payload.
	 */
	DubboResult delLawAttachment(Long lawAttachmentId);

	DubboResult shareLawAttachment(ShareLawAttachmentReqDTO shareLawAttachmentReqDTO);

	DubboResult<AttachmentResDTO> getAttachmentSimple(@Valid CommonIdReqDTO commonIdReqDTO);

	/**
	 * 根据附件id查询附件信息
	 *
	 * @param fileId
	 * @return
	 */
	DubboResult<AttachmentResDTO> getAttachmentByFileId(@Valid @NotNull(message = "传入参数为空") String fileId);
}
