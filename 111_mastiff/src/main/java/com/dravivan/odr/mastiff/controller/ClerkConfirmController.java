/*
 * Answers signature-status queries for mediation documents. The queries cover one user on one
 * document, a batch of such queries, all parties on a document, the current user's own signature
 * setup, and one user's status for downloading case materials. Every handler delegates to
 * ClerkConfirmService and wraps the reply in APIResult.success. The class is a plain @Controller,
 * so each method carries @ResponseBody to have its APIResult written as the response body rather
 * than resolved as a view.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;
import com.dravivan.odr.mastiff.service.client.ClerkConfirmService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 *
 * @说明  文书签名状态controller
 */
@Controller
@Api(value = "文书签名状态controller", tags = {"文书签名状态controller"})
@RequestMapping("/mastiff/clerkConfirm")
public class ClerkConfirmController {

    @Resource
    private ClerkConfirmService clerkConfirmService;

    /**
     * 查询某用户对调解文书的签名状态
     * @param reqDTO
     * @return
     */
    @ApiOperation(value = "查询某用户对调解文书的签名状态", notes = "查询某用户对调解文书的签名状态",response = ClerkConfirmPerResponseDTO.class)
    @RequestMapping(value = "/getMediationClerkConfirm", method = RequestMethod.POST)
    public @ResponseBody APIResult getMediationClerkConfirm(@RequestBody @Valid ClerkConfirmPerRequestDTO reqDTO) {
        // A single lookup whose result is returned as is; bigGetMediationClerkConfirm calls the
        // same service method once per entry.
        ClerkConfirmPerResponseDTO resDTO = clerkConfirmService.getMediationClerkConfirm(reqDTO);
        return APIResult.success(resDTO);
    }

    /**
     * 批量查询某用户对调解文书的签名状态
     * @param lists
     * @return
     */
    @ApiOperation(value = "批量查询某用户对调解文书的签名状态", notes = "批量查询某用户对调解文书的签名状态",response = ClerkConfirmPerResponseDTO.class)
    @RequestMapping(value = "/bigGetMediationClerkConfirm", method = RequestMethod.POST)
    public @ResponseBody APIResult bigGetMediationClerkConfirm(@RequestBody @Valid ArrayList<ClerkConfirmPerRequestDTO> lists) {
    	// Each entry is sent to the service one at a time, in order, so results line up index by
    	// index with the input; an empty input returns an empty list.
    	ArrayList<ClerkConfirmPerResponseDTO> resultList = new ArrayList<ClerkConfirmPerResponseDTO>();
    	lists.forEach(e -> {
    		ClerkConfirmPerResponseDTO resDTO = clerkConfirmService.getMediationClerkConfirm(e);
    		resultList.add(resDTO);
    	});
        return APIResult.success(resultList);
    }

    /**
     * 查询调解文书的各方签名状态
     * @param reqDTO
     * @return
     */
    @ApiOperation(value = "查询调解文书的各方签名状态", notes = "查询调解文书的各方签名状态",response = ClerkConfirmAllResponseDTO.class,responseContainer = "List")
    @RequestMapping(value = "/getAllMediationClerkConfirm", method = RequestMethod.POST)
    public @ResponseBody APIResult getAllMediationClerkConfirm(@RequestBody @Valid ClerkConfirmAllRequestDTO reqDTO) {
        // Returns one entry per party in a list, unlike the single-user lookup above.
        List<ClerkConfirmAllResponseDTO> resDTOLst = clerkConfirmService.getAllMediationClerkConfirm(reqDTO);
        return APIResult.success(resDTOLst);
    }
    
    /**
     * 查询个人签名设置状态
     * @return
     */
    @ApiOperation(value = "查询个人签名设置状态", notes = "查询个人签名设置状态",response = String.class)
    @RequestMapping(value = "/privySignStatus", method = RequestMethod.GET)
    public @ResponseBody APIResult privySignStatus() {
    	// The user id is taken from the JWT context and converted with Long.valueOf; no user id is
    	// read from the request.
    	String result = clerkConfirmService.privySignStatus(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return APIResult.success(result);
    }

    /**
     * 查询某用户对案件材料下载的签名状态
     * @param reqDTO
     * @return
     */
    @ApiOperation(value = "查询某用户对案件材料下载的签名状态", notes = "查询某用户对案件材料下载的签名状态",response = ClerkConfirmPerResponseDTO.class)
    @RequestMapping(value = "/getMediationDownloadClerkConfirm", method = RequestMethod.POST)
    public @ResponseBody APIResult getMediationDownloadClerkConfirm(@RequestBody @Valid ClerkConfirmPerRequestDTO reqDTO) {
        // Same shape as getMediationClerkConfirm, but asks the service for the download-signature
        // status instead.
        ClerkConfirmPerResponseDTO resDTO = clerkConfirmService.getMediationDownloadClerkConfirm(reqDTO);
        return APIResult.success(resDTO);
    }

}
