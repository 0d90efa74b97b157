/*
 * Forwards back-office user operations to BackstageUserServiceApi over Dubbo. Insert and update
 * both build the same BackstageUserAddReqDTO through setValueBackstageUserAddReqDTO, so a field
 * added to one request is added to the other. Search and list wrap the remote data in
 * BackstageUserInfoResponseDTO. Each remote failure raises ILLEGAL_PARAMETER with the remote
 * message. Search and list also raise the same code with the no-data message when nothing comes
 * back.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.common.enums.MediatorTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageUserInfoResponseDTO;
import com.dravivan.odr.usergateway.service.BackstageUserService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 服务实现
 *
 */
@Service
public class BackstageUserServiceImpl implements BackstageUserService {

	/**
	 * log对象
	 */
	private static final Logger log = LoggerFactory.getLogger(BackstageUserServiceImpl.class);

	/**
	 * backstageUser dubboAPI
	 */
	@Resource
	private BackstageUserServiceApi backstageUserServiceApi;

	/**
	 * Only success is checked, and the remote result data is not used.
	 */
	@Override
	public void insertBackstageUser(BackstageUserAddRequestDTO backstageuserAddRequestDTO) {
		BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();
		this.setValueBackstageUserAddReqDTO(param, backstageuserAddRequestDTO);
		DubboResult result = this.backstageUserServiceApi.insertBackstageUser(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	/**
	 * Uses the same request type and field mapping as insert, differing only in the remote method
	 * called.
	 */
	@Override
	public void updateBackstageUser(BackstageUserAddRequestDTO backstageuserAddRequestDTO) {
		BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();
		this.setValueBackstageUserAddReqDTO(param, backstageuserAddRequestDTO);
		DubboResult result = this.backstageUserServiceApi.updateBackstageUser(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public BackstageUserInfoResponseDTO searchBackstageUser(BackstageUserSearchRequestDTO backstageSearchUpdateRequestDTO) {
		BackstageUserSearchReqDTO backstageUserSearchReqDTO = new BackstageUserSearchReqDTO();
		backstageUserSearchReqDTO.setUserId(backstageSearchUpdateRequestDTO.getUserId());

		DubboResult<BackstageUserInfoResDTO> result = this.backstageUserServiceApi.searchBackstageUser(backstageUserSearchReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// A successful call with null data is still treated as an error, rather than returning an
		// empty response.
		AssertUtils.assertNotNull(result.getData(), ErrorCode.ILLEGAL_PARAMETER, "查无数据");

		BackstageUserInfoResDTO resultObj = result.getData();

		return new BackstageUserInfoResponseDTO(resultObj);
	}

	@Override
	public void updateBackstageUserStatus(BackstageUserUpdateStatusRequestDTO req) {
		// Only the user id and the new status are forwarded.
		BackstageUserUpdateStatusReqDTO res = new BackstageUserUpdateStatusReqDTO();
		res.setUserId(req.getUserId());
		res.setStatus(req.getStatus());

		DubboResult result = this.backstageUserServiceApi.updateBackstageUserStatus(res);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(BackstageUserListRequestDTO backstageUserListRequestDTO) {

		BackstageUserListReqDTO backstageUserListReqDTO = new BackstageUserListReqDTO();

		// Paging and the four filter fields are copied one by one, so any new filter has to be
		// added here too.
		backstageUserListReqDTO.setPageIndex(backstageUserListRequestDTO.getPageIndex());
		backstageUserListReqDTO.setPageSize(backstageUserListRequestDTO.getPageSize());
		backstageUserListReqDTO.setRoleType(backstageUserListRequestDTO.getRoleType());
		backstageUserListReqDTO.setStatus(backstageUserListRequestDTO.getStatus());
		backstageUserListReqDTO.setUserName(backstageUserListRequestDTO.getUserName());
		backstageUserListReqDTO.setMobilePhone(backstageUserListRequestDTO.getMobilePhone());

		DubboResult<PageInfo<BackstageUserInfoResDTO>> result = this.backstageUserServiceApi.listBackstageUser(backstageUserListReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		PageInfo<BackstageUserInfoResDTO> resultPageInfo = result.getData();
		List<BackstageUserInfoResDTO> resultList = resultPageInfo.getList();
		// An empty or missing list on this page is raised as an error rather than returned as an
		// empty page. This differs from the organisation list, which returns an empty page.
		AssertUtils.assertFalse(resultList == null || resultList.size() == 0, ErrorCode.ILLEGAL_PARAMETER, "查无数据");

		List<BackstageUserInfoResponseDTO> list = new ArrayList<BackstageUserInfoResponseDTO>();
		for (BackstageUserInfoResDTO back : resultList) {
			BackstageUserInfoResponseDTO obj = new BackstageUserInfoResponseDTO(back);
			list.add(obj);
		}

		// Rebuilds the page from the remote total row count and page index around the converted
		// list.
		PageInfo<BackstageUserInfoResponseDTO> pageInfo = new PageInfo<>(list, resultPageInfo.getTotalRows(), resultPageInfo.getPageIndex());

		return pageInfo;
	}

	/**
	 * Copies each field explicitly, including the role relation. Mediator types are the only field
	 * that needs converting.
	 */
	private void setValueBackstageUserAddReqDTO(BackstageUserAddReqDTO param, BackstageUserAddRequestDTO backstageuserAddRequestDTO) {
		param.setUserId(backstageuserAddRequestDTO.getUserId());
		param.setUserName(backstageuserAddRequestDTO.getUserName());
		param.setLoginName(backstageuserAddRequestDTO.getLoginName());
		param.setMobilePhone(backstageuserAddRequestDTO.getMobilePhone());
		param.setEducation(backstageuserAddRequestDTO.getEducation());
		param.setBirthday(backstageuserAddRequestDTO.getBirthday());
		param.setPoliticalOutlook(backstageuserAddRequestDTO.getPoliticalOutlook());
		param.setIdCard(backstageuserAddRequestDTO.getIdCard());
		param.setEmail(backstageuserAddRequestDTO.getEmail());
		param.setOccupation(backstageuserAddRequestDTO.getOccupation());
		param.setUserCertificates(backstageuserAddRequestDTO.getUserCertificates());
		param.setUserAddress(backstageuserAddRequestDTO.getUserAddress());
		param.setExperience(backstageuserAddRequestDTO.getExperience());
		param.setAbility(backstageuserAddRequestDTO.getAbility());
		param.setUserRoleRelation(backstageuserAddRequestDTO.getUserRoleRelation());

		// Mediator types are joined into one string by MediatorTypeEnum.convertCodeStr. A null or
		// empty list leaves the remote DTO's mediatorTypes unset, so nothing is sent for that
		// field.
		List<MediatorTypeEnum> mediatorTypeList = backstageuserAddRequestDTO.getMediatorTypes();
		if (mediatorTypeList != null && mediatorTypeList.size() > 0) {
			String mediatorTypes = MediatorTypeEnum.convertCodeStr(mediatorTypeList);
			param.setMediatorTypes(mediatorTypes);
		}
	}

}
