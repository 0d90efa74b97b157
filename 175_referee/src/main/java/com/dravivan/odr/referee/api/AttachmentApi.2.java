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

    DubboResult batchSaveFile(@Valid BatchFilesReqDTO dto);

    DubboResult batchTypeSaveFile(@Valid List<FilesReqDTO> list);

    DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO authorizeProxyReqDTO);

    DubboResult<Boolean> getAuthorizeProxy(Long authorizeId, Long userId, Long caseId);

    /**
     * 根据律师编号，上传律师代理授权委托书
     *
     * @param agentAuthorizeProxyReqDTO 律师代理编号
     * @return 律师附件ID
     */
    DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO agentAuthorizeProxyReqDTO);

    /**
     * 查询案件的律师授权记录
     *
     * @param attachmentId     附件ID
     * @param agentCode 代理律师编号
     * @return 是否已经存在
     */
    DubboResult<Boolean> getAgentAuthorizeProxy(Long attachmentId, Long userId, String agentCode);

    DubboResult<Boolean> uploadDocAddressAttachment(@Valid DocAddressReqDTO reqDTO);

    /**
     * 调解文件，支持移动端
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentResDTOList(Long caseId);

    DubboResult<Boolean> updateAttachmentRoomId(@Valid AttachmentRoomIdReqDTO attachmentRoomIdReqDTO);

    DubboResult<LawAttachmentResDTO> queryLawAttachmentId(Long attachmentId);

    DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentList(AttachmentListIdReqDTO attachmentListIdReqDTO);

    DubboResult delLawAttachment(Long attachmentId);

    DubboResult shareLawAttachment(ShareLawAttachmentReqDTO reqDTO);

}
