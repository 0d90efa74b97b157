/*
 * Exposes REST endpoints under /mastiff/subsidy that forward subsidy requests to the remote
 * LawCaseSubsidyApi, filling in caller identity from the JWT exposed by JWTContextUtil before each
 * call. Each DubboResult is turned into an APIResult: success carries the data, and failure
 * becomes UNEXCEPTED with the remote message. Callers holding the AUDITOR role are scoped to
 * organization ids built by findChildOrg from UserServiceApi and OrganizationServiceApi, and other
 * callers are limited to records they created. Export reuses the same paged query and streams the
 * rows as an Excel sheet.
 */
package com.dravivan.odr.mastiff.controller;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.ExcelWriter;
import com.alibaba.excel.write.metadata.WriteSheet;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.referee.api.LawCaseSubsidyApi;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyAuditReq;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyQueryDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseSubsidyStatReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseSubsidyResDTO;
import com.dravivan.odr.referee.enums.LawCaseSubsidyAuditEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 已案定补
 */
@RestController
@Api(value = "已案定补", tags = "已案定补")
@RequestMapping(value = "/mastiff/subsidy")
public class LawCaseSubsidyController {

    /**
     * Used only by export, which writes straight to the response and has no APIResult to report a
     * failure through.
     */
    private static final Logger log = LoggerFactory.getLogger(LawCaseSubsidyController.class);

    @Resource
    private LawCaseSubsidyApi lawCaseSubsidyApi;
    @Resource
    private UserServiceApi userServiceApi;
    @Resource
    OrganizationServiceApi organizationServiceApi;

