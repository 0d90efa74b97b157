/*
 * Forwards a case-flow JSON payload to the remote CaseFlowToFourHeartApi and turns its result into
 * a boolean. The data flag is returned only for a successful result. An unsuccessful result or any
 * exception is logged and yields false.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.CaseFlowToFourHeartDubboService;
import com.dravivan.odr.referee.api.CaseFlowToFourHeartApi;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class CaseFlowToFourHeartDubboServiceImpl  implements CaseFlowToFourHeartDubboService {

    @Resource
    private CaseFlowToFourHeartApi caseFlowToFourHeartApi;

    @Override
    public boolean caseFlowToFourHeart(JSONObject paramJSON) {
        log.info("{} core request paramJSON {}",JavaFileUtil.getMethodName(), paramJSON);
        try {
            DubboResult<Boolean> dubboResult=caseFlowToFourHeartApi.caseFlowToFourHeart(paramJSON);
            log.info("dubbo result=============={}",dubboResult);
            // Returning getData unboxes the Boolean, so null data throws inside the try and also
            // ends as false.
            if(dubboResult.isSuccess()){
                return dubboResult.getData();
            }
            log.error("{} caseId {},result {} ",JavaFileUtil.getMethodName(),paramJSON,dubboResult);
        } catch (Exception e) {
            log.error("error {}",e);
        }
        return false;
    }
}
