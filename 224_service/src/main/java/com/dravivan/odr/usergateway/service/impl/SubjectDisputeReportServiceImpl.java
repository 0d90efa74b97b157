/*
 * Turns remote dispute and case statistics into chart-ready report data: dispute-type lists and
 * rankings, per-day consult and mediation trends, per-area case status counts, and percentage
 * breakdowns. Many public methods first convert the incoming request into a remote query through
 * the report utility. They then call one of four remote statistics services, assert success and
 * non-null data, and reshape the result. The full subject report makes one subject-statistics call
 * and feeds that single result to the mediation trend, street breakdown and parameter breakdown
 * builders, while the consult trend makes its own call. The histogram methods choose between a
 * per-area view and a summed single-series view, depending on whether the requester's org role
 * type is the second-level role. Ratios come back from the utility as numeric strings, and in each
 * breakdown group one nonzero ratio is recomputed as 100 minus the others.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesStatisticsApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeInfoStatisticsByTypeReqDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesToCaseCountResDTO;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.api.SubjectDisputeStatisticsApi;
import com.dravivan.odr.referee.api.SubsidyIdentifyApi;
import com.dravivan.odr.referee.dto.DisputeAreaDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeSubjectStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.QueryDateReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DateAreaCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DictionaryInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputesSubjectStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediateResultStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsApplicantRoleResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsAreaCaseCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsDisputeTypeAreaResDTO;
import com.dravivan.odr.referee.dto.responsedto.casereport.DisputeGroupResDTO;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.CaseProgressTag;
import com.dravivan.odr.usergateway.common.utils.LocaleMsgUtils;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.casereport.CaseAreaCountDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CaseParameterTrendAnalysisResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ConsultTrendAnalysisResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HistogramReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.StreetCaseTrendAnalysisResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SubjectDisputeReportResponseDTO;
import com.dravivan.odr.usergateway.service.SubjectDisputeReportService;
import com.dravivan.odr.usergateway.service.util.SubjectDisputeReportUtil;
import com.google.common.collect.Lists;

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
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 区域纠纷分析报表
 */
@Service
public class SubjectDisputeReportServiceImpl implements SubjectDisputeReportService {

    private static final Logger log = LoggerFactory.getLogger(SubjectDisputeReportServiceImpl.class);

    /**
     * Key names for map-shaped report rows; the mediation trend builders below write several of
     * the same strings as literals, so renaming a key here must be mirrored there.
     */
    public static final String DATE = "date";
    public static final String CONSULT_NUMBER = "consultNumber";
    public static final String MEDIATE_NUMBER = "caseNumber";
    public static final String RATIO = "ratio";
    public static final String AREA_CODE = "areaCode";
    public static final String AREA_NAME = "areaName";
    public static final String AREA_NUMBER = "areaNumber";
    private static final String DISPUTE_TYPE = "disputeType";

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Remote statistics service used for per-type dispute counts and for the area-by-type
     * statistics behind the table and histogram.
     */
    @Resource
    private StatementStatisticsApi statementStatisticsApi;
    /**
     * Supplies per-day consult counts together with how many of them became cases.
     */
    @Resource
    private DisputesStatisticsApi disputesStatisticsApi;
    /**
     * Supplies the combined subject statistics, per-area case status counts, the dispute type
     * ranking and the case parameter analysis.
     */
    @Resource
    private SubjectDisputeStatisticsApi subjectDisputeStatisticsApi;

    /**
     * Shared helper for request wrapping, area lookup and filtering, chart series data, disabled
     * org ids and ratio formatting.
     */
    @Resource
    private SubjectDisputeReportUtil subjectDisputeReportUtil;

    /**
     * Used only by the dispute group and major dispute list queries at the end of the class.
     */
    @Resource
    private SubsidyIdentifyApi subsidyIdentifyApi;

    /**
     * Lists every DisputeTypeEnum constant as a code/label pair, ordered by how many disputes of
     * that type were counted from one month before yesterday up to yesterday; types with no count
     * still appear, with zero.
     */
    @Override
    public List<DictionaryResponseDTO> getAllDisputeType() {
        List<DictionaryResponseDTO> disputeTypes = new ArrayList<>();
        DisputeSubjectStatisticsReqDTO reqDTO = new DisputeSubjectStatisticsReqDTO();
        // The window ends yesterday and starts one calendar month before that, and both ends are
        // sent as yyyy-MM-dd strings.
        Date currentDate = DateUtils.addDays(new Date(), -1);
        Date lasyMonthDate = DateUtils.addMonths(currentDate, -1);
        reqDTO.setStartDate(Java8DateUtils.formatter(lasyMonthDate, "yyyy-MM-dd"));
        reqDTO.setEndDate(Java8DateUtils.formatter(currentDate, "yyyy-MM-dd"));
        DubboResult<ArrayList<DisputeTypeResDTO>> disputeListResult = statementStatisticsApi.queryDisputeTypeCount(reqDTO);
        AssertUtils.assertTrue(disputeListResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(disputeListResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        // Collectors.toMap throws IllegalStateException if the remote list repeats a dispute code
        // and NullPointerException on a null count; codes that are not enum names are kept in the
        // map but never read below.
        Map<String, Integer> map = disputeListResult.getData().stream().collect(Collectors.toMap(DisputeTypeResDTO::getDisputeCode, DisputeTypeResDTO::getDisputeCount));
        DisputeTypeEnum[] values = DisputeTypeEnum.values();
        List<DisputeTypeResDTO> list = Lists.newArrayList();
        for (int i = 0; i < values.length; i++) {
            // Lookup is by enum name, so a type missing from the remote counts gets zero instead
            // of being dropped.
            Integer disputeCount = map.get(values[i].name());
            // The label is resolved through LocaleMsgUtils with the key prefix
            // consultancy.DisputeTypeEnum. followed by the enum name.
            DisputeTypeResDTO dto = new DisputeTypeResDTO(values[i].name(), LocaleMsgUtils.get("consultancy.DisputeTypeEnum." + values[i].name()), Objects.isNull(disputeCount) ? 0 : disputeCount.intValue(), null);
            list.add(dto);
        }
        // List.sort is stable, so types with equal counts keep enum declaration order; e.g. counts
        // 5, 0 and 5 for the first three constants sort to first, third, second.
        list.sort(Comparator.comparing(DisputeTypeResDTO::getDisputeCount).reversed());

        // Only the code and label are copied into the result, so the counts are used for ordering
        // and are not returned.
        for (DisputeTypeResDTO disputeTypeResDTO : list) {
            DictionaryResponseDTO disputeType = new DictionaryResponseDTO();
            disputeType.setCode(disputeTypeResDTO.getDisputeCode());
            disputeType.setValue(disputeTypeResDTO.getDisputeName());
            disputeTypes.add(disputeType);
        }
        return disputeTypes;
    }

    /**
     * Builds the four-part subject dispute report for one dispute type; the type code is required,
     * and the date range and area come from the request through wrapDisputeStatisticsReq.
     */
    @Override
    public SubjectDisputeReportResponseDTO getSubjectDisputeReport(SubjectDisputeReportRequestDTO requestDTO) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getDisputeTypeCode()), APIResultCodeEnums.ILLEGAL_PARAMETER, UserGatewayMessages.getDisputeTypeCodeCannotBeEmpty());

