/*
 * Serves the statistics-report HTTP endpoints under /mastiff/report for area and organisation
 * managers. Each handler reads a CaseReportReqDTO from the JSON body, passes it unchanged to
 * CaseReportService and returns the result. The area-list lookup is the one handler that uses
 * query parameters instead of a body. The test endpoint is the one handler that calls
 * LawCaseReportApi directly, to rebuild report data for a time window. Most handlers wrap their
 * result in APIResult.success, while the three paged queries return PageInfo as the raw response
 * body, and each method declares its allowed roles with Access.
 */
package com.dravivan.odr.mastiff.controller.report;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.client.CaseReportService;
import com.dravivan.odr.referee.api.LawCaseReportApi;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportProcessResDTO;
import com.dravivan.odr.referee.dto.responsedto.report.LawCaseReportResDTO;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import com.dravivan.odr.referee.enums.UserRoleEnum;

/**
 * Swagger lists every operation here under one tag. The explicit bean name replaces Spring's
 * default name, so it must stay unique in the application context.
 */
@Api(value = "统计报表", tags = {"统计报表"})
@RequestMapping("/mastiff/report")
@RestController("reportCaseReportController")
public class CaseReportController {

    private static final Logger log = LoggerFactory.getLogger(CaseReportController.class);

    // Injected by name first, then by type, as @Resource does; every endpoint except test goes
    // through this service.
    @Resource
    private CaseReportService caseReportService;

    // Only test uses this API, and it calls the update directly instead of going through
    // CaseReportService.
    @Resource
    private LawCaseReportApi lawCaseReportApi;

