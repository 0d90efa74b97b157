/*
 * Exposes POST endpoints under /userGateway/stationInfo for adding, editing, reading, deleting and
 * listing stations, plus a station category tree, a station type list, and paged organisation and
 * user lists. Every handler forwards its request body, or nothing, straight to StationInfoService
 * and returns the service result unchanged, with no caller id read and no state of its own.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.StationTypeDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserStationDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationInfoTreeDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.service.StationInfoService;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/userGateway/stationInfo")
public class StationInfoController {

    /**
     * Field-injected by Spring, and the single collaborator of every endpoint in this controller.
     */
    @Autowired
    private StationInfoService stationInfoService;

    /**
     * 新增站点
     *
     * @param stationInfoDTO
     */
    @RequestMapping(value = "add", method = RequestMethod.POST)
    @ApiOperation(value = "新增站点", notes = "新增站点")
    public void add(@RequestBody @Valid StationInfoDTO stationInfoDTO) {
        // @Valid checks the DTO before the service is called, as in update; detail, delete and
        // getList skip this check.
        stationInfoService.add(stationInfoDTO);
    }

    /**
     * 修改站点
     *
     * @param stationInfoDTO
     */
    @RequestMapping(value = "update", method = RequestMethod.POST)
    @ApiOperation(value = "修改站点", notes = "修改站点")
    public void update(@RequestBody @Valid StationInfoDTO stationInfoDTO) {
        stationInfoService.update(stationInfoDTO);
    }

    /**
     * 查询站点详情
     *
     * @param stationInfoDTO
     * @return StationInfoDTO
     */
    @RequestMapping(value = "detail", method = RequestMethod.POST)
    @ApiOperation(value = "查询站点详情", notes = "查询站点详情")
    public StationInfoDTO detail(@RequestBody StationInfoDTO stationInfoDTO) {
        // The body is not validated, so its fields reach the service exactly as sent.
        return stationInfoService.detail(stationInfoDTO);
    }

    /**
     * 删除站点详情
     *
     * @param stationInfoDTO
     */
    @RequestMapping(value = "delete", method = RequestMethod.POST)
    @ApiOperation(value = "删除站点详情", notes = "删除站点详情")
    public void delete(@RequestBody StationInfoDTO stationInfoDTO) {
        // The body is also unvalidated, and nothing is returned on success.
        stationInfoService.delete(stationInfoDTO);
    }

    /**
     * 站点列表
     *
     * @param stationInfoDTO
     * @return PageInfo<StationInfoDTO>
     */
    @RequestMapping(value = "getList", method = RequestMethod.POST)
    @ApiOperation(value = "站点列表", notes = "站点列表")
    public PageInfo<StationInfoDTO> getList(@RequestBody StationInfoDTO stationInfoDTO) {
    	// The StationInfoDTO body serves as the query for a PageInfo result.
    	return stationInfoService.getList(stationInfoDTO);
    }

	/**
	 * 站点分类树
	 *
	 * @return List<StationInfoTreeDTO>
	 */
	@RequestMapping(value = "getStationInfoTree", method = RequestMethod.POST)
	@ApiOperation(value = "站点分类树", notes = "站点分类树")
	public List<StationInfoTreeDTO> getStationInfoTree() {
		// Takes no input, and the whole tree comes from the service.
		return stationInfoService.getStationInfoTree();
	}

	/**
	 * 机构列表
	 *
	 * @param stationInfoDTO
	 * @return PageInfo<BackstageOrganizationResponseDTO>
	 */
	@RequestMapping(value = "getOrgList", method = {RequestMethod.POST})
	@ApiOperation(value = "机构列表", notes = "机构列表")
	public PageInfo<BackstageOrganizationResponseDTO> getOrgList(@RequestBody StationInfoDTO stationInfoDTO) {
		// Reuses StationInfoDTO as the query for a paged organisation list.
		return stationInfoService.getOrgList(stationInfoDTO);
	}

	/**
	 * 人员列表
	 *
	 * @param usRelationDTO
	 * @return PageInfo<MediatorListResponseDTO>
	 */
	@RequestMapping(value = "getUserList", method = {RequestMethod.POST})
	@ApiOperation(value = "人员列表", notes = "人员列表")
	public PageInfo<MediatorListResponseDTO> getUserList(@RequestBody @Valid UserStationDTO usRelationDTO) {
		// The only list endpoint whose body is @Valid-checked, using a UserStationDTO.
		return stationInfoService.getUserList(usRelationDTO);
	}

	/**
	 * 站点类型下拉列表
	 *
	 * @return List<StationTypeDTO>
	 */
	@RequestMapping(value = "getStationInfoTypeList", method = {RequestMethod.POST})
	@ApiOperation(value = "站点类型下拉列表", notes = "站点类型下拉列表")
	public List<StationTypeDTO> getStationInfoTypeList() {
		// Takes no input and returns the full type list from the service.
		return stationInfoService.getStationInfoTypeList();
	}
}
