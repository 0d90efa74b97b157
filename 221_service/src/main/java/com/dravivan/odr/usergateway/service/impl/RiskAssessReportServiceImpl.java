/*
 * Builds a risk assessment report as bytes by running fourteen independent queries on a thread
 * pool, each of which writes its section into one shared synchronized map. The caller's start and
 * end dates are also shifted back one month and one year, and several sections query those windows
 * too. The `calculatePercent` and `convertXxx` helpers then add change ratios: "hb" against last
 * month and "tb" against last year. `exportRiskAssess` waits on every future before it hands the
 * filled map and the caller's pictures to the remote report builder. A section whose task threw is
 * simply absent from the map.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.report.RiskAssessServiceApi;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.CaseReportServiceApi;
import com.dravivan.odr.user.api.DictionaryServiceApi;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;
import com.dravivan.odr.usergateway.common.UserGatewayThreadPool;
import com.dravivan.odr.usergateway.service.RiskAssessReportService;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class RiskAssessReportServiceImpl implements RiskAssessReportService {

    private static final Logger   log = LoggerFactory.getLogger(RiskAssessReportServiceImpl.class);

    @Resource
    private RiskAssessServiceApi  riskAssessServiceApi;

    @Resource
    private AreaServiceApi        areaServiceApi;

    @Resource
    private DictionaryServiceApi  dictionaryServiceApi;

    @Resource
    private CaseReportServiceApi  caseReportServiceApi;

    /**
     * Pool that runs every section query; each `submit` returns a `Future` that `exportRiskAssess`
     * later blocks on.
     */
    @Resource
    private UserGatewayThreadPool userGatewayThreadPool;

    /**
     * Both dates must match yyyy-MM-dd or `LocalDate.parse` throws before any task is submitted.
     * `pictureMap` is not read here and goes to the report builder unchanged.
     */
    @Override
    public byte[] exportRiskAssess(String startDate, String endDate, String disputeType,
                                   Map<String, byte[]> pictureMap) {
        AreaReqDTO areaReq = new AreaReqDTO();
        areaReq.setParentCode("441900000000");
        areaServiceApi.searchAreasInfo(areaReq).getData().getData();

        // The comparison windows keep the caller's span and shift both ends back by the same
        // amount, so each windowed section issues three remote calls.
        String dateFormatType = "yyyy-MM-dd";
        String lastMonthStartDate = getLastMonth(startDate, dateFormatType);
        String lastMonthEndDate = getLastMonth(endDate, dateFormatType);
        String lastYearStartDate = getLastYear(startDate, dateFormatType);
        String lastYearEndDate = getLastYear(endDate, dateFormatType);

        // The map is synchronized because up to fourteen pool threads write into it at the same
        // time; a plain `HashMap` could lose entries or corrupt itself under concurrent puts.
        Map<String, Object> dataMap = Collections.synchronizedMap(new HashMap<>());

        List<Future<Boolean>> futureList = new ArrayList<>();
        Future<Boolean> future = getPriRiskAnalysis(dataMap, startDate, endDate, disputeType);
        futureList.add(future);
        future = getCaseAnalysis(dataMap, startDate, endDate);
        futureList.add(future);
        future = getCaseOriginAnalysis(dataMap, startDate, endDate,
                lastMonthStartDate, lastMonthEndDate, lastYearStartDate, lastYearEndDate);
        futureList.add(future);
        future = getCaseGroup(dataMap, startDate, endDate, lastMonthStartDate, lastMonthEndDate, lastYearStartDate, lastYearEndDate);
        futureList.add(future);
        future = countByDisputeTypeAndArea(dataMap, startDate, endDate,
                lastMonthStartDate, lastMonthEndDate, lastYearStartDate, lastYearEndDate);
        futureList.add(future);
        // This task and the three other `putAll` tasks below merge every top-level key of their
        // response straight into `dataMap`. If two responses share a key, whichever task finishes
        // last decides the value.
        future = userGatewayThreadPool.submit(() -> {
            JSONObject reasonTypeCaseCount = riskAssessServiceApi.getMediationInfo(startDate, endDate, null);
            dataMap.putAll(reasonTypeCaseCount);
            return true;
        });
        futureList.add(future);
        future = userGatewayThreadPool.submit(() -> {
            JSONObject personalInfo = riskAssessServiceApi.countByPersonalInfo(startDate, endDate, null, disputeType);
            dataMap.putAll(personalInfo);
            return true;
        });
        futureList.add(future);
        future = userGatewayThreadPool.submit(() -> {
            JSONObject caseTimeInfo = riskAssessServiceApi.countCaseTimeInfo(startDate, endDate, null);
            dataMap.putAll(caseTimeInfo);
            return true;
        });
        futureList.add(future);
        // The "educations" list is relabelled in place by `convertEducation` before storing. If
        // the response has no such list, the loop there throws and the section is missing from the
        // report.
        future = userGatewayThreadPool.submit(() -> {
            JSONObject userAgeAndEducationInfo = caseReportServiceApi.getUserAgeAndEducationInfo(null);
            List<Map<String, Object>> educations = (List<Map<String, Object>>)userAgeAndEducationInfo.get("educations");
            convertEducation(educations);
            dataMap.put("educations", educations);
            return true;
        });
        futureList.add(future);
        future = groupCaseAnalysis(dataMap, startDate, endDate,
                lastMonthStartDate, lastMonthEndDate, lastYearStartDate, lastYearEndDate, disputeType);
        futureList.add(future);
        future = getUserEvaluateGradeInfo(dataMap, startDate, endDate);
        futureList.add(future);
        future = caseAmountInvolved(dataMap, startDate, endDate, lastMonthStartDate,
                lastMonthEndDate, lastYearStartDate, lastYearEndDate);
        futureList.add(future);
        future = getUserLoginRate(dataMap, startDate, endDate, lastMonthStartDate, lastMonthEndDate,
                lastYearStartDate, lastYearEndDate);
        futureList.add(future);
        future = userGatewayThreadPool.submit(() -> {
            JSONObject mediationTime = riskAssessServiceApi.getMediationInstitutionTime(startDate, endDate, null);
            dataMap.putAll(mediationTime);
            return true;
        });
        futureList.add(future);

        // `get` has no timeout, so this loop blocks until every task has finished. A failed task
        // is only printed and the loop moves on, so the report is built from whatever sections
        // succeeded.
        for (Future<Boolean> f : futureList) {
            try {
                f.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // `getData` is returned as is; when the remote call reports a failure without data, the
        // caller receives null.
        DubboResult<byte[]> dubboResult = riskAssessServiceApi.createRiskAssessReport(dataMap, pictureMap);
        return dubboResult.getData();
    }

    /**
     * Fetches the summary counts once and, for each of six metrics, adds a "...FloatTip" key
     * derived from that metric's "Tb" and "Hb" ratio strings.
     */
    private Future<Boolean> getPriRiskAnalysis(Map<String, Object> dataMap,
                                               String startDate, String endDate, String disputeType) {
        return userGatewayThreadPool.submit(() -> {
            JSONObject priRiskAnalysis = riskAssessServiceApi.priRiskAnalysis(startDate, endDate, disputeType, null);
            priRiskAnalysis.put("newCaseFloatTip",
                    getFloatTip(priRiskAnalysis.getString("newCaseTb"), priRiskAnalysis.getString("newCaseHb")));
            priRiskAnalysis.put("startingCaseFloatTip",
                    getFloatTip(priRiskAnalysis.getString("startingCaseCountTb"), priRiskAnalysis.getString("startingCaseCountHb")));
            priRiskAnalysis.put("endCaseFloatTip",
                    getFloatTip(priRiskAnalysis.getString("endCaseCountTb"), priRiskAnalysis.getString("endCaseCountHb")));
            priRiskAnalysis.put("failCaseFloatTip",
                    getFloatTip(priRiskAnalysis.getString("failCaseCountTb"), priRiskAnalysis.getString("failCaseCountHb")));
            priRiskAnalysis.put("confirmCaseFloatTip",
                    getFloatTip(priRiskAnalysis.getString("confirmCaseCountTb"), priRiskAnalysis.getString("confirmCaseCountHb")));
            priRiskAnalysis.put("onlineCaseFloatTip",
                    getFloatTip(priRiskAnalysis.getString("onlineCaseCountTb"), priRiskAnalysis.getString("onlineCaseCountHb")));
            dataMap.put("priRiskAnalysis", priRiskAnalysis);
            return true;
        });
    }

    /**
     * Returns a warning text when either ratio reaches 20% in magnitude, and null when both stay
     * strictly inside (-20, 20).
     */
    private String getFloatTip(String tb, String hb) {

        String res = null;

        Double tbNum = 0d;
        Double hbNum = 0d;

        // Ratios are strings such as "25.00%" from the percentage formatter. The number before the
        // last '%' is parsed, and a missing value or one without '%' (for example the no-baseline
        // marker) counts as 0.
        if (!ObjectUtils.isEmpty(tb) && tb.contains("%")) {
            tbNum = Double.valueOf(tb.substring(0, tb.lastIndexOf("%")));
        }

        if (!ObjectUtils.isEmpty(hb) && hb.contains("%")) {
            hbNum = Double.valueOf(hb.substring(0, hb.lastIndexOf("%")));
        }

        // Worked example: tb "25.00%" and hb "-5.00%" give 25 and -5. The first test fails, only
        // `tbFlag` is set, and the year-on-year-only message is returned. Exactly 20 or -20
        // already counts as a large change.
        if (tbNum < 20 && hbNum < 20 && tbNum > -20 && hbNum > -20) {
            return res;
        }
        boolean tbFlag = false;
        boolean hbFlag = false;
        if (tbNum >= 20) {
            tbFlag = true;
        } else if (tbNum <= -20) {
            tbFlag = true;
        }
        if (hbNum >= 20) {
            hbFlag = true;
        } else if (hbNum <= -20) {
            hbFlag = true;
        }

        if (tbFlag && hbFlag) {
            res = "同比、环比均大幅变动";
        } else if (tbFlag) {
            res = "同比大幅变动";
        } else if (hbFlag) {
            res = "环比大幅变动";
        }
        return res;
    }

    /**
     * A single remote call returns one row per area with every metric. Each metric becomes its own
     * ranking, a list of {areaname, casenum} maps with the largest count first.
     */
    private Future<Boolean> getCaseAnalysis(Map<String, Object> dataMap, String startDate, String endDate) {
        return userGatewayThreadPool.submit(() -> {
            List<Map<String, Object>> caseNumByAreaList = riskAssessServiceApi.getCaseNumByArea(startDate, endDate);
            dataMap.put("everyAreaNewCaseCount", getAreaCaseNumOrder(caseNumByAreaList, "newCaseCount"));
            dataMap.put("everyAreaStartingCaseCount", getAreaCaseNumOrder(caseNumByAreaList, "startingCaseCount"));
            dataMap.put("everyAreaEndCaseCount", getAreaCaseNumOrder(caseNumByAreaList, "endCaseCount"));
            dataMap.put("everyAreaFailCaseCount", getAreaCaseNumOrder(caseNumByAreaList, "failCaseCount"));
            dataMap.put("everyAreaConfirmCaseCount", getAreaCaseNumOrder(caseNumByAreaList, "confirmCaseCount"));
            dataMap.put("everyAreaOnlineCaseCount", getAreaCaseNumOrder(caseNumByAreaList, "onlineCaseCount"));

            dataMap.put("overTimeWaitingAcceptedCountList", getAreaCaseNumOrder(caseNumByAreaList, "overTimeWaitingAccepted"));
            dataMap.put("overTimeWaitingDistributedCountList", getAreaCaseNumOrder(caseNumByAreaList, "overTimeWaitingDistributed"));
            dataMap.put("willDelayCaseCountList", getAreaCaseNumOrder(caseNumByAreaList, "willDelayCaseCount"));
            dataMap.put("delayCaseCountList", getAreaCaseNumOrder(caseNumByAreaList, "delayCaseCount"));
            return true;
        });
    }

    /**
     * Source-channel counts for the three windows are matched by "countName" and compared on
     * "countNum". Each current row gains "hb" and "tb" strings, and channels seen only in an
     * earlier window are added with a zero count.
     */
    private Future<Boolean> getCaseOriginAnalysis(Map<String, Object> dataMap, String startDate,
                                                  String endDate, String lastMonthStartDate, String lastMonthEndDate,
                                                  String lastYearStartDate, String lastYearEndDate) {
        return userGatewayThreadPool.submit(() -> {
            List<Map<String, Object>> originCount = (List<Map<String, Object>>) riskAssessServiceApi.getCaseOriginAnalysis(startDate, endDate, null).getObject("originCount", List.class);
            List<Map<String, Object>> lastMonthOriginCount = (List<Map<String, Object>>) riskAssessServiceApi.getCaseOriginAnalysis(lastMonthStartDate, lastMonthEndDate, null).getObject("originCount", List.class);
            List<Map<String, Object>> lastYearOriginCount = (List<Map<String, Object>>) riskAssessServiceApi.getCaseOriginAnalysis(lastYearStartDate, lastYearEndDate,null).getObject("originCount", List.class);
            dataMap.put("originCountList", calculatePercent("countName", "countNum", originCount, lastMonthOriginCount, lastYearOriginCount));
            return true;
        });
    }

    /**
     * Same three-window comparison as the origin analysis, keyed by group "name" and compared on
     * "totalNum".
     */
    private Future<Boolean> getCaseGroup(Map<String, Object> dataMap, String startDate,
                                         String endDate, String lastMonthStartDate, String lastMonthEndDate, String lastYearStartDate, String lastYearEndDate) {
        return userGatewayThreadPool.submit(() -> {
            List<Map<String, Object>> caseGroupList = (List<Map<String, Object>>) riskAssessServiceApi.getCaseGroup(startDate, endDate, null).getObject("caseGroup", List.class);
            List<Map<String, Object>> lastMonthCaseGroupList = (List<Map<String, Object>>) riskAssessServiceApi.getCaseGroup(lastMonthStartDate, lastMonthEndDate, null).getObject("caseGroup", List.class);
            List<Map<String, Object>> lastYearCaseGroupList = (List<Map<String, Object>>) riskAssessServiceApi.getCaseGroup(lastYearStartDate, lastYearEndDate, null).getObject("caseGroup", List.class);
            dataMap.put("caseGroupList", calculatePercent("name", "totalNum", caseGroupList, lastMonthCaseGroupList, lastYearCaseGroupList));
            return true;
        });
    }

    /**
     * Raw rows are per dispute type and area. Each window is first rolled up per dictionary
     * dispute type by `getCaseNumByDisputeType`, which also makes a dictionary call, and the
     * totals are then compared on "caseCount".
     */
    private Future<Boolean> countByDisputeTypeAndArea(Map<String, Object> dataMap, String startDate, String endDate,
                                                      String lastMonthStartDate, String lastMonthEndDate, String lastYearStartDate,
                                                      String lastYearEndDate) {
        return userGatewayThreadPool.submit(() -> {
            List<Map<String, Object>> dataList = riskAssessServiceApi.countByDisputeTypeAndArea(startDate, endDate);
            List<Map<String, Object>> lastMonthDataList = riskAssessServiceApi.countByDisputeTypeAndArea(lastMonthStartDate, lastMonthEndDate);
            List<Map<String, Object>> lastYearDataList = riskAssessServiceApi.countByDisputeTypeAndArea(lastYearStartDate, lastYearEndDate);

            List<Map<String, Object>> disputeTypeList = getCaseNumByDisputeType(dataList);
            List<Map<String, Object>> lastMonthDisputeTypeList = getCaseNumByDisputeType(lastMonthDataList);
            List<Map<String, Object>> lastYearDisputeTypeList = getCaseNumByDisputeType(lastYearDataList);
            dataMap.put("disputeTypeList", calculatePercent("disputeTypeCode", "caseCount", disputeTypeList, lastMonthDisputeTypeList, lastYearDisputeTypeList));
            return true;
        });
    }

    /**
     * Always produces exactly five entries, grades 5 down to 1. A grade missing from the response
     * gets a zero entry, and response rows with grades outside 1..5 are dropped.
     */
    private Future<Boolean> getUserEvaluateGradeInfo(Map<String, Object> dataMap, String startDate, String endDate) {
        return userGatewayThreadPool.submit(() -> {
            List<Map<String, Object>> gradeCounts = riskAssessServiceApi.getUserEvaluateGradeInfo(startDate, endDate, null);
            List<Map<String, Object>> newGradeCounts = new ArrayList<>();
            for (int i = 5; i > 0; i--) {
                Map<String, Object> newGradeCount = new HashMap<>();
                newGradeCount.put("grade", i);
                newGradeCount.put("totalNum", 0L);
                newGradeCount.put("ratio", BigDecimal.ZERO);
                for (Map<String, Object> gradeCount : gradeCounts) {
                    // Unboxes "grade", so each response row must hold a non-null `Integer` there.
                    // If two rows share a grade, the later one wins.
                    if ((Integer) gradeCount.get("grade") == i) {
                        newGradeCount = gradeCount;
                    }
                }
                newGradeCounts.add(newGradeCount);
            }
            dataMap.put("gradeCounts", newGradeCounts);
            return true;
        });
    }

    /**
     * The three windows use the same `disputeType` filter. `convertGroupCaseCounts` then flattens
     * the current "groupCaseCount" map into the top level, adding its Hb/Tb ratios.
     */
    private Future<Boolean> groupCaseAnalysis(Map<String, Object> dataMap, String startDate, String endDate,
                                              String lastMonthStartDate, String lastMonthEndDate, String lastYearStartDate,
                                              String lastYearEndDate, String disputeType) {
        return userGatewayThreadPool.submit(() -> {
            JSONObject groupCaseAnalysis = riskAssessServiceApi.groupCaseAnalysis(startDate, endDate, disputeType, null);
            JSONObject lastMonthGroupCase = riskAssessServiceApi.groupCaseAnalysis(lastMonthStartDate, lastMonthEndDate, disputeType, null);
            JSONObject lastYearGroupCase = riskAssessServiceApi.groupCaseAnalysis(lastYearStartDate, lastYearEndDate, disputeType, null);
            convertGroupCaseCounts(groupCaseAnalysis, lastMonthGroupCase, lastYearGroupCase);

            dataMap.put("groupCaseCount", groupCaseAnalysis);
            return true;
        });
    }

    /**
     * Adds count and average-amount ratios to both amount sections of the current result; each of
     * the three responses must contain both nested maps.
     */
    private Future<Boolean> caseAmountInvolved(Map<String, Object> dataMap, String startDate, String endDate,
                                               String lastMonthStartDate, String lastMonthEndDate,
                                               String lastYearStartDate, String lastYearEndDate) {
        return userGatewayThreadPool.submit(() -> {
            JSONObject caseAmount = riskAssessServiceApi.caseAmountInvolved(startDate, endDate, null);
            JSONObject lastMonthCaseAmount = riskAssessServiceApi.caseAmountInvolved(lastMonthStartDate, lastMonthEndDate, null);
            JSONObject lastYearCaseAmount = riskAssessServiceApi.caseAmountInvolved(lastYearStartDate, lastYearEndDate,null);
            convertCaseMount(caseAmount, lastMonthCaseAmount, lastYearCaseAmount);
            dataMap.put("caseAmount", caseAmount);
            return true;
        });
    }

    /**
     * Only the current window's nested "loginRate" map is stored, after `convertLoginRate` has
     * added its "tb" and "hb" keys.
     */
    private Future<Boolean> getUserLoginRate(Map<String, Object> dataMap, String startDate, String endDate,
                                             String lastMonthStartDate, String lastMonthEndDate,
                                             String lastYearStartDate, String lastYearEndDate) {
        return userGatewayThreadPool.submit(() -> {
            JSONObject userLoginRate = caseReportServiceApi.userLoginRate(startDate, endDate);
            JSONObject lastMonthUserLoginRate = caseReportServiceApi.userLoginRate(lastMonthStartDate, lastMonthEndDate);
            JSONObject lastYearUserLoginRate = caseReportServiceApi.userLoginRate(lastYearStartDate, lastYearEndDate);
            convertLoginRate(userLoginRate, lastMonthUserLoginRate, lastYearUserLoginRate);
            dataMap.put("loginRate", userLoginRate.get("loginRate"));
            return true;
        });
    }

    /**
     * Here "tb" compares against last year and "hb" against last month. Every period must contain
     * a "loginRate" map.
     */
    private void convertLoginRate(JSONObject userLoginRate, JSONObject lastMonthUserLoginRate, JSONObject lastYearUserLoginRate) {
        Map<String, Object> loginRate = (Map<String, Object>)userLoginRate.get("loginRate");
        Map<String, Object> lastMonthLoginRate = (Map<String, Object>)lastMonthUserLoginRate.get("loginRate");
        Map<String, Object> lastYearLoginRate = (Map<String, Object>)lastYearUserLoginRate.get("loginRate");
        // "loginUser" must be a `Long` or absent. An absent value counts as 0, so an empty
        // baseline yields the no-baseline marker rather than an exception.
        loginRate.put("tb", calculatePercent(coverData(loginRate.get("loginUser")), coverData(lastYearLoginRate.get("loginUser"))));
        loginRate.put("hb", calculatePercent(coverData(loginRate.get("loginUser")), coverData(lastMonthLoginRate.get("loginUser"))));
    }

    /**
     * Both amount sections get ratios for "totalNum" (a `Long` passed through `coverData`) and
     * "avgMoney" (a numeric string).
     */
    private void convertCaseMount(JSONObject caseAmount, JSONObject lastMonthCaseAmount, JSONObject lastYearCaseAmount) {
        Map<String, Object> disputeAmount = (Map<String, Object>)caseAmount.get("disputeAmountCounts");
        Map<String, Object> cprmAmount = (Map<String, Object>)caseAmount.get("cprmAmountCounts");
        Map<String, Object> lastMonthDisputeAmount = (Map<String, Object>)lastMonthCaseAmount.get("disputeAmountCounts");
        Map<String, Object> lastMonthCprmAmount = (Map<String, Object>)lastMonthCaseAmount.get("cprmAmountCounts");
        Map<String, Object> lastYearDisputeAmount = (Map<String, Object>)lastYearCaseAmount.get("disputeAmountCounts");
        Map<String, Object> lastYearCprmAmount = (Map<String, Object>)lastYearCaseAmount.get("cprmAmountCounts");
        // The trimmed average strings are written back, so the report shows them without padding.
        // A null "avgMoney" in any window makes `parseDouble` throw and fails the whole section.
        disputeAmount.put("avgMoney", StringUtils.trim((String)disputeAmount.get("avgMoney")));
        cprmAmount.put("avgMoney", StringUtils.trim((String)cprmAmount.get("avgMoney")));
        disputeAmount.put("totalNumTb", calculatePercent(coverData(disputeAmount.get("totalNum")), coverData(lastYearDisputeAmount.get("totalNum"))));
        disputeAmount.put("totalNumHb", calculatePercent(coverData(disputeAmount.get("totalNum")), coverData(lastMonthDisputeAmount.get("totalNum"))));
        disputeAmount.put("avgMoneyTb", calculatePercent(Double.parseDouble((String) disputeAmount.get("avgMoney")), Double.parseDouble((String) lastYearDisputeAmount.get("avgMoney"))));
        disputeAmount.put("avgMoneyHb", calculatePercent(Double.parseDouble((String) disputeAmount.get("avgMoney")), Double.parseDouble((String) lastMonthDisputeAmount.get("avgMoney"))));
        cprmAmount.put("totalNumTb", calculatePercent(coverData(cprmAmount.get("totalNum")), coverData(lastYearCprmAmount.get("totalNum"))));
        cprmAmount.put("totalNumHb", calculatePercent(coverData(cprmAmount.get("totalNum")), coverData(lastMonthCprmAmount.get("totalNum"))));
        cprmAmount.put("avgMoneyTb", calculatePercent(Double.parseDouble((String) cprmAmount.get("avgMoney")), Double.parseDouble((String) lastYearCprmAmount.get("avgMoney"))));
        cprmAmount.put("avgMoneyHb", calculatePercent(Double.parseDouble((String) cprmAmount.get("avgMoney")), Double.parseDouble((String) lastMonthCprmAmount.get("avgMoney"))));
    }

    /**
     * The rows in the copied list are the caller's own maps, so "hb" and "tb" are written into the
     * input rows too. Every row's `typeKey` value must be non-null, and `numKey` values must be
     * `Long`.
     */
    public List<Map<String, Object>> calculatePercent(String typeKey, String numKey, List<Map<String, Object>> dataList,
                                                      List<Map<String, Object>> lastMonthDataList, List<Map<String, Object>> lastYearDataList) {
        List<Map<String, Object>> newDataList = new ArrayList<>(dataList);
        for (Map<String, Object> data : newDataList) {
            // "100%" is the default for a category that has no counterpart last month. A match
            // replaces it with the computed change; for example 12 now against 10 gives
            // (12-10)/10, shown as "20.00%".
            data.put("hb", "100%");
            for (Map<String, Object> lastMonthData : lastMonthDataList) {
                if (data.get(typeKey).equals(lastMonthData.get(typeKey))) {
                    data.put("hb", calculatePercent(coverData(data.get(numKey)), coverData(lastMonthData.get(numKey))));
                }
            }
        }
        // Categories that existed last month but not now are appended with a zero count and "0%"
        // ratios, so a category that disappeared still shows up. Blank keys are skipped, and the
        // keys are cast to `String`.
        for (Map<String, Object> lastMonthData : lastMonthDataList) {
            if (StringUtils.isBlank((String)lastMonthData.get(typeKey))) {
                continue;
            }
            boolean flag = true;
            for (Map<String, Object> data : newDataList) {
                if (data.get(typeKey).equals(lastMonthData.get(typeKey))) {
                    flag = false;
                }
            }
            if (flag) {
                Map emptyData = new HashMap<>();
                emptyData.put(typeKey, lastMonthData.get(typeKey));
                emptyData.put(numKey, 0L);
                emptyData.put("hb", "0%");
                emptyData.put("tb", "0%");
                newDataList.add(emptyData);
            }
        }
        // This pass also covers the rows just appended. Such a row keeps "tb" at "100%" when last
        // year lacks the category; when last year has n > 0 cases, the row becomes (0-n)/n, shown
        // as "-100.00%".
        for (Map<String, Object> data : newDataList) {
            data.put("tb", "100%");
            for (Map<String, Object> lastYearData : lastYearDataList) {
                if (data.get(typeKey).equals(lastYearData.get(typeKey))) {
                    data.put("tb", calculatePercent(coverData(data.get(numKey)), coverData(lastYearData.get(numKey))));
                }
            }
        }
        // Categories present only last year are appended last, with a zero count and "0%" for both
        // ratios.
        for (Map<String, Object> lastYearData : lastYearDataList) {
            if (StringUtils.isBlank((String)lastYearData.get(typeKey))) {
                continue;
            }
            boolean flag = true;
            for (Map<String, Object> data : newDataList) {
                if (data.get(typeKey).equals(lastYearData.get(typeKey))) {
                    flag = false;
                }
            }
            if (flag) {
                Map emptyData = new HashMap<>();
                emptyData.put(typeKey, lastYearData.get(typeKey));
                emptyData.put(numKey, 0L);
                emptyData.put("hb", "0%");
                emptyData.put("tb", "0%");
                newDataList.add(emptyData);
            }
        }
        return newDataList;
    }

    /**
     * Map form of the comparison: every key K of the current map gains "KHb" and "KTb" entries
     * next to its value. Null maps are treated as empty, and every value must be a `Long` or null.
     */
    public Map<String, Object> calculatePercent(Map<String, Object> dataMap,
                                                      Map<String, Object> lastMonthDataMap, Map<String, Object> lastYearDataMap) {
        dataMap = dataMap == null ? new HashMap<>() : dataMap;
        lastMonthDataMap = lastMonthDataMap == null ? new HashMap<>() : lastMonthDataMap;
        lastYearDataMap = lastYearDataMap == null ? new HashMap<>() : lastYearDataMap;
        // `ConcurrentHashMap` rejects null values, so a null value in the current map makes this
        // copy throw. The loops below iterate the original map, not the copy being written to.
        Map<String, Object> newDataMap = new ConcurrentHashMap<>(dataMap);
        for (Map.Entry<String, Object> data : dataMap.entrySet()) {
            newDataMap.put(data.getKey() + "Hb", "100%");
            for (Map.Entry<String, Object> lastMonthData : lastMonthDataMap.entrySet()) {
                if (data.getKey().equals(lastMonthData.getKey())) {
                    newDataMap.put(data.getKey() + "Hb", calculatePercent(coverData(data.getValue()), coverData(lastMonthData.getValue())));
                }
            }
        }
        // Keys present only last month are added with value 0 and "0%" ratios. The Tb loop that
        // follows walks only the current map, so these keys keep "KTb" at "0%" even when last year
        // has them.
        for (Map.Entry<String, Object> lastMonthData : lastMonthDataMap.entrySet()) {
            if (!newDataMap.containsKey(lastMonthData.getKey())) {
                newDataMap.put(lastMonthData.getKey(), 0L);
                newDataMap.put(lastMonthData.getKey() + "Hb", "0%");
                newDataMap.put(lastMonthData.getKey() + "Tb", "0%");
            }
        }
        for (Map.Entry<String, Object> data : dataMap.entrySet()) {
            newDataMap.put(data.getKey() + "Tb", "100%");
            for (Map.Entry<String, Object> lastYearData : lastYearDataMap.entrySet()) {
                if (data.getKey().equals(lastYearData.getKey())) {
                    newDataMap.put(data.getKey() + "Tb", calculatePercent(coverData(data.getValue()), coverData(lastYearData.getValue())));
                }
            }
        }
        for (Map.Entry<String, Object> lastYearData : lastYearDataMap.entrySet()) {
            if (!newDataMap.containsKey(lastYearData.getKey())) {
                newDataMap.put(lastYearData.getKey(), 0L);
                newDataMap.put(lastYearData.getKey() + "Hb", "0%");
                newDataMap.put(lastYearData.getKey() + "Tb", "0%");
            }
        }
        return newDataMap;
    }

    /**
     * Sorting ascending by the count as a long and then reversing gives a descending order; rows
     * with equal counts come out in the reverse of their input order. A null metric makes the
     * comparator throw.
     */
    private List<Map<String, Object>> getAreaCaseNumOrder(List<Map<String, Object>> caseNumList, String key) {
        List<Map<String, Object>> dataList = caseNumList.stream().map(e -> {
            Map<String, Object> data = new HashMap<>();
            data.put("areaname", e.get("areaName"));
            data.put("casenum", e.get(key));
            return data;
        }).collect(Collectors.toList());
        dataList.sort(Comparator.comparing(entry -> ((Number) entry.get("casenum")).longValue()));
        Collections.reverse(dataList);
        return dataList;
    }

    /**
     * Produces one entry per dictionary dispute type, including types with no rows (count 0). Rows
     * whose code is not in the dictionary are ignored, and "caseCount" must be a non-null `Long`.
     */
    private List<Map<String, Object>> getCaseNumByDisputeType(List<Map<String, Object>> dataList) {
        List<Map<String, Object>> disputeTypeList = new ArrayList<>();
        DubboResult<DictionaryResDTO> dictResult = dictionaryServiceApi.getDictionaryByParentCode(Arrays.asList("DISPUTE_TYPE"));
        List<DictionaryInfoDTO> dictList = dictResult.getData().getData();
        for (DictionaryInfoDTO dict : dictList) {
            Map<String, Object> disputeTypeData = new HashMap<>();
            disputeTypeData.put("disputeTypeCode", dict.getCode());
            disputeTypeData.put("disputeType", dict.getName());
            Long caseCount = dataList.stream().filter(e -> dict.getCode().equals(e.get("disputeTypeCode"))).mapToLong(e -> (Long) e.get("caseCount")).sum();
            disputeTypeData.put("caseCount", caseCount);
            // Each type keeps its own area rows, largest "caseCount" first.
            List<Map<String, Object>> areaList = dataList.stream().filter(e -> dict.getCode().equals(e.get("disputeTypeCode")))
                    .sorted((a, b) -> ((Long) b.get("caseCount")).compareTo((Long) a.get("caseCount"))).collect(Collectors.toList());
            disputeTypeData.put("areaList", areaList);
            disputeTypeList.add(disputeTypeData);
        }
        // `List.sort` is stable, so dispute types with equal totals stay in dictionary order.
        disputeTypeList.sort((a, b) -> ((Long) b.get("caseCount")).compareTo((Long) a.get("caseCount")));
        return disputeTypeList;
    }

    /**
     * Replaces each education code in place with its display label; null and unrecognised codes
     * both get the unknown-education label.
     */
    private void convertEducation(List<Map<String, Object>> educations) {
        for (Map<String, Object> edu : educations) {
            if (edu.get("education") == null) {
                edu.put("education", "未知学历");
                continue;
            }
            switch ((String)edu.get("education")) {
                case "PRIMARY_SCHOOL":
                    edu.put("education", "小学");
                    break;
                case "JUNIOR_HIGH_SCHOOL":
                    edu.put("education", "初中");
                    break;
                case "HIGH_SCHOOL":
                    edu.put("education", "高中");
                    break;
                case "JUNIOR_COLLEGE":
                    edu.put("education", "大专");
                    break;
                case "SECOND_UNIVERSITY":
                    edu.put("education", "二本");
                    break;
                case "FIRST_UNIVERSITY":
                    edu.put("education", "一本");
                    break;
                case "GRADUATE_STUDENT":
                    edu.put("education", "研究生");
                    break;
                default:
                    edu.put("education", "未知学历");
                    break;
            }
        }
    }

    /**
     * Reassigning `groupCaseCount` changes only the local variable. The nested map's values and
     * their Hb/Tb ratios reach the report through `putAll`, and the nested copy is then removed.
     */
    private void convertGroupCaseCounts(JSONObject groupCaseAnalysis, JSONObject lastMonthGroupCase, JSONObject lastYearGroupCase) {
        Map<String, Object> groupCaseCount = (Map<String, Object>)groupCaseAnalysis.get("groupCaseCount");
        Map<String, Object> lastMonthGroupCaseCount = (Map<String, Object>)lastMonthGroupCase.get("groupCaseCount");
        Map<String, Object> lastYearGroupCaseCount = (Map<String, Object>)lastYearGroupCase.get("groupCaseCount");
        groupCaseCount = calculatePercent(groupCaseCount, lastMonthGroupCaseCount, lastYearGroupCaseCount);
        groupCaseAnalysis.putAll(groupCaseCount);
        groupCaseAnalysis.remove("groupCaseCount");
    }

    /**
     * `minusMonths` clamps to the last valid day, so the 31st of a month becomes the 30th or the
     * end of February in a shorter month.
     */
    private String getLastMonth(String curDate, String format) {
        LocalDate date = LocalDate.parse(curDate, DateTimeFormatter.ofPattern(format));
        LocalDate newDate = date.minusMonths(1);
        return DateTimeFormatter.ofPattern(format).format(newDate);
    }

    /**
     * A 29 February input becomes 28 February of the previous year.
     */
    private String getLastYear(String curDate, String format) {
        LocalDate date = LocalDate.parse(curDate, DateTimeFormatter.ofPattern(format));
        LocalDate newDate = date.minusYears(1);
        return DateTimeFormatter.ofPattern(format).format(newDate);
    }

    /**
     * Null becomes 0. Any other value must be a `Long`, otherwise a `ClassCastException` is
     * thrown. `intValue` keeps only the low 32 bits, so a count above `Integer.MAX_VALUE` wraps
     * around.
     */
    public int coverData(Object data) {
        if (null == data) {
            return 0;
        }
        Long longData = (Long) data;
        return longData.intValue();
    }

    /**
     * A null or zero baseline returns the no-baseline marker, which `getFloatTip` later reads as
     * 0. The difference is taken in int and divided as float. The "0.00%" pattern multiplies by
     * 100, so 15 against 20 gives -0.25, formatted as "-25.00%". A null `curNum` throws on
     * unboxing.
     */
    public String calculatePercent(Integer curNum, Integer lastNum) {
        if (ObjectUtils.isEmpty(lastNum) || lastNum == 0) {
            return "无";
        } else  {
            // 创建一个数值格式化对象
            DecimalFormat df = new DecimalFormat("0.00%");
            // 百分比结果，可以自由精确的数据
            String ratio = df.format((float) (curNum - lastNum) / lastNum);

            return ratio;
        }
    }

    /**
     * Same rule as the `Integer` overload. The difference is narrowed to float before dividing, so
     * very large amounts lose precision, and a baseline of -0.0 also counts as zero.
     */
    public String calculatePercent(Double curNum, Double lastNum) {
        if (ObjectUtils.isEmpty(lastNum) || lastNum == 0) {
            return "无";
        } else  {
            // 创建一个数值格式化对象
            DecimalFormat df = new DecimalFormat("0.00%");
            // 百分比结果，可以自由精确的数据
            String ratio = df.format((float) (curNum - lastNum) / lastNum);

            return ratio;
        }
    }
}
