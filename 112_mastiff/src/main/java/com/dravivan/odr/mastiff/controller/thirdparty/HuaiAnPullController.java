/*
 * Exposes one POST endpoint that hands a case id and the caller's cType header to
 * HuaiAnServiceImpl.getCaseDetailPage and wraps whatever it returns in a successful APIResult.
 * Nothing is checked or mapped here, so exceptions from the service propagate out of the
 * controller.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.thirty.huaian.impl.HuaiAnServiceImpl;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/huaiAnPull")
@RestController
@Api(value = "淮安controller", tags = { "淮安controller" })
public class HuaiAnPullController {

    private static final Logger log = LoggerFactory.getLogger(HuaiAnPullController.class);

    @Resource
    private HuaiAnServiceImpl huaiAnService;

    /**
     * 案件详情页面跳转
     */
    @RequestMapping(value = "getCaseDetailPage", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "医患案件详情跳转接口", notes = "医患案件详情跳转接口")
    public APIResult getCaseDetailPage(Long caseId,
                                       @RequestHeader(value = "cType", required = true) CTypeEnums cType){
        // caseId has no annotation, so Spring binds it from a request parameter and passes null
        // when it is absent. cType is a required header, so a request without it is rejected
        // before this line runs.
        return APIResult.success(huaiAnService.getCaseDetailPage(caseId,cType));
    }
}
