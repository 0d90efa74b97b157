/*
 * Exposes two POST endpoints that let a client jump to the DaoJiao system: one asks DaojiaoService
 * for a login URL, the other for a case-detail page. Each reads the client type from the required
 * "cType" header, which Spring converts to CTypeEnums by constant name. A missing or unmatched
 * header rejects the request before any service call. Whatever the service returns is wrapped
 * unchanged in APIResult.success.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.thirty.daojiao.DaojiaoService;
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

/**
 * 道交跳转接口
 */
@RequestMapping(value = "/mastiff/daoJiaoPull")
@RestController
@Api(value = "道交controller", tags = { "道交controller" })
public class DaoJiaoPullController {

  private static final Logger log = LoggerFactory.getLogger(DaoJiaoPullController.class);

  @Resource
  private DaojiaoService daojiaoService;

  // The result depends only on the client type, since no body or parameters are read; the
  // service's value is passed straight through as the success payload.
  @RequestMapping(value = "getLoginUrl", method = RequestMethod.POST)
  @ResponseBody
  @ApiOperation(value = "道交登录跳转接口", notes = "道交登录跳转接口")
  public APIResult getLoginUrl(@RequestHeader(value = "cType", required = true) CTypeEnums cType) {
    return APIResult.success(daojiaoService.getLoginUrl(cType));
  }
  
  // caseId has no annotation, so Spring binds it from a request parameter of the same name and
  // treats it as optional. If it is absent, null reaches getCaseDetailPage.
  @RequestMapping(value = "getCaseDetail", method = RequestMethod.POST)
  @ResponseBody
  @ApiOperation(value = "道交案件详情跳转接口", notes = "医患案件详情跳转接口")
  public APIResult getCaseDetailPage(String caseId, @RequestHeader(value = "cType", required = true) CTypeEnums cType) {
    return APIResult.success(daojiaoService.getCaseDetailPage(caseId, cType));
  }
}
