/*
 * Defines the remote contract for creating, changing, reading and paging backstage organizations,
 * all results wrapped in DubboResult. Add, update and the sync-error insert return a raw
 * DubboResult with no typed payload, so callers can check only its status. The two Flag methods
 * take a SyncOrganizationDTO and return a SyncOrganizationFlag; per their own docs they store only
 * the intermediate organization record and skip the workflow call that the plain add and update
 * may trigger.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.SyncOrganizationRrrorDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SyncOrganizationDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SyncOrganizationFlag;

/**
 * Search returns one BackstageOrganizationResDTO, while list returns a PageInfo page whose paging
 * inputs travel in BackstageOrganizationListReqDTO; failed dictionary syncs are recorded through
 * insertSyncOrganizationRrror.
 */
public interface BackstageOrganizationServiceApi {

	/**
	 * 添加后台机构
	 * 
	 * @param backstageOrgInfo
	 * @return
	 */
	DubboResult addBackstageOrganization(BackstageOrganizationAddReqDTO backstageOrgInfo);

	/**
	 * 修改后台机构
	 * 
	 * @param backstageOrgInfo
	 * @return
	 */
	DubboResult updateBackstageOrganization(BackstageOrganizationUpdateReqDTO backstageOrgInfo);

	/**
	 * 查询后台机构
	 * 
	 * @param searchBackstageOrgReqDTO
	 * @return
	 */
	DubboResult<BackstageOrganizationResDTO> searchBackstageOrganization(BackstageOrganizationSearchReqDTO searchBackstageOrgReqDTO);

	/**
	 * 查询后台机构列表
	 * 
	 * @return
	 */
	DubboResult<PageInfo<BackstageOrganizationResDTO>> listBackstageOrganization(BackstageOrganizationListReqDTO listReqDTO);

	/**
	 * 只添加后台机构中间变量，不调用走流程接口
	 *
	 * @param projectDTO
	 * @return
	 */
	DubboResult<SyncOrganizationFlag> addBackstageOrganizationFlag(SyncOrganizationDTO projectDTO);

	/**
	 * 只修改后台机构中间变量，不调用走流程接口
	 *
	 * @param projectDTO
	 * @return
	 */
	DubboResult<SyncOrganizationFlag> updateBackstageOrganizationFlag(SyncOrganizationDTO projectDTO);


	/**
	 * 字典表数据插入异常表
	 *
	 * @param syncOrganizationRrrorDTO
	 * @return
	 */
	DubboResult insertSyncOrganizationRrror(SyncOrganizationRrrorDTO syncOrganizationRrrorDTO);

}
