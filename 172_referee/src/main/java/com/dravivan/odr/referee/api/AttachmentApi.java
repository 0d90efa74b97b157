package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvidenceOppugnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.evidence.FileSeeRoleReqDTO;
import com.dravivan.odr.referee.dto.requestdto.gongdao.GDBatchFilesReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

/**
 * 案件附件
 */
@Valid
public interface AttachmentApi {

	 /**
	  * Rolls back on any Exception, checked ones included, not only on unchecked exceptions as by
	  * default. It is the only method in this interface with a declared transaction. When that
	  * annotation takes effect, a failure part-way through the batch also undoes the files already
	  * saved in the same call. batchSaveFile carries no such annotation.
	  */
	 @Transactional(rollbackFor = Exception.class)
	DubboResult gdBatchSaveFile(@Valid GDBatchFilesReqDTO gdBatchFilesReqDTO);
	/**
	 * 投屏、签字申请 新增附件并发送消息
	 */
	public DubboResult batchSaveFile(@Valid BatchFilesReqDTO batchFilesReqDTO);
	
	
	/**
	 * 提交授权委托书申请
	 * 
	 * @param authorizeProxyReqDTO
	 * @return DubboResult
	 */
	DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO authorizeProxyReqDTO);
	
	
	/**
	 * 获取用户授权委托书
	 * 
	 * @param caseId
	 * @param userId
	 * @return DubboResult
	 */
	DubboResult<Boolean> getAuthorizeProxy(Long caseId, Long userId,Long agentId);
	
	/**
	 * 提交授权委托书申请
	 * 
	 * @param agentAuthorizeProxyReqDTO
	 * @return DubboResult
	 */
	DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO agentAuthorizeProxyReqDTO);
	
	
	/**
	 * 获取用户授权委托书
	 * 
	 * @param caseId
	 * @param userId
	 * @return DubboResult
	 */
	DubboResult<Boolean> getAgentAuthorizeProxy(Long caseId, Long userId,String userName);
	
	
	/**
	 * 质证申请
	 * 
	 * @param evidenceOppugnReqDTO
	 * @return DubboResult
	 */
	DubboResult applyEvidenceOppugn(EvidenceOppugnReqDTO evidenceOppugnReqDTO);
	
	
	
	/**
	 * 获取证据列表
	 * 
	 * @param attachmentReqDTO
	 * @return DubboResult
	 */
	public DubboResult<AttachmentListResDTO> getEvidence(AttachmentReqDTO attachmentReqDTO);
	
	
	/**
	 * 更新附件对应的TDH fileId
	 * 
	 * @param id
	 * @param tdhFileId
	 * @return DubboResult
	 */
	public DubboResult<Boolean> updateTdhFileId(Long id, String tdhFileId);
	
	
	/**
	 * 批量更新可见角色
	 * 
	 * @param fileSeeRoleReqDTO
	 * @return DubboResult
	 */
	public DubboResult<Integer> updateAttachmentSeeRole(FileSeeRoleReqDTO fileSeeRoleReqDTO);
	
	
	
}
