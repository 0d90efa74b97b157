/*
 * Declares a single call passing case-flow JSON and returning a boolean.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.alibaba.fastjson.JSONObject;

public interface CaseFlowToFourHeartDubboService {
    boolean caseFlowToFourHeart(JSONObject paramJSON);
}
