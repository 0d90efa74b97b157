package com.dravivan.odr.mastiff.service.backend.user;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

/**
 * 用户中心字典数据的相关接口
 */
public interface DictionaryDubboService {
	
	/**
	 * 根据字典编码查询字典数据
	 * @param code
	 * @return
	 */
	DictionaryInfoDTO getDictionary(String code);
	
	/**
	 * 根据字典编码获得字典value
	 * @param code
	 * @return
	 */
	String getDictionaryValue(String code);
	
	/**
	 * 根据父编码和编码查询字典数据
	 * @param parentCode 父字典编码
	 * @param code 字典编码
	 * @return
	 */
	List<DictionaryInfoDTO> searchDictionaryInfo(String parentCode, String code);
	
	/**
	 * 根据字典编码集合，获取子字典集合
	 * @param parentCodes
	 * @return
	 */
	DubboResult<DictionaryResDTO> getDictionaryByParentCodes(List<String> parentCodes);

	/**
	 * 获取佛山otter api地址
	 * @return
	 */
	String getFoshanOtterApiUrl();
	

	List<DictionaryInfoDTO> getDictionaryByParentCode(String parentCode);
}
