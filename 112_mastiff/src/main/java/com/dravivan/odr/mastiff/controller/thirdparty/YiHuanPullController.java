/*
 * Exposes three POST endpoints under /mastiff/yiHuanPull that pass request data straight to the
 * injected service and wrap each returned value in a success result. The controller keeps no state
 * of its own; Spring binds the cType header to CTypeEnums, and a missing header rejects the
 * request before the service is called.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.mastiff.service.thirty.yihuan.YiHuanService;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/yiHuanPull")
@RestController
@Api(value = "医患controller", tags = {"医患controller"})
public class YiHuanPullController {
    private static final Logger log = LoggerFactory.getLogger(YiHuanPullController.class);
    @Resource
    private YiHuanService yiHuanService;

    // Only the client-type header is passed on; no request body is read here.
    @RequestMapping(value = "checkAndCaseRegister", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "医患登记跳转接口", notes = "医患登记跳转接口")
    public APIResult checkAndCaseRegister(
            @RequestHeader(value = "cType", required = true) CTypeEnums cType
    ) {
        return APIResult.success(yiHuanService.checkAndCaseRegister(cType));
    }

    // status carries no binding annotation, so Spring treats it as an optional request parameter
    // and passes null when it is absent; paging values come from the JSON body.
    @RequestMapping(value = "caseList", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "医患案件列表", notes = "医患案件列表")
    public APIResult caseList(
            @RequestBody PageQuery pageQuery,
            String status
    ) {
        return APIResult.success(yiHuanService.caseList(pageQuery.getPageIndex(), pageQuery.getPageSize(), status));
    }

    // caseId is likewise an optional request parameter and may reach the service as null.
    @RequestMapping(value = "getCaseDetailPage", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "医患案件详情跳转接口", notes = "医患案件详情跳转接口")
    public APIResult getCaseDetailPage(
            Long caseId,
            @RequestHeader(value = "cType", required = true) CTypeEnums cType
    ) {
        return APIResult.success(yiHuanService.getCaseDetailPage(caseId, cType));
    }
}
