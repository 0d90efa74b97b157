/*
 * Serves a GET endpoint under /mastiff/case/statistics that passes an optional month string to the
 * case service's statistics call and replies with an empty success result, so callers get no
 * computed data back.
 */
package com.dravivan.odr.mastiff.controller.total;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "案件统计", tags = {"案件统计"})
@RequestMapping(value = "/mastiff/case")
@RestController
public class TotalController {

    private static final Logger log = LoggerFactory.getLogger(TotalController.class);

    // Injected by the container; every request on this controller delegates to this one service.
    @Resource
    private CaseDubboService caseDubboService;

    @ApiOperation(value = "案件统计-表格", notes = "案件统计-表格")
    @GetMapping(value = "/statistics", produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult saveCase(
            @RequestParam(value = "date", required = false) @ApiParam("汇总月份时间eg：2021-04") @Validated String date) {
        caseDubboService.statistics(date);
        // The response carries null data and is reached only if the statistics call returns
        // without throwing.
        return APIResult.success(null);
    }

}
