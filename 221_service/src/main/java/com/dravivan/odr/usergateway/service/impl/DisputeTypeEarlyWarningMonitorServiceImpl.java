/*
 * Manages early-warning monitor rules for dispute types through a remote API, covering add,
 * update, fetch one, delete, suspend toggling and paged listing. Add and update share
 * assembleDataToAddAndUpdate, which copies the request onto the API DTO and fills in default check
 * flags. Both then require a send target. Both also turn two remote notice codes into exceptions
 * that carry those codes before the generic success check runs. The single-record operations
 * forward only the id. Listing converts each remote item into a gateway response DTO inside a new
 * page.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.DisputeTypeEarlyWarningMonitorServiceApi;
import com.dravivan.odr.user.api.common.enums.CheckFlagEnum;
import com.dravivan.odr.user.api.common.enums.UserCustomResultCodeEnum;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeTypeEarlyWarningMonitorSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeTypeEarlyWarningMonitorSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeTypeEarlyWarningMonitorInfoResponseDTO;
import com.dravivan.odr.usergateway.service.DisputeTypeEarlyWarningMonitorService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DisputeTypeEarlyWarningMonitorServiceImpl implements DisputeTypeEarlyWarningMonitorService{

	/**
	 * The only collaborator; every operation here is a single call to this API plus result checks.
	 */
	@Resource
	private DisputeTypeEarlyWarningMonitorServiceApi disputeTypeServiceApi;
	
	@Override
	public void insertData(DisputeTypeEarlyWarningMonitorAddRequestDTO request) {
		DisputeTypeEarlyWarningMonitorAddReqDTO param = new DisputeTypeEarlyWarningMonitorAddReqDTO();
		assembleDataToAddAndUpdate(param,request);
		// A send target is required: either the organization-administrator flag is set, or a
		// non-blank mobile phone value is given. With neither, no remote call is made.
		AssertUtils.assertTrue(param.getSendOrganizationAdministratorFlag()||StringUtils.isNotBlank(param.getSendMobiliePhone()), ErrorCode.ILLEGAL_PARAMETER,UserGatewayMessages.getSendObjectCannotBeEmpty());
		DubboResult result = disputeTypeServiceApi.insertData(param);
		// These specific notice codes are tested before isSuccess so that the caller receives
		// NOTICE_DISPUTE_TYPE or NOTICE_AREA_CODE with the remote message instead of the generic
		// illegal-parameter code. If the order were swapped, the generic check would hide them.
		if (result.getCode() == UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE.value()) {
            AssertUtils.assertTrue(false,UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE,result.getMessage());
        }
		if(result.getCode()==UserCustomResultCodeEnum.NOTICE_AREA_CODE.value()) {
    		AssertUtils.assertTrue(false,UserCustomResultCodeEnum.NOTICE_AREA_CODE,result.getMessage());
    	}
		// Any other unsuccessful result becomes an illegal-parameter error.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public void updateData(DisputeTypeEarlyWarningMonitorAddRequestDTO request) {
		// Update differs from insert only in requiring a non-null id up front and in calling
		// updateData; the send-target and notice-code checks are the same.
		AssertUtils.assertNotNull(request.getId(), ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUpdateIdCannotBeEmpty());
		DisputeTypeEarlyWarningMonitorAddReqDTO param = new DisputeTypeEarlyWarningMonitorAddReqDTO();
		assembleDataToAddAndUpdate(param,request);
		AssertUtils.assertTrue(param.getSendOrganizationAdministratorFlag()||StringUtils.isNotBlank(param.getSendMobiliePhone()), ErrorCode.ILLEGAL_PARAMETER,UserGatewayMessages.getSendObjectCannotBeEmpty());
		DubboResult result = disputeTypeServiceApi.updateData(param);
		if (result.getCode() == UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE.value()) {
            AssertUtils.assertTrue(false,UserCustomResultCodeEnum.NOTICE_DISPUTE_TYPE,result.getMessage());
        }
		if(result.getCode()==UserCustomResultCodeEnum.NOTICE_AREA_CODE.value()) {
    		AssertUtils.assertTrue(false,UserCustomResultCodeEnum.NOTICE_AREA_CODE,result.getMessage());
    	}
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
	}
	
	/**
	 * Copies every request field onto the API DTO one to one, including the id, which insert
	 * passes as given. A new request field reaches the remote API only if a matching line is added
	 * here.
	 */
	private void assembleDataToAddAndUpdate(DisputeTypeEarlyWarningMonitorAddReqDTO param, DisputeTypeEarlyWarningMonitorAddRequestDTO request) {
		param.setId(request.getId());
		param.setAreaName(request.getAreaName());
		param.setAreaCode(request.getAreaCode());
		param.setOrganizationId(request.getOrganizationId());
		param.setOrganizationName(request.getOrganizationName());
		param.setDisputeTypeCode(request.getDisputeTypeCode());
		param.setDisputeTypeName(request.getDisputeTypeName());
		param.setCaseStatusCode(request.getCaseStatusCode());
		param.setCaseStatusName(request.getCaseStatusName());
		param.setCaseNumber(request.getCaseNumber());
		param.setTimeFrameCode(request.getTimeFrameCode());
		param.setTimeFrameName(request.getTimeFrameName());
		param.setSendOrganizationAdministratorFlag(request.getSendOrganizationAdministratorFlag());
		param.setSendMobiliePhone(request.getSendMobiliePhone());
		param.setDayNumber(request.getDayNumber());
		// check flags default to CHECK when not given
        param.setDisputeTypeFlag(request.getDisputeTypeFlag() == null ? CheckFlagEnum.CHECK : request.getDisputeTypeFlag());
        // Applies the same default as the line above to the area-code check flag.
        param.setAreaCodeFlag(request.getAreaCodeFlag() == null ? CheckFlagEnum.CHECK : request.getAreaCodeFlag());
	}

	@Override
	public DisputeTypeEarlyWarningMonitorInfoResponseDTO searchData(DisputeTypeEarlyWarningMonitorSearchRequestDTO request) {
		DisputeTypeEarlyWarningMonitorSearchReqDTO param = new DisputeTypeEarlyWarningMonitorSearchReqDTO();
		param.setId(request.getId());
		DubboResult<DisputeTypeEarlyWarningMonitorInfoResDTO> result = disputeTypeServiceApi.searchData(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// A successful call with no data is treated as not found and raises the check-no-data
		// message.
		AssertUtils.assertNotNull(result.getData(), ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getCheckNoData());
		return new DisputeTypeEarlyWarningMonitorInfoResponseDTO(result.getData());
	}

	@Override
	public void deleteData(DisputeTypeEarlyWarningMonitorSearchRequestDTO request) {
		// Only the id is sent, and the remote result data is not returned to the caller.
		DisputeTypeEarlyWarningMonitorSearchReqDTO param = new DisputeTypeEarlyWarningMonitorSearchReqDTO();
		param.setId(request.getId());
		DubboResult<DisputeTypeEarlyWarningMonitorInfoResDTO> result = disputeTypeServiceApi.deleteData(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public void updateSuspendFlagData(DisputeTypeEarlyWarningMonitorSearchRequestDTO request) {
		// The request carries only the id and no target flag value.
		DisputeTypeEarlyWarningMonitorSearchReqDTO param = new DisputeTypeEarlyWarningMonitorSearchReqDTO();
		param.setId(request.getId());
		DubboResult<DisputeTypeEarlyWarningMonitorInfoResDTO> result = disputeTypeServiceApi.updateSuspendFlagData(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());		
	}

	@Override
	public PageInfo<DisputeTypeEarlyWarningMonitorInfoResponseDTO> listData(DisputeTypeEarlyWarningMonitorListRequestDTO request) {
		DisputeTypeEarlyWarningMonitorListReqDTO param = new DisputeTypeEarlyWarningMonitorListReqDTO();
		param.setPageIndex(request.getPageIndex());
		param.setPageSize(request.getPageSize());
		param.setSearchContent(request.getSearchContent());
		param.setSuspendFlag(request.getSuspendFlag());
		DubboResult<PageInfo<DisputeTypeEarlyWarningMonitorInfoResDTO>> result = disputeTypeServiceApi.listData(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<DisputeTypeEarlyWarningMonitorInfoResDTO> resultPageInfo = result.getData();
		List<DisputeTypeEarlyWarningMonitorInfoResDTO> resultList = resultPageInfo.getList();
		// An empty page is treated as an error with the check-no-data message, not returned as an
		// empty page; for example, a search text with no matches throws here.
		AssertUtils.assertFalse(resultList == null || resultList.size() == 0, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getCheckNoData());
		List<DisputeTypeEarlyWarningMonitorInfoResponseDTO> list = new ArrayList<>();
		for (DisputeTypeEarlyWarningMonitorInfoResDTO back : resultList) {
			DisputeTypeEarlyWarningMonitorInfoResponseDTO obj = new DisputeTypeEarlyWarningMonitorInfoResponseDTO(back);
			list.add(obj);
		}
		// The new page keeps the remote total row count and page index, so paging metadata stays
		// consistent with the converted list.
		PageInfo<DisputeTypeEarlyWarningMonitorInfoResponseDTO> pageInfo = new PageInfo<DisputeTypeEarlyWarningMonitorInfoResponseDTO>(list, resultPageInfo.getTotalRows(), resultPageInfo.getPageIndex());
		return pageInfo;
	}

}
