/*
 * Builds legacy .xls spreadsheets of court session statistics and streams them to the HTTP
 * response as a download. The entry method compares the request's excelType with each
 * ExcelTypeEnum description and, on a match, pairs a title method (the header row) with an export
 * method (data rows, each a List<String>) and hands both to excelExport. The all-data type instead
 * collects thirteen such sheets into ExcelInfoDTO objects for excelExports. Most exports read
 * through HuBeiDataStatisticsService, and one calls DataStatisticsServiceApi directly. Every
 * export receives the same request object, and two of them change its pageSize before they query.
 */
package com.dravivan.odr.peace.operation.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.ExcelInfoDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.peace.operation.common.enums.ExcelTypeEnum;
import com.dravivan.odr.peace.operation.service.ExcelDataService;
import com.dravivan.odr.peace.operation.service.HuBeiDataStatisticsService;
import com.dravivan.odr.peace.operation.service.util.ExcelExportUtil;
import com.dravivan.odr.referee.api.DataStatisticsServiceApi;
import com.dravivan.odr.referee.dto.CauseMeetingNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingInitNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingTypeNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingWaitScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCountResDTO;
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

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * excel数据处理
 */
@Service
public class ExcelDataServiceImpl implements ExcelDataService {

    /**
     * Used only by the entry method and the multi-sheet writer, to log the request parameters and
     * the progress of the combined export.
     */
    private static final Logger log = LoggerFactory.getLogger(ExcelDataServiceImpl.class);

    // 数据业务类
    @Resource
    private HuBeiDataStatisticsService huBeiDataStatisticsService;

    /**
     * Remote statistics API, used only by initDataExport; the other exports that fetch data go
     * through huBeiDataStatisticsService.
     */
    @Resource
    private DataStatisticsServiceApi dataStatisticsServiceApi;

    /**
     * excel导出
     *
     * @param dataStatisticsRequestDto
     * @throws Exception
     */
    @Override
    public void dataStatisticsExport(DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request,
                                     HttpServletResponse response) throws Exception {
        // Logs the whole request through toString before dispatch, so the parameters of each
        // download attempt are recorded even when the export later fails.
        log.info("下载excel入参：{}", dataStatisticsRequestDto.toString());
        // 所有数据下载
        if (ExcelTypeEnum.ALL_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            // The all-data branch writes one workbook of many sheets under a fixed file name, not
            // a single sheet named after the type.
            allDataExport(dataStatisticsRequestDto, request, response);
        }
        // 全省地图
        if (ExcelTypeEnum.PROVINCE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            // Java evaluates the title and the data rows before excelExport runs, so a failed
            // statistics query throws before any header is set on the response. The Chinese
            // literal is passed to ExcelExportUtil and also becomes the download name, here
            // 全省地图.xls.
            excelExport("全省地图", provinceDataTitle(),
                    provinceDataExport(dataStatisticsRequestDto), request, response);
        }
        // 数据概览 法院数据
        if (ExcelTypeEnum.COURT_NUM_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("数据概览", courtNumDataTitle(),
                    courtNumDataExport(dataStatisticsRequestDto), request, response);
        }
        // 开庭趋势
        if (ExcelTypeEnum.COURT_DAY_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("开庭趋势", courtDayDataTitle(),
                    courtDayDataExport(dataStatisticsRequestDto), request, response);
        }
        // 案件类型
        if (ExcelTypeEnum.MEETING_TYPE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("案件类型", meetingTypeDataTitle(),
                    meetingTypeDataExport(dataStatisticsRequestDto), request, response);
        }
        // 案由占比
        if (ExcelTypeEnum.CAUSE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("案由占比", causeDataTitle(),
                    causeDataExport(dataStatisticsRequestDto), request, response);
        }
        // 案件来源
        if (ExcelTypeEnum.SOURCE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("案件来源", sourceDataTitle(),
                    sourceDataExport(dataStatisticsRequestDto), request, response);
        }
        // 待开庭案件
        if (ExcelTypeEnum.INIT_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("待开庭案件", initDataTitle(), initDataExport(dataStatisticsRequestDto), request, response);
        }
        // 待排期案件
        if (ExcelTypeEnum.SCHEDULE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("待排期案件", scheduleDataTitle(),
                    scheduleDataExport(dataStatisticsRequestDto), request, response);
        }
        // 开庭次数
        if (ExcelTypeEnum.COURTS_NUM.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("开庭次数", courtsNumTitle(),
                    courtsNumExport(dataStatisticsRequestDto), request, response);
        }
        // 开庭时长
        if (ExcelTypeEnum.DURATION_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("开庭时长", durationDataTitle(),
                    durationDataExport(dataStatisticsRequestDto), request, response);
        }
        // 法官数据
        if (ExcelTypeEnum.JUDGE_DATA.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("法官数据", judgeDataTitle(),
                    judgeDataExport(dataStatisticsRequestDto), request, response);
        }
        // 庭室数据
        if (ExcelTypeEnum.COURT_ROOM_NUM.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("庭室数据", courtRoomNumTitle(),
                    courtRoomNumExport(dataStatisticsRequestDto), request, response);
        }
        // 在线开庭
        if (ExcelTypeEnum.COURT_MEETING.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            // The file for this type is named 在线庭审数据.xls.
            excelExport("在线庭审数据", courtMeetingTitle(),
                    courtMeetingExport(dataStatisticsRequestDto), request, response);
        }
        // 法院人员
        if (ExcelTypeEnum.COURT_USER.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("法院人员", courtUserTitle(),
                    courtUserExport(dataStatisticsRequestDto), request, response);
        }
        // 庭室人员
        if (ExcelTypeEnum.COURT_ROOM_USER.desc().equals(dataStatisticsRequestDto.getExcelType())) {
            excelExport("庭室人员", courtRoomUserTitle(),
                    courtRoomUserExport(dataStatisticsRequestDto), request, response);
        }
    }

