/*
 * Handles recommended-app management under /userGateway/recommend: add, edit, status change and a
 * paged management list, each as a POST. Every handler first resolves the caller's user id from
 * the JWTToken header through TokenGenerator, writes it into the request DTO and then delegates to
 * RecommendAppsService. The three write handlers also carry LogRecord annotations whose actionDesc
 * strings refer to the request parameter.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.dto.RecommendAppsDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendAppsReqDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.RecommendAppsService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description： 推荐应用
 */
@RestController
@Api(value = "推荐应用", tags = "推荐应用")
@RequestMapping("/userGateway/recommend")
public class RecommendAppsController {
    private static final Logger log = LoggerFactory.getLogger(RecommendAppsController.class);
    @Resource
    private RecommendAppsService recommendAppsService;

    @Resource
    private TokenGenerator tokenGenerator;


    @ApiOperation(value = "新增应用", notes = "新增应用")
    @RequestMapping(value = "addApps", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.ADD, actionDesc = "'新增应用：' + #req.appName")
    public void addApps(HttpServletRequest request, @RequestBody @Valid RecommendAppsDTO req) {
        // A missing header yields null, which is passed to getUserIdByJWTToken as is.
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        // The ternary keeps a real null when no id is resolved, since String.valueOf on a null
        // Long would give the text "null". A resolved id such as 42 becomes "42".
        String currentUserId = userId == null ? null : String.valueOf(userId);
        req.setCreateUser(currentUserId);
        recommendAppsService.addApps(req);
    }

    /**
     * Same user resolution as addApps, but the id is stored as the update user, and the log text
     * uses #req.id.
     */
    @ApiOperation(value = "修改应用", notes = "修改应用")
    @RequestMapping(value = "updateApps", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'修改应用：' + #req.id")
    public void updateApps(HttpServletRequest request, @RequestBody @Valid RecommendAppsDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        req.setUpdateUser(currentUserId);
        recommendAppsService.updateApps(req);
    }

    @ApiOperation(value = "删除应用", notes = "删除应用")
    @RequestMapping(value = "modifyAppsStatus", method = RequestMethod.POST)
    @LogRecord(action = LogActionEnums.DELETE, actionDesc = "'删除应用：'")
    public void modifyAppsStatus(HttpServletRequest request, @RequestBody RecommendAppsReqDTO dto) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        dto.setUpdateUser(currentUserId);
        recommendAppsService.modifyAppsStatus(dto);
    }

    /**
     * Has no LogRecord. The resolved id goes into userId rather than an audit field, and the
     * result uses pagehelper's PageInfo.
     */
    @ApiOperation(value = "查询管理端推荐应用列表", notes = "查询管理端推荐应用列表")
    @RequestMapping(value = "listManageApps", method = RequestMethod.POST)
    public PageInfo<RecommendAppsDTO> listManageApps(HttpServletRequest request, @RequestBody RecommendAppsReqDTO req) {
        String jwtToken = request.getHeader("JWTToken");
        Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
        String currentUserId = userId == null ? null : String.valueOf(userId);
        req.setUserId(currentUserId);
        return recommendAppsService.listManageApps(req);
    }
}
