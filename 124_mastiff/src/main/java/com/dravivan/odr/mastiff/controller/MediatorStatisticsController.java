/*
 * Serves mediator statistics through two POST endpoints, each limited by the Access annotation to
 * org-manager and super-admin roles. Both take the same request DTO and pass it to
 * MediatorStatisticsService. The list endpoint wraps the service result in APIResult.success,
 * while the export endpoint first sets download headers and then lets the service write an .xlsx
 * workbook straight into the servlet output stream.
 */
package com.dravivan.odr.mastiff.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediatorCaseCountRequestDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.backend.referee.MediatorStatisticsService;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "调解员统计", tags = "调解员统计")
@RequestMapping("/mastiff/mediatorStatistics")
@RestController
public class MediatorStatisticsController {

    private static final Logger log = LoggerFactory.getLogger(MediatorStatisticsController.class);

    @Resource
    private MediatorStatisticsService mediatorStatisticsService;

    @PostMapping("/list")
    @ApiOperation("调解员统计")
    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.SUPER_ADMIN})
    public APIResult mediatorStatisticsList(@RequestBody MediatorCaseCountRequestDTO reqDTO) {
        // Logs the request body as pretty-printed JSON before delegating.
        log.info("MediatorCaseCountRequestDTO入参:{}", JSON.toJSONString(reqDTO, true));
        return APIResult.success(mediatorStatisticsService.mediatorStatisticsList(reqDTO));
    }

    @PostMapping("/export")
    @ApiOperation("调解员统计")
    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.SUPER_ADMIN})
    public void exportMediatorStatisticsList(@RequestBody MediatorCaseCountRequestDTO reqDTO, HttpServletResponse response) {

        String fileName = "机构调解员统计表";
        // Headers must be set before the service writes to the output stream, because once the
        // response is committed header changes no longer take effect.
        setHead(response, fileName+".xlsx");
        try {
            mediatorStatisticsService.exportMediatorStatisticsList(reqDTO, response.getOutputStream());
        } catch (IOException e) {
            // An IOException is only printed, and the method still returns normally with no error
            // body.
            e.printStackTrace();
        }
    }



    public void setHead(HttpServletResponse response, String sheetName) {
        response.setCharacterEncoding("UTF-8");
        response.setContentType("multipart/form-data");
        // The name is URL-encoded as UTF-8 so the Chinese file name survives the header, with
        // spaces encoded as '+'.
        response.setHeader("Content-Disposition", "attachment;fileName=" + URLEncoder.encode(sheetName, StandardCharsets.UTF_8));
    }

}
