/*
 * Exposes area lookups under /userGateway/area, each delegating to AreaService.
 * searchLowerLevelAreas adds one step, skipping a single intermediate 市辖区 level so callers get the
 * areas below it.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LowerLevelAreasRequestDTO;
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

@RestController
@Api(value = "地区", tags = "地区")
@RequestMapping("/userGateway/area")
public class AreaController {

    @Resource
    private AreaService areaService;

    @RequestMapping(value = "searchAreasInfo", method = RequestMethod.POST)
    @ApiOperation(value = "地区信息查询", notes = "地区信息查询")
    public java.util.List<AreasResponseDTO> searchAreasInfo(@RequestBody @Valid AreaRequestDTO areaRequestDTO) {
        return areaService.searchAreasInfo(areaRequestDTO);
    }

    @RequestMapping(value = "searchAreaByparentId", method = RequestMethod.POST)
    @ApiOperation(value = "根据父级level查询子级", notes = "根据父级level查询子级")
    public List<AreasResponseDTO> searchAreaByparentId(@RequestBody @Valid AreaRequestDTO areaRequestDTO) {
        // Uses the same request type as searchAreasInfo; the service decides how the request's
        // fields select the result.
        return areaService.searchAreaByparentId(areaRequestDTO);
    }

    @RequestMapping(value = "searchLowerLevelAreas", method = RequestMethod.POST)
    @ApiOperation(value = "查询下级地址(跳过市辖区)", notes = "查询下级地址(跳过市辖区)")
    public List<AreasResponseDTO> searchLowerLevelAreas(@RequestBody @Valid LowerLevelAreasRequestDTO requestDTO) {
        // Only the parent code is copied, so the query is filtered by that parent code alone.
        AreaRequestDTO areaRequestDTO = new AreaRequestDTO();
        areaRequestDTO.setParentCode(requestDTO.getParentCode());

        List<AreasResponseDTO> areas = areaService.searchAreasInfo(areaRequestDTO);
        // When the query returns exactly one area and it is named 市辖区, that level is skipped: its
        // own code becomes the parent code and a second query replaces the result. With zero
        // areas, two or more, or a single area under another name, the first result is returned
        // unchanged. The skip happens once, so a 市辖区 whose only child is also 市辖区 is returned as
        // is.
        if (!CollectionUtils.isEmpty(areas) && areas.size() == 1 && "市辖区".equals(areas.get(0).getName())){
            areaRequestDTO = new AreaRequestDTO();
            areaRequestDTO.setParentCode(areas.get(0).getCode());
            areas = areaService.searchAreasInfo(areaRequestDTO);
        }
        return areas;
    }

}
