/*
 * Service personnel operations: paged lists of mediators, counselors, judges, assisting mediators
 * and general service persons, plus add, search, update, role change and enable or disable. Every
 * paged method returns the framework PageInfo and takes a String domainId beside its request DTO;
 * getServicePersonListPage also takes a String userId. Single lookups return
 * SearchServicePersonResponseDTO, keyed by a Long userId with a request DTO, by a Long domainId
 * with a mobile request, or by a request DTO alone. Mediator detail is fetched with
 * MeditorDetailRequestDTO and returns the same MediatorListResponseDTO used for list rows.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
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
 * Add and update share AddServicePersonRequestDTO, but only add returns a result, an
 * AddPersonResponseDTO; enabling reuses BackstageUserUpdateStatusRequestDTO from the backstage
 * user operations.
 */
public interface ServicePersonService {

	/**
	 * 分页查询调解员列表
	 *
	 * @param mediatorListRequestDTO      请求参数
	 * @return PageInfo<MediatorListResponseDTO>
	 */
	PageInfo<MediatorListResponseDTO> getMediatorListPage(MediatorListRequestDTO mediatorListRequestDTO,String domainId);

	/**
	 * 分页查询咨询师列表
	 *
	 * @param counselorListRequestDTO 请求参数
	 * @return PageInfo<CounselorListResponseDTO>
	 */
	PageInfo<CounselorListResponseDTO> getCounselorListPage(
			CounselorListRequestDTO counselorListRequestDTO,String domainId);
	
	/**
	 * 分页查询法官列表
	 *
	 * @param judgeListRequestDTO 请求参数
	 * @return PageInfo<JudgeListResponseDTO>
	 */
	PageInfo<JudgeListResponseDTO> getJudgeListPage(
			JudgeListRequestDTO judgeListRequestDTO,String domainId);

	/**
	 * 分页查询服务人员列表
	 *
	 * @param servicePersonListRequestDTO 请求参数
	 * @return PageInfo<ServicePersonListResponseDTO>
	 */
	PageInfo<ServicePersonListResponseDTO> getServicePersonListPage(
			ServicePersonListRequestDTO servicePersonListRequestDTO,String domainId,String userId);
	/**
	 * 新增服务人员
	 *
	 * @param addServicePersonRequestDTO 请求参数
	 * @return AddPersonResponseDTO
	 */
	AddPersonResponseDTO addServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO);

	/**
	 * 查询服务人员
	 *
	 * @param userId 请求参数
	 * @return
	 */
	SearchServicePersonResponseDTO searchServicePerson(Long userId,SearchServicePersonRequestDTO searchServicePersonRequestDTO);

	/**
	 * 更新服务人员信息  
	 *
	 * @param addServicePersonRequestDTO 请求参数
	 */
	void updateServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO);
	
	/**
	 * 服务人员领域树
	 *
	 * @param userId 请求参数
	 */
	SerchServicePersonGrantAuthInfoResponseDTO serchServicePersonGrantAuthInfo(Long userId);

	/**
	 * Here domainId is a Long, while every paged list takes domainId as a String, so callers
	 * holding one form must convert it before calling the other.
	 */
	SearchServicePersonResponseDTO searchServicePersonByMobile(Long domainId,
			SearchServicePersonByMobileRequestDTO servicePersonByMobileRequestDTO);
	
	/**
	 * 服务人员变更角色
	 *
	 * @param servicePersonUpdateRoleRequestDTO 请求参数
	 */
	void updateServicePersonRole(ServicePersonUpdateRoleRequestDTO servicePersonUpdateRoleRequestDTO);

	/**
	 * Takes the same MediatorListRequestDTO and domainId as getMediatorListPage but pages
	 * AssistMediatorListResponseDTO rows instead of MediatorListResponseDTO, so one request object
	 * can feed both lists.
	 */
	PageInfo<AssistMediatorListResponseDTO> getAssistMediatorListPage(MediatorListRequestDTO mediatorListRequestDTO,String domainId);
	
	/**
	 * 查询调解员信息
	 *
	 * @param meditorDetailRequestDTO 
	 * @return
	 */
	MediatorListResponseDTO getMediatorDetail(MeditorDetailRequestDTO meditorDetailRequestDTO);
	
	/**
	 * 启用/停用服务人员
	 *
	 * @param enableStatusRequestDTO 请求参数
	 */
	void enableServicePerson(BackstageUserUpdateStatusRequestDTO enableStatusRequestDTO);

	/**
	 * 分页查询服务人员列表
	 *
	 * @param servicePersonListRequestDTO 请求参数
	 * @return PageInfo<ServicePersonListResponseDTO>
	 */
	PageInfo<ServicePersonListResponseDTO> getServicePersonListByType(
			ServicePersonListRequestDTO servicePersonListRequestDTO, String domainId);
	
	/**
	 * 根据用户查询服务人员
	 *
	 * @param requestDTO 请求参数
	 * @return SearchServicePersonResponseDTO
	 */
	SearchServicePersonResponseDTO searchServicePersonByUserId(
			SearchServicePersonRequestDTO requestDTO);
}
