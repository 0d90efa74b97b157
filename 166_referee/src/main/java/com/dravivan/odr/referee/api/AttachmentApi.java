/*
 * Declares the remote service contract for case attachments. It covers saving a batch of file
 * addresses, storing and checking authorization-proxy documents for parties and for agent lawyers,
 * and looking up attachment details by record ID or by file ID. Every method returns a DubboResult
 * wrapper, typed where a value comes back.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentResDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface AttachmentApi {

	/**
	 * 批量上传下载地址
	 * 
	 * @param reqDto
	 * @return
	 */
	DubboResult batchSaveFile(@Valid BatchFilesReqDTO reqDto);

	/**
	 * 上传授权委托书文档
	 * 
	 * @param authorizeProxyReqDTO
	 * @return
	 */
	DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO authorizeProxyReqDTO);

	/**
	 * 判断创建的文档是否存在
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<Boolean> getAuthorizeProxy(Long userId, Long lawCaseId, Long docFlag);

	/**
	 * 保存委托书
	 * 
	 * @param authorizeProxyReqDTO
	 * @return
	 */
	DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO authorizeProxyReqDTO);

	/**
	 * 判断创建的文档是否存在
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<Boolean> getAgentAuthorizeProxy(Long userId, Long lawCaseId, String agentLawyerName);

	/**
	 * 根据ID获取附件信息
	 * 
	 * @param reqDto
	 * @return
	 */
	DubboResult<AttachmentResDTO> getAttachmentSimple(@Valid CommonIdReqDTO reqDto);

	/**
	 * 根据文件ID获取附件信息
	 * 
	 * @param fileId
	 * @return
	 */
	DubboResult<AttachmentResDTO> getAttachmentByFileId(@Valid @NotNull(message = "传入参数为空") String fileId);
}
