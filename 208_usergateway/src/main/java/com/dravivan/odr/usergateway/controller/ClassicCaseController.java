/*
 * REST endpoints under /userGateway/classicCase list and show classic cases on the public side,
 * and add, edit, change status, list and import them on the management side, all delegating to
 * ClassicCaseService. Write endpoints read the JWTToken header through TokenGenerator to stamp the
 * acting user id on the DTO. They take the publisher name from the JWT context when the status
 * equals the publish code. Add, edit and status changes carry LogRecord, so the operation-log
 * aspect records them.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseDTO;
import com.dravivan.odr.user.api.dto.requestdto.ClassicCaseListReqDTO;
import com.dravivan.odr.usergateway.common.enums.CommonEnum;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.ClassicCaseService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 典型案例的Controller
 *
 */

@RestController
@RequestMapping("/userGateway/classicCase")
@Api("典型案例")
public class ClassicCaseController {

	private static final Logger log = LoggerFactory.getLogger(ClassicCaseController.class);

	@Resource
	ClassicCaseService classicCaseService;

	@Resource
	private TokenGenerator tokenGenerator;

	/**
	 * 分页获取典型案例列表接口
	 */

	@ApiOperation(value = "分页获取典型案例", notes = "分页获取典型案例")
	@GetMapping("/getClassicCaseList")
	public PageInfo<ClassicCaseDTO> getClassicCase(@RequestParam(value = "title", required = false) String title,
			@RequestParam("pageSize") Integer pageSize, @RequestParam("pageNum") Integer pageNum) {

		// Arguments are passed as pageNum then pageSize, the reverse of the request parameter
		// order; title may be null because it is optional.
		return classicCaseService.getClassicCaseList(title, pageNum, pageSize);
	}

	/**
	 * 首页的典型案例详情查看接口
	 */

	@ApiOperation(value = "分页获取典型案例", notes = "分页获取典型案例")
	@GetMapping("/getClassicCaseDetail/{id}")
	public ClassicCaseDTO getClassicCase(@PathVariable("id") Long id) {
		// Public detail view; getManageDetail below looks up the same kind of id for the
		// management side through a separate service call.
		return classicCaseService.getClassicCaseDetail(id);
	}

	/**
	 * 后台管理的典型案例详情查看接口
	 */

	@ApiOperation(value = "后台管理获取典型案例详情", notes = "后台管理获取典型案例详情")
	@GetMapping("/getManageClassicCaseDetail/{id}")
	public ClassicCaseDTO getManageDetail(@PathVariable("id") Long id) {
		return classicCaseService.getManageDetail(id);
	}

	/**
	 * 新增典型案例
	 *
	 * @param request
	 * @param req
	 */
	@ApiOperation(value = "新增案例", notes = "新增案例")
	@RequestMapping(value = "addClassicCase", method = RequestMethod.POST)
	@LogRecord(action = LogActionEnums.ADD, actionDesc = "'新增案例：' + #req.title")
	public void addClassicCase(HttpServletRequest request, @RequestBody @Valid ClassicCaseDTO req) {
		// publishUser is set only when the status equals the publish code; for any other status
		// the value in the request body is left as it came.
		if (CommonEnum.CLASSICCASE_PUBLISH.getCode().equals(req.getStatus())) {
			req.setPublishUser(JWTContextUtil.getCurrentUserName());
		}
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		// The null check keeps createUser null when the token yields no id; String.valueOf on a
		// null Long would store the text null instead.
		String currentUserId = userId == null ? null : String.valueOf(userId);
		req.setCreateUser(currentUserId);
		// 数据库新增典型案例
		classicCaseService.addClassicCase(req);
	}

	/**
	 * 修改典型案例
	 *
	 * @param request
	 * @param req
	 */
	@ApiOperation(value = "修改案例", notes = "修改案例")
	@RequestMapping(value = "updateClassicCase", method = RequestMethod.POST)
	@LogRecord(action = LogActionEnums.EDIT, actionDesc = "'修改案例：' + #req.id")
	public void updateClassicCase(HttpServletRequest request, @RequestBody @Valid ClassicCaseDTO req) {
		// The user id comes from the header token, while the publisher name comes from the JWT
		// context, so both depend on the request's token.
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		if (CommonEnum.CLASSICCASE_PUBLISH.getCode().equals(req.getStatus())) {
			req.setPublishUser(JWTContextUtil.getCurrentUserName());
		}
		// 数据库修改典型案例
		String currentUserId = userId == null ? null : String.valueOf(userId);
		req.setUpdateUser(currentUserId);
		classicCaseService.updateClassicCase(req);
	}

	/**
	 * 删除和下线典型案例
	 *
	 * @param request
	 * @param dto
	 */
	@ApiOperation(value = "删除/下线案例", notes = "删除/下线案例")
	@RequestMapping(value = "modifyClassicCaseStatus", method = RequestMethod.POST)
	@LogRecord(action = LogActionEnums.DELETE, actionDesc = "'删除/下线案例：'")
	public void modifyClassicCaseStatus(HttpServletRequest request, @RequestBody ClassicCaseListReqDTO dto) {
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		if (CommonEnum.CLASSICCASE_PUBLISH.getCode().equals(dto.getStatus())) {
			dto.setPublishUser(JWTContextUtil.getCurrentUserName());
		}
		String currentUserId = userId == null ? null : String.valueOf(userId);
		dto.setUpdateUser(currentUserId);
		// 数据库修改典型案例状态
		classicCaseService.modifyClassicCaseStatus(dto);
	}

	/**
	 * 管理端查询典型案例 */

	@ApiOperation(value = "查询管理端案例列表", notes = "查询管理端案例列表")
	@RequestMapping(value = "listManageClassicCase", method = RequestMethod.POST)
	public PageInfo<ClassicCaseDTO> listManageClassicCase(HttpServletRequest request,
			@RequestBody ClassicCaseListReqDTO req) {
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		String currentUserId = userId == null ? null : String.valueOf(userId);
		// The caller's id is written into the query DTO before the service lists cases, replacing
		// any userId sent in the body.
		req.setUserId(currentUserId);
		return classicCaseService.listManageClassicCase(req);
	}

	/**
	 * 典型案例导入接口
	 */

	@ApiOperation(value = "典型案例导入", notes = "典型案例导入")
	@RequestMapping(value = "importClassicCase", method = RequestMethod.POST)
	public APIResult importClassicCase(@RequestParam("excelFile") MultipartFile excelFile) {
		// The uploaded file is passed whole to the service, and the service's APIResult is
		// returned to the caller.
		return classicCaseService.importClassicCase(excelFile);

	}
}
