/*
 * Remote contract for case attachments: batch saving of files, uploading and checking
 * authorization letters for proxies and agents, saving an address-confirmation document, and
 * querying attachments by case, by id or by a list request. The authorization-letter uploads
 * return a Long, and the matching get methods answer with a Boolean for a caseId, applicant id and
 * proxy id. The proxy id is a Long in getAuthorizeProxy but a String in getAgentAuthorizeProxy, so
 * callers must pass the form each method declares.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AttachmentListIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AttachmentRoomIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DocAddressReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.FilesReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.LawAttachmentResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface AttachmentApi {

  /**
   * Batch save with no typed result; batchTypeSaveFile below takes the files as a plain list
   * instead of a BatchFilesReqDTO wrapper.
   */
  DubboResult batchSaveFile(@Valid BatchFilesReqDTO batchFilesReqDTO);

  /**
   * 批量保存文件attachmentType
   *
   * @param filesList
   * @return
   */
  DubboResult batchTypeSaveFile(@Valid List<FilesReqDTO> filesList);

  /**
   * 上传授权委托书
   *
   * @param reqDTO
   * @return
   */
  DubboResult<Long> uploadAuthorizeProxy(AuthorizeProxyReqDTO reqDTO);

  /**
   * 查看是否有授权委托书
   *
   * @param caseId
   * @param proxyId
   * @return
   */
  DubboResult<Boolean> getAuthorizeProxy(Long caseId,Long applyuserId,Long proxyId);

  /**
   * 上传授权委托书
   *
   * @param reqDTO
   * @return
   */
  DubboResult<Long> uploadAgentAuthorizeProxy(AgentAuthorizeProxyReqDTO reqDTO);

  /**
   * 查看是否有授权委托书
   *
   * @param caseId
   * @param proxyId
   * @return
   */
  DubboResult<Boolean> getAgentAuthorizeProxy(Long caseId,Long applyuserId,String proxyId);

  /**
   * 上传送达地址确认书
   * @param docAddressReqDto
   * @return
   */
  DubboResult<Boolean> uploadDocAddressAttachment(@Valid DocAddressReqDTO docAddressReqDto);

  /**
   * Looks attachments up by caseId alone; queryLawAttachmentList takes a request object instead.
   */
  DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentResDTOList(Long caseId);

  DubboResult<Boolean> updateAttachmentRoomId(@Valid AttachmentRoomIdReqDTO attachmentRoomIdReqDTO);

  /**
   * Returns a single attachment record for one id rather than a list.
   */
  DubboResult<LawAttachmentResDTO> queryLawAttachmentId(Long id);

  /**
   * 查询附件列表
   *
   * @param reqDTO
   * @return
   */
  DubboResult<ArrayList<LawAttachmentResDTO>> queryLawAttachmentList(AttachmentListIdReqDTO reqDTO);

}
