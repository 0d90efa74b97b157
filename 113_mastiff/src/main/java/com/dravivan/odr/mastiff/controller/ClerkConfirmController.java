/*
 * Answers signature-status queries for mediation documents under /mastiff/clerkConfirm: one user's
 * status, every party's status, and the current user's own signature setup. The two POST handlers
 * take bodies checked with @Valid and pass them to ClerkConfirmService. The GET handler takes no
 * input and reads the user id from the JWT context. Each handler carries @ResponseBody, so its
 * APIResult is written as the response body instead of being resolved as a view.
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

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: 文书签名状态contoller
 */
@Controller
@Api(value = "文书签名状态controller", tags = "文书签名状态controller")
@RequestMapping("/mastiff/clerkConfirm")
public class ClerkConfirmController {

  @Resource
  private ClerkConfirmService clerkConfirmService;

  @ApiOperation(value = "查询某用户对调解文书的签名状态", notes = "查询某用户对调解文书的签名状态", response = ClerkConfirmPerResponseDTO.class)
  @RequestMapping(value = "/getMediationClerkConfirm", method = RequestMethod.POST)
  @ResponseBody
  public APIResult getMediationClerkConfirm(
      @RequestBody @Valid ClerkConfirmPerRequestDTO reqDTO) {
    // Runs only after @Valid has passed; a body that fails its constraints is rejected by Spring
    // before this line.
    ClerkConfirmPerResponseDTO resDTO = clerkConfirmService.getMediationClerkConfirm(reqDTO);
    return APIResult.success(resDTO);
  }

  @ApiOperation(value = "查询调解文书的各方签名状态", notes = "查询调解文书的各方签名状态",
      response = ClerkConfirmAllResponseDTO.class, responseContainer = "List")
  @RequestMapping(value = "/getAllMediationClerkConfirm", method = RequestMethod.POST)
  @ResponseBody
  public APIResult getAllMediationClerkConfirm(
      @RequestBody @Valid ClerkConfirmAllRequestDTO reqDTO) {
    // Returns one ClerkConfirmAllResponseDTO per party of the mediation document.
    List<ClerkConfirmAllResponseDTO> resDTOLst = clerkConfirmService.getAllMediationClerkConfirm(reqDTO);
    return APIResult.success(resDTOLst);
  }

  @ApiOperation(value = "查询个人签名设置状态", notes = "查询个人签名设置状态", response = String.class)
  @RequestMapping(value = "/privySignStatus", method = RequestMethod.GET)
  @ResponseBody
  public APIResult privySignStatus() {
      // The user id comes from the JWT context, not the request; an id that Long.valueOf cannot
      // parse throws NumberFormatException before the service is called.
      String result = clerkConfirmService.privySignStatus(Long.valueOf(JWTContextUtil.getCurrentUserId()));
      return APIResult.success(result);
  }
}
