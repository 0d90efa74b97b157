package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.GetElementRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveUpdatElementRequestDTO;
import com.dravivan.odr.mastiff.service.client.impl.ElementResponseDTO;

/**
 * 标签元素Service
 */
public interface LawCaseElementService {

	/**
	 * DESC: 标签元素的查询，总体数据，与类型、子类型无关，根据caseId拿到所有的值
	 * 
	 * @param getElementRequestDTO
	 * @return com.dravivan.odr.mastiff.service.client.impl.ElementResponseDTO
	 */
	ElementResponseDTO queryElementList(GetElementRequestDTO getElementRequestDTO);


	/**
	 * DESC: 标签数据的保存Service
	 * 
	 * @param saveUpdatElementRequestDTO
	 * @return java.lang.Boolean
	 */
	Boolean saveAndUpdateElement(SaveUpdatElementRequestDTO saveUpdatElementRequestDTO);
}
