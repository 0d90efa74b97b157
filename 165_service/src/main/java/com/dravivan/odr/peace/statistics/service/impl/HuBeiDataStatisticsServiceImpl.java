/*
 * Serves court statistics by querying two remote services and merging their answers: court, judge,
 * department and user records come from dataStatisticsCourtApi, while counts, durations and
 * meeting lists come from dataStatisticsServiceApi. Most methods first build a parameter map with
 * getMapParam, which holds the time window. They then add orgId or other keys, call the remote
 * method and read getData from the DubboResult. The court list methods walk two levels of the
 * court tree with one call per court, reusing one map whose orgId and courts keys are replaced
 * along the way. Some results are reshaped before returning: durations are rounded to two
 * decimals, lists are sorted with SortUtil, daily counts are laid onto a full calendar, case-type
 * rows are grouped, and one result is written out as an Excel sheet.
 */
package com.dravivan.odr.peace.statistics.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.DataStatisticsRequestDto;
import com.dravivan.odr.peace.domain.dto.responsedto.MeetingInitNumResponseDTO;
import com.dravivan.odr.peace.statistics.common.utils.DateUtil;
import com.dravivan.odr.peace.statistics.common.utils.SortUtil;
import com.dravivan.odr.peace.statistics.service.HuBeiDataStatisticsService;
import com.dravivan.odr.peace.statistics.service.util.ExcelExportUtil;
import com.dravivan.odr.referee.api.DataStatisticsServiceApi;
import com.dravivan.odr.referee.dto.CauseMeetingNumResDTO;
import com.dravivan.odr.referee.dto.requestdto.DurationStatisticsRequestDto;
import com.dravivan.odr.referee.dto.responsedto.CourtDurationResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtRoomResDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtTimeResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.DurationStatisticsResVO;
import com.dravivan.odr.referee.dto.responsedto.JudgeNumResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingCountDaysResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingInitNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingTypeNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingWaitScheduleResDTO;
import com.dravivan.odr.referee.dto.responsedto.SourceCountResDTO;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtInfoResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomPersonResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtRoomResponseDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.CourtUserNumResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.JudgeInfoResDTO;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.auth.dto.responsedto.DepartResDTO;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Builds the statistics views by combining court and user data from DataStatisticsCourtApi with
 * case and meeting counts from DataStatisticsServiceApi.
 */
@Service
public class HuBeiDataStatisticsServiceImpl implements HuBeiDataStatisticsService {

    private static final Logger log = LoggerFactory.getLogger(HuBeiDataStatisticsServiceImpl.class);

    /**
     * Remote statistics service that supplies counts, durations, paged meeting lists and per-day
     * and per-type figures.
     */
    @Resource
    private DataStatisticsServiceApi dataStatisticsServiceApi;

    /**
     * Remote court service that supplies the court tree, judge and department records, user counts
     * and the user-to-org check.
     */
    @Resource
    private DataStatisticsCourtApi dataStatisticsCourtApi;

