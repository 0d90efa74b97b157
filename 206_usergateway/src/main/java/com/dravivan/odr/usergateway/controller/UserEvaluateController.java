/*
 * Exposes user evaluation operations as POST endpoints under /userGateway/userEvaluate. Each
 * endpoint validates its JSON body and hands it to the injected UserEvaluateService. The service
 * result is returned as-is, except the detail lookup, which wraps it in an APIResult. Saving adds
 * the author name from the current JWT context. The export endpoint streams a service-built .xls
 * workbook back as a download.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateGradeCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluatePageListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeEvaluateResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateGradeCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;
import com.dravivan.odr.usergateway.service.UserEvaluateService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "用户评价", tags = { "用户评价" })
@RequestMapping("/userGateway/userEvaluate")
public class UserEvaluateController {

	// Only field of the controller; every endpoint delegates to this service.
	@Resource
	private UserEvaluateService userEvaluateService;

	@RequestMapping(value = "getUserEvaluateList", method = RequestMethod.POST)
	@ApiOperation(value = "获取用户评价列表", notes = "获取用户评价列表")
	public List<UserEvaluateResponseDTO> getUserEvaluateList(
			@RequestBody @Valid UserEvaluateListRequestDTO userEvaluateListRequestDTO) {
		return userEvaluateService.getUserEvaluateList(userEvaluateListRequestDTO);
	}

	/**
	 * 法官指导评价列表
	 */
	@RequestMapping(value = "getJudgeEvaluateList", method = RequestMethod.POST)
	@ApiOperation(value = "获取法官指导评价", notes = "获取法官指导评价")
	public PageInfo<JudgeEvaluateResponseDTO> getUserEvaluateList(@RequestBody @Valid JudgeEvaluateListRequestDTO judgeEvaluateListRequestDTO) {
		// This overload shares the Java name getUserEvaluateList but differs by parameter type and
		// is mapped to the separate getJudgeEvaluateList path, so both endpoints coexist; results
		// are paged.
		return userEvaluateService.getJudgeEvaluateList(judgeEvaluateListRequestDTO);
	}
	/**
	 * 法官指导评价导出
	 */
	@RequestMapping(value = "exportJudgeEvaluateList", method = RequestMethod.POST)
	@ApiOperation(value = "导出法官指导评价", notes = "导出法官指导评价")
	public void exportJudgeEvaluateList(@RequestBody @Valid JudgeEvaluateListRequestDTO judgeEvaluateListRequestDTO, HttpServletResponse response) {
		// The whole workbook is built in memory first; if the service throws, the exception leaves
		// this method before any header is set, because the call sits outside the try.
		HSSFWorkbook excel=userEvaluateService.exportJudgeEvaluateList(judgeEvaluateListRequestDTO);
		String fileName = "法官评价统计.xls";
		try {
			// A generic download type so the browser saves the body instead of trying to display
			// it.
			response.setContentType("application/force-download");
			// Re-reading the UTF-8 bytes as ISO-8859-1 maps each byte to one char, so the header
			// carries the raw UTF-8 bytes of the Chinese name; a three-byte character becomes
			// three Latin-1 chars.
			String filenameIso = new String(fileName.getBytes("UTF-8"), "iso-8859-1");
			//内容 传回前台的文件名
			response.addHeader("Content-Disposition","attachment;fileName="+ filenameIso);
			// Must come after both headers, since writing the body can commit the response and
			// later headers would be dropped.
			excel.write(response.getOutputStream());
		} catch (Exception e) {
			// Errors while writing are only printed; no error status is set, so the client may get
			// a partial or empty file.
			e.printStackTrace();
		}
	}


	@RequestMapping(value = "getUserEvaluatePageList", method = RequestMethod.POST)
	@ApiOperation(value = "获取用户评价分页列表", notes = "获取用户评价分页列表")
	public PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageList(
			@RequestBody @Valid UserEvaluatePageListRequestDTO userEvaluatePageListRequestDTO) {
		return userEvaluateService.getUserEvaluatePageList(userEvaluatePageListRequestDTO);
	}

	@RequestMapping(value = "saveUserEvaluate", method = RequestMethod.POST)
	@ApiOperation(value = "保存用户评价", notes = "保存用户评价")
	public void saveUserEvaluate(@RequestBody @Valid UserEvaluateSaveRequestDTO userEvaluateSaveRequestDTO) {
		// The author name comes from the caller's token and is passed to the service separately
		// from the request body.
		String createUserName = JWTContextUtil.getCurrentUserName();
		userEvaluateService.saveUserEvaluate(userEvaluateSaveRequestDTO, createUserName);
	}

	@RequestMapping(value = "getEvaluateDetail", method = RequestMethod.POST)
	@ApiOperation(value = "获取评价详细信息", notes = "获取评价详细信息")
	public APIResult getEvaluateDetail(@RequestBody @Valid UserEvaluateDTO userEvaluateDTO) {
		// Takes the user API's UserEvaluateDTO directly as the request body instead of a gateway
		// request DTO.
		UserEvaluateDTO dto = userEvaluateService.getEvaluateDetail(userEvaluateDTO);
		// The only endpoint here that wraps its result in APIResult.success; the others return the
		// DTO unwrapped.
		return APIResult.success(dto);
	}

	@RequestMapping(value = "getUserEvaluateGradeCount", method = RequestMethod.POST)
	@ApiOperation(value = "获取用户评价总数和星级", notes = "获取用户评价总数和星级")
	public UserEvaluateGradeCountResponseDTO getUserEvaluateGradeCount(
			@RequestBody @Valid UserEvaluateGradeCountRequestDTO requestDTO) {
		// Returns the evaluation count and star grades matching the request filter.
		return userEvaluateService.getUserEvaluateGradeCount(requestDTO);
	}


}
