/*
 * Declares back-office organization management: add, update, fetch by id and paged listing, each
 * driven by its own request DTO, with the listing returned as the framework PageInfo. Two further
 * calls take a SyncOrganizationDTO and return the framework DubboResult.
 * insertSyncOrganizationRrror stores a SyncOrganizationRrrorDTO record.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.SyncOrganizationRrrorDTO;
import com.dravivan.odr.user.api.dto.requestdto.SyncOrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseDTO;

/**
 * The plain add and update return void and so report no result value, whereas the Flag variants
 * hand back a DubboResult that the caller must inspect for the outcome.
 */
public interface  BackstageOrganizationService {
	/**
	 * 添加机构
	 * @param requestDTO
	 */
	void addBackstageOrganization(BackstageOrganizationAddRequestDTO requestDTO);

	/**
	 * 更新机构
	 * @param requestDTO
	 */
	void updateBackstageOrganization(BackstageOrganizationUpdateRequestDTO requestDTO);


	/**
	 * 根据机构id获取机构详情
	 * @param requestDTO
	 * @return
	 */
	BackstageOrganizationResponseDTO searchBackstageOrganization(BackstageOrganizationSearchRequestDTO requestDTO);

	/**
	 * 分页查询机构信息
	 * @param requestDTO
	 * @return
	 */
	PageInfo<BackstageOrganizationResponseDTO> listBackstageOrganization(BackstageOrganizationListRequestDTO requestDTO);

	/**
	 * 当有修改机构的时候入库
	 * @param requestDTO
	 */
	void insertSyncOrganizationRrror(SyncOrganizationRrrorDTO requestDTO);


	/**
	 * 调用单方调解新增机构和调解员
	 * @param requestDTO
	 * @return
	 */
	DubboResult addBackstageOrganizationFlag(SyncOrganizationDTO requestDTO);

	/**
	 * 调用单方调解修改机构
	 * @param requestDTO
	 * @return
	 */
	DubboResult updateBackstageOrganizationFlag(SyncOrganizationDTO requestDTO);


}
