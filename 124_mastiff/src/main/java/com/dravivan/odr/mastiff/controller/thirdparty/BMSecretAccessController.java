/*
 * Exposes four POST endpoints under /mastiff/secret that reject, accept, report results for, or
 * resend feedback on court cases. Each handler first calls checkUser, which reads the current user
 * id from JWTContextUtil and raises an assertion failure when that id is not in its list. The
 * handler then unpacks the request and passes case ids and codes to TopCourtThreadService. The
 * first three handlers share toLongList to turn the JSON caseIds array into Longs.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.ExtrAccessAnnotation;
import com.dravivan.odr.mastiff.service.client.impl.TopCourtThreadService;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/secret")
@RestController
public class BMSecretAccessController {

    private static final Logger log = LoggerFactory.getLogger(BMSecretAccessController.class);

    @Resource
    private TopCourtThreadService threadService;

    @ApiOperation(value = "拒绝法院的案子", notes = "拒绝法院的案子")
    @PostMapping(value = "/rejectCaseToCourt")
    public APIResult rejectCaseToCourt(@RequestBody Map dataMap) {
        checkUser();
        List<Long> caseIds = toLongList(dataMap.get("caseIds"));
        // Rejection sends status text with code 1 and a null cmId, while acceptance below sends
        // code 2 with a parsed cmId.
        threadService.feedbackCase(caseIds, "不受理", 1, null);
        return APIResult.success("操作成功");
    }

    @ApiOperation(value = "受理法院的案子", notes = "受理法院的案子")
    @PostMapping(value = "/acceptCaseToCourt")
    public APIResult acceptCaseToCourt(@RequestBody Map dataMap) {
        checkUser();
        List<Long> caseIds = toLongList(dataMap.get("caseIds"));
        // String.valueOf turns a missing cmId into the text "null", so Long.valueOf then throws
        // NumberFormatException. A value of 15 becomes "15" and then 15L.
        String cmIdStr = String.valueOf(dataMap.get("cmId"));
        Long cmId = Long.valueOf(cmIdStr);
        threadService.feedbackCase(caseIds, "受理", 2, cmId);
        return APIResult.success("操作成功");
    }

    @ApiOperation(value = "返回案子的结果", notes = "受理法院的案子")
    @PostMapping(value = "/callBackResult")
    public APIResult callBackResult(@RequestBody Map dataMap) {
        checkUser();
        List<Long> caseIds = toLongList(dataMap.get("caseIds"));
        // The direct casts assume the JSON numbers were bound as Integer. A fractional or
        // out-of-int-range value would arrive as another Number type and throw ClassCastException.
        Integer resultType = (Integer) dataMap.get("resultType");
        Integer result = (Integer) dataMap.get("result");
        threadService.callBackResult(caseIds, resultType, result);
        return APIResult.success("操作成功");
    }

    @ApiOperation(value = "再一次反馈案件", notes = "再一次反馈案件")
    @PostMapping(value = "/againCallToCourt")
    @ExtrAccessAnnotation(verifyToken = false)
    public APIResult againCallToCourt(@RequestBody List<String> feedbackStatusList, @RequestParam(value = "mediatorId", required = false) Long mediatorId,
                                      @RequestParam(value = "orgId", required = false) Long orgId) {
        checkUser();
        threadService.againCallToCourt(feedbackStatusList, mediatorId, orgId);
        return APIResult.success("反馈成功！！！");
    }

    /**
     * Returns null for a missing key, so the service gets null rather than an empty list. Null
     * elements stay null, each other element must be a Number (3 becomes 3L), and a non-list value
     * fails the cast.
     */
    private List<Long> toLongList(Object raw) {
        if (raw == null) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        for (Object o : (List<?>) raw) {
            ids.add(o == null ? null : ((Number) o).longValue());
        }
        return ids;
    }

    // Only whitelisted user ids may call these endpoints
    private void checkUser() {
        List<Long> userIds = new ArrayList<>();
        userIds.add(200942L);
        // The id from the JWT context is parsed to Long, so 200942 matches the list entry and
        // passes.
        Long currentId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        if (!userIds.contains(currentId)) {
            // Passing a constant false makes this assertion fail with the UNEXCEPTED code whenever
            // the id is absent from the list.
            AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "你个小垃圾，你搞偷袭，你玩不起");
        }
    }

}
