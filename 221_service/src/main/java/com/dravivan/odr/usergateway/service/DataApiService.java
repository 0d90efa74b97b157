/*
 * Declares data-interface configuration management: save, detail, delete and paged listing of
 * configurations, plus paged lists of outward call configurations and of call records. Detail and
 * delete both identify a configuration through the shared CommonIdRequestDTO, and every list
 * method returns the framework PageInfo.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiCallConfigListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiCallRecordListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiConfigListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiConfigSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiCallConfigResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiCallRecordResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiConfigResponseDTO;

/**
 * listDataApiConfig spells out the response type with its full package name, but that is the same
 * DataApiConfigResponseDTO already imported, so both forms resolve to one class.
 */
public interface DataApiService {

	/** 
	 * 数据接口配置保存
	 */
	void saveDataApiConfig(DataApiConfigSaveRequestDTO requestDTO);

	/**
	 * 数据接口配置详情
	 */
	DataApiConfigResponseDTO detailDataApiConfig(CommonIdRequestDTO requestDTO);
	
	/**
	 * 删除数据接口配置
	 */
	void deleteDataApiConfig(CommonIdRequestDTO requestDTO);

	/** 
	 * 数据接口配置列表
	 */
	PageInfo<com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiConfigResponseDTO> listDataApiConfig(DataApiConfigListRequestDTO requestDTO);
	
	/** 
	 * 对外调用接口列表
	 */
	PageInfo<DataApiCallConfigResponseDTO> listDataApiCallConfig(DataApiCallConfigListRequestDTO requestDTO);
	
	/**
	 * 接口调用记录列表 
	 */
	PageInfo<DataApiCallRecordResponseDTO> listDataApiCallRecord(DataApiCallRecordListRequestDTO requestDTO);
}
