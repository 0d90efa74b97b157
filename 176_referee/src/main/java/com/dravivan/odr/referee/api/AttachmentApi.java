package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvidenceOppugnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GDBatchFilesReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

/**
 * gdBatchSaveFile rolls back on any Exception, checked ones included, and times out after 30
 * seconds; only batchSaveFile marks its argument for bean validation.
 */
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

  DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO proxyReqDTO);

  /**
   * Boolean check keyed by log, identity and case; the agent variant below keys by a String
   * agentId instead of the case.
   */
  DubboResult<Boolean> getAuthorizeProxy(Long logId, Long identityId, Long caseId);

  DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO reqDTO);

  DubboResult<Boolean> getAgentAuthorizeProxy(Long logId, Long identityId, String agentId);

  DubboResult applyEvidenceOppugn(EvidenceOppugnReqDTO evidenceOppugnReqDTO);

  DubboResult<AttachmentListResDTO> getEvidence(AttachmentReqDTO attachmentReqDTO);

  /**
   * Stores tdhFileId against the attachment with attachmentId; returns only a Boolean.
   */
  DubboResult<Boolean> updateTdhFileId(Long attachmentId, String tdhFileId);

  /**
   * Takes a caseNumber String, not a numeric case id like the proxy checks.
   */
  DubboResult<ArrayList<CaseMaterialResDTO>> getTdhEvidence(Long userId, String caseNumber);
}
