/*
 * Declares the service-person contract: paged lists of mediators, assistant mediators, legal
 * counselors, judges and general service persons, plus add, update, lookup, grant-info lookup and
 * role unbinding. Each of the five paged list methods takes a trailing String model next to its
 * request, and the general list also takes a roleCode. The mediator and assistant-mediator lists
 * share MediatorListRequestDTO. Add and update share AddServicePersonRequestDTO. Both search
 * methods take the logged-in user's id before the request and return the same
 * SearchServicePersonResponseDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CounselorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediatorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonUpdateRoleRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AssistMediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CounselorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SearchServicePersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SerchServicePersonGrantAuthInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserResDTO;

/**
 * <p>
 * 描述：服务人员Service
 * </p>
 */
public interface ServicePersonService {

    /**
     * 
     * 描述：获取调解员列表
     *
     * @param mediatorListRequestDTO 查询列表请求DTO
     * @return 调解员列表响应DTO
     */
    PageInfo<MediatorListResponseDTO> getMediatorListPage(MediatorListRequestDTO mediatorListRequestDTO, String model);

    /**
     * 
     * 描述：获取调解助理列表
     *
     * @param mediatorListRequestDTO 查询列表请求DTO
     * @return 调解助理列表响应DTO
     */
    PageInfo<AssistMediatorListResponseDTO> getAssistMediatorListPage(
            MediatorListRequestDTO mediatorListRequestDTO, String model);

    /**
     * 
     * 描述：法律咨询--法律咨询服务人员列表（律师+法官+宜淮）
     *
     * @param counselorListRequestDTO 律师列表请求DTO
     * @return 律师列表响应DTO
     */
    PageInfo<CounselorListResponseDTO> getCounselorListPage(CounselorListRequestDTO counselorListRequestDTO,
            String model);

    /**
     * 
     * 描述：获取法官列表
     *
     * @param judgeListRequestDTO 法官列表请求DTO
     * @return 法官列表响应DTO
     */
    PageInfo<JudgeListResponseDTO> getJudgeListPage(JudgeListRequestDTO judgeListRequestDTO, String model);

    /**
     * 
     * 描述：获取服务人员列表
     *
     * @param servicePersonListRequestDTO 查询列表请求DTO
     * @param roleCode
     * @return 服务人员列表响应DTO
     */
    PageInfo<ServicePersonListResponseDTO> getServicePersonListPage(
            ServicePersonListRequestDTO servicePersonListRequestDTO, String roleCode, String model);

    /**
     * 
     * 描述：添加服务人员
     *
     * @param addServicePersonRequestDTO 服务人员请求DTO
     */
    void addServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO);

    /**
     * 
     * 描述：查询服务人员
     *
     * @param searchServicePersonRequestDTO 查询服务人员请求DTO
     * @return 服务人员响应DTO
     */
    SearchServicePersonResponseDTO searchServicePerson(Long loginUserId,
            SearchServicePersonRequestDTO searchServicePersonRequestDTO);

    /**
     * 
     * 描述：更新服务人员
     *
     * @param addServicePersonRequestDTO 添加服务人员请求DTO
     */
    void updateServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO);

    /**
     * 
     * 描述：查询服务人员授权信息
     *
     * @param loginUserId 查询被设置人的用户ID
     * @return 服务人员响应DTO
     */
    SerchServicePersonGrantAuthInfoResponseDTO serchServicePersonGrantAuthInfo(Long loginUserId);

    /**
     * 
     * 描述：通过手机号查询服务人员
     *
     * @param loginUserId 登录用户ID
     * @param searchServicePersonByMobileRequestDTO 查询服务人员请求DTO
     * @return 服务人员响应DTO
     */
    SearchServicePersonResponseDTO searchServicePersonByMobile(Long loginUserId,
            SearchServicePersonByMobileRequestDTO searchServicePersonByMobileRequestDTO);

    /**
     * 
     * 描述：服务人员管理 - 解绑
     *
     * @param servicePersonUpdateRoleRequestDTO 更新请求DTO
     */
    void updateServicePersonRole(ServicePersonUpdateRoleRequestDTO servicePersonUpdateRoleRequestDTO);

	/**
	 * Returns a single ZdzUserResDTO rather than a PageInfo. Here the two trailing strings are
	 * named keyword and roleCode, while ServicePersonSecondService declares a method of the same
	 * name with currentUserId and cType in those positions. A caller must therefore match argument
	 * meaning to the interface it actually holds, because both positions are plain Strings and the
	 * compiler cannot catch a swap.
	 */
	ZdzUserResDTO getZdzServicePersonListPage(ServicePersonListRequestDTO listRequest,
			String keyword,String roleCode);
	
	/**
	 * Has exactly the same parameter list and return type as getZdzServicePersonListPage, so the
	 * two are told apart only by name. The SYZL method in ServicePersonSecondService likewise
	 * names its second and third String parameters differently from this one.
	 */
	ZdzUserResDTO getSYZLServicePersonListPage(ServicePersonListRequestDTO listRequest,
			String keyword,String roleCode);
    
}
