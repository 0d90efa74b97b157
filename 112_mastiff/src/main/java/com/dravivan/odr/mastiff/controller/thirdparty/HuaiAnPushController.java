/*
 * Forwards the push of one case to the remote PushHuaiAnApi and turns its DubboResult into an
 * APIResult. Success carries no data, and any failure is reported as ILLEGAL_PARAMETER with the
 * remote message.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.odr.referee.api.huaian.PushHuaiAnApi;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/huaian/")
@RestController
public class HuaiAnPushController {

    private static final Logger log = LoggerFactory.getLogger(HuaiAnPushController.class);

    @Resource
    private PushHuaiAnApi pushHuaiAnApi;

    @ApiOperation(value = "推送数据到淮安", notes = "推送数据到淮安")
    @PostMapping("/pushData")
    public APIResult pushData(@RequestParam(value = "caseId") Long caseId) {

        // caseId is a required request parameter, so it is never missing here. The whole push
        // happens remotely, and this controller only inspects isSuccess.
        DubboResult dubboResult = pushHuaiAnApi.pushCaseById(caseId);

        if (dubboResult.isSuccess()) {
            return APIResult.success();
        } else {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        }
    }
}