    @ApiOperation(value = "申请已案定补", notes = "申请已案定补")
    @PostMapping("/apply")
    public APIResult apply(@RequestBody @Valid LawCaseSubsidyReqDTO req) {
        JWTAuthenticationToken token = JWTContextUtil.getJWTAuthentication();
        // Creator fields are always overwritten from the token, so any values sent in the body are
        // ignored; Long.valueOf throws NumberFormatException if the token's user id is not
        // numeric.
        req.setCreateId(Long.valueOf(token.getUserId()));
        req.setCreateUser(token.getUserName());

        DubboResult apply = lawCaseSubsidyApi.apply(req);
        return apply.isSuccess() ? APIResult.success() : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, apply.getMessage());
    }

    @ApiOperation(value = "分页列表:自己申请的", notes = "分页列表")
    @PostMapping("/page")
    public APIResult page(@RequestBody @Valid LawCaseSubsidyQueryDTO req) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        // Overwriting createId limits the list to the caller's own applications, whatever the body
        // asked for.
        req.setCreateId(Long.valueOf(currentUserId));
        DubboResult<PageInfo<LawCaseSubsidyResDTO>> page = lawCaseSubsidyApi.page(req);
        return page.isSuccess() ? APIResult.success(page.getData()) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, page.getMessage());
    }

    @ApiOperation(value = "审核列表：", notes = "审核列表：")
    @PostMapping("/auditPage")
    public APIResult auditPage(@RequestBody @Valid LawCaseSubsidyQueryDTO req) {
        JWTAuthenticationToken token = JWTContextUtil.getJWTAuthentication();
        List<String> roles = token.getRoles();
        //  审核权限单位管理员
        if (roles.contains(RoleTypeEnum.AUDITOR.name())) {
            // Non-auditors never reach this point and get ACCESS_DENIED below instead.
            List<Long> subOrgIds = findChildOrg(Long.valueOf(token.getUserId()));
            req.setOrgIds(subOrgIds);
            DubboResult<PageInfo<LawCaseSubsidyResDTO>> page = lawCaseSubsidyApi.page(req);
            // The remote success flag is not checked on this path, so the response is built
            // straight from the remote page data.
            return APIResult.success(page.getData());
        }
        return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, "无审核权限");
    }

    /**
     * Walks the user's roles and keeps only ORG_MANAGE ones. For each managed org that is not
     * MAX_ROLE, it adds the ids returned by getOrgByParentId and then the org's own id. For
     * example, managing org 5 whose lookup returns 6 and 7 gives [6, 7, 5]. Ids are not
     * deduplicated across roles.
     */
    private  List<Long> findChildOrg(Long userId) {
        List<Long> orgIds = new ArrayList<>();
        DubboResult<UserRoleInfoListResDTO> roleInfo = userServiceApi.getRoleInfoByUserId(userId);
        // Assumes the remote call returned data; a null data object or role list would throw
        // NullPointerException here.
        List<UserRoleInfoDTO> userRoleInfos = roleInfo.getData().getUserRoleInfos();
        for (UserRoleInfoDTO userRole: userRoleInfos) {
            if (!RoleTypeEnum.ORG_MANAGE.name().equals(userRole.getRoleType())) {
                continue;
            }
            OrganizationResDTO orgRes = organizationServiceApi.getOrganizationDetail(userRole.getOrganizationId()).getData();
            if (!OrgRoleTypeEnum.MAX_ROLE.name().equals(orgRes.getOrgRoleType())) {
                List<OrganizationResDTO> subOrgList = organizationServiceApi.getOrgByParentId(orgRes.getId()).getData();
                orgIds.addAll(subOrgList.stream().map(OrganizationResDTO::getId).collect(Collectors.toList()));
                orgIds.add(orgRes.getId());
            } else {
                // A MAX_ROLE org ends the loop at once and discards any ids already collected from
                // earlier roles.
                return Collections.emptyList();
            }
        }
        return orgIds;
    }

    @ApiOperation(value = "查询详情", notes = "查询详情")
    @PostMapping("/get")
    public APIResult get(@RequestBody @Valid CommonIdReqDTO req) {
        // The record is fetched before the permission check because ownership can only be judged
        // from its createId.
        DubboResult<LawCaseSubsidyResDTO> result = lawCaseSubsidyApi.get(req);
        JWTAuthenticationToken token = JWTContextUtil.getJWTAuthentication();
        //  自己申请的，或审核权限
        if (result.isSuccess() && result.getData() != null && !token.getRoles().contains(RoleTypeEnum.AUDITOR.name())
                && !Long.valueOf(token.getUserId()).equals(result.getData().getCreateId())) {
            // Reached only when the record exists, the caller lacks AUDITOR, and the caller's id
            // differs from createId; for example, user 12 asking for a record created by user 34.
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, "无查看权限");
        }
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    @ApiOperation(value = "审核", notes = "审核")
    @PostMapping("/audit")
    public APIResult audit(@RequestBody @Valid LawCaseSubsidyAuditReq req) {
        // Only the auditor's name is stamped onto the request here.
        req.setCurrentUserName(JWTContextUtil.getCurrentUserName());
        DubboResult result = lawCaseSubsidyApi.audit(req);
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    @ApiOperation(value = "确认到账", notes = "确认到账")
    @PostMapping("/confirm")
    public APIResult confirm(@RequestBody @Valid LawCaseSubsidyAuditReq req) {
        JWTAuthenticationToken token = JWTContextUtil.getJWTAuthentication();
        req.setCurrentUserName(token.getUserName());
        // The confirming user's id goes into createId, the same field apply fills with the
        // applicant.
        req.setCreateId(Long.valueOf(token.getUserId()));
        DubboResult result = lawCaseSubsidyApi.confirm(req);
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    @ApiOperation(value = "已案定补统计", notes = "已案定补统计")
    @PostMapping("/stat")
    public APIResult stat(@RequestBody @Valid LawCaseSubsidyStatReqDTO req) {
        // The statistics request is passed through unchanged, with no identity or organization
        // scope added.
        DubboResult result = lawCaseSubsidyApi.stat(req);
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    @ApiOperation(value = "已案定补统计总额", notes = "已案定补统计总额(一段时间内的审核通过总额)")
    @PostMapping("/statTotal")
    public APIResult statTotal(@RequestBody @Valid LawCaseSubsidyStatReqDTO req) {
        DubboResult result = lawCaseSubsidyApi.statTotal(req);
        return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    @ApiOperation(value = "已案定补列表导出", notes = "已案定补列表导出")
    @PostMapping("/export")
    public void export(HttpServletResponse response, @RequestBody LawCaseSubsidyQueryDTO req) {
        // Only the first page of up to 10000 rows is fetched, so any matching rows beyond that are
        // left out of the file.
        req.setPageIndex(1);
        req.setPageSize(10000);
        JWTAuthenticationToken token = JWTContextUtil.getJWTAuthentication();
        // Uses the same scoping as auditPage for auditors and as page for everyone else.
        if (token.getRoles().contains(RoleTypeEnum.AUDITOR.name())) {
            req.setOrgIds(findChildOrg(Long.valueOf(token.getUserId())));
        } else {
            req.setCreateId(Long.valueOf(token.getUserId()));
        }
        ExcelWriter excelWriter = null;
        try {
            DubboResult<PageInfo<LawCaseSubsidyResDTO>> page = lawCaseSubsidyApi.page(req);
            if(page.isSuccess() && Objects.nonNull(page.getData())) {
                // Each non-null auditStatus name is swapped for its description before writing. An
                // unknown name makes valueOf throw IllegalArgumentException, which the catch below
                // logs before any output stream is opened.
                page.getData().getList().stream().filter(x -> Objects.nonNull(x.getAuditStatus())).forEach(x -> {
                    x.setAuditStatus(LawCaseSubsidyAuditEnum.valueOf(x.getAuditStatus()).getDesc());
                });
                // The output stream is opened only once a successful page is in hand; on remote
                // failure nothing is written to the response.
                ServletOutputStream outputStream = response.getOutputStream();
                excelWriter = EasyExcel.write(outputStream, LawCaseSubsidyResDTO.class).build();
                WriteSheet writeSheet = EasyExcel.writerSheet("已案定补列表").build();
                excelWriter.write(page.getData().getList(), writeSheet);
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the client only gets whatever bytes were
            // already written.
            log.error("已案定补列表导出异常", e);
        } finally {
            // The writer exists only if the success path built it, so the null check keeps finish
            // from running on a failed query; finish is what flushes the workbook to the stream.
            if(Objects.nonNull(excelWriter)) {
                excelWriter.finish();// 一定要关闭流
            }
        }
    }
}
