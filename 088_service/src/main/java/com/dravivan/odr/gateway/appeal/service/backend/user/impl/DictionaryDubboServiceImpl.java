/*
 * Reads dictionary entries from the remote user service. The list search wraps parentCode and code
 * in a DictionaryReqDTO and unwraps both the DubboResult and the inner DictionaryResDTO. The
 * single-entry lookup takes the first item of a code-only search, and the value lookup reads that
 * entry's value and also writes it to Redis.
 */
package com.dravivan.odr.gateway.appeal.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.appeal.common.enums.AppealRedisKeyEnum;
import com.dravivan.odr.gateway.appeal.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DictionaryDubboServiceImpl implements DictionaryDubboService {

    @Resource
    private DictionaryServiceApi dictionaryServiceApi;
    @Resource
    private RedisService redisService;

    @Override
    public List<DictionaryInfoDTO> searchDictionaryInfo(String parentCode, String code) {
        List<DictionaryInfoDTO> result = null;
        DictionaryReqDTO reqDTO = new DictionaryReqDTO(parentCode, code);
        DubboResult<DictionaryResDTO> resDTO = dictionaryServiceApi.searchDictionaryInfo(reqDTO);
        if (resDTO.isSuccess()) {
            DictionaryResDTO dictionaryResDTO = resDTO.getData();
            result = dictionaryResDTO.getData();
        }
        // The result stays null when the remote call is unsuccessful or its inner list is null, so
        // both cases reach this PARAM_ERROR assertion; an empty list passes it.
        AssertUtils.assertNotNull(result, DubboResultCodeEnums.PARAM_ERROR, "未获取到字典数据");

        return result;
    }

    @Override
    public DictionaryInfoDTO getDictionary(String code) {
        List<DictionaryInfoDTO> searchDictionaryInfo = searchDictionaryInfo(null, code);
        // An empty list throws IndexOutOfBoundsException here, and when several entries share the
        // code the first one returned is used.
        return searchDictionaryInfo.get(0);
    }

    @Override
    public String getDictionaryValue(String code) {
        String result = this.getDictionary(code).getValue();
        // Each call still queries the remote service, then stores the value under the DICTIONARY
        // key for this code with a one-hour expiry.
        redisService.set(AppealRedisKeyEnum.DICTIONARY, code, result, 1L, TimeUnit.HOURS);
        return result;
    }
}
