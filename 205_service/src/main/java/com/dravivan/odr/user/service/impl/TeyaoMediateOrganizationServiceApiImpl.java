/*
 * Handles invited mediation organizations through their life cycle: added in store, audited, moved
 * out and back in, sent to study, soft-deleted and given a certificate PDF. Each lookup goes
 * through found, which needs a non-null id belonging to a live row as built by live. Each change
 * goes through update, which stamps updateTime and rewrites the whole row. The store codes, the
 * out-store and study record writers and the PDF builder are the package-visible static members of
 * TeyaoMediateUserApiImpl. Records written here are told apart from the mediator ones only by
 * TYPE.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.TeyaoMediateOrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateCommendReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationAuthReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationDetailResDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationPageListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateOutStoreReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.TeyaoMediateStudyReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrgCertResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationAddResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.TeyaoMediateOrganizationUpdateResDTO;
import com.dravivan.odr.user.dao.mapper.TeyaoMediateOrganizationMapper;
import com.dravivan.odr.user.dao.mapper.TeyaoMediateOutStoreMapper;
import com.dravivan.odr.user.dao.mapper.TeyaoMediateStudyMapper;
import com.dravivan.odr.user.domain.TeyaoMediateOrganization;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Invited mediation organizations (teyao_mediate_organization), kept in and out of the store as
 * TeyaoMediateUserApiImpl keeps mediators; their out-store and study records have type "org".
 */
@Service
public class TeyaoMediateOrganizationServiceApiImpl implements TeyaoMediateOrganizationServiceApi {

    /**
     * Written as outType or studyType; the mediator service writes "user" instead.
     */
    private static final String TYPE = "org";

    @Resource
    private TeyaoMediateOrganizationMapper teyaoMediateOrganizationMapper;

    @Resource
    private TeyaoMediateOutStoreMapper teyaoMediateOutStoreMapper;

    @Resource
    private TeyaoMediateStudyMapper teyaoMediateStudyMapper;

    /** Every live organization, newest first, in one page: the request carries no filter or paging. */
    @Override
    public DubboResult<PageInfo<TeyaoMediateOrganizationListResDTO>> queryPageList(TeyaoMediateOrganizationPageListReqDTO requestDTO) {
        List<TeyaoMediateOrganizationListResDTO> list = new ArrayList<>();
        // live(null) filters only on live status and sorts by id descending, and every matching
        // row is loaded.
        for (TeyaoMediateOrganization org : teyaoMediateOrganizationMapper.selectByExample(live(null))) {
            TeyaoMediateOrganizationListResDTO dto = new TeyaoMediateOrganizationListResDTO();
            BeanUtils.copyProperties(org, dto);
            list.add(dto);
        }
        // Math.max keeps pageSize at least 1, so an empty result is page 1 of size 1 with total 0.
        return DubboResultBuilder.success(new PageInfo<>(list, list.size(), 1, Math.max(list.size(), 1)));
    }

    @Override
    public DubboResult<TeyaoMediateOrganizationAddResDTO> add(TeyaoMediateOrganizationAddReqDTO request) {
        // isNoneBlank fails if any of the three values is null, empty or whitespace.
        AssertUtils.assertTrue(StringUtils.isNoneBlank(request.getName(), request.getHeadName(), request.getHeadContactPhone()),
                DubboResultCodeEnums.PARAM_ERROR, "机构名称、机构负责人、负责人联系方式不能为空");
        TeyaoMediateOrganization org = new TeyaoMediateOrganization();
        BeanUtils.copyProperties(request, org);
        // Set after the bean copy, so whatever the request held, a new organization starts in
        // store.
        org.setStoreStatus(TeyaoMediateUserApiImpl.IN_STORE);
        teyaoMediateOrganizationMapper.insert(org);
        // The reply is empty; the new row's id is not returned.
        return DubboResultBuilder.success(new TeyaoMediateOrganizationAddResDTO());
    }

