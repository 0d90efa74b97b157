/*
 * Declares service-staff management: paged lists of mediators, assistant mediators, counselors,
 * judges and daily-management staff, plus searches by criteria or mobile, add and edit, role
 * changes, enabling or disabling, grant-auth info and mediator detail. Paged mediator, counselor
 * and judge lists take a String user id, while the searches and the grant info take a Long one.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CounselorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediatorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MeditorDetailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonUpdateRoleRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AddPersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AssistMediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CounselorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SearchServicePersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SerchServicePersonGrantAuthInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;

/**
 * Add and edit both take AddServicePersonRequestDTO, but add returns an AddPersonResponseDTO while
 * edit returns nothing. getServicePersonListPage is scoped by two Strings, type and ordId, rather
 * than by a user id. enableServicePerson carries the target state inside a
 * BackstageUserUpdateStatusRequestDTO, so the same call serves both enabling and disabling.
 */
public interface ServicePersonService {

	/**
	 * 获取调解员列表
	 * @param requestDTO
	 * @return
	 */
	PageInfo<MediatorListResponseDTO> getMediatorListPage(MediatorListRequestDTO requestDTO,String userId);
	
	/**
	 * This takes the same request and user id as getMediatorListPage, but returns the user-api
	 * ServicePersonListResDTO instead of the gateway MediatorListResponseDTO. Callers switching
	 * between the two must therefore map a different row shape.
	 */
	PageInfo<ServicePersonListResDTO> getMediatorListPage2(MediatorListRequestDTO requestDTO,String userId);

	/**
	 * 获取督导员列表
	 * @param requestDTO
	 * @param userId
	 * @return
	 */
	PageInfo<CounselorListResponseDTO> getCounselorListPage(CounselorListRequestDTO requestDTO,String userId);
	
	/**
	 * 获取司法人员列表
	 * @param requestDTO
	 * @param userId
	 * @return
	 */
	PageInfo<JudgeListResponseDTO> getJudgeListPage(JudgeListRequestDTO requestDTO,String userId);

	/**
	 * 日常管理需求列表
	 * @param requestDTO
	 * @return
	 */
	PageInfo<ServicePersonListResponseDTO> getServicePersonListPage(ServicePersonListRequestDTO requestDTO,String type, String ordId);

	/**
	 * 新增相关服务人员
	 * @param addServicePersonRequestDTO
	 * @return
	 */
	AddPersonResponseDTO addServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO);

	/**
	 * 搜索条件查询服务人员
	 * @param requestDTO
	 * @return
	 */
	SearchServicePersonResponseDTO searchServicePerson(Long userId, SearchServicePersonRequestDTO requestDTO);

	/**
	 * 编辑相关服务人员
	 * @param addServicePersonRequestDTO
	 */
	void updateServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO);

	/**
	 * 获取给服务人员授权的最基本信息
	 */
	SerchServicePersonGrantAuthInfoResponseDTO serchServicePersonGrantAuthInfo(Long userId);

	/**
	 * 根据电话号码查询服务人员信息
	 * @param userId
	 * @param searchServicePersonByMobileRequestDTO
	 * @return
	 */
	SearchServicePersonResponseDTO searchServicePersonByMobile(Long userId, SearchServicePersonByMobileRequestDTO searchServicePersonByMobileRequestDTO);

	/**
	 * 修改服务人员角色
	 * @param servicePersonUpdateRoleRequestDTO
	 */
	void updateServicePersonRole(ServicePersonUpdateRoleRequestDTO servicePersonUpdateRoleRequestDTO);

	/**
	 * 助理调解员列表
	 * @param requestDTO
	 * @param userId
	 * @return
	 */
	PageInfo<AssistMediatorListResponseDTO> getAssistMediatorListPage(MediatorListRequestDTO requestDTO,String userId);

	/**
	 * 获取调解员详情
	 * @param requestDTO
	 * @return
	 */
	MediatorListResponseDTO getMediatorDetail(MeditorDetailRequestDTO requestDTO);

	/**
	 * 停用或启用服务人员
	 * @param requestDTO
	 */
	void enableServicePerson(BackstageUserUpdateStatusRequestDTO requestDTO);
	
}
