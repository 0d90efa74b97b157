/*
 * Declares one remote call that takes case data as a fastjson JSONObject and returns a Boolean.
 */
package com.dravivan.odr.referee.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;

public interface CaseFlowToFourHeartApi {
    /**
     * 案件流转到四辙
     */
    DubboResult<Boolean> caseFlowToFourHeart(JSONObject data);
}
