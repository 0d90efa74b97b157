/*
 * REST endpoints under `/userGateway/area` that delegate area lookups to `AreaService`.
 * `searchAreasInfo` and `deleteCacheAreaInfo` pass the validated body straight through.
 * `searchLowerLevelAreas` builds its own query from a parent code and may query one level deeper.
 * `searchAreasAllCodeInfo` wraps its service result in `APIResult.success`, while the list
 * endpoints return bare lists.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddressAllCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LowerLevelAreasRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AddressAllCodeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.usergateway.service.AreaService;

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
 * 地区相关接口
 */
@RestController
@Api(value = "地区", tags = "地区")
@RequestMapping("/userGateway/area")
public class AreaController {
	
	@Resource
	private AreaService areaService;
	
	/**
	 * 地区信息查询
	 */
	@RequestMapping(value = "searchAreasInfo", method = RequestMethod.POST)
	@ApiOperation(value = "地区信息查询", notes = "地区信息查询")
	public List<AreasResponseDTO> searchAreasInfo(@RequestBody @Valid AreaRequestDTO areaRequestDTO) {
		// The list is returned unwrapped, unlike the `APIResult` responses of the other endpoints.
		return areaService.searchAreasInfo(areaRequestDTO);
	}
	
	/**
	 * 删除缓存地址，以便更新操作
	 */
	@RequestMapping(value = "deleteCacheAreaInfo", method = RequestMethod.POST)
	@ApiOperation(value = "删除缓存地址，以便更新操作", notes = "删除缓存地址，以便更新操作")
	public APIResult deleteCacheAreaInfo(@RequestBody @Valid AreaRequestDTO areaRequestDTO) {
		// The outcome is not inspected; the success message is sent whenever `deleteAreaInfo`
		// returns normally.
		areaService.deleteAreaInfo(areaRequestDTO);
		return APIResult.success("删除成功！");
		
	}
	
	/**
	 * 查询下级地址（自动跳过市辖区）
	 */
	@RequestMapping(value = "searchLowerLevelAreas", method = RequestMethod.POST)
	@ApiOperation(value = "查询下级地址(跳过市辖区)", notes = "查询下级地址(跳过市辖区)")
	public List<AreasResponseDTO> searchLowerLevelAreas(@RequestBody @Valid LowerLevelAreasRequestDTO requestDTO) {
		
		// Only `parentCode` is copied into the query; the other `AreaRequestDTO` fields keep their
		// defaults.
		AreaRequestDTO areaRequestDTO = new AreaRequestDTO();
		areaRequestDTO.setParentCode(requestDTO.getParentCode());
		
		List<AreasResponseDTO> areas = areaService.searchAreasInfo(areaRequestDTO);
		
		// If parent P has exactly one child named 市辖区 with code C, a second query with parent C
		// returns C's children instead. Otherwise the first result is kept, including a null or
		// empty list, several children, or one child with another name. The skip goes only one
		// level deep.
		if (!CollectionUtils.isEmpty(areas) && areas.size() == 1 && "市辖区".equals(areas.get(0).getName())) {
			// 查询市辖区的下级地址
			areaRequestDTO = new AreaRequestDTO();
			areaRequestDTO.setParentCode(areas.get(0).getCode());
			areas = areaService.searchAreasInfo(areaRequestDTO);
		}
		
		return areas;
	}

    /**
     * 查询地区完整编码信息
     */
    @RequestMapping(value = "searchAreasAllCodeInfo", method = RequestMethod.POST)
    @ApiOperation(value = "地区信息查询", notes = "地区信息查询", response = AddressAllCodeResponseDTO.class)
    public APIResult searchAreasAllCodeInfo(@RequestBody @Valid AddressAllCodeRequestDTO addressAllCodeRequestDTO) {
        return APIResult.success(areaService.searchAreasAllInfo(addressAllCodeRequestDTO));
    }


}
