/*
 * Exposes the risk-assessment and statistics reports as HTTP endpoints under
 * /userGateway/riskAssess, each handler binding query or path parameters and handing them
 * unchanged to RiskAssessService, then returning that service's JSONObject, PageInfo or list as
 * the response body. A few handlers wrap the service result in APIResult.success instead of
 * returning it directly. No per-request state is kept; the class holds only the two injected
 * services and a logger. The one POST handler gathers up to three uploaded images, asks
 * RiskAssessReportService for the finished report bytes and writes them back as a .docx
 * attachment.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.responsedto.CloseCaseTopTenResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAnalyseResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AreasResponseDTO;
import com.dravivan.odr.usergateway.service.RiskAssessReportService;
import com.dravivan.odr.usergateway.service.RiskAssessService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * As a RestController, every non-void return value is serialized into the response body; the
 * export handler returns void because it writes raw bytes to the servlet response itself.
 */
@RestController
@Api(value = "风险研判接口", tags = "风险研判接口")
@RequestMapping("/userGateway/riskAssess")
public class RiskAssessController {

    /**
     * Only the export handler logs, and only when writing the file to the response fails.
     */
    private static final Logger log = LoggerFactory.getLogger(RiskAssessController.class);

    /**
     * Every handler except the export one delegates to this service, so query logic, date parsing
     * and area filtering all happen there rather than here.
     */
    @Autowired
    private RiskAssessService riskAssessService;

    /**
     * Used only by exportRiskAssessReport to build the report document as a byte array.
     */
    @Autowired
    private RiskAssessReportService riskAssessReportService;

    /**
     * startDate, endDate and disputeType are required, so Spring rejects a request missing any of
     * them before this method runs; areaCode is optional and arrives as null when omitted.
     */
    @ApiOperation(value = "风险研判-风险预判分析", notes = "风险研判-风险预判分析")
    @GetMapping("/priRiskAnalysis")
    public JSONObject priRiskAnalysis(@RequestParam("startDate") String startDate, @RequestParam("endDate") String endDate,
                                      @RequestParam("disputeType") String disputeType, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.priRiskAnalysis(startDate, endDate, disputeType, areaCode);
    }

    /**
     * The dates are passed as the raw strings from the query, so their format is whatever the
     * service expects; areaCode may be null.
     */
    @ApiOperation(value = "风险研判-纠纷数量(获取该地区下的纠纷数据)", notes = "风险研判-纠纷数量(获取该地区下的纠纷数据)")
    @GetMapping("/getAreaCaseCount")
    public JSONObject getAreaCaseCount(@RequestParam("startDate") String startDate, @RequestParam("endDate") String endDate, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.getAreaCaseCount(startDate, endDate, areaCode);
    }

    /**
     * Takes the same date range and optional areaCode as the other area-scoped endpoints and
     * returns the service's JSONObject as is.
     */
    @ApiOperation(value = "风险研判-综合分析（纠纷情况预警，案源分析，调解不受理分析）", notes = "风险研判-综合分析（纠纷情况预警，案源分析，调解不受理分析）")
    @GetMapping("/synthesisAnalysis")
    public JSONObject synthesisAnalysis(@RequestParam("startDate") String startDate, @RequestParam("endDate") String endDate, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.synthesisAnalysis(startDate, endDate, areaCode);
    }

    /**
     * countTag is required and forwarded as a string; its accepted values are defined by the
     * service, not checked here.
     */
    @ApiOperation(value = "风险研判-纠纷类型趋势分析", notes = "风险研判-纠纷类型趋势分析")
    @GetMapping("/disputeTypeTrendAnalysis")
    public JSONObject disputeTypeTrendAnalysis(@RequestParam("startDate") String startDate,
                                               @RequestParam("endDate") String endDate,
                                               @RequestParam("disputeType") String disputeType,
                                               @RequestParam("countTag") String countTag,
                                               @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.disputeTypeTrendAnalysis(startDate, endDate, disputeType, countTag, areaCode);
    }

