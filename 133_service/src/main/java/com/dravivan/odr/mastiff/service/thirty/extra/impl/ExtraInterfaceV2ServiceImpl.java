/*
 * Builds report statistics by turning date arguments into formatted start and end times, calling
 * remote case, user and organization report services, and reshaping their counts into response
 * DTOs. Every remote call returns a DubboResult whose success flag is asserted before its data is
 * read, so a failed call stops the method through AssertUtils rather than returning partial data.
 * getBeforeTime produces most query bounds, handleCount and the two rate helpers derive handled
 * counts and percentages, and getCodeAndAreaMap translates area codes into names from the
 * organization service. Several reports use that map to append areas that had no data, so those
 * areas still appear as empty rows.
 */
package com.dravivan.odr.mastiff.service.thirty.extra.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseCountItem;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseDayTopResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseMonthReportDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.CaseReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.OrgReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.TopCaseItem;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.TopCaseReportResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.UserInfoReportResDTO;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceV2Service;
import com.dravivan.odr.referee.api.CaseReportApi;
import com.dravivan.odr.referee.dto.CaseCountDTO;
import com.dravivan.odr.referee.dto.CaseDayDTO;
import com.dravivan.odr.referee.dto.CaseProgressCount;
import com.dravivan.odr.referee.dto.LastYearCaseReportDTO;
import com.dravivan.odr.referee.dto.SimpleCountItem;
import com.dravivan.odr.referee.dto.responsedto.LawCaseReportQueryDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserReportApi;
import com.dravivan.odr.user.api.dto.UserInfoCalculateDTO;
import com.dravivan.odr.user.api.dto.UserReportQueryDTO;
import com.dravivan.odr.user.api.dto.UserSimpleCountItem;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述: 统计相关的接口
 *
 */
@Service
public class ExtraInterfaceV2ServiceImpl implements ExtraInterfaceV2Service {

    private static final Logger log = LoggerFactory.getLogger(ExtraInterfaceV2ServiceImpl.class);

    /**
     * Remote case statistics service; every case count, ranking and duration in this class comes
     * from it.
     */
    @Resource
    private CaseReportApi caseReportApi;

    /**
     * Used only by getCodeAndAreaMap to resolve area codes into display names.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Supplies user registration, ability ranking and organization count data.
     */
    @Resource
    private UserReportApi reportApi;

    /**
     * Used only to count token keys for the online-user figure.
     */
    @Resource
    private RedisService redisService;

    /**
     * Format for every query bound sent to the remote services; it has second precision, so
     * LocalTime.MAX is written as 23:59:59.
     */
    private DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Pattern expected for date arguments passed in by callers; a string in another shape makes
     * LocalDate.parse throw DateTimeParseException.
     */
    private DateTimeFormatter ttf = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * 描述：主页面的案件统计
     */
    @Override
    public CaseReportResDTO queryCaseReport() {

        // One query object is reused for three calls: the end time stays fixed at the current
        // moment while the start moves from the first day of the year, to the first day of the
        // month, to twelve months back.
        CaseReportResDTO caseReportResDTO = new CaseReportResDTO();
        LawCaseReportQueryDTO queryDTO = new LawCaseReportQueryDTO();
        String queryEndTime = LocalDateTime.now().format(dtf);
        queryDTO.setQueryEndTime(queryEndTime);
        LocalDate firstDayOfYear = LocalDate.now().with(TemporalAdjusters.firstDayOfYear());
        LocalDateTime firstDateOfYear = LocalDateTime.of(firstDayOfYear, LocalTime.MIN);
        queryDTO.setQueryStartTime(firstDateOfYear.format(dtf));
        log.info("计算的本年第一天为：" + queryDTO.getQueryStartTime());
        DubboResult<CaseCountDTO> yearResult = caseReportApi.getCaseCountByCondition(queryDTO);
        AssertUtils.assertTrue(yearResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, yearResult.getMessage());
        // The year card's total comes from totalCount, which is separate from the accept count
        // that handleCount copies.
        caseReportResDTO.setCaseCount(yearResult.getData().getTotalCount());
        caseReportResDTO.setYearData(handleCount(yearResult.getData()));

        // No date, zero months and isFirst give the first day of the current month at 00:00:00.
        queryDTO.setQueryStartTime(getBeforeTime(null, 0, true, false));
        log.info("计算的本月第一天为：" + queryDTO.getQueryStartTime());
        DubboResult<CaseCountDTO> monthResult = caseReportApi.getCaseCountByCondition(queryDTO);
        AssertUtils.assertTrue(monthResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, monthResult.getMessage());
        caseReportResDTO.setMonthData(handleCount(monthResult.getData()));
        // Neither flag is set, so this is the current time of day shifted back twelve months, not
        // the start of that month.
        queryDTO.setQueryStartTime(getBeforeTime(null, 12, false, false));
        log.info("计算的近12第一天为：" + queryDTO.getQueryStartTime());
        DubboResult<ArrayList<CaseCountDTO>> listResult = caseReportApi.getAreaCaseCountByCondition(queryDTO);
        AssertUtils.assertTrue(listResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, listResult.getMessage());

        ArrayList<CaseCountDTO> areaSourceList = listResult.getData();

        // arrangeData replaces the service's names with names from the organization lookup and
        // pads areas that had no cases.
        caseReportResDTO.setAreaData(arrangeData(areaSourceList));
        return caseReportResDTO;
    }

