/*
 * Exposes POST endpoints under /areas/area that query areas through AreasService and wrap the
 * lists in a successful APIResult. Invalid request bodies never reach these methods;
 * DefaultExceptionHandler turns them into error results, and LogAspect records every call that
 * returns.
 */
package com.dravivan.odr.areas.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.areas.api.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.areas.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.areas.domain.dto.requestdto.LowerLevelAreasRequestDTO;
import com.dravivan.odr.areas.service.AreasService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 地区 前端控制器
 * </p>
 *
 */
@RestController
@Api(value="地区",tags="地区")
@RequestMapping("/areas/area")
public class AreaController {
	
	@Resource
	AreasService areasService;
	
	/**
	 * 地区信息查询
	 */
	@RequestMapping(value = "searchAreasInfo",method = RequestMethod.POST)
	@ApiOperation(value = "地区信息查询", notes = "地区信息查询",response=AreasResponseDTO.class)
	public Object searchAreasInfo(@RequestBody @Valid AreaRequestDTO areaRequestDTO) {
		
		// The service list is returned as is; an empty list is still reported as success.
		List<AreasResponseDTO> list = areasService.searchAreasInfoForController(areaRequestDTO);
		
		return APIResult.success(list);
	}
	
	/**
	 * 查询下级地址(跳过市辖区)
	 */
	@RequestMapping(value = "searchLowerLevelAreas",method = RequestMethod.POST)
	@ApiOperation(value = "查询下级地址(跳过市辖区)", notes = "查询下级地址(跳过市辖区)",response=AreasResponseDTO.class)
	public Object searchLowerLevelAreas(@RequestBody @Valid LowerLevelAreasRequestDTO requestDTO) {
		
		// Reuses the general search by building a request that sets only the parent code.
		AreaRequestDTO areaRequestDTO = new AreaRequestDTO();
		areaRequestDTO.setParentCode(requestDTO.getParentCode());
		
		List<AreasResponseDTO> areas = areasService.searchAreasInfoForController(areaRequestDTO);
		
		// Skips one level when the only child is named 市辖区: if parent P returns just one entry 市辖区
		// with code Q, a second query with parent Q returns Q's children instead. Zero, several or
		// differently named children are returned unchanged, and at most one level is skipped.
		if(!CollectionUtils.isEmpty(areas) && areas.size() == 1 && "市辖区".equals(areas.get(0).getName())) {
			areaRequestDTO = new AreaRequestDTO();
			areaRequestDTO.setParentCode(areas.get(0).getCode());
			areas = areasService.searchAreasInfoForController(areaRequestDTO);
		}
		
		return APIResult.success(areas);
	}
	
	/**
	 * 清除redis中保存的区域信息
	 */
	@RequestMapping(value = "deleteRedisAreasInfo",method = RequestMethod.POST)
	@ApiOperation(value = "清除redis中保存的区域信息", notes = "清除redis中保存的区域信息")
	public void deleteRedisAreasInfo() {
		
		// Delegates entirely to the service and returns no value.
		areasService.deleteRedisAreasInfo();
		
	}

}
