package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvidenceOppugnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ThirdPartyBatchFilesReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

/**
 * 文件上传下载相关api
 *
 */
@Valid
public interface AttachmentApi {

    /**
     * 批量保存附件
     * @param batchFilesReqDTO 批量上传文件请求类
     */
    @Transactional(rollbackFor = Exception.class)
    DubboResult extraBatchSaveFile(@Valid ThirdPartyBatchFilesReqDTO batchFilesReqDTO);

    /**
     * 批量保存附件
     * @param batchFilesReqDTO 批量上传文件请求类
     */
    DubboResult batchSaveFile(@Valid BatchFilesReqDTO batchFilesReqDTO);

    /**
     * 上传授权委托书
     *
     * @param authorizeProxyReqDTO authorizeProxyReqDTO
     * @return Long
     */
    DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO authorizeProxyReqDTO);

    /**
     * 判断是否是代理律师
     * @param lawCaseId lawCaseId
     * @param agencyId agencyId
     * @return Boolean
     */
    DubboResult<Boolean> getAuthorizeProxy(Long lawCaseId, Long agencyId, Long agencyUserId);

    /**
     * 上传授权委托书
     *
     * @param authorizeProxyReqDTO authorizeProxyReqDTO
     * @return Long
     */
    DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO authorizeProxyReqDTO);

    /**
     * 判断是否是代理律师
     * @param lawCaseId lawCaseId
     * @param userId userId
     * @return Boolean
     */
    DubboResult<Boolean> getAgentAuthorizeProxy(Long lawCaseId, Long userId, String type);

    /**
     * 申请质证接口
     * @param evidenceOppugnReqDTO 质证对象
     * @return 申请质证接口
     */
    DubboResult applyEvidenceOppugn(EvidenceOppugnReqDTO evidenceOppugnReqDTO);

    /**
     * 查询证据
     * @param attachmentReqDTO 请求对象
     * @return AttachmentListResDTO
     */
    DubboResult<AttachmentListResDTO> getEvidence(AttachmentReqDTO attachmentReqDTO);

    /**
     * org服务，选择证据化证据信息保存接口
     *
     * @param fileId    tdh文件id
     * @param yttFileId yttFileId
     * @return boolean
     */
    DubboResult<Boolean> updateTdhFileId(Long fileId, String yttFileId);
}
