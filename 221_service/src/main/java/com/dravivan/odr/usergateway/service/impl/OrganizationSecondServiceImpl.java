/*
 * Gateway service for organization data that forwards calls to two remote user APIs and checks
 * each returned DubboResult's success flag with AssertUtils, using a result code and message.
 * Besides fetching the organization tree and switching an organization's status, it rewrites an
 * organization list request in place based on the caller's role type and transfer type. The
 * rewrite mutates the passed DTO and returns nothing, so callers must read the narrowed filters
 * back from the same object.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.enums.TransferTypeEnum;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.responsedto.OrgTreeResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListRequestDTO;
import com.dravivan.odr.usergateway.service.OrganizationSecondService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class OrganizationSecondServiceImpl implements OrganizationSecondService {
	private static final Logger log = LoggerFactory.getLogger(OrganizationSecondServiceImpl.class);


	@Resource
	private OrganizationServiceApi organizationServiceApi;
	@Resource
	private BackstageOrganizationServiceApi backstageOrganizationServiceApi;
	/**
	 * Description:查询组织机构树
	 */
	@Override
	public List<OrgTreeResDTO> getOrgTree(String serviceAreaCode) {
		DubboResult<ArrayList<OrgTreeResDTO>> result = organizationServiceApi.getOrgTree(serviceAreaCode);
		// A failed remote call is rejected with UNEXCEPTED before the payload is read.
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "获取组织机构树失败");
		return result.getData();
	}

	/**
	 * Description:安排数据
	 *
	 * @param organizationListRequestDTO
	 */
	@Override
	public void arrangeData(OrganizationListRequestDTO organizationListRequestDTO) {
		// Third-level normal orgs may only escalate with CASE_UP, and their targets are the
		// SECOND_ROLE_ORG leader orgs found for the current org.
		if (OrgRoleTypeEnum.THIRD_ROLE_NORMAL.name().equals(organizationListRequestDTO.getOrgRoleType())) {
			AssertUtils.assertTrue(TransferTypeEnum.CASE_UP.name().equals(organizationListRequestDTO.getTransferType()), APIResultCodeEnums.ILLEGAL_PARAMETER, "无相关权限");
			DubboResult<ArrayList<Long>> result = backstageOrganizationServiceApi.findLeaderOrgByOrgRoleType(organizationListRequestDTO.getCurrentOrgId(), OrgRoleTypeEnum.SECOND_ROLE_ORG.name());
			AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询上级分局数据出错");
			log.info("请求取的父类id:{}", result.getData());

			List<Long> orgIds = result.getData();
			// A null or empty lookup is replaced by the single id 0, so the request still carries
			// an id filter rather than an empty list.
			if (CollectionUtils.isEmpty(orgIds)) {
				orgIds = new ArrayList<>();
				orgIds.add(0L);
			}
			organizationListRequestDTO.setOrgIds(orgIds);
			// Clearing the role type leaves the id list as the only target filter.
			organizationListRequestDTO.setOrgRoleType(null);
		} else {
			// For SECOND_ROLE_ORG, CASE_UP targets MAX_ROLE and CASE_TRANSFER targets
			// SECOND_ROLE_PROFESSION; any other transfer type, including null, lists orgs whose
			// father is the current org.
			if (OrgRoleTypeEnum.SECOND_ROLE_ORG.name().equals(organizationListRequestDTO.getOrgRoleType())) {

				if (TransferTypeEnum.CASE_UP.name().equals(organizationListRequestDTO.getTransferType())) {
					organizationListRequestDTO.setOrgRoleType(OrgRoleTypeEnum.MAX_ROLE.name());
				} else if (TransferTypeEnum.CASE_TRANSFER.name().equals(organizationListRequestDTO.getTransferType())) {
					organizationListRequestDTO.setOrgRoleType(OrgRoleTypeEnum.SECOND_ROLE_PROFESSION.name());
				} else {
					organizationListRequestDTO.setFatherOrgId(organizationListRequestDTO.getCurrentOrgId());
					organizationListRequestDTO.setOrgRoleType(null);
				}
			} else if (OrgRoleTypeEnum.SECOND_ROLE_PROFESSION.name().equals(organizationListRequestDTO.getOrgRoleType())) {
				// Professional second-level orgs accept only CASE_UP, which targets MAX_ROLE, or
				// CASE_TRANSFER, which targets SECOND_ROLE_ORG; anything else fails with
				// ILLEGAL_PARAMETER.
				AssertUtils.assertTrue(TransferTypeEnum.CASE_UP.name().equals(organizationListRequestDTO.getTransferType()) || TransferTypeEnum.CASE_TRANSFER.name().equals(organizationListRequestDTO.getTransferType()), APIResultCodeEnums.ILLEGAL_PARAMETER, "无相关权限");
				if (TransferTypeEnum.CASE_UP.name().equals(organizationListRequestDTO.getTransferType())) {
					organizationListRequestDTO.setOrgRoleType(OrgRoleTypeEnum.MAX_ROLE.name());
				} else {
					organizationListRequestDTO.setOrgRoleType(OrgRoleTypeEnum.SECOND_ROLE_ORG.name());
				}

			} else if (OrgRoleTypeEnum.MAX_ROLE.name().equals(organizationListRequestDTO.getOrgRoleType())) {
				// MAX_ROLE may only move down with CASE_DOWN, and its targets span both
				// second-level role types through the list filter, so the single role type is
				// cleared.
				AssertUtils.assertTrue(TransferTypeEnum.CASE_DOWN.name().equals(organizationListRequestDTO.getTransferType()), APIResultCodeEnums.ILLEGAL_PARAMETER, "无相关权限");
				organizationListRequestDTO.setOrgRoleTypeList(Arrays.asList(OrgRoleTypeEnum.SECOND_ROLE_ORG.name(), OrgRoleTypeEnum.SECOND_ROLE_PROFESSION.name()));
				organizationListRequestDTO.setOrgRoleType(null);
			} else {
				// A null or unrecognised role type always fails here.
				AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "缺少等级类型");
			}
		}
	}

	@Override
	public void updateOrganizationStatus(Long orgId, Boolean enable) {
		AssertUtils.assertNotNull(orgId,APIResultCodeEnums.ILLEGAL_PARAMETER,"机构id为空");
		AssertUtils.assertNotNull(enable,APIResultCodeEnums.ILLEGAL_PARAMETER,"请选择对应的操作");
		// true maps to the USED code and false to DELETE; the null check above matters because
		// unboxing a null Boolean would throw NullPointerException.
		String status = enable?StatusEnum.USED.getCode():StatusEnum.DELETE.getCode();
		DubboResult updateResult = backstageOrganizationServiceApi.updateOrganizationStatus(orgId, status);
		// A failed update is reported with RESULT_EMPTY rather than UNEXCEPTED.
		AssertUtils.assertTrue(updateResult.isSuccess(),APIResultCodeEnums.RESULT_EMPTY,"更新失败");
	}
}
