/*
 * Gateway-side user service that builds the user-service request DTO from each gateway request,
 * calls BackstageUserServiceApi, and checks the DubboResult with AssertUtils, reporting failure as
 * ILLEGAL_PARAMETER with the remote message. Insert and update share one request type and one
 * private copier, so they send the same field set and differ only in the remote method called.
 * Search and list also treat absent data as a failure, using the no-data message, while
 * searchTemporary wraps the remote Long in an APIResult. The only state is the injected API proxy.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserEnableDTO;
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
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageUserInfoResponseDTO;
import com.dravivan.odr.usergateway.service.BackstageUserService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.BooleanUtils;

import org.springframework.stereotype.Service;

@Service
public class BackstageUserServiceImpl implements BackstageUserService {

	/**
	 * Remote proxy injected by name and used by every public method.
	 */
	@Resource
	private BackstageUserServiceApi backstageUserServiceApi;

	@Override
	public void insertBackstageUser(BackstageUserAddRequestDTO backstageuserAddRequestDTO) {
		BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();

		// Shares the copier with update, so a field added there reaches both insert and update.
		this.setValueBackstageUserAddReqDTO(param, backstageuserAddRequestDTO);

		DubboResult result = backstageUserServiceApi.insertBackstageUser(param);

		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

	}

	@Override
	public void updateBackstageUser(BackstageUserAddRequestDTO backstageuserAddRequestDTO) {
		BackstageUserAddReqDTO param = new BackstageUserAddReqDTO();

		this.setValueBackstageUserAddReqDTO(param, backstageuserAddRequestDTO);

		// Update sends the same add DTO, userId included, to the remote update method.
		DubboResult result = backstageUserServiceApi.updateBackstageUser(param);

		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

	}

	@Override
	public BackstageUserInfoResponseDTO searchBackstageUser(BackstageUserSearchRequestDTO backstageSearchUpdateRequestDTO) {
		BackstageUserSearchReqDTO backstageUserSearchReqDTO = new BackstageUserSearchReqDTO();
		// Only the userId is forwarded for the lookup.
		backstageUserSearchReqDTO.setUserId(backstageSearchUpdateRequestDTO.getUserId());

		DubboResult<BackstageUserInfoResDTO> result = backstageUserServiceApi.searchBackstageUser(backstageUserSearchReqDTO);

		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		// A successful call that finds no user is still rejected, with the no-data message, rather
		// than returning null.
		AssertUtils.assertNotNull(result.getData(), ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getCheckNoData());

		BackstageUserInfoResDTO resultObj = result.getData();

		return new BackstageUserInfoResponseDTO(resultObj);
	}

	@Override
	public void updateBackstageUserStatus(BackstageUserUpdateStatusRequestDTO req) {

		BackstageUserUpdateStatusReqDTO res = new BackstageUserUpdateStatusReqDTO();
		res.setUserId(req.getUserId());
		res.setStatus(req.getStatus());
		res.setWorkType(req.getWorkType());
		// Disable time is stamped with the current time only when the new status equals
		// StatusEnum.DELETE; for any other status it is sent as null.
		res.setDisableTime(StatusEnum.DELETE.equals(req.getStatus()) ? new Date() : null);

		DubboResult result = backstageUserServiceApi.updateBackstageUserStatus(res);

		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

	}

	@Override
	public PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(BackstageUserListRequestDTO backstageUserListRequestDTO) {

		// Filters and paging are copied one by one; any gateway field not listed here is not sent.
		BackstageUserListReqDTO backstageUserListReqDTO = new BackstageUserListReqDTO();
		backstageUserListReqDTO.setPageIndex(backstageUserListRequestDTO.getPageIndex());
		backstageUserListReqDTO.setPageSize(backstageUserListRequestDTO.getPageSize());
		backstageUserListReqDTO.setRoleType(backstageUserListRequestDTO.getRoleType());
		backstageUserListReqDTO.setStatus(backstageUserListRequestDTO.getStatus());
		backstageUserListReqDTO.setUserName(backstageUserListRequestDTO.getUserName());
		backstageUserListReqDTO.setMobilePhone(backstageUserListRequestDTO.getMobilePhone());
        backstageUserListReqDTO.setWorkType(null == backstageUserListRequestDTO.getWorkType() ? null : backstageUserListRequestDTO.getWorkType());
		DubboResult<PageInfo<BackstageUserInfoResDTO>> result = backstageUserServiceApi.listBackstageUser(backstageUserListReqDTO);

		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		PageInfo<BackstageUserInfoResDTO> resultPageInfo = result.getData();

		List<BackstageUserInfoResDTO> resultList = resultPageInfo.getList();

		// A missing or empty page counts as failure, so a filter that matches nobody, such as an
		// unknown user name, yields the no-data error instead of an empty page.
		AssertUtils.assertFalse(resultList == null || resultList.size() == 0, ErrorCode.ILLEGAL_PARAMETER,
				UserGatewayMessages.getCheckNoData());

		List<BackstageUserInfoResponseDTO> list = new ArrayList<BackstageUserInfoResponseDTO>();
		// Each remote user maps one to one, keeping order.
		for (BackstageUserInfoResDTO back : resultList){
			BackstageUserInfoResponseDTO obj = new BackstageUserInfoResponseDTO(back);
			list.add(obj);
		}
		// Total rows and page index come from the remote page; no page size is given to the new
		// PageInfo.
		PageInfo<BackstageUserInfoResponseDTO> pageInfo = new PageInfo<BackstageUserInfoResponseDTO>(list,resultPageInfo.getTotalRows(),resultPageInfo.getPageIndex());

		return pageInfo;
	}

	@Override
	public APIResult searchTemporary(String userId) {
		DubboResult<Long> result = backstageUserServiceApi.searchTemporary(userId);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// The remote Long is returned as the success payload of an APIResult without further
		// checks.
		return APIResult.success(result.getData());
	}

	@Override
	public void enable(BackstageUserEnableDTO backstageUserEnableDTO) {
		// The remote DTO type is accepted directly and forwarded with no gateway-side mapping.
		DubboResult result = backstageUserServiceApi.enable(backstageUserEnableDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	/**
	 * Copies every field used by both insert and update; all getters map straight across except
	 * the financial security flag, which BooleanUtils converts.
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
		param.setCardType(backstageuserAddRequestDTO.getCardType());
		param.setEmail(backstageuserAddRequestDTO.getEmail());
		param.setOccupation(backstageuserAddRequestDTO.getOccupation());
		param.setUserCertificates(backstageuserAddRequestDTO.getUserCertificates());
		param.setUserAddress(backstageuserAddRequestDTO.getUserAddress());
		param.setExperience(backstageuserAddRequestDTO.getExperience());
		param.setAbility(backstageuserAddRequestDTO.getAbility());

		param.setUserRoleRelation(backstageuserAddRequestDTO.getUserRoleRelation());

		param.setExternalPhone(backstageuserAddRequestDTO.getExternalPhone());
		param.setSex(backstageuserAddRequestDTO.getSex());
		param.setJob(backstageuserAddRequestDTO.getJob());
		param.setWorkYears(backstageuserAddRequestDTO.getWorkYears());
		param.setEntryType(backstageuserAddRequestDTO.getEntryType());
		param.setEntryWay(backstageuserAddRequestDTO.getEntryWay());
		param.setIsFinancialSecurity(BooleanUtils.toBooleanObject(backstageuserAddRequestDTO.getIsFinancialSecurity()));
	}

}
