/*
 * Exposes HTTP endpoints under /mastiff/financial for financial-category cases, each passing its
 * input straight to ExtraInterfaceService and wrapping the outcome in APIResult.success. Review
 * pass and review fail share one service method, updateExamineResult, and differ only in the
 * ExamineStatusEnum index they hand it. The controller holds no state besides the injected service
 * and itself imposes no order on the calls.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FinancialPageQueryRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReviewPassRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SmsNoticeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.financial.GetSettlementRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinancialDetailsResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinancialPageResponseDTO;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceService;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.enums.ExamineStatusEnum;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/financial")
@RestController
public class FinancialCaseController {

    private static final Logger log = LoggerFactory.getLogger(FinancialCaseController.class);

    @Resource
    private ExtraInterfaceService extraInterfaceService;


    @ApiOperation(value = "金融类案件查询", notes = "金融类案件查询")
    @RequestMapping(value = "/getExamineMessage", method = RequestMethod.POST)
    public APIResult getExamineMessage(
            @RequestBody FinancialPageQueryRequestDTO financialPageQueryRequestDTO) {
        // The service call runs before the log line, so a request is logged only when the lookup
        // returns without throwing; the page DTO goes back as the success payload unchanged.
        FinancialPageResponseDTO financialPageResponseDTO = extraInterfaceService.getExamineMessage(financialPageQueryRequestDTO);
        log.info("FinancialPageQueryRequestDTO={}", financialPageQueryRequestDTO);
        return APIResult.success(financialPageResponseDTO);
    }

    @ApiOperation(value = "金融类案件审核通过", notes = "金融类案件审核通过")
    @RequestMapping(value = "/reviewPass", method = RequestMethod.POST)
    public APIResult reviewPass(@RequestBody ReviewPassRequestDTO reviewPassRequestDTO) {

        // Pass and fail differ only in the status index given to updateExamineResult: REVIEW_PASS
        // here, REVIEW_NO_PASS in reviewNoPass below.
        extraInterfaceService.updateExamineResult(reviewPassRequestDTO,ExamineStatusEnum.REVIEW_PASS.getIndex());
        log.info("reviewPassRequestDTO={}", reviewPassRequestDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "金融类案件不审核通过", notes = "金融类案件不审核通过")
    @RequestMapping(value = "/reviewNoPass", method = RequestMethod.POST)
    public APIResult reviewNoPass(@RequestBody ReviewPassRequestDTO reviewPassRequestDTO) {
        extraInterfaceService.updateExamineResult(reviewPassRequestDTO,ExamineStatusEnum.REVIEW_NO_PASS.getIndex());
        log.info("reviewPassRequestDTO={}", reviewPassRequestDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "金融类案件获取详情", notes = "金融类案件获取详情")
    @RequestMapping(value = "/getCaseDetails", method = RequestMethod.GET)
    public APIResult getCaseDetails(@RequestParam(value = "lawCaseId") Long lawCaseId) {
        // lawCaseId is a required request parameter, so Spring rejects a request that lacks it
        // before this method runs.
        FinancialDetailsResponseDTO caseDetails = extraInterfaceService.getCaseDetails(lawCaseId);
        log.info("lawCaseId={}", lawCaseId);
        return APIResult.success(caseDetails);
    }

    @ApiOperation(value = "金融类案件短信通知", notes = "金融类案件短信通知")
    @RequestMapping(value = "/smsNotice", method = RequestMethod.POST)
    public APIResult smsNotice(@RequestBody SmsNoticeRequestDTO requestDTO){
        // Unlike the other endpoints here nothing is logged, and success is returned as soon as
        // the service call completes.
        extraInterfaceService.smsNotice(requestDTO);
        return APIResult.success();
    }

    @ApiOperation(value = "金融类短链接查看通知书", notes = "金融类短链接查看通知书")
    @RequestMapping(value = "/getSettlement", method = RequestMethod.POST)
    public APIResult getSettlement(@RequestBody @Valid GetSettlementRequestDTO requestDTO){
        // This is the only endpoint in this controller whose body is checked with @Valid before
        // the service is called; the material list is returned as is.
        List<CaseMaterialResDTO> result = extraInterfaceService.getSettlement(requestDTO);
        return APIResult.success(result);
    }
}
