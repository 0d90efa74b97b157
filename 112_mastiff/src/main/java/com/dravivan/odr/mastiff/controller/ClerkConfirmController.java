/*
 * Serves HTTP endpoints under /mastiff/clerkConfirm that report a user's signature status on
 * mediation documents. Each handler hands its validated request DTO to ClerkConfirmService and
 * wraps the result in APIResult.success. The two endpoints about the caller's own signing,
 * signatureConfirmInfo and privySignStatus, take the user id from the JWT context rather than from
 * the request. The batch endpoint reuses the single-user service call once per element, so it
 * shares that call's rules.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureConfirmInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;
import com.dravivan.odr.mastiff.service.client.ClerkConfirmService;
import com.dravivan.odr.mastiff.service.client.SignatureService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import java.util.ArrayList;

/**
 * @description: 文书签名状态
 */
@Controller
@Api(value = "文书签名状态controller",tags = {"文书签名状态controller"})
@RequestMapping("/mastiff/clerkConfirm")
public class ClerkConfirmController {
	private static final Logger log = LoggerFactory.getLogger(ClerkConfirmController.class);

	@Resource
	private SignatureService signatureServiceImpl;

	@Resource
	private ClerkConfirmService clerkConfirmService;

	@ApiOperation (value = "查询某用户对调解文书的签名状态",notes = "查询某用户对调解文书的签名状态",response = ClerkConfirmPerResponseDTO.class)
	@RequestMapping(value = "/getMediationClerkConfirm",method = RequestMethod.POST)
	@ResponseBody
	public APIResult getMediationClerkConfirm(@RequestBody @Valid ClerkConfirmPerRequestDTO reqDTO){
		// The request body has passed @Valid bean validation before this runs, so the service
		// receives only DTOs that meet their declared constraints.
		ClerkConfirmPerResponseDTO resDTO = this.clerkConfirmService.getMediationClerkConfirm(reqDTO);
		return APIResult.success(resDTO);
	}

	@ApiOperation (value = "查询调解文书的各方签名状态",notes = "查询调解文书的各方签名状态",response = ClerkConfirmAllResponseDTO.class,responseContainer = "List")
	@RequestMapping(value = "/getAllMediationClerkConfirm",method = RequestMethod.POST)
	@ResponseBody
	public APIResult getAllMediationClerkConfirm(@RequestBody @Valid ClerkConfirmAllRequestDTO reqDTO){
		// Unlike the single-user query, this returns a list of per-party statuses for the
		// document, which is the shape the Swagger annotation declares.
		List<ClerkConfirmAllResponseDTO> resDTOLst = this.clerkConfirmService.getAllMediationClerkConfirm(reqDTO);
		return APIResult.success(resDTOLst);
	}


	@ApiOperation (value = "签名确认信息查询",notes = "签名确认信息查询",response = String.class)
	@RequestMapping(value = "/signatureConfirmInfo",method = RequestMethod.POST)
	@ResponseBody
	public APIResult signatureConfirmInfo(@RequestBody @Valid SignatureConfirmInfoRequestDTO requestDTO){
		// Any userId the client put in the body is overwritten with the authenticated caller's id,
		// so the query always concerns the current user. Long.parseLong throws
		// NumberFormatException if the context id is not a decimal number.
		requestDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
		return APIResult.success(clerkConfirmService.signatureConfirmInfo(requestDTO));
	}


  @ApiOperation(value = "查询个人签名设置状态", notes = "查询个人签名设置状态", response = String.class)
  @RequestMapping(value = "/privySignStatus", method = RequestMethod.GET)
  @ResponseBody
  public APIResult privySignStatus() {
      // The user id comes only from the JWT context because this GET endpoint takes no body.
      // Long.valueOf parses the same way as parseLong above and fails the same way on a
      // non-numeric id.
      String result = clerkConfirmService.privySignStatus(Long.valueOf(JWTContextUtil.getCurrentUserId()));
      return APIResult.success(result);
  }


    /**
     * 批量查询某用户对调解文书的签名状态
     * @param lists
     * @return
     */
    @ApiOperation(value = "批量查询某用户对调解文书的签名状态", notes = "批量查询某用户对调解文书的签名状态",response = ClerkConfirmPerResponseDTO.class)
    @RequestMapping(value = "/bigGetMediationClerkConfirm", method = RequestMethod.POST)
    public @ResponseBody APIResult bigGetMediationClerkConfirm(@RequestBody @Valid ArrayList<ClerkConfirmPerRequestDTO> lists) {
    	// Results keep the request order because forEach on an ArrayList visits elements in
    	// sequence. For example, three request DTOs give three service calls and three results in
    	// the same positions. An empty list gives an empty successful result.
    	ArrayList<ClerkConfirmPerResponseDTO> resultList = new ArrayList<ClerkConfirmPerResponseDTO>();
    	lists.forEach(e -> {
    		ClerkConfirmPerResponseDTO resDTO = clerkConfirmService.getMediationClerkConfirm(e);
    		resultList.add(resDTO);
    	});
        return APIResult.success(resultList);
    }

    /**
     * 查询某用户对案件材料下载的签名状态
     * @param reqDTO
     * @return
     */
    @ApiOperation(value = "查询某用户对案件材料下载的签名状态", notes = "查询某用户对案件材料下载的签名状态",response = ClerkConfirmPerResponseDTO.class)
    @RequestMapping(value = "/getMediationDownloadClerkConfirm", method = RequestMethod.POST)
    public @ResponseBody APIResult getMediationDownloadClerkConfirm(@RequestBody @Valid ClerkConfirmPerRequestDTO reqDTO) {
        // Download-signature status goes through its own service method, separate from the
        // document-signature query, although both take the same request DTO.
        ClerkConfirmPerResponseDTO resDTO = clerkConfirmService.getMediationDownloadClerkConfirm(reqDTO);
        return APIResult.success(resDTO);
    }
}
