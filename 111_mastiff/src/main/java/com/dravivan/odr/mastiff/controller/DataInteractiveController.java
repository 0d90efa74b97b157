/*
 * Exposes four POST endpoints under /mastiff/dataInteractive. Each endpoint logs the incoming
 * request body and passes it straight to DataInteractiveService, which does all the work. The two
 * query endpoints return paged data, but only getTdhDispatchRecord wraps it in an APIResult
 * envelope. The two collect-and-report endpoints answer APIResult.success(true) once the service
 * call returns. Any exception thrown by the service propagates out of the controller, so no
 * success result is sent for it.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.service.thirty.odr.DataInteractiveService;
import com.dravivan.odr.referee.dto.requestdto.RefereeInfoCollectSyncReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhDispatchRecordResDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserInfoCollectSyncReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description：数据交互控制器
 */
@Api(value = "数据交互控制器", tags = "数据交互控制器")
@RequestMapping("/mastiff/dataInteractive")
@RestController
public class DataInteractiveController {

    private static final Logger log = LoggerFactory.getLogger(DataInteractiveController.class);

    /**
     * The controller's only dependency, and it holds no other state, so the endpoints share
     * nothing between requests.
     */
    @Resource
    private DataInteractiveService dataInteractiveService;

    /**
     * @description 查询通达海分发的案件数量
     */
    @ApiOperation(value = "查询通达海分发的案件数量", notes = "查询通达海分发的案件数量")
    @RequestMapping(value = "/queryTdhDispatchCount", method = {RequestMethod.POST})
    public PageInfo<TdhCountResDTO> queryTdhDispatchCount(@RequestBody TdhCountReqDTO tdhCountReqDTO) {
        log.info("======DataInteractiveController======queryTdhDispatchCount()======{}" + tdhCountReqDTO);
        // The response body is the bare PageInfo rather than an APIResult, so callers of this
        // endpoint parse a different shape than for the other three.
        return dataInteractiveService.queryTdhDispatchCount(tdhCountReqDTO);
    }

    /**
     * 获取通达海引调数据
     *
     * @param reqDTO - 请求参数
     */
    @ApiOperation(value = "获取通达海引调数据", notes = "获取通达海引调数据")
    @RequestMapping(value = "/getTdhDispatchRecord", method = {RequestMethod.POST})
    public APIResult getTdhDispatchRecord(@RequestBody TdhDispatchRecordReqDTO reqDTO) {
        log.info("======DataInteractiveController======getTdhDispatchRecord()======{}" + reqDTO);
        PageInfo<TdhDispatchRecordResDTO> pageInfo = dataInteractiveService.getTdhDispatchRecord(reqDTO);
        // Here the same kind of paged result is wrapped in APIResult.success, unlike
        // queryTdhDispatchCount above.
        return APIResult.success(pageInfo);
    }

    /**
     * 广互案件信息采集上报
     *
     * @param reqDTO - 请求参数
     */
    @ApiOperation(value = "广互案件信息采集上报", notes = "广互案件信息采集上报")
    @RequestMapping(value = "/caseInfoCollectSynchro", method = {RequestMethod.POST})
    public APIResult caseInfoCollectSynchro(@RequestBody RefereeInfoCollectSyncReqDTO reqDTO) {
        // Logs only how many case records arrived, not their contents. The conditional yields 0
        // when reqDTO is null or its case list is null or empty, so this log call cannot itself
        // throw. A body with three case entries logs size = 3.
        log.info("======DataInteractiveController======caseInfoCollectSynchro()======size = {}", null == reqDTO || CollectionUtils.isEmpty(reqDTO.getCaseInfos()) ? 0 : reqDTO.getCaseInfos().size());
        dataInteractiveService.caseInfoCollectSynchro(reqDTO);
        // Reached only if the service returned normally; a thrown exception skips this and is
        // turned into an error body by the exception-handling advice.
        return APIResult.success(true);
    }

    /**
     * 广互人员机构信息采集上报
     *
     * @param reqDTO - 请求参数
     */
    @ApiOperation(value = "广互人员机构信息采集上报", notes = "广互人员机构信息采集上报")
    @RequestMapping(value = "/orgInfoCollectSynchro", method = {RequestMethod.POST})
    public APIResult orgInfoCollectSynchro(@RequestBody UserInfoCollectSyncReqDTO reqDTO) {
        // Unlike the case sync endpoint, this logs the whole request object.
        log.info("======DataInteractiveController======orgInfoCollectSynchro()======req = {}", reqDTO);
        dataInteractiveService.orgInfoCollectSynchro(reqDTO);
        return APIResult.success(true);
    }

}
