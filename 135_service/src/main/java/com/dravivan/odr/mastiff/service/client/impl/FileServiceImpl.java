/*
 * Reads the two-level material-type dictionary for the client and passes file and
 * authorization-proxy operations to the remote attachment API. Client DTOs are copied into backend
 * DTOs field by field, and null or empty backend results become errors through AssertUtils.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.SubjectTypeEnum;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.DictionaryDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AgentAuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AuthorizeProxyRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchFilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FilesRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MaterialTypeResponseDTO;
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.service.client.FileService;
import com.dravivan.odr.mastiff.service.utils.JacksonUtil;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.dto.FileDTO;
import com.dravivan.odr.referee.dto.requestdto.AgentAuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AuthorizeProxyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FileServiceImpl implements FileService {
  
  @Resource
  private DictionaryDubboService dictionaryDubboService;
  
  @Resource
  private AttachmentApi attachmentApi;
  
  /**
   * Makes two dictionary lookups: first the top-level types under MEDIATE_MATERIAL_TYPE, then the
   * children of all of those codes in one batch call. Either level being empty is an error.
   */
  @Override
  public MaterialTypeResponseDTO queryMaterialTypeInfo() {
    
    List<DictionaryInfoDTO> typeList = dictionaryDubboService.getDictionaryByParentCode("MEDIATE_MATERIAL_TYPE");
    
    AssertUtils.assertFalse(CollectionUtils.isEmpty(typeList), APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getNoInitMaterialType());
    
    // Top-level entries carry a null parent code because they sit directly under the root type.
    List<DictionaryDTO> parentList = typeList.stream()
            .map(dto -> new DictionaryDTO(null, dto.getCode(), dto.getName())).collect(Collectors.toList());
    
    List<String> parentCodeList = typeList.stream().map(DictionaryInfoDTO::getCode).collect(Collectors.toList());
    
    DubboResult<DictionaryResDTO> dtoDubboResult = dictionaryDubboService.getDictionaryByParentCodes(parentCodeList);
    
    List<DictionaryInfoDTO> codeList = dtoDubboResult.getData().getData();
    
    AssertUtils.assertFalse(CollectionUtils.isEmpty(codeList), APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getNoInitMaterialSubType());
    
    // Children are grouped by parent code. With top codes A and B and children only under A, the
    // map holds only key A, so a type without children has no entry. A child with a null
    // parentCode makes groupingBy throw NullPointerException.
    Map<String, List<DictionaryDTO>> listMap = codeList.stream()
            .map(dto -> new DictionaryDTO(dto.getParentCode(), dto.getCode(), dto.getName())).collect(Collectors.groupingBy(DictionaryDTO::getParentCode));
    
    return new MaterialTypeResponseDTO(parentList, listMap);
  }
  
  /**
   * Turns each uploaded file into one FileDTO and sends them all in one batch save tied to the
   * case. The backend result is returned without any check.
   */
  @Override
  public DubboResult batchFilesUpload(BatchFilesRequestDTO dto) {
    List<FilesRequestDTO> files = dto.getFiles();
    
    List<FileDTO> fileDTOList = Lists.newArrayList();
    
    files.forEach(file -> {
      String fileName = file.getFileName();
      String fileIdExtensionName = JavaFileUtil.getExtensionName(file.getFileId());
      String fileNameExtensionName = JavaFileUtil.getExtensionName(fileName);
      // A name lacking an extension borrows the file id's. If the name is "contract" and
      // JavaFileUtil reports "pdf" for the id, the name becomes "contract.pdf". A name that
      // already has an extension is kept as is.
      if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
        fileName = fileName + "." + fileIdExtensionName;
      }
      fileDTOList.add(new FileDTO(file.getFileId(), fileName, file.getPreviewUrl(),
              file.getTdhFileId(), file.getIsArchiveUpload()));
    });
    
    // There is one FileDTO per input file, so this rejects an empty files list; a null list throws
    // at forEach before reaching here.
    AssertUtils.assertFalse(CollectionUtils.isEmpty(fileDTOList), ErrorCode.RESULT_IS_NULL,
            MastiffMessages.getFilesIsEmpty());
    
    BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
    batchFilesReqDTO.setFiles(fileDTOList);
    batchFilesReqDTO.setCaseId(dto.getCaseId());
    batchFilesReqDTO.setCategoryMiddle(dto.getCategoryMiddle());
    batchFilesReqDTO.setSign(dto.getSign());
    batchFilesReqDTO.setUserId(dto.getUserId());
    batchFilesReqDTO.setUserName(dto.getUserName());
    batchFilesReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
    batchFilesReqDTO.setMeetingId(dto.getMeetingId());
    // A missing personnel type defaults to MEDIATOR; otherwise the enum name is sent.
    batchFilesReqDTO.setPersonnelCaseUserType(null == dto.getPersonnelCaseUserType() ? CaseUserTypeEnum.MEDIATOR.name() : dto.getPersonnelCaseUserType().name());
    batchFilesReqDTO.setFileType(dto.getFileType());
    // The backend always receives JSON: an empty list is serialized when no ids are given, whether
    // the list is null or empty.
    if (!CollectionUtils.isEmpty(dto.getPermitUserIds())) {
      batchFilesReqDTO.setPermitUserIds(JacksonUtil.toJSon(dto.getPermitUserIds()));
    } else {
      batchFilesReqDTO.setPermitUserIds(JacksonUtil.toJSon(new ArrayList<>()));
    }
    return attachmentApi.batchSaveFile(batchFilesReqDTO);
  }
  
  /**
   * Check only, with no return value. It passes when the backend reports no authorization proxy
   * for this case, user and personnel, and raises AUTHORIZE_PROXY_EXIT when one exists.
   */
  @Override
  public void getAuthorizeProxy(Long caseId, Long userId, Long personnelId) {
    DubboResult<Boolean> authorizeProxy = attachmentApi.getAuthorizeProxy(caseId, userId, personnelId);
    AssertUtils.assertNotNull(authorizeProxy, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
    //true为存在 false不存在
    Boolean flag = authorizeProxy.getData();
    AssertUtils.assertFalse(flag, ErrorCode.AUTHORIZE_PROXY_EXIT, MastiffMessages.getAuthorizeProxyExit());
  }
  
  /**
   * The creator name is used for both creator and updater. Both the wrapper and the returned
   * attachment id must be non-null.
   */
  @Override
  public Long uploadAuthorizeProxy(AuthorizeProxyRequestDTO dto) {
    AuthorizeProxyReqDTO reqDTO = new AuthorizeProxyReqDTO();
    reqDTO.setCaseId(dto.getCaseId());
    reqDTO.setPetitionAgentId(dto.getPetitionAgentId());
    reqDTO.setFileId(dto.getFileId());
    reqDTO.setFileName(dto.getFileName());
    reqDTO.setCreateUser(dto.getCreateUser());
    reqDTO.setUpdateUser(dto.getCreateUser());
    DubboResult<Long> dubboResult = attachmentApi.uploadAuthorizeProxy(reqDTO);
    AssertUtils.assertNotNull(dubboResult, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
    Long attachmentId = dubboResult.getData();
    AssertUtils.assertNotNull(attachmentId, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
    return attachmentId;
  }
  
  /**
   * The agent type is sent as its enum name; a null agent type throws before the backend is
   * called. One assertion covers both a null wrapper and null data.
   */
  @Override
  public Long uploadAgentAuthorizeProxy(AgentAuthorizeProxyRequestDTO dto) {
    AgentAuthorizeProxyReqDTO reqDTO = new AgentAuthorizeProxyReqDTO();
    reqDTO.setCaseId(dto.getCaseId());
    reqDTO.setCaseUserId(dto.getCaseUserId());
    reqDTO.setAgentType(dto.getAgentType().name());
    reqDTO.setProxyFileId(dto.getProxyFileId());
    reqDTO.setProxyFileName(dto.getProxyFileName());
    reqDTO.setCreateUser(dto.getCreateUser());
    reqDTO.setUpdateUser(dto.getCreateUser());
    DubboResult<Long> dubboResult = attachmentApi.uploadAgentAuthorizeProxy(reqDTO);
    AssertUtils.assertTrue(dubboResult != null && dubboResult.getData() != null,
            ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
    return dubboResult.getData();
  }
  
  /**
   * Works like getAuthorizeProxy but is keyed by personnel and agent type, with no user id. It
   * fails with AUTHORIZE_PROXY_EXIT when a proxy already exists.
   */
  @Override
  public void getAgentAuthorizeProxy(Long caseId, Long personnelId, String agentType) {
    DubboResult<Boolean> authorizeProxy = attachmentApi.getAgentAuthorizeProxy(caseId, personnelId, agentType);
    AssertUtils.assertNotNull(authorizeProxy, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
    //true为存在 false不存在
    Boolean flag = authorizeProxy.getData();
    AssertUtils.assertFalse(flag, ErrorCode.AUTHORIZE_PROXY_EXIT, MastiffMessages.getAuthorizeProxyExit());
  }
}
