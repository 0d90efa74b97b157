package com.dravivan.odr.consultancy.service.backend.user;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

public interface DictionaryDubboService {


	/**
	 * 字典查询
	 * @param code code
	 * @return DubboResult DictionaryResDTO
	 */
	DubboResult<DictionaryResDTO> searchDictionaryInfoByCode(String code);

	/**
	 * Returns the first entry for the code, or null when the list is empty.
	 */
	DictionaryInfoDTO queryDictionaryInfoByCode(String code);

	/**
	 * Returns the value of that first entry, or null when there is no entry.
	 */
	String getDictionaryValueByCode(String code);
	/**
	 * 字典查询
	 * @param parentCode parentCode
	 * @return DubboResult DictionaryResDTO
	 */
	DubboResult<DictionaryResDTO> searchDictionaryInfo(String parentCode);

	/**
	 * Lists the entries under the parent code as the dictionary API returns them.
	 */
	List<DictionaryInfoDTO> getDictionaryByParentCode(String parentCode);

	/**
	 * 批量字典查询
	 * @param parentCodes List<String> parentCode
	 * @return DubboResult DictionaryResDTO
	 */
	DubboResult<DictionaryResDTO> getDictionaryByParentCodes(List<String> parentCodes);

}
