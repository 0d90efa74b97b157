/*
 * Serves court session statistics over POST under /dataStatistics: session counts, durations,
 * per-judge lists, a paged meeting list and an export. Every call is handed to
 * DataStatisticsService, and a court lookup and a login-info call sit beside them. Most endpoints
 * first ask getUserAuth with the userId and orgId from the request body and answer ACCESS_DENIED
 * when it is false. Service exceptions are usually turned into an UNEXCEPTED result carrying the
 * fixed message "数据异常". The URL prefix puts every call behind the platform filter registered in
 * Config.
 */
package com.dravivan.odr.peace.statistics.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.peace.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.peace.statistics.common.enums.ErrorCode;
import com.dravivan.odr.peace.statistics.service.DataStatisticsService;
import com.dravivan.odr.peace.statistics.service.UserService;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "福建开庭数据统计", tags = { "福建开庭数据统计" })
@RequestMapping(value = "/dataStatistics")
public class DataStatisticsController {

    // Used for the permission check and for every statistics query; the login endpoint is the only
    // one that does not use it.
    @Resource
    private DataStatisticsService dataStatisticsService;
    /**
     * 注入UserService服务，调用UserService方法
     */
    @Resource
    private UserService userService;

    /**
     * 开庭次数
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    @RequestMapping(value = "numOfCourtSessions", method = RequestMethod.POST)
    @ApiOperation(value = "开庭次数", notes = "开庭次数")
    public APIResult numOfCourtSessions(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        // The check sits outside the try, so an exception from getUserAuth, or a null Boolean
        // failing on unboxing, propagates instead of becoming the "数据异常" reply.
        Boolean userAuth = dataStatisticsService.getUserAuth(dataStatisticsRequestDto.getUserId(), dataStatisticsRequestDto.getOrgId());
        if (!userAuth) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        // Any exception from the query becomes the same UNEXCEPTED result, and its detail is
        // neither logged nor returned to the caller.
        try {
            CourtNumResponseDTO map = dataStatisticsService.getNumOfCourtSessions(dataStatisticsRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * 开庭次数列表
     *
     * @param dataStatisticsRequestDto
     * @return
     * @throws ParseException
     */
    @RequestMapping(value = "courtNumList", method = RequestMethod.POST)
    @ApiOperation(value = "法院开庭次数列表", notes = "法院开庭次数列表")
    public APIResult getCourtNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        Boolean userAuth = dataStatisticsService.getUserAuth(dataStatisticsRequestDto.getUserId(), dataStatisticsRequestDto.getOrgId());
        if (!userAuth) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        // There is no try here, unlike the neighbouring endpoints, so a ParseException or any
        // other failure propagates to Spring's error handling.
        List<CourtNumResponseDTO> list = dataStatisticsService.getCourtNumList(dataStatisticsRequestDto);
        return APIResult.success(list);
    }

    @RequestMapping(value = "courtsNum", method = RequestMethod.POST)
    @ApiOperation(value = "法院开庭次数", notes = "法院开庭次数")
    public APIResult getCourtsNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        Boolean userAuth = dataStatisticsService.getUserAuth(dataStatisticsRequestDto.getUserId(), dataStatisticsRequestDto.getOrgId());
        if (!userAuth) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        try {
            // Returns a single aggregate DTO; failures are handled the same way as in
            // numOfCourtSessions.
            CourtNumResponseDTO map = dataStatisticsService.getCourtsNum(dataStatisticsRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    @RequestMapping(value = "courtDuration", method = RequestMethod.POST)
    @ApiOperation(value = "法院开庭时长", notes = "法院开庭时长")
    public APIResult getCourtDuration(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        Boolean userAuth = dataStatisticsService.getUserAuth(dataStatisticsRequestDto.getUserId(), dataStatisticsRequestDto.getOrgId());
        if (!userAuth) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        try {
            // The duration figures come back as one DTO, returned unchanged.
            CourtDurationResponseDTO map = dataStatisticsService.getCourtDuration(dataStatisticsRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    @RequestMapping(value = "judgeCourtNumList", method = RequestMethod.POST)
    @ApiOperation(value = "法官开庭列表", notes = "法官开庭列表")
    public APIResult getJudgeCourtNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        Boolean userAuth = dataStatisticsService.getUserAuth(dataStatisticsRequestDto.getUserId(), dataStatisticsRequestDto.getOrgId());
        if (!userAuth) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        try {
            // The per-judge list is returned as the service builds it; an empty list is still a
            // success.
            List<JudgeNumResponseDTO> list = dataStatisticsService.getJudgeCourtNumList(dataStatisticsRequestDto);
            return APIResult.success(list);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    @RequestMapping(value = "courtMeetingList", method = RequestMethod.POST)
    @ApiOperation(value = "庭审数据列表", notes = "庭审数据列表")
    public APIResult getCourtMeetingList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        Boolean userAuth = dataStatisticsService.getUserAuth(dataStatisticsRequestDto.getUserId(), dataStatisticsRequestDto.getOrgId());
        if (!userAuth) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        try {
            // The service supplies the page wrapper, and the controller returns it as it is.
            PageInfo<MeetingResponseDTO> list = dataStatisticsService.getCourtMeetingList(dataStatisticsRequestDto);
            return APIResult.success(list);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    @RequestMapping(value = "dataStatisticsExport", method = RequestMethod.POST)
    @ApiOperation(value = "数据统计结果导出", notes = "数据统计结果导出")
    public void dataStatisticsExport(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request, HttpServletResponse response) throws IOException, GeneralSecurityException, ParseException {
        // The export writes straight into the servlet response. When the check is false nothing is
        // written, so the client gets an empty response instead of an ACCESS_DENIED result.
        Boolean userAuth = dataStatisticsService.getUserAuth(dataStatisticsRequestDto.getUserId(), dataStatisticsRequestDto.getOrgId());
        if (userAuth) {
            dataStatisticsService.dataStatisticsExport(dataStatisticsRequestDto, request, response);
        }
    }

    @RequestMapping(value = "getCourtsList", method = RequestMethod.POST)
    @ApiOperation(value = "查询获取法院", notes = "查询获取法院")
    public APIResult getCourtsList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        // Unlike the other endpoints, no getUserAuth check runs before this lookup.
        try {
            ArrayList<CourtInfoResDTO> courtList = dataStatisticsService.getCourtsList(dataStatisticsRequestDto);
            return APIResult.success(courtList);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * 用户登录信息
     *
     * @return the return dto
     */
    @RequestMapping(value = "getUserLogin", method = RequestMethod.POST)
    @ApiOperation("用户登录")
    public LoginTokenResponseDTO userLoginByMobile(HttpServletRequest request) {

        // This DTO is returned empty when the token header is missing.
        LoginTokenResponseDTO responseDTO = new LoginTokenResponseDTO();

        // A JWTToken header only needs to be present here. The user id comes from JWTContextUtil,
        // and the token string is only echoed back to the caller.
        if (request.getHeader("JWTToken") != null) {
            String authToken = request.getHeader("JWTToken");
            // 获取用户ID
            Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
            // 获取登录信息
            LoginInfoResDTO loginInfoResDTO = userService.userLoginInfo(userId);

            // The login details come from UserService using the id parsed by Long.parseLong, which
            // throws on a missing or non-numeric id. That exception is not caught here.
            responseDTO.setLoginInfo(loginInfoResDTO);
            responseDTO.setAuthToken(authToken);
            // Mediation info is set to null explicitly, so the caller always receives that field
            // empty from this endpoint.
            responseDTO.setMediationInfoDTO(null);

            return responseDTO;

        }

        // Without the header this assertion is always false and reports USER_NOT_LOGIN. The return
        // below is reached only if AssertUtils does not end the call.
        AssertUtils.assertTrue( false, ErrorCode.USER_NOT_LOGIN, ErrorCode.USER_NOT_LOGIN.desc());

        return responseDTO;
    }

}
