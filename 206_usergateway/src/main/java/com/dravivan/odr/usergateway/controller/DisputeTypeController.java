/*
 * Exposes GET endpoints that fetch dispute-type data from the remote DisputeTypeApi and wrap each
 * DubboResult in an APIResult. Three endpoints request the whole type tree and differ only in the
 * role code they pass and whether old codes are included; one returns the children of a given
 * parent code. Any unsuccessful remote result becomes ErrorCode.RESULT_EMPTY carrying the remote
 * message.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.DisputeTypeApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DisputeSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeTreeResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 纠纷类型Controller
 **/

@RestController
@Api(value = "纠纷类型", tags = "纠纷类型")
@RequestMapping("/userGateway/disputeType")
public class DisputeTypeController {

	@Resource
	DisputeTypeApi disputeTypeApi;

	@GetMapping("/searchDisputeDict")
	@ApiOperation(value = "获取纠纷类型树结构", notes = "获取纠纷类型树结构")
	public APIResult searchDisputeDict() {
		/**
		 * 根据角色获得相应的纠纷类型树
		 */
		List<String> roles = JWTContextUtil.getRoles();
		// Only the NANTONG_JRJF role is forwarded; a caller with other roles, or none, sends a
		// null roleCode.
		String roleCode = null;
		if (roles.contains("NANTONG_JRJF")) {
			roleCode = "NANTONG_JRJF";
		}
		// containOldCode is false here, which is the only difference from
		// searchDisputeDictForSearch.
		DubboResult<DisputeTypeTreeResDTO> result = this.disputeTypeApi.getDisputeTypeTree(DisputeSearchReqDTO.builder().roleCode(roleCode).containOldCode(false).build());
		// On success the remote tree is returned unchanged; otherwise the remote message is passed
		// back with RESULT_EMPTY.
		return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(ErrorCode.RESULT_EMPTY, result.getMessage());
	}

	@GetMapping("/searchDisputeDictForSearch")
	@ApiOperation(value = "获取纠纷类型树结构(兼容旧案由查询)", notes = "获取纠纷类型树结构(兼容旧案由查询)")
	public APIResult searchDisputeDictForSearch() {
		/**
		 * 根据角色获得相应的纠纷类型树
		 */
		List<String> roles = JWTContextUtil.getRoles();
		String roleCode = null;
		if (roles.contains("NANTONG_JRJF")) {
			roleCode = "NANTONG_JRJF";
		}
		// Same request as searchDisputeDict except containOldCode is true.
		DubboResult<DisputeTypeTreeResDTO> result =
		this.disputeTypeApi.getDisputeTypeTree(DisputeSearchReqDTO.builder().roleCode(roleCode).containOldCode(true).build());
		return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(ErrorCode.RESULT_EMPTY, result.getMessage());
	}

	@GetMapping("/getChildren")
	@ApiOperation(value = "获取根据父code获取子纠纷类型", notes = "获取根据父code获取子纠纷类型")
	public APIResult getChildren(Long code) {
		// The parent code comes from the request parameter named code and is sent as the id; it is
		// null when the parameter is absent.
		CommonIdReqDTO req = new CommonIdReqDTO();
		req.setId(code);
		DubboResult<ArrayList<DisputeTypeTreeResDTO>> result = this.disputeTypeApi.getChildren(req);
		return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(ErrorCode.RESULT_EMPTY, result.getMessage());
	}

	@GetMapping("/searchHsDisputeDict")
	@ApiOperation(value = "获取纠纷类型树结构", notes = "获取纠纷类型树结构")
	public APIResult searchHsDisputeDict() {
		/**
		 * 不根据操作人权限获得树
		 */
		DubboResult<DisputeTypeTreeResDTO> result = this.disputeTypeApi
				.getDisputeTypeTree(DisputeSearchReqDTO.builder().roleCode(null).containOldCode(false).build());
		return result.isSuccess() ? APIResult.success(result.getData()) : APIResult.failed(ErrorCode.RESULT_EMPTY, result.getMessage());
	}

}
