package com.dravivan.odr.referee.api.report;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.referee.dto.responsedto.CloseCaseTopTenResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAnalyseResDTO;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.dravivan.framework.domain.DubboResult;

/**
 * Dates are plain Strings whose format this interface does not fix. Most results are untyped
 * JSONObject, raw PageInfo or Map lists, so callers depend on keys the implementation chooses. The
 * Javadoc numbers label reports but are not unique: 12 marks both countSubsidyCase and
 * getSubsidyCaseReport. The filter is named orgCode, institution or areaCode depending on the
 * method. Paging is Integer, so null is possible, except in peopleMediationCasesReport, which
 * takes String pageNum and pageSize.
 */
public interface RiskAssessServiceApi {

    /**
     * 3、初分进度预警
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject priRiskAnalysis(String startDate, String endDate,String orgCode,String caseType);

    /**
     *  4、综合预警
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject synthesisAnalysis(String startDate,String endDate,String orgCode);

    /**
     * 5、类型趋势预警
     * @param startDate
     * @param endDate
     * @param disputeType
     * @param unit
     * @return
     */
    JSONObject disputeTypeTrendAnalysis(String startDate, String endDate, String orgCode,String disputeType,String unit);

    /**
     * 16周期案件分析图
     *
     * @param totalStartTime
     * @param totalEndTime
     * @param unit
     * @return
     */
    JSONObject groupCaseAnalysis(String totalStartTime,String totalEndTime,String orgCode,String unit);

    /**
     * Follows the same start/end date and orgCode pattern as the surrounding reports. The keys in
     * the returned JSONObject are set by the implementation.
     */
    JSONObject getMediationInstitutionTime(String startDate, String endDate,String orgCode);

    /**
     * 人力资源统计
     * @param startTime
     * @param endTime
     * @return
     */
    JSONObject getResources(String startTime, String endTime);

    /**
     * The raw PageInfo does not declare its element type. pageNum and pageSize are Integer, so
     * they may arrive as null.
     */
    PageInfo dealCaseTimeWithInstitution(String totalStartTime,String totalEndTime,Integer pageNum,Integer pageSize,String orgCode);

    /**
     * 6、各调解中心案件分析
     * @param startDate
     * @param endDate
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo analyseCaseNumByMonth(String startDate, String endDate, Integer pageNum, Integer pageSize,String orgCode);

    /**
     * 8、调委会分调成功率
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject countCaseNumByDisputeType(String startDate,String endDate,String orgCode);

    /**
     * 7、调委会处理时效率
     * @param startDate
     * @param endDate
     * @param pageNum
     * @param pageSize
     * @param orgCode
     * @return
     */
    PageInfo dealCaseNumWithInstitution(String startDate, String endDate,Integer pageNum,Integer pageSize, String orgCode);

    /**
     * 9、受消委会调解纠纷案件类型受理案件
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject analyseCaseNumByArea(String startDate,String endDate,String orgCode );


    /**
     * 10、调解员调解案件数、调解案件类型分析
     * @param startDate
     * @return
     */
    JSONObject peopleMediationCasesReport(String startDate, String endDate,String orgCode,String pageNum,String pageSize );

    /**
     * 11、一站式统计表
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject oneStepStatistics(String startDate, String endDate);

    /**
     *  2、申请人类型
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject caseApplicantTypeAndImage(String startDate, String endDate,String orgCode);

    /**
     * 1、延期案件统计
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject countDeferredCase(String startDate, String endDate);

    /**
     * 12、司法所大调解标准化建设补助申报表 市局
     * @param startDate
     * @param endDate
     * @return
     */
    ArrayList<LawCaseAnalyseResDTO> countSubsidyCase(String startDate, String endDate,String orgCode);

    /**
     * 13、司法所大调解标准化建设补助申报表 街道
     * @param startDate
     * @param endDate
     * @return
     */
    ArrayList<LawCaseAnalyseResDTO> countMediationAnalyseCase(String startDate, String endDate,String orgCode);

    /**
     * 14-17、司法所大调解标准化建设补助申报表-后续补充季度 市局 新补充表
     * @param startDate
     * @param endDate
     * @return
     */
    ArrayList<LawCaseAnalyseResDTO> countFollowMediationAnalyseCase(String startDate, String endDate);

    /**
     * 19、街道汇总人寿调解案件处理情况统计表
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject countPeopleMediaCase(String startDate, String endDate);

    /**
     * 20、公安局汇总人民调解案件处理情况统计表
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject countPoliceMediaCase(String startDate, String endDate);

    /**
     * 21、保函统计表
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject countFundGuaranteeStatement(String startDate, String endDate);

    /**
     * 12、司法所大调解标准化建设补助申报表(首页自动生成)
     * @param startDate
     * @param endDate
     * @return
     */
    PageInfo getSubsidyCaseReport(String startDate, String endDate,Integer pageNum,Integer pageSize);

    /**
     * 22、预警指标分析
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject getPeopleMediaWorkReport(String startDate, String endDate);

    /**
     * 23、涉aa案件数统计
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject getAreaCaseCount(String startDate, String endDate,String areaCode);

    /**
     * 24、当事人信息统计
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject countByPersonalInfo(String startDate, String endDate, String orgCode, String caseType);

    /**
     * 25、案件时间信息统计
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject countCaseTimeInfo(String startDate, String endDate, String institution);

    /**
     * 26、获取处于copy状态下的所有的案件id
     * @param startDate
     * @param endDate
     * @return
     */
    List<Integer> getCaseIdsByDate(String startDate, String endDate, String institution);

    /**
     * 27、获取标的额信息
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject caseAmountInvolved(String startDate, String endDate, String institution);

    /**
     * 28、按照机构信息统计案件数量
     * @param startDate
     * @param endDate
     * @return
     */
    List<Map<String, Object>> getCaseByInstitution(String startDate, String endDate);

    /**
     * 29、根据区域信息统计案件数量
     * @param startDate
     * @param endDate
     * @return
     */
    List<Map<String,Object>> countCaseByArea(String startDate, String endDate,String institution);

    /**
     * 30、用户投诉受理情况
     * @param topN
     * @param startDate
     * @param endDate
     * @return
     */
    ArrayList<CloseCaseTopTenResDTO> getCloseCaseTopTenResDTO(Integer topN, String startDate, String endDate);

    /**
     * 31、用户总评分
     * @param startDate
     * @param endDate
     * @return
     */
    List<Map<String, Object>> getUserEvaluateGradeInfo(String startDate, String endDate,String institution);

    /**
     * 32、调委会申报
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject analyseCaseNumByMonthAndOrg(String startDate, String endDate, Integer pageSize, String institution);

    /**
     * 33、调解情况
     * @param startDate
     * @param endDate
     * @return
     */
    JSONObject getMediationInfo(String startDate, String endDate, String institution);

    /**
     * 34、被投诉情况
     * @param startDate
     * @param endDate
     * @param institution
     * @return
     */
    JSONObject getCaseGroup(String startDate, String endDate, String institution);

    /**
     * 生成风险评估报告
     */
    DubboResult<byte[]> createRiskAssessReport(Map<String, Object> dataMap, Map<String, byte[]> pictureMap);

    /**
     * 按区域统计案件数量
     */
    List<Map<String, Object>> getCaseNumByArea(String startDate, String endDate);

    /**
     * 案件来源分析
     */
    JSONObject getCaseOriginAnalysis(String startDate, String endDate, String orgCode);

    /**
     * 按纠纷类型和区域统计案件数量
     */
    List<Map<String, Object>> countByDisputeTypeAndArea(String startDate, String endDate);
}
