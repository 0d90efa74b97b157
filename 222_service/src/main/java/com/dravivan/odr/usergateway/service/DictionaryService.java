package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;

import java.util.List;

/*
 * @Description 字典服务逻辑接口
 */
public interface DictionaryService {

	/**
	 * @Description 查询字典信息
	 */
	List<DictionaryResponseDTO> searchDictionaryInfo(DictionaryRequestDTO requestDTO);

}
