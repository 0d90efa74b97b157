/*
 * Declares organization queries. They cover a paged back-office list and one organization by id.
 * They also give the ids below an organization, either unconditionally or only for certain
 * organization types. Finally there is a cached detail lookup and a page of child organizations
 * filtered by a type code.
 */
package com.dravivan.odr.usergateway.service.backend.user;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.List;

public interface OrganizationDubboService {
	/**
	 * 后台管理机构列表
	 * @return
	 */

	PageInfo<BackstageOrganizationResDTO> listBackstageOrganization(BackstageOrganizationListReqDTO backstageOrganizationList);
	/**
	 * 递归获取机构及下级机构
	 * @return
	 */

	List<Long> getRecursiveAllSubOrgId(Long orgId);
	/**
	 * 查询机构信息
	 * @return
	 */

	BackstageOrganizationResDTO searchBackstageOrganization(Long orgId);
	/**
	 * 递归获取机构及三金下级机构
	 * @return
	 */

	List<Long> getSanJinRecursiveAllSubOrgId(Long orgId);
	/**
	 * Redis获取机构详情
	 * @return
	 */
	OrganizationResDTO queryOrgFormRedis(Long orgId);

	/**
	 * The implementation uses the second parameter as the organization type code of the child
	 * query.
	 */
	PageInfo<OrganizationResDTO> selectChildOrganization(Long orgId, String course);
}
