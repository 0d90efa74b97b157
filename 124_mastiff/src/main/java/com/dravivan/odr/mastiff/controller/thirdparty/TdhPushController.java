/*
 * Exposes POST endpoints under /mastiff/thirdParty for pushing case data to a third party and for
 * a one-off batch sync of mediation status. pushData stamps the current JWT user onto the request
 * before handing it to PushTdhService. tempGDInterFace calls GongdaoPushApi once per case id and
 * keeps failures separate for each case.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PushTdhRequestDTO;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.thirty.tdh.PushTdhService;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.api.gongdao.GongdaoPushApi;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping(value = "/mastiff/thirdParty")
@RestController
public class TdhPushController {

    private static final Logger log = LoggerFactory.getLogger(TdhPushController.class);

    @Resource
    private MediationMeetingService mediationMeetingService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private ThirdPartyConfigApi thirdPartyConfigApi;

    @Resource
    private PushTdhService pushTdhService;

    @Resource
    private GongdaoPushApi gongdaoPushApi;

    @ApiOperation(value = "推送数据到第三方", notes = "推送数据到第三方")
    @PostMapping(value = "/pushData")
    public APIResult pushData(@RequestBody PushTdhRequestDTO requestDTO) {
        // User id and name are overwritten from the JWT context, so values sent in the body are
        // ignored; the body has no @Valid, so no bean validation runs.
        requestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        requestDTO.setUserName(JWTContextUtil.getCurrentUserName());
        pushTdhService.pushData(requestDTO);
        // Success is returned whenever PushTdhService.pushData completes without throwing.
        return APIResult.success();
    }

    @ApiOperation(value = "公道临时接口", notes = "公道临时接口")
    @PostMapping(value = "/tempGDInterFace")
    public void tempGDInterFace(@RequestParam(value = "caseIds") Long[] ids) {
        log.info("公道临时接口开始，caseId:{}", ids);
        // Each id is synced inside its own try, so a failing case is logged and the loop moves on;
        // with ids {1, 2, 3} and id 2 failing, ids 1 and 3 are still attempted.
        for (Long caseId : ids) {
            try {
                gongdaoPushApi.syncMediationSuccessOrFailStatus(caseId, null,
                        null);
            } catch (Exception e) {
                log.error("公道临时接口:", e);
            }
        }
        // The method returns void, so the caller gets no per-case outcome, and failures show up
        // only in the error log.
        log.info("公道临时接口結束");
    }
}
