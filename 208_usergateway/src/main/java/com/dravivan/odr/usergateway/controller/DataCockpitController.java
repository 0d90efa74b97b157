/*
 * REST endpoints for dashboard statistics, all mapped as POST and all returning the APIResult
 * built by DataCockpitService unchanged. Some take no input, while the case-type, cause,
 * success-rate and Hainan endpoints pass a DataCockpitRequestDTO body through to the service
 * without validation. The controller holds no state and adds no logic of its own, so any change to
 * what a figure means belongs in the service.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.dto.requestdto.DataCockpitRequestDTO;
import com.dravivan.odr.usergateway.service.DataCockpitService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *
 *
 * @description 数据驾驶舱
 */
@RestController
@RequestMapping("/userGateway/dataCockpit")
@Api("数据驾驶舱")
public class DataCockpitController {

    /**
     * Declared but not used by any handler here.
     */
    private static final Logger log = LoggerFactory.getLogger(DataCockpitController.class);
    /**
     * Package-private and injected by the container; every endpoint below is a single call on it.
     */
    @Resource
    DataCockpitService dataCockpitService;

    /**
     *
     * 纠纷受理
     *
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = "纠纷受理", notes = "纠纷受理")
    @PostMapping("disputeAcceptance")
    public APIResult disputeAcceptance() {
        // Takes no request body, so the result depends only on what the service reads itself; the
        // resources, result, total, area and world-map endpoints follow the same no-input pattern.
        return dataCockpitService.disputeAcceptance();
    }

    /**
     *
     * 解纷资源
     *
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = "解纷资源", notes = "解纷资源")
    @PostMapping("disputeResources")
    public APIResult disputeResources() {
        return dataCockpitService.disputeResources();
    }

    /**
     *
     * 解纷结果
     *
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = "解纷结果", notes = "解纷结果")
    @PostMapping("disputeResult")
    public APIResult disputeResult() {
        return dataCockpitService.disputeResult();
    }

    /**
     *
     * 总计
     *
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = "总计", notes = "总计")
    @PostMapping("total")
    public APIResult total() {
        return dataCockpitService.total();
    }

    /**
     *
     * 各类型受理统计
     *
     * @param dto 实体dto
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = "各类型受理统计", notes = "各类型受理统计")
    @PostMapping("caseType")
    public APIResult caseType(@RequestBody DataCockpitRequestDTO dto) {
        // The filter body is bound without @Valid, so missing or out-of-range fields reach the
        // service unchecked.
        return dataCockpitService.caseType(dto);
    }

    /**
     *
     * 各案由受理统计
     *
     * @param dto 实体dto
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = " 各案由受理统计", notes = " 各案由受理统计")
    @PostMapping("causeType")
    public APIResult causeType(@RequestBody DataCockpitRequestDTO dto) {
        // Takes the same request type as the case-type count, so one filter object from the client
        // can drive both charts.
        return dataCockpitService.causeType(dto);
    }

    /**
     *
     * 各类型解纷成功率
     *
     * @param dto 实体dto
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = " 各类型解纷成功率", notes = " 各类型解纷成功率")
    @PostMapping("caseTypeSuccess")
    public APIResult caseTypeSuccess(@RequestBody DataCockpitRequestDTO dto) {
        // The success-rate counterpart of the case-type count, taking the same DTO.
        return dataCockpitService.caseTypeSuccess(dto);
    }

    /**
     *
     * 各案由解纷成功率
     *
     * @param dto 实体dto
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = " 各案由解纷成功率", notes = " 各案由解纷成功率")
    @PostMapping("causeTypeSuccess")
    public APIResult causeTypeSuccess(@RequestBody DataCockpitRequestDTO dto) {
        // The success-rate counterpart of the cause count; the body is passed through as is.
        return dataCockpitService.causeTypeSuccess(dto);
    }

    /**
     *
     * 涉案对象地域分布
     *
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = " 涉案对象地域分布", notes = " 涉案对象地域分布")
    @PostMapping("area")
    public APIResult area() {
        // Takes no filter, unlike the Hainan map endpoint below.
        return dataCockpitService.area();
    }

    /**
     *
     * 世界地图受理案件数
     *
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = "世界地图受理案件数", notes = "世界地图受理案件数")
    @PostMapping("getInternationalNum")
    public APIResult getInternationalNum() {
        // The world-map count takes no input, while the Hainan map count takes a filter DTO.
        return dataCockpitService.getInternationalNum();
    }


    /**
     *
     * 海南地图
     *
     * @param dto 实体dto
     * @return com.dravivan.framework.domain.APIResult
     */
    @ApiOperation(value = "海南地图", notes = " 海南地图")
    @PostMapping("getHaiNanNum")
    public APIResult getHaiNanNum(@RequestBody DataCockpitRequestDTO dto) {
        // The body is forwarded unvalidated; any narrowing of the Hainan figures happens in the
        // service.
        return dataCockpitService.getHaiNanNum(dto);
    }
}
