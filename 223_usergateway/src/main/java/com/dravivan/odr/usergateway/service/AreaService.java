/*
 * Declares the area lookup contract. A query turns an AreaRequestDTO into a list of
 * AreasResponseDTO, a delete takes that same request type and returns nothing, and a third method
 * maps an address request to a single AddressAllCodeResponseDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.AddressAllCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AddressAllCodeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;

import java.util.List;

public interface AreaService {

	
	/**
	 * 根据省市区的名称分别查询所有数据
	 * @param  areaRequest 
	 * @return
	 */
	List<AreasResponseDTO> searchAreasInfo(AreaRequestDTO areaRequest);
	
	/**
	 * 删除区域信息
	 * @param areaRequest
	 */
	void deleteAreaInfo(AreaRequestDTO areaRequest);

	/**
	 * 根据地址获取地址代码
	 * @param addressAllCodeRequest
	 * @return
	 */
	AddressAllCodeResponseDTO searchAreasAllInfo(AddressAllCodeRequestDTO addressAllCodeRequest);
}
