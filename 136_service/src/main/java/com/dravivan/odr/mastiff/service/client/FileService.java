/*
 * Declares file operations for cases: material type lookup, batch upload, and fetching or
 * uploading authorization documents for parties and agents.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AgentAuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;

/**
 * 功能: 文件接口
 */
public interface FileService {


	/**
	 * 功能描述: 获取案件附件类型
	 */
	MaterialTypeResponseDTO queryMaterialTypeInfo();

	/**
	 * 功能描述: 批量上传文件同步服务器
	 */
	DubboResult batchFilesUpload(BatchFilesRequestDTO requestDTO);

	/**
	 * userId is a Long here and comes second.
	 */
	void getAuthorizeProxy(Long caseId, Long userId, Long requestId);

	/**
	 * Both upload methods return a Long.
	 */
	Long uploadAuthorizeProxy(AuthorizeProxyRequestDTO authorizeProxyRequestDTO);

	Long uploadAgentAuthorizeProxy(AgentAuthorizeProxyRequestDTO authorizeProxyRequestDTO);

	/**
	 * Parameter order differs from getAuthorizeProxy: requestId comes before userId, and userId is
	 * a String, not a Long.
	 */
	void getAgentAuthorizeProxy(Long caseId, Long requestId, String userId);
}
