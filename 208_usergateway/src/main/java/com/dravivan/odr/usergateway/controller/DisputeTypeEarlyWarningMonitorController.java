/*
 * Exposes POST endpoints under /userGateway/disputeTypeEarlyWarningMonitor. Each one binds a JSON
 * body, validates it and passes it unchanged to DisputeTypeEarlyWarningMonitorService, then
 * returns whatever the service gives back. The controller keeps no state of its own, so every rule
 * about monitors is decided in the service. Insert and update share one add-request type, while
 * search, delete and the suspend toggle share one search-request type, so changing either DTO
 * affects several endpoints at once.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResponseDTO;
import com.dravivan.odr.usergateway.service.DisputeTypeEarlyWarningMonitorService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "纠纷类型预警监控", tags = { "纠纷类型预警监控" })
@RestController
@RequestMapping("/userGateway/disputeTypeEarlyWarningMonitor")
public class DisputeTypeEarlyWarningMonitorController {
	// Injected through @Resource; every handler below is a one-line delegation to this service, so
	// no endpoint works without it.
	@Resource
	private DisputeTypeEarlyWarningMonitorService disputeTypeService;

    // @Valid runs bean validation on the body first, so a body that breaks its constraints is
    // rejected before the service is reached; on success the void return gives an empty response.
    @RequestMapping(value = "insertData", method = RequestMethod.POST)
    @ApiOperation(value = "添加纠纷类型预警监控", notes = "添加纠纷类型预警监控")
    public void insertData(@RequestBody @Valid DisputeTypeEarlyWarningMonitorAddRequestDTO request) {
    	disputeTypeService.insertData(request);
    }
    
    // Takes the same DTO as insertData, so any constraint added to that type for inserts also
    // applies to updates.
    @RequestMapping(value = "updateData", method = RequestMethod.POST)
    @ApiOperation(value = "修改纠纷类型预警监控详情", notes = "修改纠纷类型预警监控详情")
    public void updateData(@RequestBody @Valid DisputeTypeEarlyWarningMonitorAddRequestDTO request) {
    	disputeTypeService.updateData(request);
    }
    
    @RequestMapping(value = "searchData", method = RequestMethod.POST)
    @ApiOperation(value = "查询纠纷类型预警监控详情", notes = "查询纠纷类型预警监控详情")
    public DisputeTypeEarlyWarningMonitorInfoResponseDTO searchData(@RequestBody @Valid DisputeTypeEarlyWarningMonitorSearchRequestDTO request) {
        return disputeTypeService.searchData(request);
    }
    
    // Deletion is driven by the search-request DTO, the same type used to look up a single
    // monitor's details.
    @RequestMapping(value = "deleteData", method = RequestMethod.POST)
    @ApiOperation(value = "删除纠纷类型预警监控", notes = "删除纠纷类型预警监控")
    public void deleteData(@RequestBody @Valid DisputeTypeEarlyWarningMonitorSearchRequestDTO request) {
    	disputeTypeService.deleteData(request);
    }
    
    // Also takes the search-request DTO and forwards it as is; how enabling is told apart from
    // pausing is left to the service.
    @RequestMapping(value = "updateSuspendFlagData", method = RequestMethod.POST)
    @ApiOperation(value = "更新纠纷类型预警监控(启用或者暂停)", notes = "更新纠纷类型预警监控(启用或者暂停)")
    public void updateSuspendFlagData(@RequestBody @Valid DisputeTypeEarlyWarningMonitorSearchRequestDTO request) {
    	disputeTypeService.updateSuspendFlagData(request);
    }
    
    // The service's PageInfo page of monitor details is returned directly as the response body.
    @RequestMapping(value = "listData", method = RequestMethod.POST)
    @ApiOperation(value = "查询纠纷类型预警监控列表", notes = "查询纠纷类型预警监控列表")
    public PageInfo<DisputeTypeEarlyWarningMonitorInfoResponseDTO> listData(@RequestBody @Valid DisputeTypeEarlyWarningMonitorListRequestDTO request) {
        return disputeTypeService.listData(request);
    }
}
