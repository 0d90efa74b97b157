/*
 * Maps three POST endpoints straight onto EvaluateService. One receives an evaluation-report
 * callback and returns nothing. The other two submit an evaluation request and list evaluations,
 * passing the service's APIResult back unchanged. None of the bodies is marked @Valid, so no bean
 * validation runs before the service is called.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvaluateCallBackRequestDTO;
import com.dravivan.odr.mastiff.service.client.EvaluateService;
import com.dravivan.odr.referee.dto.requestdto.EvaluateApplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateListReqDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/evaluate")
@RestController
public class EvaluateController {

    private static final Logger log = LoggerFactory.getLogger(EvaluateController.class);

    @Resource
    private EvaluateService evaluateService;

    @PostMapping(value = "/saveEvaluateReport")
    public void saveEvaluateReport(@RequestBody EvaluateCallBackRequestDTO dto) {
        // The whole callback DTO is logged through its toString before processing, so the payload
        // is recorded even if the service call then fails.
        log.info("易判评估报告回调:{}", dto);
        // With a void return, a successful callback gets an empty body. A failure surfaces through
        // the shared exception handler.
        evaluateService.callBack(dto);
    }

    @PostMapping(value = "/applyEvaluateReport")
    public APIResult applyEvaluateReport(@RequestBody EvaluateApplyReqDTO dto) {
        return evaluateService.saveEvaluate(dto);
    }

    @PostMapping(value = "/getEvaluateList")
    public APIResult getEvaluateList(@RequestBody EvaluateListReqDTO req) {
        return evaluateService.selectEvaluateList(req);
    }
}