    /**
     * Unlike priRiskAnalysis and groupCaseAnalysis, disputeType is optional here, so it can reach
     * the service as null together with areaCode.
     */
    @ApiOperation(value = "风险研判-当事人类型，性别，年龄", notes = "风险研判-当事人类型，性别，年龄")
    @GetMapping("/countByPersonalInfo")
    public JSONObject countByPersonalInfo(@RequestParam("startDate") String startDate,
                                          @RequestParam("endDate") String endDate,
                                          @RequestParam(value = "areaCode", required = false) String areaCode,
                                          @RequestParam(value = "disputeType", required = false) String disputeType) {
        return riskAssessService.countByPersonalInfo(startDate, endDate, areaCode, disputeType);
    }

    /**
     * Only the date range and an optional areaCode are bound; there is no dispute-type filter on
     * this endpoint.
     */
    @ApiOperation(value = "风险研判-案件发生时间，案件结案时长，调解满意度")
    @GetMapping("/countCaseTimeInfo")
    public JSONObject countCaseTimeInfo(@RequestParam("startDate") String startDate,
                                        @RequestParam("endDate") String endDate,
                                        @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.countCaseTimeInfo(startDate, endDate, areaCode);
    }

    /**
     * disputeType is required here while areaCode is optional, the same split as priRiskAnalysis.
     */
    @ApiOperation(value = "风险研判-群体性案件分析", notes = "风险研判-群体性案件分析")
    @GetMapping("/groupCaseAnalysis")
    public JSONObject groupCaseAnalysis(@RequestParam("startDate") String startDate,
                                        @RequestParam("endDate") String endDate,
                                        @RequestParam("disputeType") String disputeType, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.groupCaseAnalysis(startDate, endDate, disputeType, areaCode);
    }

    /**
     * Same parameter shape as getAreaCaseCount: required dates, optional areaCode.
     */
    @ApiOperation(value = "风险研判-涉案金额", notes = "风险研判-涉案金额")
    @GetMapping("/caseAmountInvolved")
    public JSONObject caseAmountInvolved(@RequestParam("startDate") String startDate,
                                         @RequestParam("endDate") String endDate, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.caseAmountInvolved(startDate, endDate, areaCode);
    }

    /**
     * Only startDate is required; endDate may be omitted and is then passed as null, and this
     * endpoint takes no areaCode at all.
     */
    @ApiOperation(value = "风险研判-平台登入使用率", notes = "风险研判-平台登入使用率")
    @GetMapping("/userLoginRate")
    public JSONObject userLoginRate(@RequestParam("startDate") String startDate,
                                    @RequestParam(value = "endDate", required = false) String endDate) {
        return riskAssessService.userLoginRate(startDate, endDate);
    }

    /**
     * Forwards the date range and optional areaCode; the result JSONObject is returned without any
     * change.
     */
    @ApiOperation(value = "风险研判-调解机构调解时长", notes = "风险研判-调解机构调解时长")
    @GetMapping("/getMediationInstitutionTime")
    public JSONObject getMediationInstitutionTime(@RequestParam("startDate") String startDate,
                                                  @RequestParam("endDate") String endDate, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.getMediationInstitutionTime(startDate, endDate, areaCode);
    }

    /**
     * Same inputs as the other area-scoped endpoints; no paging is applied here even though some
     * sibling endpoints page their results.
     */
    @ApiOperation(value = "风险研判-解纷资源分布分析", notes = "风险研判-解纷资源分布分析")
    @GetMapping("/getResources")
    public JSONObject getResources(@RequestParam("startDate") String startDate,
                                   @RequestParam("endDate") String endDate, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.getResources(startDate, endDate, areaCode);
    }


    /**
     * Paged endpoint: pageSize and pageNum are required Integers, so a non-numeric value fails
     * binding with a client error; note the service receives pageSize before pageNum.
     */
    @ApiOperation(value = "风险研判-各机构纠纷类型与处理时长对比分析", notes = "风险研判-各机构纠纷类型与处理时长对比分析")
    @GetMapping("/dealCaseTimeWithInstitution")
    public PageInfo dealCaseTimeWithInstitution(@RequestParam("startDate") String startDate,
                                                @RequestParam("endDate") String endDate,
                                                @RequestParam("pageSize") Integer pageSize,
                                                @RequestParam("pageNum") Integer pageNum, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.dealCaseTimeWithInstitution(startDate, endDate, pageSize, pageNum, areaCode);
    }

