/*
 * Declares the file operations of the client service. They cover reading material type info,
 * submitting a batch files request, and getting or uploading authorization proxies for a user or
 * an agent.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.AgentAuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;

/**
 * @Description 文件相关的service类
 */
public interface FileService {

	/**
	 * 获取资料类型信息
	 *
	 * @return 资料类型信息
	 */
	MaterialTypeResponseDTO queryMaterialTypeInfo();

	/**
	 * DESC: 批量文件修改
	 * 
	 * @param batchFilesRequestDTOS
	 * @return void
	 */
	void batchFilesUpload(BatchFilesRequestDTO batchFilesRequestDTOS);
	
	/**
	 * Returns void, so nothing comes back through the return value.
	 */
	void getAuthorizeProxy (Long userId, Long groupId, Long fileId);

	/**
	 * The upload returns a Long, as the agent upload below also does.
	 */
	Long uploadAuthorizeProxy (AuthorizeProxyRequestDTO authorizeProxyRequestDTO);
	
	Long uploadAgentAuthorizeProxy (AgentAuthorizeProxyRequestDTO authorizeProxyRequestDTO);
	
	/**
	 * Keyed by a String business id, where getAuthorizeProxy takes a Long file id.
	 */
	void getAgentAuthorizeProxy (Long userId, Long groupId, String businessId);
}