    /** TeyaoMediateOrganizationUpdateReqDTO names no organization and no change, so there is nothing to update. */
    @Override
    public DubboResult<TeyaoMediateOrganizationUpdateResDTO> update(TeyaoMediateOrganizationUpdateReqDTO request) {
        return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, "未指定要编辑的调解组织");
    }

    @Override
    public DubboResult<TeyaoMediateOrganizationDetailResDTO> detail(Long orgId) {
        // found rejects a null or unknown id before the empty detail DTO is returned.
        found(orgId);
        return DubboResultBuilder.success(new TeyaoMediateOrganizationDetailResDTO());
    }

    @Override
    public DubboResult auth(TeyaoMediateOrganizationAuthReqDTO requestDTO) {
        // ids must be non-empty and the result non-blank; authDesc may be null and is written as
        // given.
        AssertUtils.assertTrue(requestDTO.getIds() != null && !requestDTO.getIds().isEmpty() && StringUtils.isNotBlank(requestDTO.getMediateAuthStatus()),
                DubboResultCodeEnums.PARAM_ERROR, "审核记录编号、审核结果不能为空");
        for (Long id : requestDTO.getIds()) {
            TeyaoMediateOrganization org = found(id);
            org.setMediateAuthStatus(requestDTO.getMediateAuthStatus());
            org.setAuthDesc(requestDTO.getAuthDesc());
            // The loaded row is written back whole, with only the audit fields and updateTime
            // changed.
            update(org);
        }
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult out(TeyaoMediateOutStoreReqDTO request) {
        AssertUtils.assertTrue(request.getBusinessIds() != null && !request.getBusinessIds().isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "业务编号不能为空");
        for (Long id : request.getBusinessIds()) {
            TeyaoMediateOrganization org = found(id);
            // A second out for the same id fails here, so an organization cannot leave twice
            // without againStore. A list that holds one id twice fails on its second occurrence.
            AssertUtils.assertTrue(TeyaoMediateUserApiImpl.IN_STORE.equals(org.getStoreStatus()), DubboResultCodeEnums.PARAM_ERROR, "调解组织已出库");
            org.setStoreStatus(TeyaoMediateUserApiImpl.OUT_STORE);
            update(org);
            // One out-store record per id, with this id as businessId and type "org".
            TeyaoMediateUserApiImpl.saveOutStore(teyaoMediateOutStoreMapper, request, id, TYPE);
        }
        return DubboResultBuilder.success();
    }

    /** TeyaoMediateCommendReqDTO carries no field, so there is nothing to record. */
    @Override
    public DubboResult commend(TeyaoMediateCommendReqDTO requestDTO) {
        return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, "表彰内容未定义");
    }

    @Override
    public DubboResult study(TeyaoMediateStudyReqDTO request) {
        AssertUtils.assertTrue(request.getBusinessIds() != null && !request.getBusinessIds().isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "业务编号不能为空");
        // Every id is checked before any study record is written, so one unknown id means no
        // record is written.
        request.getBusinessIds().forEach(this::found);
        TeyaoMediateUserApiImpl.saveStudy(teyaoMediateStudyMapper, request, TYPE);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<TeyaoMediateOrgCertResDTO> generateCert(Long orgId) throws Exception {
        TeyaoMediateOrganization org = found(orgId);
        TeyaoMediateOrgCertResDTO cert = new TeyaoMediateOrgCertResDTO();
        cert.setOrgId(org.getId());
        cert.setOrgName(org.getName());
        // The body text holds the organization name; certPdf adds the title and the layout.
        cert.setPdfBytes(TeyaoMediateUserApiImpl.certPdf("兹聘请 " + org.getName() + " 为特邀调解组织。"));
        return DubboResultBuilder.success(cert);
    }

    @Override
    public DubboResult againStore(Long orgId) {
        TeyaoMediateOrganization org = found(orgId);
        // Only an organization that is out of store can return. Returning writes no out-store or
        // study record.
        AssertUtils.assertTrue(TeyaoMediateUserApiImpl.OUT_STORE.equals(org.getStoreStatus()), DubboResultCodeEnums.PARAM_ERROR, "调解组织未出库");
        org.setStoreStatus(TeyaoMediateUserApiImpl.IN_STORE);
        update(org);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult deleteOrg(List<Long> orgIds) {
        AssertUtils.assertTrue(orgIds != null && !orgIds.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "调解组织编号不能为空");
        for (Long id : orgIds) {
            TeyaoMediateOrganization org = found(id);
            // After this, found treats the id as unknown.
            org.setStatus(StatusEnum.DELETE.getCode());
            update(org);
        }
        return DubboResultBuilder.success();
    }

    /**
     * With a null id it matches every live row, ordered by id descending.
     */
    private Example live(Long id) {
        Example example = new Example(TeyaoMediateOrganization.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
        if (id != null) {
            criteria.andEqualTo("id", id);
        }
        example.setOrderByClause("id desc");
        return example;
    }

    /**
     * A null id and a missing or deleted row both fail with PARAM_ERROR.
     */
    private TeyaoMediateOrganization found(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "调解组织编号不能为空");
        List<TeyaoMediateOrganization> list = teyaoMediateOrganizationMapper.selectByExample(live(id));
        AssertUtils.assertTrue(!list.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "调解组织不存在");
        return list.get(0);
    }

    /**
     * updateByPrimaryKey writes every column, nulls included, unlike the selective update in
     * StationInfoServiceImpl.
     */
    private void update(TeyaoMediateOrganization org) {
        org.setUpdateTime(new Date());
        teyaoMediateOrganizationMapper.updateByPrimaryKey(org);
    }
}
