package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ListJointJudgeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageUserInfoResponseDTO;

/**
 * <p>
 * 后台用户管理
 * <p>
 */
public interface BackstageUserService {

	/**
	 * 新增后台人员
	 *
	 * @param insertRequestDTO
	 */
	void insertBackstageUser(BackstageUserAddRequestDTO insertRequestDTO);

	/**
	 * 修改后台人员
	 *
	 * @param updateRequestDTO
	 */
	void updateBackstageUser(BackstageUserAddRequestDTO updateRequestDTO);

	/**
	 * 查询单个后台人员
	 *
	 * @param searchRequestDTO
	 * @return
	 */
	BackstageUserInfoResponseDTO searchBackstageUser(BackstageUserSearchRequestDTO searchRequestDTO);

	/**
	 * 修改后台人员状态
	 *
	 * @param updateStatusRequestDTO
	 */
    void updateBackstageUserStatus(BackstageUserUpdateStatusRequestDTO updateStatusRequestDTO);

	/**
	 * 后台人员条件查询List
	 *
	 * @param listRequestDTO
	 * @return
	 */
    PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(BackstageUserListRequestDTO listRequestDTO);

	/**
	 * 条件查询法官列表
	 *
	 * @param requestDTO 法官入参数
	 * @return PageInfo<BackstageUserInfoResponseDTO> 后台人员返回
	 */
    PageInfo<BackstageUserInfoResponseDTO> listJointJudge(ListJointJudgeRequestDTO requestDTO);
}
