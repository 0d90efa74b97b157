/*
 * Declares remote maintenance of dictionary entries. One DictionaryReqDTO type drives search,
 * insert, list and update, while single fetch and delete take a Long id.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

public interface DictionaryServiceApi {
	DubboResult<DictionaryResDTO> searchDictionaryInfo(DictionaryReqDTO dictionaryReqDTO);

	DubboResult insertDictionary(DictionaryReqDTO dictionaryReqDTO);

	DubboResult<DictionaryInfoDTO> searchDictionary(Long dictionaryId);

	DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(DictionaryReqDTO dictionaryReqDTO);

	DubboResult updateDictionary(DictionaryReqDTO dictionaryReqDTO);

	DubboResult deleteDictionary(Long dictionaryId);

	/**
	 * Takes several parent codes at once and returns one DictionaryResDTO, not a list.
	 */
	DubboResult<DictionaryResDTO> getDictionaryByParentCode(List<String> parentCodes);

    DubboResult updateWavDictionary(DictionaryReqDTO wavDictionaryReqDTO);


}
