/*
 * Exposes create, update, delete, detail and list endpoints for supervision warnings under
 * /userGateway/supervisionWarning. Each handler passes its input straight to
 * SupervisionWarningService and returns that service's result unchanged. Create, update and delete
 * carry LogRecord annotations whose description expressions read the request body or the id
 * parameter; detail and list are not logged.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.dto.SupervisionWarningDTO;
import com.dravivan.odr.usergateway.service.SupervisionWarningService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import lombok.extern.slf4j.Slf4j;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 监督预警controller层
 */
@Slf4j
@RestController
@Api(value = "监督预警", tags = { "监督预警" })
@RequestMapping("/userGateway/supervisionWarning")
public class SupervisionWarningController {

    // Injected via @Resource and used by every handler, so the controller keeps no state of its
    // own.
    @Resource
    private SupervisionWarningService supervisionWarningService;

    /**
     * 新增接口
     */
    @ApiOperation(value = "新增监督预警", notes = "新增监督预警")
    @RequestMapping(value = "addSupervisionWarning", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'新增监督预警：' + #req.warningName")
    public void addSupervisionWarning(@RequestBody @Valid SupervisionWarningDTO req) {
        // Reached only after the JSON body passes bean validation on SupervisionWarningDTO; the
        // log description takes the warning name from this same body.
        supervisionWarningService.addSupervisionWarning(req);
    }

    /**
     * 修改接口
     */
    @ApiOperation(value = "修改监督预警", notes = "修改监督预警")
    @RequestMapping(value = "updateSupervisionWarning", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'修改监督预警：' + #req.id")
    public void updateSupervisionWarning(@RequestBody @Valid SupervisionWarningDTO req) {
        // Update reuses the create DTO, and its log entry records the request's id rather than its
        // name.
        supervisionWarningService.updateSupervisionWarning(req);
    }

    /**
     * 删除接口
     */
    @ApiOperation(value = "删除监督预警", notes = "删除监督预警")
    @RequestMapping(value = "deleteSupervisionWarning", method = RequestMethod.GET)
    @LogRecord(action = LogActionEnums.DELETE, actionDesc = "'删除监督预警：' + #id")
    public void deleteSupervisionWarning(@RequestParam Long id) {
        // Deletion is a GET taking id as a required query parameter, so a request without id is
        // rejected by Spring before this call.
        supervisionWarningService.deleteSupervisionWarning(id);
    }

    /**
     * 详情接口
     */
    @ApiOperation(value = "监督预警详情", notes = "监督预警详情")
    @RequestMapping(value = "searchSupervisionWarning", method = RequestMethod.GET)
    public SupervisionWarningDTO searchSupervisionWarning(@RequestParam Long id) {
        // Returns whatever the service yields for this id as the JSON response body.
        return supervisionWarningService.searchSupervisionWarning(id);
    }

    /**
     * 列表查询接口
     */
    @ApiOperation(value = "查询监督预警列表", notes = "查询监督预警列表")
    @RequestMapping(value = "listSupervisionWarning", method = RequestMethod.GET)
    public List<SupervisionWarningDTO> listSupervisionWarning() {
        // Takes no filter or paging parameters and returns the service's full list as-is.
        return supervisionWarningService.listSupervisionWarnings();
    }

}