        SubjectDisputeReportResponseDTO responseDTO = new SubjectDisputeReportResponseDTO();

        DisputeStatisticsReqDTO reqDTO = subjectDisputeReportUtil.wrapDisputeStatisticsReq(requestDTO);

        // These areas define the rows of the mediation trend and the street breakdown, so an empty
        // list yields empty per-area sections.
        List<AreasInfoDTO> areasInfoDTOs = subjectDisputeReportUtil.getAreaInfos(reqDTO.getAreaCode());

        log.info("日志--areaResult--数据:{}", JSON.toJSONString(areasInfoDTOs));


        // This single remote result is shared by parts two to four below; only the consult trend
        // in part one makes its own call.
        DubboResult<DisputesSubjectStatisticsResDTO> statisticResult = subjectDisputeStatisticsApi.disputesSubjectStatistics(reqDTO);
        AssertUtils.assertTrue(statisticResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(statisticResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        DisputesSubjectStatisticsResDTO statisticsResDTO = statisticResult.getData();

        //第一部分 -> 查询咨询案件走势分析
        responseDTO.setConsultTrendAnalysis(getConsultTrendAnalysis(requestDTO));
        //第二部分 -> 查询调解案件走势分析
        responseDTO.setMediateCaseTrendAnalysis(getMediateCaseTrendAnalysis(requestDTO, statisticsResDTO, areasInfoDTOs));
        //第三部分 -> 查询每个街道当中的案件总量、待受理、待指派、调解中、已结案的数量。
        responseDTO.setStreetCaseTrendAnalysis(getStreetCaseTrendAnalysis(statisticsResDTO, areasInfoDTOs));
        //第四部分 -> 查询纠纷当事人身份构成表、纠纷案件状态表、通过调解成功率、调解结果表
        responseDTO.setCaseParameterTrendAnalysis(getCaseParameterTrendAnalysis(statisticsResDTO));

        return responseDTO;
    }

    /**
     * 功能描述: 查询咨询案件走势分析
     */
    private List<ConsultTrendAnalysisResponseDTO> getConsultTrendAnalysis(SubjectDisputeReportRequestDTO requestDTO) {
        // Produces one row per calendar day of the requested range with consult count, count
        // turned into cases and their ratio; the remote query reuses the request's type and range
        // strings unchanged.
        DisputeInfoStatisticsByTypeReqDTO disputeInfoReq = new DisputeInfoStatisticsByTypeReqDTO();
        disputeInfoReq.setDisputeType(requestDTO.getDisputeTypeCode());
        disputeInfoReq.setStartDate(requestDTO.getStartDate());
        disputeInfoReq.setEndDate(requestDTO.getEndDate());

        DubboResult<ArrayList<DisputesToCaseCountResDTO>> dubboResult = disputesStatisticsApi.queryDisputeToCaseCount(disputeInfoReq);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        List<DisputesToCaseCountResDTO> disputesToCaseCountResDTOs = dubboResult.getData();
        List<ConsultTrendAnalysisResponseDTO> consultTrendAnalysisList = new ArrayList<>();
        try {
            // A local formatter per call keeps concurrent requests on this singleton service from
            // sharing SimpleDateFormat's mutable parsing state.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Both dates must be yyyy-MM-dd; if either fails to parse, the catch below logs it and
            // an empty list is returned, because parsing happens before any row is added.
            Date startDate = sdf.parse(requestDTO.getStartDate());
            Date endDate = sdf.parse(requestDTO.getEndDate());

            // Whole days between the two dates, truncated by integer division; the loop is
            // inclusive, so an end six days after the start gives day = 6 and seven rows, and an
            // end before the start gives no rows.
            int day = (int) ((endDate.getTime() - startDate.getTime()) / 1000 / 60 / 60 / 24);

            //对时间进行日遍历
            for (int i = 0; i <= day; i++) {
                // Each row starts at zero counts and ratio "0" so days without a remote entry
                // still appear in the trend.
                ConsultTrendAnalysisResponseDTO consult = new ConsultTrendAnalysisResponseDTO();
                String currentDate = sdf.format(DateUtils.addDays(startDate, i));
                consult.setDate(currentDate);
                consult.setCaseNumber(0);
                consult.setConsultNumber(0);
                consult.setRatio("0");
                //开始循环遍历
                for (DisputesToCaseCountResDTO disputesToCaseCountResDTO : disputesToCaseCountResDTOs) {
                    //循环里面分支比较
                    if (currentDate.equals(disputesToCaseCountResDTO.getDateTime())) {
                        // Only the first remote row whose date string equals the current day is
                        // used, and null counts are read as zero.
                        int caseNumber = disputesToCaseCountResDTO.getToCaseNum() == null ? 0 : disputesToCaseCountResDTO.getToCaseNum();
                        int consultNumber = disputesToCaseCountResDTO.getDisputeNum() == null ? 0 : disputesToCaseCountResDTO.getDisputeNum();
                        // The ratio base is the consult count, so the ratio is cases over
                        // consults; e.g. 2 cases from 8 consults gives getRatio(2, 8).
                        int totalNumber = consultNumber;
                        //把相同日期的数据设置进去
                        consult.setCaseNumber(caseNumber);
                        consult.setConsultNumber(consultNumber);
                        consult.setRatio(subjectDisputeReportUtil.getRatio(caseNumber, totalNumber));
                        break;
                    }
                }
                consultTrendAnalysisList.add(consult);
            }
        } catch (ParseException e) {
            log.error("查询咨询案件走势分析getConsultTrendAnalysis出错", e);
        }

        return consultTrendAnalysisList;
    }

    /**
     * 功能描述: 查询调解案件走势分析
     */
    private List<Map<String, Object>> getMediateCaseTrendAnalysis(SubjectDisputeReportRequestDTO requestDTO, DisputesSubjectStatisticsResDTO statisticsResDTO, List<AreasInfoDTO> areasInfoDTOs) {
        // Builds one map per day holding the date and a list of per-area case counts, taken from
        // the date-area rows of the shared subject statistics result.
        List<Map<String, Object>> mediateCaseTrendAnalysisList = new ArrayList<>();

        // Read straight from the shared result and iterated by the per-area helper for every day,
        // so it must be non-null.
        List<DateAreaCountResDTO> dateAreaCountList = statisticsResDTO.getDateAreaCountList();

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date startDate = sdf.parse(requestDTO.getStartDate());
            Date endDate = sdf.parse(requestDTO.getEndDate());

            // Same inclusive whole-day count as the consult trend; a parse failure is logged and
            // leaves the list empty.
            int day = (int) ((endDate.getTime() - startDate.getTime()) / 1000 / 60 / 60 / 24);

            Map<String, Object> mediateCaseTrendAnalysisMap = new HashMap<>();
            for (int i = 0; i <= day; i++) {
                String currentDate = sdf.format(DateUtils.addDays(startDate, i));
                List<Map<String, Object>> numberList = getMediateCaseTrendAnalysisNumber(currentDate, dateAreaCountList, areasInfoDTOs);
                // A fresh map per day is needed; reusing one instance would make every list entry
                // show the last day's values.
                mediateCaseTrendAnalysisMap = new HashMap<>();
                // These literal keys equal the DATE and AREA_NUMBER constants.
                mediateCaseTrendAnalysisMap.put("date", currentDate);
                mediateCaseTrendAnalysisMap.put("areaNumber", numberList);
                mediateCaseTrendAnalysisList.add(mediateCaseTrendAnalysisMap);
            }

        } catch (ParseException e) {
            log.error("查询调解案件走势分析getMediateCaseTrendAnalysis出错", e);
        }
        return mediateCaseTrendAnalysisList;
    }

