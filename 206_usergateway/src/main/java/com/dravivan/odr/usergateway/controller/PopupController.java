/*
 * Exposes popup maintenance and display over HTTP by passing each request on to PopupServiceApi.
 * The three list endpoints follow one pattern: call the service, then fail with ILLEGAL_PARAMETER
 * carrying the service's message when the result is unsuccessful. They then fail again with a
 * no-data message when the page has no entries, so callers never receive an empty list. Calls that
 * depend on the user read the caller's id and roles from the JWT context, not from the request
 * body.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.PopupServiceApi;
import com.dravivan.odr.user.api.dto.PopupInfoDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.EditPopupInfoRequestDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "弹窗信息", tags = { "弹窗维护" })
@RequestMapping("/userGateway/popupInfo")
public class PopupController {

	@Resource
	private PopupServiceApi popupServiceApi;

	@RequestMapping(value = "getList", method = RequestMethod.POST)
	@ApiOperation(value = "获取弹窗信息列表", notes = "获取弹窗信息列表")
	public List<PopupInfoDTO> getList() {

		// No paging arguments are sent, and only the page's entries are returned to the client, so
		// any paging metadata in PageInfo is dropped.
		DubboResult<PageInfo<PopupInfoDTO>> result = popupServiceApi.getList();
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<PopupInfoDTO> list = result.getData();
		// An empty page becomes an error response rather than an empty JSON array.
		AssertUtils.assertTrue(list.getList().size() > 0, ErrorCode.ILLEGAL_PARAMETER, "查无数据");
		return list.getList();
	}

	@RequestMapping(value = "editPopupInfo", method = RequestMethod.POST)
	@ApiOperation(value = "编辑弹窗信息", notes = "编辑弹窗信息")
	public void editPopupInfo(@RequestBody List<EditPopupInfoRequestDTO> list) {
		// Serializing the typed request DTOs and parsing them back yields a JSONArray of generic
		// JSON objects, the form the service's edit method accepts.
		JSONArray jsonArray = JSONArray.parseArray(JSON.toJSONString(list));
		popupServiceApi.editPopupInfo(jsonArray);
	}

	@RequestMapping(value = "getPopupInfo", method = RequestMethod.POST)
	@ApiOperation(value = "用户、工作人员获取弹窗", notes = "用户、工作人员获取弹窗")
	public List<PopupInfoDTO> getPopupInfo() {
		// The token stores the id as a string, and Long.valueOf below throws NumberFormatException
		// if it is not a decimal number.
		String userId = JWTContextUtil.getCurrentUserId();
		List<String> roles = JWTContextUtil.getRoles();
		DubboResult<PageInfo<PopupInfoDTO>> result = popupServiceApi.getPopupInfo(Long.valueOf(userId), roles);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<PopupInfoDTO> list = result.getData();
		AssertUtils.assertTrue(list.getList().size() > 0, ErrorCode.ILLEGAL_PARAMETER, "查无数据");
		return list.getList();
	}

	@RequestMapping(value = "closingPrompt/{id}", method = RequestMethod.GET)
	@ApiOperation(value = "关闭弹窗提示", notes = "关闭弹窗提示")
	public void closingPrompt(@PathVariable("id") Long id) {
		String userId = JWTContextUtil.getCurrentUserId();
		// Same string-to-Long conversion as in getPopupInfo, so a non-numeric token id fails here
		// too.
		popupServiceApi.closingPrompt(Long.valueOf(userId), id);
	}
	
	@RequestMapping(value = "getPopupInfoTourist", method = RequestMethod.POST)
	@ApiOperation(value = "游客获取弹窗信息", notes = "游客获取弹窗信息")
	public List<PopupInfoDTO> getPopupInfoTourist() {
		// The tourist variant reads nothing from the token, so it needs no logged-in user, but it
		// keeps the same success and non-empty checks.
		DubboResult<PageInfo<PopupInfoDTO>> result = popupServiceApi.getPopupInfoTourist();
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		PageInfo<PopupInfoDTO> list = result.getData();
		AssertUtils.assertTrue(list.getList().size() > 0, ErrorCode.ILLEGAL_PARAMETER, "查无数据");
		return list.getList();
	}
}
