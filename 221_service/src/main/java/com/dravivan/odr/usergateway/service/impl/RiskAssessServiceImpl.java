/*
 * Answers the gateway's risk-assessment and statistics queries by passing date ranges, area codes
 * and filters to remote report services and returning their JSON or paged results. Most methods
 * hand their arguments unchanged to the risk assessment API. A few merge several services' answers
 * into one JSON object: per-area case totals are joined to organization and mediator counts by
 * area name, platform totals are added to the one-step statistics, and grade counts are added to
 * case time info. Three count methods group the returned rows by area name. getCurrentUserAreaData
 * reads the caller's roles from the JWT context to decide which areas to look up.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.referee.api.report.RiskAssessServiceApi;
import com.dravivan.odr.referee.dto.responsedto.CloseCaseTopTenResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAnalyseResDTO;
import com.dravivan.odr.referee.enums.AreaEnum;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.CaseReportServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceExtendApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgPersonNumRespDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.usergateway.service.AreaService;
import com.dravivan.odr.usergateway.service.RiskAssessService;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
public class RiskAssessServiceImpl implements RiskAssessService {
    private static final Logger log = LoggerFactory.getLogger(RiskAssessServiceImpl.class);
    /**
     * Main backend: every method here calls it except userLoginRate, getUserAgeAndEducationInfo
     * and getOrganization.
     */
    @Resource
    private RiskAssessServiceApi riskAssessServiceApi;
    /**
     * Supplies organization, mediator and user counts that getResources, oneStepStatistics and
     * getAreaCaseCount merge into their results.
     */
    @Resource
    private CaseReportServiceApi caseReportServiceApi;
    /**
     * Used only by oneStepStatistics, for the JUDICIAL and SUIT case totals.
     */
    @Resource
    private SuitInfoApi suitInfoApi;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private AreaService areaService;
    /**
     * Used only in the ORG_MANAGE branch of getCurrentUserAreaData, to find the organization the
     * current user manages.
     */
    @Resource
    private UserServiceExtendApi userServiceExtend;
    /**
     * Used only in getCurrentUserAreaData, to read the organization's role type and area code.
     */
    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    /**
     * Pass-through: filters, including null or empty ones, reach the remote call as given, and no
     * checks are made on the answer.
     */
    @Override
    public JSONObject priRiskAnalysis(String startDate, String endDate, String disputeType, String areaCode) {
        return riskAssessServiceApi.priRiskAnalysis(startDate, endDate, disputeType, areaCode);
    }

    @Override
    public JSONObject synthesisAnalysis(String startDate, String endDate, String areaCode) {
        return riskAssessServiceApi.synthesisAnalysis(startDate, endDate, areaCode);
    }

    @Override
    public JSONObject disputeTypeTrendAnalysis(String startDate, String endDate, String disputeType, String countTag,
                                               String areaCode) {
        return riskAssessServiceApi.disputeTypeTrendAnalysis(startDate, endDate, disputeType, countTag, areaCode);
    }

    @Override
    public JSONObject groupCaseAnalysis(String startDate, String endDate, String disputeType, String areaCode) {
        return riskAssessServiceApi.groupCaseAnalysis(startDate, endDate, disputeType, areaCode);
    }

    @Override
    public JSONObject getMediationInstitutionTime(String startDate, String endDate, String areaCode) {
        return riskAssessServiceApi.getMediationInstitutionTime(startDate, endDate, areaCode);
    }

    /**
     * Joins two per-area sources whose keys differ. Organization and mediator rows are keyed by
     * "areaName", while case totals come keyed by "areaCode". The codes are turned into names so
     * the totals can be attached to the rows. areaCode narrows only the case totals; the
     * organization rows are fetched for all areas.
     */
    @Override
    public JSONObject getResources(String startDate, String endDate, String areaCode) {
        List<Map<String, Object>> counts = caseReportServiceApi.getOrgAndMediatorByArea();
        List<Map<String, Object>> areaCaseNum = riskAssessServiceApi.countCaseByArea(startDate, endDate, areaCode);
        Map<String, Object> tempMap = new HashMap<>();
        if (!ObjectUtils.isEmpty(areaCaseNum)) {
            for (Map<String, Object> map : areaCaseNum) {
                if (!ObjectUtils.isEmpty(map)) {
                    // Code-to-name lookup so keys match the rows' "areaName". If two codes resolve
                    // to the same name, the later row's totalNum overwrites the earlier one.
                    tempMap.put(AreaEnum.getNameByCode((String) map.get("areaCode"), 9), map.get("totalNum"));
                }
            }
        }
        log.info("getResources-tempMap 查询之后转换的数据为：{}", JSON.toJSONString(tempMap));
        log.info("getResources-counts 查询之后的数据为:{}", JSON.toJSONString(counts));
        // counts is not null-checked before the loop. Its row maps are changed in place, so the
        // lists returned by the remote call become the response.
        for (Map<String, Object> count : counts) {
            // Default set first, so every row carries totalCaseNum even when its area had no cases
            // in range. Example: if code X resolves to "A" with totalNum 5, the row {areaName:"A"}
            // gets 5 and the row {areaName:"B"} keeps 0.
            count.put("totalCaseNum", 0);
            if (null != tempMap.get(count.get("areaName"))) {
                count.put("totalCaseNum", tempMap.get(count.get("areaName")));
            }
        }

        // Only the enriched rows go back; tempMap serves just for matching and logging.
        JSONObject res = new JSONObject();
        res.put("counts", counts);
        return res;
    }

    /**
     * pageSize and pageNum are forwarded unchanged; paging is done by the remote service.
     */
    @Override
    public PageInfo dealCaseTimeWithInstitution(String startDate, String endDate, Integer pageSize, Integer pageNum,
                                                String areaCode) {
        return riskAssessServiceApi.dealCaseTimeWithInstitution(startDate, endDate, pageSize, pageNum, areaCode);
    }

    @Override
    public PageInfo analyseCaseNumByMonth(String startDate, String endDate, Integer pageSize, Integer pageNum,
                                          String areaCode) {
        return riskAssessServiceApi.analyseCaseNumByMonth(startDate, endDate, pageSize, pageNum, areaCode);
    }

    @Override
    public JSONObject countCaseNumByDisputeType(String startDate, String endDate, String areaCode) {
        return riskAssessServiceApi.countCaseNumByDisputeType(startDate, endDate, areaCode);
    }

    @Override
    public PageInfo dealCaseNumWithInstitution(String startDate, String endDate, Integer pageSize, Integer pageNum,
                                               String areaCode) {
        return riskAssessServiceApi.dealCaseNumWithInstitution(startDate, endDate, pageSize, pageNum, areaCode);
    }

    @Override
    public JSONObject analyseCaseNumByArea(String startDate, String endDate, String areaCode) {
        return riskAssessServiceApi.analyseCaseNumByArea(startDate, endDate, areaCode);
    }

    @Override
    public JSONObject peopleMediationCasesReport(String startDate, String endDate, String disputeType,
                                                 String surveyResults, String organization) {
        return riskAssessServiceApi.peopleMediationCasesReport(startDate, endDate, disputeType, surveyResults,
                organization);
    }

    /**
     * Starts from the remote JSON and adds six keys to it. A key already present in the remote
     * result would be overwritten, and the result is used without a null check.
     */
    @Override
    public JSONObject oneStepStatistics(String startDate, String endDate) {
        JSONObject result = riskAssessServiceApi.oneStepStatistics(startDate, endDate);
        List<Map<String, Object>> orgAndMediatorByArea = caseReportServiceApi.getOrgAndMediatorByArea();
        Integer totalMediator = caseReportServiceApi.getTotalMediator();
        Integer totalOrg = caseReportServiceApi.getTotalOrg();
        Integer totalUsers = caseReportServiceApi.getTotalUsers();
        // Each case type is counted by a separate call with a fixed type string.
        Integer judicialCaseCount = suitInfoApi.getTotalCaseByType("JUDICIAL");
        Integer suitCaseCount = suitInfoApi.getTotalCaseByType("SUIT");
        result.put("orgAndMediatorByArea", orgAndMediatorByArea);
        result.put("totalMediator", totalMediator);
        result.put("totalOrg", totalOrg);
        result.put("totalUsers", totalUsers);
        result.put("judicialCaseCount", judicialCaseCount);
        result.put("suitCaseCount", suitCaseCount);
        return result;
    }

    @Override
    public JSONObject caseApplicantTypeAndImage(String startDate, String endDate, String disputeType) {
        return riskAssessServiceApi.caseApplicantTypeAndImage(startDate, endDate, disputeType);
    }

    @Override
    public JSONObject countDeferredCase(String startDate, String endDate) {
        return riskAssessServiceApi.countDeferredCase(startDate, endDate);
    }

    /**
     * Rows come back flat and are grouped here by area name, with each area's list keeping the
     * rows in their returned order. The resulting map makes no promise about area order.
     */
    @Override
    public Map<String, List<LawCaseAnalyseResDTO>> countSubsidyCase(String startDate, String endDate, String dateTag) {
        ArrayList<LawCaseAnalyseResDTO> lists = riskAssessServiceApi.countSubsidyCase(startDate, endDate, dateTag);
        // Only a null list is rejected; an empty list yields an empty map. A row with a null area
        // name makes groupingBy throw NullPointerException.
        AssertUtils.assertTrue(lists != null, ErrorCode.RESULT_EMPTY, "结果为空");
        return lists.stream().collect(Collectors.groupingBy(LawCaseAnalyseResDTO::getAreaName));
    }

    /**
     * Same null check and area grouping as countSubsidyCase; mediationType goes only to the remote
     * query.
     */
    @Override
    public Map<String, List<LawCaseAnalyseResDTO>> countMediationAnalyseCase(String startDate, String endDate, String mediationType) {
        ArrayList<LawCaseAnalyseResDTO> lists = riskAssessServiceApi.countMediationAnalyseCase(startDate, endDate, mediationType);
        AssertUtils.assertTrue(lists != null, ErrorCode.RESULT_EMPTY, "结果为空");
        return lists.stream().collect(Collectors.groupingBy(LawCaseAnalyseResDTO::getAreaName));
    }

    /**
     * Same null check and area grouping as countSubsidyCase, filtered by dates alone.
     */
    @Override
    public Map<String, List<LawCaseAnalyseResDTO>> countFollowMediationAnalyseCase(String startDate, String endDate) {
        ArrayList<LawCaseAnalyseResDTO> lists = riskAssessServiceApi.countFollowMediationAnalyseCase(startDate, endDate);
        AssertUtils.assertTrue(lists != null, ErrorCode.RESULT_EMPTY, "结果为空");
        return lists.stream().collect(Collectors.groupingBy(LawCaseAnalyseResDTO::getAreaName));
    }

    @Override
    public JSONObject countPeopleMediaCase(String startDate, String endDate) {
        return riskAssessServiceApi.countPeopleMediaCase(startDate, endDate);
    }

    @Override
    public JSONObject countPoliceMediaCase(String startDate, String endDate) {
        return riskAssessServiceApi.countPoliceMediaCase(startDate, endDate);
    }

    @Override
    public JSONObject countFundGuaranteeStatement(String startDate, String endDate) {
        return riskAssessServiceApi.countFundGuaranteeStatement(startDate, endDate);
    }

    @Override
    public PageInfo getSubsidyCaseReport(String startDate, String endDate, Integer pageSize, Integer pageNum) {
        return riskAssessServiceApi.getSubsidyCaseReport(startDate, endDate, pageSize, pageNum);
    }

    @Override
    public JSONObject getPeopleMediaWorkReport(String startDate, String endDate) {
        return riskAssessServiceApi.getPeopleMediaWorkReport(startDate, endDate);
    }

    /**
     * Adds four lists from the case report service to the remote area counts. orgNum and
     * orgPersonNum use the date range and area, while organizations and organizationsTopTen use
     * the area only.
     */
    @Override
    public JSONObject getAreaCaseCount(String startDate, String endDate, String areaCode) {
        JSONObject res = riskAssessServiceApi.getAreaCaseCount(startDate, endDate, areaCode);
        List<OrgPersonNumRespDTO> orgNum = caseReportServiceApi.getOrgNumByAreaAndTime(areaCode, startDate, endDate);
        res.put("orgNum", orgNum);
        List<Map<String, Integer>> organizations = caseReportServiceApi.getOrganizationByArea(areaCode);
        res.put("organizations", organizations);
        List<Map<String, Integer>> organizationsTopTen = caseReportServiceApi.getOrganizationNumByArea(areaCode);
        List<OrgPersonNumRespDTO> orgPersonNum = caseReportServiceApi.getOrgPersonNumByAreaAndTime(areaCode, startDate, endDate);
        res.put("organizationsTopTen", organizationsTopTen);
        res.put("orgPersonNum", orgPersonNum);
        return res;
    }

    @Override
    public JSONObject countByPersonalInfo(String startDate, String endDate, String areaCode, String disputeType) {
        return riskAssessServiceApi.countByPersonalInfo(startDate, endDate, areaCode, disputeType);
    }

    /**
     * Both calls get the same dates and area, so the added gradeCounts cover the same slice as the
     * case time figures.
     */
    @Override
    public JSONObject countCaseTimeInfo(String startDate, String endDate, String areaCode) {
        JSONObject res = riskAssessServiceApi.countCaseTimeInfo(startDate, endDate, areaCode);
        List<Map<String, Object>> gradeCounts = riskAssessServiceApi.getUserEvaluateGradeInfo(startDate, endDate, areaCode);
        res.put("gradeCounts", gradeCounts);
        return res;
    }

    @Override
    public JSONObject caseAmountInvolved(String startDate, String endDate, String areaCode) {
        return riskAssessServiceApi.caseAmountInvolved(startDate, endDate, areaCode);
    }

    /**
     * Served by the case report service, not the risk assessment API.
     */
    @Override
    public JSONObject userLoginRate(String startDate, String endDate) {
        return caseReportServiceApi.userLoginRate(startDate, endDate);
    }

    /**
     * type is forwarded unchanged; its meaning is decided remotely.
     */
    @Override
    public ArrayList<CloseCaseTopTenResDTO> getCloseCaseTopTenResDTO(Integer type, String startDate, String endDate) {
        return riskAssessServiceApi.getCloseCaseTopTenResDTO(type, startDate, endDate);
    }

    /**
     * AREA_MANAGE is checked first, so a user holding both roles takes the area path. That path
     * queries by the fixed parent code. ORG_MANAGE users get their organization's own area, and
     * only if that organization is of type SECOND_ROLE_ORG. Any other caller's request goes to the
     * area service with neither code nor parentCode set.
     */
    @Override
    public List<AreasResponseDTO> getCurrentUserAreaData() {
        List<String> roles = JWTContextUtil.getRoles();
        AreaRequestDTO areaRequestDTO = new AreaRequestDTO();
        List<AreasResponseDTO> areasResponseDTOS = new ArrayList<>();
        if (roles.contains(RoleTypeEnum.AREA_MANAGE.name())) {
            areaRequestDTO.setParentCode("441900000000");
        } else if (roles.contains(RoleTypeEnum.ORG_MANAGE.name())) {
            // 获取机构信息
            DubboResult<UserRoleInfoDTO> userResult = userServiceExtend.getRoleInfoByUserIdAndRoleCode(Long.valueOf(JWTContextUtil.getCurrentUserId()), RoleTypeEnum.ORG_MANAGE);
            // Checked before getData so a failed call stops with an error instead of reading
            // missing data.
            AssertUtils.assertTrue(userResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询机构失败！");
            Long orgId = userResult.getData().getOrganizationId();

            BackstageOrganizationSearchReqDTO req = new BackstageOrganizationSearchReqDTO();
            req.setOrgId(orgId);
            DubboResult<BackstageOrganizationResDTO> orgResult = backstageOrganizationServiceApi.searchBackstageOrganization(req);
            AssertUtils.assertTrue(orgResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询机构失败！");
            // The constant name is compared first, so a null org role type fails the check with
            // "非法访问" rather than throwing.
            AssertUtils.assertTrue(OrgRoleTypeEnum.SECOND_ROLE_ORG.name().equals(orgResult.getData().getOrgRoleType()),
                    APIResultCodeEnums.UNEXCEPTED, "非法访问！");
            areaRequestDTO.setCode(orgResult.getData().getAreaCode());
        }
        // One area search serves all three role cases; only the fields set above differ.
        areasResponseDTOS = areaService.searchAreasInfo(areaRequestDTO);
        return areasResponseDTOS;
    }

    @Override
    public JSONObject analyseCaseNumByMonthAndOrg(String startDate, String endDate, Integer orgId, String areaCode) {
        return riskAssessServiceApi.analyseCaseNumByMonthAndOrg(startDate, endDate, orgId, areaCode);
    }

    @Override
    public JSONObject getMediationInfo(String startDate, String endDate, String areaCode) {
        return riskAssessServiceApi.getMediationInfo(startDate, endDate, areaCode);
    }

    @Override
    public JSONObject getCaseGroup(String startDate, String endDate, String areaCode) {
        return riskAssessServiceApi.getCaseGroup(startDate, endDate, areaCode);
    }

    /**
     * Filtered by area only, with no date range, and served by the case report service.
     */
    @Override
    public JSONObject getUserAgeAndEducationInfo(String areaCode) {
        return caseReportServiceApi.getUserAgeAndEducationInfo(areaCode);
    }

    /**
     * Takes no filters; the whole answer comes from the organization service's
     * getSecondOrganization.
     */
    @Override
    public JSONObject getOrganization() {
        return organizationServiceApi.getSecondOrganization();
    }

}
