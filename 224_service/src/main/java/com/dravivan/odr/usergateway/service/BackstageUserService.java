/*
 * Backstage user operations: insert and update share BackstageUserAddRequestDTO, status changes
 * take their own request DTO, and lookups return BackstageUserInfoResponseDTO either singly or in
 * a framework PageInfo page. Temporary data for a String user id comes back wrapped in an
 * APIResult.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserEnableDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageUserInfoResponseDTO;

public interface BackstageUserService {

	void insertBackstageUser(BackstageUserAddRequestDTO requestDTO);

	void updateBackstageUser(BackstageUserAddRequestDTO requestDTO);

	BackstageUserInfoResponseDTO searchBackstageUser(BackstageUserSearchRequestDTO requestDTO);

	void updateBackstageUserStatus(BackstageUserUpdateStatusRequestDTO requestDTO);

	PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(
			BackstageUserListRequestDTO requestDTO);

	/**
	 * 根据用户id查询暂存状态数据
	 * 
	 * @param userId
	 * @return
	 */
	APIResult searchTemporary(String userId);

	/**
	 * Takes BackstageUserEnableDTO from the user API package, not a gateway request DTO as
	 * updateBackstageUserStatus does.
	 */
	void enable(BackstageUserEnableDTO backstageUserEnableDTO);

}
