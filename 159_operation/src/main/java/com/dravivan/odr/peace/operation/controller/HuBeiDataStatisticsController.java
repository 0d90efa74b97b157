/*
 * Exposes court-session statistics as POST endpoints under /dataStatistics/hubei. Every endpoint
 * takes the same validated DataStatisticsRequestDto and hands it to HuBeiDataStatisticsService,
 * except the export, which goes to ExcelDataService. Most handlers wrap the service result in
 * APIResult.success unchanged. Two reshape it first: one turns a key-to-count map into a list of
 * points, the other folds three lists of per-procedure counts into one row per case category.
 * Error handling differs by endpoint: some catch every exception and answer with one generic
 * failure, while the others declare ParseException and let all exceptions escape. The controller
 * holds no state besides the two injected services.
 */
package com.dravivan.odr.peace.operation.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.peace.domain.dto.responsedto.CaseTypeNumResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CourtNumByDayResponseDTO;
import com.dravivan.odr.peace.operation.service.ExcelDataService;
import com.dravivan.odr.peace.operation.service.HuBeiDataStatisticsService;
import com.dravivan.odr.referee.dto.CauseMeetingNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingTypeNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingWaitScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCountResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtUserNumResDTO;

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

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 湖北数据统计controller
 * </p>
*/
@RestController
@Api(value = "湖北开庭数据统计", tags = {"湖北开庭数据统计"})
@RequestMapping(value = "/dataStatistics/hubei")
public class HuBeiDataStatisticsController {

    // Computes every statistic except the spreadsheet export. A single injected instance is shared
    // by all requests.
    @Resource
    private HuBeiDataStatisticsService huBeiDataStatisticsService;

    // Used only by dataStatisticsExport to write the spreadsheet into the servlet response.
    @Resource
    private ExcelDataService excelDataService;