    /**
     * Same paging contract as dealCaseTimeWithInstitution, and the PageInfo from the service is
     * returned directly as the body.
     */
    @ApiOperation(value = "风险研判-各机构纠纷案件受理情况对比分析", notes = "风险研判-各机构纠纷案件受理情况对比分析")
    @GetMapping("/dealCaseNumWithInstitution")
    public PageInfo dealCaseNumWithInstitution(@RequestParam("startDate") String startDate,
                                               @RequestParam("endDate") String endDate,
                                               @RequestParam("pageSize") Integer pageSize,
                                               @RequestParam("pageNum") Integer pageNum, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.dealCaseNumWithInstitution(startDate, endDate, pageSize, pageNum, areaCode);
    }

    /**
     * Paged monthly totals; analyseCaseNumByMonthAndOrg is the drill-down that takes one orgId
     * from these results.
     */
    @ApiOperation(value = "风险研判-月度案件总量趋势分析", notes = "风险研判-月度案件总量趋势分析")
    @GetMapping("/analyseCaseNumByMonth")
    public PageInfo analyseCaseNumByMonth(@RequestParam("startDate") String startDate,
                                          @RequestParam("endDate") String endDate,
                                          @RequestParam("pageSize") Integer pageSize,
                                          @RequestParam("pageNum") Integer pageNum, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.analyseCaseNumByMonth(startDate, endDate, pageSize, pageNum, areaCode);
    }

    /**
     * orgId is a required Integer, so a request without it or with a non-numeric value is rejected
     * before the service is called.
     */
    @ApiOperation(value = "风险研判-月度案件总量趋势分析-下钻", notes = "风险研判-月度案件总量趋势分析-下钻")
    @GetMapping("/analyseCaseNumByMonthAndOrg")
    public JSONObject analyseCaseNumByMonthAndOrg(@RequestParam("startDate") String startDate,
                                                  @RequestParam("endDate") String endDate,
                                                  @RequestParam("orgId") Integer orgId, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.analyseCaseNumByMonthAndOrg(startDate, endDate, orgId, areaCode);
    }

    /**
     * Returns the service's JSONObject for the date range, optionally narrowed by areaCode.
     */
    @ApiOperation(value = "风险研判-各镇街调解案件状态监控分析", notes = "风险研判-各镇街调解案件状态监控分析")
    @GetMapping("/analyseCaseNumByArea")
    public JSONObject analyseCaseNumByArea(@RequestParam("startDate") String startDate,
                                           @RequestParam("endDate") String endDate, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.analyseCaseNumByArea(startDate, endDate, areaCode);
    }

    /**
     * Same parameter shape as analyseCaseNumByArea; grouping by dispute type is done in the
     * service.
     */
    @ApiOperation(value = "风险研判-矛盾纠纷案件数据统计分析", notes = "风险研判-矛盾纠纷案件数据统计分析")
    @GetMapping("/countCaseNumByDisputeType")
    public JSONObject countCaseNumByDisputeType(@RequestParam("startDate") String startDate,
                                                @RequestParam("endDate") String endDate, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.countCaseNumByDisputeType(startDate, endDate, areaCode);
    }

    /**
     * All five parameters are required, including surveyResults and organization, and there is no
     * areaCode; each is passed through as a plain string.
     */
    @ApiOperation(value = "高自由度自定义报表-人民调解案件情况统计表（高自由度）", notes = "高自由度自定义报表-人民调解案件情况统计表（高自由度）")
    @GetMapping("/peopleMediationCasesReport")
    public JSONObject peopleMediationCasesReport(@RequestParam("startDate") String startDate,
                                                 @RequestParam("endDate") String endDate,
                                                 @RequestParam("disputeType") String disputeType,
                                                 @RequestParam("surveyResults") String surveyResults,
                                                 @RequestParam("organization") String organization) {
        return riskAssessService.peopleMediationCasesReport(startDate, endDate, disputeType, surveyResults, organization);
    }

