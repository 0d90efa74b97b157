/*
 * Turns remote document-service calls into responses for this service: clerk confirmation records
 * for a document, signature confirmation info for the current user, and the signed-document list.
 * Each method makes one remote call through an injected API, checks the result's success flag with
 * AssertUtils, and returns its data. Only the confirmation list is reshaped. Each record is
 * converted, and when it has a signature, that signature is replaced by a preview file URL only
 * for staff or for the record's own user. Every other caller gets an empty string.
 */
package com.dravivan.odr.peace.service.backend.document.impl;

import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.basic.storage.api.dto.response.FilePreviewResponseDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.ClerkConfirmApi;
import com.dravivan.odr.document.api.DocListApi;
import com.dravivan.odr.document.dto.requestdto.DocSignListReqDTO;
import com.dravivan.odr.document.dto.requestdto.SignatureConfirmInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.DocSignListResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureConfirmInfoResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmInfoResponseDTO;
import com.dravivan.odr.peace.service.backend.document.ClerkConfirmDubboService;
import com.dravivan.odr.peace.service.convert.ClerkConfirmConvert;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 书记员确认接口服务
 *
 */
@Service
public class ClerkConfirmDubboServiceImpl implements ClerkConfirmDubboService {

  private static final Logger log = LoggerFactory.getLogger(ClerkConfirmDubboServiceImpl.class);

  @Resource
  private ClerkConfirmApi clerkConfirmApi;

  @Resource
  private DocListApi docListApi;

  @Resource
  private FileStorageApi fileStorageApi;

  /**
   * Prefix placed before the preview file path to build the returned signature URL, read from the
   * file.server property.
   */
  @Value("${file.server}")
  private String fileServer;

  @Override
  public List<ClerkConfirmInfoResponseDTO> getAllMediationClerkConfirm(Long docId) {

    DubboResult<ArrayList<DocPersonConfirmResDTO>> result = clerkConfirmApi.getAllMediationClerkConfirm(docId);

    // A failed remote call is reported as RESULT_EMPTY through AssertUtils before any data is
    // read.
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());

    List<ClerkConfirmInfoResponseDTO> clerkConfirmRespDto = new ArrayList<>();
    // The caller's identity from the JWT context decides below whether each record's signature may
    // be exposed.
    String userType = JWTContextUtil.getPersonType();
    String userId = JWTContextUtil.getCurrentUserId();
    log.info("获取的用户信息userType:{},userId:{}", userType, userId);
    for (DocPersonConfirmResDTO one : result.getData()) {
      ClerkConfirmInfoResponseDTO clerkConfirm = ClerkConfirmConvert.convertDocPersonConfirmResDTO(one);
      // Records with no signature are added as converted, with no preview call.
      if (one.getSignatureUrl() == null) {
        clerkConfirmRespDto.add(clerkConfirm);
        continue;
      }
      // Starts empty, so a caller who is neither staff nor the signer, or a preview with no data
      // or path, gets a blank signature URL.
      String signatureUrl = "";
      // Staff see every signature, while other users see only their own, matched as strings.
      // Example: current user id "42" matches a record whose userId is 42L.
      if ("STAFF".equals(userType) || userId.equals(one.getUserId().toString())) {
        DubboResult<FilePreviewResponseDTO> filePreview = fileStorageApi.filePreview(one.getSignatureUrl());
        if(filePreview.getData()!=null && filePreview.getData().getFilePath()!=null) {
          String filePath = filePreview.getData().getFilePath();
          // Every occurrence of the fixed literal is removed from the preview path before
          // fileServer is placed in front. replaceAll treats it as a regex, but it has no special
          // characters.
          signatureUrl = fileServer+filePath.replaceAll("weitingshen","");
        }
      }
      clerkConfirm.setSignatureUrl(signatureUrl);
      clerkConfirmRespDto.add(clerkConfirm);
    }
    return clerkConfirmRespDto;
  }

  @Override
  public ArrayList<SignatureConfirmInfoResDTO> signatureConfirmInfo(List<Long> documentIds) {
    SignatureConfirmInfoReqDTO reqDTO = new SignatureConfirmInfoReqDTO();
    // The lookup is scoped to the current JWT user. Long.valueOf throws NumberFormatException if
    // that id is not numeric.
    reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    reqDTO.setDocumentIds(documentIds);
    DubboResult<ArrayList<SignatureConfirmInfoResDTO>> result = clerkConfirmApi.signatureConfirmInfo(reqDTO);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
    return result.getData();
  }

  @Override
  public List<DocSignListResDTO> getSignDocList(DocSignListReqDTO reqDTO) {
    // The request is passed on unchanged, and only the success flag is checked before the data is
    // returned.
    DubboResult<ArrayList<DocSignListResDTO>> resDTO = docListApi.signDocList(reqDTO);
    AssertUtils.assertTrue(resDTO.isSuccess(), ErrorCode.RESULT_EMPTY, ErrorCode.RESULT_EMPTY.desc());
    return resDTO.getData();
  }
}
