/*
 * Declares the attachment operations of a case: saving files from one BatchFilesReqDTO or from a
 * list of FilesReqDTO, uploading party and lawyer authorization letters and a service-address
 * confirmation, querying attachments by case, by id or by an id list, changing an attachment's
 * room id, deleting one, and copy-sharing. Every method answers with a DubboResult. The two check
 * methods give a Boolean for a case and a user, where the lawyer check adds a role code and the
 * party check a relief id. Multi-row queries return an ArrayList of LawAttachmentResDTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentRoomIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.FilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ShareLawAttachmentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface AttachmentApi {

	/**
	 *  批量保存附件
	 */
	DubboResult batchSaveFile(@Valid BatchFilesReqDTO batchFilesReqDTO);

	/**
	 *  批量保存附件
	 */
	DubboResult batchTypeSaveFile(@Valid List<FilesReqDTO> filesReqDTOList);



	/**
	 * 上传授权委托书
	 */
	DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO authorizeProxyReqDTO);

	/**
	 * 是否上传了授权委托书
	 */
	DubboResult<Boolean> getAuthorizeProxy(Long lawCaseId, Long reluserId, Long sueReliefId);


	/**
	 * 上传律师代理授权委托书
	 */
	DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO authorizeProxyReqDTO );

	/**
	 * 是否上传了律师代理授权委托书
	 */
	DubboResult<Boolean> getAgentAuthorizeProxy(Long lawCaseId, Long relUserId, String roleCode);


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
	 * 查询案件材料附件根据id列表
	 */
	DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentList(AttachmentListIdReqDTO attachmentListIdReqDTO);


	/**
	 * 删除附件
	 */
	DubboResult delLawAttachment(Long attachmentId);

	/**
	 * 复制分享附件
	 */
	DubboResult shareLawAttachment(ShareLawAttachmentReqDTO shareLawAttachmentReqDTO);

}
