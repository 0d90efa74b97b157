/*
 * Implements dictionary lookups by delegating to the remote DictionaryServiceApi and caching
 * single values in Redis. getDictionaryValue reads the cache first. On a miss it goes through
 * getDictionary, which calls the two-argument searchDictionaryInfo with a null parent code and the
 * code, then returns the first match.
 */
package com.dravivan.odr.arbitration.service.dictionary.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.service.dictionary.DictionaryDubboService;
import com.dravivan.odr.arbitration.service.util.ArbitrationEnums;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 字典服务dubboService实现类
 *
 */
@Service
public class DictionaryDubboServiceImpl implements DictionaryDubboService {

  @Resource
  private DictionaryServiceApi dictionaryServiceApi;

  @Resource
  private RedisService redisService;

  @Override
  public DubboResult<DictionaryResDTO> searchDictionaryInfo(String parentCode) {
    DictionaryReqDTO reqDTO = new DictionaryReqDTO();
    reqDTO.setParentCode(parentCode);
    return dictionaryServiceApi.searchDictionaryInfo(reqDTO);
  }

  /**
   * The result stays null when the remote call reports failure, and that null is passed to
   * AssertUtils.assertNotNull with PARAM_ERROR; a successful call whose payload list is null
   * reaches the same check.
   */
  public List<DictionaryInfoDTO> searchDictionaryInfo(String parentCode, String code) {

    List<DictionaryInfoDTO> result = null;
    DictionaryReqDTO reqDTO = new DictionaryReqDTO(parentCode, code);
    DubboResult<DictionaryResDTO> resDTO = dictionaryServiceApi.searchDictionaryInfo(reqDTO);
    if (resDTO.isSuccess()) {
      DictionaryResDTO dictionaryResDTO = resDTO.getData();
      result = dictionaryResDTO.getData();
    }

    AssertUtils.assertNotNull(result, DubboResultCodeEnums.PARAM_ERROR, "未获取到字典数据");
    return result;
  }

  @Override
  public List<DictionaryInfoDTO> getDictionaryByParentCode(String parentCode) {
    DubboResult<DictionaryResDTO> result = searchDictionaryInfo(parentCode);
    return result.getData().getData();
  }

  @Override
  public DubboResult<DictionaryResDTO> getDictionaryByParentCodes(List<String> parentCodes) {
    return dictionaryServiceApi.getDictionaryByParentCode(parentCodes);
  }

  @Override
  public DictionaryInfoDTO getDictionary(String code) {
    List<DictionaryInfoDTO> searchDictionaryInfo = searchDictionaryInfo(null, code);
    // Takes the first match; an empty list throws IndexOutOfBoundsException here.
    return searchDictionaryInfo.get(0);
  }

  @Override
  public String getDictionaryValue(String code) {
    // Cache-aside read: the value is looked up by code under the DICTIONARY key space, and a value
    // that StringUtils.isNotBlank rejects counts as a miss.
    String result = (String) redisService.get(ArbitrationEnums.DICTIONARY, code);

    if (StringUtils.isNotBlank(result)) {
      return result;

    }

    result = getDictionary(code).getValue();
    // On a miss the fetched value is stored for one hour, so later calls for the same code within
    // that hour are served from Redis without a remote call.
    redisService.set(ArbitrationEnums.DICTIONARY, code, result, 1L, TimeUnit.HOURS);
    return result;
  }

}
