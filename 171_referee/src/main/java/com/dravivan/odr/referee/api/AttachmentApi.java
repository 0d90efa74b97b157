/*
 * Declares attachment operations for cases: batch file saving and upload of legal-representative
 * authorization for individuals and for-profit organisations, each with its own "has it been
 * uploaded" query. It also covers evidence objections, opening a document, and listing and
 * reviewing payment certificates. Several methods return a raw DubboResult, so the contract fixes
 * no payload type for them.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvidenceOppugnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ExaminePaymentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GDBatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OpenDocReqDTO;
import com.dravivan.odr.referee.dto.responsedto.PaymentAttachmentResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

@Valid
public interface AttachmentApi {

    /**
     * 上传文件
     */
    @Transactional(rollbackFor = Exception.class)
    DubboResult gdBatchSaveFile(GDBatchFilesReqDTO gdBatchSaveFileReqDTO);

    /**
     * 保存附件
     *
     * @param batchSaveFileReqDTO
     * @return
     */
    DubboResult batchSaveFile(@Valid BatchFilesReqDTO batchSaveFileReqDTO);

    /**
     * 用户上传法人信息
     */
    DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO authorizeProxyReqDTO);

    /**
     * 查询是否上传法人信息
     */
    DubboResult<Boolean> getAuthorizeProxy(Long caseId, Long userId, Long personnelId);

    /**
     * 用户上传营利性组织法人信息
     */
    DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO agentAuthorizeProxyReqDTO);

    /**
     * 查询是否上传营利性组织法人信息
     */
    DubboResult<Boolean> getAgentAuthorizeProxy(Long caseId, Long userId, String con);

    /**
     * Evidence objections and openDoc each take a dedicated request DTO and declare an untyped
     * result.
     */
    DubboResult applyEvidenceOppugn(EvidenceOppugnReqDTO evidenceOppugnReqDTO);

    DubboResult openDoc(OpenDocReqDTO openDocReqDTO);

    /**
     * Pairs with examinePaymentCertificate: this call lists the certificates of one user on one
     * case, and the review call acts through ExaminePaymentReqDTO.
     */
    DubboResult<ArrayList<PaymentAttachmentResDTO>> queryPaymentCertificate(Long caseId, Long userId);

    DubboResult examinePaymentCertificate(ExaminePaymentReqDTO examinePaymentReqDTO);

}
