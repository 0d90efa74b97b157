/*
 * REST endpoints under /mastiff/mediationExtend handle extending a mediation deadline: a party
 * applies, the three parties confirm, and a regional administrator approves. Each endpoint passes
 * its request DTO to MediationExtendService and maps the returned String into an APIResult. A null
 * return means success, and any other value is an error message sent back to the caller in a
 * failed result. Before saving, the apply endpoint sets the caller's user name and id from the JWT
 * context, replacing anything the client sent in those fields.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.service.client.MediationExtendService;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendRegionalConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "调解期限controller", tags = "调解期限controller")
@RequestMapping("/mastiff/mediationExtend")
@RestController
public class MediationExtendController {

    private static final Logger log = LoggerFactory.getLogger(MediationExtendController.class);
    @Resource
    MediationExtendService mediationExtendService;

    /**
     * 区域确认延长期限
     */
    @ApiOperation(value = "（区域管理员）审批期限延长", notes = "（区域管理员）审批期限延长")
    @PostMapping("/region-confirm")
    public APIResult regionConfirm(@RequestBody MediationExtendRegionalConfirmReqDTO mediationExtendConfirmReqDTO) {

        // The service reports its outcome through the return value rather than an exception: null
        // means the approval went through.
        String message = mediationExtendService.mediationExtendRegionalConfirm(mediationExtendConfirmReqDTO);
        if (null == message) {
            return APIResult.success();
        }
        // A failed regional approval uses the UNEXCEPTED code, while apply uses ILLEGAL_PARAMETER
        // for its failures.
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, message);
    }

    /**
     * （三方）确认延长期限
     */
    @ApiOperation(value = "（三方）调解期限延长", notes = "（三方）调解期限延长")
    @PostMapping("/confirm")
    public APIResult confirm(@RequestBody MediationExtendConfirmReqDTO mediationExtendConfirmReqDTO) {

        // This follows the same null-means-success contract as regionConfirm, but for the
        // three-party confirmation DTO.
        String message = mediationExtendService.mediationExtendConfirm(mediationExtendConfirmReqDTO);
        if (null == message) {
            return APIResult.success();
        }
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, message);
    }

    /**
     * 发起延长调解期限申请
     */
    @PostMapping("apply")
    @ApiOperation(value = "发起延长调解期限申请", notes = "发起延长调解期限申请")
    public APIResult apply(@RequestBody MediationExtendReqDTO mediationExtendReqDTO) {

        // The applicant's identity comes from the current request's token, not the body. It must
        // be set before saveMediationExtend so the stored application records who made it.
        mediationExtendReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        mediationExtendReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        String message = mediationExtendService.saveMediationExtend(mediationExtendReqDTO);
        if (null == message) {
            return APIResult.success();
        }
        // A save failure is reported as ILLEGAL_PARAMETER, which treats the service's message as a
        // rejection of the submitted data.
        return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, message);
    }
}
