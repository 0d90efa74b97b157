/*
 * Offers a single POST endpoint that stamps a push request with the current user's id and name
 * from the JWT context. It then hands the request to PushTdhService and replies with an empty
 * APIResult.success.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PushTdhRequestDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PushTdhService;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/thirdParty")
@RestController
public class ThirdPartyPushController {
    @Resource
    private MediationMeetingService mediationMeetingService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    @Resource
    private PushTdhService pushTdhService;

    @ApiOperation(value = "推送数据到第三方", notes = "推送数据到第三方")
    @PostMapping("/pushData")
    public APIResult pushData(@RequestBody PushTdhRequestDTO requestDTO) {
        // Token values overwrite any userId or userName sent in the body, so the pushed request
        // always names the authenticated caller.
        requestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        requestDTO.setUserName(JWTContextUtil.getCurrentUserName());
        // Any exception from pushData propagates, so success is returned only after the push
        // completes.
        pushTdhService.pushData(requestDTO);
        return APIResult.success();
    }

}