    /**
     * For one date, returns one map per area in area-list order with areaCode, areaName and
     * caseNumber, where caseNumber is the num of the first row matching both the date and the area
     * code.
     */
    private List<Map<String, Object>> getMediateCaseTrendAnalysisNumber(String currentDate, List<DateAreaCountResDTO> dateAreaCountList, List<AreasInfoDTO> areasInfoDTOs) {
        List<Map<String, Object>> numberList = new ArrayList<>();

        for (AreasInfoDTO area : areasInfoDTOs) {
            //每个地区区域循环
            Map<String, Object> areaCountMap = new HashMap<>();
            areaCountMap.put("areaCode", area.getCode());
            areaCountMap.put("areaName", area.getName());
            for (DateAreaCountResDTO dateAreaCount : dateAreaCountList) {
                //每个地区时间，取得数据
                if (currentDate.equals(dateAreaCount.getDateTime()) && area.getCode().equals(dateAreaCount.getAreaCode())) {
                    areaCountMap.put("caseNumber", dateAreaCount.getNum());
                    break;
                }
            }
            // Covers both a missing row and a matching row whose num is null, so caseNumber is
            // never null in the output.
            if (areaCountMap.get("caseNumber") == null) {
                areaCountMap.put("caseNumber", 0);
            }
            numberList.add(areaCountMap);
        }

        return numberList;
    }

    /**
     * 功能描述: 查询每个街道当中的案件总量、待受理、待指派、调解中、已结案的数量。
     */
    private List<StreetCaseTrendAnalysisResponseDTO> getStreetCaseTrendAnalysis(DisputesSubjectStatisticsResDTO statisticsResDTO, List<AreasInfoDTO> areasInfoDTOs) {
        // One row per area with total, waiting-to-accept, waiting-to-mediate, mediating and closed
        // counts; each starts at zero and is replaced by the first remote row whose org area code
        // equals the area code.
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
            //每个纠纷地区循环，比较
            for (StatisticsAreaCaseCountResDTO areaCount : areaCaseCountList) {
                //放入数据
                if (area.getCode().equals(areaCount.getOrgAreaCode())) {
                    // The matched row's five counts are copied as they come back from the remote
                    // call, without any null-to-zero conversion.
                    responseDTO.setCaseNumber(areaCount.getNum());
                    responseDTO.setEndNumber(areaCount.getEndCaseNum());
                    responseDTO.setMediatingNumber(areaCount.getMediatingNum());
                    responseDTO.setWaitAcceptNumber(areaCount.getWaitAcceptNum());
                    responseDTO.setWaitMediateNumber(areaCount.getWaitMediaterNum());
                    break;
                }
            }
            list.add(responseDTO);
        }

