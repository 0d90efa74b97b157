/*
 * Exposes HTTP endpoints under /peace/clerkOpinion that confirm or re-confirm a document
 * signature. Each method hands its input to a service and wraps whatever the service returns in
 * APIResult.success. A failure thrown by a service goes to the controller advice in
 * DefaultExceptionHandler instead. The first confirm path goes to ClerkOpinionService and the
 * client confirm path goes to ClientClerkOpinionService.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkConfirmAgainRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkConfirmRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClientClerkConfirmRequestDTO;
import com.dravivan.odr.peace.service.client.ClerkOpinionService;
import com.dravivan.odr.peace.service.client.ClientClerkOpinionService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Api(value = "文书签名API", tags = "文书签名")
@RequestMapping(value = "/peace/clerkOpinion")
public class ClerkOpinionController {

	@Resource
	private ClerkOpinionService clerkOpinionService;

	@Resource
	private ClientClerkOpinionService clientClerkOpinionService;

	@ApiOperation(value = "文书确认接口", notes = "文书确认接口", response = String.class)
	@RequestMapping(value = "/clerkConfirm", method = RequestMethod.POST)
	public APIResult clerkConfirm(@Valid ClerkConfirmRequestDTO clerkConfirmRequestDTO, @RequestParam(value = "signFile") MultipartFile signFile){
		// The DTO has no @RequestBody, so Spring binds it from the multipart form fields. The
		// signature image must arrive as a part named "signFile" in the same request. If that part
		// is missing, the required @RequestParam makes Spring reject the call before the service
		// runs.
		return APIResult.success(clerkOpinionService.confirmSignature(clerkConfirmRequestDTO, signFile));
	}

	@ApiOperation(value = "文书签名重签接口", notes = "文书签名重签接口", response = String.class)
	@RequestMapping(value = "/againClerkConfirm", method = RequestMethod.POST)
	public APIResult againClerkConfirm(@RequestBody @Valid ClerkConfirmAgainRequestDTO clerkConfirmAgainRequestDTO){
		// The user name comes from the JWT context of the current request, not from the body. The
		// service therefore records whoever holds the token as the re-signer.
		String userName = JWTContextUtil.getCurrentUserName();
		return APIResult.success(clerkOpinionService.againClerkConfirm(clerkConfirmAgainRequestDTO, userName));
	}

	@ApiOperation(value = "客户端文书确认接口", notes = "客户端文书确认接口", response = String.class)
	@RequestMapping(value = "/client/clerkConfirm", method = RequestMethod.POST)
	public APIResult clientClerkConfirm(@RequestBody @Valid ClientClerkConfirmRequestDTO reqDTO){
		// Client confirmation takes a JSON body and needs no uploaded file.
		return APIResult.success(clientClerkOpinionService.confirmSignature(reqDTO));
	}
}
