package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

/**
 * Dictionary codes are Long in searchDictionary and deleteDictionary but String in
 * getDictionaryByParentCode. getDisputeType returns a plain List with no DubboResult, so it has no
 * result status to report a failure.
 */
public interface DictionaryServiceApi {

	/**
	 * 查询数据字典目录和内容
	 *
	 * @param dictionaryReqDTO
	 * @return
	 */
	DubboResult<DictionaryResDTO> searchDictionaryInfo(DictionaryReqDTO dictionaryReqDTO);

	/**
	 * 数据字典内容添加
	 * 
	 * @param dictionaryReqDTO
	 * @return
	 */
	DubboResult insertDictionary(DictionaryReqDTO dictionaryReqDTO);

	/**
	 * 根据code查询数据字典内容
	 * 
	 * @param dictionaryCode
	 * @return
	 */
	DubboResult<DictionaryInfoDTO> searchDictionary(Long dictionaryCode);

	/**
	 * 查询数据字典内容列表
	 * 
	 * @param dictionaryReqDTO
	 * @return
	 */
	DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(
			DictionaryReqDTO dictionaryReqDTO);
	
	/**
	 * 修改字典数据
	 * @param dictionaryReqDTO
	 * @return
	 */
	DubboResult updateDictionary(DictionaryReqDTO dictionaryReqDTO);


	/**
	 * 删除纠纷字典
	 * 
	 * @param dictionaryCode
	 * @return
	 */
	DubboResult deleteDictionary(Long dictionaryCode);

	/**
	 * 根据parentCode获取子集字典
	 * 
	 * @param parentCodes
	 * @return
	 */
	DubboResult<DictionaryResDTO> getDictionaryByParentCode(List<String> parentCodes);

	
	/**
	 * 纠纷类型
	 * @return
	 */
	List<DictionaryInfoDTO> getDisputeType();
	
}
