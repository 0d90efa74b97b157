/*
 * Exposes POST endpoints under /dataStatistics/hubei. Each takes a statistics filter in the
 * request body, calls HuBeiDataStatisticsService (or ExcelDataService for the spreadsheet export)
 * and wraps the result in an APIResult. Most handlers pass the service value straight through.
 * meetingCountByDay and meetingTypeNum reshape a service map into lists of response DTOs. The two
 * trial-duration handlers first stamp the caller's user id, and an authority level derived from
 * the JWT roles, onto the request DTO. Some handlers turn any exception into a generic UNEXCEPTED
 * failure, while others let exceptions such as ParseException propagate, so error behaviour
 * differs from endpoint to endpoint.
 */
package com.dravivan.odr.peace.statistics.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.peace.domain.dto.responsedto.CaseTypeNumResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CourtNumByDayResponseDTO;
import com.dravivan.odr.peace.statistics.service.ExcelDataService;
import com.dravivan.odr.peace.statistics.service.HuBeiDataStatisticsService;
import com.dravivan.odr.referee.dto.CauseMeetingNumResDTO;
import com.dravivan.odr.referee.dto.requestdto.DurationStatisticsRequestDto;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.DurationStatisticsResVO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingTypeNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingWaitScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCountResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomPersonResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtUserNumResDTO;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 湖北数据统计
 */
@RestController
@Api(tags = "湖北开庭数据统计", value = "湖北开庭数据统计")
@RequestMapping("/dataStatistics/hubei")
public class HuBeiDataStatisticsController {

    /**
     * Used only by the two trial-duration handlers, to log the caller's roles and the message of a
     * failed export.
     */
    private static final Logger log = LoggerFactory.getLogger(HuBeiDataStatisticsController.class);
    /**
     * Backs every endpoint except dataStatisticsExport, including the trial-duration export.
     */
    @Resource
    private HuBeiDataStatisticsService huBeiDataStatisticsService;

    /**
     * Used only by dataStatisticsExport, which hands it the raw servlet request and response.
     */
    @Resource
    private ExcelDataService excelDataService;