    /**
     * Takes only the date range, with no area or type filter.
     */
    @ApiOperation(value = "数据统计一站式", notes = "数据统计一站式")
    @GetMapping("/oneStepStatistics")
    public JSONObject oneStepStatistics(@RequestParam("startDate") String startDate,
                                        @RequestParam("endDate") String endDate) {
        return riskAssessService.oneStepStatistics(startDate, endDate);
    }

    /**
     * disputeType is required and there is no areaCode, unlike the risk-assessment endpoints
     * above.
     */
    @ApiOperation(value = "工作管理一站式-案由画像与申请人类型分析", notes = "工作管理一站式-案由画像与申请人类型分析")
    @GetMapping("/caseApplicantTypeAndImage")
    public JSONObject caseApplicantTypeAndImage(@RequestParam("startDate") String startDate,
                                                @RequestParam("endDate") String endDate,
                                                @RequestParam("disputeType") String disputeType) {
        return riskAssessService.caseApplicantTypeAndImage(startDate, endDate, disputeType);
    }

    /**
     * Only the date range is bound; the service returns the finished JSONObject.
     */
    @ApiOperation(value = "工作管理一站式-统计延期案件", notes = "工作管理一站式-统计延期案件")
    @GetMapping("/countDeferredCase")
    public JSONObject countDeferredCase(@RequestParam("startDate") String startDate,
                                        @RequestParam("endDate") String endDate) {
        return riskAssessService.countDeferredCase(startDate, endDate);
    }

    /**
     * Unlike the JSONObject endpoints, the service returns a map of named lists which is wrapped
     * in APIResult.success, so the body carries the APIResult envelope.
     */
    @ApiOperation(value = "工作管理一站式-以案定补通过数分析报表", notes = "工作管理一站式-以案定补通过数分析报表")
    @GetMapping("/countSubsidyCase")
    public APIResult countSubsidyCase(@RequestParam("startDate") String startDate,
                                      @RequestParam("endDate") String endDate,
                                      @RequestParam("dateTag") String dateTag) {
        Map<String, List<LawCaseAnalyseResDTO>> listMap = riskAssessService.countSubsidyCase(startDate, endDate, dateTag);
        return APIResult.success(listMap);
    }

    /**
     * The URL path is countMediationAnalyse while the method is countMediationAnalyseCase; clients
     * use the mapping path, so renaming the method does not change the endpoint.
     */
    @ApiOperation(value = "工作管理一站式-调解情况分析和案件走势分析", notes = "工作管理一站式-调解情况分析和案件走势分析")
    @GetMapping("/countMediationAnalyse")
    public APIResult countMediationAnalyseCase(@RequestParam("startDate") String startDate,
                                               @RequestParam("endDate") String endDate,
                                               @RequestParam("dateTag") String dateTag) {
        Map<String, List<LawCaseAnalyseResDTO>> listMap = riskAssessService.countMediationAnalyseCase(startDate, endDate, dateTag);
        return APIResult.success(listMap);
    }

    /**
     * No dateTag here, unlike the two neighbouring APIResult endpoints; the map result is wrapped
     * the same way.
     */
    @ApiOperation(value = "工作管理一站式-调解情况分析（待跟进）", notes = "工作管理一站式-调解情况分析（待跟进）")
    @GetMapping("/countFollowMediationAnalyse")
    public APIResult countFollowMediationAnalyseCase(@RequestParam("startDate") String startDate,
                                                     @RequestParam("endDate") String endDate) {
        Map<String, List<LawCaseAnalyseResDTO>> listMap = riskAssessService.countFollowMediationAnalyseCase(startDate, endDate);
        return APIResult.success(listMap);
    }

    /**
     * Date range only; the report body is the service's JSONObject.
     */
    @ApiOperation(value = "高自由度自定义报表-人民调解案件情况统计表", notes = "高自由度自定义报表-人民调解案件情况统计表")
    @GetMapping("/countPeopleMediaCase")
    public JSONObject countPeopleMediaCase(@RequestParam("startDate") String startDate,
                                           @RequestParam("endDate") String endDate) {
        return riskAssessService.countPeopleMediaCase(startDate, endDate);
    }

