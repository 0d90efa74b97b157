/*
 * Produces the statistics behind a dispute map, daily business-volume and per-area mediation
 * charts, a paged organization list, and several Excel report workbooks, by calling remote area,
 * organization, statistics and law-case report APIs and merging their results in memory. The map
 * statistics first list the lower-level areas of the requested region, then run two remote queries
 * in parallel on the gateway thread pool and join their rows by area code before appending a
 * computed "other" row. The chart methods share one request builder and the instance date pattern.
 * The overdue, case and case-type exports force the request to page 1 with 2000 rows before
 * querying, then hand header names and row arrays to ExportExcel one sheet at a time.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.LawCaseReportApi;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.dto.AreaCodeDTO;
import com.dravivan.odr.referee.dto.DisputeAreaDTO;
import com.dravivan.odr.referee.dto.PlatMapStatisticsDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.PlatMapStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsCountDateResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseBordereauxResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportCategoriesTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportDisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportMediationTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportOverdueOrgResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportOverdueResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportResDTO;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.MapDisputeStatisticsServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeReportReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MapDisputeStatisticsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.usergateway.common.UserGatewayThreadPool;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.ExportExcel;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListStatisticsRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MapDisputeStatisticsResponseDTO;
import com.dravivan.odr.usergateway.service.MapDisputeReportService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class MapDisputeReportServiceImpl implements MapDisputeReportService {

    private static final Logger log = LoggerFactory.getLogger(MapDisputeReportServiceImpl.class);

    /**
     * Keys of the maps returned by the chart methods, plus OHTER, which is both the address code
     * of the synthetic row built by calculateOtherAreaNumber and the area code
     * organizationListStatistics treats as a request for that row's organizations.
     */
    private static final String CONSULT = "consult";
    private static final String MEDIATE = "mediate";
    private static final String AREA_NAME = "areaName";
    private static final String DATE = "date";
    private static final String OHTER = "other";

    /**
     * Only the pattern of this formatter is read; getBusinessTypeStatistics copies it into a new
     * SimpleDateFormat on every call instead of parsing with this shared instance.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Resource
    private StatementStatisticsApi statementStatisticsApi;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private MapDisputeStatisticsServiceApi mapDisputeStatisticsServiceApi;
    @Resource
    private AreaServiceApi areaServiceApi;
    @Resource
    private UserGatewayThreadPool userGatewayThreadPool;
    @Resource
    private LawCaseReportApi lawCaseReportApi;

    @Override
    public List<MapDisputeStatisticsResponseDTO> getMapDisputeStatistics(DisputeReportRequestDTO requestDTO) {
        // Rows are filled from the user statistics first and then updated in place with case
        // counts, so the user result alone decides which areas appear.
        List<MapDisputeStatisticsResponseDTO> responseDTOs = new ArrayList<>();
        // 1. 查询地区列表
        DubboResult<AreasResDTO> areaResult = areaServiceApi.getLowerLevelAreasInfo(requestDTO.getDisputeAreaCode(), true);
        // AssertUtils throws with UNEXCEPTED when the remote call reports failure; the next check
        // throws RESULT_EMPTY when the call succeeded but returned no data.
        AssertUtils.assertTrue(areaResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(areaResult.getData() != null && areaResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        // 2. 构造两个请求参数分别调用用户统计服务和案件统计服务
        List<DisputeReportReqDTO> reqDTOs = new ArrayList<>();
        List<AreaCodeDTO> areaCodeList = new ArrayList<>();
        // Each lower-level area yields one request for the user statistics and one code/level pair
        // for the case statistics, both built from the same dates and in the same area order.
        for (AreasInfoDTO area : areaResult.getData().getData()) {
            DisputeReportReqDTO reqDTO = new DisputeReportReqDTO();
            reqDTO.setStartDate(requestDTO.getStartDate());
            reqDTO.setEndDate(requestDTO.getEndDate());
            reqDTO.setDisputeAreaCode(area.getCode());
            reqDTO.setDisputeAreaName(area.getName());
            reqDTO.setDisputeAreaLevel(area.getLevel());
            reqDTOs.add(reqDTO);

            AreaCodeDTO areaCodeDTO = new AreaCodeDTO();
            areaCodeDTO.setAreaCode(area.getCode());
            areaCodeDTO.setLevel(area.getLevel());
            areaCodeList.add(areaCodeDTO);
        }

        // Read on the request thread and set again inside each Callable, so the pool threads that
        // make the remote calls see the same app name as the caller.
        final String appName = AppNameContextHolder.getAppName();

        // 4. 多线程并发调用用户统计服务和案件统计服务
        // 4.1用户统计服务
        Future<List<MapDisputeStatisticsResDTO>> getUserStatisticsFuture = this.userGatewayThreadPool.submit(new Callable<List<MapDisputeStatisticsResDTO>>() {
            @Override
            public List<MapDisputeStatisticsResDTO> call() throws Exception {
                AppNameContextHolder.setAppName(appName);
                DubboResult<MapDisputeResDTO> mapDisputeResult = mapDisputeStatisticsServiceApi.getMapDisputeStatistics(reqDTOs);
                AssertUtils.assertTrue(mapDisputeResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
                AssertUtils.assertTrue(mapDisputeResult.getData() != null && mapDisputeResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
                return mapDisputeResult.getData().getMapDisputeStatisticsResDTOs();
            }
        });
        // 4.2 案件统计服务
        Future<PlatMapStatisticsResDTO> getDisputeFuture = this.userGatewayThreadPool.submit(new Callable<PlatMapStatisticsResDTO>() {
            @Override
            public PlatMapStatisticsResDTO call() throws Exception {
                AppNameContextHolder.setAppName(appName);
                DisputePlatMapStatisticsReqDTO disputePlatMapStatisticsReqDTO = new DisputePlatMapStatisticsReqDTO();
                disputePlatMapStatisticsReqDTO.setStartDate(requestDTO.getStartDate());
                disputePlatMapStatisticsReqDTO.setEndDate(requestDTO.getEndDate());
                disputePlatMapStatisticsReqDTO.setAreaCodeList(areaCodeList);

                DubboResult<PlatMapStatisticsResDTO> disputeStatisticsResult = statementStatisticsApi.platMapStatistics(disputePlatMapStatisticsReqDTO);
                AssertUtils.assertTrue(disputeStatisticsResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
                AssertUtils.assertTrue(disputeStatisticsResult.getData() != null && disputeStatisticsResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
                return disputeStatisticsResult.getData();
            }
        });

        // Both futures are awaited inside this try, and any failure, including an assertion thrown
        // in a task or an interrupted wait, is only logged. The method then returns the rows built
        // so far plus the "other" row; for example, if the case query fails, every area row keeps
        // its user counts but has no case counts.
        try {
            // 6. 合并两种统计
            // 6.1 更新地区人员(用户)数量
            List<MapDisputeStatisticsResDTO> mapDisputeStatisticsResDTOs = getUserStatisticsFuture.get();
            for (MapDisputeStatisticsResDTO resDTO : mapDisputeStatisticsResDTOs) {
                MapDisputeStatisticsResponseDTO responseDTO = new MapDisputeStatisticsResponseDTO();
                // 地区名称
                responseDTO.setAddressCode(resDTO.getAddressCode());
                responseDTO.setAddressName(resDTO.getAddressName());
                // 人员(用户)数量
                responseDTO.setUserRegisterNumber(resDTO.getUserRegisterNumber());
                responseDTO.setMediateOrgNumber(resDTO.getMediateOrgNumber());
                responseDTO.setConselorNumber(resDTO.getConselorNumber());
                responseDTO.setMediatorNumber(resDTO.getMediatorNumber());
                responseDTOs.add(responseDTO);
            }
            // 6.2 更新案件数量
            PlatMapStatisticsResDTO disputeStatistics = getDisputeFuture.get();
            // Nested scan joining case statistics to rows by area code; a case entry whose code
            // matches no user row is dropped, and the break stops at the first matching row.
            for (PlatMapStatisticsDTO platMapStatisticsDTO : disputeStatistics.getPlatMapStatisticsList()) {
                for (MapDisputeStatisticsResponseDTO responseDTO : responseDTOs) {
                    if (responseDTO.getAddressCode().equals(platMapStatisticsDTO.getAreaCode())) {
                        // 案件(纠纷)数量
                        responseDTO.setConsultTotalNumber(disputeStatistics.getDisputeCount());// 咨询案件总量
                        responseDTO.setMediateTotalNumber(platMapStatisticsDTO.getLawCaseCount());// 一调案件总量
                        responseDTO.setMediateSuccessNumber(platMapStatisticsDTO.getCaseSuccessCount());// 调解成功量
                        responseDTO.setMediateFailNumber(platMapStatisticsDTO.getCaseFailCount());// 调解失败量
                        responseDTO.setSuitNumber(platMapStatisticsDTO.getSuitCount());// 二调案件总量
                        responseDTO.setJudicialConfirmNumber(platMapStatisticsDTO.getJudicialCount());// 司法确认案件总量
                        break;
                    }
                }
            }
        } catch (Exception e) {
            log.error("getMapDisputeStatistics执行异常", e);
        }
        // Appended even when the merge above failed, so the list always ends with the "other" row.
        responseDTOs.add(calculateOtherAreaNumber(responseDTOs));
        return responseDTOs;
    }

    /**
     * calculateOtherAreaNumber:其他计算. <br/>
     */
    private MapDisputeStatisticsResponseDTO calculateOtherAreaNumber(List<MapDisputeStatisticsResponseDTO> responseDTOs) {
        Integer otherUserRegisterNumber = 0;
        Integer otherMediateOrgNumber = 0;
        Integer otherMediatorNumber = 0;
        Integer otherConselorNumber = 0;
        Integer otherMediateTotalNumber = 0;
        Integer otherMediateSuccessNumber = 0;
        Integer otherMediateFailNumber = 0;
        Integer otherSuitNumber = 0;
        Integer otherJudicialConfirmNumber = 0;

        // The input list does not yet contain the row being built, because the caller appends the
        // result only after this method returns.
        for (MapDisputeStatisticsResponseDTO responseDTO : responseDTOs) {
            if ("110107000000".equals(responseDTO.getAddressCode())) {
                otherUserRegisterNumber = otherUserRegisterNumber + (responseDTO.getUserRegisterNumber() == null ? 0 : responseDTO.getUserRegisterNumber());
                otherMediateOrgNumber = otherMediateOrgNumber + (responseDTO.getMediateOrgNumber() == null ? 0 : responseDTO.getMediateOrgNumber());
                otherMediatorNumber = otherMediatorNumber + (responseDTO.getMediatorNumber() == null ? 0 : responseDTO.getMediatorNumber());
                otherConselorNumber = otherConselorNumber + (responseDTO.getConselorNumber() == null ? 0 : responseDTO.getConselorNumber());

                otherMediateTotalNumber = otherMediateTotalNumber + (responseDTO.getMediateTotalNumber() == null ? 0 : responseDTO.getMediateTotalNumber());
                otherMediateSuccessNumber = otherMediateSuccessNumber + (responseDTO.getMediateSuccessNumber() == null ? 0 : responseDTO.getMediateSuccessNumber());
                otherMediateFailNumber = otherMediateFailNumber + (responseDTO.getMediateFailNumber() == null ? 0 : responseDTO.getMediateFailNumber());
                otherSuitNumber = otherSuitNumber + (responseDTO.getSuitNumber() == null ? 0 : responseDTO.getSuitNumber());
                otherJudicialConfirmNumber = otherJudicialConfirmNumber + (responseDTO.getJudicialConfirmNumber() == null ? 0 : responseDTO.getJudicialConfirmNumber());
            } else {
                otherUserRegisterNumber = otherUserRegisterNumber - (responseDTO.getUserRegisterNumber() == null ? 0 : responseDTO.getUserRegisterNumber());
                otherMediateOrgNumber = otherMediateOrgNumber - (responseDTO.getMediateOrgNumber() == null ? 0 : responseDTO.getMediateOrgNumber());
                otherMediatorNumber = otherMediatorNumber - (responseDTO.getMediatorNumber() == null ? 0 : responseDTO.getMediatorNumber());
                otherConselorNumber = otherConselorNumber - (responseDTO.getConselorNumber() == null ? 0 : responseDTO.getConselorNumber());

                otherMediateTotalNumber = otherMediateTotalNumber - (responseDTO.getMediateTotalNumber() == null ? 0 : responseDTO.getMediateTotalNumber());
                otherMediateSuccessNumber = otherMediateSuccessNumber - (responseDTO.getMediateSuccessNumber() == null ? 0 : responseDTO.getMediateSuccessNumber());
                otherMediateFailNumber = otherMediateFailNumber - (responseDTO.getMediateFailNumber() == null ? 0 : responseDTO.getMediateFailNumber());
                otherSuitNumber = otherSuitNumber - (responseDTO.getSuitNumber() == null ? 0 : responseDTO.getSuitNumber());
                otherJudicialConfirmNumber = otherJudicialConfirmNumber - (responseDTO.getJudicialConfirmNumber() == null ? 0 : responseDTO.getJudicialConfirmNumber());
            }
        }
        // The synthetic row uses OHTER as its code, and its consult total is fixed at 0 rather
        // than computed.
        MapDisputeStatisticsResponseDTO responseDTO = new MapDisputeStatisticsResponseDTO();
        responseDTO.setAddressCode(OHTER);
        responseDTO.setAddressName("其他");
        responseDTO.setUserRegisterNumber(otherUserRegisterNumber);
        responseDTO.setMediateOrgNumber(otherMediateOrgNumber);
        responseDTO.setConselorNumber(otherConselorNumber);
        responseDTO.setMediatorNumber(otherMediatorNumber);
        responseDTO.setConsultTotalNumber(0);
        responseDTO.setMediateTotalNumber(otherMediateTotalNumber);
        responseDTO.setMediateSuccessNumber(otherMediateSuccessNumber);
        responseDTO.setMediateFailNumber(otherMediateFailNumber);
        responseDTO.setSuitNumber(otherSuitNumber);
        responseDTO.setJudicialConfirmNumber(otherJudicialConfirmNumber);
        return responseDTO;
    }

    /**
     * businessTypeStatistics:通过查询纠纷表和案件表组装成业务量统计. <br/>
     *
     * @param disputeReportRequestDTO
     * @return
     */
    @Override
    public List<Map<String, Object>> businessTypeStatistics(DisputeReportRequestDTO disputeReportRequestDTO) {

        // Only the area code and date range are passed on; both chart methods build their request
        // the same way.
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = disputeStatisticsReqDTOParam(disputeReportRequestDTO);

        DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi.disputeListAndLawCaseList(disputeStatisticsReqDTO);

        // Failure and empty data are checked separately so the thrown code tells which one
        // happened.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();

        // The original date strings are passed on because the result is laid out day by day over
        // that range, not only over days that have data.
        return getBusinessTypeStatistics(disputeStatisticsResDTO, disputeReportRequestDTO.getStartDate(), disputeReportRequestDTO.getEndDate());
    }

    /**
     * getBusinessTypeStatistics:业务数量统计. <br/>
     *
     * @param disputeStatisticsResDTO
     * @param startDateString
     * @param endDateString
     * @return
     */
    private List<Map<String, Object>> getBusinessTypeStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO, String startDateString, String endDateString) {

        // Returns one map per calendar day from start to end inclusive, each with keys date,
        // mediate and consult, with days missing from the remote lists filled with 0.
        List<Map<String, Object>> businessTypeStatistics = new ArrayList<Map<String, Object>>();
        List<StatisticsCountDateResDTO> lawCaseStatisticsList = disputeStatisticsResDTO.getLawCaseStatisticsList();
        List<StatisticsCountDateResDTO> disputeStatisticsList = disputeStatisticsResDTO.getDisputeStatisticsList();
        // A fresh formatter per call with the shared pattern, so parse and format here do not
        // touch the instance field.
        SimpleDateFormat sdf = new SimpleDateFormat(this.sdf.toPattern());
        try {
            Date startDate = sdf.parse(startDateString);
            Date endDate = sdf.parse(endDateString);
            // Whole days between the two parsed midnights, using integer division of milliseconds
            // by 86,400,000. For example, a start on the 1st and an end on the 3rd of a month give
            // 2, and the loop then yields 3 entries; an end before the start gives a negative
            // value and an empty list.
            int day = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));
            for (int i = 0; i <= day; i++) {
                // DateUtils.addDays returns a new Date, so startDate stays fixed and offset i
                // always counts from the first day.
                String currentDateString = sdf.format(DateUtils.addDays(startDate, i));
                // Both counts start at 0 so that a day with no remote entry still appears with
                // zeros.
                Map<String, Object> businessTypeMap = new HashMap<String, Object>();
                businessTypeMap.put(MEDIATE, 0);
                businessTypeMap.put(CONSULT, 0);
                if (!CollectionUtils.isEmpty(lawCaseStatisticsList)) {
                    for (StatisticsCountDateResDTO lawCaseStatisticsListObj : lawCaseStatisticsList) {
                        // Remote dates are matched as strings against the yyyy-MM-dd form, so an
                        // entry only counts if its dateTime uses exactly that format; the first
                        // match wins.
                        if (lawCaseStatisticsListObj.getDateTime().equals(currentDateString)) {
                            businessTypeMap.put(MEDIATE, lawCaseStatisticsListObj.getNum());
                            break;
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(disputeStatisticsList)) {
                    for (StatisticsCountDateResDTO disputeStatisticsListObj : disputeStatisticsList) {
                        // Same lookup for the dispute list, written to the consult key.
                        if (disputeStatisticsListObj.getDateTime().equals(currentDateString)) {
                            businessTypeMap.put(CONSULT, disputeStatisticsListObj.getNum());
                            break;

                        }
                    }
                }
                businessTypeMap.put(DATE, currentDateString);
                businessTypeStatistics.add(businessTypeMap);
            }
        } catch (ParseException e) {
            log.error("MapDisputeReportServiceImpl----->getBusinessTypeStatistics执行异常");
        }
        return businessTypeStatistics;
    }

    /**
     * areaMediateCaseNumberStatistics:地区调解案件数量统计. <br/>
     *
     * @param disputeReportRequestDTO
     * @return
     */
    @Override
    public List<Map<String, Object>> areaMediateCaseNumberStatistics(DisputeReportRequestDTO disputeReportRequestDTO) {

        // Same request as the business chart, sent to the org-area statistics endpoint instead.
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = disputeStatisticsReqDTOParam(disputeReportRequestDTO);

        DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi.orgAreaStatisticsList(disputeStatisticsReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();

        // The response carries both the area list and the per-organization area counts that are
        // joined below.
        return getAreaMediateCaseStatistics(disputeStatisticsResDTO);
    }

    /**
     * getAreaMediateCaseStatistics:地区调解案件数量统计. <br/>
     *
     * @param disputeStatisticsResDTO
     * @return
     */
    private List<Map<String, Object>> getAreaMediateCaseStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO) {
        // Produces one entry per area in the response's area order, each with the area name and
        // the sum of the mediation counts reported for that area.
        List<Map<String, Object>> areaList = new ArrayList<Map<String, Object>>();
        for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
            // Rows with area code 110107000000 are skipped, so that code never appears in this
            // chart.
            if ("110107000000".equals(disputeAreaDTO.getAreaCode())) {
                continue;
            }
            // LinkedHashMap keeps areaName before mediate in the map's iteration order.
            Map<String, Object> areaMap = new LinkedHashMap<String, Object>();
            Integer mediateNumber = 0;
            // Every organization entry whose area code matches is added, not only the first; for
            // example, two organizations in the same area with 4 and 6 cases give 10, and an area
            // with no entries gives 0.
            for (StatisticsOrgAreaResDTO orgAreaResDTO : disputeStatisticsResDTO.getOrgAreaStatisticsList()) {
                if (orgAreaResDTO.getOrgAreaCode().equals(disputeAreaDTO.getAreaCode())) {
                    mediateNumber = mediateNumber + orgAreaResDTO.getNum();
                }
            }

            areaMap.put(AREA_NAME, disputeAreaDTO.getAreaName());
            areaMap.put(MEDIATE, mediateNumber);
            areaList.add(areaMap);
        }
        return areaList;

    }

    /**
     * organizationListStatistics:组织机构列表统计. <br/>
     * 更改组织机构列表元素调解员数量 和 调解案件数量
     *
     * @param requestDTO
     * @return
     */
    @Override
    public PageInfo<OrganizationDTO> organizationListStatistics(OrganizationListStatisticsRequestDTO requestDTO, Long currentUserId) {
        // Fills the paged organization list with per-organization mediator and case counts, taken
        // from two further remote queries keyed by the org ids of the current page only.
        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();

        // The "other" code becomes otherCityCode when the app name equals YNODR ignoring case and
        // otherStreetCode otherwise, and the literal "other" is what is sent; any other code is
        // used as the service area code.
        if (OHTER.equals(requestDTO.getDisputeAreaCode())) {
            String appName = AppNameContextHolder.getAppName();
            if (AppNameEnums.YNODR.name().equalsIgnoreCase(appName)) {
                organizationListReqDTO.setOtherCityCode(requestDTO.getDisputeAreaCode());
            } else {
                organizationListReqDTO.setOtherStreetCode(requestDTO.getDisputeAreaCode());
            }
        } else {
            organizationListReqDTO.setServiceAreaCode(requestDTO.getDisputeAreaCode());
        }
        organizationListReqDTO.setPageIndex(requestDTO.getPageIndex());
        organizationListReqDTO.setPageSize(requestDTO.getPageSize());
        // currentUserId must be non-null, because toString is called on it unconditionally.
        organizationListReqDTO.setCurrentUserId(currentUserId.toString());

        // a. 通过请求参数分页查询获取组织机构列表信息
        DubboResult<PageInfo<OrganizationResDTO>> result = this.organizationServiceApi.getOrganizationListPage(organizationListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<OrganizationResDTO> pageInfo = result.getData();
        List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();

        List<OrganizationDTO> responseDTOs = new ArrayList<>();
        List<Long> orgIds = new ArrayList<>();

        // orgIds keeps page order and feeds both count queries, so both only cover organizations
        // on this page.
        for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
            OrganizationDTO responseDTO = new OrganizationDTO(organizationResDTO);
            orgIds.add(responseDTO.getOrgId());
            responseDTOs.add(responseDTO);
        }

        // b. 把组织机构id构建参数去查询该组织机构下调解员数量
        ServicePersonNumberResDTO servicePersonNumberResDTO = null;
        // The assertion throws when the call fails, so the if below only decides between using the
        // data and leaving the mediator counts as OrganizationDTO's constructor set them.
        DubboResult<ServicePersonNumberResDTO> servicePersonNumberResult = this.organizationServiceApi.getServicePersonNumber(orgIds);
        AssertUtils.assertTrue(servicePersonNumberResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        if (servicePersonNumberResult.isSuccess() && servicePersonNumberResult.getData() != null) {
            servicePersonNumberResDTO = servicePersonNumberResult.getData();
        }
        if (servicePersonNumberResDTO != null) {
            Map<Long, Integer> mediatorNumbers = servicePersonNumberResDTO.getMediatorNumbers();
            for (OrganizationDTO responseDTO : responseDTOs) {
                // 更改组织机构元素的调解员数量
                responseDTO.setMediatorNumber(mediatorNumbers.get(responseDTO.getOrgId()) == null ? 0 : mediatorNumbers.get(responseDTO.getOrgId()));
            }
        }

        // c. 把组织机构id构建参数去查询该组织机构下调解案件数量
        OrgCaseStatisticsReqDTO orgCaseStatisticsReqDTO = new OrgCaseStatisticsReqDTO();
        orgCaseStatisticsReqDTO.setStartDate(requestDTO.getStartDate());
        orgCaseStatisticsReqDTO.setEndDate(requestDTO.getEndDate());
        orgCaseStatisticsReqDTO.setOrgIds(orgIds);

        DubboResult<ArrayList<StatisticsOrgAreaResDTO>> orgCaseStatisticsResult = this.statementStatisticsApi.queryOrgCaseCount(orgCaseStatisticsReqDTO);
        AssertUtils.assertTrue(orgCaseStatisticsResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(orgCaseStatisticsResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        // 更改组织机构元素的调解案件数量
        for (OrganizationDTO responseDTO : responseDTOs) {
            for (StatisticsOrgAreaResDTO orgCaseStatistic : orgCaseStatisticsResult.getData()) {
                // Org ids are compared as strings because the statistics DTO holds the id as text;
                // the first matching entry wins.
                if (responseDTO.getOrgId().toString().equals(orgCaseStatistic.getOrgId())) {
                    responseDTO.setMediationNumber(orgCaseStatistic.getNum());
                    break;
                }
            }
            // Organizations with no matching statistic are shown with 0 mediation cases.
            if (responseDTO.getMediationNumber() == null) {
                responseDTO.setMediationNumber(0);
            }
        }
        // A new PageInfo keeps the remote total and paging values and replaces only the list, so
        // paging on the client stays consistent with the organization query.
        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Picks a workbook builder by option name: three options must match exactly, and any name
     * containing orgOverdue goes to the overdue export. An unknown name returns null, and a null
     * name fails at the contains call.
     */
    @Override
    public HSSFWorkbook exportExcelForReport(CaseReportReqDTO caseReportReqDTO) {

        if ("bordereaux".equals(caseReportReqDTO.getOptionName())) {
            return exportExcelForBordereauxReport(caseReportReqDTO);
        } else if ("caseReport".equals(caseReportReqDTO.getOptionName())) {
            return exportExcelForCaseReport(caseReportReqDTO);
        } else if ("caseTypeReport".equals(caseReportReqDTO.getOptionName())) {
            return exportExcelForCaseTypeReport(caseReportReqDTO);
        } else if (caseReportReqDTO.getOptionName().contains("orgOverdue")) {
            return exportExcelForgetOrgOverdue(caseReportReqDTO);
        }
        return null;
    }

    /**
     * Exports one sheet from a single page of up to 2000 rows requested from the report API.
     */
    private HSSFWorkbook exportExcelForgetOrgOverdue(CaseReportReqDTO caseReportReqDTO) {
        caseReportReqDTO.setPageIndex(1);
        caseReportReqDTO.setPageSize(2000);
        // Only the exact name orgOverdueCase selects the per-case overdue listing; every other
        // name containing orgOverdue selects the overdue count report.
        boolean isOrg = ("orgOverdueCase".equals(caseReportReqDTO.getOptionName()));
        String[] rowsName;
        List<Object[]> dataList;
        if (!isOrg) {
            DubboResult<PageInfo<LawCaseReportOverdueResDTO>> orgOverdueNum = lawCaseReportApi.getOrgOverdueNum(caseReportReqDTO);
            // Only null data is rejected; the result's success flag is not checked here.
            AssertUtils.assertNotNull(orgOverdueNum.getData(), ErrorCode.RESULT_EMPTY, "无法查询到结果");
            rowsName = ExportExcel.getOrgOverdueRowsName();
            // The header count is passed so each data row is built with one cell per header
            // column.
            dataList = ExportExcel.getOrgOverdueData(rowsName.length, orgOverdueNum.getData().getList());
        } else {
            DubboResult<PageInfo<LawCaseReportOverdueOrgResDTO>> orgOverdueCase = lawCaseReportApi.getOrgOverdueCase(caseReportReqDTO);
            AssertUtils.assertNotNull(orgOverdueCase.getData(), ErrorCode.RESULT_EMPTY, "无法查询到结果");
            rowsName = ExportExcel.getOrgOverdueCaseRowsName();
            dataList = ExportExcel.getOrgOverdueCaseData(rowsName.length, orgOverdueCase.getData().getList());
        }
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet = workbook.createSheet("超期未响应统计报表");
        ExportExcel ex = new ExportExcel("超期未响应统计报表", rowsName, dataList);
        // An export error is printed and the workbook is still returned, possibly with a partly
        // written sheet.
        try {
            ex.export(workbook, sheet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return workbook;
    }

    /**
     * Runs five report queries and writes one sheet per title returned by ExportExcel, each sheet
     * with its own header set.
     */
    private HSSFWorkbook exportExcelForCaseTypeReport(CaseReportReqDTO caseReportReqDTO) {
        caseReportReqDTO.setPageIndex(1);
        caseReportReqDTO.setPageSize(2000);

        // The first three queries use the request as the caller sent it, apart from the forced
        // page 1 and size 2000.
        DubboResult<ArrayList<LawCaseReportMediationTypeResDTO>> reportMediationType = this.lawCaseReportApi.getReportMediationType(caseReportReqDTO);
        AssertUtils.assertNotNull(reportMediationType.getData(), ErrorCode.RESULT_EMPTY, "无法查询到结果");
        DubboResult<ArrayList<LawCaseReportDisputeTypeResDTO>> reportDisputeType = this.lawCaseReportApi.getReportDisputeType(caseReportReqDTO);
        AssertUtils.assertNotNull(reportDisputeType.getData(), ErrorCode.RESULT_EMPTY, "无法查询到结果");
        DubboResult<PageInfo<LawCaseReportNumResDTO>> reportCaseTotal = this.lawCaseReportApi.getReportCaseTotal(caseReportReqDTO);
        AssertUtils.assertNotNull(reportCaseTotal.getData(), ErrorCode.RESULT_EMPTY, "无法查询到结果");

        // From here on the request object is changed in place to level 2, a fixed org id and
        // grouping by court. The last two queries, and the caller's own object afterwards, carry
        // these values.
        caseReportReqDTO.setLevel(2l);
        caseReportReqDTO.setOrgId(1000155l);
        caseReportReqDTO.setIsGroupByCourt(true);
        DubboResult<ArrayList<LawCaseReportDisputeTypeResDTO>> reportDisputeTypeCourt = this.lawCaseReportApi.getReportDisputeType(caseReportReqDTO);
        AssertUtils.assertNotNull(reportDisputeTypeCourt.getData(), ErrorCode.RESULT_EMPTY, "无法查询到结果");


        // The categories query also runs with the court-grouped settings set above.
        DubboResult<ArrayList<LawCaseReportCategoriesTypeResDTO>> reportCaseCategoriesTypeCourt = this.lawCaseReportApi.getCaseCategoriesType(caseReportReqDTO);
        AssertUtils.assertNotNull(reportCaseCategoriesTypeCourt.getData(), ErrorCode.RESULT_EMPTY, "无法查询到结果");

        HSSFWorkbook workbook = new HSSFWorkbook();
        String[] title = ExportExcel.getCaseTypeTitleName();
        int y = title.length;
        // The 1-based sheet number picks the data: 1 mediation type, 2 dispute type, 3 case
        // totals, 4 case categories, 5 dispute type grouped by court. Any further title would get
        // headers only, because its data list stays empty.
        for (int x = 0; x < y; x++) {
            HSSFSheet sheet = workbook.createSheet(title[x]);
            String[] rowsName = ExportExcel.getCaseTypeReportRowsName(x + 1);
            List<Object[]> dataList = new ArrayList<>();
            if (x + 1 == 1) {
                dataList = ExportExcel.getMediationTypeData(rowsName.length, reportMediationType.getData());
            }
            if (x + 1 == 2) {
                // The false and true flags passed to getDisputeTypeData separate the plain
                // dispute-type sheet from the court-grouped one on sheet 5.
                dataList = ExportExcel.getDisputeTypeData(rowsName.length, reportDisputeType.getData(), false);
            }
            if (x + 1 == 3) {
                dataList = ExportExcel.getCaseNumData(rowsName.length, reportCaseTotal.getData().getList());
            }
            if (x + 1 == 4) {
                dataList = ExportExcel.getCaseCategoriesType(rowsName.length, reportCaseCategoriesTypeCourt.getData());
            }
            if (x + 1 == 5) {
                dataList = ExportExcel.getDisputeTypeData(rowsName.length, reportDisputeTypeCourt.getData(), true);
            }
            ExportExcel ex = new ExportExcel(title[x], rowsName, dataList);
            try {
                // A failure on one sheet is printed and the loop continues, so the remaining
                // sheets are still written.
                ex.export(workbook, sheet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return workbook;
    }

    /**
     * Exports the mediation statistics report as one sheet from a single page of up to 2000 rows.
     */
    private HSSFWorkbook exportExcelForCaseReport(CaseReportReqDTO caseReportReqDTO) {
        caseReportReqDTO.setPageIndex(1);
        caseReportReqDTO.setPageSize(2000);
        DubboResult<PageInfo<LawCaseReportResDTO>> dubboResult = this.lawCaseReportApi.getCaseReport(caseReportReqDTO);
        AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_EMPTY, "无法查询到结果");

        // The organization layout is used when isOrgId equals 1 or grouping by court is requested;
        // both flags are null-checked first, and the choice drives the headers and the row layout
        // together.
        boolean isOrg = ((caseReportReqDTO.getIsOrgId() != null && caseReportReqDTO.getIsOrgId() == 1) || (caseReportReqDTO.getIsGroupByCourt() != null && caseReportReqDTO.getIsGroupByCourt()) ? true : false);

        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet = workbook.createSheet("调解统计报表");
        String[] rowsName = ExportExcel.getCaseReportRowsName(isOrg);
        List<Object[]> dataList = ExportExcel.getCaseReportData(rowsName.length, isOrg, dubboResult.getData().getList());
        ExportExcel ex = new ExportExcel("调解统计报表", rowsName, dataList);
        try {
            ex.export(workbook, sheet);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return workbook;
    }

    /**
     * The bordereaux export keeps the caller's paging values and fetches one combined result that
     * feeds every sheet.
     */
    private HSSFWorkbook exportExcelForBordereauxReport(CaseReportReqDTO caseReportReqDTO) {
        DubboResult<LawCaseBordereauxResDTO> dubboResult = this.lawCaseReportApi.getBordereauxInfo(caseReportReqDTO);
        AssertUtils.assertNotNull(dubboResult.getData(), ErrorCode.RESULT_EMPTY, "无法查询到结果");

        // A non-null org id selects the organization variant of both the sheet titles and each
        // sheet's headers and rows.
        boolean isOrg = (caseReportReqDTO.getOrgId() != null ? true : false);
        HSSFWorkbook workbook = new HSSFWorkbook();
        String[] title = ExportExcel.getBordereauxTitleName(isOrg);
        int y = title.length;
        for (int x = 0; x < y; x++) {
            HSSFSheet sheet = workbook.createSheet(title[x]);
            String[] rowsName = ExportExcel.getBordereauxRowsName(x + 1, isOrg);
            // The 1-based sheet number tells ExportExcel which part of the combined result to lay
            // out on this sheet.
            List<Object[]> dataList = ExportExcel.getBordereauxData(x + 1, rowsName.length, isOrg, dubboResult.getData());
            ExportExcel ex = new ExportExcel(title[x], rowsName, dataList);
            try {
                ex.export(workbook, sheet);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return workbook;
    }

    /**
     * Copies only the area code and the start and end date strings; the dates are passed unparsed.
     */
    private DisputeStatisticsReqDTO disputeStatisticsReqDTOParam(DisputeReportRequestDTO disputeReportRequestDTO) {
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = new DisputeStatisticsReqDTO();
        disputeStatisticsReqDTO.setAreaCode(disputeReportRequestDTO.getDisputeAreaCode());
        disputeStatisticsReqDTO.setStartDate(disputeReportRequestDTO.getStartDate());
        disputeStatisticsReqDTO.setEndDate(disputeReportRequestDTO.getEndDate());
        return disputeStatisticsReqDTO;
    }
}
