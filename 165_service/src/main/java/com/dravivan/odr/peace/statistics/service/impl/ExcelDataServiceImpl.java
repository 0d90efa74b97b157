/*
 * Builds Excel (.xls) downloads of court-hearing statistics and streams them into the HTTP
 * response. The request's excel type picks one export. Each export pairs a title method, which
 * gives the column headings, with a data method, which queries the statistics services and turns
 * each result into a row: a list of strings whose positions match the headings. The all-data type
 * gathers sixteen of these sheets into one workbook. ExcelExportUtil builds the workbook from the
 * headings and rows, and the whole file is buffered in memory before the headers and bytes are
 * written. Every data method receives the same request object, and the two paged exports change
 * its page size and page number, so calls made after them see those values.
 */
package com.dravivan.odr.peace.statistics.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.ExcelInfoDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.peace.statistics.common.enums.ExcelTypeEnum;
import com.dravivan.odr.peace.statistics.service.ExcelDataService;
import com.dravivan.odr.peace.statistics.service.HuBeiDataStatisticsService;
import com.dravivan.odr.peace.statistics.service.util.ExcelExportUtil;
import com.dravivan.odr.referee.api.DataStatisticsServiceApi;
import com.dravivan.odr.referee.dto.CauseMeetingNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtTimeResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingInitNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingTypeNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingWaitScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCountResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomPersonResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtUserNumResDTO;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.extern.slf4j.Slf4j;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class ExcelDataServiceImpl implements ExcelDataService {


    /**
     * Supplies the data for every export except the pending-hearing counts.
     */
    @Resource
    private HuBeiDataStatisticsService huBeiDataStatisticsService;
    /**
     * Remote statistics API, called only by initDataExport. Its results arrive wrapped in a
     * DubboResult whose data is read directly.
     */
    @Resource
    private DataStatisticsServiceApi dataStatisticsServiceApi;

    /**
     * 数据统计前端导出接口
     */
    @Override
    public void dataStatisticsExport(DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // The type checks below are separate ifs, not else-if, so every comparison runs. A type
        // that matches no description writes nothing to the response, and the method still returns
        // normally.
        log.info("下载excel入参：{}", dataStatisticsRequestDto.toString());
        //全部导出
        if (ExcelTypeEnum.ALL_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            // equals is called on each enum description rather than on the request value, so a
            // null excel type fails every test instead of throwing.
            allDataExport(dataStatisticsRequestDto, request, response);
        }
        //全省地图
        if (ExcelTypeEnum.PROVINCE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            // For single-sheet exports, excelExport uses this first argument both as the sheet
            // name and as the downloaded file name.
            excelExport("全省地图", provinceDataTitle(), provinceDataExport(dataStatisticsRequestDto), request, response);
        }
        //数据概览
        if (ExcelTypeEnum.COURT_NUM_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("数据概览", courtNumDataTitle(), courtNumDataExport(dataStatisticsRequestDto), request, response);
        }
        //开庭趋势
        if (ExcelTypeEnum.COURT_DAY_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("开庭趋势", courtDayDataTitle(), courtDayDataExport(dataStatisticsRequestDto), request, response);
        }
        //案件类型
        if (ExcelTypeEnum.MEETING_TYPE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("案件类型", meetingTypeDataTitle(), meetingTypeDataExport(dataStatisticsRequestDto), request, response);
        }
        //案由占比
        if (ExcelTypeEnum.CAUSE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("案由占比", causeDataTitle(), causeDataExport(dataStatisticsRequestDto), request, response);
        }
        //案件来源
        if (ExcelTypeEnum.SOURCE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("案件来源", sourceDataTitle(), sourceDataExport(dataStatisticsRequestDto), request, response);
        }
        //待开庭案件
        if (ExcelTypeEnum.INIT_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("待开庭案件", initDataTitle(), initDataExport(dataStatisticsRequestDto), request, response);
        }
        //待排期案件
        if (ExcelTypeEnum.SCHEDULE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("待排期案件", scheduleDataTitle(), scheduleDataExport(dataStatisticsRequestDto), request, response);
        }
        //开庭次数
        if (ExcelTypeEnum.COURTS_NUM.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("开庭次数", courtsNumTitle(), courtsNumExport(dataStatisticsRequestDto), request, response);
        }
        //开庭时长
        if (ExcelTypeEnum.DURATION_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("开庭时长", durationDataTitle(), durationDataExport(dataStatisticsRequestDto), request, response);
        }
        //法官数据
        if (ExcelTypeEnum.JUDGE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("法官数据", judgeDataTitle(), judgeDataExport(dataStatisticsRequestDto), request, response);
        }
        //庭室数据
        if (ExcelTypeEnum.COURT_ROOM_NUM.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("庭室数据", courtRoomNumTitle(), courtRoomNumExport(dataStatisticsRequestDto), request, response);
        }
        //在线庭审数据
        if (ExcelTypeEnum.COURT_MEETING.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("在线庭审数据", courtMeetingTitle(), courtMeetingExport(dataStatisticsRequestDto), request, response);
        }
        //法院人员
        if (ExcelTypeEnum.COURT_USER.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("法院人员", courtUserTitle(), courtUserExport(dataStatisticsRequestDto), request, response);
        }
        //庭室人员
        if (ExcelTypeEnum.COURT_ROOM_USER.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("庭室人员", courtRoomUserTitle(), courtRoomUserExport(dataStatisticsRequestDto), request, response);
        }
        //全省各市开庭总时长
        if (ExcelTypeEnum.PROVINCE_COURT_TIME_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            // The hours heading is only a label; the duration is written exactly as the service
            // returns it.
            excelExport("全省各市开庭总时长", eachCityCourtTimeDataTitle(), eachCityCourtTImeDataExport(dataStatisticsRequestDto), request, response);
        }
        //庭室数据
        if (ExcelTypeEnum.COURT_ROOM.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            // COURT_ROOM shares the sheet name 庭室数据 with COURT_ROOM_NUM, but it uses different
            // title and data methods.
            excelExport("庭室数据", courtRoomTitle(), courtRoomExport(dataStatisticsRequestDto), request, response);
        }
        //庭室人员
        if (ExcelTypeEnum.COURT_ROOM_PERSON.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            // COURT_ROOM_PERSON shares the sheet name 庭室人员 with COURT_ROOM_USER, but it draws on
            // getCourtRoomPersonData.
            excelExport("庭室人员", courtRoomPersonTitle(), courtRoomPersonExport(dataStatisticsRequestDto), request, response);
        }

    }

    //全部导出
    public void allDataExport(DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request, HttpServletResponse response) throws Exception {
        // All sixteen data methods run before any byte is written. An exception in any of them
        // propagates out of this method, and no file is sent.
        List<ExcelInfoDTO> excelInfoList = new ArrayList<>();
        excelInfoList.add(new ExcelInfoDTO("全省地图", provinceDataTitle(), provinceDataExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("数据概览", courtNumDataTitle(), courtNumDataExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("开庭趋势", courtDayDataTitle(), courtDayDataExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("案件类型", meetingTypeDataTitle(), meetingTypeDataExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("案由占比", causeDataTitle(), causeDataExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("案件来源", sourceDataTitle(), sourceDataExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("待开庭案件", initDataTitle(), initDataExport(dataStatisticsRequestDto)));
        // scheduleDataExport leaves the shared request with page number 1 and a page size equal to
        // the waiting-schedule total. The three exports that follow receive those values.
        excelInfoList.add(new ExcelInfoDTO("待排期案件", scheduleDataTitle(), scheduleDataExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("开庭次数", courtsNumTitle(), courtsNumExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("开庭时长", durationDataTitle(), durationDataExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("法官数据", judgeDataTitle(), judgeDataExport(dataStatisticsRequestDto)));
        // courtMeetingExport first resets the page size to 1, so the value left by
        // scheduleDataExport does not limit it. Afterwards the page size equals the meeting total
        // for the four exports that follow.
        excelInfoList.add(new ExcelInfoDTO("在线庭审数据", courtMeetingTitle(), courtMeetingExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("法院人员", courtUserTitle(), courtUserExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("全省各市开庭总时长", eachCityCourtTimeDataTitle(), eachCityCourtTImeDataExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("庭室数据", courtRoomTitle(), courtRoomExport(dataStatisticsRequestDto)));
        excelInfoList.add(new ExcelInfoDTO("庭室人员", courtRoomPersonTitle(), courtRoomPersonExport(dataStatisticsRequestDto)));
        // The list order is the order handed to getHSSFWorkbookSheets. COURT_ROOM_NUM and
        // COURT_ROOM_USER are not part of this list.
        excelExports(excelInfoList, request, response);
    }

    //全省地图导出数据
    public List<Object> provinceDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // Logs the request and, below, both the raw service result and the built rows.
        log.info("dataStatisticsRequestDto:{}", JSON.toJSONString(dataStatisticsRequestDto));
        //获取全省地图数据
        List<CourtNumResponseDTO> list = huBeiDataStatisticsService.getProvinceMapData(dataStatisticsRequestDto);
        log.info("result:{}", JSON.toJSONString(list));
        // The rank is the list position plus one, so the first entry is ranked 1. The ranking
        // therefore follows whatever order getProvinceMapData returns.
        for (int i = 0; i < list.size(); i++) {
            CourtNumResponseDTO courtNumResponse = list.get(i);
            List<String> data = new ArrayList<>();
            data.add((i + 1) + "");
            // Concatenating with an empty string turns a null city name or count into the text
            // null instead of throwing.
            data.add(courtNumResponse.getCityName() + "");
            data.add((courtNumResponse.getCourtNum()) + "");
            result.add(data);
        }
        log.info("result:{}", JSON.toJSONString(result));
        return result;
    }

    //全省地图标题
    public List<String> provinceDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("排名");
        result.add("城市");
        result.add("开庭量");
        return result;
    }

    //全省各市开庭总时长标题
    public List<String> eachCityCourtTimeDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("排名");
        result.add("城市");
        result.add("开庭时长（小时）");
        return result;
    }

    //庭室名称开庭次数标题
    public List<String> courtRoomTitle() {
        List<String> result = new ArrayList<>();
        result.add("庭室名称");
        result.add("开庭次数");
        return result;
    }

    //全省各市开庭总时长导出数据
    public List<Object> eachCityCourtTImeDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        List<CourtTimeResponseDTO> list = huBeiDataStatisticsService.listCourtTimeByOrgId(dataStatisticsRequestDto);
        // Uses the same ranking as the province map: position plus one, in the order
        // listCourtTimeByOrgId returns.
        for (int i = 0; i < list.size(); i++) {
            CourtTimeResponseDTO courtTimeResponseDTO = list.get(i);
            List<String> data = new ArrayList<>();
            data.add((i + 1) + "");
            data.add(courtTimeResponseDTO.getCityName() + "");
            data.add(courtTimeResponseDTO.getCourtDuration() + "");
            result.add(data);
        }
        return result;
    }

    //庭室数据导出数据
    public List<Object> courtRoomExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        List<CourtRoomResponseDTO> courtRoomData = huBeiDataStatisticsService.getCourtRoomData(dataStatisticsRequestDto);
        for (int i = 0; i < courtRoomData.size(); i++) {
            CourtRoomResponseDTO courtRoomResponseDTO = courtRoomData.get(i);
            List<String> data = new ArrayList<>();
            // The room name is added as returned. String.valueOf renders the case count, so a null
            // object count becomes the text null.
            data.add(courtRoomResponseDTO.getCourtRoom());
            data.add(String.valueOf(courtRoomResponseDTO.getCaseNum()));
            result.add(data);
        }
        return result;
    }

    //庭室人员导出数据
    public List<Object> courtRoomPersonExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        List<CourtRoomPersonResponseDTO> courtRoomPersonData = huBeiDataStatisticsService.getCourtRoomPersonData(dataStatisticsRequestDto);
        // One row per person type with its count. If the count is a null object, String.valueOf
        // yields the text null rather than throwing.
        for (int i = 0; i < courtRoomPersonData.size(); i++) {
            CourtRoomPersonResponseDTO courtRoomPersonResponseDTO = courtRoomPersonData.get(i);
            List<String> data = new ArrayList<>();
            data.add(courtRoomPersonResponseDTO.getPersonType());
            data.add(String.valueOf(courtRoomPersonResponseDTO.getPersonNum()));
            result.add(data);
        }
        return result;
    }

    //数据概览导出数据
    public List<Object> courtNumDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // The first row is the organisation's own total. Its third cell holds a dash, not a count,
        // under the jurisdiction heading.
        CourtNumResponseDTO courtNumResponse = huBeiDataStatisticsService.getNumOfCourtSessions(dataStatisticsRequestDto);
        List<String> numOfCourt = new ArrayList<>();
        numOfCourt.add(courtNumResponse.getOrgName());
        // This toString call and the ones below need non-null counts. A null count throws
        // NullPointerException and aborts the whole export.
        numOfCourt.add(courtNumResponse.getCourtNum().toString());
        numOfCourt.add("——");
        result.add(numOfCourt);
        // Then comes one row per organisation from getCourtNumList, with its own hearing count and
        // the count for courts under its jurisdiction.
        List<CourtNumResponseDTO> list = huBeiDataStatisticsService.getCourtNumList(dataStatisticsRequestDto);
        for (CourtNumResponseDTO courtNumRes : list) {
            List<String> dataList = new ArrayList<>();
            dataList.add(courtNumRes.getOrgName());
            dataList.add(courtNumRes.getCourtNum().toString());
            dataList.add(courtNumRes.getChildCourtNum().toString());
            result.add(dataList);
        }
        return result;
    }

    //数据概览标题
    public List<String> courtNumDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("法院名称");
        result.add("开庭次数");
        result.add("辖区法院开庭次数");
        return result;
    }

    //开庭趋势导出数据
    public List<Object> courtDayDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        List<Object> result = new ArrayList<>();
        Map<String, Object> map = huBeiDataStatisticsService.meetingCountByDay(dataStatisticsRequestDto);
        // Rows follow the iteration order of the returned map. For example, an entry with a time
        // key and the value 12 becomes the row [key, 12]. A null value throws on toString.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            List<String> data = new ArrayList<>();
            data.add(entry.getKey());
            data.add(entry.getValue().toString());
            result.add(data);
        }
        return result;
    }

    //开庭趋势标题
    public List<String> courtDayDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("时间");
        result.add("开庭量");
        return result;
    }

    //案件类型导出数据
    public List<Object> meetingTypeDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        Map<String, Object> map = huBeiDataStatisticsService.getMeetingTypeNum(dataStatisticsRequestDto);
        // The map holds lists under the keys msaj, xsaj and xzaj. A value that is not a List makes
        // the cast throw ClassCastException. The element type is checked only when each element is
        // used. A missing key gives null, and the loop below then throws.
        List<MeetingTypeNumResDTO> msaj = (List<MeetingTypeNumResDTO>) map.get("msaj");
        List<MeetingTypeNumResDTO> xsaj = (List<MeetingTypeNumResDTO>) map.get("xsaj");
        List<MeetingTypeNumResDTO> xzaj = (List<MeetingTypeNumResDTO>) map.get("xzaj");
        // Each row is the case-type label followed by one count per list element, in list order,
        // matched by position to the three procedure headings. For example, counts 5, 2 and 1 give
        // [民事案件, 5, 2, 1]. A list that is not three long gives a row with more or fewer cells than
        // headings.
        List<String> first = new ArrayList<>();
        first.add("民事案件");
        for (MeetingTypeNumResDTO meetingTypeNumRes : msaj) {
            first.add(meetingTypeNumRes.getMeetingNum().toString());
        }
        result.add(first);
        List<String> second = new ArrayList<>();
        second.add("刑事案件");
        for (MeetingTypeNumResDTO meetingTypeNumRes : xsaj) {
            second.add(meetingTypeNumRes.getMeetingNum().toString());
        }
        result.add(second);
        List<String> third = new ArrayList<>();
        third.add("行政案件");
        for (MeetingTypeNumResDTO meetingTypeNumRes : xzaj) {
            third.add(meetingTypeNumRes.getMeetingNum().toString());
        }
        result.add(third);
        return result;
    }

    //案件类型标题
    public List<String> meetingTypeDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("案件类型");
        result.add("第一审程序");
        result.add("第二审程序");
        result.add("审判监督程序");
        return result;
    }

    //案由占比导出数据
    public List<Object> causeDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        List<CauseMeetingNumResDTO> list = huBeiDataStatisticsService.getCauseNumList(dataStatisticsRequestDto);
        for (CauseMeetingNumResDTO causeMeetingNumRes : list) {
            List<String> data = new ArrayList<>();
            data.add(causeMeetingNumRes.getCauseName());
            data.add(causeMeetingNumRes.getMeetingNum().toString());
            result.add(data);
        }
        return result;
    }

    //案由占比标题
    public List<String> causeDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("案由名称");
        result.add("案件数量");
        return result;
    }

    //案件来源导出数据
    public List<Object> sourceDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // Produces one row only: the extranet count goes under 平台创建 and the intranet count under
        // 内网案件.
        SourceCountResDTO sourceCountRes = huBeiDataStatisticsService.getSourceNum(dataStatisticsRequestDto);
        List<String> data = new ArrayList<>();
        data.add(sourceCountRes.getExtranetNum().toString());
        data.add(sourceCountRes.getIntranetNum().toString());
        result.add(data);
        return result;
    }

    //案件来源标题
    public List<String> sourceDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("平台创建");
        result.add("内网案件");
        return result;
    }

    //待开庭案件导出数据
    public List<Object> initDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // Only orgId is copied into the parameter map, so the other filters in the request never
        // reach meetingInitNumList.
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<MeetingInitNumResDTO> dubbo = dataStatisticsServiceApi.meetingInitNumList(params);
        // getData is used without a null check. A missing payload or a null count throws when the
        // counts are read below.
        MeetingInitNumResDTO meetingInitNumRes = dubbo.getData();
        // One row of five counts in heading order: total, today, tomorrow, the day after, and
        // later.
        List<String> data = new ArrayList<>();
        data.add(meetingInitNumRes.getTotal().toString());
        data.add(meetingInitNumRes.getToday().toString());
        data.add(meetingInitNumRes.getTomorrow().toString());
        data.add(meetingInitNumRes.getAfterTomorrow().toString());
        data.add(meetingInitNumRes.getFuture().toString());
        result.add(data);
        return result;
    }

    //待开庭案件标题
    public List<String> initDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("案件数量");
        result.add("今天开庭");
        result.add("明天开庭");
        result.add("后天开庭");
        result.add("未来开庭");
        return result;
    }

    //待排期案件导出数据
    public List<Object> scheduleDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // Two calls fetch every row. The first, with page size 1, is used only to read totalRows.
        // The second asks for page 1 with a page size equal to that total. For example, 37 waiting
        // cases lead to a second call with page size 37 and page number 1, which returns all 37
        // rows in one page.
        dataStatisticsRequestDto.setPageSize(1);
        PageInfo<MeetingWaitScheduleResDTO> lista = huBeiDataStatisticsService.meetingScheduleNumList(dataStatisticsRequestDto);
        // These setters change the caller's request object, and the changes remain after this
        // method returns.
        dataStatisticsRequestDto.setPageSize(lista.getTotalRows());
        dataStatisticsRequestDto.setPageNum(1);
        PageInfo<MeetingWaitScheduleResDTO> list = huBeiDataStatisticsService.meetingScheduleNumList(dataStatisticsRequestDto);
        List<MeetingWaitScheduleResDTO> dataList = list.getList();
        // Three columns: case name, cause name and judge names, each added without conversion.
        for (MeetingWaitScheduleResDTO meetingWaitScheduleRes : dataList) {
            List<String> data = new ArrayList<>();
            data.add(meetingWaitScheduleRes.getName());
            data.add(meetingWaitScheduleRes.getCauseName());
            data.add(meetingWaitScheduleRes.getJudgeNames());
            result.add(data);
        }
        return result;
    }

    //待排期案件标题
    public List<String> scheduleDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("案号");
        result.add("案由");
        result.add("审判组织");
        return result;
    }

    //开庭次数导出数据
    public List<Object> courtsNumExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // The result is a single DTO. Its total hearing count and its count of hearings started
        // from the case space form one row.
        CourtNumResponseDTO map = huBeiDataStatisticsService.getCourtsNum(dataStatisticsRequestDto);
        List<String> data = new ArrayList<>();
        data.add(map.getCourtNum().toString());
        data.add(map.getRoomNum().toString());
        result.add(data);
        return result;
    }

    //开庭次数标题
    public List<String> courtsNumTitle() {
        List<String> result = new ArrayList<>();
        result.add("开庭次数");
        result.add("案件空间发起");
        return result;
    }

    //开庭时长导出数据
    public List<Object> durationDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        CourtDurationResponseDTO map = huBeiDataStatisticsService.getCourtDuration(dataStatisticsRequestDto);
        List<String> data = new ArrayList<>();
        // A null result adds no row, so the sheet has headings only. Each null field becomes an
        // empty cell instead of throwing.
        if (map != null) {
            data.add(map.getCourtDuration() != null ? map.getCourtDuration().toString() : "");
            data.add(map.getAvgDuration() != null ? map.getAvgDuration().toString() : "");
            data.add(map.getMaxDuration() != null ? map.getMaxDuration().toString() : "");
            result.add(data);
        }
        return result;
    }

    //开庭时长标题
    public List<String> durationDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("开庭时长");
        result.add("平均时长");
        result.add("单次最长");
        return result;
    }

    //法官数据导出数据
    public List<Object> judgeDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        List<JudgeNumResponseDTO> list = huBeiDataStatisticsService.getJudgeCourtNumList(dataStatisticsRequestDto);
        // One row per judge. A null count or duration throws on toString. The duration goes under
        // the hours heading exactly as returned, with no unit conversion here.
        for (JudgeNumResponseDTO judgeNumResponse : list) {
            List<String> data = new ArrayList<>();
            data.add(judgeNumResponse.getJudgeName());
            data.add(judgeNumResponse.getCourtNum().toString());
            data.add(judgeNumResponse.getCourtDuration().toString());
            result.add(data);
        }
        return result;
    }

    //法官数据标题
    public List<String> judgeDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("法官");
        result.add("开庭次数（次）");
        result.add("开庭时长（小时）");
        return result;
    }

    //庭室导出数据todo
    public List<Object> courtRoomNumExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        List<String> list = new ArrayList<>();
        list.add(" ");
        list.add(" ");
        result.add(list);
        return result;
    }

    //庭室标题todo
    public List<String> courtRoomNumTitle() {
        List<String> result = new ArrayList<>();
        result.add(" ");
        result.add(" ");
        return result;
    }

    //在线庭审数据导出数据
    public List<Object> courtMeetingExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // Uses the same two-call paging as scheduleDataExport: a page-size-1 call to read
        // totalRows, then page 1 sized to that total. Because this method sets the page size to 1
        // itself, a value left by an earlier export does not affect the count call.
        dataStatisticsRequestDto.setPageSize(1);
        PageInfo<MeetingResponseDTO> lista = huBeiDataStatisticsService.getCourtMeetingList(dataStatisticsRequestDto);
        dataStatisticsRequestDto.setPageSize(lista.getTotalRows());
        dataStatisticsRequestDto.setPageNum(1);
        PageInfo<MeetingResponseDTO> list = huBeiDataStatisticsService.getCourtMeetingList(dataStatisticsRequestDto);
        List<MeetingResponseDTO> meetingResponseList = list.getList();
        for (MeetingResponseDTO meetingResponse : meetingResponseList) {
            List<String> data = new ArrayList<>();
            // Six columns. The start and end times are copied as strings. The meeting duration
            // goes under the minutes heading unconverted, so a null duration throws.
            data.add(meetingResponse.getName());
            data.add(meetingResponse.getCaseName());
            data.add(meetingResponse.getJudgeNames());
            data.add(meetingResponse.getStartTime());
            data.add(meetingResponse.getEndTime());
            data.add(meetingResponse.getMeetingDuration().toString());
            result.add(data);
        }
        return result;
    }

    //在线庭审数据标题
    public List<String> courtMeetingTitle() {
        List<String> result = new ArrayList<>();
        result.add("案号");
        result.add("案由");
        result.add("审判组织");
        result.add("开庭时间");
        result.add("闭庭时间");
        result.add("开庭时长（分钟）");
        return result;
    }

    //法院人员导出数据
    public List<Object> courtUserExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        List<CourtUserNumResDTO> userNumList = huBeiDataStatisticsService.getCourtUserNum(dataStatisticsRequestDto);
        // One row per role: the role name and its user count. A null count throws on toString.
        for (CourtUserNumResDTO courtUserNumRes : userNumList) {
            List<String> data = new ArrayList<>();
            data.add(courtUserNumRes.getRoleName());
            data.add(courtUserNumRes.getUserNum().toString());
            result.add(data);
        }
        return result;
    }

    //法院人员标题
    public List<String> courtUserTitle() {
        List<String> result = new ArrayList<>();
        result.add("角色名称");
        result.add("人员数量");
        return result;
    }

    //庭室人员导出数据todo
    public List<Object> courtRoomUserExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        List<String> list = new ArrayList<>();
        list.add(" ");
        list.add(" ");
        result.add(list);
        return result;
    }

    //庭室人员标题todo
    public List<String> courtRoomUserTitle() {
        List<String> result = new ArrayList<>();
        result.add(" ");
        result.add(" ");
        return result;
    }

    //庭室人员标题
    public List<String> courtRoomPersonTitle() {
        List<String> result = new ArrayList<>();
        result.add("人员类型");
        result.add("人员数量");
        return result;
    }


    /**
     * 设置处理Excel
     *
     * @param excelName    工作表名称
     * @param titleMap     抬头
     * @param excelContent 数据，每个list对应一行
     */
    public void excelExport(String excelName, List<String> titleMap, List<Object> excelContent, HttpServletRequest request, HttpServletResponse response) throws Exception {
        //抬头
        String[] title = new String[titleMap.size()];
        // Copies the headings into an array for the util. A null heading throws on toString before
        // any workbook is built.
        for (int i = 0; i < titleMap.size(); i++) {
            title[i] = titleMap.get(i).toString();
        }
        //传入数据，title包含抬头，excelContent的list集合一个list对应一行数据，每行数据和抬头一一对应，最终生成excel工作簿
        HSSFWorkbook wbook = ExcelExportUtil.getHSSFWorkbook(excelName, title, excelContent);

        //导出
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The workbook is written to memory first, so the exact byte length is known for
        // Content-Length before any body byte reaches the client. Exceptions from building the
        // workbook happen before this try and propagate to the caller.
        try {
            wbook.write(os);
            byte[] bytes = os.toByteArray();
            // The sheet name is also the file name, with .xls appended to match the binary format
            // that HSSFWorkbook writes.
            String fileName = excelName + ".xls";
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            // addHeader and then setHeader on the same name: setHeader replaces every earlier
            // Content-Disposition value, so the response carries only the inline form.
            response.addHeader("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
            response.addHeader("Content-Length", "" + bytes.length);
            // The file name's UTF-8 bytes are reread as ISO-8859-1, so each byte maps to one
            // header character. A container that writes headers as ISO-8859-1 then sends the
            // original UTF-8 bytes, which keeps Chinese file names intact.
            response.setHeader("Content-Disposition", "inline;filename=" + new String(fileName.getBytes("utf-8"), "iso8859-1"));
            // All headers are set before this stream is written, because writing the body can
            // commit the response, after which header changes are ignored.
            OutputStream toClient = new BufferedOutputStream(response.getOutputStream());
            toClient.write(bytes);
            toClient.flush();
            // Closing the buffered stream also closes the servlet output stream, so nothing more
            // can be written to this response afterwards.
            toClient.close();
        } catch (IOException e) {
            // Only IOException is caught, and it is just printed. The method then returns normally
            // even though the client may have received an incomplete body.
            e.printStackTrace();
        }
    }


    /**
     * 导出excel多个sheet
     */
    public void excelExports(List<ExcelInfoDTO> excelInfoList, HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Follows the same buffering and header steps as excelExport, except that the workbook
        // holds one sheet per ExcelInfoDTO and the file name is fixed.
        log.info("开始处理数据");
        //传入各sheet的名称、抬头和数据，最终生成excel工作簿
        HSSFWorkbook wbook = ExcelExportUtil.getHSSFWorkbookSheets(excelInfoList);
        log.info("excel数据处理完");
        //导出
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            wbook.write(os);
            byte[] bytes = os.toByteArray();
            // The file name does not depend on which sheets are included, so every all-data
            // download has the same name.
            String fileName = "数据汇总.xls";
            log.info("导出：{}", fileName);
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            response.addHeader("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
            response.addHeader("Content-Length", "" + bytes.length);
            // As in excelExport, this replaces the attachment header added above with an inline
            // header whose UTF-8 name is carried as ISO-8859-1 characters.
            response.setHeader("Content-Disposition", "inline;filename=" + new String(fileName.getBytes("utf-8"), "iso8859-1"));
            OutputStream toClient = new BufferedOutputStream(response.getOutputStream());
            toClient.write(bytes);
            toClient.flush();
            toClient.close();
        } catch (IOException e) {
            // The same IOException-only handling applies here: the error is printed, and the
            // caller sees a normal return.
            e.printStackTrace();
        }
    }


}
