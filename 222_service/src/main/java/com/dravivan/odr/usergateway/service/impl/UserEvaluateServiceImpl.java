/*
 * Gateway-side service for user evaluations. Each method copies fields from a gateway request DTO
 * into the user service's request DTO, calls the remote UserEvaluateServiceApi, checks the
 * returned DubboResult through AssertUtils, and maps the data into gateway response DTOs. Saving
 * an evaluation also asks MediationCaseApi for the evaluated case so its organisation can be
 * recorded. The two injected APIs are the only shared state, and the methods need no particular
 * call order.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluatePageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateGradeCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluatePageListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateGradeCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;
import com.dravivan.odr.usergateway.service.UserEvaluateService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 用户评价实现层
 */

@Service
public class UserEvaluateServiceImpl implements UserEvaluateService {

	/**
	 * Remote user service that stores and queries evaluations; every public method in this class
	 * calls it.
	 */
	@Resource
	private UserEvaluateServiceApi userEvaluateServiceApi;
	/**
	 * Used only by saveUserEvaluate, to look up the organisation that owns the evaluated case.
	 */
	@Resource
	private MediationCaseApi mediationCaseApi;
	
	/**
	 * Lists all evaluations of one user in one role without paging; the request's parentId can cut
	 * this short with an empty list.
	 */
	@Override
	public List<UserEvaluateResponseDTO> getUserEvaluateList(UserEvaluateListRequestDTO userEvaluateListRequestDTO) {
		// 评价返回对象集合
		List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<>();
		
		// parentId 包含 134 的机构直接返回空集合，前台页面做相应处理
		
		String parentId = userEvaluateListRequestDTO.getParentId();
		// contains is a substring test, so a parentId such as "10134" or "1345" also matches; a
		// null or empty parentId skips the check and the remote call goes ahead.
		if (StringUtils.isNotEmpty(parentId)&&parentId.contains("134")) {
			return userEvaluateResponseDTOs;
		}
		
		// 请求对象
		UserEvaluateListReqDTO userEvaluateListReqDTO = new UserEvaluateListReqDTO();
		// Only roleType and userId are forwarded; parentId is used solely by the filter above.
		userEvaluateListReqDTO.setRoleType(userEvaluateListRequestDTO.getRoleType());
		userEvaluateListReqDTO.setUserId(userEvaluateListRequestDTO.getUserId());

		// dubboResult对象
		DubboResult<UserEvaluateResDTO> dubboResult = userEvaluateServiceApi.getUserEvaluateList(userEvaluateListReqDTO);
		// 校验dubboResult
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		// 评价对象集合
		List<UserEvaluateDTO> userEvaluateDTOs = dubboResult.getData().getUserEvaluateDTOs();
		// 遍历评价对象集合
		for (UserEvaluateDTO userEvaluateDTO : userEvaluateDTOs) {
			// 构建评价返回对象
			UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO(userEvaluateDTO);
			// The remote order is kept, and each element becomes one response DTO through its
			// copying constructor.
			userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
		}
		// 返回评价返回对象集合
		return userEvaluateResponseDTOs;
	}

	/**
	 * Pages the same evaluations. The result's totalRows comes from the remote page, but pageIndex
	 * and pageSize come from the caller's request; e.g. a request for page 2 of size 10 against 35
	 * rows gives up to 10 items reporting 35 in total.
	 */
	@Override
	public PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageList(UserEvaluatePageListRequestDTO userEvaluatePageListRequestDTO) {
		// 请求对象
		UserEvaluatePageListReqDTO userEvaluatePageListReqDTO = new UserEvaluatePageListReqDTO();
		userEvaluatePageListReqDTO.setRoleType(userEvaluatePageListRequestDTO.getRoleType());
		userEvaluatePageListReqDTO.setUserId(userEvaluatePageListRequestDTO.getUserId());
		// Page index and size are passed through unchanged; no defaults or bounds are applied
		// here.
		userEvaluatePageListReqDTO.setPageIndex(userEvaluatePageListRequestDTO.getPageIndex());
		userEvaluatePageListReqDTO.setPageSize(userEvaluatePageListRequestDTO.getPageSize());

		// dubboResult对象
		DubboResult<PageInfo<UserEvaluateDTO>> dubboResult = userEvaluateServiceApi.getUserEvaluatePageList(userEvaluatePageListReqDTO);
		// 校验dubboResult
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		// Missing data is reported as RESULT_EMPTY, separately from a failed call, which is
		// reported as UNEXCEPTED.
		AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		// 评价返回对象集合
		List<UserEvaluateResponseDTO> userEvaluateResponseDTOs = new ArrayList<>();
		// 遍历评价对象集合
		for (UserEvaluateDTO userEvaluateDTO : dubboResult.getData().getList()) {
			// 构建评价返回对象
			UserEvaluateResponseDTO userEvaluateResponseDTO = new UserEvaluateResponseDTO(userEvaluateDTO);
			userEvaluateResponseDTOs.add(userEvaluateResponseDTO);
		}
		// 返回评价返回对象分页集合
		return new PageInfo<>(userEvaluateResponseDTOs, dubboResult.getData().getTotalRows(),
				userEvaluatePageListRequestDTO.getPageIndex(), userEvaluatePageListRequestDTO.getPageSize());
	}

