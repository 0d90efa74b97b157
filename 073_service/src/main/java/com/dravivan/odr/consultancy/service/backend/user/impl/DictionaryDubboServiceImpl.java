/*
 * Reads dictionary entries from the remote DictionaryServiceApi, either by one code or by a parent
 * code. The raw search methods build a DictionaryReqDTO that fills only one of its two fields and
 * return the DubboResult untouched. The query helpers build on them by asserting the result is
 * present and unwrapping the entry list. getDictionaryValueByCode stacks one more step, reducing
 * that list to the first entry's value.
 */
package com.dravivan.odr.consultancy.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.consultancy.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DictionaryDubboServiceImpl implements DictionaryDubboService {

	@Resource
	private DictionaryServiceApi dictionaryServiceApi;

	@Override
	public DubboResult<DictionaryResDTO> searchDictionaryInfoByCode(String code){
		// The parent-code slot is null, so the search is by the code alone. The same remote method
		// serves the parent-code search with the fields swapped.
		DictionaryReqDTO reqDTO = new DictionaryReqDTO(null, code);

		return dictionaryServiceApi.searchDictionaryInfo(reqDTO);
	}

	@Override
	public DictionaryInfoDTO queryDictionaryInfoByCode(String code) {
		DubboResult<DictionaryResDTO> dubboResult = this.searchDictionaryInfoByCode(code);
		// Only the result wrapper is asserted non-null, under PARAM_ERROR. The list is then read
		// through two getData levels: the DubboResult's payload, then the DictionaryResDTO's
		// entries.
		AssertUtils.assertNotNull(dubboResult,DubboResultCodeEnums.PARAM_ERROR,"未获取到字典数据");
		List<DictionaryInfoDTO> list = dubboResult.getData().getData();
		// A null or empty list yields null; otherwise the first entry is taken, even when more
		// than one matches.
		if (CollectionUtils.isEmpty(list)) {
			return null;
		}
		return list.get(0);
	}

	@Override
	public String getDictionaryValueByCode(String code) {
		DictionaryInfoDTO infoDTO = this.queryDictionaryInfoByCode(code);
		// Null is returned whenever no entry was found for the code.
		if (Objects.nonNull(infoDTO)) {
			return infoDTO.getValue();
		}
		return null;
	}

	@Override
	public DubboResult<DictionaryResDTO> searchDictionaryInfo(String parentCode){

		DictionaryReqDTO reqDTO = new DictionaryReqDTO(parentCode, null);

		return dictionaryServiceApi.searchDictionaryInfo(reqDTO);
	}


	@Override
	public List<DictionaryInfoDTO> getDictionaryByParentCode(String parentCode){
		DubboResult<DictionaryResDTO> result = this.searchDictionaryInfo(parentCode);
		AssertUtils.assertNotNull(result,DubboResultCodeEnums.PARAM_ERROR,"未获取到字典数据");
		// Unlike the single-code lookup, the list is returned as the remote service gave it, with
		// no empty check or reduction.
		return result.getData().getData();
	}

	@Override
	public DubboResult<DictionaryResDTO> getDictionaryByParentCodes(List<String> parentCodes){
		// The whole list of parent codes goes in a single remote call.
		return dictionaryServiceApi.getDictionaryByParentCode(parentCodes);
	}

}
