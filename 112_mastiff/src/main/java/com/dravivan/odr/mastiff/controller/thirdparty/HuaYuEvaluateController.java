/*
 * Returns an evaluation URL for the logged-in user. getUrl overwrites the request's current user
 * id and name with values from the JWT context, asks EvaluateService to build the URL and returns
 * it as the result data.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvaluateUrlGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.client.EvaluateService;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import com.dravivan.odr.referee.enums.UserRoleEnum;

@RequestMapping(value = "/mastiff/evaluate")
@RestController
public class HuaYuEvaluateController {

    private static final Logger log = LoggerFactory.getLogger(HuaYuEvaluateController.class);

    @Resource
    private EvaluateService evaluateService;

    @ApiOperation(value = "获取评价url", notes = "获取评价url",
            response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/getUrl", method = RequestMethod.POST)
    @Access(authorities = {UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR, UserRoleEnum.MEDIATOR})
    public APIResult getUrl(@Valid @RequestBody EvaluateUrlGetRequestDTO evaluateUrlGetRequestDTO) {
        // The token's user id is a string parsed with Long.valueOf. @Valid checks the body before
        // these two fields are set, so that validation sees the values the client sent, not these.
        evaluateUrlGetRequestDTO.setCurrentUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        evaluateUrlGetRequestDTO.setCurrentUserName(JWTContextUtil.getCurrentUserName());
        String url = evaluateService.getUrl(evaluateUrlGetRequestDTO);
        return APIResult.success(url);

    }
}