        return list;
    }

    /**
     * 功能描述: 查询纠纷当事人身份构成表、纠纷案件状态表、通过调解成功率、调解结果表
     */
    private CaseParameterTrendAnalysisResponseDTO getCaseParameterTrendAnalysis(DisputesSubjectStatisticsResDTO statisticsResDTO) {
        // Fills three breakdowns from one statistics result: applicant roles, case statuses and
        // mediation outcomes, each with counts and with ratio strings from getRatio over that
        // group's own total.
        CaseParameterTrendAnalysisResponseDTO responseDTO = new CaseParameterTrendAnalysisResponseDTO();

        //设置参数
        int personalNumber = 0;
        int legalPersonNumber = 0;
        int unincorporateOrgNumber = 0;

        // The list must be non-null. Roles other than the three user types are ignored, and if a
        // role appears twice the later row's count replaces the earlier one instead of adding to
        // it.
        List<StatisticsApplicantRoleResDTO> statisticsApplicantRoleList = statisticsResDTO.getStatisticsApplicantRoleList();
        for (StatisticsApplicantRoleResDTO roleResDTO : statisticsApplicantRoleList) {

            if (UserTypeEnum.NATURAL_PERSON.name().equals(roleResDTO.getApplicantRole())) {
                personalNumber = roleResDTO.getNum() == null ? 0 : roleResDTO.getNum();
            } else if (UserTypeEnum.JURIDICAL_PERSON.name().equals(roleResDTO.getApplicantRole())) {
                legalPersonNumber = roleResDTO.getNum() == null ? 0 : roleResDTO.getNum();
            } else if (UserTypeEnum.UNINCORPORATED_ORGANIZATION.name().equals(roleResDTO.getApplicantRole())) {
                unincorporateOrgNumber = roleResDTO.getNum() == null ? 0 : roleResDTO.getNum();
            }
        }

        // This first total covers only the three role counts, so the ratios of this group are
        // shares of applicants.
        int totalNumber = personalNumber + legalPersonNumber + unincorporateOrgNumber;
        responseDTO.setPersonalNumber(personalNumber);
        responseDTO.setLegalPersonNumber(legalPersonNumber);
        responseDTO.setUnincorporateOrgNumber(unincorporateOrgNumber);

        String personalRatio = subjectDisputeReportUtil.getRatio(personalNumber, totalNumber);
        responseDTO.setPersonalRatio(personalRatio);

        String legalPersonRatio = subjectDisputeReportUtil.getRatio(legalPersonNumber, totalNumber);
        responseDTO.setLegalPersonRatio(legalPersonRatio);

        String unincorporateOrgRatio = subjectDisputeReportUtil.getRatio(unincorporateOrgNumber, totalNumber);
        // Recomputing the third share as 100 minus the other two makes the three ratios add up to
        // 100; e.g. first two ratios of 33.33 each give 100 - 66.66 = 33.34 before
        // formatDoubleValue, while a zero share stays "0".
        if (!"0".equals(unincorporateOrgRatio)) {
            unincorporateOrgRatio = subjectDisputeReportUtil.formatDoubleValue(100.00 - Double.valueOf(personalRatio) - Double.valueOf(legalPersonRatio));
        }
        responseDTO.setUnincorporateOrgRatio(unincorporateOrgRatio);

        StatisticsAreaCaseCountResDTO statisticsAreaCaseCount = statisticsResDTO.getStatisticsAreaCaseCount();
        // A missing status block is replaced with an empty DTO so every status count below reads
        // as zero.
        if (statisticsAreaCaseCount == null) {
            statisticsAreaCaseCount = new StatisticsAreaCaseCountResDTO();
        }

        int waitAcceptNumber = statisticsAreaCaseCount.getWaitAcceptNum() == null ? 0 : statisticsAreaCaseCount.getWaitAcceptNum();
        int waitMediateNumber = statisticsAreaCaseCount.getWaitMediaterNum() == null ? 0 : statisticsAreaCaseCount.getWaitMediaterNum();
        int mediatingNumber = statisticsAreaCaseCount.getMediatingNum() == null ? 0 : statisticsAreaCaseCount.getMediatingNum();
        int endCaseNumber = statisticsAreaCaseCount.getEndCaseNum() == null ? 0 : statisticsAreaCaseCount.getEndCaseNum();
        int refuseNum = statisticsAreaCaseCount.getRefuseNum() == null ? 0 : statisticsAreaCaseCount.getRefuseNum();
        responseDTO.setWaitAcceptNumber(waitAcceptNumber);
        responseDTO.setWaitMediateNumber(waitMediateNumber);
        responseDTO.setMediatingNumber(mediatingNumber);
        responseDTO.setEndCaseNumber(endCaseNumber);
        responseDTO.setRefuseNum(refuseNum);

        // totalNumber is reused; from here it covers the five status counts, refusals included,
        // and the ratios below are shares of that sum.
        totalNumber = waitAcceptNumber + waitMediateNumber + mediatingNumber + endCaseNumber + refuseNum;

        String waitAcceptRatio = subjectDisputeReportUtil.getRatio(waitAcceptNumber, totalNumber);
        responseDTO.setWaitAcceptRatio(waitAcceptRatio);

        String waitMediateRatio = subjectDisputeReportUtil.getRatio(waitMediateNumber, totalNumber);
        responseDTO.setWaitMediateRatio(waitMediateRatio);

        String mediatingRatio = subjectDisputeReportUtil.getRatio(mediatingNumber, totalNumber);
        responseDTO.setMediatingRatio(mediatingRatio);

        // The refuse ratio has to exist before the closed-case remainder below, which subtracts
        // it.
        String refuseCaseRatio = subjectDisputeReportUtil.getRatio(refuseNum, totalNumber);

        String endCaseRatio = subjectDisputeReportUtil.getRatio(endCaseNumber, totalNumber);

        // When nonzero, this is 100 minus the wait-accept, wait-mediate, mediating and refuse
        // ratios.
        if (!"0".equals(endCaseRatio)) {
            endCaseRatio = subjectDisputeReportUtil.formatDoubleValue(100.00 - Double.valueOf(waitAcceptRatio) - Double.valueOf(waitMediateRatio) - Double.valueOf(mediatingRatio)
                - Double.valueOf(refuseCaseRatio));
        }
        responseDTO.setEndCaseRatio(endCaseRatio);
        responseDTO.setRefuseCaseRatio(refuseCaseRatio);

        MediateResultStatisticsResDTO mediateResultStatistics = statisticsResDTO.getMediateResultStatistics();
        // A missing mediation result block is likewise replaced with an empty DTO so every outcome
        // count reads as zero.
        if (mediateResultStatistics == null) {
            mediateResultStatistics = new MediateResultStatisticsResDTO();
        }
        // 调解成功数量，调解失败数量
        int mediateSuccessNumber = mediateResultStatistics.getSuccessNum() == null ? 0 : mediateResultStatistics.getSuccessNum();
        int mediateFailNumber = mediateResultStatistics.getFailNum() == null ? 0 : mediateResultStatistics.getFailNum();
        int mediateCancelNumber = mediateResultStatistics.getRetractNum() == null ? 0 : mediateResultStatistics.getRetractNum();
        int refuseNumResult = mediateResultStatistics.getRefuseNum() == null ? 0 : mediateResultStatistics.getRefuseNum();
        // totalNumber now covers the four mediation outcomes; e.g. 6 successes, 2 failures, 1
        // withdrawal and 1 refusal give a total of 10, so success is getRatio(6, 10).
        totalNumber = mediateSuccessNumber + mediateFailNumber + mediateCancelNumber + refuseNumResult;

        responseDTO.setMediateSuccessNumber(mediateSuccessNumber);
        responseDTO.setMediateFailNumber(mediateFailNumber);
        responseDTO.setMediateCancelNumber(mediateCancelNumber);
        responseDTO.setRefuseNumResult(refuseNumResult);

        String mediateSuccessRatio = subjectDisputeReportUtil.getRatio(mediateSuccessNumber, totalNumber);
        responseDTO.setMediateSuccessRatio(mediateSuccessRatio);

        String mediateFailRatio = subjectDisputeReportUtil.getRatio(mediateFailNumber, totalNumber);
        responseDTO.setMediateFailRatio(mediateFailRatio);

        // Refusals here come from the mediation result block, separate from the refuse count of
        // the status block above.
        String refuseCaseRatioResult = subjectDisputeReportUtil.getRatio(refuseNumResult, totalNumber);

        String mediateCancelRatio = subjectDisputeReportUtil.getRatio(mediateCancelNumber, totalNumber);

        // When nonzero, this is 100 minus the success, fail and refuse ratios.
        if (!"0".equals(mediateCancelRatio)) {
            mediateCancelRatio = subjectDisputeReportUtil.formatDoubleValue(100.00 - Double.valueOf(mediateSuccessRatio) - Double.valueOf(mediateFailRatio)
                - Double.valueOf(refuseCaseRatioResult));
        }
        responseDTO.setMediateCancelRatio(mediateCancelRatio);
        responseDTO.setRefuseCaseRatioResult(refuseCaseRatioResult);

        return responseDTO;
    }

    /**
     * Builds a table with one row per dispute type and one column per area, optionally limited to
     * a comma-separated list of chosen type codes.
     */
    @Override
    public List<Map<String, Object>> areaDisputeTypeStatistics(SubjectDisputeReportRequestDTO requestDTO) {
        List<String> disputeTypeCodes = new ArrayList<>();
        // The value is split on commas without trimming, so "A, B" yields " B" with a leading
        // space, which equals no code; a blank value leaves the list empty, meaning all types.
        if (StringUtils.isNotBlank(requestDTO.getChooseDisputeCode())) {
            disputeTypeCodes = Arrays.asList(requestDTO.getChooseDisputeCode().split(","));
        }
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = subjectDisputeReportUtil.wrapDisputeStatisticsReq(requestDTO);
        DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi.disputeTypeAreaStatisticsList2(disputeStatisticsReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();
        return getAreaDisputeTypeStatistics(disputeStatisticsResDTO, disputeTypeCodes);
    }

    /**
     * The first pass builds one row per kept dispute type via getAreaDisputeMap. The second
     * rebuilds each row with a column for every area in disputeAreaList, zero when absent, and
     * adds the other areas' values into the column named after the response's own area.
     */
    private List<Map<String, Object>> getAreaDisputeTypeStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO, List<String> disputeTypeCodes) {
        List<Map<String, Object>> areaList = new ArrayList<>();
        for (DictionaryInfoResDTO dictionaryInfoResDTO : disputeStatisticsResDTO.getDisputeTypeList()) {
            // An empty code list keeps every type; otherwise types whose code is not listed are
            // skipped.
            if (!CollectionUtils.isEmpty(disputeTypeCodes) && !disputeTypeCodes.contains(dictionaryInfoResDTO.getCode())) {
                continue;
            }
            // LinkedHashMap keeps the dispute type key first and the area columns in the order
            // they are put.
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put(DISPUTE_TYPE, dictionaryInfoResDTO.getName());
            areaMap = subjectDisputeReportUtil.getAreaDisputeMap(areaMap, dictionaryInfoResDTO, disputeStatisticsResDTO);
            areaList.add(areaMap);
        }
        List<Map<String, Object>> addAreaList = new ArrayList<>();
        for (Map<String, Object> map : areaList) {
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put(DISPUTE_TYPE, map.get(DISPUTE_TYPE));
            int totalNumber = 0;
            // Column order follows disputeAreaList, so every row ends up with the same keys in the
            // same order.
            for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
                if (map.get(disputeAreaDTO.getAreaName()) == null) {
                    areaMap.put(disputeAreaDTO.getAreaName(), 0);
                } else {
                    areaMap.put(disputeAreaDTO.getAreaName(), map.get(disputeAreaDTO.getAreaName()));
                }
                // Every area except the response's own area adds to the running total; e.g. own
                // area 5 with others 2 and 3 gives the own-area column 10.
                if (!disputeAreaDTO.getAreaName().equals(disputeStatisticsResDTO.getAreaName())) {
                    totalNumber += (int) areaMap.get(disputeAreaDTO.getAreaName());
                }
            }
            // The cast unboxes the own-area column, so that area's name must appear in
            // disputeAreaList and the values must be Integers; otherwise a NullPointerException or
            // ClassCastException is thrown.
            areaMap.put(disputeStatisticsResDTO.getAreaName(), ((int) areaMap.get(disputeStatisticsResDTO.getAreaName())) + totalNumber);
            addAreaList.add(areaMap);
        }
        return addAreaList;
    }


    /**
     * Builds bar chart data of dispute counts by type from disputeTypeAreaStatisticsList, either
     * per area or summed across the requester's areas.
     */
    @Override
    public HistogramReportResponseDTO areaDisputeTypeHistogram(SubjectDisputeReportRequestDTO requestDTO) {
        HistogramReportResponseDTO responseDTO = new HistogramReportResponseDTO();
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = subjectDisputeReportUtil.wrapDisputeStatisticsReq(requestDTO);
        DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi.disputeTypeAreaStatisticsList(disputeStatisticsReqDTO);

        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();

        // 拿出想要的纠纷类型， 为空时候查询所有
        List<DictionaryInfoResDTO> disputeCodeList = disputeStatisticsResDTO.getDisputeTypeList();
        // The type filter uses the code list placed in the wrapped request; when that list is
        // empty every type returned by the remote call is charted.
        if (!CollectionUtils.isEmpty(disputeStatisticsReqDTO.getDisputeTypeCodeList())) {
            disputeCodeList = disputeStatisticsResDTO.getDisputeTypeList().stream().filter(disputeCode -> disputeStatisticsReqDTO.getDisputeTypeCodeList().contains(disputeCode.getCode())).collect(Collectors.toList());
        }

        // Second-level org roles get the summed single-series view; any other or missing role type
        // gets the per-area view.
        if (!StringUtils.isEmpty(requestDTO.getOrgRoleType()) && OrgRoleTypeEnum.SECOND_ROLE_ORG.name().equals(requestDTO.getOrgRoleType())) {
            secondLeaderTypeView(responseDTO, disputeStatisticsResDTO, disputeStatisticsReqDTO, disputeCodeList);
        } else {
            maxLeaderTypeView(responseDTO, disputeStatisticsResDTO, disputeStatisticsReqDTO, disputeCodeList);
        }
        return responseDTO;
    }

    /**
     * Per-area view: the x axis is the filtered area names and there is one series per dispute
     * type, with data from getSeriesData.
     */
    private void maxLeaderTypeView(HistogramReportResponseDTO responseDTO,
                                   DisputeStatisticsResDTO disputeStatisticsResDTO,
                                   DisputeStatisticsReqDTO disputeStatisticsReqDTO,
                                   List<DictionaryInfoResDTO> disputeCodeList) {
        log.info("各区域纠纷类型柱状图-disputeStatisticsReqDTO：{}", disputeStatisticsReqDTO);
        log.info("各区域纠纷类型柱状图-disputeCodeList：{}", disputeCodeList);
        log.info("各区域纠纷类型柱状图-disputeStatisticsResDTO：{}", disputeStatisticsResDTO);

        // The filtered area list is written back into the response DTO before the axis is built
        // and before getSeriesData receives that same DTO, so this step must come first.
        disputeStatisticsResDTO.
            setDisputeAreaList(subjectDisputeReportUtil.filterAreaCode(disputeStatisticsReqDTO.getAreaCodes(), disputeStatisticsResDTO.getDisputeAreaList()));
        List<String> xAxis = disputeStatisticsResDTO.getDisputeAreaList().stream().map(DisputeAreaDTO::getAreaName).collect(Collectors.toList());

        responseDTO.setXAxis(xAxis);
        List<HistogramReportResponseDTO.HistogramSeriesResponse> series = new ArrayList<>();
        for (DictionaryInfoResDTO dicRes : disputeCodeList) {
            HistogramReportResponseDTO.HistogramSeriesResponse seriesResponse = new HistogramReportResponseDTO.HistogramSeriesResponse();
            seriesResponse.setName(dicRes.getName());
            seriesResponse.setData(subjectDisputeReportUtil.getSeriesData(disputeStatisticsResDTO, dicRes.getCode()));
            series.add(seriesResponse);
        }
        responseDTO.setSeries(series);
        log.info("各区域纠纷类型柱状图-报表结果：{}", responseDTO);
    }

    /**
     * Summed view: the x axis is dispute type names, and one series holds each type's total over
     * rows whose org area code is a prefix of a requested area code; with no requested codes it
     * returns without setting axis or series.
     */
    private void secondLeaderTypeView(HistogramReportResponseDTO responseDTO,
                                      DisputeStatisticsResDTO disputeStatisticsResDTO,
                                      DisputeStatisticsReqDTO disputeStatisticsReqDTO,
                                      List<DictionaryInfoResDTO> disputeCodeList) {
        if (CollectionUtils.isEmpty(disputeStatisticsReqDTO.getAreaCodes())) {
            return;
        }
        // 过滤掉非自己的机构地区
        List<StatisticsDisputeTypeAreaResDTO> dataList = new ArrayList<>();

        for (String areaCode : disputeStatisticsReqDTO.getAreaCodes()) {
            for (StatisticsDisputeTypeAreaResDTO dateItem : disputeStatisticsResDTO.getDisputeTypeAreaStatisticsList()) {
                // Prefix match: a row for a broader area counts toward each requested code beneath
                // it, and a row is added once for every requested code it prefixes.
                if (areaCode.startsWith(dateItem.getOrgAreaCode())) {
                    dataList.add(dateItem);
                }
            }
        }

        // 先转换成需要的纠纷类型， 和数量的Key Value
        Map<String, List<StatisticsDisputeTypeAreaResDTO>> disputeMap = new HashMap<>();
        // Groups the kept rows by dispute type code so each type's rows can be summed in one pass
        // below.
        for (StatisticsDisputeTypeAreaResDTO dateItem : dataList) {
            List<StatisticsDisputeTypeAreaResDTO> itemList = disputeMap.get(dateItem.getDisputeTypeCode());
            if (CollectionUtils.isEmpty(itemList)) {
                itemList = new ArrayList<>();
                disputeMap.put(dateItem.getDisputeTypeCode(), itemList);
            }
            itemList.add(dateItem);
        }
        // 初始化前端的柱状图数据
        handleHistogramReportResponseDTO(responseDTO);
        // Types without rows still get an axis label and a zero so data and axis stay aligned;
        // summing unboxes getNum, so a null count would throw.
        for (DictionaryInfoResDTO disputeCodeItem : disputeCodeList) {
            responseDTO.getXAxis().add(disputeCodeItem.getName());
            if (!CollectionUtils.isEmpty(disputeMap.get(disputeCodeItem.getCode()))) {
                responseDTO.getSeries().get(0).getData().add(disputeMap.get(disputeCodeItem.getCode()).stream().mapToInt(StatisticsDisputeTypeAreaResDTO::getNum).sum());
            } else {
                responseDTO.getSeries().get(0).getData().add(0);
            }
        }
    }

    /**
     * Bar chart of case counts by progress status, per area or summed depending on org role type;
     * statuses default to every CaseProgressTag entry when the request gives none.
     */
    @Override
    public HistogramReportResponseDTO areaCaseStatusAnalysisHistogram(SubjectDisputeReportRequestDTO requestDTO) {
        DisputeStatisticsReqDTO reqDTO = subjectDisputeReportUtil.wrapDisputeStatisticsReq(requestDTO);
        log.info("areaCaseStatusAnalysisHistogram：{}", reqDTO);
        HistogramReportResponseDTO responseDTO = new HistogramReportResponseDTO();
        // This call returns the list directly, so there is no success flag to assert.
        List<StatisticsAreaCaseCountResDTO> areaCaseCountResList = subjectDisputeStatisticsApi.statisticsAreaCaseStatus(reqDTO);

        String[] caseStatusArr = (null == requestDTO.getCaseStatusList() || requestDTO.getCaseStatusList().length == 0) ? CaseProgressTag.getProgressTagList() : requestDTO.getCaseStatusList();
        if (!StringUtils.isEmpty(requestDTO.getOrgRoleType()) && OrgRoleTypeEnum.SECOND_ROLE_ORG.name().equals(requestDTO.getOrgRoleType())) {
            secondLeaderStatusView(responseDTO, areaCaseCountResList, reqDTO, caseStatusArr);
        } else {
            maxLeaderStatusView(responseDTO, areaCaseCountResList, reqDTO, caseStatusArr);
        }
        return responseDTO;
    }

    /**
     * Per-area status view: the x axis is the area names under the wrapped area code, filtered by
     * the requested codes, and each status becomes one series with one value per area.
     */
    private void maxLeaderStatusView(HistogramReportResponseDTO responseDTO, List<StatisticsAreaCaseCountResDTO> areaCaseCountResList, DisputeStatisticsReqDTO reqDTO, String[] caseStatusArr) {
        // 这样的情况下，需要拿到所有街道区域，然后循环一个个重新插入数据
        List<AreasInfoDTO> areasInfoDTOs = subjectDisputeReportUtil.getAreaInfos(reqDTO.getAreaCode());
        areasInfoDTOs = subjectDisputeReportUtil.filterAreaCode2(reqDTO.getAreaCodes(), areasInfoDTOs);
        List<String> xAxis = areasInfoDTOs.stream().map(AreasInfoDTO::getName).collect(Collectors.toList());
        responseDTO.setXAxis(xAxis);
        List<HistogramReportResponseDTO.HistogramSeriesResponse> series = new ArrayList<>();
        for (String caseStatus : caseStatusArr) {
            HistogramReportResponseDTO.HistogramSeriesResponse seriesResponse = new HistogramReportResponseDTO.HistogramSeriesResponse();
            seriesResponse.setName(caseStatus);
            List seriesData = new ArrayList();
            // 进行循环设置数据
            for (AreasInfoDTO areasInfo : areasInfoDTOs) {
                // Takes the first count row with exactly this area code; areas without one get 0
                // for each recognised status.
                Optional<StatisticsAreaCaseCountResDTO> areaCaseCountOptional = areaCaseCountResList.stream().filter(countRes -> areasInfo.getCode().equals(countRes.getOrgAreaCode())).findFirst();
                if (areaCaseCountOptional.isPresent()) {
                    // A status code matching none of the five tags adds no value, so that series
                    // ends up shorter than the x axis.
                    if (CaseProgressTag.APPLY.getCode().equals(caseStatus)) {
                        seriesData.add(areaCaseCountOptional.get().getWaitAcceptNum());
                    } else if (CaseProgressTag.WAIT.getCode().equals(caseStatus)) {
                        seriesData.add(areaCaseCountOptional.get().getWaitMediaterNum());
                    } else if (CaseProgressTag.START.getCode().equals(caseStatus)) {
                        log.info("检测数据：{},{}", CaseProgressTag.START.getCode(), areaCaseCountOptional.get().getMediatingNum());
                        seriesData.add(areaCaseCountOptional.get().getMediatingNum());
                    } else if (CaseProgressTag.END.getCode().equals(caseStatus)) {
                        seriesData.add(areaCaseCountOptional.get().getEndCaseNum());
                    } else if (CaseProgressTag.REFUSE.getCode().equals(caseStatus)) {
                        seriesData.add(areaCaseCountOptional.get().getRefuseNum());
                    }
                } else {
                    if (CaseProgressTag.APPLY.getCode().equals(caseStatus)) {
                        seriesData.add(0);
                    } else if (CaseProgressTag.WAIT.getCode().equals(caseStatus)) {
                        seriesData.add(0);
                    } else if (CaseProgressTag.START.getCode().equals(caseStatus)) {
                        seriesData.add(0);
                    } else if (CaseProgressTag.END.getCode().equals(caseStatus)) {
                        seriesData.add(0);
                    } else if (CaseProgressTag.REFUSE.getCode().equals(caseStatus)) {
                        seriesData.add(0);
                    }
                }
                // setData runs inside the area loop, so it is never called when the area list is
                // empty.
                seriesResponse.setData(seriesData);
            }
            series.add(seriesResponse);
        }
        responseDTO.setSeries(series);
    }

    /**
     * Summed status view: the x axis is the status codes and one series holds, per status, the sum
     * over rows whose org area code is exactly one of the requested codes; no requested codes
     * means it returns without setting axis or series.
     */
    private void secondLeaderStatusView(HistogramReportResponseDTO responseDTO, List<StatisticsAreaCaseCountResDTO> areaCaseCountResList, DisputeStatisticsReqDTO reqDTO, String[] caseStatusArr) {
        if (CollectionUtils.isEmpty(reqDTO.getAreaCodes())) {
            return;
        }
        // Exact membership here, unlike the prefix match used by the summed dispute type view.
        List<StatisticsAreaCaseCountResDTO> dataList = areaCaseCountResList.stream().filter(countItem -> reqDTO.getAreaCodes().contains(countItem.getOrgAreaCode())).collect(Collectors.toList());
        handleHistogramReportResponseDTO(responseDTO);
        for (String caseStatus : caseStatusArr) {
            responseDTO.getXAxis().add(caseStatus);
            // With no matching rows every status gets 0; otherwise an unrecognised status adds an
            // axis label but no value, and null counts throw when unboxed.
            if (CollectionUtils.isEmpty(dataList)) {
                responseDTO.getSeries().get(0).getData().add(0);
            } else if (CaseProgressTag.APPLY.getCode().equals(caseStatus)) {
                responseDTO.getSeries().get(0).getData().add(dataList.stream().mapToInt(StatisticsAreaCaseCountResDTO::getWaitAcceptNum)
                    .sum());
            } else if (CaseProgressTag.WAIT.getCode().equals(caseStatus)) {
                responseDTO.getSeries().get(0).getData().add(dataList.stream().mapToInt(StatisticsAreaCaseCountResDTO::getWaitMediaterNum)
                    .sum());
            } else if (CaseProgressTag.START.getCode().equals(caseStatus)) {
                responseDTO.getSeries().get(0).getData().add(dataList.stream().mapToInt(StatisticsAreaCaseCountResDTO::getMediatingNum)
                    .sum());
            } else if (CaseProgressTag.END.getCode().equals(caseStatus)) {
                responseDTO.getSeries().get(0).getData().add(dataList.stream().mapToInt(StatisticsAreaCaseCountResDTO::getEndCaseNum)
                    .sum());
            } else if (CaseProgressTag.REFUSE.getCode().equals(caseStatus)) {
                responseDTO.getSeries().get(0).getData().add(dataList.stream().mapToInt(StatisticsAreaCaseCountResDTO::getRefuseNum)
                    .sum());
            }
        }
    }

    /**
     * Resets both axis and series and adds one named series with an empty data list; the summed
     * views append to series index 0, so this must run before they add anything.
     */
    private void handleHistogramReportResponseDTO(HistogramReportResponseDTO responseDTO) {
        responseDTO.setXAxis(new ArrayList<>());
        responseDTO.setSeries(new ArrayList<>());
        HistogramReportResponseDTO.HistogramSeriesResponse seriesResponse = new HistogramReportResponseDTO.HistogramSeriesResponse();
        seriesResponse.setName("数量");
        seriesResponse.setData(new ArrayList<>());
        responseDTO.getSeries().add(seriesResponse);
    }

    /**
     * Ranks dispute types for a date range and area, giving each type its share of the summed
     * count as a ratio string.
     */
    @Override
    public List<DisputeTypeResDTO> disputeTypeRank(SubjectDisputeReportRequestDTO requestDTO) {
        DisputeSubjectStatisticsReqDTO reqDTO = new DisputeSubjectStatisticsReqDTO();
        reqDTO.setStartDate(requestDTO.getStartDate());
        reqDTO.setEndDate(requestDTO.getEndDate());
        // The org ids from getDisableOrgIds are sent with every ranking query.
        reqDTO.setDisableOrgIds(subjectDisputeReportUtil.getDisableOrgIds());
        if (StringUtils.isNotBlank(requestDTO.getDisputeAreaCode())) {
            // Only the first four characters of the area code are sent, and a code shorter than
            // four characters throws StringIndexOutOfBoundsException; without an area code, the
            // first four characters of the fixed code are used.
            reqDTO.setAreaCode(requestDTO.getDisputeAreaCode().substring(0, 4));
        } else {
            reqDTO.setAreaCode("441900000000".substring(0, 4));
        }
        // The explicit area list is passed only when it is non-empty and does not contain the
        // fixed code; otherwise only the four-character prefix scopes the query.
        if (!CollectionUtils.isEmpty(requestDTO.getDisputeAreaCodes()) && !requestDTO.getDisputeAreaCodes().contains("441900000000")) {
            reqDTO.setAreaCodes(requestDTO.getDisputeAreaCodes());
        }
        List<DisputeTypeResDTO> disputeTypeResList = subjectDisputeStatisticsApi.topDisputeTypeRank(reqDTO);
        // The sum of all returned counts is the ratio base; e.g. counts 6, 3 and 1 give total 10
        // and getRatio(6, 10) for the first, while an empty result leaves nothing to compute.
        int total = disputeTypeResList.stream().collect(Collectors.summingInt(DisputeTypeResDTO::getDisputeCount));
        for (DisputeTypeResDTO disputeTypeRes : disputeTypeResList) {
            disputeTypeRes.setDisputeRatio(subjectDisputeReportUtil.getRatio(disputeTypeRes.getDisputeCount(), total));
        }
        return disputeTypeResList;
    }

    /**
     * Returns only the parameter breakdown, from caseParameterTrendAnalysis rather than the full
     * subject statistics; the data goes straight to the shared builder, which needs a non-null
     * result with a non-null applicant role list.
     */
    @Override
    public CaseParameterTrendAnalysisResponseDTO caseTrendAnalysis(SubjectDisputeReportRequestDTO requestDTO) {
        DisputeStatisticsReqDTO reqDTO = subjectDisputeReportUtil.wrapDisputeStatisticsReq(requestDTO);
        DubboResult<DisputesSubjectStatisticsResDTO> result = subjectDisputeStatisticsApi.caseParameterTrendAnalysis(reqDTO);
        DisputesSubjectStatisticsResDTO statisticsResDTO = result.getData();
        return getCaseParameterTrendAnalysis(statisticsResDTO);
    }

    /**
     * Totals case counts per area over the whole date range, using the date-area rows of the
     * subject statistics result.
     */
    @Override
    public List<CaseAreaCountDTO> getDateAreaStatistics(SubjectDisputeReportRequestDTO requestDTO) {
        DisputeStatisticsReqDTO reqDTO = subjectDisputeReportUtil.wrapDisputeStatisticsReq(requestDTO);
        List<AreasInfoDTO> areasInfoDTOs = subjectDisputeReportUtil.getAreaInfos(reqDTO.getAreaCode());
        DubboResult<DisputesSubjectStatisticsResDTO> result = subjectDisputeStatisticsApi.disputesSubjectStatistics(reqDTO);
        // One assertion covers both a failed call and null data, and both raise the same
        // unexpected-error code.
        AssertUtils.assertTrue(result.isSuccess() && result.getData() != null, APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        // A null list is treated as empty, which gives zero for every area.
        List<DateAreaCountResDTO> dateAreaCountList = Optional.ofNullable(result.getData().getDateAreaCountList()).orElse(new ArrayList<>());
        // 每个地区汇总时间段内各天的案件数
        List<CaseAreaCountDTO> list = new ArrayList<>();
        for (AreasInfoDTO area : areasInfoDTOs) {
            CaseAreaCountDTO areaCount = new CaseAreaCountDTO();
            areaCount.setAreaName(area.getName());
            // Rows with a null num are filtered out before summing; e.g. an area with rows 3, null
            // and 4 gets 7.
            areaCount.setNum(dateAreaCountList.stream().filter(e -> area.getCode().equals(e.getAreaCode()) && e.getNum() != null)
                    .mapToInt(DateAreaCountResDTO::getNum).sum());
            list.add(areaCount);
        }
        return list;
    }

    /**
     * Passes the caller's query straight to queryDisputeTypeCount; a failed call raises with the
     * remote message, and null data becomes an empty list.
     */
    @Override
    public List<DisputeTypeResDTO> getDisputeTypeStatistics(DisputeSubjectStatisticsReqDTO reqDTO) {
        DubboResult<ArrayList<DisputeTypeResDTO>> result = statementStatisticsApi.queryDisputeTypeCount(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        return Optional.<List<DisputeTypeResDTO>>ofNullable(result.getData()).orElse(new ArrayList<>());
    }

    /**
     * Same pass-through pattern: failure raises with the remote message, and null data becomes an
     * empty list.
     */
    @Override
    public List<DisputeGroupResDTO> queryDisputeGroupList(QueryDateReqDTO reqDTO) {
        DubboResult<ArrayList<DisputeGroupResDTO>> result = subsidyIdentifyApi.queryDisputeGroupList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        return Optional.<List<DisputeGroupResDTO>>ofNullable(result.getData()).orElse(new ArrayList<>());
    }

    /**
     * Same pass-through pattern for the major dispute list, with null data returned as an empty
     * list.
     */
    @Override
    public List<DisputeTypeResDTO> queryMajorDisputesList(QueryDateReqDTO reqDTO) {
        DubboResult<ArrayList<DisputeTypeResDTO>> result = subsidyIdentifyApi.queryMajorDisputesList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        return Optional.<List<DisputeTypeResDTO>>ofNullable(result.getData()).orElse(new ArrayList<>());
    }
}