    /**
     * 描述：受理案件top3
     *
     * @param date
     *         指定查询日，为空时查询当月
     */
    @Override
    public TopCaseReportResDTO queryAreaCaseTop(String date) {
        // With a date, the window covers the whole calendar month containing it, from the first
        // day at 00:00:00 to the last day at 23:59:59; without one it runs from the start of the
        // current month to now.
        LawCaseReportQueryDTO queryDTO = new LawCaseReportQueryDTO();
        if (StringUtils.isEmpty(date)) {
            queryDTO.setQueryEndTime(LocalDateTime.now().format(dtf));
            queryDTO.setQueryStartTime(getBeforeTime(null, 0, true, false));

        } else {
            queryDTO.setQueryStartTime(getBeforeTime(date, 0, true, false));
            queryDTO.setQueryEndTime(getBeforeTime(date, 0, false, true));
        }

        // Asks for at most three areas; the rank assigned below follows the order in which the
        // service returns them.
        queryDTO.setTopNum(3);
        log.info("查询时间开始为：{},结束时间为{}", queryDTO.getQueryStartTime(), queryDTO.getQueryEndTime());
        DubboResult<ArrayList<CaseCountDTO>> dubboResult = caseReportApi.getAreaCaseTopByCondition(queryDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        TopCaseReportResDTO resDTO = new TopCaseReportResDTO();
        List<TopCaseItem> topCaseData = new ArrayList<>();
        // showTime is the window start, so in both branches it falls on the first day of a month.
        resDTO.setShowTime(queryDTO.getQueryStartTime());
        resDTO.setTopCaseData(topCaseData);

        // Only codes in the returned ranking are looked up; an area whose code has no non-blank
        // organization entry gets a null name.
        Map<String, String> codeMap = getCodeAndAreaMap(dubboResult.getData());

        int sort = 1;
        for (CaseCountDTO caseCount : dubboResult.getData()) {
            TopCaseItem caseItem = new TopCaseItem();
            caseItem.setAcceptCount(caseCount.getAcceptCount());
            caseItem.setAreaName(codeMap.get(caseCount.getCode()));
            caseItem.setSort(sort);
            caseItem.setSuccessCount(caseCount.getSuccessCount());
            sort++;
            topCaseData.add(caseItem);
        }

        return resDTO;
    }

    /**
     * 描述：用户注册信息报告
     *
     * @param date
     *         指定查询日,结束时间取其上月末,为空时以当前日期计算
     */
    @Override
    public UserInfoReportResDTO queryUserInfoReport(String date) {
        // One month back with isLast gives the last day of the month before the given or current
        // date, at 23:59:59; any day in month M yields the end of month M-1. No start time is set.
        UserReportQueryDTO queryDTO = new UserReportQueryDTO();
        queryDTO.setQueryEndTime(getBeforeTime(date, 1, false, true));
        log.info("结束时间为{}", queryDTO.getQueryEndTime());

        DubboResult<UserInfoCalculateDTO> result = reportApi.queryUserCalculate(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        UserInfoCalculateDTO calculateDTO = result.getData();
        UserInfoReportResDTO reportResDTO = new UserInfoReportResDTO();

        // Online users are counted as the number of Redis keys matching this prefix with a
        // trailing wildcard; a null key set leaves onlineNum unset.
        String tokenPr = "USERID_AND_JWTTOKEN_RELATIONSHIP_" + JWTTokenTypeEnums.TOKEN.toString() + "_*";
        Set<String> set = redisService.getRedisTemplate().keys(tokenPr);
        if (set != null) {
            reportResDTO.setOnlineNum(set.size());
        }

        reportResDTO.setRegisterNum(calculateDTO.getTotal());
        reportResDTO.setEducationStatus(calculateDTO.getEducationStatus());
        reportResDTO.setPoliticsStatus(calculateDTO.getPoliticsStatus());
        reportResDTO.setSexData(calculateDTO.getSexData());
        reportResDTO.setWorkDate(calculateDTO.getWorkDate());
        // The same query object, still carrying its end time, is reused for the top-five ranking.
        queryDTO.setTopNum(5);
        DubboResult<ArrayList<UserSimpleCountItem>> dubboResult = reportApi.queryDisputeTypeTop(queryDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        // Each ranked item gets its share of registered users, for example 25 of 200 gives
        // "12.50%" and 0.125; non-null names have the literal substring removed.
        for (UserSimpleCountItem item : dubboResult.getData()) {
            item.setItemRate(getPercent(item.getItemCount().intValue(), reportResDTO.getRegisterNum().intValue()));
            item.setItemRateNum(getDoubleNum(item.getItemCount().intValue(), reportResDTO.getRegisterNum().intValue()));
            if (item.getItemName() != null) {
                item.setItemName(item.getItemName().replace("纠纷", ""));
            }
        }

        reportResDTO.setAbilityTop(dubboResult.getData());
        return reportResDTO;
    }

    /**
     * 描述：机构及人员统计
     */
    @Override
    public OrgReportResDTO queryOrgCountReport(String date) {
        // Uses the same end bound as queryUserInfoReport: the last day of the month before the
        // given or current date.
        UserReportQueryDTO queryDTO = new UserReportQueryDTO();
        queryDTO.setQueryEndTime(getBeforeTime(date, 1, false, true));
        log.info("结束时间为{}", queryDTO.getQueryEndTime());

        DubboResult<ArrayList<UserSimpleCountItem>> result = reportApi.queryOrgCountReport(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        List<UserSimpleCountItem> orgInfoList = result.getData();

        OrgReportResDTO resDTO = new OrgReportResDTO();

        List<UserSimpleCountItem> orgAndPerson = new ArrayList<>();
        List<UserSimpleCountItem> typeAndPerson = new ArrayList<>();
        int total = 0;
        // Rows named by one of the three listed literals add to total and go to orgAndPerson;
        // every other row has the suffix literal stripped from its name and goes to typeAndPerson.
        for (UserSimpleCountItem item : orgInfoList) {
            if (item.getItemName().equals("市级") ||
                item.getItemName().equals("乡镇级") ||
                item.getItemName().equals("村级")) {
                orgAndPerson.add(item);
                total += item.getItemCount();
            } else {
                item.setItemName(item.getItemName().replace("员库", ""));
                typeAndPerson.add(item);
            }
        }

        // Rates here use the total from the first group, not the sum of these rows, so with a
        // total of 50 a row of 10 gets "20.00%" and 0.2.
        for (UserSimpleCountItem personItem : typeAndPerson) {
            personItem.setItemRate(getPercent(personItem.getItemCount().intValue(), total));
            personItem.setItemRateNum(getDoubleNum(personItem.getItemCount().intValue(), total));
        }
        resDTO.setOrgNum(total);
        resDTO.setOrgAndPerson(orgAndPerson);
        resDTO.setTypeAndPerson(typeAndPerson);
        return resDTO;
    }

    /***
     * 获取上一年度及前一年度的案件统计信息
     * @param date 指定时间,为空时以当前日期计算
     */
    @Override
    public LastYearCaseReportDTO queryLastYearCaseInfo(String date) {
        // Two independent ranges are sent in one call: the previous calendar year and the year
        // before it.
        LawCaseReportQueryDTO queryDTO = new LawCaseReportQueryDTO();
        LawCaseReportQueryDTO beforeLastYear = new LawCaseReportQueryDTO();

        // The reference day is today or the parsed yyyy-MM-dd argument; only its year matters,
        // because both ranges are snapped to whole years.
        LocalDate now = null;
        if (StringUtils.isEmpty(date)) {
            now = LocalDate.now();
        } else {
            now = LocalDate.parse(date, ttf);
        }
        // minusYears then firstDayOfYear gives the first day of the prior year at 00:00:00;
        // lastDayOfYear below gives its last day, formatted as 23:59:59.
        LocalDate firstDayLastYear = now.minusYears(1).with(TemporalAdjusters.firstDayOfYear());
        queryDTO.setQueryStartTime(LocalDateTime.of(firstDayLastYear, LocalTime.MIN).format(dtf));

        LocalDate lastDayLastYear = now.minusYears(1).with(TemporalAdjusters.lastDayOfYear());
        queryDTO.setQueryEndTime(LocalDateTime.of(lastDayLastYear, LocalTime.MAX).format(dtf));

        // Shifting the computed bounds back one more year gives the same whole-year span a year
        // earlier; the first and last days of a year exist in every year, so no clamping occurs.
        LocalDate beforeLastYearFirst = firstDayLastYear.minusYears(1);
        beforeLastYear.setQueryStartTime(LocalDateTime.of(beforeLastYearFirst, LocalTime.MIN).format(dtf));

        LocalDate beforeLastYearLast = lastDayLastYear.minusYears(1);
        beforeLastYear.setQueryEndTime(LocalDateTime.of(beforeLastYearLast, LocalTime.MAX).format(dtf));

        DubboResult<LastYearCaseReportDTO> result = caseReportApi.getLastYearCaseInfo(queryDTO, beforeLastYear);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        return result.getData();
    }

    /**
     * 描述：按案件进度统计案件数
     */
    @Override
    public CaseProgressCount queryCaseProgressCount() {
        // No time bounds are set, so the query object carries only its defaults.
        LawCaseReportQueryDTO queryDTO = new LawCaseReportQueryDTO();
        DubboResult<ArrayList<SimpleCountItem>> result = caseReportApi.getCaseProgressCount(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        List<SimpleCountItem> countItems = result.getData();
        Integer sum = 0;
        CaseProgressCount progressCount = new CaseProgressCount();
        // Rows are matched by progress enum name; FAIL and SUCCESS rows both count as ended and
        // accumulate into endNum, and rows with any other name are ignored. A state that never
        // appears never has its setter called.
        for (SimpleCountItem item : countItems) {
            if (item.getItemName().equals(CaseProgressEnum.APPLY.toString())) {
                progressCount.setWaitAcceptNum(item.getItemCount());
            } else if (item.getItemName().equals(CaseProgressEnum.WAIT.toString())) {
                progressCount.setWaitHandleNum(item.getItemCount());
            } else if (item.getItemName().equals(CaseProgressEnum.START.toString())) {
                progressCount.setDoingNum(item.getItemCount());
            } else if (item.getItemName().equals(CaseProgressEnum.FAIL.toString()) ||
                       item.getItemName().equals(CaseProgressEnum.SUCCESS.toString())) {
                sum += item.getItemCount();
            }
        }
        progressCount.setEndNum(sum);
        return progressCount;
    }

    /**
     * 描述：近12个月案件处理耗时最长的前十个
     */
    @Override
    public CaseDayTopResDTO queryCaseDayTop() {
        // The window runs from twelve months before now to now, both at the current time of day,
        // and asks for the ten longest cases.
        LawCaseReportQueryDTO queryDTO = new LawCaseReportQueryDTO();
        queryDTO.setQueryStartTime(getBeforeTime(null, 12, false, false));
        queryDTO.setQueryEndTime(getBeforeTime(null, 0, false, false));
        queryDTO.setTopNum(10);
        DubboResult<ArrayList<CaseDayDTO>> result = caseReportApi.getCaseDayTop(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        ArrayList<CaseDayDTO> list = result.getData();
        Integer sum = 0;
        // Days are summed over all returned cases for the average below.
        for (CaseDayDTO dayDTO : list) {
            sum += dayDTO.getDays();
            if (dayDTO.getCaseNo() != null) {
                String caseInfo = dayDTO.getCaseNo();
                // Keeps only the text that follows the first occurrence of the two-character
                // marker literal.
                dayDTO.setCaseNo(caseInfo.substring(caseInfo.indexOf("化解") + 2));
            }
        }
        CaseDayTopResDTO resDTO = new CaseDayTopResDTO();
        // Integer division truncates, so days of 5, 6 and 8 give 19 / 3 = 6; an empty list yields
        // 0 without dividing.
        resDTO.setAverageDay(list.isEmpty() ? 0 : sum / (list.size()));
        resDTO.setCaseDayTop(list);
        return resDTO;
    }

    /**
     * 描述：按照地区查询受理量案件数
     *
     * @param date
     *         指定查询日，为空时查询当月
     */
    @Override
    public List<SimpleCountItem> queryAreaCaseByTime(String date) {
        // Same month window as queryAreaCaseTop: the whole month of a given date, or the start of
        // the current month to now.
        LawCaseReportQueryDTO queryDTO = new LawCaseReportQueryDTO();
        if (StringUtils.isEmpty(date)) {
            queryDTO.setQueryEndTime(LocalDateTime.now().format(dtf));
            queryDTO.setQueryStartTime(getBeforeTime(null, 0, true, false));

        } else {
            queryDTO.setQueryStartTime(getBeforeTime(date, 0, true, false));
            queryDTO.setQueryEndTime(getBeforeTime(date, 0, false, true));
        }
        DubboResult<ArrayList<CaseCountDTO>> listResult = caseReportApi.getAreaCaseCountByCondition(queryDTO);
        AssertUtils.assertTrue(listResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, listResult.getMessage());
        ArrayList<CaseCountDTO> areaSourceList = listResult.getData();
        Integer sum = 0;
        List<SimpleCountItem> simpleCountItemList = new ArrayList<>();
        // Accept counts are totalled first so each area's rate is its share of all accepted cases
        // in the window.
        for (CaseCountDTO count : areaSourceList) {
            sum += count.getAcceptCount();
        }
        // Called with null, so no code list is sent to the organization lookup; returned areas
        // missing from the results are appended below with only a name.
        Map<String, String> codeMap = getCodeAndAreaMap(null);
        // Removing each reported code leaves only areas that had no accepted cases in the map.
        for (CaseCountDTO countDTO : areaSourceList) {
            SimpleCountItem item = new SimpleCountItem();
            item.setItemCount(countDTO.getAcceptCount());
            item.setItemName(codeMap.get(countDTO.getCode()));
            item.setItemRate(getPercent(item.getItemCount().intValue(), sum.intValue()));
            item.setItemRateNum(getDoubleNum(item.getItemCount().intValue(), sum.intValue()));
            simpleCountItemList.add(item);
            codeMap.remove(countDTO.getCode());
        }
        Set<String> keySet = codeMap.keySet();

        // Padding rows carry only a name; their count and rates are never set.
        for (String key : keySet) {
            SimpleCountItem noDataItem = new SimpleCountItem();
            noDataItem.setItemName(codeMap.get(key));
            simpleCountItemList.add(noDataItem);
        }
        return simpleCountItemList;
    }

    /**
     * 描述：机构化解案件top
     */
    @Override
    public Map queryOrgHandleCaseTop() {

        // Only an end bound of the current moment is set; no start bound is sent.
        LawCaseReportQueryDTO queryDTO = new LawCaseReportQueryDTO();
        queryDTO.setQueryEndTime(getBeforeTime(null, 0, false, false));
        DubboResult<ArrayList<SimpleCountItem>> result = caseReportApi.getOrgHandleCaseTop(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        // The untyped map holds the ranking under orgList and the sum of its item counts under
        // total.
        Map dataMap = new HashMap();
        dataMap.put("orgList", result.getData());
        Integer sum = 0;
        for (SimpleCountItem item : result.getData()) {
            sum += item.getItemCount();
        }
        dataMap.put("total", sum);
        return dataMap;
    }

    /**
     * 描述：近12个月各地区案件月度统计
     */
    @Override
    public List<CaseMonthReportDTO> queryCaseMonthReport(LawCaseReportQueryDTO queryDTO) {
        // Overwrites any times the caller set on queryDTO, so only its other fields, such as the
        // area filter, shape the query.
        queryDTO.setQueryStartTime(getBeforeTime(null, 12, false, false));
        queryDTO.setQueryEndTime(getBeforeTime(null, 0, false, false));
        DubboResult<ArrayList<CaseCountDTO>> result = caseReportApi.getCaseMonthReport(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        List<CaseCountDTO> monthData = result.getData();

        List<CaseMonthReportDTO> caseMonthReportDTOS = new ArrayList<>();
        // An empty result returns an empty list at once, so in that case no padding rows are added
        // for any area.
        if (CollectionUtils.isEmpty(monthData)) {
            return caseMonthReportDTOS;
        }

        Map<String, List<CaseCountDTO>> dataMap = new HashMap<>();
        Map<String, String> codeMap = getCodeAndAreaMap(null);

        // Groups monthly rows by area code, keeping the service's order within each area.
        for (CaseCountDTO item : monthData) {
            List<CaseCountDTO> itemList = dataMap.get(item.getCode());
            if (CollectionUtils.isEmpty(itemList)) {
                itemList = new ArrayList<>();
                dataMap.put(item.getCode(), itemList);
            }
            itemList.add(item);
        }

        Set<String> dataKeySet = dataMap.keySet();
        // Areas come out in HashMap key order, which is unspecified; each is removed from codeMap
        // so only areas without data remain there.
        for (String dataKey : dataKeySet) {

            CaseMonthReportDTO reportDTO = new CaseMonthReportDTO();
            reportDTO.setMonthInfo(arrangeMonthData(dataMap.get(dataKey)));
            reportDTO.setAreaName(codeMap.get(dataKey));
            codeMap.remove(dataKey);
            caseMonthReportDTOS.add(reportDTO);
        }

        // Areas with no data are padded with empty month lists only when the caller gave no area
        // filter; with a filter, only areas that returned data are listed.
        if (CollectionUtils.isEmpty(queryDTO.getAreaCodeList())) {
            Set<String> codeKeySet = codeMap.keySet();

            for (String codeKey : codeKeySet) {
                CaseMonthReportDTO reportDTO = new CaseMonthReportDTO();
                reportDTO.setMonthInfo(new ArrayList<>());
                reportDTO.setAreaName(codeMap.get(codeKey));
                caseMonthReportDTOS.add(reportDTO);
            }
        }

        return caseMonthReportDTOS;
    }

    /**
     * Counts cases created since the start of the year into three buckets in a fixed order and
     * gives each bucket its share of all returned rows.
     */
    @Override
    public List<SimpleCountItem> queryCaseCountByOrigin() {
        LawCaseReportQueryDTO queryDTO = new LawCaseReportQueryDTO();
        LocalDate firstDayOfYear = LocalDate.now().with(TemporalAdjusters.firstDayOfYear());
        LocalDateTime firstDateOfYear = LocalDateTime.of(firstDayOfYear, LocalTime.MIN);

        queryDTO.setQueryStartTime(firstDateOfYear.format(dtf));
        queryDTO.setQueryEndTime(LocalDateTime.now().format(dtf));

        DubboResult<ArrayList<SimpleCountItem>> result = caseReportApi.getCountByOrigin(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        List<SimpleCountItem> simpleCountItemList = result.getData();

        // The total includes every returned row, even origins that match no bucket, so the three
        // rates can add up to less than 100%.
        Integer sum = simpleCountItemList.stream().mapToInt(SimpleCountItem::getItemCount).sum();

        // Buckets start at zero so the loop below can add to them; their item codes are fixed
        // literals, not taken from the data.
        SimpleCountItem wgRegister = createCountItem("网格系统", 0, "COMMON");
        SimpleCountItem orgRegister = createCountItem("机构登记", 0, "DISPUTE_REGISTRAR");
        SimpleCountItem perRegister = createCountItem("用户申请", 0, "COMMON");

        List<SimpleCountItem> responseList = new ArrayList<>();
        responseList.add(wgRegister);
        responseList.add(orgRegister);
        responseList.add(perRegister);

        // Grid and directional origins go to the first bucket; personal rows are split by the role
        // in itemCode, registrar to the second and common user to the third, alongside
        // organization and personal registrations. A personal row with any other role lands in no
        // bucket.
        for (SimpleCountItem item : simpleCountItemList) {
            if (CaseOriginEnum.WG_REGISTER.toString().equals(item.getItemName())
                || CaseOriginEnum.DIRECTIONAL.toString().equals(item.getItemName())) {
                wgRegister.setItemCount(item.getItemCount() + wgRegister.getItemCount());
            } else if ((CaseOriginEnum.PERSONAL.toString().equals(item.getItemName()) && UserRoleEnum.DISPUTE_REGISTRAR.toString().equals(item.getItemCode()))
                       || CaseOriginEnum.ORG_REGISTER.toString().equals(item.getItemName())) {
                orgRegister.setItemCount(item.getItemCount() + orgRegister.getItemCount());
            } else if ((CaseOriginEnum.PERSONAL.toString().equals(item.getItemName()) && UserRoleEnum.COMMON.toString().equals(item.getItemCode()))
                       || CaseOriginEnum.PER_REGISTER.toString().equals(item.getItemName())) {
                perRegister.setItemCount(item.getItemCount() + perRegister.getItemCount());
            }
        }

        for (SimpleCountItem respItem : responseList) {
            // When nothing was returned the total is zero and the rate fields stay unset.
            if (sum != 0) {
                respItem.setItemRate(getPercent(respItem.getItemCount(), sum));
                respItem.setItemRateNum(getDoubleNum(respItem.getItemCount(), sum));
            }
        }
        return responseList;
    }

    /**
     * Handled means succeeded plus failed: 10 accepted, 4 succeeded and 2 failed give handleCount
     * 6, handleRate "60.00%" and 0.6, successRate "40.00%" and 0.4. Rates are set only when the
     * accept count is non-null and non-zero.
     */
    private CaseCountItem handleCount(CaseCountDTO countDTO) {
        CaseCountItem countItem = new CaseCountItem();
        countItem.setAcceptCount(countDTO.getAcceptCount());
        countItem.setSuccessCount(countDTO.getSuccessCount());
        // Callers overwrite this with a looked-up area name or reuse the item as a month row.
        countItem.setAreaName(countDTO.getName());
        Integer handleNum = countDTO.getSuccessCount() + countDTO.getFailCount();
        countItem.setHandleCount(handleNum);
        if (countItem.getAcceptCount() != null && countItem.getAcceptCount() != 0) {
            countItem.setHandleRate(getPercent(handleNum, countItem.getAcceptCount()));
            countItem.setHandleRateNum(getDoubleNum(handleNum, countItem.getAcceptCount()));
            countItem.setSuccessRate(getPercent(countItem.getSuccessCount(), countItem.getAcceptCount()));
            countItem.setSuccessRateNum(getDoubleNum(countItem.getSuccessCount(), countItem.getAcceptCount()));
        }
        return countItem;
    }

    /**
     * Output lists one item per source row in service order, then an empty item for each looked-up
     * area that had no row; a code missing from the lookup leaves a null area name.
     */
    private List<CaseCountItem> arrangeData(ArrayList<CaseCountDTO> areaSourceList) {
        Map<String, String> codeMap = getCodeAndAreaMap(null);
        List<CaseCountItem> caseCountItems = new ArrayList<>();
        for (CaseCountDTO caseCountDTO : areaSourceList) {
            CaseCountItem item = handleCount(caseCountDTO);
            item.setAreaName(codeMap.get(caseCountDTO.getCode()));
            caseCountItems.add(item);
            codeMap.remove(caseCountDTO.getCode());
        }
        Set<String> keySet = codeMap.keySet();

        for (String key : keySet) {
            CaseCountItem noDataItem = new CaseCountItem();
            noDataItem.setAreaName(codeMap.get(key));
            caseCountItems.add(noDataItem);
        }
        return caseCountItems;
    }

    /**
     * Here the DTO name holds the month label rather than an area name; a null or empty list gives
     * an empty result.
     */
    private List<CaseCountItem> arrangeMonthData(List<CaseCountDTO> areaSourceList) {
        List<CaseCountItem> caseCountItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(areaSourceList)) {
            for (CaseCountDTO caseCountDTO : areaSourceList) {
                CaseCountItem item = handleCount(caseCountDTO);
                item.setMonth(caseCountDTO.getName());
                caseCountItems.add(item);
            }
        }
        return caseCountItems;
    }

    /**
     * 描述：获取百分比
     */
    private String getPercent(double count, double total) {
        // Multiplies the ratio by 100 and formats it with two decimals plus a percent sign, so 1
        // of 3 gives "33.33%"; DecimalFormat rounds half-even by default.
        DecimalFormat df = new DecimalFormat("0.00");
        double num = (count / total) * 100;

        return df.format(num) + "%";
    }

    /**
     * 描述：获取计算比例
     */
    private Double getDoubleNum(double count, double total) {

        // new BigDecimal(double) keeps the exact binary value of the quotient, which is then
        // rounded half-up to four places, so 2 of 3 gives 0.6667.
        BigDecimal bd = new BigDecimal(count / total);
        return bd.setScale(4, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * 描述：获取地区编号和地区名的键值对
     */
    private Map<String, String> getCodeAndAreaMap(ArrayList<CaseCountDTO> areaSourceList) {
        // A non-empty list limits the lookup to its codes; a null or empty list sends null.
        List<String> areaCodeList = null;
        if (!CollectionUtils.isEmpty(areaSourceList)) {
            areaCodeList = areaSourceList.stream().map(CaseCountDTO::getCode).collect(Collectors.toList());
        }
        DubboResult<ArrayList<OrgInfoSingleResDTO>> dubboResult = organizationServiceApi.selectOrganizationByCode(areaCodeList);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        ArrayList<OrgInfoSingleResDTO> sourceData = dubboResult.getData();
        Map<String, String> codeMap = new HashMap<>();
        // Entries with a blank area code are skipped, and when two organizations share a code the
        // later name wins. A new HashMap is built on each call, so callers may remove keys from
        // it.
        for (OrgInfoSingleResDTO singleResDTO : sourceData) {
            if (!StringUtils.isBlank(singleResDTO.getAreaCode())) {
                codeMap.put(singleResDTO.getAreaCode(), singleResDTO.getName());
            }
        }
        return codeMap;
    }

    /**
     * Returns a yyyy-MM-dd HH:mm:ss bound from the current moment, or from the parsed day at
     * 00:00:00. It moves back num months, clamping to a shorter month's last day, then isFirst
     * snaps to the first day at 00:00:00 or isLast to the last day at 23:59:59; isFirst wins if
     * both are set, and with neither the shifted moment is returned.
     */
    private String getBeforeTime(String date, int num, boolean isFirst, boolean isLast) {
        LocalDateTime now = null;
        LocalDate day = null;

        if (StringUtils.isEmpty(date)) {
            now = LocalDateTime.now();
            day = LocalDate.now();
        } else {
            day = LocalDate.parse(date, ttf);
            now = LocalDateTime.of(day, LocalTime.MIN);
        }
        // Both values are shifted so the snapping branches, which read day, and the plain branch,
        // which reads now, refer to the same month.
        if (num != 0) {
            day = day.minusMonths(num);
            now = now.minusMonths(num);
        }
        if (isFirst) {
            now = LocalDateTime.of(day.with(TemporalAdjusters.firstDayOfMonth()), LocalTime.MIN);
        } else if (isLast) {
            now = LocalDateTime.of(day.with(TemporalAdjusters.lastDayOfMonth()), LocalTime.MAX);
        }
        return now.format(dtf);
    }

    /**
     * Builds a bucket with the given name, starting count and code; callers add to the count, so
     * it must not be null.
     */
    private SimpleCountItem createCountItem(String itemName, Integer itemCount, String itemCode) {
        SimpleCountItem countItem = new SimpleCountItem();
        countItem.setItemName(itemName);
        countItem.setItemCount(itemCount);
        countItem.setItemCode(itemCode);
        return countItem;
    }
}
