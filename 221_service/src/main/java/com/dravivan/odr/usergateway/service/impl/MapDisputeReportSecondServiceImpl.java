/*
 * Serves dispute statistics for report screens: it ranks mediators and mediation organizations by
 * case count or success rate, exports those rankings or paged organization statistics as Excel,
 * and lists judicial display records and areas scoped to the caller's role. Each remote result is
 * checked with AssertUtils, which fails the request unless the call reports success. Results are
 * then post-processed: success rates become percentage strings and organization ids are mapped to
 * area names. Role scoping reads the roles and user id from the JWT context, and every export
 * writes straight into the caller's output stream.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.ResourceStatementStatisticsApi;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.dto.MediateCaseInfoDTO;
import com.dravivan.odr.referee.dto.MediateCaseQuery;
import com.dravivan.odr.referee.dto.requestdto.JudicialShowReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialShowResDTO;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.MapDisputeStatisticsServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.AreasCountDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListStatisticsRequestDTO;
import com.dravivan.odr.usergateway.service.MapDisputeReportSecondService;
import com.dravivan.odr.usergateway.service.MapDisputeReportService;
import com.dravivan.odr.usergateway.service.util.SubjectDisputeReportUtil;

import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class MapDisputeReportSecondServiceImpl implements MapDisputeReportSecondService {

    private static final Logger log = LoggerFactory.getLogger(MapDisputeReportSecondServiceImpl.class);

    @Resource
    private ResourceStatementStatisticsApi resourceStatementStatisticsApi;

    @Resource
    private MapDisputeReportService mapDisputeReportService;

    @Resource
    private MapDisputeStatisticsServiceApi mapDisputeStatisticsServiceApi;

    @Resource
    private SubjectDisputeReportUtil subjectDisputeReportUtil;

    @Resource
    private StatementStatisticsApi statementStatisticsApi;

    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    @Resource
    private AreaServiceApi areaServiceApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Adds the disabled organization ids to the query, so the remote ranking can leave those
     * organizations out. It then fills successRateStr on each returned row before handing back the
     * same list the remote call produced.
     */
    @Override
    public List<MediateCaseInfoDTO> queryCaseTopByMediator(MediateCaseQuery mediateCaseQuery) {
        mediateCaseQuery.setDisableOrgIds(subjectDisputeReportUtil.getDisableOrgIds());
        DubboResult<ArrayList<MediateCaseInfoDTO>> result = resourceStatementStatisticsApi.queryTopByMediator(mediateCaseQuery);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, "获取调解员排序失败");
        handleSuccessRate(result.getData());
        return result.getData();
    }

    /**
     * Works like the mediator ranking but asks for organizations, and formats the success rates
     * the same way.
     */
    @Override
    public List<MediateCaseInfoDTO> queryCaseTopByOrg(MediateCaseQuery mediateCaseQuery) {
        mediateCaseQuery.setDisableOrgIds(subjectDisputeReportUtil.getDisableOrgIds());
        DubboResult<ArrayList<MediateCaseInfoDTO>> result = resourceStatementStatisticsApi.queryTopByOrg(mediateCaseQuery);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, "获取调解机构排序失败");
        handleSuccessRate(result.getData());
        return result.getData();
    }

    /**
     * Chooses the export layout from the view type. "NUMBER" gives type 1 (mediator name and
     * accepted case count), and any other value, including null, gives type 2 (mediator name and
     * success rate).
     */
    @Override
    public void exportCaseTopByMediator(OutputStream outputStream, MediateCaseQuery mediateCaseQuery) {
        mediateCaseQuery.setDisableOrgIds(subjectDisputeReportUtil.getDisableOrgIds());
        List<MediateCaseInfoDTO> dataList = queryCaseTopByMediator(mediateCaseQuery);
        int type = "NUMBER".equals(mediateCaseQuery.getViewType()) ? 1 : 2;
        exportData(dataList, type, outputStream);
    }

    /**
     * Organization rankings always export with layout 3, which puts the organization name and
     * success rate in the data columns.
     */
    @Override
    public void exportCaseTopByOrg(OutputStream outputStream, MediateCaseQuery mediateCaseQuery) {
        mediateCaseQuery.setDisableOrgIds(subjectDisputeReportUtil.getDisableOrgIds());
        List<MediateCaseInfoDTO> dataList = queryCaseTopByOrg(mediateCaseQuery);
        exportData(dataList, 3, outputStream);
    }

    /**
     * Streams every page of organization statistics into a single sheet. Failures are only logged,
     * so the caller sees no exception, and whatever was written before the failure stays in the
     * stream.
     */
    @Override
    public void exportCaseInfo(OutputStream outputStream, OrganizationListStatisticsRequestDTO requestDTO, Long currentUserId) {
        ExcelWriter excelWriter = null;
        try {
            // Forces the first page and a fixed page size of 200, so the first call both yields
            // data and reports the total page count for the loop below.
            requestDTO.setPageIndex(1);
            requestDTO.setPageSize(200);
            PageInfo<OrganizationDTO> dataPageInfo = mapDisputeReportService.organizationListStatistics(requestDTO, currentUserId);
            int total = dataPageInfo.getTotalRows();
            int pages = dataPageInfo.getTotalPages();
            // With no rows the method returns before any writer exists, so nothing at all is
            // written to the output stream.
            if (total == 0) {
                return;
            }
            excelWriter = EasyExcel.write(outputStream, OrganizationDTO.class).build();
            WriteSheet writeSheet = EasyExcel.writerSheet("数据").build();
            List<OrganizationDTO> organizationDTOList = dataPageInfo.getList();
            excelWriter.write(organizationDTOList, writeSheet);
            // Page 1 is already written, so the loop starts at 2. For example, 450 rows give 3
            // pages, and the loop fetches and appends pages 2 and 3 to the same sheet in order.
            for (int i = 2; i <= pages; i++) {
                requestDTO.setPageIndex(i);
                dataPageInfo = mapDisputeReportService.organizationListStatistics(requestDTO, currentUserId);
                organizationDTOList = dataPageInfo.getList();
                excelWriter.write(organizationDTOList, writeSheet);
            }
        } catch (Exception e) {
            log.error("错误信息为{}", e);
        } finally {
            // finish completes the workbook in the stream. It runs on success and after a logged
            // failure, but only if the writer was built.
            if (excelWriter != null) {
                excelWriter.finish();
            }
        }
    }

    @Override
    public List<AreasCountDTO> queryAreasData() {
        DubboResult<ArrayList<AreasCountDTO>> result = mapDisputeStatisticsServiceApi.queryAreasData();
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, "获取地区分组数据失败");
        return result.getData();
    }

    /**
     * Widens the date-only bounds to cover whole days. For example, a start of 2020-01-01 becomes
     * "2020-01-01 00:00:00" and the end gets " 23:59:59". The method then scopes organizations by
     * role, queries the records and attaches area names.
     */
    @Override
    public PageInfo<JudicialShowResDTO> queryJudicialShowList(JudicialShowReqDTO reqDTO) {
        List<String> roles = JWTContextUtil.getRoles();
        if (StringUtils.isNotEmpty(reqDTO.getStartTime())) {
            reqDTO.setStartTime(reqDTO.getStartTime() +" 00:00:00");
        }
        if (StringUtils.isNotEmpty(reqDTO.getEndTime())) {
            reqDTO.setEndTime(reqDTO.getEndTime() +" 23:59:59");
        }
        // AREA_MANAGE takes precedence and clears any requested organization filter. ORG_MANAGE
        // replaces the filter with the caller's organizations, and any other role keeps the orgIds
        // sent in the request.
        if (roles.contains(RoleTypeEnum.AREA_MANAGE.name())) {
            reqDTO.setOrgIds(null);
        } else if (roles.contains(RoleTypeEnum.ORG_MANAGE.name())) {
            reqDTO.setOrgIds(this.findChildOrg(Long.valueOf(JWTContextUtil.getCurrentUserId())));
        }
        log.info("获取的机构ids为：{}", JSON.toJSON(reqDTO.getOrgIds()));
        DubboResult<PageInfo<JudicialShowResDTO>> result = statementStatisticsApi.queryJudicialShowList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询类别失败");
        //地区查询
        List<Long> orgIds = result.getData().getList().stream().map(JudicialShowResDTO::getOrgId).collect(Collectors.toList());
        DubboResult<ArrayList<BackstageOrganizationResDTO>> orgResult = backstageOrganizationServiceApi.queryOrgListByIds(orgIds);
        Map<Long, BackstageOrganizationResDTO> orgMap = new HashMap<>();
        // If the lookup fails, the map stays empty and every row keeps the fixed default area name
        // set below, so the list is still returned.
        if (orgResult.isSuccess()) {
            for (BackstageOrganizationResDTO org : orgResult.getData()) {
                orgMap.put(org.getOrgId(), org);
            }
        }
        //组合地区
        for (JudicialShowResDTO resDTO : result.getData().getList()) {
            // The default applies when an organization id has no entry in the lookup result.
            resDTO.setAreaName("东莞市");
            if (null != orgMap.get(resDTO.getOrgId())) {
                resDTO.setAreaName(orgMap.get(resDTO.getOrgId()).getAreaName());
            }
        }

        return result.getData();
    }

    /**
     * For AREA_MANAGE, the area query uses a fixed parent code. For ORG_MANAGE, it uses the area
     * code of the first organization the user manages. For any other role, the request goes out
     * with neither field set.
     */
    @Override
    public AreasResDTO judicialArea(JudicialShowReqDTO reqDTO) {
        AreaReqDTO areaReqDTO = new AreaReqDTO();
        List<String> roles = JWTContextUtil.getRoles();

        if (roles.contains(RoleTypeEnum.AREA_MANAGE.name())) {
            areaReqDTO.setParentCode("441900000000");
        } else if (roles.contains(RoleTypeEnum.ORG_MANAGE.name())) {
            List<UserRoleInfoDTO> userRoleInfos = queryUserRoleInfos(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            // get() throws when the user holds no ORG_MANAGE role entry, even though the role list
            // from the JWT contained ORG_MANAGE.
            Long orgId = userRoleInfos.stream().filter(o -> RoleTypeEnum.ORG_MANAGE.name().equals(o.getRoleType())).findFirst().get().getOrganizationId();
            OrganizationResDTO orgRes = organizationServiceApi.getOrganizationDetail(orgId).getData();
            areaReqDTO.setCode(orgRes.getAreaCode());
        }
        log.info("地区code为:{}", areaReqDTO.getParentCode());
        DubboResult<AreasResDTO> result = areaServiceApi.searchAreasInfo(areaReqDTO);
        return result.getData();
    }

    /**
     * Writes one sheet with a dynamic header, so column titles and the value column both follow
     * the same type code.
     */
    private void exportData(List<MediateCaseInfoDTO> dataList, int type, OutputStream outputStream) {
        EasyExcel.write(outputStream).head(head(type)).sheet("数据").doWrite(convertData(dataList, type));
    }

    /**
     * Each row is a 1-based rank, the item name, then the accepted count for type 1 or the
     * formatted success rate for types 2 and 3. The rank is the position in the list as returned,
     * so the list order must already be the ranking order.
     */
    private List<List<Object>> convertData(List<MediateCaseInfoDTO> dataList, int type) {
        List<List<Object>> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            List<Object> data = new ArrayList<>();
            data.add(i + 1);
            data.add(dataList.get(i).getItemName());
            if (1 == type) {
                data.add(dataList.get(i).getAcceptNumber());
            } else {
                data.add(dataList.get(i).getSuccessRateStr());
            }
            list.add(data);
        }
        return list;
    }

    /**
     * Builds three single-level header columns to match the three values that convertData puts in
     * each row. Types 1 and 2 label the name column for mediators, while type 3 labels it for
     * organizations. Only type 1 labels the value column as a case count.
     */
    private List<List<String>> head(int type) {
        List<List<String>> headList = new ArrayList<>();
        List<String> head0 = new ArrayList<>();
        head0.add("排序");
        List<String> head1 = new ArrayList<>();
        if (1 == type || 2 == type) {
            head1.add("调解员姓名");
        } else {
            head1.add("调解机构名称");
        }
        List<String> head2 = new ArrayList<>();
        if (1 == type) {
            head2.add("案件数量");
        } else {
            head2.add("案件成功率");
        }
        headList.add(head0);
        headList.add(head1);
        headList.add(head2);
        return headList;
    }

    /**
     * Converts a fractional rate to a percentage with two decimals, e.g. 0.8567 becomes 85.67 and
     * then "85.67%". A zero rate is handled first because the "#.00" pattern would render it as
     * ".00%", so it is set to "0%" instead.
     */
    private void handleSuccessRate(List<MediateCaseInfoDTO> dataList) {
        DecimalFormat df = new DecimalFormat("#.00");
        for (MediateCaseInfoDTO item : dataList) {
            if (item.getSuccessRate().doubleValue() * 100 == 0.00) {
                item.setSuccessRateStr("0%");
                continue;
            }
            item.setSuccessRateStr(df.format(item.getSuccessRate().doubleValue() * 100) + "%");
        }
    }

    /**
     * Collects the organizations the user may see. For each ORG_MANAGE role whose organization is
     * not MAX_ROLE, it adds the direct children from getOrgByParentId and then the organization
     * itself. MAX_ROLE organizations add nothing, so a user who only manages MAX_ROLE
     * organizations gets an empty list.
     */
    private List<Long> findChildOrg(Long userId) {
        List<UserRoleInfoDTO> userRoleInfos = this.queryUserRoleInfos(userId);
        List<Long> orgIds = new ArrayList<>();
        for (UserRoleInfoDTO userRole : userRoleInfos) {
            if (!RoleTypeEnum.ORG_MANAGE.name().equals(userRole.getRoleType())) {
                continue;
            }
            OrganizationResDTO orgRes = organizationServiceApi.getOrganizationDetail(userRole.getOrganizationId()).getData();
            if (!OrgRoleTypeEnum.MAX_ROLE.name().equals(orgRes.getOrgRoleType())) {
                ArrayList<OrganizationResDTO> subOrgList = organizationServiceApi.getOrgByParentId(orgRes.getId()).getData();
                orgIds.addAll(subOrgList.stream().map(OrganizationResDTO::getId).collect(Collectors.toList()));
                orgIds.add(orgRes.getId());
            }
        }
        return orgIds;
    }

    /**
     * Fails the request when the call is unsuccessful, using the remote message, or when it
     * returns no data. Otherwise it returns the user's role entries, which both organization
     * lookups filter for ORG_MANAGE.
     */
    private List<UserRoleInfoDTO> queryUserRoleInfos(Long userId) {
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return roleResult.getData().getUserRoleInfos();
    }
}
