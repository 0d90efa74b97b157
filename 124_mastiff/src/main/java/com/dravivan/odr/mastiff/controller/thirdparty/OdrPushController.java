/*
 * Exposes nine POST endpoints under /mastiff/odrpush. Each one binds a JSON body to its own
 * request DTO, passes it unchanged to the service method of the same name on
 * OdrPushDatatToCourtService, and returns that APIResult as is. The controller holds no state
 * besides the injected service and does no mapping of its own, so any change in behaviour belongs
 * in the service. Four endpoints mark their body with @Valid and so have bean constraints checked
 * before the service is reached; the other five pass the deserialized body straight through.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.common.utils.ExtrAccessAnnotation;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForCaseEstablishRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForLawConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyForSpecialRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.ApplyFormediatorBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseDelayTimeRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseFeedBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseResultFeedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CodeListRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.UpdateForSpecialRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.topcourt.OdrPushDatatToCourtService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler is declared POST with consumes application/json, so Spring turns away a request
 * with another content type before any handler runs. Every handler also carries
 * ExtrAccessAnnotation with both verifyToken and verifySign set to false.
 */
@RestController
@RequestMapping(value = {"/mastiff/odrpush"})
@Api(tags = "Bodr推送到法院的相关接口")
public class OdrPushController {

    private static final Logger log = LoggerFactory.getLogger(OdrPushController.class);

    // The only collaborator; each handler is a single delegating call to it.
    @Autowired
    private OdrPushDatatToCourtService odrPushDatatToCourtService;

    // Under @Valid a constraint failure raises a binding exception inside Spring, so the service
    // is never called for an invalid body. This is the only handler that also writes an info log
    // on entry.
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "特邀认证申请接口接口", notes = "特邀认证申请接口接口", position = 1, response = APIResult.class)
    @RequestMapping(value = {"/applyForSpecial"}, method = {RequestMethod.POST}, consumes = {"application/json"})
    @ExtrAccessAnnotation(verifyToken = false, verifySign = false)
    public APIResult applyForSpecial(@RequestBody @Valid ApplyForSpecialRequestDTO applyForSpecialRequestDTO) {
        log.info("进入特邀认证申请接口接口------------------");
        return odrPushDatatToCourtService.applyForSpecial(applyForSpecialRequestDTO);
    }

    // Validated the same way as applyForSpecial, but returns the service result without logging.
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "特邀认证修改申请接口", notes = "特邀认证修改申请接口", position = 2, response = APIResult.class)
    @RequestMapping(value = {"/updateForSpecial"}, method = {RequestMethod.POST}, consumes = {"application/json"})
    @ExtrAccessAnnotation(verifyToken = false, verifySign = false)
    public APIResult updateForSpecial(@RequestBody @Valid UpdateForSpecialRequestDTO updateForSpecialRequestDTO) {
        return odrPushDatatToCourtService.updateForSpecial(updateForSpecialRequestDTO);
    }

    // Validated with @Valid as well, then handed to the service unchanged.
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "接受案件反馈接口", notes = "接受案件反馈接口", position = 3, response = APIResult.class)
    @RequestMapping(value = {"/caseFeedBack"}, method = {RequestMethod.POST}, consumes = {"application/json"})
    @ExtrAccessAnnotation(verifyToken = false, verifySign = false)
    public APIResult caseFeedBack(@RequestBody @Valid CaseFeedBackRequestDTO caseFeedBackRequestDTO) {
        return odrPushDatatToCourtService.caseFeedBack(caseFeedBackRequestDTO);
    }

    // Has no @Valid, so any body that parses as JSON reaches the service even if its fields break
    // constraints declared on the DTO. Checks for this endpoint have to happen in the service.
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "调解期限延长接口", notes = "调解期限延长接口", position = 4, response = APIResult.class)
    @RequestMapping(value = {"/caseDelayTime"}, method = {RequestMethod.POST}, consumes = {"application/json"})
    @ExtrAccessAnnotation(verifyToken = false, verifySign = false)
    public APIResult caseDelayTime(@RequestBody CaseDelayTimeRequestDTO caseDelayTimeRequestDTO) {
        return odrPushDatatToCourtService.caseDelayTime(caseDelayTimeRequestDTO);
    }

    // The parameter is named after the feedback DTO, but its type is CaseResultFeedRequestDTO. It
    // is validated and then passed to caseResultFeed, not caseFeedBack.
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "反馈调解结果接口请求参数", notes = "反馈调解结果接口请求参数", position = 5, response = APIResult.class)
    @RequestMapping(value = {"/caseResultFeed"}, method = {RequestMethod.POST}, consumes = {"application/json"})
    @ExtrAccessAnnotation(verifyToken = false, verifySign = false)
    public APIResult caseResultFeed(@RequestBody @Valid CaseResultFeedRequestDTO caseFeedBackRequestDTO) {
        return odrPushDatatToCourtService.caseResultFeed(caseFeedBackRequestDTO);
    }

    // Unvalidated like caseDelayTime; the deserialized body goes straight to the service.
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "申请出具调解书接口", notes = "申请出具调解书接口", position = 6, response = APIResult.class)
    @RequestMapping(value = {"/applyFormediatorBook"}, method = {RequestMethod.POST}, consumes = {"application/json"})
    @ExtrAccessAnnotation(verifyToken = false, verifySign = false)
    public APIResult applyFormediatorBook(@RequestBody ApplyFormediatorBookRequestDTO applyFormediatorBookRequestDTO) {
        return odrPushDatatToCourtService.applyFormediatorBook(applyFormediatorBookRequestDTO);
    }

    // Unvalidated, so the service receives the body exactly as Jackson bound it, with absent
    // fields left null.
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "申请司法确认接口", notes = "申请司法确认接口", position = 7, response = APIResult.class)
    @RequestMapping(value = {"/applyForLawConfirm"}, method = {RequestMethod.POST}, consumes = {"application/json"})
    @ExtrAccessAnnotation(verifyToken = false, verifySign = false)
    public APIResult applyForLawConfirm(@RequestBody ApplyForLawConfirmRequestDTO applyForLawConfirmRequestDTO) {
        return odrPushDatatToCourtService.applyForLawConfirm(applyForLawConfirmRequestDTO);
    }

    // Unvalidated; returns whatever APIResult the service builds for the establishment request.
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "立案申请接口", notes = "立案申请接口", position = 8, response = APIResult.class)
    @RequestMapping(value = {"/applyForCaseEstablish"}, method = {RequestMethod.POST}, consumes = {"application/json"})
    @ExtrAccessAnnotation(verifyToken = false, verifySign = false)
    public APIResult applyForCaseEstablish(@RequestBody ApplyForCaseEstablishRequestDTO applyForCaseEstablishRequestDTO) {
        return odrPushDatatToCourtService.applyForCaseEstablish(applyForCaseEstablishRequestDTO);
    }

    // Although this only fetches code tables, it is a POST with a JSON body like the rest, so the
    // lookup criteria travel in CodeListRequestDTO rather than in the query string.
    @SuppressWarnings("rawtypes")
    @ApiOperation(value = "获取最高院的相关代码表", notes = "获取最高院的相关代码表", position = 8, response = APIResult.class)
    @RequestMapping(value = {"/codelist"}, method = {RequestMethod.POST}, consumes = {"application/json"})
    @ExtrAccessAnnotation(verifyToken = false, verifySign = false)
    public APIResult codelist(@RequestBody CodeListRequestDTO codeListRequestDTO) {
        return odrPushDatatToCourtService.codelist(codeListRequestDTO);
    }
}
