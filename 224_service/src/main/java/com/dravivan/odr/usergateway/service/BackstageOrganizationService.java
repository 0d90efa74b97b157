/*
 * Backstage organization operations: add and update return nothing, a search returns one
 * BackstageOrganizationResponseDTO, paged listing returns the framework PageInfo, and the full
 * listing returns a concrete ArrayList of the simpler response DTO. Two further calls take a
 * SyncOrganizationDTO from the user API and report back through a DubboResult. A separate call
 * stores a SyncOrganizationRrrorDTO.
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
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageOrganizationResponseSimpleDTO;

import java.util.ArrayList;

public interface BackstageOrganizationService {

	void addBackstageOrganization(BackstageOrganizationAddRequestDTO requestDTO);

	void updateBackstageOrganization(BackstageOrganizationUpdateRequestDTO requestDTO);

	BackstageOrganizationResponseDTO searchBackstageOrganization(
			BackstageOrganizationSearchRequestDTO requestDTO);

	PageInfo<BackstageOrganizationResponseDTO> listBackstageOrganization(
			BackstageOrganizationListRequestDTO requestDTO);

	ArrayList<BackstageOrganizationResponseSimpleDTO> listBackstageOrganizationAll();
	/**
	 * 同步编制推送错误信息入库
	 */
	void insertSyncOrganizationRrror(SyncOrganizationRrrorDTO SyncOrganizationRrrorDTO);

	/**
	 * Unlike addBackstageOrganization, which returns void, this hands its outcome back to the
	 * caller as a DubboResult.
	 */
	DubboResult addBackstageOrganizationFlag(SyncOrganizationDTO SyncOrganizationDTO);

	DubboResult updateBackstageOrganizationFlag(SyncOrganizationDTO SyncOrganizationDTO);
}
