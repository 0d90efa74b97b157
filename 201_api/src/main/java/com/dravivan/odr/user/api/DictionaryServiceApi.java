package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DictionaryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.List;

/**
 * 字典服务
 */
public interface DictionaryServiceApi {

	/**
	 * 获取码表名称信息
	 * 
	 * @param dictionaryReqDTO 码表名称请求类
	 */
	DubboResult<DictionaryResDTO> searchDictionaryInfo(DictionaryReqDTO dictionaryReqDTO);
	
	/**
	 * 获取纠纷多级字典
	 * 
	 * @param cityCode 城市编码
	 */
	DubboResult<DictionaryResDTO> searchDisputeDictionary(String cityCode);
	
	/**
	 * 添加字典
	 * 
	 * @param dictionaryReqDTO 码表名称请求类
	 */
	
	DubboResult insertDictionary(DictionaryReqDTO dictionaryReqDTO);
	
	/**
	 * 获取字典
	 */
	DubboResult<DictionaryInfoDTO> searchDictionary(Long id);
	/**
	 * 获取字典列表
	 */
	DubboResult<PageInfo<DictionaryInfoDTO>> listDictionary(DictionaryReqDTO dictionaryReqDTO);
	/**
	 * 更新字典
	 */
	DubboResult updateDictionary(DictionaryReqDTO dictionaryReqDTO);
	/**
	 * 删除字典
	 */
	DubboResult deleteDictionary(Long id);

	/**
	 * 根据父级 编码获取其子集的信息
	 */
	DubboResult<DictionaryResDTO> getDictionaryByParentCode(List<String> parentCode);
}
