/*
 * Looks up dictionary entries from the user service and caches single values in Redis.
 * searchDictionaryInfo makes the only remote call, and getDictionary runs it with no parent code.
 * getDictionaryValue checks the cache under DocumentRedisKeyEnum.DICTIONARY keyed by code, so a
 * cache miss runs all three methods in turn.
 */
package com.dravivan.odr.document.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.document.common.enums.DocumentRedisKeyEnum;
import com.dravivan.odr.document.service.backend.user.DictionaryService;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DictionaryServiceImpl implements DictionaryService {

	@Resource
	private DictionaryServiceApi dictionaryServiceApi;

	@Resource
	private RedisService redisService;

	@Override
	public List<DictionaryInfoDTO> searchDictionaryInfo(String parentCode, String code) {
		List<DictionaryInfoDTO> result = null;
		DictionaryReqDTO reqDTO = new DictionaryReqDTO(parentCode, code);
		DubboResult<DictionaryResDTO> resDTO = this.dictionaryServiceApi.searchDictionaryInfo(reqDTO);
		// Data is read only on success; otherwise result stays null, so a failed call and a null
		// data list end in the same PARAM_ERROR assertion.
		if (resDTO.isSuccess()) {
			DictionaryResDTO dictionaryResDTO = resDTO.getData();
			result = dictionaryResDTO.getData();
		}
		AssertUtils.assertNotNull(result, DubboResultCodeEnums.PARAM_ERROR, "未获取到字典数据");
		return result;
	}

	@Override
	public DictionaryInfoDTO getDictionary(String code) {
		// A null parentCode searches by code alone. Only the first entry is used, so the search is
		// expected to return at least one.
		List<DictionaryInfoDTO> searchDictionaryInfo = this.searchDictionaryInfo(null, code);
		return searchDictionaryInfo.get(0);
	}

	@Override
	public String getDictionaryValue(String code) {
		// 先从缓存获取
		String result = (String) redisService.get(DocumentRedisKeyEnum.DICTIONARY, code);
		// Blank cached values count as misses, so a code whose value is an empty string is fetched
		// from the API on every call.
		if (StringUtils.isNotBlank(result)) {
			return result;
		}

		// 缓存不存在，从接口获取并缓存1小时
		result = this.getDictionary(code).getValue();
		// Kept for one hour: a value fetched at minute 0 is served from Redis until minute 60,
		// then fetched again.
		redisService.set(DocumentRedisKeyEnum.DICTIONARY, code, result, 1L, TimeUnit.HOURS);

		return result;
	}

}
