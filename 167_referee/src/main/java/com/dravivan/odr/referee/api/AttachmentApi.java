package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.FilesReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 附件的相关接口
 */
@Valid
public interface AttachmentApi {
    
    /**
     * 批量保存文件(小程序端)
     *
     * @param requestDTO
     * @return
     */
    DubboResult batchSaveFile(@Valid BatchFilesReqDTO requestDTO);

    /**
     * 批量保存文件(标准版)
     *
     * @param requestDTOList
     * @return
     */
    DubboResult batchTypeSaveFile(@Valid List<FilesReqDTO> requestDTOList);

    /**
     * 上传授权委托书
     * 
     * @param authorizeProxyReqDTO
     * @return
     */
    DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO authorizeProxyReqDTO);
    /**
     * 查询授权委托书是否已存在
     * @param caseId 案件ID
     * @param userId 律师或法律援助律师的用户ID
     * @param proxyType 代理类型 1：律师 2：法律援助律师
     * @return true：已存在，false：不存在
     */
    DubboResult<Boolean> getAuthorizeProxy(Long caseId, Long userId,Long proxyType);

    /**
     * 上传代理人授权委托书
     *
     * @param agentAuthorizeProxyReqDTO
     * @return
     */
    DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO agentAuthorizeProxyReqDTO);
    /**
     * 查询授权委托书是否已存在
     * @param caseId 案件ID
     * @param userId 律师或法律援助律师的用户ID
     * @param idCard 身份证
     * @return true：已存在，false：不存在
     */
    DubboResult<Boolean> getAgentAuthorizeProxy(Long caseId, Long userId,String idCard);

    /**
     * 上传指定送达类型
     */
    DubboResult<Boolean> uploadDocAddressAttachment(@Valid DocAddressReqDTO docAddressReqDTO);

    /**
     * 分享链接查询
     */
    DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentResDTOList(Long caseId);
}
