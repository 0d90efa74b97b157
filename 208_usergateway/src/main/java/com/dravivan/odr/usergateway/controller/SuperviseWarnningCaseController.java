/*
 * Exposes the case-supervision endpoints under /userGateway/supervise: listing cases that carry
 * supervision warnings, creating a supervision record, urging, replying, and listing supervision
 * records. Supervise and urge stamp the caller's id, decoded from the JWTToken header, into the
 * request's dbr field before delegating. Reply and list pass the body through unchanged. All work
 * is done by SupervisionWarningCaseService, and the endpoints that change data are tagged with
 * LogRecord, whose descriptions are built from the request's caseId or id.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.referee.dto.SupervisionCaseListDTO;
import com.dravivan.odr.referee.dto.SupervisionWarningCaseDTO;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.dto.SupervisionDataDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.SupervisionWarningCaseService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "催办督办", tags = { "催办督办" })
@RequestMapping(value = "/userGateway/supervise")
public class SuperviseWarnningCaseController {
	private static final Logger log = LoggerFactory.getLogger(SuperviseWarnningCaseController.class);

	// Every endpoint delegates to this service.
	@Resource
	private SupervisionWarningCaseService supervisionWarningCaseService;
	// Decodes the JWTToken header for supervise and urge.
	@Resource
	private TokenGenerator tokenGenerator;


	@ApiOperation(value = "查询催办督办案件列表", notes = "查询催办督办案件列表")
	@RequestMapping(value = "supervisionWarningCaseList", method = RequestMethod.POST)
	public PageInfo<SupervisionWarningCaseDTO> supervisionWarningCaseList(
			@RequestBody SupervisionCaseListDTO req) {
		// The page type here is PageHelper's PageInfo, not the framework PageInfo used elsewhere
		// in the gateway; the request body is passed through without @Valid.
		return supervisionWarningCaseService.getSupervisionWarningCase(req);
	}


	/**
	 * 新增督办
	 *
	 * @param request
	 * @param req
	 */
	@ApiOperation(value = "新增督办", notes = "新增督办")
	@RequestMapping(value = "supervise", method = RequestMethod.POST)
	@LogRecord(action = LogActionEnums.ADD, actionDesc = "'新增督办：' + #req.caseId")
	public void supervise(HttpServletRequest request, @RequestBody SupervisionDataDTO req) {
		// 获取登录用户id
		String jwtToken = request.getHeader("JWTToken");
		// If the header is missing or yields no id, dbr is set to null rather than the text
		// "null".
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		String currentUserId = userId == null ? null : String.valueOf(userId);
		// 登录用户作为督办人
		req.setDbr(currentUserId);
		// dbr must be set before this call so that the service records who created the
		// supervision.
		supervisionWarningCaseService.supervise(req);
	}

	/**
	 * 催办
	 *
	 * @param request
	 * @param req
	 */
	@ApiOperation(value = "催办", notes = "催办")
	@RequestMapping(value = "urge", method = RequestMethod.POST)
	@LogRecord(action = LogActionEnums.ADD, actionDesc = "'催办：' + #req.caseId")
	public void urge(HttpServletRequest request, @RequestBody SupervisionDataDTO req) {
		// 获取登录用户id
		String jwtToken = request.getHeader("JWTToken");
		Long userId = tokenGenerator.getUserIdByJWTToken(jwtToken);
		// Same header-to-id conversion as supervise; here too the caller is stored in dbr.
		String currentUserId = userId == null ? null : String.valueOf(userId);
		req.setDbr(currentUserId);
		// Logged as an ADD action described by the request's caseId.
		supervisionWarningCaseService.urge(req);
	}

	/**
	 * 督办回复
	 *
	 * @param req
	 */
	@ApiOperation(value = "督办回复", notes = "督办回复")
	@RequestMapping(value = "reply", method = RequestMethod.POST)
	@LogRecord(action = LogActionEnums.EDIT, actionDesc = "'督办回复：' + #req.id")
	public void reply(@RequestBody SupervisionDataDTO req) {

		// The log description uses the request's id, not caseId, so the reply targets an existing
		// supervision record.
		supervisionWarningCaseService.reply(req);
	}

	/**
	 * 查询督办列表
	 *
	 * @param req
	 */
	@ApiOperation(value = "督办回复", notes = "督办回复")
	@RequestMapping(value = "superviseList", method = RequestMethod.POST)
	public List<SupervisionDataDTO> superviseList(@RequestBody SupervisionDataDTO req) {

		// The body doubles as the filter, and this read-only call carries no LogRecord.
		return supervisionWarningCaseService.superviseList(req);
	}
}
