/*
 * Exposes one POST endpoint under /mastiff/caseData that rolls back a case's status by case
 * number. It resolves the acting user from the JWT context and the user service, then hands both
 * to CaseDataManagerService. Any exception becomes a failed APIResult rather than propagating.
 */
package com.dravivan.odr.mastiff.controller.casedata;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.casedata.CaseDataManagerService;
import com.dravivan.odr.referee.dto.requestdto.CaseDataManagerReqDTO;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 案件数据管理
 */
@RestController
@Api(value = "案件数据管理", tags = "案件数据管理")
@RequestMapping(value = "/mastiff/caseData")
public class CaseDataManagerController {

    private static final Logger log = LoggerFactory.getLogger(CaseDataManagerController.class);

    @Resource
    private CaseDataManagerService caseDataManagerService;

    @Resource
    private UserDubboService userDubboService;

    @ApiOperation(value = "案件状态回退", notes = "案件状态回退")
    @PostMapping("/backCaseStatus")
    @LogRecord(action = LogActionEnums.EDIT, actionDesc = "'案件状态回退: ' + #dto.caseNo")
    public APIResult backCaseStatus(@RequestBody CaseDataManagerReqDTO dto) {
        try {
            // The acting user's id and display name are read here, inside the try block, so a
            // failure to resolve either is handled by the same catch as a service failure.
            Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
            String userName = userDubboService.getUserNameByJWT();
            // The service's String result is returned unchanged as the success payload.
            String result = caseDataManagerService.backCaseStatus(dto.getCaseNo(), userId, userName);
            return APIResult.success(result);
        } catch (Exception e) {
            e.printStackTrace();
            log.info("案件状态回退发生错误：{}", e.getCause());
            // Every exception, whatever its source, is reported with the FAIL_DATABASE code and
            // one fixed message, so callers cannot tell the causes apart.
            return APIResult.failed(APIResultCodeEnums.FAIL_DATABASE, "案件状态回退失败");
        }
    }

}