    /**
     * Any exception from the service is replaced by an UNEXCEPTED failure with a fixed message;
     * the exception itself is neither logged nor returned, so the cause never reaches the caller.
     */
    @RequestMapping(value = "courtRoomData", method = RequestMethod.POST)
    @ApiOperation(value = "庭室数据", notes = "庭室数据")
    public APIResult courtRoomData(@RequestBody @Valid DataStatisticsRequestDto courtRoomRequestDto) {
        try {
            List<CourtRoomResponseDTO> map = huBeiDataStatisticsService.getCourtRoomData(courtRoomRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * Same error handling as courtRoomData: success wraps the service list, and any exception
     * becomes the fixed generic failure.
     */
    @RequestMapping(value = "courtRoomPersonData", method = RequestMethod.POST)
    @ApiOperation(value = "庭室人员数据", notes = "庭室人员数据")
    public APIResult courtRoomPersonData(@RequestBody @Valid DataStatisticsRequestDto courtRoomPersonRequestDto) {
        try {
            List<CourtRoomPersonResponseDTO> map = huBeiDataStatisticsService.getCourtRoomPersonData(courtRoomPersonRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * Alone among the catch-all handlers with a fixed message, this one prints the stack trace
     * before returning the generic failure, leaving some trace of the cause.
     */
    @RequestMapping(value = "provinceMapData", method = RequestMethod.POST)
    @ApiOperation(value = "全省地图", notes = "全省地图")
    public APIResult provinceMapData(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        try {
            List<CourtNumResponseDTO> map = huBeiDataStatisticsService.getProvinceMapData(dataStatisticsRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            e.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * Returns a single CourtNumResponseDTO rather than a list; failures collapse to the fixed
     * generic message.
     */
    @RequestMapping(value = "numOfCourtSessions", method = RequestMethod.POST)
    @ApiOperation(value = "数据概览（开庭次数）", notes = "数据概览（开庭次数）")
    public APIResult numOfCourtSessions(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        try {
            CourtNumResponseDTO map = huBeiDataStatisticsService.getNumOfCourtSessions(dataStatisticsRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * No try/catch here, so a ParseException or runtime exception from the service leaves the
     * handler instead of becoming an APIResult failure.
     */
    @RequestMapping(value = "courtNumList", method = RequestMethod.POST)
    @ApiOperation(value = "数据概览", notes = "数据概览")
    public APIResult getCourtNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        List<CourtNumResponseDTO> list = huBeiDataStatisticsService.getCourtNumList(dataStatisticsRequestDto);
        return APIResult.success(list);
    }

    /**
     * Turns the service's key/count map into a list with one CourtNumByDayResponseDTO per entry.
     * The key becomes time and the value becomes openNum; for example, entry ("k", 7) yields time
     * "k" and openNum 7.
     */
    @RequestMapping(value = "meetingCountByDay", method = RequestMethod.POST)
    @ApiOperation(value = "开庭趋势", notes = "开庭趋势")
    public APIResult meetingCountByDay(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        List<CourtNumByDayResponseDTO> result = new ArrayList<>();
        Map<String, Object> map = huBeiDataStatisticsService.meetingCountByDay(dataStatisticsRequestDto);
        // The result follows the map's iteration order, so any day ordering in the response
        // depends on the Map implementation the service returns.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            CourtNumByDayResponseDTO courtNumByDayResponse = new CourtNumByDayResponseDTO();
            // The value is stringified and then parsed, so an Integer 5 or a String "5" both give
            // 5. A null value throws NullPointerException, and a non-integer text throws
            // NumberFormatException; neither is caught in this handler.
            courtNumByDayResponse.setOpenNum(Integer.parseInt(entry.getValue().toString()));
            courtNumByDayResponse.setTime(entry.getKey());
            result.add(courtNumByDayResponse);
        }
        return APIResult.success(result);
    }

    /**
     * Builds exactly three CaseTypeNumResDTO rows, one each from the lists stored under "msaj",
     * "xsaj" and "xzaj", always in that order.
     */
    @RequestMapping(value = "meetingTypeNum", method = RequestMethod.POST)
    @ApiOperation(value = "案件类型", notes = "案件类型")
    public APIResult meetingTypeNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        Map<String, Object> map = huBeiDataStatisticsService.getMeetingTypeNum(dataStatisticsRequestDto);
        List<CaseTypeNumResDTO> result = new ArrayList<>();
        // These are unchecked casts, so the service must store List<MeetingTypeNumResDTO> under
        // each key. If a key is missing, the list is null and the loop below throws
        // NullPointerException.
        List<MeetingTypeNumResDTO> msaj = (List<MeetingTypeNumResDTO>) map.get("msaj");
        List<MeetingTypeNumResDTO> xsaj = (List<MeetingTypeNumResDTO>) map.get("xsaj");
        List<MeetingTypeNumResDTO> xzaj = (List<MeetingTypeNumResDTO>) map.get("xzaj");
        // caseType ends up as the meetingType of the last entry iterated. A count column is filled
        // only when meetingTypeInfo equals one of the three procedure labels; for a repeated
        // label, the last entry wins. For example, entries (A, 第一审程序, 4) and (A, 第二审程序, 2) give
        // caseType A, firstCase 4, secondCase 2 and no monitorCase. An empty list still adds a row
        // with every field unset.
        CaseTypeNumResDTO ms = new CaseTypeNumResDTO();
        for (MeetingTypeNumResDTO meetingTypeNumRes : msaj) {
            ms.setCaseType(meetingTypeNumRes.getMeetingType());
            if ("第一审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())) {
                ms.setFirstCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("第二审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())) {
                ms.setSecondCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("审判监督程序".equals(meetingTypeNumRes.getMeetingTypeInfo())) {
                ms.setMonitorCase(meetingTypeNumRes.getMeetingNum());
            }
        }
        result.add(ms);
        // Same mapping for the "xsaj" list; this row is always second in the result.
        CaseTypeNumResDTO xs = new CaseTypeNumResDTO();
        for (MeetingTypeNumResDTO meetingTypeNumRes : xsaj) {
            xs.setCaseType(meetingTypeNumRes.getMeetingType());
            if ("第一审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())) {
                xs.setFirstCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("第二审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())) {
                xs.setSecondCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("审判监督程序".equals(meetingTypeNumRes.getMeetingTypeInfo())) {
                xs.setMonitorCase(meetingTypeNumRes.getMeetingNum());
            }
        }
        result.add(xs);
        // Same mapping for the "xzaj" list; this row is always the third and last.
        CaseTypeNumResDTO xz = new CaseTypeNumResDTO();
        for (MeetingTypeNumResDTO meetingTypeNumRes : xzaj) {
            xz.setCaseType(meetingTypeNumRes.getMeetingType());
            if ("第一审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())) {
                xz.setFirstCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("第二审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())) {
                xz.setSecondCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("审判监督程序".equals(meetingTypeNumRes.getMeetingTypeInfo())) {
                xz.setMonitorCase(meetingTypeNumRes.getMeetingNum());
            }
        }
        result.add(xz);
        return APIResult.success(result);
    }

    /**
     * Pass-through: the service list is returned as-is, and a ParseException propagates out of the
     * handler.
     */
    @RequestMapping(value = "causeNumList", method = RequestMethod.POST)
    @ApiOperation(value = "案由占比", notes = "案由占比")
    public APIResult causeNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        List<CauseMeetingNumResDTO> list = huBeiDataStatisticsService.getCauseNumList(dataStatisticsRequestDto);
        return APIResult.success(list);
    }

    /**
     * Returns the single SourceCountResDTO from the service unchanged; exceptions are not caught
     * here.
     */
    @RequestMapping(value = "sourceNum", method = RequestMethod.POST)
    @ApiOperation(value = "案件来源", notes = "案件来源")
    public APIResult sourceNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        SourceCountResDTO data = huBeiDataStatisticsService.getSourceNum(dataStatisticsRequestDto);
        return APIResult.success(data);
    }

    /**
     * The service map is returned as the response payload unchanged, so its keys form the JSON
     * shape clients see.
     */
    @RequestMapping(value = "meetingInitNumList", method = RequestMethod.POST)
    @ApiOperation(value = "待开庭案件", notes = "待开庭案件")
    public APIResult meetingInitNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        Map<String, Object> map = huBeiDataStatisticsService.meetingInitNumList(dataStatisticsRequestDto);
        return APIResult.success(map);
    }

    /**
     * Returns the service's PageInfo directly, so paging metadata and rows come entirely from the
     * service.
     */
    @RequestMapping(value = "meetingScheduleNumList", method = RequestMethod.POST)
    @ApiOperation(value = "待排期案件", notes = "待排期案件")
    public APIResult meetingScheduleNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        PageInfo<MeetingWaitScheduleResDTO> list = huBeiDataStatisticsService.meetingScheduleNumList(dataStatisticsRequestDto);
        return APIResult.success(list);
    }

    /**
     * Failures of any kind become the fixed generic message, like the other catch-all handlers.
     */
    @RequestMapping(value = "courtsNum", method = RequestMethod.POST)
    @ApiOperation(value = "法院开庭次数", notes = "法院开庭次数")
    public APIResult getCourtsNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        try {
            CourtNumResponseDTO map = huBeiDataStatisticsService.getCourtsNum(dataStatisticsRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * Returns one CourtDurationResponseDTO; any exception is reduced to the fixed generic failure.
     */
    @RequestMapping(value = "courtDuration", method = RequestMethod.POST)
    @ApiOperation(value = "法院开庭时长", notes = "法院开庭时长")
    public APIResult getCourtDuration(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        try {
            CourtDurationResponseDTO map = huBeiDataStatisticsService.getCourtDuration(dataStatisticsRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * Wraps the judge list on success; an exception yields the fixed generic failure instead.
     */
    @RequestMapping(value = "judgeCourtNumList", method = RequestMethod.POST)
    @ApiOperation(value = "法官开庭列表", notes = "法官开庭列表")
    public APIResult getJudgeCourtNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        try {
            List<JudgeNumResponseDTO> list = huBeiDataStatisticsService.getJudgeCourtNumList(dataStatisticsRequestDto);
            return APIResult.success(list);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * The response carries no data; success is returned once the service call finishes without
     * throwing, and a ParseException propagates.
     */
    @RequestMapping(value = "getCourtroomNum", method = RequestMethod.POST)
    @ApiOperation(value = "庭室数据", notes = "庭室数据")
    public APIResult getCourtroomNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        huBeiDataStatisticsService.getCourtroomNum(dataStatisticsRequestDto);
        return APIResult.success();
    }

    /**
     * Returns the paged meeting list; any exception becomes the fixed generic failure.
     */
    @RequestMapping(value = "courtMeetingList", method = RequestMethod.POST)
    @ApiOperation(value = "庭审数据列表", notes = "庭审数据列表")
    public APIResult getCourtMeetingList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        try {
            PageInfo<MeetingResponseDTO> list = huBeiDataStatisticsService.getCourtMeetingList(dataStatisticsRequestDto);
            return APIResult.success(list);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    /**
     * Pass-through of the per-court user counts; a ParseException is not caught.
     */
    @RequestMapping(value = "getCourtUserNum", method = RequestMethod.POST)
    @ApiOperation(value = "法院人员", notes = "法院人员")
    public APIResult getCourtUserNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        List<CourtUserNumResDTO> userNumList = huBeiDataStatisticsService.getCourtUserNum(dataStatisticsRequestDto);
        return APIResult.success(userNumList);
    }

    /**
     * The payload is empty: success only signals that the service call returned without throwing.
     */
    @RequestMapping(value = "getCourtroomUserNum", method = RequestMethod.POST)
    @ApiOperation(value = "庭室人员", notes = "庭室人员")
    public APIResult getCourtroomUserNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        huBeiDataStatisticsService.getCourtroomUserNum(dataStatisticsRequestDto);
        return APIResult.success();
    }

    /**
     * Returns void because the output goes through the servlet response passed to the service. Any
     * exception is declared and left to the framework.
     */
    @RequestMapping(value = "dataStatisticsExport", method = RequestMethod.POST)
    @ApiOperation(value = "数据统计结果导出", notes = "数据统计结果导出")
    public void dataStatisticsExport(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request, HttpServletResponse response) throws Exception {
        excelDataService.dataStatisticsExport(dataStatisticsRequestDto, request, response);
    }

    /**
     * Roles are tested in precedence order. A caller with SUPER_ADMIN gets "1" even if it also
     * holds ORG_MANAGE, one with only ORG_MANAGE gets "2", and everyone else gets "3". The user id
     * and level travel to the service on the DTO.
     */
    @RequestMapping(value = "/trialDurationStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "开庭时长统计", notes = "开庭时长统计")
    public APIResult trialDurationStatistics(@RequestBody @Valid DurationStatisticsRequestDto dto) {
        List<String> roles = JWTContextUtil.getRoles();
        dto.setCurrentUserId(JWTContextUtil.getCurrentUserId());
        log.info("trialDurationStatistics roles is:查询开庭时长的用户角色:" + roles);
        if (roles.contains(RoleTypeEnum.SUPER_ADMIN.name())) {
            dto.setAuthorityLevel("1");
        } else if (roles.contains(RoleTypeEnum.ORG_MANAGE.name())) {
            dto.setAuthorityLevel("2");
        } else {
            dto.setAuthorityLevel("3");
        }
        PageInfo<DurationStatisticsResVO> list = huBeiDataStatisticsService.trialDurationStatistics(dto);
        return APIResult.success(list);
    }

    @RequestMapping(value = "/exportTrialDuration", method = RequestMethod.POST)
    @ApiOperation(value = "开庭时长统计导出", notes = "开庭时长统计导出")
    public void exportTrialDuration(@RequestBody DurationStatisticsRequestDto dto, HttpServletRequest request, HttpServletResponse response) {
        List<String> roles = JWTContextUtil.getRoles();
        dto.setCurrentUserId(JWTContextUtil.getCurrentUserId());
        log.info("trialDurationStatistics roles is:查询开庭时长的用户角色:" + roles);
        if (roles.contains(RoleTypeEnum.SUPER_ADMIN.name())) {
            dto.setAuthorityLevel("1");
        } else if (roles.contains(RoleTypeEnum.ORG_MANAGE.name())) {
            dto.setAuthorityLevel("2");
        } else {
            dto.setAuthorityLevel("3");
        }
        try {
            huBeiDataStatisticsService.meetingDataExport(dto, request, response);
        } catch (Exception e) {
            log.info("trialDurationStatistics error is:{}", e.getMessage());
        }
    }

    /**
     * Unlike the fixed-message handlers, a failure here prints the stack trace and returns the
     * exception's own message as the error text.
     */
    @RequestMapping(value = "/courtDurationList", method = RequestMethod.POST)
    @ApiOperation(value = "开庭总时长分布情况", notes = "开庭总时长分布情况")
    public APIResult courtDurationList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        try {
            return APIResult.success(huBeiDataStatisticsService.listCourtTimeByOrgId(dataStatisticsRequestDto));
        } catch (Exception e) {
            e.printStackTrace();
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

}
