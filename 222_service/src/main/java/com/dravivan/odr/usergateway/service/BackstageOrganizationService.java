package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationFlag;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;

/**
 * <p>
 * 后台机构管理
 * <p>
 */
public interface BackstageOrganizationService {

	/**
	 * 新增后台机构和后台机构管理员账号
	 * @param addRequestDTO
	 */
	void addBackstageOrganization(BackstageOrganizationAddRequestDTO addRequestDTO);

	/**
	 * 修改后台机构管理员账号信息
	 * @param updateRequestDTO
	 */
	void updateBackstageOrganization(BackstageOrganizationUpdateRequestDTO updateRequestDTO);

	/**
	 * 查询单个后台机构或管理员账号
	 * @param searchRequestDTO
	 * @return
	 */
	BackstageOrganizationResponseDTO searchBackstageOrganization(BackstageOrganizationSearchRequestDTO
																	 searchRequestDTO);

	/**
	 * 后台机构和后台机构管理员账号列表
	 * @param listRequestDTO
	 * @return
	 */
    PageInfo<BackstageOrganizationResponseDTO> listBackstageOrganization(BackstageOrganizationListRequestDTO listRequestDTO);

	/**
	 * 推送待新增机构信息到机构管理系统
	 * @param addOrgDTO
	 * @return
	 */
    DubboResult<SyncOrganizationFlag> addBackstageOrganizationFlag(SyncOrganizationDTO addOrgDTO);

	/**
	 * 推送待修改机构信息到机构管理系统
	 * @param updOrgDTO
	 * @return
	 */
	DubboResult<SyncOrganizationFlag> updateBackstageOrganizationFlag(SyncOrganizationDTO updOrgDTO);

}
