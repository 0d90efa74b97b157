/*
 * Declares three POST endpoints under /userGateway/resuourceanalysis, for a resource outline,
 * service-organization statistics and service-person statistics; each takes the raw servlet
 * request and response and returns null.
 */
package com.dravivan.odr.usergateway.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "资源分析", tags = "资源分析")
@RequestMapping("/userGateway/resuourceanalysis")
public class ResourceAnalysisController {

    @PostMapping("getresourceoutline")
    @ApiOperation(value = "资源概要", notes = "资源概要")
    public Object getResourceOutline(HttpServletRequest request, HttpServletResponse response) {
        // A null return from a @RestController method leaves the response body empty; the two
        // endpoints below behave the same way.
        return null;
    }


    @PostMapping("getserviceoriganizationstatistics")
    @ApiOperation(value = "服务机构统计", notes = "服务机构统计")
    public Object getServiceOrganizationStatistics(HttpServletRequest request, HttpServletResponse response) {
        return null;
    }


    @PostMapping("getservicepersonstatistics")
    @ApiOperation(value = "服务人员统计", notes = "服务人员统计")
    public Object getServicePersonStatistics(HttpServletRequest request, HttpServletResponse response) {
        return null;
    }


}
