/*
 * Maps data interface management requests under /userGateway/dataApi to DataApiService. The
 * operations are saving, viewing, deleting and paging API configurations, and paging call
 * configurations and call records. Each handler validates its JSON body with @Valid, so Spring
 * rejects invalid input before the service runs. The handler then passes the body straight through
 * and returns whatever the service returns as the JSON response.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiCallConfigListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiCallRecordListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiConfigListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataApiConfigSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiCallConfigResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiCallRecordResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataApiConfigResponseDTO;
import com.dravivan.odr.usergateway.service.DataApiService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 数据接口管理
 * </p>
 */
@RestController
@Api(tags = "数据接口管理", value = "数据接口管理")
@RequestMapping("/userGateway/dataApi")
public class DataApiController {

	private static final Logger log = LoggerFactory.getLogger(DataApiController.class);

	/**
	 * Holds all the logic behind this controller; no handler does any work beyond its single
	 * service call.
	 */
	@Autowired
	private DataApiService dataApiService;

	@ApiOperation(value = "保存数据接口配置", notes = "保存数据接口配置")
	@RequestMapping(value = "saveDataApiConfig", method = RequestMethod.POST)
	public void saveDataApiConfig(@RequestBody @Valid DataApiConfigSaveRequestDTO requestDTO) {
		// Returns no body; success is signalled only by the service completing without throwing.
		dataApiService.saveDataApiConfig(requestDTO);
	}

	@ApiOperation(value = "数据接口配置详情", notes = "数据接口配置详情", response = DataApiConfigResponseDTO.class)
	@RequestMapping(value = "detailDataApiConfig", method = RequestMethod.POST)
	public DataApiConfigResponseDTO detailDataApiConfig(@RequestBody @Valid CommonIdRequestDTO requestDTO) {
		// Detail and delete share CommonIdRequestDTO, so both address a configuration with the
		// same request shape.
		return dataApiService.detailDataApiConfig(requestDTO);
	}
	
	@ApiOperation(value = "删除数据接口配置", notes = "删除数据接口配置详情", response = DataApiConfigResponseDTO.class)
	@RequestMapping(value = "deleteDataApiConfig", method = RequestMethod.POST)
	public void deleteDataApiConfig(@RequestBody @Valid CommonIdRequestDTO requestDTO) {
		// Like save, this has no body, so the only sign of failure is an exception propagated from
		// the service.
		dataApiService.deleteDataApiConfig(requestDTO);
	}

	@ApiOperation(value = "查询数据接口配置列表", notes = "查询数据接口配置列表", response = DataApiConfigResponseDTO.class)
	@RequestMapping(value = "listDataApiConfig", method = RequestMethod.POST)
	public PageInfo<DataApiConfigResponseDTO> listDataApiConfig(
			@RequestBody @Valid DataApiConfigListRequestDTO requestDTO) {
		// Paging parameters travel inside the request DTO, and the PageInfo from the service is
		// serialized without change.
		return dataApiService.listDataApiConfig(requestDTO);
	}

	@ApiOperation(value = "查询接口调用管理列表", notes = "查询接口调用管理列表", response = DataApiCallConfigResponseDTO.class)
	@RequestMapping(value = "listDataApiCallConfig", method = RequestMethod.POST)
	public PageInfo<DataApiCallConfigResponseDTO> listDataApiCallConfig(
			@RequestBody @Valid DataApiCallConfigListRequestDTO requestDTO) {
		// Lists call configurations, a record type separate from the API configurations above;
		// each page item is a DataApiCallConfigResponseDTO.
		return dataApiService.listDataApiCallConfig(requestDTO);
	}

	@ApiOperation(value = "查询接口调用记录/状态监控列表", notes = "查询接口调用记录/状态监控列表", response = DataApiCallRecordResponseDTO.class)
	@RequestMapping(value = "listDataApiCallRecord", method = RequestMethod.POST)
	public PageInfo<DataApiCallRecordResponseDTO> listDataApiCallRecord(
			@RequestBody @Valid DataApiCallRecordListRequestDTO requestDTO) {
		// A single endpoint serves both the call-record list and status monitoring, per its
		// operation name, so both views read the same paged records.
		return dataApiService.listDataApiCallRecord(requestDTO);
	}

}
