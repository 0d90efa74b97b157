/*
 * Reports the signature status of mediation documents under /mastiff/clerkConfirm. One endpoint
 * returns a single user's status as one DTO, and the other returns a list with each party's
 * status. Both pass the validated body to ClerkConfirmService and wrap its result in
 * APIResult.success, without checking for null or empty results.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;
import com.dravivan.odr.mastiff.service.client.ClerkConfirmService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description  文书签名状态controller
 */
@Controller
@Api(value = "文书签名状态controller", tags = {"文书签名状态controller"})
@RequestMapping(value = "/mastiff/clerkConfirm")
public class ClerkConfirmController {
	// The only delegate: both endpoints rely on it, and the controller holds no other state.
	@Resource
	private ClerkConfirmService clerkConfirmService;
	
	/**
	 * 查询某用户对调解文书的签名状态
	 */
	@ApiOperation(value = "查询某用户对调解文书的签名状态",
            notes = "查询某用户对调解文书的签名状态",
            response = ClerkConfirmPerResponseDTO.class)
    @RequestMapping(value = "/getMediationClerkConfirm", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getMediationClerkConfirm(@RequestBody @Valid ClerkConfirmPerRequestDTO reqDTO)
    {
        // A null from the service is not checked; it goes to APIResult.success like any other
        // value.
        ClerkConfirmPerResponseDTO resDTO = clerkConfirmService.getMediationClerkConfirm(reqDTO);
        return APIResult.success(resDTO);
    }
	
	/**
	 * 查询调解文书的各方签名状态
	 */
    @ApiOperation(value = "查询调解文书的各方签名状态",
            notes = "查询调解文书的各方签名状态",
            response = ClerkConfirmAllResponseDTO.class,
            responseContainer = "List")
    @RequestMapping(value = "/getAllMediationClerkConfirm", method = RequestMethod.POST)
    @ResponseBody
    public APIResult getAllMediationClerkConfirm(@RequestBody @Valid ClerkConfirmAllRequestDTO reqDTO)
    {
    	// The list is returned unchanged, including when it is empty.
    	List<ClerkConfirmAllResponseDTO> resDTOLst = clerkConfirmService.getAllMediationClerkConfirm(reqDTO);
        return APIResult.success(resDTOLst);
    }
}
