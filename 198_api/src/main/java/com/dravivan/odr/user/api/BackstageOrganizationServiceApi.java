/*
 * Declares the service calls for backstage organization records: create, update, a detail lookup
 * and a paged list, each taking a request DTO and returning a DubboResult. Add and update come in
 * two forms: one takes its own request DTO and returns an untyped result, the other takes a shared
 * SyncOrganizationDTO and returns a SyncOrganizationFlag.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationFlag;

/**
 * The plain add and update calls declare a raw DubboResult, so the signature promises no payload
 * type. Only the detail, list and Flag calls fix their result type.
 */
public interface BackstageOrganizationServiceApi {

	/**
	 * 新增机构
	 */
	DubboResult addBackstageOrganization(BackstageOrganizationAddReqDTO backstageOrganizationAddReqDTO);

	/**
	 * 修改
	 */
	DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO backstageOrganizationUpdateReqDTO);

	/**
	 * 查询详情
	 */
	DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(
			BackstageOrganizationSearchReqDTO backstageOrganizationSearchReqDTO);

	/**
	 * 法院列表查询
	 */
	DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(
			BackstageOrganizationListReqDTO backstageOrganizationListReqDTO);

	/**
	 * 新增机构
	 * 
	 * @param syncOrganizationDTO
	 * @return
	 */
	public DubboResult<SyncOrganizationFlag> addBackstageOrganizationFlag(SyncOrganizationDTO syncOrganizationDTO);

	/**
	 * 修改机构
	 * 
	 * @param syncOrgDTO
	 * @return
	 */
	public DubboResult<SyncOrganizationFlag> updateBackstageOrganizationFlag(SyncOrganizationDTO syncOrgDTO);
}
