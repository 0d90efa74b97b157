/*
 * Answers organization lookups for the appeal side from the organization table through
 * OrganizationMapper. Every single-row read goes through live, so a row whose status is not USED
 * counts as absent. Climbing to a parent or to the nearest service center reads one row per level.
 * Every answer is mapped by toDto, which carries the type code over as the appeal type.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.odr.user.api.AppealOrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonOrgIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.domain.Organization;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Organizations as the appeal side sees them: an organization's appeal type is its type code (an
 * AppealOrgTypeEnum name, as the appeal gateway's service-center lists ask for it), answered as
 * appealOrgTypeCode; parents follow parent_id.
 */
@Service
public class AppealOrganizationServiceApiImpl implements AppealOrganizationServiceApi {

	@Resource
	private OrganizationMapper organizationMapper;

	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getAppealOrganizationListByOrgId(CommonOrgIdReqDTO reqDTO) {
		throw new UnsupportedOperationException("getAppealOrganizationListByOrgId is not provided by this user service");
	}

	/**
	 * The nearest organization above orgId that is an appeal service center.
	 */
	@Override
	public DubboResult<OrganizationResDTO> getSuperiorCenter(Long orgId) {
		// Ids already passed through; add returns false on a repeat, so a parent_id loop ends the
		// climb instead of cycling.
		Set<Long> seen = new HashSet<>();
		Organization org = live(orgId);
		// orgId itself is never tested, only its ancestors. For A→B→C where only C is a center,
		// the loop reads B, rejects it, then reads C and returns it. The climb ends in the
		// not-found error as soon as a parent is missing, not live, or has no parent_id.
		while (org != null && org.getParentId() != null && seen.add(org.getId())) {
			org = live(org.getParentId());
			if (org != null && AppealOrgTypeEnum.APPEAL_SERVICE_CENTER.name().equals(org.getTypeCode())) {
				return DubboResultBuilder.success(toDto(org));
			}
		}
		return DubboResultBuilder.error(DubboResultCodeEnums.SOURCE_NOT_FOUND.value(), "上级诉求服务中心不存在");
	}

	@Override
	public DubboResult<OrganizationResDTO> getParentOrgInfo(Long orgId) {
		Organization org = live(orgId);
		// Both the organization and its parent must be live; if either is missing or not USED, or
		// there is no parent_id, the answer is the not-found error.
		Organization parent = org == null || org.getParentId() == null ? null : live(org.getParentId());
		if (parent == null) {
			return DubboResultBuilder.error(DubboResultCodeEnums.SOURCE_NOT_FOUND.value(), "上级机构不存在");
		}
		return DubboResultBuilder.success(toDto(parent));
	}

	@Override
	public DubboResult<ArrayList<OrganizationResDTO>> getOrganizationListByParentId(Long parentId, String appealOrgType) {
		// Only direct children with exactly this type code and USED status, ordered by id so the
		// list comes back in the same order each time.
		Example example = new Example(Organization.class, false);
		example.createCriteria().andEqualTo("parentId", parentId).andEqualTo("typeCode", appealOrgType)
				.andEqualTo("status", StatusEnum.USED.getCode());
		example.orderBy("id");
		ArrayList<OrganizationResDTO> list = new ArrayList<>();
		organizationMapper.selectByExample(example).forEach(org -> list.add(toDto(org)));
		return DubboResultBuilder.success(list);
	}

	private Organization live(Long id) {
		Organization org = id == null ? null : organizationMapper.selectByPrimaryKey(id);
		return org != null && StatusEnum.USED.getCode().equals(org.getStatus()) ? org : null;
	}

	private static OrganizationResDTO toDto(Organization org) {
		OrganizationResDTO dto = new OrganizationResDTO();
		BeanUtils.copyProperties(org, dto);
		dto.setAppealOrgTypeCode(org.getTypeCode());
		return dto;
	}
}