    /**
     * 所有数据下载
     *
     * @param dataStatisticsRequestDto
     */
    public void allDataExport(DataStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request,
                              HttpServletResponse response) throws Exception {
        // Every sheet's rows are fetched eagerly and held in memory before the workbook is built,
        // and the sheets keep the order they are added here. All exports share one request object,
        // so courtsNumExport, durationDataExport and judgeDataExport receive it with the pageSize
        // that scheduleDataExport left on it. courtMeetingExport resets that value before its own
        // queries.
        List<ExcelInfoDTO> excelInfoList = new ArrayList<ExcelInfoDTO>();
        // 全省地图
        excelInfoList.add(new ExcelInfoDTO("全省地图", provinceDataTitle(),
                provinceDataExport(dataStatisticsRequestDto)));
        // 数据概览 法院数据
        excelInfoList.add(new ExcelInfoDTO("数据概览", courtNumDataTitle(),
                courtNumDataExport(dataStatisticsRequestDto)));
        // 开庭趋势
        excelInfoList.add(new ExcelInfoDTO("开庭趋势", courtDayDataTitle(),
                courtDayDataExport(dataStatisticsRequestDto)));
        // 案件类型
        excelInfoList.add(new ExcelInfoDTO("案件类型", meetingTypeDataTitle(),
                meetingTypeDataExport(dataStatisticsRequestDto)));
        // 案由占比
        excelInfoList.add(new ExcelInfoDTO("案由占比", causeDataTitle(),
                causeDataExport(dataStatisticsRequestDto)));
        // 案件来源
        excelInfoList.add(new ExcelInfoDTO("案件来源", sourceDataTitle(),
                sourceDataExport(dataStatisticsRequestDto)));
        // 待开庭案件
        excelInfoList.add(new ExcelInfoDTO("待开庭案件", initDataTitle(),
                initDataExport(dataStatisticsRequestDto)));
        // 待排期案件
        excelInfoList.add(new ExcelInfoDTO("待排期案件", scheduleDataTitle(),
                scheduleDataExport(dataStatisticsRequestDto)));
        // 开庭次数
        excelInfoList.add(new ExcelInfoDTO("开庭次数", courtsNumTitle(),
                courtsNumExport(dataStatisticsRequestDto)));
        // 开庭时长
        excelInfoList.add(new ExcelInfoDTO("开庭时长", durationDataTitle(),
                durationDataExport(dataStatisticsRequestDto)));
        // 法官数据
        excelInfoList.add(new ExcelInfoDTO("法官数据", judgeDataTitle(),
                judgeDataExport(dataStatisticsRequestDto)));
        // 在线开庭
        excelInfoList.add(new ExcelInfoDTO("在线庭审数据", courtMeetingTitle(),
                courtMeetingExport(dataStatisticsRequestDto)));
        // 法院人员
        excelInfoList.add(new ExcelInfoDTO("法院人员", courtUserTitle(),
                courtUserExport(dataStatisticsRequestDto)));

        // The response is only written after all thirteen queries have succeeded, because this
        // call comes last.
        excelExports(excelInfoList, request, response);
    }

