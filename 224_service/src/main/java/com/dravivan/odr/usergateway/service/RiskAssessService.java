/*
 * Declares risk-assessment and reporting queries over mediation cases. Most take start and end
 * time strings plus optional area code or organization id filters, and most return fastjson
 * JSONObject, so the shape of each result is set by the implementation, not by a typed DTO. Paged
 * queries use PageHelper's PageInfo, unlike OrganizationService, UserEvaluateService and
 * UserService, which use the framework PageInfo, so importers must pick the matching class. A few
 * methods return a Map from String keys to lists of LawCaseAnalyseResDTO. No state or call order
 * is declared.
 */
package com.dravivan.odr.usergateway.service;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.referee.dto.responsedto.CloseCaseTopTenResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAnalyseResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface RiskAssessService {

    /**
     * 人调1-3月矛盾纠纷风险评估分析小结
     * @Title priRiskAnalysis
     */
    JSONObject priRiskAnalysis(String startTime, String endTime, String areaCode, String orgId);

    /**
     * 全市综合分析
     */
    JSONObject synthesisAnalysis(String startTime, String endTime, String areaCode);

    /**
     * 纠纷类型与上月同时（也可以是其他时间，比如去年这段）进行对比分析，纠纷类型占比发生变化（增、减）的类型以及占比大的类型进行分析。
     */
    JSONObject disputeTypeTrendAnalysis(String startTime, String endTime, String areaCode, String orgId, String disputeType);

    /**
     * 分析不同年龄和文化程度的群体在人民调解的办结纠纷量。选择纠纷量大的类型与该特征人群进行交叉对比分析。
     */
    JSONObject groupCaseAnalysis(String startTime, String endTime, String areaCode, String orgId);

    /**
     * 调解组织评价情况
     */
    JSONObject getMediationInstitutionTime(String startTime, String endTime, String areaCode);

    /**
     * 资源配置
     */
    JSONObject getResources(String startTime, String endTime, String areaCode);


    /**
     * The raw PageInfo carries no element type, so callers must cast the list entries themselves;
     * pageNum and pageSize are boxed Integers.
     */
    PageInfo dealCaseTimeWithInstitution(String startTime, String endTime, Integer pageNum, Integer pageSize, String areaCode);


    /**
     * Follows the same paging convention as dealCaseTimeWithInstitution: time range, then page
     * number and size, then area code.
     */
    PageInfo analyseCaseNumByMonth(String startTime, String endTime, Integer pageNum, Integer pageSize, String areaCode);

    JSONObject countCaseNumByDisputeType(String startTime, String endTime, String areaCode);

    PageInfo dealCaseNumWithInstitution(String startTime, String endTime, Integer pageNum, Integer pageSize, String areaCode);

    JSONObject analyseCaseNumByArea(String startTime, String endTime, String areaCode);

    /**
     * Adds a statisticalType String to the usual time, area and organization filters.
     */
    JSONObject peopleMediationCasesReport(String startTime, String endTime, String areaCode, String orgId, String statisticalType);

    /**
     * Takes only the time range, with no area or organization filter; countDeferredCase and the
     * count methods below follow the same pattern.
     */
    JSONObject oneStepStatistics(String startTime, String endTime);

    JSONObject caseApplicantTypeAndImage(String startTime, String endTime, String areaCode);

    JSONObject countDeferredCase(String startTime, String endTime);

    /**
     * Results are grouped into a Map keyed by String, each key holding a list of
     * LawCaseAnalyseResDTO.
     */
    Map<String,List<LawCaseAnalyseResDTO>> countSubsidyCase(String startTime, String endTime, String areaCode);

    JSONObject countPeopleMediaCase(String startTime, String endTime);

    JSONObject countPoliceMediaCase(String startTime, String endTime);

    JSONObject countFundGuaranteeStatement(String startTime, String endTime);

    PageInfo getSubsidyCaseReport(String startTime, String endTime, Integer pageNum, Integer pageSize);

    JSONObject getPeopleMediaWorkReport(String startTime, String endTime);

    Map<String, List<LawCaseAnalyseResDTO>> countMediationAnalyseCase(String startTime, String endTime, String areaCode);


     Map<String, List<LawCaseAnalyseResDTO>> countFollowMediationAnalyseCase(String startTime, String endTime);

    JSONObject getAreaCaseCount(String startTime, String endTime, String areaCode);

    /**
     * Takes two extra Strings, personalInfo and personalInfoValue, after the time range.
     */
    JSONObject countByPersonalInfo(String startTime,String endTime, String personalInfo,String personalInfoValue);

    /**
     * The year String is passed separately from the start and end times.
     */
    JSONObject countCaseTimeInfo(String startTime, String endTime,String year);

    JSONObject caseAmountInvolved(String startTime, String endTime, String areaCode);

    JSONObject userLoginRate(String startTime, String endTime);

    JSONObject getOrganization();

    /**
     * topN comes first, ahead of the time range, unlike the other methods, which put the range
     * first.
     */
    ArrayList<CloseCaseTopTenResDTO> getCloseCaseTopTenResDTO(Integer topN, String startTime, String endTime);

    // 获取当前管辖区域地址
    List<AreasResponseDTO> getCurrentUserAreaData();

    /**
     * Takes a pageNum but no pageSize, and returns a JSONObject instead of a PageInfo.
     */
    JSONObject analyseCaseNumByMonthAndOrg(String startTime, String endTime, Integer pageNum, String orgId);

    /**
     * This method and the two below take no time range; getMediationInfo and getCaseGroup filter
     * by dispute type, organization id and area code.
     */
    JSONObject getMediationInfo(String disputeType, String orgId, String areaCode);

    JSONObject getCaseGroup(String disputeType, String orgId, String areaCode);

    JSONObject getUserAgeAndEducationInfo(String areaCode);
}
