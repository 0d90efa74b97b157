/*
 * Receives case-progress edits, deletions and batch syncs under /mastiff/caseProgress and forwards
 * each validated body to CaseProgressService. Each handler ignores any value the service returns
 * and answers with an empty success once the call completes. If the service throws, the method
 * exits without building that response.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseProgressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseProgressRequestDTO;
import com.dravivan.odr.mastiff.service.client.CaseProgressService;
import com.dravivan.odr.referee.dto.requestdto.BatchSyncCaseProgressReqDTO;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName: CaseWorkProgressController
 * @Description: 工作进度
 */
@RequestMapping("/mastiff/caseProgress")
@RestController
public class CaseWorkProgressController {

    /**
     * The single delegate for all three endpoints; the controller keeps no other state.
     */
    @Resource
    private CaseProgressService caseProgressService;

    @ApiOperation(value = "新增或修改案件进度", notes = "新增或修改案件进度")
    @RequestMapping(value = "/editCaseProgress", method = RequestMethod.POST)
    public APIResult editCaseProgress(@RequestBody @Valid EditCaseProgressRequestDTO dto) {
        // Create and update go through one service call, and this controller does not tell the two
        // apart.
        this.caseProgressService.editCaseProgress(dto);
        return APIResult.success();
    }

    @ApiOperation(value = "同步相同类型的案件进度", notes = "同步相同类型的案件进度")
    @PostMapping("/batchSync")
    public APIResult batchSyncCaseProgress(@RequestBody @Valid BatchSyncCaseProgressReqDTO reqDto) {
        // The sync request DTO comes from the referee module, not from this module's request DTOs.
        this.caseProgressService.batchSyncCaseProgress(reqDto);
        return APIResult.success();
    }

    @ApiOperation(value = "删除案件进度", notes = "删除案件进度")
    @RequestMapping(value = "/deleteCaseProgress", method = RequestMethod.POST)
    public APIResult deleteCaseProgress(@RequestBody @Valid DeleteCaseProgressRequestDTO dto) {
        this.caseProgressService.deleteCaseProgress(dto);
        return APIResult.success();
    }


}