    /**
     * Same inputs and return form as countPeopleMediaCase.
     */
    @ApiOperation(value = "高自由度自定义报表-驻派出所人民调解案件情况统计表", notes = "高自由度自定义报表-驻派出所人民调解案件情况统计表")
    @GetMapping("/countPoliceMediaCase")
    public JSONObject countPoliceMediaCase(@RequestParam("startDate") String startDate,
                                           @RequestParam("endDate") String endDate) {
        return riskAssessService.countPoliceMediaCase(startDate, endDate);
    }

    /**
     * Date range only, returned as the service's JSONObject.
     */
    @ApiOperation(value = "高自由度自定义报表-全年经费保障报表", notes = "高自由度自定义报表-全年经费保障报表")
    @GetMapping("/countFundGuaranteeStatement")
    public JSONObject countFundGuaranteeStatement(@RequestParam("startDate") String startDate,
                                                  @RequestParam("endDate") String endDate) {
        return riskAssessService.countFundGuaranteeStatement(startDate, endDate);
    }

    /**
     * Paged like the institution comparisons, but with no areaCode; pageSize is again passed
     * before pageNum.
     */
    @ApiOperation(value = "高自由度自定义报表-以案定补", notes = "高自由度自定义报表-以案定补")
    @GetMapping("/getSubsidyCaseReport")
    public PageInfo getSubsidyCaseReport(@RequestParam("startDate") String startDate,
                                         @RequestParam("endDate") String endDate,
                                         @RequestParam("pageSize") Integer pageSize,
                                         @RequestParam("pageNum") Integer pageNum) {
        return riskAssessService.getSubsidyCaseReport(startDate, endDate, pageSize, pageNum);
    }

    /**
     * Date range only; the JSONObject from the service is returned unchanged.
     */
    @ApiOperation(value = "高自由度自定义报表-东莞市人民调解工作统计表", notes = "高自由度自定义报表-东莞市人民调解工作统计表")
    @GetMapping("/getPeopleMediaWorkReport")
    public JSONObject getPeopleMediaWorkReport(@RequestParam("startDate") String startDate,
                                               @RequestParam("endDate") String endDate) {
        return riskAssessService.getPeopleMediaWorkReport(startDate, endDate);
    }

    /**
     * type comes from the URL path rather than the query and is passed to the service first, ahead
     * of the dates, unlike every other handler here.
     */
    @ApiOperation(value = "调解机构、调解员结案数top 10 ", notes = "调解机构、调解员结案数top 10 ,1 调解机构 0调解员")
    @GetMapping("/getCloseCaseTopTen/{type}")
    public APIResult getCloseCaseTopTen(@RequestParam("startDate") String startDate,
                                        @RequestParam("endDate") String endDate, @PathVariable("type") Integer type) {
        // The list is wrapped in APIResult.success; a type that is not a valid Integer fails path
        // binding before this line.
        ArrayList<CloseCaseTopTenResDTO> list = riskAssessService.getCloseCaseTopTenResDTO(type, startDate, endDate);
        return APIResult.success(list);
    }

    /**
     * Takes no request input at all and returns whatever list object the service builds.
     */
    @ApiOperation(value = "高自由度自定义报表-获取所有的机构列表", notes = "高自由度自定义报表-获取所有的机构列表")
    @GetMapping("/getOrganization")
    public JSONObject getOrganization() {
        return riskAssessService.getOrganization();
    }

    /**
     * Takes no parameters; any per-user scoping of the areas happens inside the service, and the
     * list is serialized directly without an APIResult wrapper.
     */
    @ApiOperation(value = "风险研判-获取当前用户权限的区域信息", notes = "风险研判-获取当前用户权限的区域信息")
    @GetMapping("/getCurrentUserAreaData")
    public List<AreasResponseDTO> getCurrentUserAreaData() {
        return riskAssessService.getCurrentUserAreaData();
    }

