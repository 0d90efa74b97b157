/*
 * Manages back-office users by turning local request DTOs into the user service's remote DTOs and
 * checking each remote result. An unsuccessful result becomes an ILLEGAL_PARAMETER error that
 * carries the remote message. Adding and updating share one field-copy helper. After a successful
 * call with a non-blank ID card, both chain into the ID-card update, matched by mobile phone. The
 * org-id lookup reuses the single-user search and takes the first role. The list method maps the
 * role type onto either a role code or a fixed mediator role type before paging.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserUpdateIdCardReqPDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DepartmentsRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.BackstageUserInfoResponseDTO;
import com.dravivan.odr.peace.service.BackstageUserService;
import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateIdCardReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DepartReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.DepartmentsResponseDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class BackstageUserServiceImpl implements BackstageUserService {

	@Resource
	private BackstageUserServiceApi backstageUserServiceApi;

	@Override
	public void insertBackstageUser(BackstageUserAddRequestDTO backstageuserAddRequestDTO) {
		BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();
		setValueBackstageUserAddReqDTO(param, backstageuserAddRequestDTO);
		DubboResult result = backstageUserServiceApi.insertBackstageUser(param);
		// The ID-card update runs only when the insert succeeded and an ID card was given, and it
		// is matched by the request's mobile phone. It throws on its own failure, so an ID-card
		// error surfaces before this method's own check.
		if (result.isSuccess() && !StringUtils.isBlank(backstageuserAddRequestDTO.getIdCard())) {
			BackstageUserUpdateIdCardReqPDTO backstageUserUpdateIdCardReqPDTO = new BackstageUserUpdateIdCardReqPDTO();
			backstageUserUpdateIdCardReqPDTO.setIdCard(backstageuserAddRequestDTO.getIdCard());
			backstageUserUpdateIdCardReqPDTO.setMobilePhone(backstageuserAddRequestDTO.getMobilePhone());
			updateBackstageUserIdCard(backstageUserUpdateIdCardReqPDTO);
		}
		// Asserted after the optional ID-card step, so a failed insert skips that step and is
		// reported here with the remote message.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public void updateBackstageUser(BackstageUserAddRequestDTO backstageuserAddRequestDTO) {
		BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();
		setValueBackstageUserAddReqDTO(param, backstageuserAddRequestDTO);
		DubboResult result = backstageUserServiceApi.updateBackstageUser(param);
		// Same sequence as insert: on success with a non-blank ID card the card is updated, keyed
		// by mobile phone, and no old mobile phone is passed.
		if (result.isSuccess() && !StringUtils.isBlank(backstageuserAddRequestDTO.getIdCard())) {
			BackstageUserUpdateIdCardReqPDTO backstageUserUpdateIdCardReqPDTO = new BackstageUserUpdateIdCardReqPDTO();
			backstageUserUpdateIdCardReqPDTO.setIdCard(backstageuserAddRequestDTO.getIdCard());
			backstageUserUpdateIdCardReqPDTO.setMobilePhone(backstageuserAddRequestDTO.getMobilePhone());
			updateBackstageUserIdCard(backstageUserUpdateIdCardReqPDTO);
		}
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public BackstageUserInfoResponseDTO searchBackstageUser(
			BackstageUserSearchRequestDTO backstageSearchUpdateRequestDTO) {
		BackstageUserSearchReqDTO backstageUserSearchReqDTO = new BackstageUserSearchReqDTO();
		backstageUserSearchReqDTO.setUserId(backstageSearchUpdateRequestDTO.getUserId());
		DubboResult<BackstageUserInfoResDTO> result = backstageUserServiceApi
				.searchBackstageUser(backstageUserSearchReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// A successful call that returns no user still fails with ILLEGAL_PARAMETER and a no-data
		// message, so callers never receive null.
		AssertUtils.assertNotNull(result.getData(), ErrorCode.ILLEGAL_PARAMETER, "暂无数据");
		BackstageUserInfoResDTO resultObj = result.getData();
		return new BackstageUserInfoResponseDTO(resultObj);
	}

	@Override
	public void updateBackstageUserStatus(BackstageUserUpdateStatusRequestDTO req) {
		BackstageUserUpdateStatusReqDTO res = new BackstageUserUpdateStatusReqDTO();
		res.setUserId(req.getUserId());
		res.setStatus(req.getStatus());
		DubboResult result = backstageUserServiceApi.updateBackstageUserStatus(res);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(BackstageUserListRequestDTO backstageUserListRequestDTO) {
		BackstageUserListReqDTO backstageUserListReqDTO = new BackstageUserListReqDTO();
		backstageUserListReqDTO.setPageIndex(backstageUserListRequestDTO.getPageIndex());
		backstageUserListReqDTO.setPageSize(backstageUserListRequestDTO.getPageSize());
		backstageUserListReqDTO.setUserName(backstageUserListRequestDTO.getUserName());
		backstageUserListReqDTO.setMobilePhone(backstageUserListRequestDTO.getMobilePhone());
		backstageUserListReqDTO.setKeyword(backstageUserListRequestDTO.getKeyword());
		// A blank role type sets neither field. A juror value in any letter case is passed as the
		// role code in its original spelling, so "Juror" stays "Juror". Any other non-blank value,
		// such as "ADMIN", becomes the MEDIATOR role type.
		if (StringUtils.isNotBlank(backstageUserListRequestDTO.getRoleType())) {
			if (MeetingUserTypeEnum.JUROR.name().equalsIgnoreCase(backstageUserListRequestDTO.getRoleType())) {
				backstageUserListReqDTO.setRoleCode(backstageUserListRequestDTO.getRoleType());
			} else {
				backstageUserListReqDTO.setRoleType(MeetingUserTypeEnum.MEDIATOR.name());
			}
		}

		backstageUserListReqDTO.setOrganizationId(backstageUserListRequestDTO.getOrgId());
		DubboResult<PageInfo<BackstageUserInfoResDTO>> result = backstageUserServiceApi
				.listBackstageUser(backstageUserListReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<BackstageUserInfoResDTO> resultPageInfo = result.getData();
		List<BackstageUserInfoResDTO> resultList = resultPageInfo.getList();
		// An empty page keeps the remote page index but reports zero total rows and a fresh empty
		// list.
		if (resultList == null || resultList.size() == 0) {
			return new PageInfo<>(new ArrayList<>(), 0, resultPageInfo.getPageIndex());
		}
		List<BackstageUserInfoResponseDTO> list = new ArrayList<>();
		for (BackstageUserInfoResDTO back : resultList) {
			BackstageUserInfoResponseDTO obj = new BackstageUserInfoResponseDTO(back);
			list.add(obj);
		}
		return new PageInfo<>(list, resultPageInfo.getTotalRows(),
				resultPageInfo.getPageIndex());
	}

	/**
	 * Copies every field the add and update calls share. Sex is sent as its enum name, so a
	 * request with a null sex throws a NullPointerException here, before any remote call.
	 */
	private void setValueBackstageUserAddReqDTO(BackstageUserAddReqDTO param,
			BackstageUserAddRequestDTO backstageUserAddRequestDTO) {
		param.setUserId(backstageUserAddRequestDTO.getUserId());
		param.setUserName(backstageUserAddRequestDTO.getUserName());
		param.setMobilePhone(backstageUserAddRequestDTO.getMobilePhone());
		param.setAbility(backstageUserAddRequestDTO.getAbility());
		param.setUserRoleRelation(backstageUserAddRequestDTO.getUserRoleRelation());
		param.setSex(backstageUserAddRequestDTO.getSex().name());
		param.setHeadPortraitUrl(backstageUserAddRequestDTO.getHeadPortraitUrl());
		param.setPersonalSchedules(backstageUserAddRequestDTO.getPersonalSchedules());
		param.setPeopleManagement(backstageUserAddRequestDTO.getPeopleManagement());
		param.setStatistics(backstageUserAddRequestDTO.getStatistics());
		param.setCourtSchedules(backstageUserAddRequestDTO.getCourtSchedules());
		param.setGatewayStatus(backstageUserAddRequestDTO.getGatewayStatus());
		param.setDepartId(backstageUserAddRequestDTO.getDepartId());
		param.setDepartName(backstageUserAddRequestDTO.getDepartName());
	}

	/**
	 * Returns the user's first role, or null for a blank id or a user without roles. The id must
	 * parse as a long, otherwise Long.valueOf throws NumberFormatException, and an unknown user
	 * fails inside searchBackstageUser.
	 */
	@Override
	public UserRoleInfoDTO searchBackstageUserOrgId(String userId) {
		if (StringUtils.isBlank(userId)) {
			return null;
		}
		BackstageUserInfoResponseDTO creator = searchBackstageUser(
				new BackstageUserSearchRequestDTO(Long.valueOf(userId)));
		List<UserRoleInfoDTO> userRole = creator.getUserRole();
		if (CollectionUtils.isEmpty(userRole)) {
			return null;
		}
		return userRole.get(0);
	}

	/**
	 * Sends the new mobile phone, the ID card and the old mobile phone to the user service, and
	 * fails with the remote message if the call is unsuccessful.
	 */
	@Override
	public void updateBackstageUserIdCard(@Valid BackstageUserUpdateIdCardReqPDTO backstageUserUpdateIdCardReqPDTO) {
		BackstageUserUpdateIdCardReqDTO res = new BackstageUserUpdateIdCardReqDTO();
		res.setMobilePhone(backstageUserUpdateIdCardReqPDTO.getMobilePhone());;
		res.setIdCard(backstageUserUpdateIdCardReqPDTO.getIdCard());
		res.setOldmobilePhone(backstageUserUpdateIdCardReqPDTO.getOldmobilePhone());
		DubboResult result = backstageUserServiceApi.updateBackstageUserIdCard(res);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public List<DepartmentsResponseDTO> listDepartments(DepartmentsRequestDTO dto) {
		// The organisation id is required, and a null one fails before any remote call.
		AssertUtils.assertTrue(null!=dto.getOrgId(), ErrorCode.ILLEGAL_PARAMETER, "机构id不能为空");
		List<DepartmentsResponseDTO> list = new ArrayList<>();
		DepartReqDTO reqDTO = new DepartReqDTO();
		reqDTO.setOrgId(dto.getOrgId());
		DubboResult<ArrayList<DepartmentsResponseDTO>> dubboResult = backstageUserServiceApi.listDepartment(reqDTO);
		AssertUtils.assertTrue(dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
		// The remote list replaces the empty list built above and is returned without any copying
		// or mapping.
		list = dubboResult.getData();
		return list;
	}

}
