/*
 * Exposes POST endpoints under /peace/clerkConfirm for document signing: each party's signature
 * status on a mediation document, signature confirmation details, and lists of signed and unsigned
 * documents. Each handler delegates to ClerkConfirmService and wraps the result in
 * APIResult.success. Only the mediation status query authorizes the caller through UserService
 * first; the other three pass the validated request straight to the service.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkConfirmInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DocSignListRequsetDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SignatureConfirmInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmResponseDTO;
import com.dravivan.odr.peace.service.UserService;
import com.dravivan.odr.peace.service.client.ClerkConfirmService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.Objects;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "文书确认信息相关controller", tags = "文书确认信息相关controller")
@RequestMapping(value = "/peace/clerkConfirm")
public class ClerkConfirmController {

    @Resource
    private ClerkConfirmService clerkConfirmService;

    @Resource
    private UserService userService;

    @ApiOperation(value = "查询调解文书的各方签名状态", response = ClerkConfirmResponseDTO.class,responseContainer = "List")
    @RequestMapping(value = "/getAllMediationClerkConfirm", method = RequestMethod.POST)
    public APIResult getAllMediationClerkConfirm(@RequestBody @Valid ClerkConfirmInfoRequestDTO dto) {

        // A non-null meetId overwrites bizId, so both authorization and the service query use the
        // meeting id. Example: bizId 5 and meetId 9 authorize and query with 9. With meetId null,
        // bizId must be non-null or longValue fails.
        if (!Objects.isNull(dto.getMeetId())) {
            dto.setBizId(dto.getMeetId());
        }
        userService.authentication(dto.getBizId().longValue());
        return APIResult.success(clerkConfirmService.getAllMediationClerkConfirm(dto));
    }

    /**
     * No caller authorization happens here, unlike the mediation status query above.
     */
    @ApiOperation(value = "签名确认信息查询", response = String.class)
    @RequestMapping(value = "/signatureConfirmInfo", method = RequestMethod.POST)
    public APIResult signatureConfirmInfo(@RequestBody @Valid SignatureConfirmInfoRequestDTO dto) {
        return APIResult.success(clerkConfirmService.signatureConfirmInfo(dto));
    }

    /**
     * The signed and unsigned list endpoints bind the same request DTO and differ only in the
     * service method they call.
     */
    @ApiOperation(value = "已签署文书列表", response = String.class)
    @RequestMapping(value = "/signedDocList", method = RequestMethod.POST)
    public APIResult signedDocInfoList(@RequestBody @Valid DocSignListRequsetDTO dto) {
        return APIResult.success(clerkConfirmService.signedDocList(dto));
    }

    @ApiOperation(value = "未签署文书列表", response = String.class)
    @RequestMapping(value = "/unsignedDocList", method = RequestMethod.POST)
    public APIResult unsignedDocInfoList(@RequestBody @Valid DocSignListRequsetDTO dto) {
        return APIResult.success(clerkConfirmService.unsignedDocList(dto));
    }
}
