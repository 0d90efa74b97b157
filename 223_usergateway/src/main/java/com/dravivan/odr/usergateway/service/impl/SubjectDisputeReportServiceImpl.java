/*
 * Builds dispute statistics reports: a list of dispute types ordered by recent counts, a four-part
 * subject report for one dispute type and area, and a per-type table of counts by area. Each
 * public method calls remote statistics, area or dictionary services, asserts that the result
 * succeeded and carries data, then reshapes it into response DTOs or string-keyed maps. The
 * subject report shares one area list and one statistics result among the mediation trend, street
 * distribution and case-parameter parts, while the consult trend makes its own query. Day series
 * cover every date from start to end inclusive, with zeros for days that have no data. Percentages
 * come from getRatio as strings with at most one decimal, and in each group of shares the last
 * share, when nonzero, is 100 minus the others so the group sums to 100.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesStatisticsApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeInfoStatisticsByTypeReqDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesToCaseCountResDTO;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.dto.DisputeAreaDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DateAreaCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DictionaryInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesSubjectStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateResultStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsApplicantRoleResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsAreaCaseCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsDisputeTypeAreaResDTO;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CaseParameterTrendAnalysisResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ConsultTrendAnalysisResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.StreetCaseTrendAnalysisResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SubjectDisputeReportResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.SubjectDisputeReportService;
import com.google.common.collect.Lists;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 *
 * description : 专题报告服务类
 */
@Service
public class SubjectDisputeReportServiceImpl implements SubjectDisputeReportService {

    private static final Logger log = LoggerFactory.getLogger(SubjectDisputeReportServiceImpl.class);

    /**
     * String keys of the maps returned by the mediation trend: DATE and AREA_NUMBER key each day
     * entry, while AREA_CODE, AREA_NAME and MEDIATE_NUMBER ("caseNumber") key each area entry
     * inside it.
     */
    public static final String DATE = "date";
    public static final String CONSULT_NUMBER = "consultNumber";
    public static final String MEDIATE_NUMBER = "caseNumber";
    public static final String RATIO = "ratio";
    public static final String AREA_CODE = "areaCode";
    public static final String AREA_NAME = "areaName";
    public static final String AREA_NUMBER = "areaNumber";
    /**
     * Key holding the dispute type name as the first entry of each row built by
     * getAreaDisputeTypeStatistics.
     */
    private static final String DISPUTE_TYPE = "disputeType";
    
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 字典表纠纷类型编号
     */
    private static final String DICTIONARY_DISPUTE_TYPE = "DISPUTE_TYPE";
    /**
     * 信访字典表纠纷类型编号
     */
    private static final String DICTIONARY_PETITION_DISPUTE_TYPE = "PETITION_DISPUTE_TYPE";

    /**
     * Source of dispute-type counts, the subject statistics and the type-by-area statistics.
     */
    @Resource
    private StatementStatisticsApi statementStatisticsApi;

    /**
     * Supplies the lower-level areas whose codes and names label the mediation trend and street
     * rows.
     */
    @Resource
    private AreaServiceApi areaServiceApi;

    /**
     * Supplies per-day dispute and to-case counts for the consult trend.
     */
    @Resource
    private DisputesStatisticsApi disputesStatisticsApi;

    /**
     * Supplies dictionary entries, by parent code, that name the dispute types in
     * getAllDisputeType.
     */
    @Resource
    private DictionaryService dictionaryService;

