/*
 * Gateway-side data-API configuration service that saves, reads, deletes and pages data API
 * configs, and pages call configs and call records, by delegating to DataApiServiceApi. Requests
 * are built either by the gateway DTO's own convert method or, for id-based calls, by copying the
 * id into a CommonIdReqDTO. Results, apart from delete, are checked with AssertUtils
 * (ILLEGAL_PARAMETER plus the remote message), and data is mapped with Spring BeanUtils, which
 * copies only properties whose names and types match. The three paged methods share one shape:
 * check, copy each item, then rebuild the PageInfo with total rows, page index and page size.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DataApiServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiCallRecordListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataApiConfigSaveReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiCallConfigResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiCallRecordResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DataApiConfigResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiCallConfigListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiCallRecordListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiConfigListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiConfigSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiCallConfigResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiCallRecordResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiConfigResponseDTO;
import com.dravivan.odr.usergateway.service.DataApiService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataApiServiceImpl implements DataApiService {

	private static final Logger log = LoggerFactory.getLogger(DataApiServiceImpl.class);

	/**
	 * Remote proxy for every data API operation in this class.
	 */
	@Autowired
	private DataApiServiceApi dataApiServiceApi;

	@Override
	public void saveDataApiConfig(DataApiConfigSaveRequestDTO requestDTO) {
		DataApiConfigSaveReqDTO reqDTO = requestDTO.convertToDataApiConfigSaveReqDTO();
		// The Long returned on success is not passed back; the caller only learns success or
		// failure.
		DubboResult<Long> dubboResult = dataApiServiceApi.saveDataApiConfig(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
	}

	@Override
	public DataApiConfigResponseDTO detailDataApiConfig(CommonIdRequestDTO requestDTO) {
		CommonIdReqDTO idReqDTO = new CommonIdReqDTO();
		idReqDTO.setId(requestDTO.getId());
		DubboResult<DataApiConfigResDTO> detailResult = dataApiServiceApi.getDataApiConfig(idReqDTO);
		AssertUtils.assertTrue(detailResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, detailResult.getMessage());
		// A successful call with no config returns null to the caller instead of failing, unlike
		// the user search.
		if (detailResult.getData() != null) {
			DataApiConfigResponseDTO responseDTO = new DataApiConfigResponseDTO();
			// Properties with matching names and types are copied; all others stay at the response
			// DTO's defaults.
			BeanUtils.copyProperties(detailResult.getData(), responseDTO);
			return responseDTO;
		}
		return null;
	}

	@Override
	public void deleteDataApiConfig(CommonIdRequestDTO requestDTO) {
		CommonIdReqDTO idReqDTO = new CommonIdReqDTO();
		idReqDTO.setId(requestDTO.getId());
		dataApiServiceApi.deleteDataApiConfig(idReqDTO);
	}

	@Override
	public PageInfo<DataApiConfigResponseDTO> listDataApiConfig(DataApiConfigListRequestDTO requestDTO) {
		// The request DTO builds its own remote query, so filter and paging mapping live in
		// convertToDataApiConfigListReqDTO.
		DataApiConfigListReqDTO reqDTO = requestDTO.convertToDataApiConfigListReqDTO();
		DubboResult<PageInfo<DataApiConfigResDTO>> result = dataApiServiceApi.pageDataApiConfig(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<DataApiConfigResDTO> pageInfo = result.getData();
		List<DataApiConfigResponseDTO> confingResponseList = new ArrayList<>();
		// Items are copied one at a time in remote order; an empty page yields an empty list
		// rather than an error.
		for (DataApiConfigResDTO configResDTO : pageInfo.getList()) {
			DataApiConfigResponseDTO configResponseDTO = new DataApiConfigResponseDTO();
			BeanUtils.copyProperties(configResDTO, configResponseDTO);
			confingResponseList.add(configResponseDTO);
		}
		// Unlike the organization and user pages, this PageInfo also keeps the page size.
		return new PageInfo<DataApiConfigResponseDTO>(confingResponseList, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

	@Override
	public PageInfo<DataApiCallConfigResponseDTO> listDataApiCallConfig(DataApiCallConfigListRequestDTO requestDTO) {
		DataApiCallConfigListReqDTO reqDTO = requestDTO.convertToDataApiCallConfigListReqDTO();
		DubboResult<PageInfo<DataApiCallConfigResDTO>> result = dataApiServiceApi.pageDataApiCallConfig(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<DataApiCallConfigResDTO> pageInfo = result.getData();
		List<DataApiCallConfigResponseDTO> confingResponseList = new ArrayList<>();
		// Same copy pattern as config listing, applied to call configs.
		for (DataApiCallConfigResDTO configResDTO : pageInfo.getList()) {
			DataApiCallConfigResponseDTO configResponseDTO = new DataApiCallConfigResponseDTO();
			BeanUtils.copyProperties(configResDTO, configResponseDTO);
			confingResponseList.add(configResponseDTO);
		}
		return new PageInfo<DataApiCallConfigResponseDTO>(confingResponseList, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

	@Override
	public PageInfo<DataApiCallRecordResponseDTO> listDataApiCallRecord(DataApiCallRecordListRequestDTO requestDTO) {
		// Call records follow the same check, copy and rebuild sequence, each record mapped by
		// matching property names.
		DataApiCallRecordListReqDTO reqDTO = requestDTO.convertToDataApiCallRecordListReqDTO();
		DubboResult<PageInfo<DataApiCallRecordResDTO>> result = dataApiServiceApi.pageDataApiCallRecord(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<DataApiCallRecordResDTO> pageInfo = result.getData();
		List<DataApiCallRecordResponseDTO> recordResponseList = new ArrayList<>();
		for (DataApiCallRecordResDTO recordResDTO : pageInfo.getList()) {
			DataApiCallRecordResponseDTO recordResponseDTO = new DataApiCallRecordResponseDTO();
			BeanUtils.copyProperties(recordResDTO, recordResponseDTO);
			recordResponseList.add(recordResponseDTO);
		}
		// Keeping page size lets the caller work out the page count, for example 45 rows at size
		// 20 gives 3 pages.
		return new PageInfo<DataApiCallRecordResponseDTO>(recordResponseList, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

}
