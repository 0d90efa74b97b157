/*
 * Stores and reads organization applications and walks the organization tree. New applications are
 * inserted as live rows. Reads, audits and online edits first load the row through liveApply, so
 * each of them rejects ids that are missing or not live. Updates copy the request over that loaded
 * row and write every column back. Each response row is built by toResDTO, which adds one
 * organization lookup per application.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.OrganizationApplyServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.AuditStatusEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyAuditReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationApplyListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationOnlineEditReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationApplyResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationApplyMapper;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.OrganizationApply;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Organization qualification applications (organization_apply). Each row points at the organization
 * it applies for; details and lists carry that organization's data beside the application's method
 * and audit status. Rows are never removed here.
 */
@Service
public class OrganizationApplyServiceImpl implements OrganizationApplyServiceApi {

    /**
     * Holds application rows. It is used for every insert, select, count and update in this class.
     */
    @Resource
    private OrganizationApplyMapper organizationApplyMapper;

    /**
     * Reads organization rows by id, for response data and the user lookup, and by parent id for
     * the child walk.
     */
    @Resource
    private OrganizationMapper organizationMapper;

    /**
     * Only its getOrgIdByUserId is used here.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Override
    public DubboResult addOrganizationApply(OrganizationApplyAddReqDTO reqDTO) {
        // Only the organization id is checked; every other copied field is stored as given.
        AssertUtils.assertNotNull(reqDTO.getOrganizationId(), DubboResultCodeEnums.PARAM_ERROR, "申请机构id不能为空");
        OrganizationApply apply = new OrganizationApply();
        BeanUtils.copyProperties(reqDTO, apply);
        // Set after the copy, so a status carried by the request can never decide whether the new
        // row is live.
        apply.setStatus(StatusEnum.USED.getCode());
        organizationApplyMapper.insert(apply);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<OrganizationApplyResDTO> getOrganizationApply(CommonIdReqDTO commonIdReqDTO) {
        // A null id, an unknown row or a row whose status is not USED fails the liveApply
        // assertions with PARAM_ERROR.
        return DubboResultBuilder.success(toResDTO(liveApply(commonIdReqDTO.getId())));
    }

    /** Live applications matching the given filters (name by part), newest application first. */
    @Override
    public DubboResult<PageInfo<OrganizationApplyResDTO>> pageOrganizationApply(OrganizationApplyListReqDTO reqDTO) {
        Example example = new Example(OrganizationApply.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        if (StringUtils.isNotBlank(reqDTO.getOrganizationName())) {
            criteria.andLike("organizationName", "%" + reqDTO.getOrganizationName() + "%");
        }
        if (StringUtils.isNotBlank(reqDTO.getApplyMethod())) {
            criteria.andEqualTo("applyMethod", reqDTO.getApplyMethod());
        }
        if (StringUtils.isNotBlank(reqDTO.getAuditStatus())) {
            criteria.andEqualTo("auditStatus", reqDTO.getAuditStatus());
        }
        if (StringUtils.isNotBlank(reqDTO.getOnlineStatus())) {
            criteria.andEqualTo("onlineStatus", reqDTO.getOnlineStatus());
        }
        // Ordering by id after apply_time gives rows with equal apply times a fixed order, so they
        // do not swap between pages.
        example.setOrderByClause("apply_time desc,id desc");
        // PageHelper pages only the next query, so this call must stay directly before
        // selectByExample.
        PageHelper.startPage(reqDTO.getPageIndex(), reqDTO.getPageSize());
        List<OrganizationApply> applies = organizationApplyMapper.selectByExample(example);
        List<OrganizationApplyResDTO> list = new ArrayList<>();
        // Each row costs one extra organization select in toResDTO, so a page of 20 issues 20
        // lookups.
        for (OrganizationApply apply : applies) {
            list.add(toResDTO(apply));
        }
        // Runs unpaged because startPage was used up by the select, so total counts matching rows
        // on all pages.
        int total = organizationApplyMapper.selectCountByExample(example);
        return DubboResultBuilder.success(new PageInfo<>(list, total, reqDTO.getPageIndex(), reqDTO.getPageSize()));
    }

    /** The audit status must be one of AuditStatusEnum, as the lists read it back through that enum. */
    @Override
    public DubboResult audtiOrganizationApply(OrganizationApplyAuditReqDTO reqDTO) {
        // The match is exact and case-sensitive against constant names. A value that differs only
        // in case, or a null, fails.
        AssertUtils.assertTrue(Arrays.stream(AuditStatusEnum.values()).anyMatch(s -> s.name().equals(reqDTO.getAuditStatus())),
                DubboResultCodeEnums.PARAM_ERROR, "审核状态非法");
        OrganizationApply apply = liveApply(reqDTO.getId());
        // Every property the request shares with the entity, null values included, overwrites the
        // loaded row.
        BeanUtils.copyProperties(reqDTO, apply);
        // updateByPrimaryKey writes all columns, so the merged row replaces the stored one in
        // full.
        organizationApplyMapper.updateByPrimaryKey(apply);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult editOrganizationOnline(OrganizationOnlineEditReqDTO reqDTO) {
        OrganizationApply apply = liveApply(reqDTO.getId());
        // This uses the same load, overwrite and full-update steps as the audit, applied to the
        // online-edit fields.
        BeanUtils.copyProperties(reqDTO, apply);
        organizationApplyMapper.updateByPrimaryKey(apply);
        return DubboResultBuilder.success();
    }

    /** The organizations the user belongs to (its live role relations). */
    @Override
    public DubboResult<ArrayList<OrganizationResDTO>> findOrganizationByUserId(Long userId) {
        ArrayList<OrganizationResDTO> list = new ArrayList<>();
        // Ids with no organization row are skipped. Organization status is not checked here.
        for (Long orgId : organizationServiceApi.getOrgIdByUserId(userId)) {
            Organization organization = organizationMapper.selectByPrimaryKey(orgId);
            if (organization != null) {
                OrganizationResDTO dto = new OrganizationResDTO();
                BeanUtils.copyProperties(organization, dto);
                list.add(dto);
            }
        }
        return DubboResultBuilder.success(list);
    }

    /**
     * Ids of the live organizations below the given organization (the first argument is its id),
     * down to level generations (all generations when level is null).
     */
    @Override
    public DubboResult<ArrayList<Long>> findAllChildrenByOrgId(Long userId, Integer level) {
        AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "机构id不能为空");
        ArrayList<Long> ids = new ArrayList<>();
        List<Long> parents = List.of(userId);
        // Breadth-first, one IN query per generation. With level 2 you get the children and
        // grandchildren; with level 0 the loop never runs and the list is empty. The loop also
        // stops early once a generation finds nothing.
        for (int depth = 0; !parents.isEmpty() && (level == null || depth < level); depth++) {
            Example example = new Example(Organization.class, false);
            // Only live organizations become parents, so a live descendant below a non-live one is
            // never reached.
            example.createCriteria().andIn("parentId", parents).andEqualTo("status", StatusEnum.USED.getCode());
            List<Long> children = new ArrayList<>();
            for (Organization organization : organizationMapper.selectByExample(example)) {
                // Skipping ids already collected keeps a cycle in parentId links from looping
                // forever.
                if (!ids.contains(organization.getId())) {
                    children.add(organization.getId());
                }
            }
            ids.addAll(children);
            parents = children;
        }
        return DubboResultBuilder.success(ids);
    }

    /**
     * Shared by get, audit and online edit, so all three reject the same missing or non-live rows.
     */
    private OrganizationApply liveApply(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "申请id不能为空");
        OrganizationApply apply = organizationApplyMapper.selectByPrimaryKey(id);
        // The status must equal the USED code; a null status fails this check.
        AssertUtils.assertTrue(apply != null && StatusEnum.USED.getCode().equals(apply.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "机构申请不存在");
        return apply;
    }

    /** The applied organization's data (whatever its status) with the application's own fields. */
    private OrganizationApplyResDTO toResDTO(OrganizationApply apply) {
        OrganizationApplyResDTO res = new OrganizationApplyResDTO();
        // A null organization id skips the lookup. A missing organization leaves the organization
        // fields of the response empty.
        Organization organization = apply.getOrganizationId() == null ? null : organizationMapper.selectByPrimaryKey(apply.getOrganizationId());
        if (organization != null) {
            BeanUtils.copyProperties(organization, res);
        }
        // These run after the copy, so the application's own values replace any same-named values
        // copied from the organization.
        res.setOrganizationId(apply.getOrganizationId());
        res.setOrganizationName(apply.getOrganizationName());
        res.setApplyMethod(apply.getApplyMethod());
        res.setAuditStatus(apply.getAuditStatus());
        return res;
    }
}