    /**
     * Returns true only when the lookup for this user and org returns a court record with an
     * orgId.
     */
    @Override
    public boolean getUserAuth(Long userId, Long orgId) {
        // Both ids go in under fixed keys whether or not they are null, since a HashMap accepts
        // null values.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("orgId", orgId);
        // Only the data payload is inspected and the result code is never read, so the answer
        // rests only on whether a record with an orgId came back.
        DubboResult<CourtInfoResDTO> dubbo = dataStatisticsCourtApi.getUserOrgId(params);
        CourtInfoResDTO courtInfoResDto = dubbo.getData();
        if (courtInfoResDto != null && courtInfoResDto.getOrgId() != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public List<CourtNumResponseDTO> getProvinceMapData(DataStatisticsRequestDto dataStatisticsRequestDto) {
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        //查询下级的所有的法院信息
        DubboResult<ArrayList<CourtInfoResDTO>> dubbo = dataStatisticsCourtApi.findCourtsByParentId(dataStatisticsRequestDto.getOrgId().toString());
        // The top-level lookup takes the requested orgId as a string, and its data list supplies
        // the intermediate courts. A null or empty list leaves the result list empty, so the
        // second pass does nothing.
        ArrayList<CourtInfoResDTO> courtsList = dubbo.getData();
        List<CourtNumResponseDTO> courtNumResponseDtoList = new ArrayList<>();
        //处理中级法院
        if (courtsList != null && courtsList.size() > 0) {
            //调用接口查询出每个中院被调用的案件数量
            for (CourtInfoResDTO courtsInfoResDto : courtsList) {
                // The same params map is reused for every court, so orgId is overwritten on each
                // pass while the time keys stay the same.
                params.put("orgId", courtsInfoResDto.getOrgId());
                // Each call carries the time keys from getMapParam plus this court's orgId, and
                // the returned DTO itself becomes the list entry.
                DubboResult<CourtNumResponseDTO> dubbo2 = dataStatisticsServiceApi.getCourtNumList(params);
                CourtNumResponseDTO courtNumResponseDTO = dubbo2.getData();
                log.info("{}中级法院案件数量：{}", courtsInfoResDto.getCityName(),courtNumResponseDTO.getCourtNum());
                // The id, name and city from the court lookup always replace whatever the service
                // put on the DTO. The second pass below then reads this orgId to find the
                // children.
                courtNumResponseDTO.setOrgId(courtsInfoResDto.getOrgId());
                courtNumResponseDTO.setOrgName(courtsInfoResDto.getOrgName());
                courtNumResponseDTO.setCityName(courtsInfoResDto.getCityName());
                courtNumResponseDtoList.add(courtNumResponseDTO);
            }
        }
        //处理基层法院
        for (CourtNumResponseDTO courtNumResponseDto : courtNumResponseDtoList) {
            // Second pass, with one lookup per intermediate court: the orgId set in the first pass
            // is used as the parent to find its direct children.
            DubboResult<ArrayList<CourtInfoResDTO>> dubboChild = dataStatisticsCourtApi.findCourtsByParentId(courtNumResponseDto.getOrgId());
            // Child courts are looked at only when the lookup returns code 200. Otherwise the
            // court keeps just its own count.
            if (dubboChild.getCode() == 200) {
                ArrayList<CourtInfoResDTO> list = dubboChild.getData();
                // Child ids are gathered so that all of them go in a single count request rather
                // than one call per child.
                List<String> orgIds = new ArrayList<>();
                for (CourtInfoResDTO courtsInfoResDto : list) {
                    orgIds.add(courtsInfoResDto.getOrgId());
                }
                if (orgIds != null && orgIds.size() > 0) {
                    //调用接口查出中级法院下面的所有案件数量
                    params.put("orgId", null);
                    // Ids are joined with commas. For example, children 11 and 12 give "11,12",
                    // and with orgId cleared the count is filtered by this list instead.
                    params.put("courts", orgIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
                    // The child total is one number for all listed children. With an own count of
                    // 5 and a child total of 12, the court's count becomes 17.
                    Integer childCourtNum = dataStatisticsServiceApi.getChildCourtsNum(params).getData();
                    log.info("{}下级法院案件数量：{}", courtNumResponseDto.getCityName(),childCourtNum);
                    // The total shown for an intermediate court is its own count plus the summed
                    // count of all its direct child courts.
                    courtNumResponseDto.setCourtNum(childCourtNum + courtNumResponseDto.getCourtNum());
                }
            }
        }
        //排序 按数量倒序排列
        courtNumResponseDtoList = SortUtil.sort("desc", courtNumResponseDtoList);
        // The list is returned in SortUtil's descending order, so the order from the court lookup
        // is not kept.
        return courtNumResponseDtoList;
    }

    @Override
    public CourtNumResponseDTO getNumOfCourtSessions(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // Unlike the list methods, one remote call returns the session figure for the requested
        // org and time window.
        Map<String, Object> params =  getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<CourtNumResponseDTO> dubbo = dataStatisticsServiceApi.getNumOfCourtSessions(params);
        CourtNumResponseDTO courtNumResponseDto = dubbo.getData();
        // The org name from the response is replaced only when the request supplies one.
        if (dataStatisticsRequestDto.getOrgName() != null) {
            courtNumResponseDto.setOrgName(dataStatisticsRequestDto.getOrgName());
        }
        return courtNumResponseDto;
    }

    @Override
    public List<CourtNumResponseDTO> getCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // Follows the same two-pass walk as getProvinceMapData: intermediate courts under the
        // requested org first, then one child count per intermediate court.
        Map<String, Object> params =  getMapParam(dataStatisticsRequestDto);
        //查询下级的所有的法院信息
        DubboResult<ArrayList<CourtInfoResDTO>> dubbo = dataStatisticsCourtApi.findCourtsByParentId(dataStatisticsRequestDto.getOrgId().toString());
        ArrayList<CourtInfoResDTO> courtsList = dubbo.getData();
        List<CourtNumResponseDTO> courtNumResponseDtoList = new ArrayList<>();
        if (courtsList != null && courtsList.size() > 0) {
            //调用接口查询出每个中院被调用的案件数量
            for (CourtInfoResDTO courtsInfoResDto : courtsList) {
                // orgId is replaced for each court, while the time keys built once above stay in
                // the map for every call.
                params.put("orgId", courtsInfoResDto.getOrgId());
                DubboResult<CourtNumResponseDTO> dubbo2 = dataStatisticsServiceApi.getCourtNumList(params);
                CourtNumResponseDTO courtNumResponseDTO = dubbo2.getData();
                // The ids and names from the court lookup are filled in only when the service
                // returned neither of them. If it returned either one, both returned values are
                // kept.
                if (courtNumResponseDTO.getOrgId() == null && courtNumResponseDTO.getOrgName() == null) {
                    courtNumResponseDTO.setOrgId(courtsInfoResDto.getOrgId());
                    courtNumResponseDTO.setOrgName(courtsInfoResDto.getOrgName());
                }
                courtNumResponseDtoList.add(courtNumResponseDTO);
            }
        }
        for (CourtNumResponseDTO courtNumResponseDto : courtNumResponseDtoList) {
            // The child lookup uses the orgId that ended up on the DTO, which is the service's own
            // value whenever it returned an id or a name.
            DubboResult<ArrayList<CourtInfoResDTO>> dubboChild = dataStatisticsCourtApi.findCourtsByParentId(courtNumResponseDto.getOrgId());
            // If the child lookup does not return 200, childCourtNum and haveChildCourt are left
            // as the service set them.
            if (dubboChild.getCode() == 200) {
                ArrayList<CourtInfoResDTO> list = dubboChild.getData();
                List<String> orgIds = new ArrayList<>();
                for (CourtInfoResDTO courtsInfoResDto : list) {
                    orgIds.add(courtsInfoResDto.getOrgId());
                }
                if (orgIds != null && orgIds.size() > 0) {
                    //调用接口查出中级法院下面的所有案件数量
                    params.put("orgId", null);
                    // orgId is cleared and the children go as one comma-joined string, which gives
                    // a single total for all children of this court.
                    params.put("courts", orgIds.stream().map(String::valueOf).collect(Collectors.joining(",")));
                    Integer childCourtNum = dataStatisticsServiceApi.getChildCourtsNum(params).getData();
                    // Unlike getProvinceMapData, the child count is kept in its own field and not
                    // added to the court's count. haveChildCourt is 1 when the court has children
                    // and 0 when it has none.
                    courtNumResponseDto.setChildCourtNum(childCourtNum);
                    courtNumResponseDto.setHaveChildCourt(1);
                } else {
                    // A 200 answer that lists no children marks the court as childless with a zero
                    // child count.
                    courtNumResponseDto.setChildCourtNum(0);
                    courtNumResponseDto.setHaveChildCourt(0);
                }
            }
        }
        //若存在排序字段，则进行排序
        if (dataStatisticsRequestDto.getSortType() != null) {
            // Without a sortType the list keeps the order the court lookup returned. Otherwise the
            // caller's value is handed to SortUtil.sort unchanged.
            courtNumResponseDtoList = SortUtil.sort(dataStatisticsRequestDto.getSortType(), courtNumResponseDtoList);
        }
        return courtNumResponseDtoList;
    }

    @Override
    public CourtNumResponseDTO getCourtsNum(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // The service DTO is returned directly, with the time window and orgId as the only
        // filters.
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<CourtNumResponseDTO> dubbo = dataStatisticsServiceApi.getCourtsNum(params);
        return dubbo.getData();
    }

    @Override
    public CourtDurationResponseDTO getCourtDuration(DataStatisticsRequestDto dataStatisticsRequestDto) {
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<CourtDurationResponseDTO> dubbo = dataStatisticsServiceApi.getCourtDuration(params);
        CourtDurationResponseDTO courtDurationResponseDTO = new CourtDurationResponseDTO();
        // If the code is not 200, an empty DTO is used, so all three durations stay null and are
        // skipped below.
        if (dubbo.getCode() == 200) {
            // On code 200 the service DTO replaces the empty default. Any of its fields that are
            // null are also left alone by the rounding below.
            courtDurationResponseDTO = dubbo.getData();
        }
        // Rounds each duration to two decimals by formatting and parsing it back. For example,
        // 3.14159 becomes 3.14.
        DecimalFormat df = new DecimalFormat("#0.00");
        // DecimalFormat rounds half-even by default, so 1.125 formats as "1.12" and 1.375 as
        // "1.38". Each of the three fields is rounded on its own and only when present.
        if (courtDurationResponseDTO.getCourtDuration() != null) {
            courtDurationResponseDTO.setCourtDuration(Double.valueOf(df.format(courtDurationResponseDTO.getCourtDuration())));
        }
        if (courtDurationResponseDTO.getAvgDuration() != null) {
            courtDurationResponseDTO.setAvgDuration(Double.valueOf(df.format(courtDurationResponseDTO.getAvgDuration())));
        }
        if (courtDurationResponseDTO.getMaxDuration() != null) {
            courtDurationResponseDTO.setMaxDuration(Double.valueOf(df.format(courtDurationResponseDTO.getMaxDuration())));
        }
        return courtDurationResponseDTO;
    }

    @Override
    public List<JudgeNumResponseDTO> getJudgeCourtNumList(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // This one map feeds both services: the judge lookup and every per-judge count get the
        // time window, orgId and any sort key.
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        // Only the exact values "desc" and "asc" add a sort key to the query. Any other sortType
        // is still passed to SortUtil.sortJudge below.
        if (dataStatisticsRequestDto.getSortType() != null) {
            if ("desc".equals(dataStatisticsRequestDto.getSortType())) {
                params.put("desc", dataStatisticsRequestDto.getSortType());
            }
            if ("asc".equals(dataStatisticsRequestDto.getSortType())) {
                params.put("asc", dataStatisticsRequestDto.getSortType());
            }
        }
        List<JudgeNumResponseDTO> judgeNumList = new ArrayList<>();
        //执行查询所有法官的基本信息接口
        DubboResult<ArrayList<JudgeInfoResDTO>> dubbo = dataStatisticsCourtApi.getJudgeInfoList(params);
        // Each listed judge costs one remote count call, so the result has one entry per judge, in
        // lookup order until it is sorted.
        ArrayList<JudgeInfoResDTO> judgeInfoResList = dubbo.getData();
        for (JudgeInfoResDTO judgeInfoResDto : judgeInfoResList) {
            //调用接口获取对应法官的信息
            params.put("judgeId", judgeInfoResDto.getJudgeId());
            DubboResult<JudgeNumResponseDTO> dubbo2 = dataStatisticsServiceApi.getJudgeCourtNumList(params);
            log.info("结果：" + dubbo2);
            JudgeNumResponseDTO judgeNumResponseDto = dubbo2.getData();
            // The judge's id and name come from the court lookup and replace whatever the count
            // service returned.
            judgeNumResponseDto.setJudgeId(judgeInfoResDto.getJudgeId());
            judgeNumResponseDto.setJudgeName(judgeInfoResDto.getJudgeName());
            // A missing duration becomes 0.0 so the rounding pass below always has a number to
            // format.
            if (judgeNumResponseDto.getCourtDuration() == null) {
                judgeNumResponseDto.setCourtDuration(0.0);
            }
            judgeNumList.add(judgeNumResponseDto);
        }
        // A second pass rounds every duration to two decimals with half-even formatting. For
        // example, 1.125 becomes 1.12, and a filled-in 0.0 stays 0.0.
        DecimalFormat df = new DecimalFormat("#0.00");
        for (JudgeNumResponseDTO judgeNumResponse : judgeNumList) {
            judgeNumResponse.setCourtDuration(Double.parseDouble(df.format(judgeNumResponse.getCourtDuration())));
            log.info("单个结果：" + judgeNumResponse.toString());
        }
        //根据传过来的排序字段进行排序
        if (dataStatisticsRequestDto.getSortType() != null) {
            // The rounded list is ordered by SortUtil.sortJudge with the caller's sortType string,
            // whatever its value.
            judgeNumList = SortUtil.sortJudge(dataStatisticsRequestDto.getSortType(), judgeNumList);
        }
        return judgeNumList;
    }

    @Override
    public PageInfo<MeetingResponseDTO> getCourtMeetingList(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // Returns a paged meeting list for one org and time window, with the paging done by the
        // remote service.
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        // The page number and page size are passed through unchanged, and the service's page
        // object is returned as is.
        params.put("pageNum", dataStatisticsRequestDto.getPageNum());
        params.put("pageSize", dataStatisticsRequestDto.getPageSize());
        log.info("参数：" + params);
        DubboResult<PageInfo<MeetingResponseDTO>> dubbo = dataStatisticsServiceApi.getCourtMeetingList(params);
        log.info("结果：" + dubbo);
        PageInfo<MeetingResponseDTO> meetingList = dubbo.getData();
        log.info("结果：" + meetingList);
        return meetingList;
    }

    @Override
    public Map<String, Object> meetingCountByDay(DataStatisticsRequestDto dataStatisticsRequestDto) throws ParseException {
        // Both start and end must be set on the request, because both are formatted here first.
        // The day list comes from this original range before the end time is replaced, and the
        // caller's request object keeps the new end time afterwards.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //获取传来的时间的所有日期
        List<Date> dateList = DateUtil.getDays(sdf.format(dataStatisticsRequestDto.getStartTime()), sdf.format(dataStatisticsRequestDto.getEndTime()));
        //将结束时间改为比当前时间大一天
        dataStatisticsRequestDto.setEndTime(DateUtil.tomorrowDateStr());
        // getMapParamSecond keeps the end time as given instead of moving it to 23:59:59, so the
        // new end value reaches the query unchanged.
        Map<String, Object> params = getMapParamSecond(dataStatisticsRequestDto);
        // orgId is the only filter added beyond the time keys.
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<ArrayList<MeetingCountDaysResDTO>> dubboResult = dataStatisticsServiceApi.meetingCountByDay(params);
        ArrayList<MeetingCountDaysResDTO> countDays = dubboResult.getData();
        // Days are keyed by date only, so service rows and calendar days match on yyyy-MM-dd
        // whatever their time of day.
        SimpleDateFormat sdfDay = new SimpleDateFormat("yyyy-MM-dd");
        //创建返回的日期和案件数量数据集合
        Map<String, Object> map = new LinkedHashMap<>();
        // The LinkedHashMap keeps the keys in the order DateUtil.getDays returns them. Each day
        // starts at 0, so days without meetings still appear.
        for (Date date : dateList) {
            String dateStr = sdfDay.format(date);
            map.put(dateStr, 0);
        }
        // For a three-day range with one returned row of 4 meetings on the second day, the values
        // come out as 0, 4, 0 in day order.
        for (MeetingCountDaysResDTO meetingCountDaysRes : countDays) {
            String dateStr = sdfDay.format(meetingCountDaysRes.getOneDay());
            // Counts for days outside the requested range are dropped rather than added as new
            // keys. If the service returns the same day twice, the later count wins.
            if (map.get(dateStr) != null) {
                map.put(dateStr, meetingCountDaysRes.getMeetingNum());
            }
        }
        return map;
    }

    @Override
    public List<CauseMeetingNumResDTO> getCauseNumList(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // Filtered by the time window and orgId, and the service rows are returned as built.
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<ArrayList<CauseMeetingNumResDTO>> dubboResult = dataStatisticsServiceApi.getCauseNumList(params);
        return dubboResult.getData();
    }

    @Override
    public SourceCountResDTO getSourceNum(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // Filtered by the time window and orgId, and the service DTO is returned unchanged.
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<SourceCountResDTO> result = dataStatisticsServiceApi.getSourceNum(params);
        return result.getData();
    }

    /**
     * Splits the service's rows into the three case types by exact name. Rows of any other type
     * are dropped. "list" gives the order of the categories.
     */
    @Override
    public Map<String, Object> getMeetingTypeNum(DataStatisticsRequestDto dataStatisticsRequestDto) {
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        Map<String, Object> result = new HashMap<>();
        DubboResult<ArrayList<MeetingTypeNumResDTO>> dubbo = dataStatisticsServiceApi.getMeetingTypeNum(params);
        List<String> meetingTypeList = new ArrayList<>();
        meetingTypeList.add("民事案件");
        meetingTypeList.add("刑事案件");
        meetingTypeList.add("行政案件");
        ArrayList<MeetingTypeNumResDTO> numList = dubbo.getData();
        // The three names are distinct, so each row lands in at most one group. A group can hold
        // several rows, each keeping its own fields.
        List<MeetingTypeNumResDTO> msaj = new ArrayList<>();
        List<MeetingTypeNumResDTO> xsaj = new ArrayList<>();
        List<MeetingTypeNumResDTO> xzaj = new ArrayList<>();
        for (MeetingTypeNumResDTO meetingTypeNumRes : numList) {
            if ("民事案件".equals(meetingTypeNumRes.getMeetingType())) {
                msaj.add(meetingTypeNumRes);
            }
            if ("刑事案件".equals(meetingTypeNumRes.getMeetingType())) {
                xsaj.add(meetingTypeNumRes);
            }
            if ("行政案件".equals(meetingTypeNumRes.getMeetingType())) {
                xzaj.add(meetingTypeNumRes);
            }
        }
        // All four keys are always present, and a group with no rows is an empty list rather than
        // a missing key.
        result.put("list", meetingTypeList);
        result.put("msaj", msaj);
        result.put("xsaj", xsaj);
        result.put("xzaj", xzaj);
        return result;
    }

    /**
     * This query is filtered only by orgId. No time range from the request is applied.
     */
    @Override
    public Map<String, Object> meetingInitNumList(DataStatisticsRequestDto dataStatisticsRequestDto) {
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        Map<String, Object> result = new HashMap<>();
        DubboResult<MeetingInitNumResDTO> dubbo = dataStatisticsServiceApi.meetingInitNumList(params);
        // The DTO is used directly, and each bucket below reads one of its fields.
        MeetingInitNumResDTO meetingInitNumRes = dubbo.getData();
        log.info("返回参数：{}", dubbo.toString());
        //组装各开庭时段的数量列表
        List<MeetingInitNumResponseDTO> list = new ArrayList<>();
        // The buckets are always in this order: today, tomorrow, the day after, and the future.
        // The total is taken from the service, not summed from these four.
        list.add(new MeetingInitNumResponseDTO("今天开庭", meetingInitNumRes.getToday()));
        list.add(new MeetingInitNumResponseDTO("明天开庭", meetingInitNumRes.getTomorrow()));
        list.add(new MeetingInitNumResponseDTO("后天开庭", meetingInitNumRes.getAfterTomorrow()));
        list.add(new MeetingInitNumResponseDTO("未来开庭", meetingInitNumRes.getFuture()));
        result.put("total", meetingInitNumRes.getTotal());
        result.put("list", list);
        return result;
    }

    @Override
    public PageInfo<MeetingWaitScheduleResDTO> meetingScheduleNumList(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // Works like getCourtMeetingList with a different remote list: the time window, orgId,
        // page number and page size go in, and the service page object comes out.
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        // The page number and page size are passed through unchanged, and the service's page
        // object is returned as is.
        params.put("pageNum", dataStatisticsRequestDto.getPageNum());
        params.put("pageSize", dataStatisticsRequestDto.getPageSize());
        log.info("参数：" + params);
        DubboResult<PageInfo<MeetingWaitScheduleResDTO>> dubbo = dataStatisticsServiceApi.meetingScheduleNumList(params);
        log.info("结果：" + dubbo);
        PageInfo<MeetingWaitScheduleResDTO> meetingList = dubbo.getData();
        log.info("结果：" + meetingList);
        return meetingList;
    }

    @Override
    public void getCourtroomNum(DataStatisticsRequestDto dataStatisticsRequestDto) {

    }

    @Override
    public List<CourtUserNumResDTO> getCourtUserNum(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // Only orgId is sent, so no time window applies to this lookup.
        Map<String, Object> params = new HashMap<>();
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<ArrayList<CourtUserNumResDTO>> dubbo = dataStatisticsCourtApi.getCourtUserNum(params);
        return dubbo.getData();
    }

    @Override
    public void getCourtroomUserNum(DataStatisticsRequestDto dataStatisticsRequestDto) {

    }

    /**
     * Builds the shared time filter. A preset timeType is applied first, and an explicit start and
     * end pair then overwrites it. If neither is given, the map has no time keys at all.
     */
    public Map<String, Object> getMapParam(DataStatisticsRequestDto dataStatisticsRequestDto) {
        Map<String, Object> params = new HashMap<>();
        //处理时间
        if (dataStatisticsRequestDto.getTimeType() != null) {
            // DateUtil.setTime turns the preset into a startTime and endTime pair, which is copied
            // into the map under the same two keys.
            Map<String, Object> dateMap = DateUtil.setTime(dataStatisticsRequestDto.getTimeType());
            params.put("startTime", dateMap.get("startTime"));
            params.put("endTime", dateMap.get("endTime"));
        }
        // When only one of start and end is given, this block is skipped and any preset range
        // stays in force.
        if (dataStatisticsRequestDto.getStartTime() != null && dataStatisticsRequestDto.getEndTime() != null) {
            // Times are sent as formatted text in the yyyy-MM-dd HH:mm:ss layout, not as Date
            // objects.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The digits and colons in this pattern are copied literally, so any end time is sent
            // as 23:59:59 of its own day. For example, an end of 10:15 becomes 23:59:59 on that
            // date, which includes the whole last day.
            SimpleDateFormat sdfEnd = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
            params.put("startTime", sdf.format(dataStatisticsRequestDto.getStartTime()));
            params.put("endTime", sdfEnd.format(dataStatisticsRequestDto.getEndTime()));
        }
        return params;
    }

    /**
     * Same as getMapParam, except an explicit end time is sent exactly as given, not moved to the
     * end of its day.
     */
    public Map<String, Object> getMapParamSecond(DataStatisticsRequestDto dataStatisticsRequestDto) {
        Map<String, Object> params = new HashMap<>();
        //处理时间
        if (dataStatisticsRequestDto.getTimeType() != null) {
            Map<String, Object> dateMap = DateUtil.setTime(dataStatisticsRequestDto.getTimeType());
            params.put("startTime", dateMap.get("startTime"));
            params.put("endTime", dateMap.get("endTime"));
        }
        // As in getMapParam, both ends must be present to override the preset range. Here the end
        // keeps its own hour, minute and second.
        if (dataStatisticsRequestDto.getStartTime() != null && dataStatisticsRequestDto.getEndTime() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            params.put("startTime", sdf.format(dataStatisticsRequestDto.getStartTime()));
            params.put("endTime", sdf.format(dataStatisticsRequestDto.getEndTime()));
        }
        return params;
    }

    @Override
    public PageInfo<DurationStatisticsResVO> trialDurationStatistics(DurationStatisticsRequestDto dataStatisticsRequestDto) {
        // The request DTO goes straight to the service, with no parameter map and no time handling
        // here.
        DubboResult<PageInfo<DurationStatisticsResVO>> result = dataStatisticsServiceApi.trialDurationStatistics(dataStatisticsRequestDto);
        return result.getData();
    }

    /**
     * 开庭时长统计导出：查询结果每条一行，表头为其字段名
     */
    @Override
    public void meetingDataExport(DurationStatisticsRequestDto dataStatisticsRequestDto, HttpServletRequest request,
                                  HttpServletResponse response) throws Exception {
        // Reuses trialDurationStatistics, so the sheet holds only the page of results that the
        // request asks for.
        PageInfo<DurationStatisticsResVO> page = trialDurationStatistics(dataStatisticsRequestDto);
        List<String> titles = new ArrayList<>();
        List<Object> rows = new ArrayList<>();
        if (page != null && page.getList() != null) {
            for (DurationStatisticsResVO one : page.getList()) {
                // Each record is turned into a JSON object so that its fields can be read by name
                // without a typed column list.
                JSONObject json = (JSONObject) JSON.toJSON(one);
                // Column titles are fixed by the first record's keys. Later records are read
                // through the same titles, so a key found only in a later record is not exported
                // and a missing one gives a null cell.
                if (titles.isEmpty()) {
                    titles.addAll(json.keySet());
                }
                List<Object> row = new ArrayList<>();
                for (String title : titles) {
                    row.add(json.get(title));
                }
                rows.add(row);
            }
        }
        // With no records, titles and rows are both empty, and the workbook is still built and
        // sent.
        HSSFWorkbook wbook = ExcelExportUtil.getHSSFWorkbook("开庭时长统计", titles.toArray(new String[0]), rows);
        response.setContentType("application/vnd.ms-excel;charset=utf-8");
        // The file name is URL-encoded as UTF-8 so that its non-ASCII characters survive in the
        // header.
        response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode("开庭时长统计.xls", "UTF-8"));
        // try-with-resources closes the response stream once the workbook is written, even if
        // writing throws.
        try (OutputStream out = response.getOutputStream()) {
            wbook.write(out);
        }
    }

    @Override
    public List<CourtTimeResponseDTO> listCourtTimeByOrgId(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // The single DTO from the service is wrapped in a list, and a null answer gives an empty
        // list rather than a list holding null.
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        params.put("orgId", dataStatisticsRequestDto.getOrgId());
        DubboResult<CourtTimeResponseDTO> result = dataStatisticsServiceApi.listCourtTimeByOrgId(params);
        List<CourtTimeResponseDTO> list = new ArrayList<>();
        if (result.getData() != null) {
            list.add(result.getData());
        }
        return list;
    }

    /**
     * 法院各庭室及其开庭数
     */
    @Override
    public List<CourtRoomResponseDTO> getCourtRoomData(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // The org's departments come from the court API. A null data list returns an empty result
        // before any count call is made.
        DubboResult<ArrayList<DepartResDTO>> departs = dataStatisticsCourtApi.getCourtRoomData(dataStatisticsRequestDto.getOrgId());
        List<CourtRoomResponseDTO> list = new ArrayList<>();
        if (departs.getData() == null) {
            return list;
        }
        // The time window is built once and shared, and courtRoomId is replaced for each
        // department, so each call counts one department.
        Map<String, Object> params = getMapParam(dataStatisticsRequestDto);
        for (DepartResDTO depart : departs.getData()) {
            CourtRoomResponseDTO room = new CourtRoomResponseDTO();
            room.setCourtRoomId(depart.getDepartId());
            room.setCourtRoom(depart.getDepartName());
            params.put("courtRoomId", depart.getDepartId());
            DubboResult<CourtRoomResDTO> roomData = dataStatisticsServiceApi.listCourtRoomData(params);
            // A department with no count data shows 0 rather than being left out of the list.
            room.setCaseNum(roomData.getData() == null ? 0 : roomData.getData().getCaseNum());
            list.add(room);
        }
        return list;
    }

    @Override
    public List<CourtRoomPersonResponseDTO> getCourtRoomPersonData(DataStatisticsRequestDto dataStatisticsRequestDto) {
        // The org and court room ids are passed as given, and the service's list is returned
        // unchanged.
        DubboResult<ArrayList<CourtRoomPersonResponseDTO>> result = dataStatisticsCourtApi.getCourtRoomPersonData(
                dataStatisticsRequestDto.getOrgId(), dataStatisticsRequestDto.getCourtRoomId());
        return result.getData();
    }

}
