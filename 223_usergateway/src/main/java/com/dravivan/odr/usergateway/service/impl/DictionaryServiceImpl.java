package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.fegin.DictionaryServiceApiFegin;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Forwards dictionary lookups to the remote dictionary API and converts failures into
 * ILLEGAL_PARAMETER errors.
 */
@Service
public class DictionaryServiceImpl implements DictionaryService {

  @Resource
  private DictionaryServiceApiFegin dictionaryServiceApi;

  @Override
  public List<DictionaryResponseDTO> searchDictionaryInfo(DictionaryRequestDTO requestDTO) {
    // Passes when either code or parentCode is non-blank, and also when both are.
    AssertUtils.assertTrue((StringUtils.isNotBlank(requestDTO.getCode()) || StringUtils.isNotBlank(
        requestDTO.getParentCode())), ErrorCode.ILLEGAL_PARAMETER, "code和parentCode必须有且只有一个");
    // The constructor takes parentCode first, then code.
    DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO(requestDTO.getParentCode(),
        requestDTO.getCode());
    // A blank relation code leaves remark unset. Otherwise the relation code travels in the remark
    // field.
    if (StringUtils.isNotBlank(requestDTO.getRelationCode())) {
      dictionaryReqDTO.setRemark(requestDTO.getRelationCode());
    }
    DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi
        .searchDictionaryInfo(dictionaryReqDTO);
    AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
        dictionaryResult.getMessage());
    List<DictionaryResponseDTO> result = new ArrayList<>();
    // A successful result must carry a non-null outer DTO. A null or empty inner list yields an
    // empty result.
    List<DictionaryInfoDTO> list = dictionaryResult.getData().getData();
    if (list != null && list.size() > 0) {
      for (DictionaryInfoDTO dictionaryInfoDTO : list) {
        result.add(new DictionaryResponseDTO(dictionaryInfoDTO));
      }
    }
    return result;
  }

  @Override
  public List<DictionaryInfoDTO> searchDictionaryTree(DictionaryRequestDTO requestDTO) {
    AssertUtils.assertTrue((StringUtils.isNotBlank(requestDTO.getCode()) || StringUtils.isNotBlank(
        requestDTO.getParentCode())), ErrorCode.ILLEGAL_PARAMETER, "code和parentCode必须有且只有一个");
    DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO(requestDTO.getParentCode(),
        requestDTO.getCode());
    if (StringUtils.isNotBlank(requestDTO.getRelationCode())) {
      dictionaryReqDTO.setRemark(requestDTO.getRelationCode());
    }
    DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi
        .searchDictionaryTree(dictionaryReqDTO);
    AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
        dictionaryResult.getMessage());
    // Unlike searchDictionaryInfo, the inner list is returned as is: it is not converted, and null
    // stays null.
    return dictionaryResult.getData().getData();
  }

}