    // Returns per-court counts for the province map. Any exception from the service, checked or
    // unchecked, is swallowed and answered with APIResultCodeEnums.UNEXCEPTED and the fixed
    // message, so the caller never sees the cause.
    @RequestMapping(value = "provinceMapData", method = RequestMethod.POST)
    @ApiOperation(value = "全省地图", notes = "全省地图")
    public APIResult provinceMapData(
            @RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) {
        try {
            List<CourtNumResponseDTO> map = huBeiDataStatisticsService.getProvinceMapData(dataStatisticsRequestDto);
            return APIResult.success(map);
        } catch (Exception e) {
            return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, "数据异常");
        }
    }

    // Uses the same catch-all pattern as provinceMapData, but the service returns a single
    // CourtNumResponseDTO for the overview rather than a list.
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

    // There is no try/catch here, so a ParseException or any runtime exception from the service
    // leaves the method instead of becoming a failed APIResult.
    @RequestMapping(value = "courtNumList", method = RequestMethod.POST)
    @ApiOperation(value = "数据概览", notes = "数据概览")
    public APIResult getCourtNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        List<CourtNumResponseDTO> list = huBeiDataStatisticsService.getCourtNumList(dataStatisticsRequestDto);
        return APIResult.success(list);
    }

    // Flattens the service's map of key to count into a list of CourtNumByDayResponseDTO, one
    // element per entry, in the map's own iteration order. An empty map gives an empty list.
    @RequestMapping(value = "meetingCountByDay", method = RequestMethod.POST)
    @ApiOperation(value = "开庭趋势", notes = "开庭趋势")
    public APIResult meetingCountByDay(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto)throws ParseException {
        List<CourtNumByDayResponseDTO> result = new ArrayList<>();
        CourtNumByDayResponseDTO courtNumByDayResponse;
        Map<String, Object> map = huBeiDataStatisticsService.meetingCountByDay(dataStatisticsRequestDto);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            courtNumByDayResponse = new CourtNumByDayResponseDTO();
            // Each value goes through toString and Integer.parseInt, so it must be non-null and
            // hold integer text. A value of Integer 5 or the string "5" gives openNum 5, while a
            // value whose text is "5.0" throws NumberFormatException and the request fails.
            courtNumByDayResponse.setOpenNum(Integer.parseInt(entry.getValue().toString()));
            // The map key is used as is for the time label of the point, with no parsing or
            // formatting.
            courtNumByDayResponse.setTime(entry.getKey());
            result.add(courtNumByDayResponse);
        }
        return APIResult.success(result);
    }

    // Always builds exactly three rows, in the order of the lists under msaj, xsaj and xzaj. Each
    // row carries a caseType and counts for the three procedure labels.
    @RequestMapping(value = "meetingTypeNum", method = RequestMethod.POST)
    @ApiOperation(value = "案件类型", notes = "案件类型")
    public APIResult meetingTypeNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        // The service must put a non-null List<MeetingTypeNumResDTO> under each of the three keys.
        // The casts are unchecked and the loops below iterate the lists directly, so a missing key
        // fails the request.
        Map<String, Object> map = huBeiDataStatisticsService.getMeetingTypeNum(dataStatisticsRequestDto);
        List<CaseTypeNumResDTO> result = new ArrayList<>();
        //民事案件
        List<MeetingTypeNumResDTO> msaj = (List<MeetingTypeNumResDTO>) map.get("msaj");
        List<MeetingTypeNumResDTO> xsaj = (List<MeetingTypeNumResDTO>) map.get("xsaj");
        List<MeetingTypeNumResDTO> xzaj = (List<MeetingTypeNumResDTO>) map.get("xzaj");
        // Row fields start unset, and a procedure with no matching entry stays unset in the
        // response.
        CaseTypeNumResDTO ms = new CaseTypeNumResDTO();
        for (MeetingTypeNumResDTO meetingTypeNumRes : msaj){
            // caseType is overwritten on every pass, so the row takes it from the last entry. An
            // empty list leaves caseType unset, but the row is still added.
            ms.setCaseType(meetingTypeNumRes.getMeetingType());
            // Labels are matched exactly, and an entry with any other label contributes only its
            // caseType. If two entries share a label, the later count wins. Example: entries
            // (第一审程序, 3) then (第二审程序, 1) give firstCase 3, secondCase 1 and monitorCase unset.
            if ("第一审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())){
                ms.setFirstCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("第二审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())){
                ms.setSecondCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("审判监督程序".equals(meetingTypeNumRes.getMeetingTypeInfo())){
                ms.setMonitorCase(meetingTypeNumRes.getMeetingNum());
            }
        }
        result.add(ms);
        //刑事案件
        CaseTypeNumResDTO xs = new CaseTypeNumResDTO();
        // Applies the same folding as the first row to the xsaj list: the last entry sets
        // caseType, and exact label matches set the three counts.
        for (MeetingTypeNumResDTO meetingTypeNumRes : xsaj){
            xs.setCaseType(meetingTypeNumRes.getMeetingType());
            if ("第一审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())){
                xs.setFirstCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("第二审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())){
                xs.setSecondCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("审判监督程序".equals(meetingTypeNumRes.getMeetingTypeInfo())){
                xs.setMonitorCase(meetingTypeNumRes.getMeetingNum());
            }
        }
        result.add(xs);

        //行政案件
        CaseTypeNumResDTO xz = new CaseTypeNumResDTO();
        // Applies the same folding again to the xzaj list. This row is always the third element of
        // the result.
        for (MeetingTypeNumResDTO meetingTypeNumRes : xzaj){
            xz.setCaseType(meetingTypeNumRes.getMeetingType());
            if ("第一审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())){
                xz.setFirstCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("第二审程序".equals(meetingTypeNumRes.getMeetingTypeInfo())){
                xz.setSecondCase(meetingTypeNumRes.getMeetingNum());
            }
            if ("审判监督程序".equals(meetingTypeNumRes.getMeetingTypeInfo())){
                xz.setMonitorCase(meetingTypeNumRes.getMeetingNum());
            }
        }
        result.add(xz);
        return APIResult.success(result);
    }

    // Passes the service's per-cause list through unchanged. ParseException and runtime errors
    // propagate to the caller of the handler.
    @RequestMapping(value = "causeNumList", method = RequestMethod.POST)
    @ApiOperation(value = "案由占比", notes = "案由占比")
    public APIResult causeNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        List<CauseMeetingNumResDTO> list = huBeiDataStatisticsService.getCauseNumList(dataStatisticsRequestDto);
        return APIResult.success(list);
    }

    /**
     * 案件来源
     */
    @RequestMapping(value = "sourceNum", method = RequestMethod.POST)
    @ApiOperation(value = "案件来源", notes = "案件来源")
    public APIResult sourceNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
       // The single source-count object becomes the data field without reshaping.
       SourceCountResDTO data = huBeiDataStatisticsService.getSourceNum(dataStatisticsRequestDto);
        return APIResult.success(data);
    }

    /**
     * 待开庭案件
     */
    @RequestMapping(value = "meetingInitNumList", method = RequestMethod.POST)
    @ApiOperation(value = "待开庭案件", notes = "待开庭案件")
    public APIResult meetingInitNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        // The service's map is sent as is, so its keys become the field names of the JSON data
        // object.
        Map<String,Object> map = huBeiDataStatisticsService.meetingInitNumList(dataStatisticsRequestDto);
        return APIResult.success(map);
    }

    /**
     * 待排期案件
     */
    @RequestMapping(value = "meetingScheduleNumList", method = RequestMethod.POST)
    @ApiOperation(value = "待排期案件", notes = "待排期案件")
    public APIResult meetingScheduleNumList(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        // The PageInfo built by the service is returned whole as the data, including whatever
        // paging fields it carries.
        PageInfo<MeetingWaitScheduleResDTO> list = huBeiDataStatisticsService.meetingScheduleNumList(dataStatisticsRequestDto);
        return APIResult.success(list);
    }

    // Uses the same catch-all as provinceMapData: any failure while counting sessions per court
    // becomes the generic UNEXCEPTED failure.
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

    // Returns session-duration figures with the same catch-all error mapping, so a service failure
    // never propagates out of this handler.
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

    // Returns the per-judge session list. Errors map to the generic failure as in the handlers
    // above.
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


    // Calls the service but does not use its return value, so the response is a success with no
    // data unless the call throws.
    @RequestMapping(value = "getCourtroomNum", method = RequestMethod.POST)
    @ApiOperation(value = "庭室数据", notes = "庭室数据")
    public APIResult getCourtroomNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        huBeiDataStatisticsService.getCourtroomNum(dataStatisticsRequestDto);
        return APIResult.success();
    }

    // Returns the paged session list. Any exception becomes the generic UNEXCEPTED failure instead
    // of propagating.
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

    // Passes the per-court staff counts through unchanged. ParseException and runtime errors
    // propagate.
    @RequestMapping(value = "getCourtUserNum", method = RequestMethod.POST)
    @ApiOperation(value = "法院人员", notes = "法院人员")
    public APIResult getCourtUserNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        List<CourtUserNumResDTO> userNumList = huBeiDataStatisticsService.getCourtUserNum(dataStatisticsRequestDto);
        return APIResult.success(userNumList);
    }


    // As in getCourtroomNum, the service result is not returned, so callers receive an empty
    // success whenever the call completes.
    @RequestMapping(value = "getCourtroomUserNum", method = RequestMethod.POST)
    @ApiOperation(value = "庭室人员", notes = "庭室人员")
    public APIResult getCourtroomUserNum(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        huBeiDataStatisticsService.getCourtroomUserNum(dataStatisticsRequestDto);
        return APIResult.success();
    }

    // Returns nothing itself: the output is produced by ExcelDataService through the passed
    // response. Any exception escapes the handler rather than being mapped to an APIResult.
    @RequestMapping(value = "dataStatisticsExport", method = RequestMethod.POST)
    @ApiOperation(value = "数据统计结果导出", notes = "数据统计结果导出")
    public void dataStatisticsExport(@RequestBody @Valid DataStatisticsRequestDto dataStatisticsRequestDto,
                                     HttpServletRequest request, HttpServletResponse response) throws Exception {
        excelDataService.dataStatisticsExport(dataStatisticsRequestDto, request, response);
    }
}
