/*
 * Serves user evaluation requests for the gateway by turning each one into calls on the remote
 * user evaluation, organization, mediation case and statistics services, then returning gateway
 * DTOs, pages or Excel output. Most methods follow the same path: copy request fields into the
 * remote request DTO, call the remote API, check the DubboResult success flag with AssertUtils,
 * then convert or enrich the data. The current user's id and person type are read from
 * JWTContextUtil. Each of the three export methods fetches one list and writes it as one EasyExcel
 * sheet; two of them reuse a query method of this class with page 1 and size 10000. Organization
 * statistics rows are enriched with success counts, and per-organization evaluation rows with
 * mediation counts, both matched by id from the statistics service.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.ResourceStatementStatisticsApi;
import com.dravivan.odr.referee.dto.MediateCaseInfoDTO;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrgUserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalListApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalRatioApiReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluatePageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListByOrgIdResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalRatioApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateExport;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.UserEvaluateCaseTypeEnum;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgUserEvalListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateGradeCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluatePageListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateGradeCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;
import com.dravivan.odr.usergateway.service.UserEvaluateService;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean whose only fields are the logger and the four injected remote clients, so the class
 * keeps no mutable state of its own between calls.
 */
@Service
public class UserEvaluateServiceImpl implements UserEvaluateService {

    private static final Logger log = LoggerFactory.getLogger(UserEvaluateServiceImpl.class);

    /**
     * Remote user evaluation service; every read and write of evaluation records in this class
     * goes through it.
     */
    @Resource
    private UserEvaluateServiceApi userEvaluateServiceApi;
    /**
     * Used only by saveUserEvaluate, to look up which organization handled a mediation case.
     */
    @Resource
    private MediationCaseApi mediationCaseApi;
    /**
     * Used only by getOrgUserEvalCountList, to find the organization the caller manages and its
     * child organizations.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    /**
     * Supplies case counts: per-organization success numbers for getOrgUserEvalCountList and
     * per-mediator accepted numbers for setMediateSum.
     */
    @Resource
    private ResourceStatementStatisticsApi statisticsApi;

    /**
     * Copies role type, user, case and date range into the remote request and wraps each returned
     * UserEvaluateDTO in a UserEvaluateResponseDTO, keeping the remote order; the case type is not
     * forwarded here, unlike getUserEvaluateByCheckList.
     */
    @Override
    public List<UserEvaluateResponseDTO> getUserEvaluateList(UserEvaluateListRequestDTO userEvaluateListRequestDTO) {
        UserEvaluateListReqDTO userEvaluateListReqDTO = new UserEvaluateListReqDTO();
        userEvaluateListReqDTO.setRoleType(userEvaluateListRequestDTO.getRoleType());
        userEvaluateListReqDTO.setUserId(userEvaluateListRequestDTO.getUserId());
        userEvaluateListReqDTO.setCaseId(userEvaluateListRequestDTO.getCaseId());
        userEvaluateListReqDTO.setStartDate(userEvaluateListRequestDTO.getStartDate());
        userEvaluateListReqDTO.setEndDate(userEvaluateListRequestDTO.getEndDate());
        DubboResult<UserEvaluateResDTO> dubboResult = userEvaluateServiceApi.getUserEvaluateList(userEvaluateListReqDTO);
        log.info("获取用户评价列表:{}", dubboResult);
        List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<>();
        // An empty remote evaluation list produces an empty response list, not an error.
        for (UserEvaluateDTO userEvaluateDTO : dubboResult.getData().getUserEvaluateDTOs()) {
            UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO(userEvaluateDTO);
            userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
        }
        return userEvaluateResponseDTOs;
    }

