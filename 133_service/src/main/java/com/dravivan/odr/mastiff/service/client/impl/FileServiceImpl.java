/*
 * Adapts client requests about case materials to two remote services: a dictionary service
 * supplies material types and sub-types, and an attachment API stores files and
 * authorization-proxy records. queryMaterialTypeInfo makes two dictionary lookups in sequence, and
 * the second is keyed by the codes the first returned. batchFilesUpload rebuilds each file's
 * display name, then copies the request fields into one batch-save request. The proxy methods
 * either fail with AUTHORIZE_PROXY_EXIT when the remote flag is true, or return the new attachment
 * id after asserting that the remote result and its data are non-null.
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

    @Override
    public MaterialTypeResponseDTO queryMaterialTypeInfo() {
        // Top-level material types are the dictionary entries under one fixed parent code; an
        // empty result fails the assertion before any sub-type lookup is made.
        List<DictionaryInfoDTO> typeList = dictionaryDubboService.getDictionaryByParentCode("MEDIATE_MATERIAL_TYPE");
        AssertUtils.assertFalse(CollectionUtils.isEmpty(typeList), APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getNoInitMaterialType());
        // Top-level entries get a null parent code because they sit at the root of the type tree.
        List<DictionaryDTO> parentList = typeList.stream().map(dto -> {
            return new DictionaryDTO(null, dto.getCode(), dto.getName());
        }).collect(Collectors.toList());

        List<String> parentCodeList = typeList.stream().map(DictionaryInfoDTO::getCode).collect(Collectors.toList());
        // One batch call fetches the sub-types for all parent codes, rather than one call per
        // type.
        DubboResult<DictionaryResDTO> dtoDubboResult = dictionaryDubboService.getDictionaryByParentCodes(parentCodeList);
        // The empty check below covers only the inner list; the result and its data wrapper are
        // dereferenced directly.
        List<DictionaryInfoDTO> codeList = dtoDubboResult.getData().getData();
        AssertUtils.assertFalse(CollectionUtils.isEmpty(codeList), APIResultCodeEnums.RESULT_EMPTY, MastiffMessages.getNoInitMaterialSubType());
        // Groups sub-types by parent code, so entries with parents A, A, B give {A: two items, B:
        // one item}. A parent with no sub-types gets no key, and a null parent code makes
        // groupingBy throw NullPointerException.
        Map<String, List<DictionaryDTO>> listMap = codeList.stream().map(dto -> {
            return new DictionaryDTO(dto.getParentCode(), dto.getCode(), dto.getName());
        }).collect(Collectors.groupingBy(DictionaryDTO::getParentCode));

        return new MaterialTypeResponseDTO(parentList, listMap);
    }

    @Override
    public DubboResult batchFilesUpload(BatchFilesRequestDTO dto) {
        List<FilesRequestDTO> files = dto.getFiles();
        List<FileDTO> fileDTOList= Lists.newArrayList();

        // A non-empty inputName replaces the name of every file in the batch.
        if((null != dto.getInputName()) &&!dto.getInputName().equals("")){
            int i=1;
            // A number is added only when there are several files: inputName "contract" with three
            // files gives "contract(1)", "contract(2)", "contract(3)", while a single file gets
            // plain "contract".
            boolean ss= files.size() > 1;
            for (FilesRequestDTO file:files) {
                String fileName=ss ? dto.getInputName()+"("+i+")":dto.getInputName();
                // 文件名没有后缀时，补上文件ID的后缀名
                String fileIdExtensionName= JavaFileUtil.getExtensionName(file.getFileId());
                String fileNameExtensionName=JavaFileUtil.getExtensionName(fileName);
                // When the name has no extension and the file id has one, a dot and the id's
                // extension are appended. For an id ending in pdf, "contract(2)" becomes
                // "contract(2).pdf". A name that already has an extension is kept even if it
                // differs from the id's.
                if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
                    fileName=fileName+"."+fileIdExtensionName;
                }
                fileDTOList.add(new FileDTO(file.getFileId(),fileName,file.getPreviewUrl(),file.getTdhFileId()));
                i++;
            }
        }else{
            // Without inputName, each file keeps its own name, with the same extension completion
            // as above.
            files.forEach((file) -> {
                String fileName=file.getFileName();
                String fileIdExtensionName= JavaFileUtil.getExtensionName(file.getFileId());
                String fileNameExtensionName=JavaFileUtil.getExtensionName(fileName);
                if (StringUtils.isBlank(fileNameExtensionName) && StringUtils.isNotBlank(fileIdExtensionName)) {
                    fileName=fileName+"."+fileIdExtensionName;
                }
                fileDTOList.add(new FileDTO(file.getFileId(),fileName,file.getPreviewUrl(),file.getTdhFileId()));
            });
        }

        // Fails with RESULT_IS_NULL when the request carried no files, before any remote call is
        // made.
        AssertUtils.assertFalse(CollectionUtils.isEmpty(fileDTOList),ErrorCode.RESULT_IS_NULL, MastiffMessages.getFilesIsEmpty());

        BatchFilesReqDTO batchFilesReqDTO = new BatchFilesReqDTO();
        batchFilesReqDTO.setFiles(fileDTOList);
        batchFilesReqDTO.setCaseId(dto.getCaseId());
        batchFilesReqDTO.setCategoryMiddle(dto.getCategoryMiddle());
        batchFilesReqDTO.setSign(dto.getSign());
        batchFilesReqDTO.setUserId(dto.getUserId());
        batchFilesReqDTO.setUserName(dto.getUserName());
        // The object type is always the law-case subject type, whatever the request contains.
        batchFilesReqDTO.setObjectType(SubjectTypeEnum.LAW_CASE_TYPE.toString());
        batchFilesReqDTO.setMeetingId(dto.getMeetingId());
        batchFilesReqDTO.setFileType(dto.getFileType());
        // Permit user ids are sent as a JSON array string; a null or empty list becomes an empty
        // JSON array rather than null.
        if(!CollectionUtils.isEmpty(dto.getPermitUserIds())){
            batchFilesReqDTO.setPermitUserIds(JacksonUtil.toJSon(dto.getPermitUserIds()));
        }else{
            batchFilesReqDTO.setPermitUserIds(JacksonUtil.toJSon(new ArrayList<>()));
        }
        // The remote result is returned as is, and its success is not checked here.
        return attachmentApi.batchSaveFile(batchFilesReqDTO);
    }

    @Override
    public void getAuthorizeProxy(Long caseId, Long userId, Long personnelId) {
        DubboResult<Boolean> authorizeProxy = attachmentApi.getAuthorizeProxy(caseId, userId, personnelId);
        AssertUtils.assertNotNull(authorizeProxy, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        Boolean flag = authorizeProxy.getData();
        // Passes when the flag is false and throws AUTHORIZE_PROXY_EXIT when it is true, so the
        // method signals only through an exception.
        AssertUtils.assertFalse(flag, ErrorCode.AUTHORIZE_PROXY_EXIT, MastiffMessages.getAuthorizeProxyExit());
    }

    @Override
    public Long uploadAuthorizeProxy(AuthorizeProxyRequestDTO dto) {
        AuthorizeProxyReqDTO reqDTO = new AuthorizeProxyReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPetitionAgentId(dto.getPetitionAgentId());
        reqDTO.setFileId(dto.getFileId());
        reqDTO.setFileName(dto.getFileName());
        reqDTO.setCreateUser(dto.getCreateUser());
        // The creator is also recorded as the updater of the new record.
        reqDTO.setUpdateUser(dto.getCreateUser());
        DubboResult<Long> dubboResult = attachmentApi.uploadAuthorizeProxy(reqDTO);
        AssertUtils.assertNotNull(dubboResult, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        Long attachmentId = dubboResult.getData();
        // Both the wrapper and the id are checked, so callers get either a non-null id or an
        // exception.
        AssertUtils.assertNotNull(attachmentId, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        return attachmentId;
    }

    @Override
    public Long uploadAgentAuthorizeProxy(AgentAuthorizeProxyRequestDTO dto) {
        AgentAuthorizeProxyReqDTO reqDTO = new AgentAuthorizeProxyReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setCaseUserId(dto.getCaseUserId());
        // The agent type is sent as its enum constant name; a null agent type throws
        // NullPointerException here.
        reqDTO.setAgentType(dto.getAgentType().name());
        reqDTO.setProxyFileId(dto.getProxyFileId());
        reqDTO.setProxyFileName(dto.getProxyFileName());
        reqDTO.setCreateUser(dto.getCreateUser());
        reqDTO.setUpdateUser(dto.getCreateUser());
        DubboResult<Long> dubboResult = attachmentApi.uploadAgentAuthorizeProxy(reqDTO);
        // Checks the wrapper and its data in one combined condition, with the same error as the
        // two separate checks in uploadAuthorizeProxy.
        AssertUtils.assertTrue(dubboResult != null && dubboResult.getData() != null, ErrorCode.RESULT_IS_NULL,
                MastiffMessages.getResultIsNull());
        return dubboResult.getData();
    }

    @Override
    public void getAgentAuthorizeProxy(Long caseId, Long personnelId, String agentType) {
        DubboResult<Boolean> authorizeProxy = attachmentApi.getAgentAuthorizeProxy(caseId, personnelId, agentType);
        AssertUtils.assertNotNull(authorizeProxy, ErrorCode.RESULT_IS_NULL, MastiffMessages.getResultIsNull());
        Boolean flag = authorizeProxy.getData();
        // Same rule as getAuthorizeProxy, but keyed by agent type instead of user id.
        AssertUtils.assertFalse(flag, ErrorCode.AUTHORIZE_PROXY_EXIT, MastiffMessages.getAuthorizeProxyExit());
    }
}
