/*
 * Exposes user evaluation endpoints: plain and paged lists, grade counts and star ratios,
 * per-organisation statistics, saving an evaluation, and three Excel exports. Most methods hand
 * their validated body straight to UserEvaluateService. The controller itself adds phone masking
 * on the plain list and reads the caller's roles or user name from the JWT context for two calls.
 * Each export first sets the download headers through setResponseData, then opens the response
 * stream, lets the service write the workbook into it, and closes it.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.dto.requestdto.UserEvalRatioApiReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgUserEvaluateApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalListApiResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvalRatioApiResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgUserEvalListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateGradeCountRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluatePageListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserEvaluateSaveRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateGradeCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserEvaluateResponseDTO;
import com.dravivan.odr.usergateway.service.UserEvaluateService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "用户评价", tags = {  "用户评价" })
@RequestMapping(value = "/userGateway/userEvaluate")
public class UserEvaluateController {

	private static final Logger log = LoggerFactory.getLogger(UserEvaluateController.class);


	// The only collaborator; every endpoint delegates its query, save or export work to this
	// service.
	@Resource
	private UserEvaluateService userEvaluateService;


	/**
	 *	获取用户评价列表
	 */
	@RequestMapping(value = "getUserEvaluateList",method = { RequestMethod.POST })
	@ApiOperation(value = "获取用户评价列表", notes = "获取用户评价列表")
	public List<UserEvaluateResponseDTO> getUserEvaluateList(@RequestBody @Valid UserEvaluateListRequestDTO userEvaluateListRequestDTO){

		// The service returns the DTOs as they are, including full phone numbers, and masking
		// happens in the loop below.
		List<UserEvaluateResponseDTO> evaluateList = userEvaluateService.getUserEvaluateList(userEvaluateListRequestDTO);
		List<UserEvaluateResponseDTO> list = new ArrayList<>();
		for (UserEvaluateResponseDTO evaluate : evaluateList) {
			// Only non-null entries whose phone is exactly 11 characters are masked; null entries
			// and phones of other lengths are copied through unchanged.
			if (evaluate!=null && StringUtils.isNotEmpty(evaluate.getEvaluateUserPhone()) && evaluate.getEvaluateUserPhone().length()==11) {
				String phone = evaluate.getEvaluateUserPhone();
				// Keeps the first four and last four characters and puts "***" in place of
				// positions 4 to 6, e.g. "13812345678" becomes "1381***5678", still 11 characters
				// long.
				phone = phone.substring(0, 4)+"***"+phone.substring(7, 11);
				evaluate.setEvaluateUserPhone(phone);
			}
			// The DTO is changed in place, and the new list keeps the service's order and size.
			list.add(evaluate);
		}
		return list;
	}
	
	@RequestMapping(value = "exportUserEvaluateExcel", method = { RequestMethod.POST })
    @ApiOperation(value = "导出用户评价列表", notes = "获取用户评价分页列表")
    public void exportUserEvaluateExcel(@RequestBody @Valid UserEvaluateListRequestDTO requestDTO, HttpServletResponse response) throws Exception {
        // Headers have to be set before the body is written, because once the response is
        // committed they can no longer change.
        setResponseData("用户评价列表", response);
        OutputStream outputStream = response.getOutputStream();
        // The service writes the workbook directly into the servlet stream, so no copy of the file
        // is held here.
        userEvaluateService.exportUserEvaluateExcel(requestDTO, outputStream);
        // Reached only when the export returns normally; an exception propagates out through
        // throws Exception and skips this close.
        outputStream.close();
    }
	
	/**
	 *	获取用户评价列表
	 */
	@RequestMapping(value = "getUserEvaluateByCheckList",method = { RequestMethod.POST })
	@ApiOperation(value = "获取用户评价列表(非游客版)", notes = "获取用户评价列表(非游客版)")
	public List<UserEvaluateResponseDTO> getUserEvaluateByCheckList(@RequestBody @Valid UserEvaluateListRequestDTO userEvaluateListRequestDTO){
		// The caller's roles from the JWT are passed on so the service can decide which
		// evaluations this non-guest list returns.
		List<String> roles = JWTContextUtil.getRoles();
		return userEvaluateService.getUserEvaluateByCheckList(userEvaluateListRequestDTO,roles);
	}

	/**
	 * 获取用户评价分页列表
	 */
	@RequestMapping(value = "getUserEvaluatePageList",method = { RequestMethod.POST })
	@ApiOperation(value = "获取用户评价分页列表", notes = "获取用户评价分页列表")
	public PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageList(@RequestBody @Valid UserEvaluatePageListRequestDTO userEvaluatePageListRequestDTO){

		// The paging parameters travel inside the request DTO and are applied by the service.
		return userEvaluateService.getUserEvaluatePageList(userEvaluatePageListRequestDTO);
	}

	/**
	 * 按用户获取用户评价分页列表
	 */
	@RequestMapping(value = "getUserEvaluatePageListByUserId",method = { RequestMethod.POST })
	@ApiOperation(value = "获取用户评价分页列表", notes = "获取用户评价分页列表")
	public PageInfo<UserEvaluateResponseDTO> getUserEvaluatePageListByUserId(@RequestBody @Valid UserEvaluatePageListRequestDTO userEvaluatePageListRequestDTO){

		// Same request type as the previous endpoint; the narrowing to one user is left entirely
		// to the service.
		return userEvaluateService.getUserEvaluatePageListByUserId(userEvaluatePageListRequestDTO);
	}

	@RequestMapping(value = "saveUserEvaluate",method = { RequestMethod.POST })
	@ApiOperation(value = "保存用户评价", notes = "保存用户评价")
	public void saveUserEvaluate(@RequestBody @Valid UserEvaluateSaveRequestDTO userEvaluateSaveRequestDTO) {
		// The saved evaluation takes the creator name from the logged-in user in the JWT, not from
		// the request body.
		String createUserName = JWTContextUtil.getCurrentUserName();
		userEvaluateService.saveUserEvaluate(userEvaluateSaveRequestDTO, createUserName);
	}

	@RequestMapping(value = "getUserEvaluateGradeCount",method = { RequestMethod.POST })
	@ApiOperation(value = "获取用户评价总数和星级", notes = "获取用户评价总数和星级")
	public UserEvaluateGradeCountResponseDTO getUserEvaluateGradeCount(@RequestBody @Valid UserEvaluateGradeCountRequestDTO requestDTO) {
		return userEvaluateService.getUserEvaluateGradeCount(requestDTO);
	}

	@RequestMapping(value = "getOrgUserEvalCountList", method = { RequestMethod.POST })
    @ApiOperation(value = "获取机构用户评价信息统计列表", notes = "获取机构用户评价信息统计列表")
    public PageInfo<OrgUserEvaluateApiResDTO> getOrgUserEvalCountList(@RequestBody @Valid OrgUserEvalListRequestDTO requestDTO) {
        // Returns one page of per-organisation statistics; the export below takes the same request
        // type.
        return userEvaluateService.getOrgUserEvalCountList(requestDTO);
    }

    @RequestMapping(value = "exportOrgUserEvalCountExcel", method = { RequestMethod.POST })
    @ApiOperation(value = "导出机构用户评价信息统计列表", notes = "导出机构用户评价信息统计列表")
    public void exportOrgUserEvalCountExcel(@RequestBody @Valid OrgUserEvalListRequestDTO requestDTO, HttpServletResponse response) throws Exception {
        // Same order as the other exports: headers first, then the stream, then the service write,
        // then close.
        setResponseData("机构评价信息统计列表", response);
        OutputStream outputStream = response.getOutputStream();
        userEvaluateService.exportOrgUserEvalCountExcel(requestDTO, outputStream);
        outputStream.close();
    }

    @RequestMapping(value = "getUserEvalRatio", method = { RequestMethod.POST })
    @ApiOperation(value = "获取用户评价星级占比", notes = "获取用户评价星级占比")
    public List<UserEvalRatioApiResDTO> getUserEvalRatio(@RequestBody @Valid UserEvalRatioApiReqDTO requestDTO) {
        // Returns the star-level shares as a plain list, without paging.
        return userEvaluateService.getUserEvalRatio(requestDTO);
    }

    @RequestMapping(value = "getUserEvalListByOrgId", method = { RequestMethod.POST })
    @ApiOperation(value = "根据机构ID获取用户评价列表", notes = "根据机构ID获取用户评价列表")
    public PageInfo<UserEvalListApiResDTO> getUserEvalListByOrgId(@RequestBody @Valid OrgUserEvalListRequestDTO requestDTO) {
        return userEvaluateService.getUserEvalListByOrgId(requestDTO);
    }

    @RequestMapping(value = "exportUserEvalListByOrgId", method = { RequestMethod.POST })
    @ApiOperation(value = "根据机构ID导出用户评价列表", notes = "根据机构ID导出用户评价列表")
    public void exportUserEvalListByOrgId(@RequestBody @Valid OrgUserEvalListRequestDTO requestDTO, HttpServletResponse response) throws Exception {
        // Uses the same request type as getOrgUserEvalCountList but exports individual evaluations
        // instead of statistics.
        setResponseData("机构用户评价列表", response);
        OutputStream outputStream = response.getOutputStream();
        userEvaluateService.exportUserEvalListByOrgId(requestDTO, outputStream);
        outputStream.close();
    }
    
    // Shared header setup for the three Excel exports; each caller passes a readable title that
    // becomes the file name.
    private void setResponseData(String fileName, HttpServletResponse response) throws Exception {
        // A generic download content type, together with the attachment disposition below, makes
        // browsers save the file instead of opening it.
        response.setContentType("application/force-download");
        response.setCharacterEncoding("utf-8");
        // URLEncoder turns non-ASCII characters into percent-encoded UTF-8 bytes and spaces into
        // "+", so Chinese titles survive in the header. ".xlsx" is added after encoding.
        String encoderName = URLEncoder.encode(fileName, "UTF-8");
        response.setHeader("Content-disposition", "attachment;filename=" + encoderName + ".xlsx");
    }
}