    /**
     * Writes the evaluations of one user and role within a date range to the given stream as a
     * single sheet, with header and columns taken from the UserEvaluateExport class. The case id
     * is not forwarded, unlike getUserEvaluateList. Any exception from the remote call, the
     * assertion or the write is logged and not rethrown, so the caller never receives an exception
     * from this method.
     */
    @Override
    public void exportUserEvaluateExcel(UserEvaluateListRequestDTO requestDTO, OutputStream outputStream) {
        // Declared outside the try so the finally block can reach it; it stays null when the
        // failure happens before the writer is built.
        ExcelWriter excelWriter = null;
        try {
            UserEvaluateListReqDTO userEvaluateListReqDTO = new UserEvaluateListReqDTO();
            userEvaluateListReqDTO.setRoleType(requestDTO.getRoleType());
            userEvaluateListReqDTO.setUserId(requestDTO.getUserId());
            userEvaluateListReqDTO.setStartDate(requestDTO.getStartDate());
            userEvaluateListReqDTO.setEndDate(requestDTO.getEndDate());
            DubboResult<ArrayList<UserEvaluateExport>> dubboResult = userEvaluateServiceApi.exportUserEvaluateExcel(userEvaluateListReqDTO);
            //验证下结果
            AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
            ArrayList<UserEvaluateExport> data = dubboResult.getData();
            log.info("========导出用户评价信息,size:{}", data.size());
            // The writer is built only after the data has been fetched and checked, so a failed
            // remote call never touches the output stream through EasyExcel.
            excelWriter = EasyExcel.write(outputStream, UserEvaluateExport.class).build();
            WriteSheet writeSheet = EasyExcel.writerSheet("用户评价信息").build();
            excelWriter.write(data, writeSheet);
        } catch (Exception e) {
            log.error("导出用户评价信息失败！", e);
        } finally {
            // When the writer was never built, finish is skipped and this method leaves the stream
            // open for the caller.
            if (excelWriter != null) {
                // 千万别忘记finish 会帮忙关闭流
                excelWriter.finish();
            }
        }
    }

    /**
     * Like getUserEvaluateList, but also forwards the case type and the caller-supplied roles and
     * checks the success flag. When the token's person type is COMMON, the query is narrowed to
     * evaluations written by the current user; other person types get every evaluation that
     * matches the remaining filters.
     */
    @Override
    public List<UserEvaluateResponseDTO> getUserEvaluateByCheckList(UserEvaluateListRequestDTO userEvaluateListRequestDTO, List<String> roles) {
        UserEvaluateListReqDTO userEvaluateListReqDTO = new UserEvaluateListReqDTO();
        userEvaluateListReqDTO.setRoleType(userEvaluateListRequestDTO.getRoleType());
        userEvaluateListReqDTO.setUserId(userEvaluateListRequestDTO.getUserId());
        userEvaluateListReqDTO.setCaseId(userEvaluateListRequestDTO.getCaseId());
        userEvaluateListReqDTO.setCaseType(userEvaluateListRequestDTO.getCaseType());
        //用户操作时传递
        if (PersonTypeEnum.COMMON.name().equals(JWTContextUtil.getPersonType())) {
            // Long.parseLong throws NumberFormatException if the user id in the token is not a
            // decimal number.
            userEvaluateListReqDTO.setEvaluateUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
        }
        DubboResult<UserEvaluateResDTO> dubboResult = userEvaluateServiceApi.getUserEvaluateByCheckList(userEvaluateListReqDTO, roles);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<>();
        for (UserEvaluateDTO userEvaluateDTO : dubboResult.getData().getUserEvaluateDTOs()) {
            UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO(userEvaluateDTO);
            userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
        }
        return userEvaluateResponseDTOs;
    }