    /**
     * 1：全省数据
     * 1.1）全省地图 导出
     *
     * @param dataStatisticsRequestDto
     */
    public List<Object> provinceDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // 获取基础数据
        List<CourtNumResponseDTO> list = huBeiDataStatisticsService.getProvinceMapData(dataStatisticsRequestDto);
        for (int i = 0; i < list.size(); i++) {
            CourtNumResponseDTO courtNumResponse = list.get(i);
            List<String> data = new ArrayList<>();
            // Rank is the 1-based position in the order the service returned, not a value from the
            // DTO. i + 1 is summed before the string concatenation, so index 0 yields "1", not
            // "01".
            data.add(i + 1 + "");
            // Appending "" turns a null city name or count into the text "null" instead of
            // throwing. The toString calls in the other exports do throw on null.
            data.add(courtNumResponse.getCityName() + "");
            data.add(courtNumResponse.getCourtNum() + "");
            result.add(data);
        }
        return result;
    }

    /**
     * 1：全省数据
     * 1.1）全省地图 标题
     *
     * @return
     */
    public List<String> provinceDataTitle() {
        // The header order must match the cell order of provinceDataExport's rows: rank, city,
        // session count.
        List<String> result = new ArrayList<>();
        result.add("排名");
        result.add("城市");
        result.add("开庭量");
        return result;
    }

    /**
     * 2：法院数据
     * 2.1）数据概览 导出
     *
     * @param dataStatisticsRequestDto
     */
    public List<Object> courtNumDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // 获取基础数据
        CourtNumResponseDTO courtNumResponse = huBeiDataStatisticsService.getNumOfCourtSessions(dataStatisticsRequestDto);
        // 加入内容
        List<String> numOfCourt = new ArrayList<>();
        // The first row summarizes the requested organization itself. Its third cell holds a dash,
        // where the per-court rows below carry a child court count.
        numOfCourt.add(courtNumResponse.getOrgName());
        // getCourtNum is dereferenced with toString, here and in each loop row below, so it must
        // be non-null; a null raises NullPointerException and aborts the whole download.
        numOfCourt.add(courtNumResponse.getCourtNum().toString());
        numOfCourt.add("——");
        result.add(numOfCourt);

        // 获取基础数据
        List<CourtNumResponseDTO> list = huBeiDataStatisticsService.getCourtNumList(dataStatisticsRequestDto);
        // One row per court from getCourtNumList is appended after the summary row, so an empty
        // list gives a sheet whose only data row is the summary.
        for (CourtNumResponseDTO courtNumRes : list) {
            List<String> dataList = new ArrayList<>();
            dataList.add(courtNumRes.getOrgName());
            dataList.add(courtNumRes.getCourtNum().toString());
            dataList.add(courtNumRes.getChildCourtNum().toString());
            result.add(dataList);
        }

        return result;
    }

    /**
     * 2：法院数据
     * 2.1）数据概览 标题
     *
     * @return
     */
    public List<String> courtNumDataTitle() {
        // Three headers matching the row layout: court name, its own session count, and the
        // session count of the courts under it.
        List<String> result = new ArrayList<>();
        result.add("法院名称");
        result.add("开庭次数");
        result.add("辖区法院开庭次数");
        return result;
    }

    /**
     * 2：法院数据
     * 2.2）开庭趋势 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     * @throws ParseException
     */
    public List<Object> courtDayDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        List<Object> result = new ArrayList<>();
        // 获取基础数据
        Map<String, Object> map = huBeiDataStatisticsService.meetingCountByDay(dataStatisticsRequestDto);
        // Rows follow the iteration order of the map the service returns. Each key is written as
        // the time cell and each value's toString as the count, so a null value throws.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            List<String> data = new ArrayList<>();
            data.add(entry.getKey());
            data.add(entry.getValue().toString());
            result.add(data);
        }
        return result;
    }

    /**
     * 2：法院数据
     * 2.2）开庭趋势 标题
     *
     * @return
     */
    public List<String> courtDayDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("时间");
        result.add("开庭量");
        return result;
    }

    /**
     * 2：法院数据
     * 2.3）案件类型 导出
     *
     * @return
     */
    public List<Object> meetingTypeDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // 获取基础数据
        Map<String, Object> map = huBeiDataStatisticsService.getMeetingTypeNum(dataStatisticsRequestDto);
        // The map must hold lists of MeetingTypeNumResDTO under the keys msaj, xsaj and xzaj. The
        // casts are unchecked, so a wrong element type only fails when the loops read an element.
        // A missing key gives null and a NullPointerException when the loop starts.
        List<MeetingTypeNumResDTO> msaj = (List<MeetingTypeNumResDTO>) map.get("msaj");
        List<MeetingTypeNumResDTO> xsaj = (List<MeetingTypeNumResDTO>) map.get("xsaj");
        List<MeetingTypeNumResDTO> xzaj = (List<MeetingTypeNumResDTO>) map.get("xzaj");

        // 民事案件 -- 三个程序
        List<String> first = new ArrayList<>();
        first.add("民事案件");
        // Each count becomes one cell after the label, in list order, so each list is expected to
        // hold the three procedure counts in header order. For example, counts 5, 2, 0 give the
        // row 民事案件, 5, 2, 0. A shorter list gives a shorter row.
        for (MeetingTypeNumResDTO meetingTypeNumRes : msaj) {
            first.add(meetingTypeNumRes.getMeetingNum().toString());
        }
        result.add(first);
        // 刑事案件 -- 三个程序
        List<String> second = new ArrayList<>();
        second.add("刑事案件");
        for (MeetingTypeNumResDTO meetingTypeNumRes : xsaj) {
            second.add(meetingTypeNumRes.getMeetingNum().toString());
        }
        result.add(second);
        // 行政案件 -- 三个程序
        List<String> third = new ArrayList<>();
        third.add("行政案件");
        for (MeetingTypeNumResDTO meetingTypeNumRes : xzaj) {
            third.add(meetingTypeNumRes.getMeetingNum().toString());
        }
        result.add(third);

        return result;
    }

    /**
     * 2：法院数据
     * 2.3）案件类型 标题
     *
     * @return
     */
    public List<String> meetingTypeDataTitle() {
        // One label column followed by three procedure columns: first instance, second instance
        // and trial supervision. The rows from meetingTypeDataExport line up with these only if
        // each list follows that order.
        List<String> result = new ArrayList<>();
        result.add("案件类型");
        result.add("第一审程序");
        result.add("第二审程序");
        result.add("审判监督程序");
        return result;
    }

    /**
     * 2：法院数据
     * 2.4）案由占比 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> causeDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // 获取基础数据
        List<CauseMeetingNumResDTO> list = huBeiDataStatisticsService.getCauseNumList(dataStatisticsRequestDto);
        // One row per cause, with the cause name and then the meeting count. No percentage is
        // computed here; the sheet holds raw counts only.
        for (CauseMeetingNumResDTO causeMeetingNumRes : list) {
            List<String> data = new ArrayList<>();
            data.add(causeMeetingNumRes.getCauseName());
            data.add(causeMeetingNumRes.getMeetingNum().toString());
            result.add(data);
        }
        return result;
    }

    /**
     * 2：法院数据
     * 2.4）案由占比 标题
     *
     * @return
     */
    public List<String> causeDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("案由名称");
        result.add("案件数量");
        return result;
    }

    /**
     * 2：法院数据
     * 2.5）案件来源 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> sourceDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // 获取基础数据
        SourceCountResDTO sourceCountRes = huBeiDataStatisticsService.getSourceNum(dataStatisticsRequestDto);

        List<String> data = new ArrayList<>();
        // A single row: the platform-created (extranet) count first and the intranet count second,
        // matching the title order 平台创建, 内网案件.
        data.add(sourceCountRes.getExtranetNum().toString());
        data.add(sourceCountRes.getIntranetNum().toString());
        result.add(data);

        return result;
    }

    /**
     * 2：法院数据
     * 2.5）案件来源 标题
     *
     * @return
     */
    public List<String> sourceDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("平台创建");
        result.add("内网案件");
        return result;
    }

    /**
     * 2：法院数据
     * 2.6）待开庭案件 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> initDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();

        // 入参
        Map<String, Object> params = new HashMap<>();
        // Only orgId from the request is forwarded to the remote call; no other request field is
        // passed.
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        // 获取数据
        DubboResult<MeetingInitNumResDTO> dubbo = dataStatisticsServiceApi.meetingInitNumList(params);
        // getData must be non-null and every count in it must be set, since each field is
        // dereferenced with toString below.
        MeetingInitNumResDTO meetingInitNumRes = dubbo.getData();

        List<String> data = new ArrayList<>();
        // Five cells in one row: the total of waiting cases, then today, tomorrow, the day after
        // and later, matching initDataTitle.
        data.add(meetingInitNumRes.getTotal().toString());
        data.add(meetingInitNumRes.getToday().toString());
        data.add(meetingInitNumRes.getTomorrow().toString());
        data.add(meetingInitNumRes.getAfterTomorrow().toString());
        data.add(meetingInitNumRes.getFuture().toString());
        result.add(data);

        return result;
    }

    /**
     * 2：法院数据
     * 2.6）待开庭案件 标题
     *
     * @return
     */
    public List<String> initDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("案件数量");
        result.add("今天开庭");
        result.add("明天开庭");
        result.add("后天开庭");
        result.add("未来开庭");
        return result;
    }

    /**
     * 2：法院数据
     * 2.7）待排期案件 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> scheduleDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();
        // Two-pass fetch. A first query with page size 1 only reads totalRows. A second query uses
        // a page size equal to that total, so every waiting case comes back in one page. For
        // example, totalRows 37 makes the second call ask for a page of 37.
        dataStatisticsRequestDto.setPageSize(1);
        // 获取基础数据
        PageInfo<MeetingWaitScheduleResDTO> lista = huBeiDataStatisticsService.meetingScheduleNumList(dataStatisticsRequestDto);
        // This overwrites pageSize on the caller's request object and leaves it there after
        // return. In allDataExport the later exports receive the request with this value.
        dataStatisticsRequestDto.setPageSize(lista.getTotalRows());
        PageInfo<MeetingWaitScheduleResDTO> list = huBeiDataStatisticsService.meetingScheduleNumList(dataStatisticsRequestDto);
        // Each case becomes one row of case number, cause name and judge names, in the order the
        // page lists them.
        List<MeetingWaitScheduleResDTO> dataList = list.getList();
        for (MeetingWaitScheduleResDTO meetingWaitScheduleRes : dataList) {
            List<String> data = new ArrayList<>();
            // 案号
            data.add(meetingWaitScheduleRes.getName());
            // 案由
            data.add(meetingWaitScheduleRes.getCauseName());
            // 审判组织
            data.add(meetingWaitScheduleRes.getJudgeNames());

            result.add(data);
        }
        return result;
    }

    /**
     * 2：法院数据
     * 2.7）待排期案件 标题
     *
     * @return
     */
    public List<String> scheduleDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("案号");
        result.add("案由");
        result.add("审判组织");
        return result;
    }

    /**
     * 2：法院数据
     * 2.8）开庭次数 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> courtsNumExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();

        // 获取数据 开庭次数、案件空间发起
        CourtNumResponseDTO map = huBeiDataStatisticsService.getCourtsNum(dataStatisticsRequestDto);

        // 加入内容
        List<String> data = new ArrayList<>();
        // One row with the session count and the count of sessions started from the case space.
        // Both must be non-null for toString.
        data.add(map.getCourtNum().toString());
        data.add(map.getRoomNum().toString());
        result.add(data);

        return result;
    }

    /**
     * 2：法院数据
     * 2.8）开庭次数 标题
     *
     * @return
     */
    public List<String> courtsNumTitle() {
        List<String> result = new ArrayList<>();
        result.add("开庭次数");
        result.add("案件空间发起");
        return result;
    }

    /**
     * 2：法院数据
     * 2.9）开庭时长 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> durationDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();

        // 获取数据 获取开庭时长、平均时长、单次最长
        CourtDurationResponseDTO map = huBeiDataStatisticsService.getCourtDuration(dataStatisticsRequestDto);

        // 加入内容
        List<String> data = new ArrayList<>();
        // One row of total, average and longest session duration. Each is written through toString
        // in whatever unit the service returns.
        data.add(map.getCourtDuration().toString());
        data.add(map.getAvgDuration().toString());
        data.add(map.getMaxDuration().toString());
        result.add(data);

        return result;
    }

    /**
     * 2：法院数据
     * 2.9）开庭时长 标题
     *
     * @return
     */
    public List<String> durationDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("开庭时长");
        result.add("平均时长");
        result.add("单次最长");
        return result;
    }

    /**
     * 2：法院数据
     * 2.10）法官数据 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> judgeDataExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();

        // 获取数据
        List<JudgeNumResponseDTO> list = huBeiDataStatisticsService.getJudgeCourtNumList(dataStatisticsRequestDto);
        // One row per judge: name, session count and session duration. The title labels the
        // columns in times and hours, but no conversion happens here, so the values are written as
        // the service returns them.
        for (JudgeNumResponseDTO judgeNumResponse : list) {
            List<String> data = new ArrayList<>();
            data.add(judgeNumResponse.getJudgeName());
            data.add(judgeNumResponse.getCourtNum().toString());
            data.add(judgeNumResponse.getCourtDuration().toString());
            result.add(data);
        }

        return result;
    }

    /**
     * 2：法院数据
     * 2.10）法官数据 标题
     *
     * @return
     */
    public List<String> judgeDataTitle() {
        List<String> result = new ArrayList<>();
        result.add("法官");
        result.add("开庭次数（次）");
        result.add("开庭时长（小时）");
        return result;
    }

    /**
     * 2：法院数据
     * 2.11）庭室数据 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> courtRoomNumExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();

        List<String> list = new ArrayList<>();
        list.add(" ");
        list.add(" ");
        result.add(list);

        return result;
    }

    /**
     * 2：法院数据
     * 2.11）庭室数据 标题
     *
     * @return
     */
    public List<String> courtRoomNumTitle() {
        List<String> result = new ArrayList<>();
        result.add(" ");
        result.add(" ");
        return result;
    }

    /**
     * 2：法院数据
     * 2.12）在线开庭数据 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> courtMeetingExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();

        // Same two-pass scheme as scheduleDataExport: page size 1 to learn totalRows, then one
        // page of that size. Setting 1 first means a pageSize left over from an earlier export
        // does not affect the counting query.
        dataStatisticsRequestDto.setPageSize(1);
        PageInfo<MeetingResponseDTO> lista = huBeiDataStatisticsService.getCourtMeetingList(dataStatisticsRequestDto);
        // pageSize stays at the meeting total on the shared request after this method returns.
        dataStatisticsRequestDto.setPageSize(lista.getTotalRows());
        // 获取数据
        PageInfo<MeetingResponseDTO> list = huBeiDataStatisticsService.getCourtMeetingList(dataStatisticsRequestDto);
        List<MeetingResponseDTO> meetingResponseList = list.getList();

        // Six cells per meeting, in the same order as courtMeetingTitle. Start and end times are
        // copied as the strings the DTO holds, and the duration must be non-null.
        for (MeetingResponseDTO meetingResponse : meetingResponseList) {
            List<String> data = new ArrayList<>();
            // 案号
            data.add(meetingResponse.getName());
            // 案由
            data.add(meetingResponse.getCaseName());
            // 审判组织
            data.add(meetingResponse.getJudgeNames());
            // 开庭时间
            data.add(meetingResponse.getStartTime());
            // 闭庭时间
            data.add(meetingResponse.getEndTime());
            // 开庭时长（分钟）
            data.add(meetingResponse.getMeetingDuration().toString());
            result.add(data);
        }

        return result;
    }

    /**
     * 2：法院数据
     * 2.12）在线开庭数据 标题
     *
     * @return
     */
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

    /**
     * 2：法院数据
     * 2.13）法院人员 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> courtUserExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();

        // 获取数据
        List<CourtUserNumResDTO> userNumList = huBeiDataStatisticsService.getCourtUserNum(dataStatisticsRequestDto);

        // One row per role with its user count; an empty list gives no data rows.
        for (CourtUserNumResDTO courtUserNumRes : userNumList) {
            List<String> data = new ArrayList<>();
            data.add(courtUserNumRes.getRoleName());
            data.add(courtUserNumRes.getUserNum().toString());
            result.add(data);
        }

        return result;
    }

    /**
     * 2：法院数据
     * 2.13）法院人员 标题
     *
     * @return
     */
    public List<String> courtUserTitle() {
        List<String> result = new ArrayList<>();
        result.add("角色名称");
        result.add("人员数量");
        return result;
    }

    /**
     * 2：法院数据
     * 2.14）庭室人员 导出
     *
     * @param dataStatisticsRequestDto
     * @return
     */
    public List<Object> courtRoomUserExport(DataStatisticsRequestDto dataStatisticsRequestDto) {
        List<Object> result = new ArrayList<>();

        List<String> list = new ArrayList<>();
        list.add(" ");
        list.add(" ");
        result.add(list);

        return result;
    }

    /**
     * 2：法院数据
     * 2.14）庭室人员 标题
     *
     * @return
     */
    public List<String> courtRoomUserTitle() {
        List<String> result = new ArrayList<>();
        result.add(" ");
        result.add(" ");
        return result;
    }

    /**
     * 单个excel导出
     *
     * @param excelName
     * @param titleMap
     * @param excelContent
     * @throws Exception
     */
    public void excelExport(String excelName, List<String> titleMap, List<Object> excelContent,
                            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Copies the header list into an array, the form ExcelExportUtil.getHSSFWorkbook takes;
        // toString on a String returns the same string.
        String[] title = new String[titleMap.size()];
        for (int i = 0; i < titleMap.size(); i++) {
            title[i] = titleMap.get(i).toString();
        }
        // The whole workbook is built in memory before anything is written to the response.
        HSSFWorkbook wbook = ExcelExportUtil.getHSSFWorkbook(excelName, title, excelContent);

        // 2:数据处理，传入 response
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            // Serializing into a byte buffer first gives the exact size for Content-Length before
            // the body is sent.
            wbook.write(os);

            byte[] bytes = os.toByteArray();

            // The download name is the sheet name plus .xls, for example 开庭趋势.xls.
            String fileName = excelName + ".xls";

            // 导出excel
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            // Headers must be set before the body is written. Once the stream has flushed, the
            // response is committed and later header changes have no effect.
            response.addHeader("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
            response.addHeader("Content-Length", "" + bytes.length);
            // setHeader replaces the Content-Disposition added just above, so the client receives
            // only the inline form. Its file name is the UTF-8 bytes of the name re-read as
            // ISO-8859-1, so those bytes pass through the header unchanged.
            response.setHeader("Content-Disposition",
                    "inline;filename=" + new String(fileName.getBytes("utf-8"), "iso8859-1"));

            // Closing the buffered stream also closes the servlet output stream, so nothing more
            // can be written to this response.
            OutputStream toClient = new BufferedOutputStream(response.getOutputStream());
            toClient.write(bytes);
            toClient.flush();
            toClient.close();

        } catch (IOException e) {
            // Only IOException is caught here. It is printed to standard error and the method
            // returns normally. Any other exception, including one from building the workbook
            // outside the try, propagates to the caller.
            e.printStackTrace();
        }
    }

    @SuppressWarnings("resource")
    public void excelExports(List<ExcelInfoDTO> excelInfoList, HttpServletRequest request, HttpServletResponse response) throws Exception {

        // Logs before and after building the multi-sheet workbook, bracketing that step in the
        // log.
        log.info("开始处理数据");
        // Each ExcelInfoDTO carries one sheet's name, header and rows, as built in allDataExport.
        HSSFWorkbook wbook = ExcelExportUtil.getHSSFWorkbookSheets(excelInfoList);

        log.info("excel数据处理完");
        // 2:数据处理，传入 response
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {

            wbook.write(os);

            byte[] bytes = os.toByteArray();
            // Unlike excelExport, this file name is fixed whichever sheets the list holds.
            String fileName = "数据汇总.xls";
            log.info("导出：{}", fileName);
            // 导出excel
            response.setContentType("application/vnd.ms-excel;charset=utf-8");
            response.addHeader("Content-Disposition", "attachment;filename=\"" + fileName + "\"");
            response.addHeader("Content-Length", "" + bytes.length);
            // As in excelExport, this replaces the attachment header added above with the inline
            // form carrying the ISO-8859-1 re-read name.
            response.setHeader("Content-Disposition",
                    "inline;filename=" + new String(fileName.getBytes("utf-8"), "iso8859-1"));

            // Writes the buffered bytes and closes the servlet stream, which ends the response.
            OutputStream toClient = new BufferedOutputStream(response.getOutputStream());
            toClient.write(bytes);
            toClient.flush();
            toClient.close();

        } catch (IOException e) {
            // IOException is printed and not rethrown, so the caller sees no failure. Exceptions
            // from building the workbook still propagate.
            e.printStackTrace();
        }

    }

}