    /**
     * 测试生成
     *
     * @param caseReportReqDTO caseReportReqDTO
     * @return APIResult
     */
    @ApiOperation(value = "测试报表生成", notes = "测试报表生成")
    @PostMapping(value = "/test", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult test(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Only the start and end times are taken from the body, so any other filter fields in the
        // DTO have no effect here. The DubboResult is placed inside the success envelope as it is,
        // so a client must read its own fields to learn how the update went.
        DubboResult dubboResult = lawCaseReportApi.updateLawCaseReportInfo(caseReportReqDTO.getStartTime(), caseReportReqDTO.getEndTime());
        return APIResult.success(dubboResult);
    }

    // This is the only endpoint here limited to area managers alone, and the only GET. Its
    // areaCode and level bind from optional query parameters and arrive as null when omitted.
    @ApiOperation(value = "获取区域管理员地区列表", notes = "获取区域管理员地区列表")
    @GetMapping("/searchAreasInfo")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE})
    public APIResult searchAreasInfo(String areaCode, Long level) {
        // The user id comes from the JWT context rather than from the request, so the area list is
        // looked up for the logged-in caller. It is converted to the Long that the service
        // signature takes.
        return APIResult.success(caseReportService.searchAreasInfo(Long.valueOf(JWTContextUtil.getCurrentUserId()), areaCode, level));
    }

    // A mapping without a leading slash is joined to the class prefix, giving POST
    // /mastiff/report/getReportAnalyzeInfo. The same applies to every mapping below.
    @ApiOperation(value = "平台地图-获取省市平台地图", notes = "获取省市平台地图-level")
    @PostMapping(value = "getReportAnalyzeInfo", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getReportAnalyzeInfo(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Returns the province or city map data for the level carried in the request DTO.
        return APIResult.success(caseReportService.getReportAnalyzeInfo(caseReportReqDTO));
    }

    // One DTO serves both the area view and the organisation view. This controller never inspects
    // level or orgId, so the service decides which view to build.
    @ApiOperation(value = "业务报表-获取业务报表", notes = "获取业务报表-机构地区通用-机构筛选level=4且orgId不为空")
    @PostMapping(value = "getBordereauxInfo", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getBordereauxInfo(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        return APIResult.success(caseReportService.getBordereauxInfo(caseReportReqDTO));
    }

    @ApiOperation(value = "调解统计报表-获取调解统计报表", notes = "获取调解统计报表-level")
    @PostMapping(value = "getCaseReport", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public PageInfo<LawCaseReportResDTO> getCaseReport(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // The result is not wrapped in APIResult, so the response is the PageInfo JSON itself.
        // Clients must parse this endpoint differently from the wrapped ones.
        return caseReportService.getCaseReport(caseReportReqDTO);
    }

    @ApiOperation(value = "案件类型对应表-获取调解服务统计", notes = "案件类型对应表-获取调解服务统计")
    @PostMapping(value = "getReportMediationType", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getReportMediationType(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Mediation-service counts for the case-type correspondence table, built from the full
        // request DTO.
        return APIResult.success(caseReportService.getReportMediationType(caseReportReqDTO));
    }

    @ApiOperation(value = "案件类型对应表-获取纠纷类型", notes = "案件类型对应表-获取纠纷类型")
    @PostMapping(value = "getReportDisputeType", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getReportDisputeType(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Dispute-type counts for the same correspondence table, built from the same DTO shape.
        return APIResult.success(caseReportService.getReportDisputeType(caseReportReqDTO));
    }

    @ApiOperation(value = "案件类型对应表-机构案件数-分页", notes = "案件类型对应表-机构案件数")
    @PostMapping(value = "getReportCaseTotal", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public PageInfo<LawCaseReportNumResDTO> getReportCaseTotal(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // A paged list of per-organisation case counts, returned raw like the other PageInfo
        // endpoints.
        return caseReportService.getReportCaseTotal(caseReportReqDTO);
    }

    @ApiOperation(value = "案件类型对应表-机构案件数合计", notes = "案件类型对应表-机构案件数合计")
    @PostMapping(value = "getReportCaseTotalAll", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getReportCaseTotalAll(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Companion to getReportCaseTotal: it returns the summed counts inside the APIResult
        // envelope instead of a page.
        return APIResult.success(caseReportService.getReportCaseTotalAll(caseReportReqDTO));
    }

    @ApiOperation(value = "后续流程进行度-江苏省", notes = "后续流程进行度-江苏省")
    @PostMapping(value = "getCaseReportProcessAll", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getCaseReportProcessAll(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // The unpaged overall figure for follow-up process progress, wrapped in APIResult.
        return APIResult.success(caseReportService.getCaseReportProcessAll(caseReportReqDTO));
    }

    @ApiOperation(value = "后续流程进行度-分页", notes = "后续流程进行度-分页")
    @PostMapping(value = "getCaseReportProcess", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public PageInfo<LawCaseReportProcessResDTO> getCaseReportProcess(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // The paged rows of the same progress report, returned as raw PageInfo without the
        // envelope.
        return caseReportService.getCaseReportProcess(caseReportReqDTO);
    }

    @ApiOperation(value = "优秀内容展示-优秀调解员", notes = "优秀内容展示-优秀调解员")
    @PostMapping(value = "getCamCaseNum", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getCamCaseNum(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Mediator ranking for the excellent-content display.
        return APIResult.success(caseReportService.getCamCaseNum(caseReportReqDTO));
    }

    @ApiOperation(value = "优秀内容展示-优秀机构", notes = "优秀内容展示-优秀机构")
    @PostMapping(value = "getOrgCaseNum", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getOrgCaseNum(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Organisation ranking for the excellent-content display, fed by the same DTO.
        return APIResult.success(caseReportService.getOrgCaseNum(caseReportReqDTO));
    }

    @ApiOperation(value = "优秀内容展示-市区", notes = "优秀内容展示-市区")
    @PostMapping(value = "getCityCaseNum", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getCityCaseNum(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // City-level ranking that completes the excellent-content display.
        return APIResult.success(caseReportService.getCityCaseNum(caseReportReqDTO));
    }

    @ApiOperation(value = "超时响应统计-数量分页筛选", notes = "超时响应统计-数量分页筛选")
    @PostMapping(value = "getOrgOverdueNum", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getOrgOverdueNum(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Overdue-response counts. The label mentions paging, but the result comes back inside
        // APIResult, not as a bare PageInfo.
        return APIResult.success(caseReportService.getOrgOverdueNum(caseReportReqDTO));
    }

    @ApiOperation(value = "超时响应统计-机构详细超期案件", notes = "超时响应统计-机构详细超期案件")
    @PostMapping(value = "getOrgOverdueCase", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getOrgOverdueCase(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // The overdue cases behind one organisation's count, for drill-down from getOrgOverdueNum.
        return APIResult.success(caseReportService.getOrgOverdueCase(caseReportReqDTO));
    }

    @ApiOperation(value = "平台地图-机构", notes = "平台地图-机构")
    @PostMapping(value = "getReportAnalyzeOrgInfo", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getReportAnalyzeOrgInfo(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Organisation markers for the platform map, the finer level below getReportAnalyzeInfo.
        return APIResult.success(caseReportService.getReportAnalyzeOrgInfo(caseReportReqDTO));
    }

    @ApiOperation(value = "案件展示信息", notes = "平台地图-案件展示信息")
    @PostMapping(value = "getReportOrgCaseInfo", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getReportOrgCaseInfo(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Case display details shown on the platform map.
        return APIResult.success(caseReportService.getReportOrgCaseInfo(caseReportReqDTO));
    }

    @ApiOperation(value = "音视频案件统计-城市层级", notes = "音视频案件统计-城市层级")
    @PostMapping(value = "getAudioAndVideoCaseStatistics", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getAudioAndVideoCaseStatistics(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Audio and video case statistics grouped at city level.
        return APIResult.success(caseReportService.getAudioAndVideoCaseStatistics(caseReportReqDTO));
    }

    @ApiOperation(value = "音视频案件统计-法院层级", notes = "音视频案件统计-通过点击城市统计法院层级")
    @PostMapping(value = "getAudioAndVideoCaseStatisticsByCity", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getAudioAndVideoCaseStatisticsByCity(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // Court-level statistics for one clicked city. Which city is selected depends on the
        // request DTO the client sends back.
        return APIResult.success(caseReportService.getAudioAndVideoCaseStatisticsByCity(caseReportReqDTO));
    }

    @ApiOperation(value = "通过城市层级统计数字跳转案件列表", notes = "通过城市层级统计数字跳转案件列表")
    @PostMapping(value = "getCasesByAudioAndVideoCaseStatistics", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getCasesByAudioAndVideoCaseStatistics(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // The case list behind a city-level count, so a number from getAudioAndVideoCaseStatistics
        // can open its cases.
        return APIResult.success(caseReportService.getCasesByAudioAndVideoCaseStatistics(caseReportReqDTO));
    }

    @ApiOperation(value = "通过法院层级统计数字跳转案件列表", notes = "通过法院层级统计数字跳转案件列表")
    @PostMapping(value = "getCasesByAudioAndVideoCaseStatisticsByCity", produces = "application/json")
    @Access(authorities = {UserRoleEnum.AREA_MANAGE, UserRoleEnum.ORG_MANAGE})
    public APIResult getCasesByAudioAndVideoCaseStatisticsByCity(@RequestBody CaseReportReqDTO caseReportReqDTO) {
        // The case list behind a court-level count from getAudioAndVideoCaseStatisticsByCity, the
        // last step of the audio and video drill-down.
        return APIResult.success(caseReportService.getCasesByAudioAndVideoCaseStatisticsByCity(caseReportReqDTO));

    }

}
