/*
 * Exposes a POST endpoint at /peace/area/searchAreasInfo. It validates the JSON body as an
 * AreaRequestDTO and returns AreaService's list of area records directly, without wrapping it in
 * APIResult.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.odr.peace.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.peace.service.AreaService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 地区
 */
@RestController
@Api(value = "地区", tags = { "地区" })
@RequestMapping("/peace/area")
public class AreaController {

    @Resource
    private AreaService areaService;

    /**
     * 地区信息查询
     *
     * @param areaRequestDTO
     * @return
     */
    @RequestMapping(value = "searchAreasInfo", method = { RequestMethod.POST})
    @ApiOperation(value = "地区信息查询", notes = "地区信息查询")
    public List<AreasResponseDTO> searchAreasInfo(
        @RequestBody @Valid AreaRequestDTO areaRequestDTO) {
        // @Valid makes Bean Validation run before this line, so a body that breaks the DTO's
        // constraints is rejected before the service is reached.
        return areaService.searchAreasInfo(areaRequestDTO);
    }


}
