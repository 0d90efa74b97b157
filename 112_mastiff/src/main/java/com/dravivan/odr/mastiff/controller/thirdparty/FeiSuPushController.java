/*
 * Takes a case id from a POST request and has PushFeiSuService send either the case data or a
 * status message for it to the third party. The controller only delegates and always answers with
 * an empty APIResult.success. Any exception from the service propagates instead of producing that
 * success.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.thirty.feisu.PushFeiSuService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推送相关数据到第三方
 */
@RequestMapping(value = "/mastiff/feiSu/")
@RestController
public class FeiSuPushController {

    private static final Logger log = LoggerFactory.getLogger(FeiSuPushController.class);

    @Resource
    private PushFeiSuService pushFeiSuService;

    /**
     * 将指定案件推送到第三方
     *
     * @param caseId 案件id
     */
    @ApiOperation(value = "推送数据到第三方", notes = "推送数据到第三方")
    @PostMapping("/pushData")
    public APIResult pushData(@RequestParam("caseId") Long caseId, String mediationType) {
        // caseId is required and must parse as a Long, or Spring rejects the request.
        // mediationType is an optional request parameter and is forwarded as null when missing.
        pushFeiSuService.pushCaseById(caseId, mediationType);
        return APIResult.success();
    }

    /**
     * 将指定案件的状态推送到第三方
     *
     * @param caseId 案件id
     */
    @ApiOperation(value = "推送案件状态到第三方", notes = "推送案件状态到第三方")
    @PostMapping("/updateStatus")
    public APIResult updateStatus(@RequestParam("caseId") Long caseId, String message) {
        // The status message is an optional request parameter, so it may be null. Success is
        // returned only after pushCaseStatus completes without throwing.
        pushFeiSuService.pushCaseStatus(caseId, message);
        return APIResult.success();
    }
}