    /**
     * 获取纠纷类型信息
     *
     */
    @Override
    public List<DictionaryResponseDTO> getAllDisputeType() {
        // Read up front because it decides later whether petition dispute types are added to the
        // list.
        String appName = AppNameContextHolder.getAppName();
        List<DictionaryResponseDTO> disputeTypes = new ArrayList<>();
        DisputeSubjectStatisticsReqDTO reqDTO = new DisputeSubjectStatisticsReqDTO();
        // The count window ends yesterday and starts one month before yesterday; both ends are
        // sent as yyyy-MM-dd strings.
        Date currentDate = DateUtils.addDays(new Date(), -1);
        Date lasyMonthDate = DateUtils.addMonths(currentDate, -1);
        reqDTO.setStartDate(Java8DateUtils.formatter(lasyMonthDate, "yyyy-MM-dd"));
        reqDTO.setEndDate(Java8DateUtils.formatter(currentDate, "yyyy-MM-dd"));
        DubboResult<ArrayList<DisputeTypeResDTO>> disputeListResult = this.statementStatisticsApi.queryDisputeTypeCount(
            reqDTO);
        AssertUtils.assertTrue(disputeListResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(disputeListResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        // Code to count lookup; Collectors.toMap throws IllegalStateException on a duplicate
        // dispute code and NullPointerException on a null count.
        Map<String, Integer> map = disputeListResult.getData().stream().collect(
            Collectors.toMap(DisputeTypeResDTO::getDisputeCode, DisputeTypeResDTO::getDisputeCount));
        List<DisputeTypeResDTO> list = Lists.newArrayList();
        DictionaryRequestDTO dictionaryRequestDTO = new DictionaryRequestDTO();
        dictionaryRequestDTO.setParentCode(DICTIONARY_DISPUTE_TYPE);
        List<DictionaryResponseDTO> dictionaryResponseDTOs = this.dictionaryService.searchDictionaryInfo(
            dictionaryRequestDTO);
        // Every dictionary entry is kept, even with no recorded disputes; a code missing from the
        // lookup gets count 0 so the sort below never compares a null.
        for (DictionaryResponseDTO dictionaryResponseDTO : dictionaryResponseDTOs) {
            Integer disputeCount = map.get(dictionaryResponseDTO.getCode());
            DisputeTypeResDTO dto = new DisputeTypeResDTO(dictionaryResponseDTO.getCode(),
                dictionaryResponseDTO.getValue(), Objects.isNull(disputeCount) ? 0 : disputeCount);
            list.add(dto);
        }
        // Only for this app name, petition dispute types are appended and scored against the same
        // count lookup.
        if ("suqianodr".equalsIgnoreCase(appName)) {
            dictionaryRequestDTO.setParentCode(DICTIONARY_PETITION_DISPUTE_TYPE);
            dictionaryResponseDTOs = this.dictionaryService.searchDictionaryInfo(dictionaryRequestDTO);
            for (DictionaryResponseDTO dictionaryResponseDTO : dictionaryResponseDTOs) {
                Integer disputeCount = map.get(dictionaryResponseDTO.getCode());
                DisputeTypeResDTO dto = new DisputeTypeResDTO(dictionaryResponseDTO.getCode(),
                    dictionaryResponseDTO.getValue(), Objects.isNull(disputeCount) ? 0 : disputeCount);
                list.add(dto);
            }

        }
        // Highest count first; List.sort is stable, so types with equal counts keep dictionary
        // order, petition types after ordinary ones.
        list.sort(Comparator.comparing(DisputeTypeResDTO::getDisputeCount).reversed());
        // The counts only decide the order; the result carries just code and name.
        for (DisputeTypeResDTO disputeTypeResDTO : list) {
            DictionaryResponseDTO disputeType = new DictionaryResponseDTO();
            disputeType.setCode(disputeTypeResDTO.getDisputeCode());
            disputeType.setValue(disputeTypeResDTO.getDisputeName());
            disputeTypes.add(disputeType);
        }
        return disputeTypes;
    }

    /**
     * 纠纷走势分析
     */
    @Override
    public SubjectDisputeReportResponseDTO getSubjectDisputeReport(SubjectDisputeReportRequestDTO requestDTO) {
        // The dispute type code is required here, unlike areaDisputeTypeStatistics where a blank
        // code means no filter.
        AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getDisputeTypeCode()),
            APIResultCodeEnums.ILLEGAL_PARAMETER, "纠纷类型代码不能为空");
        SubjectDisputeReportResponseDTO responseDTO = new SubjectDisputeReportResponseDTO();

        DubboResult<AreasResDTO> areaResult = this.areaServiceApi.getLowerLevelAreasInfo(
            requestDTO.getDisputeAreaCode(), true);
        AssertUtils.assertTrue(areaResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(areaResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        // This list must not be empty, since the next request takes its level from the first area.
        List<AreasInfoDTO> areasInfoDTOs = areaResult.getData().getData();

        DisputeStatisticsReqDTO reqDTO = new DisputeStatisticsReqDTO();
        reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode());
        reqDTO.setAreaCode(requestDTO.getDisputeAreaCode());
        // The level of the first area is sent as the level for the whole query.
        reqDTO.setAreaCodeLevel(areasInfoDTOs.get(0).getLevel());
        reqDTO.setStartDate(requestDTO.getStartDate());
        reqDTO.setEndDate(requestDTO.getEndDate());
        DubboResult<DisputesSubjectStatisticsResDTO> statisticResult = this.statementStatisticsApi.disputesSubjectStatistics(
            reqDTO);
        AssertUtils.assertTrue(statisticResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(statisticResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        // This one result feeds the mediation trend, street distribution and case-parameter parts
        // below.
        DisputesSubjectStatisticsResDTO statisticsResDTO = statisticResult.getData();

        //1，纠纷到案件转化率趋势分析
        responseDTO.setConsultTrendAnalysis(getConsultTrendAnalysis(requestDTO));

        //2，调解走势分析
        responseDTO.setMediateCaseTrendAnalysis(
            getMediateCaseTrendAnalysis(requestDTO, statisticsResDTO, areasInfoDTOs));

        //3，街道案件分布统计
        responseDTO.setStreetCaseTrendAnalysis(getStreetCaseTrendAnalysis(statisticsResDTO, areasInfoDTOs));

        //4，案件参数走势分析
        responseDTO.setCaseParameterTrendAnalysis(getCaseParameterTrendAnalysis(statisticsResDTO));

        return responseDTO;
    }


    /**
     * 纠纷到案件转化率趋势分析统计
     *
     * @param requestDTO 请求参数
     * @return 纠纷到案件转化率趋势分析统计
     */
    private List<ConsultTrendAnalysisResponseDTO> getConsultTrendAnalysis(SubjectDisputeReportRequestDTO requestDTO) {
        DisputeInfoStatisticsByTypeReqDTO disputeInfoReq = new DisputeInfoStatisticsByTypeReqDTO();
        disputeInfoReq.setDisputeType(requestDTO.getDisputeTypeCode());
        disputeInfoReq.setStartDate(requestDTO.getStartDate());
        disputeInfoReq.setEndDate(requestDTO.getEndDate());
        DubboResult<ArrayList<DisputesToCaseCountResDTO>> dubboResult = this.disputesStatisticsApi.queryDisputeToCaseCount(
            disputeInfoReq);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        List<DisputesToCaseCountResDTO> disputesToCaseCountResDTOs = dubboResult.getData();

        List<ConsultTrendAnalysisResponseDTO> consultTrendAnalysisList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(requestDTO.getStartDate());
            Date endDate = sdf.parse(requestDTO.getEndDate());
            // Whole days between the two parsed dates; start and end two days apart give day = 2
            // and three entries, and an end before the start gives a negative value and an empty
            // list.
            int day = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
            for (int i = 0; i <= day; i++) {
                ConsultTrendAnalysisResponseDTO consult = new ConsultTrendAnalysisResponseDTO();
                String currentDate = sdf.format(DateUtils.addDays(startDate, i));

                // Defaults to zeros so a day with no backend row still appears in the series.
                consult.setDate(currentDate);
                consult.setCaseNumber(0);
                consult.setConsultNumber(0);
                consult.setRatio("0");
                for (DisputesToCaseCountResDTO disputesToCaseCountResDTO : disputesToCaseCountResDTOs) {
                    // Rows are matched by exact string equality, so the backend dateTime must use
                    // the same yyyy-MM-dd form; only the first match for a day is used.
                    if (!currentDate.equals(disputesToCaseCountResDTO.getDateTime())) {
                        continue;
                    }

                    int caseNumber = (disputesToCaseCountResDTO.getToCaseNum() == null) ? 0
                        : disputesToCaseCountResDTO.getToCaseNum();
                    int consultNumber = (disputesToCaseCountResDTO.getDisputeNum() == null) ? 0
                        : disputesToCaseCountResDTO.getDisputeNum();
                    // The ratio is cases over disputes as a percentage, e.g. 3 disputes and 1 case
                    // give "33.3"; a day with zero disputes gives "0".
                    int totalNumber = consultNumber;
                    consult.setCaseNumber(caseNumber);
                    consult.setConsultNumber(consultNumber);
                    consult.setRatio(getRatio(caseNumber, totalNumber));
                    break;
                }
                consultTrendAnalysisList.add(consult);
            }
        } catch (ParseException e) {
            // A parse failure happens before the loop, so it is logged and an empty list is
            // returned instead of an exception.
            log.error("查询咨询案件走势分析getConsultTrendAnalysis出错", e);
        }

        return consultTrendAnalysisList;
    }

    /**
     * 调解走势分析统计
     *
     * @param requestDTO 请求参数
     * @return 调解走势分析统计
     */
    private List<Map<String, Object>> getMediateCaseTrendAnalysis(SubjectDisputeReportRequestDTO requestDTO,
        DisputesSubjectStatisticsResDTO statisticsResDTO, List<AreasInfoDTO> areasInfoDTOs) {
        // Returns one map per day, holding the date and a list of per-area case counts for that
        // day.
        List<Map<String, Object>> mediateCaseTrendAnalysisList = new ArrayList<>();
        List<DateAreaCountResDTO> dateAreaCountList = statisticsResDTO.getDateAreaCountList();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(requestDTO.getStartDate());
            Date endDate = sdf.parse(requestDTO.getEndDate());
            // Same inclusive day count as the consult trend, so both series cover the same dates.
            int day = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
            Map<String, Object> mediateCaseTrendAnalysisMap = new HashMap<>();
            for (int i = 0; i <= day; i++) {
                String currentDate = sdf.format(DateUtils.addDays(startDate, i));
                List<Map<String, Object>> numberList = getMediateCaseTrendAnalysisNumber(currentDate, dateAreaCountList,
                    areasInfoDTOs);
                // A fresh map is created for each day; reusing one map would make every list entry
                // point to the last day.
                mediateCaseTrendAnalysisMap = new HashMap<>();
                mediateCaseTrendAnalysisMap.put(DATE, currentDate);
                mediateCaseTrendAnalysisMap.put(AREA_NUMBER, numberList);
                mediateCaseTrendAnalysisList.add(mediateCaseTrendAnalysisMap);
            }
        } catch (ParseException e) {
            log.error("查询调解案件走势分析getMediateCaseTrendAnalysis出错", e);
        }
        return mediateCaseTrendAnalysisList;
    }

    /**
     * Builds one entry per area for a given day, in the order of areasInfoDTOs, with the first row
     * matching both that date and the area code.
     */
    private List<Map<String, Object>> getMediateCaseTrendAnalysisNumber(String currentDate,
        List<DateAreaCountResDTO> dateAreaCountList, List<AreasInfoDTO> areasInfoDTOs) {
        List<Map<String, Object>> numberList = new ArrayList<>();
        for (AreasInfoDTO area : areasInfoDTOs) {
            Map<String, Object> areaCountMap = new HashMap<>();
            areaCountMap.put(AREA_CODE, area.getCode());
            areaCountMap.put(AREA_NAME, area.getName());
            for (DateAreaCountResDTO dateAreaCount : dateAreaCountList) {
                if (!currentDate.equals(dateAreaCount.getDateTime()) || !area.getCode()
                    .equals(dateAreaCount.getAreaCode())) {
                    continue;
                }
                // A null count from the matching row is also stored and then turned into 0 by the
                // check below.
                areaCountMap.put(MEDIATE_NUMBER, dateAreaCount.getNum());
                break;
            }
            // Areas with no matching row, or a null count, report 0 cases.
            if (areaCountMap.get(MEDIATE_NUMBER) == null) {
                areaCountMap.put(MEDIATE_NUMBER, 0);
            }
            numberList.add(areaCountMap);
        }
        return numberList;
    }

    /**
     * 街道案件分布统计
     *
     * @param statisticsResDTO 纠纷统计返回DTO
     * @return 街道案件分布统计
     */
    private List<StreetCaseTrendAnalysisResponseDTO> getStreetCaseTrendAnalysis(
        DisputesSubjectStatisticsResDTO statisticsResDTO, List<AreasInfoDTO> areasInfoDTOs) {

        // One row per area in the given order; counts start at zero and are replaced by the first
        // statistics row whose orgAreaCode equals the area code.
        List<StreetCaseTrendAnalysisResponseDTO> list = new ArrayList<>();
        List<StatisticsAreaCaseCountResDTO> areaCaseCountList = statisticsResDTO.getAreaCaseCountList();

        for (AreasInfoDTO area : areasInfoDTOs) {
            StreetCaseTrendAnalysisResponseDTO responseDTO = new StreetCaseTrendAnalysisResponseDTO();
            responseDTO.setAreaCode(area.getCode());
            responseDTO.setAreaName(area.getName());
            responseDTO.setCaseNumber(0);
            responseDTO.setEndNumber(0);
            responseDTO.setMediatingNumber(0);
            responseDTO.setWaitAcceptNumber(0);
            responseDTO.setWaitMediateNumber(0);

            for (StatisticsAreaCaseCountResDTO areaCount : areaCaseCountList) {
                if (!area.getCode().equals(areaCount.getOrgAreaCode())) {
                    continue;
                }
                // Counts from the matching row are copied unchanged, without the null-to-zero step
                // used elsewhere.
                responseDTO.setCaseNumber(areaCount.getNum());
                responseDTO.setEndNumber(areaCount.getEndCaseNum());
                responseDTO.setMediatingNumber(areaCount.getMediatingNum());
                responseDTO.setWaitAcceptNumber(areaCount.getWaitAcceptNum());
                responseDTO.setWaitMediateNumber(areaCount.getWaitMediaterNum());
                break;
            }
            list.add(responseDTO);
        }

        return list;
    }

    /**
     * 获取案件参数走势分析
     *
     * @param statisticsResDTO 纠纷统计返回DTO
     * @return 案件参数走势分析
     */
    private CaseParameterTrendAnalysisResponseDTO getCaseParameterTrendAnalysis(
        DisputesSubjectStatisticsResDTO statisticsResDTO) {
        // Fills three groups of counts and shares: applicant role, case status and mediation
        // result; totalNumber is reused for each group's sum.
        CaseParameterTrendAnalysisResponseDTO responseDTO = new CaseParameterTrendAnalysisResponseDTO();

        int totalNumber;
        int personalNumber = 0;
        int legalPersonNumber = 0;
        int unincorporateOrgNumber = 0;
        List<StatisticsApplicantRoleResDTO> statisticsApplicantRoleList = statisticsResDTO
            .getStatisticsApplicantRoleList();
        // Roles are matched by enum constant name; other roles are ignored, and a later row for
        // the same role overwrites an earlier one.
        for (StatisticsApplicantRoleResDTO roleResDTO : statisticsApplicantRoleList) {
            if (UserTypeEnum.NATURAL_PERSON.name().equals(roleResDTO.getApplicantRole())) {
                personalNumber = roleResDTO.getNum() == null ? 0 : roleResDTO.getNum();
            } else if (UserTypeEnum.JURIDICAL_PERSON.name().equals(roleResDTO.getApplicantRole())) {
                legalPersonNumber = roleResDTO.getNum() == null ? 0 : roleResDTO.getNum();
            } else if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.name().equals(roleResDTO.getApplicantRole())) {
                unincorporateOrgNumber = roleResDTO.getNum() == null ? 0 : roleResDTO.getNum();
            }
        }
        totalNumber = personalNumber + legalPersonNumber + unincorporateOrgNumber;
        responseDTO.setPersonalNumber(personalNumber);
        responseDTO.setLegalPersonNumber(legalPersonNumber);
        responseDTO.setUnincorporateOrgNumber(unincorporateOrgNumber);
        String personalRatio = getRatio(personalNumber, totalNumber);////NOSONAR
        responseDTO.setPersonalRatio(personalRatio);
        String legalPersonRatio = getRatio(legalPersonNumber, totalNumber);////NOSONAR
        responseDTO.setLegalPersonRatio(legalPersonRatio);
        String unincorporateOrgRatio = getRatio(unincorporateOrgNumber, totalNumber);////NOSONAR
        // The last share takes up the rounding leftover so the group sums to 100, e.g. counts 1,
        // 1, 1 give 33.3, 33.3 and 100 - 33.3 - 33.3 = 33.4; a zero share stays "0" and takes no
        // leftover.
        if (!"0".equals(unincorporateOrgRatio)) {
            unincorporateOrgRatio = formatDoubleValue(
                100 - Double.valueOf(personalRatio) - Double.valueOf(legalPersonRatio));
        }
        responseDTO.setUnincorporateOrgRatio(unincorporateOrgRatio);

        StatisticsAreaCaseCountResDTO statisticsAreaCaseCount = statisticsResDTO.getStatisticsAreaCaseCount();
        // A missing status summary is replaced by an empty DTO so every status count becomes 0.
        if (statisticsAreaCaseCount == null) {
            statisticsAreaCaseCount = new StatisticsAreaCaseCountResDTO();
        }
        int waitAcceptNumber = statisticsAreaCaseCount.getWaitAcceptNum() == null ? 0
            : statisticsAreaCaseCount.getWaitAcceptNum();
        int waitMediateNumber = statisticsAreaCaseCount.getWaitMediaterNum() == null ? 0
            : statisticsAreaCaseCount.getWaitMediaterNum();
        int mediatingNumber = statisticsAreaCaseCount.getMediatingNum() == null ? 0
            : statisticsAreaCaseCount.getMediatingNum();
        int endCaseNumber = statisticsAreaCaseCount.getEndCaseNum() == null ? 0
            : statisticsAreaCaseCount.getEndCaseNum();
        responseDTO.setWaitAcceptNumber(waitAcceptNumber);
        responseDTO.setWaitMediateNumber(waitMediateNumber);
        responseDTO.setMediatingNumber(mediatingNumber);
        responseDTO.setEndCaseNumber(endCaseNumber);
        totalNumber = waitAcceptNumber + waitMediateNumber + mediatingNumber + endCaseNumber;
        String waitAcceptRatio = getRatio(waitAcceptNumber, totalNumber);////NOSONAR
        responseDTO.setWaitAcceptRatio(waitAcceptRatio);
        String waitMediateRatio = getRatio(waitMediateNumber, totalNumber);////NOSONAR
        responseDTO.setWaitMediateRatio(waitMediateRatio);
        String mediatingRatio = getRatio(mediatingNumber, totalNumber);////NOSONAR
        responseDTO.setMediatingRatio(mediatingRatio);
        String endCaseRatio = getRatio(endCaseNumber, totalNumber);////NOSONAR
        // Same leftover rule as the role group: the ended-case share is 100 minus the other three
        // unless it is "0".
        if (!"0".equals(endCaseRatio)) {
            endCaseRatio = formatDoubleValue(100 - Double.valueOf(waitAcceptRatio) - Double.valueOf(waitMediateRatio)
                - Double.valueOf(mediatingRatio));
        }
        responseDTO.setEndCaseRatio(endCaseRatio);

        MediateResultStatisticsResDTO mediateResultStatistics = statisticsResDTO.getMediateResultStatistics();
        // A missing mediation result is replaced by an empty DTO so all three counts become 0.
        if (mediateResultStatistics == null) {
            mediateResultStatistics = new MediateResultStatisticsResDTO();
        }
        int mediateSuccessNumber = mediateResultStatistics.getSuccessNum() == null ? 0
            : mediateResultStatistics.getSuccessNum();
        int mediateFailNumber = mediateResultStatistics.getFailNum() == null ? 0
            : mediateResultStatistics.getFailNum();
        int mediateCancelNumber = mediateResultStatistics.getRetractNum() == null ? 0
            : mediateResultStatistics.getRetractNum();
        totalNumber = mediateSuccessNumber + mediateFailNumber + mediateCancelNumber;
        responseDTO.setMediateSuccessNumber(mediateSuccessNumber);
        responseDTO.setMediateFailNumber(mediateFailNumber);
        responseDTO.setMediateCancelNumber(mediateCancelNumber);
        String mediateSuccessRatio = getRatio(mediateSuccessNumber, totalNumber);////NOSONAR
        responseDTO.setMediateSuccessRatio(mediateSuccessRatio);
        String mediateFailRatio = getRatio(mediateFailNumber, totalNumber);////NOSONAR
        responseDTO.setMediateFailRatio(mediateFailRatio);
        String mediateCancelRatio = getRatio(mediateCancelNumber, totalNumber);////NOSONAR
        // The cancel share absorbs the rounding leftover of the success and fail shares unless it
        // is "0".
        if (!"0".equals(mediateCancelRatio)) {
            mediateCancelRatio = formatDoubleValue(
                100 - Double.valueOf(mediateSuccessRatio) - Double.valueOf(mediateFailRatio));

        }
        responseDTO.setMediateCancelRatio(mediateCancelRatio);

        return responseDTO;
    }

