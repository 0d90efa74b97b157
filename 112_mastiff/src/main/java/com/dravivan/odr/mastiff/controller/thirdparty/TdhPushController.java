/*
 * Offers two outward pushes. pushData stamps the request with the logged-in user from the JWT
 * context and sends it to PushTdhService. tempGDInterFace walks a list of case ids and asks
 * GongdaoPushApi to sync the mediation success or fail status of each one.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PushTdhRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.tdh.PushTdhService;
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

@RequestMapping("/mastiff/thirdParty")
@RestController
public class TdhPushController {

    private static final Logger log = LoggerFactory.getLogger(TdhPushController.class);

    @Resource
    private PushTdhService pushTdhService;

    @Resource
    private GongdaoPushApi gongdaoPushApi;

    @ApiOperation(value = "推送数据到第三方", notes = "推送数据到第三方")
    @PostMapping("/pushData")
    public APIResult pushData(@RequestBody PushTdhRequestDTO requestDTO) {

        // User id and name always come from the JWT context and overwrite anything sent in the
        // body.
        requestDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        requestDTO.setUserName(JWTContextUtil.getCurrentUserName());

        // Success is returned whenever pushData returns, and an exception from it propagates out
        // of this method.
        pushTdhService.pushData(requestDTO);

        return APIResult.success();
    }

    @ApiOperation(value = "公道临时接口", notes = "公道临时接口")
    @PostMapping("/tempGDInterFace")
    public void tempGDInterFace(@RequestParam("caseIds") Long[] ids){
        log.info("公道临时接口开始，caseId:{}",ids);
        // Each case is synced on its own: a failure is logged and the loop moves on to the next
        // id. Because the method returns void, the caller gets no per-case outcome.
        for (Long caseId:ids){
            try {
                gongdaoPushApi.syncMediationSuccessOrFailStatus(caseId);
            }catch (Exception e){
                log.error("公道临时接口:",e);
            }
        }
        log.info("公道临时接口結束");


    }
}
