/*
 * Exposes a POST endpoint that takes a case id as a request parameter, hands it to the industry
 * mediation service for pushing, and answers with a success result.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.thirty.zaltanex.IndustryMediateService;
import com.dravivan.odr.referee.api.zaltanex.ZaltanexIndustryApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新视云-行业调解 相关接口
 */
@RequestMapping("/mastiff/industry/")
@RestController
@Api(value = "新视云-行业调解", tags = { "新视云-行业调解" })
public class ZaltaNexIndustryPushController {

    /**
     * 定义日志对象
     */
    private static final Logger log = LoggerFactory.getLogger(ZaltaNexIndustryPushController.class);

    @Autowired
    IndustryMediateService industryMediateService;
    @Autowired
    ZaltanexIndustryApi zaltanexIndustryApi;

    // The path joins the class-level "/mastiff/industry/" prefix, so the full route is
    // /mastiff/industry/pashCase.
    @PostMapping("pashCase")
    @ApiOperation(value = "推送行业调解案件", notes = "推送行业调解案件")
    public APIResult pashIndustryCase(@RequestParam("caseId") Long caseId) {
        // An exception from the service leaves this method before the return, so success is sent
        // only when the call completes.
        industryMediateService.pashIndustryCase(caseId);
        return APIResult.success();
    }

}