	/**
	 * Builds a new evaluation from the request, records createUserName as its creator and sends it
	 * to the user service.
	 */
	@Override
	public void saveUserEvaluate(UserEvaluateSaveRequestDTO userEvaluateSaveRequestDTO,String createUserName) {
		// UserEvaluateDTO对象
		UserEvaluateDTO userEvaluate = new UserEvaluateDTO();
		
		userEvaluate.setUserId(userEvaluateSaveRequestDTO.getUserId());
		userEvaluate.setUserName(userEvaluateSaveRequestDTO.getUserName());
		userEvaluate.setRoleType(userEvaluateSaveRequestDTO.getRoleType());
		userEvaluate.setGrade(userEvaluateSaveRequestDTO.getGrade());
		userEvaluate.setEvaluateContent(userEvaluateSaveRequestDTO.getEvaluateContent());
		userEvaluate.setEvaluateUserId(userEvaluateSaveRequestDTO.getEvaluateUserId());
		userEvaluate.setEvaluateUserName(userEvaluateSaveRequestDTO.getEvaluateUserName());
		userEvaluate.setEvaluateCaseId(userEvaluateSaveRequestDTO.getEvaluateCaseId());
		userEvaluate.setEvaluateCaseNo(userEvaluateSaveRequestDTO.getEvaluateCaseNo());
		// The creator comes from the method argument, not from the request body.
		userEvaluate.setCreateUser(createUserName);
		// The organisation is looked up only when a case id is given. A failed lookup, a missing
		// case or a missing orgId leaves evaluateOrgId unset, and the save still goes ahead.
		if(userEvaluateSaveRequestDTO.getEvaluateCaseId() != null) {
			DubboResult<MediationCaseBaseDTO> result = mediationCaseApi.getMediation(userEvaluateSaveRequestDTO.getEvaluateCaseId()); 
			if(result.isSuccess() && result.getData() != null && result.getData().getOrgId() != null) {
				userEvaluate.setEvaluateOrgId(result.getData().getOrgId());
			}
		}

		DubboResult<Boolean> dubboResult = userEvaluateServiceApi.saveUserEvaluate(userEvaluate);

		// Only the success flag of the save is checked; the Boolean payload is not read.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
	}

	/**
	 * Fetches the evaluation counts for one user and role, and copies userId, evaluateNumber and
	 * gradeNumber into the gateway response.
	 */
	@Override
	public UserEvaluateGradeCountResponseDTO getUserEvaluateGradeCount(UserEvaluateGradeCountRequestDTO requestDTO) {
		// 请求对象
		UserEvaluateGradeCountReqDTO reqDTO = new UserEvaluateGradeCountReqDTO();
		reqDTO.setUserId(requestDTO.getUserId());
		reqDTO.setRoleType(requestDTO.getRoleType());

		// dubboResult对象
		DubboResult<UserEvaluateGradeCountResDTO> dubboResult = userEvaluateServiceApi.getUserEvaluateGradeCount(reqDTO);
		// 校验dubboResult
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		// A successful call with no data is reported as RESULT_EMPTY before any field is read.
		AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		// 返回响应对象
		UserEvaluateGradeCountResponseDTO responseDTO = new UserEvaluateGradeCountResponseDTO();
		responseDTO.setUserId(dubboResult.getData().getUserId());
		responseDTO.setEvaluateNumber(dubboResult.getData().getEvaluateNumber());
		responseDTO.setGradeNumber(dubboResult.getData().getGradeNumber());

		return responseDTO;
	}

}
