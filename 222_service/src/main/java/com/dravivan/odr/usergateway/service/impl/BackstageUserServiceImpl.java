/*
 * Back-office user operations are translated from gateway request DTOs into
 * BackstageUserServiceApi calls. Each remote DubboResult is checked by AssertUtils, and failures
 * are raised as ILLEGAL_PARAMETER. Insert and update share one private mapper and one request
 * type, and search wraps a single user. The two list methods convert each returned row into
 * BackstageUserInfoResponseDTO while keeping the remote total and page index. Search and both list
 * methods treat an empty result as an error with the configured no-data message instead of
 * returning nothing.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ListJointJudgeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageUserInfoResponseDTO;
import com.dravivan.odr.usergateway.service.BackstageUserService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 后台用户service 实现
 */
@Service
public class BackstageUserServiceImpl implements BackstageUserService {

	/**
	 * Remote user service; each public method makes exactly one call on it.
	 */
	@Resource
	private BackstageUserServiceApi backstageUserServiceApi;

	/**
	 * Supplies the no-data message used by search and both list methods.
	 */
	@Resource
	private UserGatewayMessages userGatewayMessages;

	/**
	 * Builds the add DTO through the shared mapper and fails if the remote insert reports an
	 * error.
	 */
	@Override
	public void insertBackstageUser(BackstageUserAddRequestDTO backstageuserAddRequestDTO) {

		BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();
		setValueBackstageUserAddReqDTO(param, backstageuserAddRequestDTO);
		DubboResult result = backstageUserServiceApi.insertBackstageUser(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

	}

	/**
	 * Takes the same add request type and mapper as insert, so the remote update receives exactly
	 * the fields an insert would, userId included.
	 */
	@Override
	public void updateBackstageUser(BackstageUserAddRequestDTO backstageuserAddRequestDTO) {

		BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();
		setValueBackstageUserAddReqDTO(param, backstageuserAddRequestDTO);
		DubboResult result = backstageUserServiceApi.updateBackstageUser(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

	}

	/**
	 * Looks up one user by userId and wraps the result in the gateway response type.
	 */
	@Override
	public BackstageUserInfoResponseDTO searchBackstageUser(
			BackstageUserSearchRequestDTO backstageSearchUpdateRequestDTO) {
		BackstageUserSearchReqDTO backstageUserSearchReqDTO = new BackstageUserSearchReqDTO();
		backstageUserSearchReqDTO.setUserId(backstageSearchUpdateRequestDTO.getUserId());
		DubboResult<BackstageUserInfoResDTO> result = backstageUserServiceApi
				.searchBackstageUser(backstageUserSearchReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// A successful call with no data is still an error, so a missing user surfaces as
		// ILLEGAL_PARAMETER with the no-data message rather than as a null response.
		AssertUtils.assertNotNull(result.getData(), ErrorCode.ILLEGAL_PARAMETER, userGatewayMessages.getNoData());

		BackstageUserInfoResDTO resultObj = result.getData();
		return new BackstageUserInfoResponseDTO(resultObj);
	}

	/**
	 * Sends only userId and status, and any failure reported by the remote side is raised here.
	 */
	@Override
	public void updateBackstageUserStatus(BackstageUserUpdateStatusRequestDTO req) {

		BackstageUserUpdateStatusReqDTO res = new BackstageUserUpdateStatusReqDTO();
		res.setUserId(req.getUserId());
		res.setStatus(req.getStatus());
		DubboResult result = backstageUserServiceApi.updateBackstageUserStatus(res);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

	}

	/**
	 * Forwards paging plus the role, status, name, phone and court filters, then rebuilds the page
	 * from converted rows.
	 */
	@Override
	public PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(BackstageUserListRequestDTO backstageUserListRequestDTO) {
		
		BackstageUserListReqDTO backstageUserListReqDTO=new BackstageUserListReqDTO();
		
		backstageUserListReqDTO.setPageIndex(backstageUserListRequestDTO.getPageIndex());
		backstageUserListReqDTO.setPageSize(backstageUserListRequestDTO.getPageSize());
		backstageUserListReqDTO.setRoleType(backstageUserListRequestDTO.getRoleType());
		backstageUserListReqDTO.setStatus(backstageUserListRequestDTO.getStatus());
		backstageUserListReqDTO.setUserName(backstageUserListRequestDTO.getUserName());
		backstageUserListReqDTO.setMobilePhone(backstageUserListRequestDTO.getMobilePhone());
		backstageUserListReqDTO.setCourtCode(backstageUserListRequestDTO.getCourtCode());

		DubboResult<PageInfo<BackstageUserInfoResDTO>> result = backstageUserServiceApi.listBackstageUser(backstageUserListReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<BackstageUserInfoResDTO> resultPageInfo = result.getData();
		List<BackstageUserInfoResDTO> resultList=resultPageInfo.getList();
		// A null or empty page is rejected. A query matching no users raises ILLEGAL_PARAMETER
		// with the no-data message instead of returning an empty page, so callers see "no results"
		// as this error.
		AssertUtils.assertFalse(resultList==null||resultList.size()==0, ErrorCode.ILLEGAL_PARAMETER, userGatewayMessages.getNoData());
		List<BackstageUserInfoResponseDTO> list=new ArrayList<>();
		
		for (BackstageUserInfoResDTO back:resultList) {
			BackstageUserInfoResponseDTO obj=new BackstageUserInfoResponseDTO(back);
			list.add(obj);
		}
		// The new page keeps the remote total rows and page index; page size is not passed.
		PageInfo<BackstageUserInfoResponseDTO> pageInfo=new PageInfo<>(list,resultPageInfo.getTotalRows(),resultPageInfo.getPageIndex());
		return pageInfo;
	}

	/**
	 * Same shape as listBackstageUser, but it calls the remote listJointJudge with only paging,
	 * role type and the org id.
	 */
	@Override
	public PageInfo<BackstageUserInfoResponseDTO> listJointJudge(ListJointJudgeRequestDTO listJointJudgeRequestDTO) {

		BackstageUserListReqDTO backstageUserListReqDTO=new BackstageUserListReqDTO();
		
		backstageUserListReqDTO.setPageIndex(listJointJudgeRequestDTO.getPageIndex());
		backstageUserListReqDTO.setPageSize(listJointJudgeRequestDTO.getPageSize());
		backstageUserListReqDTO.setRoleType(listJointJudgeRequestDTO.getRoleType());
		// The org id is placed in the mobilePhone field of the shared list request.
		backstageUserListReqDTO.setMobilePhone(listJointJudgeRequestDTO.getOrgId());

		DubboResult<PageInfo<BackstageUserInfoResDTO>> result = backstageUserServiceApi.listJointJudge(backstageUserListReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<BackstageUserInfoResDTO> resultPageInfo = result.getData();
		List<BackstageUserInfoResDTO> resultList=resultPageInfo.getList();
		// As in listBackstageUser, an empty result is raised as a no-data error.
		AssertUtils.assertFalse(resultList==null||resultList.size()==0, ErrorCode.ILLEGAL_PARAMETER, userGatewayMessages.getNoData());
		List<BackstageUserInfoResponseDTO> list=new ArrayList<>();
		
		for (BackstageUserInfoResDTO back:resultList) {
			BackstageUserInfoResponseDTO obj=new BackstageUserInfoResponseDTO(back);
			list.add(obj);
		}
		PageInfo<BackstageUserInfoResponseDTO> pageInfo=new PageInfo<>(list,resultPageInfo.getTotalRows(),resultPageInfo.getPageIndex());
		return pageInfo;
	
	}

	/**
	 * Copies the add request onto the remote DTO one field at a time for both insert and update.
	 * Nulls pass through unchanged, and only sex is converted.
	 */
	private void setValueBackstageUserAddReqDTO(BackstageUserAddReqDTO param,
			BackstageUserAddRequestDTO backstageuserAddRequestDTO) {
		param.setUserId(backstageuserAddRequestDTO.getUserId());
		param.setUserName(backstageuserAddRequestDTO.getUserName());
		param.setLoginName(backstageuserAddRequestDTO.getLoginName());
		param.setMobilePhone(backstageuserAddRequestDTO.getMobilePhone());
		param.setEducation(backstageuserAddRequestDTO.getEducation());
		param.setBirthday(backstageuserAddRequestDTO.getBirthday());

		// Sex is sent as a string. A null stays null; otherwise its toString form is used, so a
		// value of 1 becomes "1".
		param.setSex(backstageuserAddRequestDTO.getSex() == null ? null : backstageuserAddRequestDTO.getSex().toString());
		param.setPoliticalOutlook(backstageuserAddRequestDTO.getPoliticalOutlook());
		param.setIdCard(backstageuserAddRequestDTO.getIdCard());
		param.setEmail(backstageuserAddRequestDTO.getEmail());
		param.setOccupation(backstageuserAddRequestDTO.getOccupation());
		param.setUserCertificates(backstageuserAddRequestDTO.getUserCertificates());
		param.setUserAddress(backstageuserAddRequestDTO.getUserAddress());
		param.setExperience(backstageuserAddRequestDTO.getExperience());
		param.setAbility(backstageuserAddRequestDTO.getAbility());
		param.setIdentity(backstageuserAddRequestDTO.getIdentity());
		param.setUserRoleRelation(backstageuserAddRequestDTO.getUserRoleRelation());
		param.setCourtCode(backstageuserAddRequestDTO.getCourtCode());
		param.setMediatorType(backstageuserAddRequestDTO.getMediatorType());
		param.setContactType(backstageuserAddRequestDTO.getContactType());
		param.setLandLine(backstageuserAddRequestDTO.getLandLine());
	}

}
