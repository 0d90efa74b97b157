/*
 * Offers one maintenance endpoint that has RepairCaseHandlerService sync the latest evidence file
 * records into the database. It takes no input. It answers with a fixed success message whenever
 * the service call returns without throwing.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.client.RepairCaseHandlerService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@SuppressWarnings("rawtypes")
@Controller
@Api(value = "修复引调案件出现的问题controller", tags = {"修复引调案件出现的问题controller"})
@RequestMapping(value = "/mastiff/repairCaseHandler")
public class RepairCaseHandlerController {

    private static final Logger log = LoggerFactory.getLogger(RepairCaseHandlerController.class);

    @Autowired
    private RepairCaseHandlerService repairCaseHandlerService;

    @ApiOperation(value = "引调证据下载异常后同步最新的文件记录到数据库", notes = "引调证据下载异常后同步最新的文件记录到数据库")
    @RequestMapping(value = "/syncLastestEvidence", method = RequestMethod.GET)
    @ResponseBody
    public APIResult syncLastestEvidence() {
        repairCaseHandlerService.syncLastestEvidence();
        return APIResult.success("同步成功");
    }

}
