/*
 * Serves the gateway's report queries on case and user-login statistics. Each query method first
 * widens bare date strings on the request in place. It then checks that the JWT caller holds the
 * super-admin or area-manager role, and resolves organization ids from the level, type and area
 * through the user report service. An empty id list short-circuits to an empty page. Otherwise the
 * ids are written into the request, which is forwarded to the referee report API or the user
 * report service. getQueryMap, which skips the role check, gathers the option lists for the report
 * filters.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.ReportFormApi;
import com.dravivan.odr.referee.dto.requestdto.ReportFormReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMedTimeFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseOriginFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseStatusFormResDTO;
import com.dravivan.odr.referee.dto.responsedto.ReportFormResDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.UserReportFormReqDTO;
import com.dravivan.odr.usergateway.service.ReportFormService;
import com.github.pagehelper.PageInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ReportFormServiceImpl implements ReportFormService {

    private static final Logger log = LoggerFactory.getLogger(ReportFormServiceImpl.class);

    @Resource
    private ReportFormApi reportFormApi;

    @Resource
    private UserReportServiceApi userReportServiceApi;

    /**
     * When a single orgId is given, its organization type is fetched separately from the user
     * report service and stamped onto every row of the returned page; with no orgId the page is
     * returned as the referee API built it.
     */
    @Override
    public PageInfo<ReportFormResDTO> getReportFormByOrg(ReportFormReqDTO reportFormReqDTO) {
        // Dates are widened before the role check, so the caller's request object is changed even
        // when the check then rejects the caller.
        this.handReportFormReqDTOTime(reportFormReqDTO);
        this.checkRole();
        List<Long> orgIds = this.getOrgId(reportFormReqDTO.getOrgLevel(), reportFormReqDTO.getOrgType(), reportFormReqDTO.getOrgArea());
        // No matching organization leaves nothing to report on, so an empty PageInfo is returned
        // without calling the report API.
        if (CollectionUtils.isEmpty(orgIds)) {
            return new PageInfo<>();
        }
        reportFormReqDTO.setOrgIds(orgIds);
        if (reportFormReqDTO.getOrgId() == null || "".equals(reportFormReqDTO.getOrgId())) {
            // 未设置 orgId，是查询全部
            return reportFormApi.getReportFormByOrg(reportFormReqDTO);
        }
        // 查询机构类型
        String orgType = userReportServiceApi.getOrgType(reportFormReqDTO.getOrgId());
        // The type lookup happens before the page query, so it runs even when the page comes back
        // with no rows.
        PageInfo<ReportFormResDTO> reportFormResDTOS = reportFormApi.getReportFormByOrg(reportFormReqDTO);
        for (ReportFormResDTO reportFormResDTO : reportFormResDTOS.getList()) {
            reportFormResDTO.setOrgType(orgType);
        }
        return reportFormResDTOS;
    }

    @Override
    public PageInfo<CaseOriginFormResDTO> getCaseOriginForm(ReportFormReqDTO reportFormReqDTO) {
        this.handReportFormReqDTOTime(reportFormReqDTO);
        this.checkRole();
        List<Long> orgIds = this.getOrgId(reportFormReqDTO.getOrgLevel(), reportFormReqDTO.getOrgType(), reportFormReqDTO.getOrgArea());
        // Here the ids are set on the request before the emptiness check, but an empty list still
        // returns an empty page without any remote call.
        reportFormReqDTO.setOrgIds(orgIds);
        if (CollectionUtils.isEmpty(orgIds)) {
            return new PageInfo<>();
        }
        return reportFormApi.getCaseOriginForm(reportFormReqDTO);
    }

    @Override
    public PageInfo<CaseStatusFormResDTO> getCaseStatusForm(ReportFormReqDTO reportFormReqDTO) {
        this.handReportFormReqDTOTime(reportFormReqDTO);
        this.checkRole();
        List<Long> orgIds = this.getOrgId(reportFormReqDTO.getOrgLevel(), reportFormReqDTO.getOrgType(), reportFormReqDTO.getOrgArea());
        reportFormReqDTO.setOrgIds(orgIds);
        if (CollectionUtils.isEmpty(orgIds)) {
            return new PageInfo<>();
        }
        return reportFormApi.getCaseStatusForm(reportFormReqDTO);
    }

    @Override
    public PageInfo<CaseMedTimeFormResDTO> getCaseMedTimeForm(ReportFormReqDTO reportFormReqDTO) {
        this.handReportFormReqDTOTime(reportFormReqDTO);
        this.checkRole();
        List<Long> orgIds = this.getOrgId(reportFormReqDTO.getOrgLevel(), reportFormReqDTO.getOrgType(), reportFormReqDTO.getOrgArea());
        reportFormReqDTO.setOrgIds(orgIds);
        if (CollectionUtils.isEmpty(orgIds)) {
            return new PageInfo<>();
        }
        return reportFormApi.getCaseMedTimeForm(reportFormReqDTO);
    }

    /**
     * The login report comes from the user report service rather than the referee API, and its
     * result data is cast to a raw PageInfo, so the row type is whatever that service puts there.
     */
    @Override
    public PageInfo getUserLoginForm(UserReportFormReqDTO reportFormReqDTO) {
        this.handUserReportFormReqDTOTime(reportFormReqDTO);
        this.checkRole();
        List<Long> orgIds = this.getOrgId(reportFormReqDTO.getOrgLevel(), reportFormReqDTO.getOrgType(), reportFormReqDTO.getOrgArea());
        reportFormReqDTO.setOrgIds(orgIds);
        if (CollectionUtils.isEmpty(orgIds)) {
            return new PageInfo<>();
        }
        return (PageInfo) userReportServiceApi.getUserLoginForm(reportFormReqDTO).getData();
    }

    /**
     * Collects three option lists for the report filter controls: case origins from the referee
     * API, and organization types and areas from the user report service, keyed as originMap,
     * orgType and orgArea.
     */
    @Override
    public Map getQueryMap() {
        List<Map<String, Object>> originMap = reportFormApi.originMap();
        List<Map<String, Object>> orgType = userReportServiceApi.orgType();
        List<Map<String, Object>> orgArea = userReportServiceApi.orgArea();
        Map queryMap = new HashMap();
        queryMap.put("originMap", originMap);
        queryMap.put("orgType", orgType);
        queryMap.put("orgArea", orgArea);
        return queryMap;
    }

    /**
     * 按机构级别、类型、区域查询机构ID集合
     * @param orgLevel
     * @param orgType
     * @param orgArea
     * @return
     */
    public List<Long> getOrgId(String orgLevel, String orgType, String orgArea) {
        // Unwraps the result's data with an unchecked cast to a list of ids; a null or empty list
        // makes each report method return an empty page.
        return (List<Long>) userReportServiceApi.getOrgId(orgLevel, orgType, orgArea).getData();
    }

    /**
     * 将开始时间，结束时间格式化，增加一些时分秒
     */
    private void handReportFormReqDTOTime(ReportFormReqDTO reportFormReqDTO) {
        // Only a bare date of exactly 10 characters, such as the yyyy-MM-dd form, is widened: the
        // start becomes the first second of its day and the end the last second, so both end days
        // are fully covered. Empty values and longer values that already carry a time pass through
        // unchanged.
        if (StringUtils.isNotEmpty(reportFormReqDTO.getStartDate()) && reportFormReqDTO.getStartDate().length() == 10) {
            reportFormReqDTO.setStartDate(reportFormReqDTO.getStartDate() + " 00:00:00");
        }
        if (StringUtils.isNotEmpty(reportFormReqDTO.getEndDate()) && reportFormReqDTO.getEndDate().length() == 10) {
            reportFormReqDTO.setEndDate(reportFormReqDTO.getEndDate() + " 23:59:59");
        }
    }

    /**
     * Applies the same 10-character widening rule to the user report request, a separate class
     * with the same date fields.
     */
    private void handUserReportFormReqDTOTime(UserReportFormReqDTO userReportFormReqDTO) {
        if (StringUtils.isNotEmpty(userReportFormReqDTO.getStartDate()) && userReportFormReqDTO.getStartDate().length() == 10) {
            userReportFormReqDTO.setStartDate(userReportFormReqDTO.getStartDate() + " 00:00:00");
        }
        if (StringUtils.isNotEmpty(userReportFormReqDTO.getEndDate()) && userReportFormReqDTO.getEndDate().length() == 10) {
            userReportFormReqDTO.setEndDate(userReportFormReqDTO.getEndDate() + " 23:59:59");
        }
    }

    /**
     * Reads the caller's role names from the JWT context and fails with ACCESS_DENIED unless one
     * equals the SUPER_ADMIN or AREA_MANAGE enum name; all five report queries call this,
     * getQueryMap does not.
     */
    private void checkRole(){
        List<String> roles = JWTContextUtil.getRoles();
        log.info("当前角色{}", roles);
        AssertUtils.assertTrue(roles.contains(UserRoleEnum.SUPER_ADMIN.name()) ||
                roles.contains(UserRoleEnum.AREA_MANAGE.name()), APIResultCodeEnums.ACCESS_DENIED, "当前角色权限不足");
    }
}