    /**
     * Date range plus optional areaCode, returned as the service's JSONObject.
     */
    @ApiOperation(value = "风险研判-调解失败分析，调解撤回分析", notes = "风险研判-调解失败分析，调解撤回分析")
    @GetMapping("/getMediationInfo")
    public JSONObject getMediationInfo(@RequestParam("startDate") String startDate,
                                       @RequestParam("endDate") String endDate, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.getMediationInfo(startDate, endDate, areaCode);
    }

    /**
     * Same inputs and return form as getMediationInfo.
     */
    @ApiOperation(value = "风险研判-涉案群体情况", notes = "风险研判-涉案群体情况")
    @GetMapping("/getCaseGroup")
    public JSONObject getCaseGroup(@RequestParam("startDate") String startDate,
                                   @RequestParam("endDate") String endDate, @RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.getCaseGroup(startDate, endDate, areaCode);
    }

    /**
     * Only areaCode is bound, and it is optional, so a request with no parameters at all calls the
     * service with null.
     */
    @ApiOperation(value = "风险研判-调解员年龄分布，调解员学历分布", notes = "风险研判-调解员年龄分布，调解员学历分布")
    @GetMapping("/getUserAgeAndEducationInfo")
    public JSONObject getUserAgeAndEducationInfo(@RequestParam(value = "areaCode", required = false) String areaCode) {
        return riskAssessService.getUserAgeAndEducationInfo(areaCode);
    }

    /**
     * All three images and disputeType are optional, while startDate and endDate are required; the
     * report is written straight to the servlet response instead of being returned.
     */
    @ApiOperation(value = "导出风险研判报告", notes = "导出风险研判报告")
    @PostMapping("/exportRiskAssessReport")
    public void exportRiskAssessReport(@ApiParam(value = "插图1") @RequestParam(value = "image1", required = false) MultipartFile image1,
                                       @ApiParam(value = "插图2") @RequestParam(value = "image2", required = false) MultipartFile image2,
                                       @ApiParam(value = "插图3") @RequestParam(value = "image3", required = false) MultipartFile image3,
                                       @RequestParam("startDate") String startDate, @RequestParam("endDate") String endDate,
                                       @RequestParam(name = "disputeType", required = false) String disputeType,
                                       HttpServletResponse response) throws Exception {
        // The map always gets all three keys, even when an image is absent, because HashMap
        // accepts null values; the report service therefore sees image1.png, image2.png and
        // image3.png every time.
        Map<String, byte[]> pictureMap = new HashMap<>();
        pictureMap.put("image1.png", image1 == null ? null : image1.getBytes());
        pictureMap.put("image2.png", image2 == null ? null : image2.getBytes());
        pictureMap.put("image3.png", image3 == null ? null : image3.getBytes());
        // This call and the getBytes calls above sit outside the try block, so their exceptions
        // propagate out of the method to Spring instead of being logged here.
        byte[] data = riskAssessReportService.exportRiskAssess(startDate, endDate, disputeType, pictureMap);

        // Declared outside the try so the finally block can close it even when getOutputStream or
        // write fails.
        OutputStream os = null;
        try {
            // Header values are sent as ISO-8859-1, so re-encode the UTF-8 file name bytes
            String filenameIso = new String("风险研判报告".getBytes("UTF-8"), "ISO-8859-1") + ".docx";
            // The name is quoted in the header and .docx is appended after re-encoding, which
            // leaves the ASCII suffix unchanged; for example the six Chinese characters take three
            // UTF-8 bytes each, giving an 18-character ISO-8859-1 header value.
            response.addHeader("Content-Disposition", "attachment;fileName=\"" + filenameIso + "\"");

            // The header has to be added before the body is written, since headers can no longer
            // change once output is committed.
            os = response.getOutputStream();
            // The whole report is written in a single write; if data were null this throws a
            // NullPointerException, which is caught below like any other write failure.
            os.write(data);
        } catch (Exception e) {
            // The exception is logged and not rethrown, so Spring sees a normal return and the
            // client gets whatever had already been written.
            log.error("生成风险研判报告异常", e);
        } finally {
            // Runs whether or not the write succeeded, so the stream is closed on both paths.
            IOUtils.close(os);
        }
    }
}
