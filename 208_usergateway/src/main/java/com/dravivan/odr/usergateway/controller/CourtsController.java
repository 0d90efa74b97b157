/*
 * Exposes court lookups by forwarding each request body or path id to CourtsServiceApi and
 * unwrapping the DubboResult. Any unsuccessful result fails the AssertUtils check as
 * ILLEGAL_PARAMETER, carrying the remote message. The list and judge endpoints return the PageInfo
 * as is, while the detail endpoint wraps the court in APIResult.success.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.CourtsServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CourtsListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.JudgeDetailsListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtsResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 法院查询
 */
@RestController
@Api(value = "法院", tags = {"法院"})
@RequestMapping(value = "/userGateway/courts")
public class CourtsController {

  @Autowired
  private CourtsServiceApi courtsServiceApi;

  @ResponseBody
  @RequestMapping(value = "courts", method = RequestMethod.POST)
  @ApiOperation(value = "法院列表", notes = "法院对应法官列表")
  public PageInfo getCourtsList(@RequestBody CourtsListReqDTO courtsListReqDTO) {
    // The courts list body goes to the service without @Valid, so only the judge-details request
    // passes bean validation first.
    DubboResult<PageInfo> pageinfo = courtsServiceApi.getCourtsList(courtsListReqDTO);
    AssertUtils.assertTrue(pageinfo.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, pageinfo.getMessage());
    return pageinfo.getData();
  }

  // This overload shares the name getCourtsList but takes a path variable. Spring prefers the
  // literal courts and judgeDetails paths over this template, so those two names are never bound
  // as a courtId.
  @ResponseBody
  @RequestMapping(value = "/{courtId}", method = RequestMethod.POST)
  @ApiOperation(value = "法院详情", notes = "法院详情")
  public APIResult getCourtsList(@PathVariable String courtId) {
    DubboResult<CourtsResDTO> dtoDubboResult = courtsServiceApi.getCourt(courtId);
    AssertUtils.assertTrue(dtoDubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dtoDubboResult.getMessage());
    return APIResult.success(dtoDubboResult.getData());
  }

  @ResponseBody
  @RequestMapping(value = "judgeDetails", method = RequestMethod.POST)
  @ApiOperation(value = "法院对应法官列表", notes = "法院对应法官列表")
  public PageInfo getJudgeDetails(@RequestBody @Valid JudgeDetailsListReqDTO judgeDetailsListReqDTO) {
    // The judge list is looked up from the validated request and, like the courts list, returned
    // as the untyped PageInfo from the remote call.
    DubboResult<PageInfo> pageinfo = courtsServiceApi.getCourtsDetails(judgeDetailsListReqDTO);
    AssertUtils.assertTrue(pageinfo.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, pageinfo.getMessage());
    return pageinfo.getData();
  }
}
