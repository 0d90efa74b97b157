/*
 * Wraps the remote dictionary service for the gateway. Each method builds the remote request,
 * checks the returned DubboResult with AssertUtils under ILLEGAL_PARAMETER and the remote message,
 * then unwraps the payload. The two search methods validate and map the gateway request the same
 * way; searchDictionaryInfo converts items into response DTOs, while searchDictionaryTree returns
 * them unchanged. getCacheDictionaryValue reads the Redis hash first and falls back to
 * getDictionaryValue, which calls getDictionaryInfoByCode.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryLevelResponseDTO;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.user.api.DictionaryServiceApi;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class DictionaryServiceImpl implements DictionaryService {

  @Resource
  private DictionaryServiceApi dictionaryServiceApi;

  @Resource
  private RedisService redisService;

  /**
   * The check passes when at least one of code or parentCode is non-blank. relationCode travels to
   * the remote call as the remark. The items are copied one by one into DictionaryResponseDTO
   * objects, keeping their order.
   */
  @Override
  public List<DictionaryResponseDTO> searchDictionaryInfo(DictionaryRequestDTO requestDTO) {
    AssertUtils.assertTrue((StringUtils.isNotBlank(requestDTO.getCode()) || StringUtils.isNotBlank(
        requestDTO.getParentCode())), ErrorCode.ILLEGAL_PARAMETER, "code和parentCode必须有且只有一个");
    DictionaryReqDTO dictionaryReqDTO = new DictionaryReqDTO(requestDTO.getParentCode(),
        requestDTO.getCode());
    // A blank relationCode leaves the remark as the constructor set it.
    if (StringUtils.isNotBlank(requestDTO.getRelationCode())) {
      dictionaryReqDTO.setRemark(requestDTO.getRelationCode());
    }
    DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi
        .searchDictionaryInfo(dictionaryReqDTO);
    AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
        dictionaryResult.getMessage());
    List<DictionaryResponseDTO> result = new ArrayList<>();
    List<DictionaryInfoDTO> list = dictionaryResult.getData().getData();
    // A null or empty remote list gives an empty result list rather than null.
    if (list != null && list.size() > 0) {
      for (DictionaryInfoDTO dictionaryInfoDTO : list) {
        result.add(new DictionaryResponseDTO(dictionaryInfoDTO));
      }
    }
    return result;
  }

  /**
   * Validates and builds the request exactly like searchDictionaryInfo but calls the tree query.
   * It returns the remote item list as it arrives, so the result may be null.
   */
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
    return dictionaryResult.getData().getData();
  }

  @Override
  public DictionaryLevelResponseDTO searchDisputeDict() {
    // No filter is passed; the remote call receives a null request.
    DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi.searchDisputeDictionary(null);
    AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
        dictionaryResult.getMessage());
    DictionaryLevelResponseDTO responseDTO = new DictionaryLevelResponseDTO();
    // A null outer payload yields a response whose data is null instead of an empty list.
    responseDTO.setData(dictionaryResult.getData() == null ? null : dictionaryResult.getData().getData());
    return responseDTO;
  }

  @Override
  public DictionaryInfoDTO getDictionaryInfoByCode(String code) {
    DubboResult<DictionaryInfoDTO> result = dictionaryServiceApi.getDictionaryInfoByCode(code);
    AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    return result.getData();
  }

  /**
   * Returns null when the remote lookup returns no item for the code.
   */
  @Override
  public String getDictionaryValue(String code) {
    DictionaryInfoDTO dictionaryInfoDTO = getDictionaryInfoByCode(code);
    return dictionaryInfoDTO == null ? null : dictionaryInfoDTO.getValue();
  }

  /**
   * Reads the field named by the code from the DICTIONARY hash and casts it to String. On a blank
   * or missing value it loads from the remote service. Only non-blank values are written back, so
   * a code with no value misses the cache and calls the remote service every time.
   */
  @Override
  public String getCacheDictionaryValue(String code) {
    String value = (String) redisService.hGet(RedisKeyEnums.DICTIONARY, code);
    if (StringUtils.isBlank(value)) {
      value = getDictionaryValue(code);
      if (StringUtils.isNotBlank(value)) {
        redisService.hSet(RedisKeyEnums.DICTIONARY, code, value);
      }
    }
    return value;
  }

  @Override
  public List<DictionaryInfoDTO> searchDictionaryByParentCode(String parentCode) {
    DubboResult<DictionaryResDTO> dictionaryResult = dictionaryServiceApi
        .searchDictionaryInfo(new DictionaryReqDTO(parentCode, null));
    AssertUtils.assertTrue(dictionaryResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
        dictionaryResult.getMessage());
    // A null payload becomes a new empty list; otherwise the inner list is returned as is.
    return dictionaryResult.getData() == null ? new ArrayList<>() : dictionaryResult.getData().getData();
  }
}
