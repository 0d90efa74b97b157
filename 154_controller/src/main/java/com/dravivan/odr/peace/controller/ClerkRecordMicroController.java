/*
 * Exposes POST endpoints for the clerk record of a micro courtroom session. They fetch, save and
 * send the record, and generate an evidence-examination report and an electronic delivery receipt.
 * Every handler copies the request's meetId into bizId before calling ClerkRecordService, so the
 * service works on the meeting id. Every handler except save first passes that meetId to
 * userService.authentication. Service results are wrapped in APIResult.success, but the two report
 * endpoints return a fixed message instead.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SuspectReportRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordSaveResponseDTO;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.client.ClerkRecordService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 微庭笔录
 */
@RestController
@Api(value = "微庭审文书笔录controller", tags = {"微庭审文书笔录controller"})
@RequestMapping(value = "/peace/clerkRecordMicro")
public class ClerkRecordMicroController {
	// @Resource resolves this field by its name first and then by type, so renaming the field can
	// change which bean is injected.
	@Resource
	ClerkRecordService clerkRecordServiceImpl;
	@Resource
	private UserService userService;

	/**<p>获取笔录 */
	@ApiOperation(value = "获取笔录接口", notes = "获取笔录接口", response = ClerkRecordGetResponseDTO.class)
	@RequestMapping(value = "/getClerkRecordMicro", method = RequestMethod.POST, produces = "application/json")
	public APIResult viewClerkRecord(@RequestBody @Valid ClerkRecordGetRequestDTO reqDTO) {
		// 判断用户身份
		userService.authentication(reqDTO.getMeetId());
		// Authentication runs before bizId is set and before the service call, so if
		// authentication throws, the record is never read.
		reqDTO.setBizId(reqDTO.getMeetId());
		return APIResult.success(clerkRecordServiceImpl.viewClerkRecord(reqDTO));
	}

	@ApiOperation(value = "保存笔录接口", notes = "保存笔录接口", response = ClerkRecordSaveResponseDTO.class)
	@RequestMapping(value = "/saveClerkRecordMicro", method = RequestMethod.POST, produces = "application/json")
	public APIResult saveClerkRecord(@RequestBody @Valid ClerkRecordSaveRequestDTO reqDTO) {
		// bizId comes from meetId so the service sees the same key as the view and send endpoints.
		reqDTO.setBizId(reqDTO.getMeetId());
		return APIResult.success(clerkRecordServiceImpl.saveClerkRecordMicro(reqDTO));
	}

	@ApiOperation(value = "发送笔录接口", notes = "发送笔录接口", response = ClerkRecordSaveResponseDTO.class)
	@RequestMapping(value = "/sendClerkRecordMicro", method = RequestMethod.POST, produces = "application/json")
	public APIResult sendClerkRecord(@RequestBody @Valid ClerkRecordSaveRequestDTO reqDTO) {
		// 判断用户身份
		userService.authentication(reqDTO.getMeetId());
		reqDTO.setBizId(reqDTO.getMeetId());
		return APIResult.success(clerkRecordServiceImpl.sendClerkRecordMicro(reqDTO));
	}

	@ApiOperation(value = "生成质证报告", notes = "生成质证报告", response = ClerkRecordSaveResponseDTO.class)
	@RequestMapping(value = "/createSuspectReport", method = RequestMethod.POST)
	public APIResult createSuspectReport(@RequestBody SuspectReportRequestDTO reqDTO) {
		// 判断用户身份
		userService.authentication(reqDTO.getMeetId());
		reqDTO.setBizId(reqDTO.getMeetId());
		// The service returns nothing that is used here. On success the client gets only the fixed
		// message, and an exception from the service propagates instead of producing that message.
		clerkRecordServiceImpl.createSuspectReport(reqDTO);
		return APIResult.success("质证报告生成成功");
	}

	@ApiOperation(value = "生成电子送达回证", notes = "生成电子送达回证", response = ClerkRecordSaveResponseDTO.class)
	@RequestMapping(value = "/createElectronicReport", method = RequestMethod.POST)
	public APIResult createElectronicReport(@RequestBody SuspectReportRequestDTO reqDTO) {
		// 判断用户身份
		userService.authentication(reqDTO.getMeetId());
		reqDTO.setBizId(reqDTO.getMeetId());
		// Same order as the suspect report: authenticate, map meetId to bizId, generate, then
		// return a fixed message.
		clerkRecordServiceImpl.createElectronicReport(reqDTO);
		return APIResult.success("电子送达回证生成成功");
	}

}
