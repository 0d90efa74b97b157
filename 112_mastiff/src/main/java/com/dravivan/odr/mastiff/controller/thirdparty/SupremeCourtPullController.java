/*
 * Accepts a mediation case as JSON, validates it and saves it through PullSupermeCourtService,
 * returning the saved result. Bean validation from @Valid runs first, then CheckUserInfoUtils
 * checks the applicant and respondent lists. The save is called only after both checks return.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.thirty.tdh.PullSupermeCourtService;
import com.dravivan.odr.mastiff.service.utils.CheckUserInfoUtils;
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

@RequestMapping("/mastiff/supremeCourt/pull")
@RestController
public class SupremeCourtPullController {

    private static final Logger log = LoggerFactory.getLogger(SupremeCourtPullController.class);
    
    @Resource
    private PullSupermeCourtService pullSupermeCourtService;

    @ApiOperation(value = "保存调解案件", notes = "保存调解案件", response = MediationCaseResponseDTO.class)
    @RequestMapping(value = "/saveCase", method = RequestMethod.POST, produces = "application/json")
    @Access(authorities = { UserRoleEnum.COMMON,UserRoleEnum.DISPUTE_REGISTRAR,UserRoleEnum.MEDIATOR})
    public APIResult saveCase(@RequestBody @Valid MediationCaseRequestDTO dto) {

        // Applicants are checked before respondents, and both lists come straight from the request
        // body.
        CheckUserInfoUtils.checkApplicantRequired(dto.getApplyUserList());
        CheckUserInfoUtils.checkRespondentRequired(dto.getRespondentUserList());

        // The service's response DTO is wrapped in a success result without change. Exceptions
        // from the service are not caught here.
        MediationCaseResponseDTO responseDTO = pullSupermeCourtService.saveCase(dto);
        
        return APIResult.success(responseDTO);
    }
}
