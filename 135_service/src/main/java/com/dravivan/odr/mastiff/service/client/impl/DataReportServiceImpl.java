/*
 * Builds dispute-resolution report data for a dashboard by calling remote case-statistics,
 * organisation, user and consultation services and reshaping their results into response DTOs.
 * Most public queries first settle which organisations the caller may see. A super admin sees
 * everything or a chosen set. Any other caller is limited to the organisation IDs read from their
 * own service-person record, found through the current JWT user. Every remote call returns a
 * DubboResult whose success is asserted before its data is read. The yearly and per-organisation
 * views add derived totals, quarter buckets and a half-year row built from quarters one and two,
 * using current-year and previous-year windows computed locally.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesStatisticsApi;
import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;
import com.dravivan.odr.mastiff.common.utils.MyStringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportDisputeQueryReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportQueryReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWithPersonResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportDisputeCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportItemResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportMediatorCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportTableInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportTypeCountResDTO;
import com.dravivan.odr.mastiff.service.client.DataReportService;
import com.dravivan.odr.referee.api.LawCaseStatisticsV2Api;
import com.dravivan.odr.referee.dto.report.CaseTotalDTO;
import com.dravivan.odr.referee.dto.report.ReportCaseWithPersonDTO;
import com.dravivan.odr.referee.dto.report.ReportCountWithMediator;
import com.dravivan.odr.referee.dto.report.ReportDisputeCountDTO;
import com.dravivan.odr.referee.dto.report.ReportDisputeQueryDTO;
import com.dravivan.odr.referee.dto.report.ReportItemDTO;
import com.dravivan.odr.referee.dto.report.ReportMonthCount;
import com.dravivan.odr.referee.dto.report.ReportQueryDTO;
import com.dravivan.odr.referee.dto.report.ReportTypeCount;
import com.dravivan.odr.referee.dto.report.ReportTypeMonthCount;
import com.dravivan.odr.referee.dto.report.ReportUserDTO;
import com.dravivan.odr.referee.enums.CaseTypeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserBasicsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportSimpleResDTO;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class DataReportServiceImpl implements DataReportService {

    private static final Logger log = LoggerFactory.getLogger(DataReportServiceImpl.class);

    private final DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy");

    /**
     * Remote case-statistics service, the source of nearly all counts, rankings and paged lists
     * used below.
     */
    @Resource
    private LawCaseStatisticsV2Api lawCaseStatisticsV2Api;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    /**
     * Used only for the platform-wide user counts in the super-admin table.
     */
    @Resource
    private UserReportServiceApi userReportServiceApi;
    /**
     * Used only for the consultation count in the super-admin table.
     */
    @Resource
    private DisputesStatisticsApi disputesStatisticsApi;
    /**
     * Used to resolve the caller's organisations and to page mediators.
     */
    @Resource
    private UserServiceApi userServiceApi;
    /**
     * Used only to fetch phone and address details for report users.
     */
    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    /**
     * Assembles the dashboard map under the keys table and disputeTop, plus areaTop for super
     * admins only. The role check runs first, so a super-admin or org-manager claim the JWT does
     * not hold fails before any remote call.
     */
    @Override
    public Map queryDataReport(ReportQueryReqDTO queryReqDTO) {
        checkRoles(queryReqDTO.getRoleType());
        // Super admins query across all organisations, so any org filter sent by the client is
        // cleared. Every other role has its org IDs overwritten with the caller's own, whatever
        // the request held.
        if (RoleTypeEnum.SUPER_ADMIN.toString().equals(queryReqDTO.getRoleType())) {
            queryReqDTO.setOrgId(null);
            queryReqDTO.setOrgIds(null);
        } else {
            queryReqDTO.setOrgIds(getOrgId());
        }

        // The same mutated request feeds all three queries, so they share one organisation scope
        // and time range.
        ReportTableInfoResponseDTO table = queryTableData(queryReqDTO, queryReqDTO.getRoleType());
        List<ReportItemResDTO> disputeTop = queryDisputeTop(queryReqDTO);
        Map dataMap = new HashMap();
        if (RoleTypeEnum.SUPER_ADMIN.toString().equals(queryReqDTO.getRoleType())) {
            List<ReportItemResDTO> areaTop = queryAreaTop(queryReqDTO);
            dataMap.put("areaTop", areaTop);
        }
        dataMap.put("table", table);
        dataMap.put("disputeTop", disputeTop);
        return dataMap;
    }

    /**
     * Fills the summary table. Case totals per case type come first, then extras chosen by the
     * separately passed roleType are layered onto the same DTO.
     */
    @Override
    public ReportTableInfoResponseDTO queryTableData(ReportQueryReqDTO queryReqDTO, String roleType) {
        ReportQueryDTO queryDTO = createQuery(queryReqDTO);
        // One CaseTotalDTO is expected per case type. createTableInfo maps the mediation and
        // evaluation rows onto separate fields.
        DubboResult<ArrayList<CaseTotalDTO>> result = lawCaseStatisticsV2Api.queryTotalWithType(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        ReportTableInfoResponseDTO responseDTO = createTableInfo(result.getData());

        if (RoleTypeEnum.SUPER_ADMIN.toString().equals(roleType)) {
            // The consultation, new-organisation and user counts take only the start and end
            // times, not the org filter, so they are platform-wide figures.
            DubboResult<Integer> counselResult = disputesStatisticsApi.intelligentAllCount(queryDTO.getQueryStartTime(), queryDTO.getQueryEndTime());
            AssertUtils.assertTrue(counselResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, counselResult.getMessage());
            responseDTO.setCounselCount(counselResult.getData());

            DubboResult<Integer> orgResult = organizationServiceApi.queryNewOrgCount(queryDTO.getQueryStartTime(), queryDTO.getQueryEndTime());
            AssertUtils.assertTrue(orgResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, orgResult.getMessage());
            responseDTO.setOrgCount(orgResult.getData());

            DubboResult<UserReportSimpleResDTO> userResult = userReportServiceApi.getTableUserReport(queryDTO.getQueryStartTime(), queryDTO.getQueryEndTime());
            AssertUtils.assertTrue(userResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, userResult.getMessage());
            UserReportSimpleResDTO userCount = userResult.getData();
            // A null user report leaves the three user counts unset instead of failing.
            if (userCount != null) {
                responseDTO.setCommonUserCount(userCount.getCommonUserCount());
                responseDTO.setFinanceUserCount(userCount.getFinanceUserCount());
                responseDTO.setStaffUserCount(userCount.getStaffUserCount());
            }
        }

        // Org managers get an involved-person count and a staff count from the case service. Items
        // are matched against two fixed Chinese labels, so any other item name is ignored, and a
        // repeated label overwrites the earlier value.
        if (RoleTypeEnum.ORG_MANAGE.toString().equals(roleType)) {
            DubboResult<ArrayList<ReportItemDTO>> casePersonResult = lawCaseStatisticsV2Api.queryCasePersonNum(queryDTO);
            AssertUtils.assertTrue(casePersonResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, casePersonResult.getMessage());
            List<ReportItemDTO> casePersonList = casePersonResult.getData();
            casePersonList.forEach(casePerson -> {
                if ("涉案人员".equals(casePerson.getItemName())) {
                    responseDTO.setCasePersonCount(casePerson.getItemCount());
                } else if ("工作人员".equals(casePerson.getItemName())) {
                    responseDTO.setStaffUserCount(casePerson.getItemCount());
                }
            });
        }
        return responseDTO;
    }

    /**
     * Ranks areas by case count and attaches a display name to each item. Names are resolved in
     * one batch through getAreaCodeMap rather than one call per item.
     */
    @Override
    public List<ReportItemResDTO> queryAreaTop(ReportQueryReqDTO queryReqDTO) {
        ReportQueryDTO queryDTO = createQuery(queryReqDTO);
        DubboResult<ArrayList<ReportItemDTO>> result = lawCaseStatisticsV2Api.queryAreaCaseTop(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        List<ReportItemDTO> reportItemDTOS = result.getData();
        List<String> codes = reportItemDTOS.stream().map(ReportItemDTO::getItemCode).collect(Collectors.toList());
        Map<String, String> codeMap = getAreaCodeMap(codes);
        List<ReportItemResDTO> itemResDTOS = new ArrayList<>();
        reportItemDTOS.forEach(item -> {
            ReportItemResDTO itemResDTO = new ReportItemResDTO();
            BeanUtils.copyProperties(item, itemResDTO);
            // The lookup key must be padded exactly as getAreaCodeMap padded the codes it sent.
            // For example, item code 44 is looked up as 440000000, and the name stays null when no
            // returned organisation has that province code.
            itemResDTO.setItemName(codeMap.get(itemResDTO.getItemCode() + "0000000"));
            itemResDTOS.add(itemResDTO);
        });
        return itemResDTOS;
    }

    /**
     * Returns the top dispute items, each with its share of all matching cases rounded to two
     * decimals. The denominator comes from a separate count query built from the same conditions.
     */
    @Override
    public List<ReportItemResDTO> queryDisputeTop(ReportQueryReqDTO queryReqDTO) {
        ReportQueryDTO queryDTO = createQuery(queryReqDTO);
        DubboResult<ArrayList<ReportItemDTO>> result = lawCaseStatisticsV2Api.queryDisputeTop(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        List<ReportItemDTO> reportItemDTOS = result.getData();

        DubboResult<Integer> countResult = lawCaseStatisticsV2Api.queryCountByCondition(queryDTO);
        AssertUtils.assertTrue(countResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, countResult.getMessage());
        List<ReportItemResDTO> itemResDTOS = new ArrayList<>();
        // A null count is treated as zero. The guard below then leaves every rate at zero instead
        // of dividing by zero.
        Integer total = countResult.getData() == null ? 0 : countResult.getData();
        reportItemDTOS.forEach(reportItemDTO -> {
            double rate = 0;
            if (total != 0 && reportItemDTO.getItemCount() != null) {
                // Worked example: 37 items out of a total of 120 gives 0.30833, which HALF_UP
                // rounding at scale 2 stores as 0.31. The rate is written onto the source DTO
                // before copying, so copyProperties carries it to the response item.
                rate = reportItemDTO.getItemCount() / total.doubleValue();
            }
            BigDecimal bg = new BigDecimal(rate);
            reportItemDTO.setItemCountRate(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            ReportItemResDTO itemResDTO = new ReportItemResDTO();
            BeanUtils.copyProperties(reportItemDTO, itemResDTO);
            itemResDTOS.add(itemResDTO);
        });
        return itemResDTOS;
    }

    /**
     * Pages per-organisation dispute counts for the current year to date and the whole previous
     * year, adds derived totals, then attaches quarter rows and a half-year row. Two remote calls
     * share one query object, and the second is narrowed to the organisations on the current page.
     */
    @Override
    public PageInfo<ReportDisputeCountResDTO> queryDisputeCountGroupByOrg(ReportDisputeQueryReqDTO reqDTO) {
        checkRoles(reqDTO.getRoleType());
        ReportDisputeQueryDTO queryDTO = new ReportDisputeQueryDTO();
        BeanUtils.copyProperties(reqDTO, queryDTO);
        // Overwrites any time fields copied from the request with the year windows computed now.
        // It must run after copyProperties, or the copy would replace them.
        calculateTime(queryDTO);
        // With the flag false, handleMonthDate reads the rows from the later queryReportWithMonth
        // call as quarter numbers 1 to 4. queryDisputeCount sets the same flag true for its month
        // series.
        queryDTO.setGroupByMonth(false);
        if (RoleTypeEnum.SUPER_ADMIN.toString().equals(reqDTO.getRoleType())) {
            // A super admin with a null or empty selection sends null. Other roles are always
            // limited to their own organisations.
            queryDTO.setOrgIds(CollectionUtils.isEmpty(reqDTO.getOrgIds()) ? null : reqDTO.getOrgIds());
        } else {
            queryDTO.setOrgIds(getOrgId());
        }
        DubboResult<PageInfo<ReportDisputeCountDTO>> result = lawCaseStatisticsV2Api.queryDisputeCountGroupByOrg(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        PageInfo<ReportDisputeCountDTO> pageInfo = result.getData();
        List<ReportDisputeCountDTO> dataList = pageInfo.getList();
        List<ReportDisputeCountResDTO> responseList = new ArrayList<>();
        dataList.forEach(reportDisputeCountDTO -> {
            ReportDisputeCountResDTO countResDTO = new ReportDisputeCountResDTO();
            BeanUtils.copyProperties(reportDisputeCountDTO, countResDTO);
            // Each total counts evaluation plus mediation only, and accept counts stay separate.
            // For example, 3 evaluations and 5 mediations give a total of 8, for all three periods
            // alike.
            countResDTO.setTotal(countResDTO.getEvaluationCount() + countResDTO.getMediationCount());
            countResDTO.setLastTotal(countResDTO.getLastEvaluationCount() + countResDTO.getLastMediationCount());
            countResDTO.setNowTotal(countResDTO.getNowMediationCount() + countResDTO.getNowEvaluationCount());
            responseList.add(countResDTO);
        });

        // Reuses the same query object, so the windows and grouping flag stay and only the org
        // filter changes. Limiting it to the IDs on this page keeps the second call bounded by the
        // page size.
        List<Long> orgIds = dataList.stream().map(ReportDisputeCountDTO::getOrgId).collect(Collectors.toList());
        queryDTO.setOrgIds(orgIds);
        DubboResult<ArrayList<ReportMonthCount>> monthResult = lawCaseStatisticsV2Api.queryReportWithMonth(queryDTO);
        AssertUtils.assertTrue(monthResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, monthResult.getMessage());
        handleMonthDate(responseList, monthResult.getData());

        // Paging metadata is taken from the first remote page, because the response list maps that
        // page row for row.
        return new PageInfo<>(responseList, pageInfo.getTotalRows(),
                pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Combines aggregate dispute counts with per-appointment-type counts for a detail view. Paging
     * is forced to page 1 with size 10, so queryDisputeCount sums over at most the first 10
     * organisation rows.
     */
    @Override
    public Map queryDisputeCountInfo(ReportDisputeQueryReqDTO reqDTO) {
        Map dataMap = new HashMap();
        reqDTO.setPageIndex(1);
        reqDTO.setPageSize(10);
        ReportDisputeCountResDTO countResDTO = queryDisputeCount(reqDTO);
        dataMap.put("disputeInfo", countResDTO);

        List<ReportTypeCountResDTO> typeCountList = queryDisputeTypeCount(reqDTO);
        dataMap.put("typeCountList", typeCountList);
        return dataMap;
    }

    /**
     * Pages mediators in the caller's organisations, filtered by name through the keyword, then
     * attaches each mediator's case counts for the requested time range. Paging follows the user
     * service, so the count query covers only the mediators on the current page.
     */
    @Override
    public PageInfo<ReportMediatorCountResDTO> queryReportCountWithMediator(ReportDisputeQueryReqDTO reqDTO) {
        ServicePersonListReqDTO userQuery = new ServicePersonListReqDTO();
        userQuery.setPageIndex(reqDTO.getPageIndex());
        userQuery.setPageSize(reqDTO.getPageSize());
        userQuery.setUserName(reqDTO.getKeyword());
        userQuery.setOrgIds(getOrgId());
        // The organisation scope always comes from the caller's own record here, whatever role
        // type the request claims.
        userQuery.setRoleType(RoleTypeEnum.MEDIATOR.toString());
        DubboResult<PageInfo<ServicePersonListResDTO>> userResult = userServiceApi.getServicePersonListPage(userQuery);
        AssertUtils.assertTrue(userResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, userResult.getMessage());
        PageInfo<ServicePersonListResDTO> sourcePageInfo = userResult.getData();
        List<ReportMediatorCountResDTO> responseList = new ArrayList<>();
        List<Long> userIds = new ArrayList<>();
        if (sourcePageInfo != null && !CollectionUtils.isEmpty(sourcePageInfo.getList())) {
            sourcePageInfo.getList().forEach(userItem -> {
                ReportMediatorCountResDTO resDTO = new ReportMediatorCountResDTO();
                resDTO.setMediatorId(userItem.getUserId());
                resDTO.setMediatorName(userItem.getUserName());
                responseList.add(resDTO);
                userIds.add(userItem.getUserId());
            });
        }
        log.info("取得的服务人员id:" + userIds);
        ReportDisputeQueryDTO queryDTO = new ReportDisputeQueryDTO();
        // Only the user IDs and the time range are set on this query. An empty ID list is still
        // sent when the page has no mediators.
        queryDTO.setUserIds(userIds);
        queryDTO.setNowStartDay(reqDTO.getQueryStartTime());
        queryDTO.setNowEndDay(reqDTO.getQueryEndTime());
        DubboResult<ArrayList<ReportCountWithMediator>> result = lawCaseStatisticsV2Api.queryReportCountWithMediator(queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        // Groups count rows by mediator so each response item can take all of its rows at once.
        // Rows for mediators that are not on the page are never read.
        Map<Long, List<ReportCountWithMediator>> userMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(result.getData())) {
            result.getData().forEach(item -> {
                List<ReportCountWithMediator> reportCounts = userMap.get(item.getMediatorId());
                if (reportCounts == null) {
                    reportCounts = new ArrayList<>();
                    userMap.put(item.getMediatorId(), reportCounts);
                }
                reportCounts.add(item);
            });
        }
        // A mediator with no count rows passes null to calculateCount.
        responseList.forEach(responseItem -> responseItem.calculateCount(userMap.get(responseItem.getMediatorId())));
        return new PageInfo<>(responseList, sourcePageInfo.getTotalRows(),
                sourcePageInfo.getPageIndex(), sourcePageInfo.getPageSize());
    }

    /**
     * Pages users from the case-statistics service for the requested window, then adds each user's
     * phone number and a joined address, fetched from the user service in one batch call.
     */
    @Override
    public PageInfo<ReportUserDTO> queryReportUserList(ReportDisputeQueryReqDTO reqDTO) {
        ReportDisputeQueryDTO queryDTO = new ReportDisputeQueryDTO();
        BeanUtils.copyProperties(reqDTO, queryDTO);
        queryDTO.setNowStartDay(reqDTO.getQueryStartTime());
        queryDTO.setNowEndDay(reqDTO.getQueryEndTime());
        DubboResult<PageInfo<ReportUserDTO>> result = lawCaseStatisticsV2Api.queryReportUserList(queryDTO, 3);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        PageInfo<ReportUserDTO> resPageInfo = result.getData();
        // Enrichment runs only when the page has rows. A null or empty page is returned as
        // received.
        if (resPageInfo != null && !CollectionUtils.isEmpty(resPageInfo.getList())) {
            List<Long> userIds = resPageInfo.getList().stream().map(ReportUserDTO::getUserId).collect(Collectors.toList());
            DubboResult<ArrayList<UserBasicsResDTO>> userResult = userServiceSecondApi.queryCommonUseListByIds(userIds);
            AssertUtils.assertTrue(userResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, userResult.getMessage());
            List<UserBasicsResDTO> userList = userResult.getData();
            Map<Long, UserBasicsResDTO> userMap = new HashMap<>();
            // If two returned users share an ID, the later one wins. Page rows with no match keep
            // their phone and address unset.
            userList.forEach(itemUser -> userMap.put(itemUser.getId(), itemUser));
            resPageInfo.getList().forEach(response -> {
                UserBasicsResDTO userBasics = userMap.get(response.getUserId());
                if (userBasics != null) {
                    response.setMobilePhone(userBasics.getMobilePhone());
                    // Address parts are joined with no separator in the order province, city,
                    // area, street, detail, and each passes through getNotNullString first.
                    response.setAddress(MyStringUtils.getNotNullString(userBasics.getProvinceName()) + MyStringUtils.getNotNullString(userBasics.getCityName())
                            + MyStringUtils.getNotNullString(userBasics.getAreaName()) + MyStringUtils.getNotNullString(userBasics.getStreetName())
                            + MyStringUtils.getNotNullString(userBasics.getSubdivisionAddress()));
                }
            });
        }
        return resPageInfo;
    }

    /**
     * Pages the cases linked to one user within the requested window and converts each to
     * CaseWithPersonResDTO. A name field is built from the person list only when that list is
     * non-empty.
     */
    @Override
    public PageInfo<CaseWithPersonResDTO> queryReportUserInfoList(ReportDisputeQueryReqDTO reqDTO) {
        ReportDisputeQueryDTO queryDTO = new ReportDisputeQueryDTO();
        BeanUtils.copyProperties(reqDTO, queryDTO);
        queryDTO.setNowStartDay(reqDTO.getQueryStartTime());
        queryDTO.setNowEndDay(reqDTO.getQueryEndTime());
        // The user ID is passed as its own argument, beside the query copied from the same
        // request.
        DubboResult<PageInfo<ReportCaseWithPersonDTO>> result = lawCaseStatisticsV2Api.queryReportUserInfoList(reqDTO.getUserId(), queryDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        List<CaseWithPersonResDTO> resDTOList = new ArrayList<>();
        if (result != null && !CollectionUtils.isEmpty(result.getData().getList())) {
            result.getData().getList().forEach(item -> {
                CaseWithPersonResDTO resDTO = new CaseWithPersonResDTO();
                BeanUtils.copyProperties(item, resDTO);
                if (!CollectionUtils.isEmpty(item.getPersonList())) {
                    resDTO.createName(item.getPersonList());
                }
                resDTOList.add(resDTO);
            });
        }
        return new PageInfo<>(resDTOList, result.getData().getTotalRows(),
                result.getData().getPageIndex(), result.getData().getPageSize());
    }

    /**
     * Sums the per-organisation rows from queryDisputeCountGroupByOrg into one record and attaches
     * month-by-month counts for the same scope. The first row serves as the accumulator and is
     * mutated in place. With no rows, a fresh empty DTO is returned with only its month counts
     * set.
     */
    public ReportDisputeCountResDTO queryDisputeCount(ReportDisputeQueryReqDTO reqDTO) {
        PageInfo<ReportDisputeCountResDTO> yearCount = queryDisputeCountGroupByOrg(reqDTO);
        List<ReportDisputeCountResDTO> orgCounts = yearCount.getList();
        ReportDisputeCountResDTO countResDTO = CollectionUtils.isEmpty(orgCounts) ? new ReportDisputeCountResDTO() : orgCounts.get(0);
        // With exactly one row, the derived totals from queryDisputeCountGroupByOrg are kept as
        // they are. With more rows, every field is summed and the totals recomputed: mediation 5
        // and 7 with evaluation 2 and 1 give a total of 15.
        if (!CollectionUtils.isEmpty(orgCounts) && orgCounts.size() > 1) {
            for (ReportDisputeCountResDTO orgCount : orgCounts.subList(1, orgCounts.size())) {
                countResDTO.setAcceptCount(countResDTO.getAcceptCount() + orgCount.getAcceptCount());
                countResDTO.setEvaluationCount(countResDTO.getEvaluationCount() + orgCount.getEvaluationCount());
                countResDTO.setMediationCount(countResDTO.getMediationCount() + orgCount.getMediationCount());
                countResDTO.setLastAcceptCount(countResDTO.getLastAcceptCount() + orgCount.getLastAcceptCount());
                countResDTO.setLastEvaluationCount(countResDTO.getLastEvaluationCount() + orgCount.getLastEvaluationCount());
                countResDTO.setLastMediationCount(countResDTO.getLastMediationCount() + orgCount.getLastMediationCount());
                countResDTO.setNowAcceptCount(countResDTO.getNowAcceptCount() + orgCount.getNowAcceptCount());
                countResDTO.setNowEvaluationCount(countResDTO.getNowEvaluationCount() + orgCount.getNowEvaluationCount());
                countResDTO.setNowMediationCount(countResDTO.getNowMediationCount() + orgCount.getNowMediationCount());
            }
            countResDTO.setTotal(countResDTO.getEvaluationCount() + countResDTO.getMediationCount());
            countResDTO.setLastTotal(countResDTO.getLastEvaluationCount() + countResDTO.getLastMediationCount());
            countResDTO.setNowTotal(countResDTO.getNowMediationCount() + countResDTO.getNowEvaluationCount());
        }

        // A fresh query with no paging and no copied request fields. The month series therefore
        // covers every organisation in scope, not only the page summed above.
        ReportDisputeQueryDTO monthQuery = new ReportDisputeQueryDTO();
        monthQuery.setGroupByMonth(true);
        // resolveOrgIds repeats the role check and applies the same super-admin and
        // own-organisation rule as the paged query.
        monthQuery.setOrgIds(resolveOrgIds(reqDTO));
        calculateTime(monthQuery);
        DubboResult<ArrayList<ReportMonthCount>> monthResult = lawCaseStatisticsV2Api.queryReportWithMonth(monthQuery);
        AssertUtils.assertTrue(monthResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, monthResult.getMessage());
        if (!CollectionUtils.isEmpty(monthResult.getData())) {
            monthResult.getData().forEach(monthCount -> {
                String monthStr = monthCount.getMonthStr();
                if (!StringUtils.isEmpty(monthStr)) {
                    // Keeps the text after the first hyphen, so a value shaped YYYY-MM keeps only
                    // MM. A value with no hyphen is kept whole, because indexOf returns -1 and
                    // substring starts at 0.
                    monthCount.setMonthStr(monthStr.substring(monthStr.indexOf("-") + 1));
                }
            });
        }
        countResDTO.setMonthCounts(monthResult.getData());
        return countResDTO;
    }

    /**
     * Returns appointment-type entries with quarter, half-year and month breakdowns for the
     * current year. When the number of entries differs from the number of AppointmentTypeEnum
     * values, each enum value not already present is added as an empty entry.
     */
    public List<ReportTypeCountResDTO> queryDisputeTypeCount(ReportDisputeQueryReqDTO reqDTO) {
        ReportDisputeQueryDTO monthTypeQuery = new ReportDisputeQueryDTO();
        List<Long> orgIds = resolveOrgIds(reqDTO);
        monthTypeQuery.setOrgIds(orgIds);
        calculateTime(monthTypeQuery);
        DubboResult<ArrayList<ReportTypeCount>> typeResult = lawCaseStatisticsV2Api.queryDisputeCountGroupByType(monthTypeQuery);
        AssertUtils.assertTrue(typeResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, typeResult.getMessage());
        List<ReportTypeCountResDTO> typeCountResDTOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(typeResult.getData())) {
            typeResult.getData().forEach(reportTypeCount -> {
                ReportTypeCountResDTO resDTO = new ReportTypeCountResDTO();
                BeanUtils.copyProperties(reportTypeCount, resDTO);
                typeCountResDTOS.add(resDTO);
            });
        }

        // The breakdown calls are skipped when there are no type entries, because arrangeData
        // would have nothing to attach rows to.
        if (!CollectionUtils.isEmpty(typeCountResDTOS)) {
            // The flag is flipped between two calls on the same query object. arrangeData treats
            // the rows returned with false as quarter numbers and those returned with true as
            // months.
            monthTypeQuery.setGroupByMonth(false);
            DubboResult<ArrayList<ReportTypeMonthCount>> seasonListResult = lawCaseStatisticsV2Api.queryReportTypeCountWithMonth(monthTypeQuery);
            AssertUtils.assertTrue(seasonListResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, seasonListResult.getMessage());
            monthTypeQuery.setGroupByMonth(true);
            DubboResult<ArrayList<ReportTypeMonthCount>> monthListResult = lawCaseStatisticsV2Api.queryReportTypeCountWithMonth(monthTypeQuery);
            AssertUtils.assertTrue(monthListResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, monthListResult.getMessage());
            arrangeData(typeCountResDTOS, seasonListResult.getData(), monthListResult.getData());
        }

        // Padding entries take the first org ID in scope, or null for an unscoped super admin.
        // They get empty rather than null season and month lists.
        if (typeCountResDTOS.size() != AppointmentTypeEnum.values().length) {
            List<String> typeList = typeCountResDTOS.stream().map(ReportTypeCountResDTO::getAppointment).collect(Collectors.toList());
            for (AppointmentTypeEnum appointmentTypeEnum : AppointmentTypeEnum.values()) {
                if (CollectionUtils.isEmpty(typeList) || !typeList.contains(appointmentTypeEnum.toString())) {
                    ReportTypeCountResDTO item = new ReportTypeCountResDTO();
                    item.setAppointment(appointmentTypeEnum.toString());
                    item.setOrgId(CollectionUtils.isEmpty(orgIds) ? null : orgIds.get(0));
                    item.setMonthCounts(new ArrayList<>());
                    item.setSeasonCounts(new ArrayList<>());
                    typeCountResDTOS.add(item);
                }
            }
        }

        return typeCountResDTOS;
    }

    /**
     * Attaches quarter and month rows to the type entries, keyed by appointment type, and builds
     * one half-year row per type from quarters one and two. Each entry's existing season and month
     * lists are replaced. Rows whose type has no entry are dropped, and if two entries share a
     * type, only the last is in the map.
     */
    private void arrangeData(List<ReportTypeCountResDTO> typeCountResDTOS, List<ReportTypeMonthCount> seasonList,
                             List<ReportTypeMonthCount> monthList) {
        Map<String, ReportTypeCountResDTO> arrangeMap = new HashMap<>();
        Map<String, ReportTypeMonthCount> halfYearMap = new HashMap<>();
        Map<String, String> seasonMap = getSeasonMap();
        typeCountResDTOS.forEach(resDTO -> {
            resDTO.setSeasonCounts(new ArrayList<>());
            resDTO.setMonthCounts(new ArrayList<>());
            // 归类
            arrangeMap.put(resDTO.getAppointment(), resDTO);
            // 每一类集合中的半年整合数据
            ReportTypeMonthCount halfYear = new ReportTypeMonthCount();
            // The half-year row is placed first in each season list, ahead of every quarter row
            // added below.
            halfYear.setMonthStr("halfYear");
            resDTO.getSeasonCounts().add(halfYear);
            halfYearMap.put(resDTO.getAppointment(), halfYear);
        });
        // 季度集合
        if (!CollectionUtils.isEmpty(seasonList)) {
            seasonList.forEach(seasonItem -> {
                ReportTypeCountResDTO resDTO = arrangeMap.get(seasonItem.getAppointment());
                if (resDTO != null) {
                    // 季度整合到半年
                    addTypeCount(halfYearMap.get(seasonItem.getAppointment()), seasonItem);
                    // 加入季度集合
                    resDTO.getSeasonCounts().add(seasonItem);
                    // The rename must follow addTypeCount, which parses the quarter number from
                    // this same field. A quarter string other than 1 to 4 becomes null.
                    seasonItem.setMonthStr(seasonMap.get(seasonItem.getMonthStr()));
                }
            });
        }
        if (!CollectionUtils.isEmpty(monthList)) {
            monthList.forEach(monthItem -> {
                ReportTypeCountResDTO resDTO = arrangeMap.get(monthItem.getAppointment());
                if (resDTO != null) {
                    resDTO.getMonthCounts().add(monthItem);
                    String monthStr = monthItem.getMonthStr();
                    // Strips everything up to the first hyphen from non-empty month strings, the
                    // same way as the month series in queryDisputeCount.
                    monthItem.setMonthStr(StringUtils.isEmpty(monthStr) ? monthStr : monthStr.substring(monthStr.indexOf("-") + 1));
                }
            });
        }
    }

    /**
     * Rechecks the role on every call. Super admins get exactly the org IDs they requested,
     * possibly null or empty, and everyone else gets their own organisations.
     */
    private List<Long> resolveOrgIds(ReportDisputeQueryReqDTO reqDTO) {
        checkRoles(reqDTO.getRoleType());
        if (RoleTypeEnum.SUPER_ADMIN.toString().equals(reqDTO.getRoleType())) {
            return reqDTO.getOrgIds();
        }
        return getOrgId();
    }

    /**
     * Reads the current JWT user's organisation field through the user service and splits it on
     * commas into longs: " 12, 15" becomes [12, 15] after trimming. A missing or empty value trips
     * the assertion rather than returning an empty list, and a non-numeric part throws
     * NumberFormatException.
     */
    private List<Long> getOrgId() {
        DubboResult<ServicePersonListResDTO> userResult = userServiceApi.getMediationDeatil(JWTContextUtil.getCurrentUserId());
        AssertUtils.assertTrue(userResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, userResult.getMessage());
        log.info("--------------当前id:" + JWTContextUtil.getCurrentUserId());
        String orgIds = Objects.toString(userResult.getData().getOrgId(), null);
        if (!StringUtils.isEmpty(orgIds)) {
            return Arrays.stream(orgIds.split(",")).map(s -> Long.parseLong(s.trim())).collect(Collectors.toList());
        }
        AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "orgId不存在");
        return null;
    }

    /**
     * Rejects the call only when the claimed role is super admin or org manager and the JWT roles
     * lack it. Any other claimed role, including null, passes unchecked, and the callers then
     * treat it as a regular, organisation-scoped user. The returned roles are ignored by every
     * caller shown.
     */
    private List<String> checkRoles(String roleType) {
        List<String> roles = JWTContextUtil.getRoles();
        if (!roles.contains(roleType)) {
            if (RoleTypeEnum.SUPER_ADMIN.toString().equals(roleType) || RoleTypeEnum.ORG_MANAGE.toString().equals(roleType)) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "权限不足");
            }
        }
        return roles;
    }

    /**
     * Pads each area code with seven zeros, fetches the matching organisations in one call, and
     * maps province code to province name. An empty or null input skips the remote call and yields
     * an empty map. Duplicate province codes keep the last name returned.
     */
    private Map<String, String> getAreaCodeMap(List<String> codes) {
        Map<String, String> codeMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(codes)) {
            List<String> realCodes = new ArrayList<>();
            codes.forEach(code -> realCodes.add(code + "0000000"));
            DubboResult<ArrayList<OrganizationResDTO>> orgResult = organizationServiceApi.selectOrgByCodes(realCodes);
            AssertUtils.assertTrue(orgResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, orgResult.getMessage());
            orgResult.getData().forEach(org -> codeMap.put(org.getProvinceCode(), org.getProvinceName()));
        }
        return codeMap;
    }

    /**
     * Copies properties whose names match. Fields the request lacks keep their ReportQueryDTO
     * defaults.
     */
    private ReportQueryDTO createQuery(ReportQueryReqDTO queryReqDTO) {
        ReportQueryDTO queryDTO = new ReportQueryDTO();
        BeanUtils.copyProperties(queryReqDTO, queryDTO);
        return queryDTO;
    }

    /**
     * Maps the mediation row onto the dispute fields and the evaluation row onto the evaluate
     * fields. Rows of any other type are ignored, and a later row of the same type overwrites an
     * earlier one. Only mediation gets a success rate.
     */
    private ReportTableInfoResponseDTO createTableInfo(List<CaseTotalDTO> caseTotalDTOS) {
        ReportTableInfoResponseDTO responseDTO = new ReportTableInfoResponseDTO();
        if (!CollectionUtils.isEmpty(caseTotalDTOS)) {
            caseTotalDTOS.forEach(caseTotalDTO -> {
                if (CaseTypeEnum.MEDIATION_TYPE.toString().equals(caseTotalDTO.getCaseType())) {
                    responseDTO.setDisputeAcceptCount(caseTotalDTO.getAcceptCount());
                    responseDTO.setDisputeApplyCount(caseTotalDTO.getApplyCount());
                    responseDTO.setDisputeEndCount(caseTotalDTO.getEndCount());
                    // The rate is computed only when the end count is non-zero and a success count
                    // is present, and is success divided by success plus fail. For example, 18
                    // successes and 6 failures give 0.75. Otherwise the rate is 0.
                    Boolean status = caseTotalDTO.getEndCount() != null && caseTotalDTO.getEndCount() != 0 && caseTotalDTO.getSuccessCount() != null;
                    BigDecimal bg = new BigDecimal(status ? caseTotalDTO.getSuccessCount().doubleValue() / (caseTotalDTO.getSuccessCount().doubleValue() + caseTotalDTO.getFailCount()) : 0);
                    responseDTO.setDisputeSuccessRate(bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                } else if (CaseTypeEnum.EVALUATION_TYPE.toString().equals(caseTotalDTO.getCaseType())) {
                    responseDTO.setEvaluateAcceptCount(caseTotalDTO.getAcceptCount());
                    responseDTO.setEvaluateApplyCount(caseTotalDTO.getApplyCount());
                    responseDTO.setEvaluateEndCount(caseTotalDTO.getEndCount());
                }
            });
        }
        return responseDTO;
    }

    /**
     * Groups quarter rows by organisation and gives each response row its quarters plus a trailing
     * half-year row summing quarters one and two. Response rows with no quarter data get an empty
     * season list, and so does every row when the source is empty.
     */
    private void handleMonthDate(List<ReportDisputeCountResDTO> responseList, List<ReportMonthCount> sourceList) {
        if (CollectionUtils.isEmpty(sourceList)) {
            responseList.forEach(responseItem -> responseItem.setSeasonCounts(new ArrayList<>()));
            return;
        }
        Map<Long, List<ReportMonthCount>> orgMap = new HashMap<>();
        sourceList.forEach(sourceItem -> {
            List<ReportMonthCount> itemList = orgMap.get(sourceItem.getOrgId());
            if (itemList == null) {
                itemList = new ArrayList<>();
                orgMap.put(sourceItem.getOrgId(), itemList);
            }
            itemList.add(sourceItem);
        });

        Map<String, String> seasonMap = getSeasonMap();
        responseList.forEach(responseItem -> {
            List<ReportMonthCount> responseCounts = orgMap.get(responseItem.getOrgId());
            if (!CollectionUtils.isEmpty(responseCounts)) {
                ReportMonthCount halfYear = new ReportMonthCount();
                halfYear.setOrgId(responseItem.getOrgId());
                halfYear.setOrgName(responseItem.getOrgName());
                halfYear.setMonthStr("halfYear");
                responseCounts.forEach(countItem -> {
                    // The quarter number is parsed before the rename below; renaming first would
                    // make the parse fail. For example, quarters 1, 2 and 3 with accept counts 4,
                    // 6 and 9 add 4 and 6 into the half-year row.
                    if (Integer.valueOf(countItem.getMonthStr()) <= 2) {
                        addCount(halfYear, countItem);
                    }
                    countItem.setMonthStr(seasonMap.get(countItem.getMonthStr()));
                });
                // The half-year row goes after the quarters. This list is the same one held in
                // orgMap, so it is extended in place.
                responseCounts.add(halfYear);
            }
            responseItem.setSeasonCounts(responseCounts != null ? responseCounts : new ArrayList<>());
        });
    }

    /**
     * Accumulates the accept, evaluation and mediation counts and recomputes the total as
     * evaluation plus mediation, the same rule used for the per-organisation rows.
     */
    private void addCount(ReportMonthCount source, ReportMonthCount addData) {
        source.setAcceptCount(source.getAcceptCount() + addData.getAcceptCount());
        source.setEvaluationCount(source.getEvaluationCount() + addData.getEvaluationCount());
        source.setMediationCount(source.getMediationCount() + addData.getMediationCount());
        source.setTotal(source.getEvaluationCount() + source.getMediationCount());
    }

    /**
     * Only quarters one and two count toward the half-year row, and the total is recomputed as
     * success plus fail after each addition. The quarter string must still be numeric when this
     * runs.
     */
    private void addTypeCount(ReportTypeMonthCount source, ReportTypeMonthCount addData) {
        if (Integer.valueOf(addData.getMonthStr()) <= 2) {
            source.setSuccessCount(source.getSuccessCount() + addData.getSuccessCount());
            source.setFailCount(source.getFailCount() + addData.getFailCount());
            source.setTotal(source.getSuccessCount() + source.getFailCount());
        }
    }

    /**
     * Sets two windows from the system clock, formatted as yyyy-MM-dd HH:mm:ss. The current window
     * runs from midnight on the first day of this year to now. The previous window covers all of
     * last year, ending at 23:59:59 on its last day once LocalTime.MAX is formatted. Any time
     * fields already on the query are overwritten.
     */
    private void calculateTime(ReportDisputeQueryDTO queryDTO) {
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        LocalDateTime nowDate = LocalDateTime.now();
        LocalDate nowLocalDate = LocalDate.now();
        LocalDate firstDay = nowLocalDate.with(TemporalAdjusters.firstDayOfYear());
        LocalDate lastDay = nowLocalDate.with(TemporalAdjusters.lastDayOfYear());
        queryDTO.setNowEndDay(nowDate.format(dtf));
        queryDTO.setNowStartDay(LocalDateTime.of(firstDay, LocalTime.MIN).format(dtf));
        queryDTO.setLastStartDay(LocalDateTime.of(firstDay.minusYears(1), LocalTime.MIN).format(dtf));
        queryDTO.setLastEndDay(LocalDateTime.of(lastDay.minusYears(1), LocalTime.MAX).format(dtf));
    }

    /**
     * Maps the quarter strings 1 to 4 to season labels. Any other key, including a zero-padded one
     * such as 01, returns null.
     */
    private Map<String, String> getSeasonMap() {
        Map<String, String> monthMap = new HashMap<>();
        monthMap.put("1", "oneSeason");
        monthMap.put("2", "twoSeason");
        monthMap.put("3", "threeSeason");
        monthMap.put("4", "fourSeason");
        return monthMap;
    }
}
