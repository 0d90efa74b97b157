/*
 * Reads and saves a user's dissent record for a mediation room by translating this service's DTOs
 * to and from the remote DocDissentApi. Both methods build the same kind of key: the mediation
 * room id as business id, the MEDIATION enum name as business type, the mediation scheme id, and
 * the current user id from the JWT context. After each remote call, a missing or failed result
 * raises ILLEGAL_PARAMETER with the remote message before any data is read. Fields are copied one
 * at a time, and a few are renamed between the two DTO families.
 */
package com.dravivan.odr.peace.service.backend.document.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocDissentApi;
import com.dravivan.odr.document.dto.requestdto.DocDissentGetReqDTO;
import com.dravivan.odr.document.dto.requestdto.DocDissentSaveReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocDissentGetResDTO;
import com.dravivan.odr.document.dto.responsedto.DocDissentSaveResDTO;
import com.dravivan.odr.document.enums.ObjectTypeEnum;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DissentBookGetResponseDTO;
import com.dravivan.odr.peace.service.backend.document.DocDissentDubboService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description: 异议笔录的实现类
 */
@Service
public class DocDissentDubboServiceImpl implements DocDissentDubboService {

  /**
   * The remote document API, the only collaborator this class calls.
   */
  @Resource
  private DocDissentApi docDissentApi;

  @Override
  public DissentBookGetResponseDTO getDissentBook(DissentBookGetRequestDTO dto) {

    DissentBookGetResponseDTO response = new DissentBookGetResponseDTO();

    // Lookup key: the room id becomes bizId and the type is fixed to MEDIATION's enum name, the
    // same values saveDissentBook writes.
    DocDissentGetReqDTO reqDTO = new DocDissentGetReqDTO();
    reqDTO.setBizId(dto.getMediationRoomId());
    reqDTO.setBizType(ObjectTypeEnum.MEDIATION.name());
    reqDTO.setMediationSchemeId(dto.getMediationSchemeId());
    // The user id is taken from the JWT context, not from the request DTO. Long.valueOf throws
    // NumberFormatException if it is not numeric.
    reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

    DubboResult<DocDissentGetResDTO> result = docDissentApi.getDocDissent(reqDTO);

    AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

    DocDissentGetResDTO data = result.getData();
    // Names differ between the DTOs: bizId maps back to mediationRoomId, docId to documentId and
    // caseUserType to meetingUserType. Every other field is copied under the same name.
    response.setMediationRoomId(data.getBizId());
    response.setDocumentId(data.getDocId());
    response.setUserId(data.getUserId());
    response.setUserName(data.getUserName());
    response.setSex(data.getSex());
    response.setUserType(data.getUserType());
    response.setMeetingUserType(data.getCaseUserType());
    response.setPhone(data.getPhone());
    response.setIdCard(data.getIdCard());
    response.setProvCode(data.getProvCode());
    response.setCityCode(data.getCityCode());
    response.setAreaCode(data.getAreaCode());
    response.setStreetCode(data.getStreetCode());
    response.setProvName(data.getProvName());
    response.setCityName(data.getCityName());
    response.setAreaName(data.getAreaName());
    response.setStreetName(data.getStreetName());
    response.setAddress(data.getAddress());
    response.setContent(data.getContent());
    return response;
  }

  @Override
  public Long saveDissentBook(DissentBookSaveRequestDTO dto) {

    DocDissentSaveReqDTO reqDTO = new DocDissentSaveReqDTO();

    // Built like the read key in getDissentBook: room id as bizId, MEDIATION as bizType, and the
    // user from the JWT context, not from the request.
    reqDTO.setBizId(dto.getMediationRoomId());
    reqDTO.setBizType(ObjectTypeEnum.MEDIATION.name());
    reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

    reqDTO.setMediationSchemeId(dto.getMediationSchemeId());
    reqDTO.setUserType(dto.getUserType());
    // documentId from the request is sent as docId, and the docId in the save result is what this
    // method returns.
    reqDTO.setDocId(dto.getDocumentId());
    reqDTO.setUserName(dto.getUserName());
    reqDTO.setCaseUserType(dto.getCaseUserType());
    reqDTO.setSex(dto.getSex());
    reqDTO.setPhone(dto.getPhone());
    reqDTO.setIdCard(dto.getIdCard());
    reqDTO.setProvCode(dto.getProvCode());
    reqDTO.setCityCode(dto.getCityCode());
    reqDTO.setAreaCode(dto.getAreaCode());
    reqDTO.setStreetCode(dto.getStreetCode());
    reqDTO.setProvName(dto.getProvName());
    reqDTO.setCityName(dto.getCityName());
    reqDTO.setAreaName(dto.getAreaName());
    reqDTO.setStreetName(dto.getStreetName());
    reqDTO.setAddress(dto.getAddress());
    reqDTO.setContent(dto.getContent());

    DubboResult<DocDissentSaveResDTO> result = docDissentApi.saveDocDissent(reqDTO);

    AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

    // Only the document id is taken from the save result.
    DocDissentSaveResDTO data = result.getData();

    return data.getDocId();
  }
}