    /**
     * Paged query: forwards page index and size with the filters, requires both a successful call
     * and non-null data, then builds a new PageInfo from the converted rows, the remote total row
     * count, and the page index and size the caller sent rather than any paging values in the
     * remote page.
     */
    @Override
    public PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageList(UserEvaluatePageListRequestDTO userEvaluatePageListRequestDTO) {
        UserEvaluatePageListReqDTO userEvaluatePageListReqDTO = new UserEvaluatePageListReqDTO();
        userEvaluatePageListReqDTO.setRoleType(userEvaluatePageListRequestDTO.getRoleType());
        userEvaluatePageListReqDTO.setUserId(userEvaluatePageListRequestDTO.getUserId());
        userEvaluatePageListReqDTO.setCaseId(userEvaluatePageListRequestDTO.getCaseId());
        userEvaluatePageListReqDTO.setPageIndex(userEvaluatePageListRequestDTO.getPageIndex());
        userEvaluatePageListReqDTO.setPageSize(userEvaluatePageListRequestDTO.getPageSize());
        userEvaluatePageListReqDTO.setStartDate(userEvaluatePageListRequestDTO.getStartDate());
        userEvaluatePageListReqDTO.setEndDate(userEvaluatePageListRequestDTO.getEndDate());
        DubboResult<PageInfo<UserEvaluateDTO>> dubboResult = userEvaluateServiceApi.getUserEvaluatePageList(userEvaluatePageListReqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        // The two checks report different codes: UNEXCEPTED for a failed call and RESULT_EMPTY for
        // a successful call without data.
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<>();
        for (UserEvaluateDTO userEvaluateDTO : dubboResult.getData().getList()) {
            UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO(userEvaluateDTO);
            userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
        }
        return new PageInfo<UserEvaluateResponseDTO>(userEvaluateResponseDTOs, dubboResult.getData().getTotalRows(),
            userEvaluatePageListRequestDTO.getPageIndex(),
            userEvaluatePageListRequestDTO.getPageSize());
    }

    /**
     * Builds a new evaluation from the request, taking the evaluator id from the JWT context and
     * using the given name as both evaluator name and creator. For a mediation case, the case is
     * fetched so the evaluation also records the handling organization; if that lookup fails or
     * yields no organization, the evaluation is still saved, just without an organization id.
     */
    @Override
    public void saveUserEvaluate(UserEvaluateSaveRequestDTO userEvaluateSaveRequestDTO, String createUserName) {
        UserEvaluateDTO userEvaluate = new UserEvaluateDTO();
        userEvaluate.setUserId(userEvaluateSaveRequestDTO.getUserId());
        userEvaluate.setUserName(userEvaluateSaveRequestDTO.getUserName());
        userEvaluate.setRoleType(userEvaluateSaveRequestDTO.getRoleType());
        userEvaluate.setGrade(userEvaluateSaveRequestDTO.getGrade());
        userEvaluate.setEvaluateContent(userEvaluateSaveRequestDTO.getEvaluateContent());
        userEvaluate.setEvaluateUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        userEvaluate.setEvaluateUserName(createUserName);
        userEvaluate.setEvaluateCaseId(userEvaluateSaveRequestDTO.getEvaluateCaseId());
        userEvaluate.setEvaluateCaseNo(userEvaluateSaveRequestDTO.getEvaluateCaseNo());
        userEvaluate.setCreateUser(createUserName);
        userEvaluate.setCaseType(userEvaluateSaveRequestDTO.getCaseType());
        // Example: caseType "MEDIATION" with evaluateCaseId set triggers the lookup; any other
        // case type, or a null case id, skips it.
        if (userEvaluateSaveRequestDTO.getEvaluateCaseId() != null && UserEvaluateCaseTypeEnum.MEDIATION.name().equals(userEvaluateSaveRequestDTO.getCaseType())) {
            DubboResult<MediationCaseBaseDTO> result = mediationCaseApi.getMediation(userEvaluateSaveRequestDTO.getEvaluateCaseId());
            if (result.isSuccess() && result.getData() != null && result.getData().getOrgId() != null) {
                userEvaluate.setEvaluateOrgId(result.getData().getOrgId());
            }
        }
        // Only the success flag decides the outcome; the Boolean carried in the result is not
        // read.
        DubboResult<Boolean>  dubboResult = userEvaluateServiceApi.saveUserEvaluate(userEvaluate);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
    }

    /**
     * Returns the evaluation count and grade number for one user and role, copied field by field
     * after checking success and non-null data.
     */
    @Override
    public UserEvaluateGradeCountResponseDTO getUserEvaluateGradeCount(UserEvaluateGradeCountRequestDTO requestDTO) {
        UserEvaluateGradeCountReqDTO reqDTO = new UserEvaluateGradeCountReqDTO();
        reqDTO.setUserId(requestDTO.getUserId());
        reqDTO.setRoleType(requestDTO.getRoleType());
        DubboResult<UserEvaluateGradeCountResDTO> dubboResult = userEvaluateServiceApi.getUserEvaluateGradeCount(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        UserEvaluateGradeCountResponseDTO responseDTO = new UserEvaluateGradeCountResponseDTO();
        responseDTO.setUserId(dubboResult.getData().getUserId());
        responseDTO.setEvaluateNumber(dubboResult.getData().getEvaluateNumber());
        responseDTO.setGradeNumber(dubboResult.getData().getGradeNumber());
        return responseDTO;
    }

    /**
     * Evaluation statistics for an organization administrator. The current user must manage an
     * organization, whose role type decides which organization ids the query covers. The same id
     * list drives both the paged statistics query and the success counts merged into each row.
     */
    @Override
    public PageInfo<OrgUserEvaluateApiResDTO> getOrgUserEvalCountList(OrgUserEvalListRequestDTO requestDTO) {
        //用户ID
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        log.info("用户ID:{},请求参数:{}", userId, requestDTO);
        //获取用户所管理的机构
        DubboResult<Long> manageOrg = organizationServiceApi.getOrgIdByOrgManageUser(userId);
        // 判断是否是机构管理员
        AssertUtils.assertNotNull(manageOrg.getData(), APIResultCodeEnums.RESULT_EMPTY, "用户无机构管理员权限！");
        // 获取所属机构的信息
        DubboResult<OrganizationResDTO> orgInforesult = organizationServiceApi.getOrganizationDetail(manageOrg.getData());
        AssertUtils.assertTrue(orgInforesult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, "获取所属机构信息失败！");
        OrganizationResDTO organizationResDTO = orgInforesult.getData();
        //获取所属机构角色类型
        String orgRoleType = organizationResDTO.getOrgRoleType();
        //机构集合
        ArrayList<Long> orgIds = new ArrayList<>();
        // Scope by role type: MAX_ROLE leaves orgIds empty, so an empty list goes to both remote
        // queries. SECOND_ROLE_ORG or SECOND_ROLE_PROFESSION adds every child and then itself,
        // e.g. children 11 and 12 under 10 give [11, 12, 10]. THIRD_ROLE_NORMAL adds only itself,
        // and any other type fails with ILLEGAL_PARAMETER.
        if (OrgRoleTypeEnum.MAX_ROLE.name().equals(orgRoleType)) {
            // 最高级机构不添加机构ID
        } else if (OrgRoleTypeEnum.SECOND_ROLE_ORG.name().equals(orgRoleType) ||
            OrgRoleTypeEnum.SECOND_ROLE_PROFESSION.name().equals(orgRoleType)) {
            //依据上级机构Id获取下级机构
            DubboResult<ArrayList<OrganizationResDTO>> subOrgResult = organizationServiceApi.getOrgByParentId(organizationResDTO.getId());
            ArrayList<OrganizationResDTO> data = subOrgResult.getData();
            data.forEach(orgResDTO -> orgIds.add(orgResDTO.getId()));
            // The managing organization itself is appended after its children so its own
            // evaluations are included too.
            orgIds.add(organizationResDTO.getId());
        } else if (OrgRoleTypeEnum.THIRD_ROLE_NORMAL.name().equals(orgRoleType)) {
            orgIds.add(organizationResDTO.getId());
        } else {
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "所属机构类型异常！");
        }
        List<String> areaCodes = requestDTO.getDisputeAreaCodes();
        //如果没有指定区域，或者指定区域包括441900000000，则不传入区域编码
        areaCodes = (CollectionUtils.isEmpty(areaCodes) || areaCodes.contains("441900000000")) ? null : areaCodes;
        //请求接口
        OrgUserEvalListApiReqDTO apiReqDTO = new OrgUserEvalListApiReqDTO();
        apiReqDTO.setStartDate(requestDTO.getStartDate());
        apiReqDTO.setEndDate(requestDTO.getEndDate());
        apiReqDTO.setAreaCodes(areaCodes);
        // getSortKey and getSortType must be non-null here, or a NullPointerException follows; the
        // enums are sent as their codes.
        apiReqDTO.setSortKey(requestDTO.getSortKey().getCode());
        apiReqDTO.setSortType(requestDTO.getSortType().getCode());
        apiReqDTO.setPageIndex(requestDTO.getPageIndex());
        apiReqDTO.setPageSize(requestDTO.getPageSize());
        apiReqDTO.setOrgIds(orgIds);
        log.info("获取机构用户评价信息统计列表，查询参数:{}", apiReqDTO);
        DubboResult<PageInfo<OrgUserEvaluateApiResDTO>> dubboResult = userEvaluateServiceApi.getOrgUserEvalCountList(apiReqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "机构用户评价信息查询失败！");
        PageInfo<OrgUserEvaluateApiResDTO> orgUserEvalInfos = dubboResult.getData();
        // The case statistics request reuses the date range and orgIds but carries no area codes,
        // so it is not filtered by area.
        OrgCaseStatisticsReqDTO orgCaseStatisticsReqDTO = new OrgCaseStatisticsReqDTO();
        orgCaseStatisticsReqDTO.setStartDate(requestDTO.getStartDate());
        orgCaseStatisticsReqDTO.setEndDate(requestDTO.getEndDate());
        orgCaseStatisticsReqDTO.setOrgIds(orgIds);
        DubboResult<ArrayList<StatisticsOrgAreaResDTO>> statisticsResult = statisticsApi.queryOrgCaseCount(orgCaseStatisticsReqDTO);
        log.info("获取机构用户评价信息统计列表,机构信息：{}", statisticsResult);
        //验证下结果
        AssertUtils.assertTrue(statisticsResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        // For each row, the first statistic whose orgId equals the row's orgId as text supplies
        // successNum; rows with no match keep whatever successNum the remote row already had.
        // Example: a row with orgId 10 matches a statistic with orgId "10" and gets its
        // successNumber as a string.
        for (OrgUserEvaluateApiResDTO responseDTO : orgUserEvalInfos.getList()) {
            for (StatisticsOrgAreaResDTO statistic : statisticsResult.getData()) {
                if (responseDTO.getOrgId().toString().equals(statistic.getOrgId())) {
                    responseDTO.setSuccessNum(statistic.getSuccessNumber().toString());
                    break;
                }
            }
        }
        return orgUserEvalInfos;
    }

    /**
     * Exports organization statistics by calling getOrgUserEvalCountList for page 1 with page size
     * 10000, so only that first page is written. It inherits all of that method's permission and
     * scope checks. Failures are logged and not rethrown, as in exportUserEvaluateExcel.
     */
    @Override
    public void exportOrgUserEvalCountExcel(OrgUserEvalListRequestDTO requestDTO, OutputStream outputStream) {
        ExcelWriter excelWriter = null;
        try {
            // These setters change the caller's request object, which keeps page 1 and size 10000
            // after this call returns.
            requestDTO.setPageIndex(1);
            requestDTO.setPageSize(10000);
            PageInfo<OrgUserEvaluateApiResDTO> pageInfo = getOrgUserEvalCountList(requestDTO);
            List<OrgUserEvaluateApiResDTO> data = pageInfo.getList();
            log.info("========导出机构用户评价信息统计列表,size:{}", data.size());
            excelWriter = EasyExcel.write(outputStream, OrgUserEvaluateApiResDTO.class).build();
            WriteSheet writeSheet = EasyExcel.writerSheet("机构用户评价信息").build();
            excelWriter.write(data, writeSheet);
        } catch (Exception e) {
            log.error("导出用户评价信息失败！", e);
        } finally {
            if (excelWriter != null) {
                // 千万别忘记finish 会帮忙关闭流
                excelWriter.finish();
            }
        }
    }

    /**
     * Passes the request straight to the remote service and returns its list unchanged; a failed
     * call is reported with DubboResultCodeEnums.INTERNAL_ERROR instead of the APIResultCodeEnums
     * codes used elsewhere in this class.
     */
    @Override
    public List<UserEvalRatioApiResDTO> getUserEvalRatio(UserEvalRatioApiReqDTO requestDTO) {
        DubboResult<ArrayList<UserEvalRatioApiResDTO>> userEvalRatio = userEvaluateServiceApi.getUserEvalRatio(requestDTO);
        AssertUtils.assertTrue(userEvalRatio.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "占比统计服务异常！");
        return userEvalRatio.getData();
    }

    /**
     * Pages the evaluations of one organization, filtered by grade range and dates and sorted by
     * the request's sort key and type, then fills each row's mediateSum from the statistics
     * service. Unlike getOrgUserEvalCountList, it takes the organization id straight from the
     * request and does not look up the caller's managed organization. Sort key and type must be
     * non-null.
     */
    @Override
    public PageInfo<UserEvalListApiResDTO> getUserEvalListByOrgId(OrgUserEvalListRequestDTO requestDTO) {
        UserEvalListApiReqDTO apiReqDTO = new UserEvalListApiReqDTO();
        apiReqDTO.setStartGrade(requestDTO.getStartGrade());
        apiReqDTO.setEndGrade(requestDTO.getEndGrade());
        apiReqDTO.setSortKey(requestDTO.getSortKey().getCode());
        apiReqDTO.setSortType(requestDTO.getSortType().getCode());
        apiReqDTO.setPageIndex(requestDTO.getPageIndex());
        apiReqDTO.setPageSize(requestDTO.getPageSize());
        apiReqDTO.setOrgId(requestDTO.getOrgId());
        apiReqDTO.setStartDate(requestDTO.getStartDate());
        apiReqDTO.setEndDate(requestDTO.getEndDate());
        DubboResult<PageInfo<UserEvalListApiResDTO>> userEvalList = userEvaluateServiceApi.getUserEvalListByOrgId(apiReqDTO);
        AssertUtils.assertTrue(userEvalList.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "根据机构ID获取用户评价列表失败！");
        //增加调解数量
        List<UserEvalListApiResDTO> dataList = userEvalList.getData().getList();
        List<Long> userIds = dataList.stream().map(UserEvalListApiResDTO::getUserId).collect(Collectors.toList());
        // An empty page skips the statistics call entirely.
        if (!CollectionUtils.isEmpty(userIds)) {
            setMediateSum(userIds, dataList);
        }
        // Returns the remote page object itself, whose rows setMediateSum has updated in place.
        return userEvalList.getData();
    }

    /**
     * Exports page 1 with size 10000 of getUserEvalListByOrgId, mediation counts included, after
     * overwriting the paging fields of the caller's request. The sheet header comes from
     * UserEvalListByOrgIdResDTO, while the rows written are UserEvalListApiResDTO instances.
     * Failures are logged and not rethrown.
     */
    @Override
    public void exportUserEvalListByOrgId(OrgUserEvalListRequestDTO requestDTO, OutputStream outputStream) {
        ExcelWriter excelWriter = null;
        try {
            requestDTO.setPageIndex(1);
            requestDTO.setPageSize(10000);
            PageInfo<UserEvalListApiResDTO> pageInfo = getUserEvalListByOrgId(requestDTO);
            List<UserEvalListApiResDTO> data = pageInfo.getList();
            log.info("导出数据：{}", data);
            log.info("========导出机构用户评价信息统计列表,size:{}", data.size());
            excelWriter = EasyExcel.write(outputStream, UserEvalListByOrgIdResDTO.class).build();
            WriteSheet writeSheet = EasyExcel.writerSheet("机构用户评价信息").build();
            excelWriter.write(data, writeSheet);
        } catch (Exception e) {
            log.error("导出用户评价信息失败！", e);
        } finally {
            if (excelWriter != null) {
                // 千万别忘记finish 会帮忙关闭流
                excelWriter.finish();
            }
        }
    }

    /**
     * Variant of getUserEvaluatePageList with the same remote query and checks, but each row
     * carries only content, grade, a masked evaluator name and a formatted creation time. The
     * failure messages come from UserGatewayMessages.
     */
    @Override
    public PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageListByUserId(UserEvaluatePageListRequestDTO userEvaluatePageListRequestDTO) {
        UserEvaluatePageListReqDTO userEvaluatePageListReqDTO = new UserEvaluatePageListReqDTO();
        userEvaluatePageListReqDTO.setRoleType(userEvaluatePageListRequestDTO.getRoleType());
        userEvaluatePageListReqDTO.setUserId(userEvaluatePageListRequestDTO.getUserId());
        userEvaluatePageListReqDTO.setCaseId(userEvaluatePageListRequestDTO.getCaseId());
        userEvaluatePageListReqDTO.setPageIndex(userEvaluatePageListRequestDTO.getPageIndex());
        userEvaluatePageListReqDTO.setPageSize(userEvaluatePageListRequestDTO.getPageSize());
        userEvaluatePageListReqDTO.setStartDate(userEvaluatePageListRequestDTO.getStartDate());
        userEvaluatePageListReqDTO.setEndDate(userEvaluatePageListRequestDTO.getEndDate());
        DubboResult<PageInfo<UserEvaluateDTO>> dubboResult = userEvaluateServiceApi.getUserEvaluatePageList(userEvaluatePageListReqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.unknownAnomaly());
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, UserGatewayMessages.resultIsNUll());
        List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<>();
        for (UserEvaluateDTO userEvaluateDTO : dubboResult.getData().getList()) {
            UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO();
            userEvaluateResponseDTO.setEvaluateContent(userEvaluateDTO.getEvaluateContent());
            // Masking keeps only the first char, so "Alice" becomes "A**"; a blank or null name
            // leaves the field unset.
            if (StringUtils.isNotBlank(userEvaluateDTO.getEvaluateUserName())) {
                String firstChar = userEvaluateDTO.getEvaluateUserName().substring(0, 1);
                userEvaluateResponseDTO.setEvaluateUserName(firstChar + "**");
            }
            // The creation time becomes text in the pattern year-month-day followed by 24-hour
            // hours, minutes and seconds.
            String formatter = Java8DateUtil.formatter(userEvaluateDTO.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
            userEvaluateResponseDTO.setCreateTime(formatter);
            userEvaluateResponseDTO.setGrade(userEvaluateDTO.getGrade());
            userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
        }
        return new PageInfo<UserEvaluateResponseDTO>(userEvaluateResponseDTOs, dubboResult.getData().getTotalRows(),
            userEvaluatePageListRequestDTO.getPageIndex(),
            userEvaluatePageListRequestDTO.getPageSize());
    }

    /**
     * Fetches accepted case counts for all given users in one remote call and writes each count as
     * text into the first row with the same user id, e.g. user 7 with acceptNumber 3 gets "3".
     * Statistics are the outer loop and rows the inner one, so when a user id appears in several
     * rows only the first is updated. Rows without a matching statistic keep their existing
     * mediateSum.
     */
    private void setMediateSum(List<Long> userIds, List<UserEvalListApiResDTO> dataList) {
        DubboResult<ArrayList<MediateCaseInfoDTO>> dubboResult = statisticsApi.queryMediatorCaseNum(userIds);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        for (MediateCaseInfoDTO mediateCaseInfoDTO : dubboResult.getData()) {
            for (UserEvalListApiResDTO resDTO : dataList) {
                if (mediateCaseInfoDTO.getItemId().equals(resDTO.getUserId())) {
                    resDTO.setMediateSum(mediateCaseInfoDTO.getAcceptNumber().toString());
                    break;
                }
            }
        }
    }
}
