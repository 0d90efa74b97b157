/*
 * Exposes one POST endpoint under /mastiff/centerCase that saves a mediation case built from a
 * central-platform template. The @Access annotation on it lists the roles allowed to call it, and
 * the handler only passes the validated DTO to CenterCaseService.
 */
package com.dravivan.odr.mastiff.controller.center;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.center.CenterMediationCaseRequestDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.client.MediationMeetingService;
import com.dravivan.odr.mastiff.service.client.center.CenterCaseService;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import com.dravivan.odr.referee.enums.UserRoleEnum;

/**
 * 案件相关接口
 */
@RequestMapping("/mastiff/centerCase")
@RestController
public class CenterCaseController {

    /**
     * Service that saveCase delegates to.
     */
    @Resource
    private CenterCaseService caseService;

    @Resource
    private MediationMeetingService mediationMeetingService;

    /**
     * 使用中台模版保存调解案件
     */
    @ApiOperation(value = "使用中台模版保存调解案件", notes = "使用中台模版保存调解案件")
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = { UserRoleEnum.COMMON, UserRoleEnum.DISPUTE_REGISTRAR })
    public APIResult saveCase(@RequestBody @Valid CenterMediationCaseRequestDTO dto) {
        // The @Access roles are matched by name against the token's roles in AuthorityInterceptor
        // before this runs; the saved result is wrapped in APIResult.success.
        return APIResult.success(caseService.saveCase(dto));
    }



}