    /**
     * 纠纷按地区/类型 -统计
     */
    @Override
    public List<Map<String, Object>> areaDisputeTypeStatistics(SubjectDisputeReportRequestDTO requestDTO) {
        // A comma-separated code list filters the dispute types, e.g. "A,B" keeps two; a blank
        // value leaves the list empty, which means every type is kept.
        List<String> disputeTypeCodes = new ArrayList<>();
        if (StringUtils.isNotBlank(requestDTO.getDisputeTypeCode())) {
            disputeTypeCodes = Arrays.asList(requestDTO.getDisputeTypeCode().split(","));
        }
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = new DisputeStatisticsReqDTO();
        disputeStatisticsReqDTO.setAreaCode(requestDTO.getDisputeAreaCode());
        // A blank area code falls back to this fixed area code.
        if(StringUtils.isBlank(disputeStatisticsReqDTO.getAreaCode())) {
        	disputeStatisticsReqDTO.setAreaCode("110107000000");
        }
        disputeStatisticsReqDTO.setStartDate(requestDTO.getStartDate());
        disputeStatisticsReqDTO.setEndDate(requestDTO.getEndDate());
        DubboResult<DisputeStatisticsResDTO> result = this.statementStatisticsApi.disputeTypeAreaStatisticsList2(
            disputeStatisticsReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();
        return getAreaDisputeTypeStatistics(disputeStatisticsResDTO, disputeTypeCodes);
    }

    /**
     * 获取地区纠纷类型多维度统计
     *
     * @param disputeStatisticsResDTO 纠纷统计返回DTO
     * @return 地区纠纷类型多维度统计
     */
    private List<Map<String, Object>> getAreaDisputeTypeStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO,
        List<String> disputeTypeCodes) {
        // The first pass builds one ordered row per kept dispute type: its name, then one count
        // per area in disputeAreaList order.
        List<Map<String, Object>> areaList = new ArrayList<>();
        for (DictionaryInfoResDTO dictionaryInfoResDTO : disputeStatisticsResDTO.getDisputeTypeList()) {
            // An empty code list disables the filter; otherwise a type whose code is not listed is
            // skipped.
            if (!CollectionUtils.isEmpty(disputeTypeCodes) && !disputeTypeCodes.contains(dictionaryInfoResDTO.getCode())) {
                continue;
            }
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put(DISPUTE_TYPE, dictionaryInfoResDTO.getName());
            areaMap = getAreaDisputeMap(areaMap, dictionaryInfoResDTO, disputeStatisticsResDTO);
            areaList.add(areaMap);
        }
        // The second pass rebuilds each row, turns null counts into 0 and adds the counts of the
        // other areas into the column named like the response's own area.
        List<Map<String, Object>> addAreaList = new ArrayList<>();
        for (Map<String, Object> map : areaList) {
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put(DISPUTE_TYPE, map.get(DISPUTE_TYPE));
            int totalNumber = 0;
            for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
                if (map.get(disputeAreaDTO.getAreaName()) == null) {
                    areaMap.put(disputeAreaDTO.getAreaName(), 0);
                } else {
                    areaMap.put(disputeAreaDTO.getAreaName(), map.get(disputeAreaDTO.getAreaName()));
                }
                // Only the areas whose name differs from the response area are summed, so the
                // response area is not counted twice.
                if (!disputeAreaDTO.getAreaName()
                    .equals(disputeStatisticsResDTO.getAreaName())) {
                    totalNumber += (int) areaMap.get(disputeAreaDTO.getAreaName());
                }
            }
            // The response area's column becomes its own count plus all other areas, e.g. own 1
            // with others 2 and 3 gives 6; disputeAreaList must contain an area with that name, or
            // the unboxing of a null value throws.
            areaMap.put(disputeStatisticsResDTO.getAreaName(),
                (int) areaMap.get(disputeStatisticsResDTO.getAreaName()) + totalNumber);
            addAreaList.add(areaMap);
        }
        return addAreaList;
    }

    /**
     * Adds to the given map and returns it; each area starts at 0 and takes the count of the first
     * statistics row matching the type by name and the area by code.
     */
    private Map<String, Object> getAreaDisputeMap(Map<String, Object> areaMap,
        DictionaryInfoResDTO dictionaryInfoResDTO, DisputeStatisticsResDTO disputeStatisticsResDTO) {
        for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
            String areaName = disputeAreaDTO.getAreaName();
            // Areas are keyed by name, so two areas with the same name share one column and the
            // later one wins.
            areaMap.put(areaName, 0);
            for (StatisticsDisputeTypeAreaResDTO areaResDTO : disputeStatisticsResDTO.getDisputeTypeAreaStatisticsList()) {
                if (!dictionaryInfoResDTO.getName().equals(areaResDTO.getDisputeTypeName()) || !disputeAreaDTO
                    .getAreaCode().equals(areaResDTO.getOrgAreaCode())) {
                    continue;
                }
                areaMap.put(areaName, areaResDTO.getNum());
                break;
            }
        }
        return areaMap;
    }

    /**
     * Returns the name of the first area whose code equals areaCode, or "" when none does;
     * areaCode must not be null.
     */
    private String getDisputeAreaNameByCode(List<DisputeAreaDTO> disputeAreaList, String areaCode) {
        for (DisputeAreaDTO disputeAreaDTO : disputeAreaList) {
            if (areaCode.equals(disputeAreaDTO.getAreaCode())) {
                return disputeAreaDTO.getAreaName();
            }
        }
        return "";
    }

    /**
     * Percentage of number in totalNumber with one decimal, trailing ".0" dropped: 1 of 3 gives
     * "33.3", 1 of 2 gives "50", a zero total gives "0".
     */
    private String getRatio(int number, int totalNumber) {
        if (totalNumber == 0) {
            return "0";
        }
        // DecimalFormat rounds with HALF_EVEN by default, so 2 of 3 = 66.666… gives "66.7".
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String value = decimalFormat.format((number * 100.0) / totalNumber);
        if (value.endsWith(".0")) {
            value = value.substring(0, value.length() - 2);
        }
        return value;
    }

    /**
     * Same formatting as getRatio for a value already in percent, e.g. 33.400000000000006 gives
     * "33.4" and 50.0 gives "50".
     */
    private String formatDoubleValue(Double number) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String value = decimalFormat.format(number);
        if (value.endsWith(".0")) {
            value = value.substring(0, value.length() - 2);
        }
        return value;
    }

}
