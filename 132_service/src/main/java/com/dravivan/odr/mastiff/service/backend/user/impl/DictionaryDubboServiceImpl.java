/*
 * Adapts the user-center DictionaryServiceApi into dictionary lookups. searchDictionaryInfo is the
 * base that the single-entry lookups build on: getDictionary calls it with a null parent code and
 * takes the first entry, getDictionaryValue reads that entry's value, and getFoshanOtterApiUrl is
 * getDictionaryValue for the fixed code "otterUrl". The two parent-code methods go straight to the
 * API's getDictionaryByParentCode; one returns the raw DubboResult, the other unwraps it into a
 * list.
 */
package com.dravivan.odr.mastiff.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DictionaryDubboServiceImpl implements DictionaryDubboService {
	
	@Resource
	private DictionaryServiceApi dictionaryServiceApi;
	
	@Override
	public List<DictionaryInfoDTO> searchDictionaryInfo(String parentCode, String code) {
		// Remains null unless the call succeeds; on success it takes the list inside the response
		// DTO, and either way the value goes to AssertUtils.assertNotNull with PARAM_ERROR.
		List<DictionaryInfoDTO> result = null;
		DictionaryReqDTO reqDTO = new DictionaryReqDTO(parentCode, code);
		DubboResult<DictionaryResDTO> resDTO = dictionaryServiceApi.searchDictionaryInfo(reqDTO);
		if(resDTO.isSuccess()){
			DictionaryResDTO dictionaryResDTO = resDTO.getData();
			result = dictionaryResDTO.getData();
		}
		AssertUtils.assertNotNull(result, DubboResultCodeEnums.PARAM_ERROR,"未获取到字典数据");
		return result;
	}
	
	@Override
	public DictionaryInfoDTO getDictionary(String code) {
		// Passes null as the parent code, so only the code is given to the search.
		List<DictionaryInfoDTO> searchDictionaryInfo = searchDictionaryInfo(null, code);
		return searchDictionaryInfo.get(0);
	}

	@Override
	public String getDictionaryValue(String code) {
		return getDictionary(code).getValue();
	}

	@Override
	public DubboResult<DictionaryResDTO> getDictionaryByParentCodes(List<String> parentCodes) {
		// Returns the remote result unchanged, so callers must check isSuccess themselves.
		return dictionaryServiceApi.getDictionaryByParentCode(parentCodes);
	}

	@Override
	public String getFoshanOtterApiUrl() {
		return this.getDictionaryValue("otterUrl");
	}

	@Override
	public List<DictionaryInfoDTO> getDictionaryByParentCode(String parentCode) {
		// Wraps the single code in a one-element list to reuse the batch API.
		DubboResult<DictionaryResDTO> result = dictionaryServiceApi.getDictionaryByParentCode(java.util.Collections.singletonList(parentCode));
		// A null, failed or data-less result becomes an empty list here, unlike
		// searchDictionaryInfo, which asserts instead.
		if (result == null || !result.isSuccess() || result.getData() == null) {
			return new java.util.ArrayList<>();
		}
		return result.getData().getData();
	}
}
