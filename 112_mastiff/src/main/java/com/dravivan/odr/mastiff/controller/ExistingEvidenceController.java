/*
 * Exposes four POST endpoints that report or trigger evidence-deposit work for a case. Each one
 * forwards the request's case id, with the caller's name and id from the JWT context, to
 * CaseExistingEvidenceService and wraps the returned value in APIResult.success. The controller
 * holds no state of its own and each method reads the identity values afresh per request, so the
 * endpoints need no call order.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.service.client.CaseExistingEvidenceService;

import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/deposit")
@RestController
public class ExistingEvidenceController {
    @Resource
    private CaseExistingEvidenceService caseExistingEvidenceService;

    /**
     * 查看案件存证进度
     *
     * @return 查看案件存证进度
     */
    @ApiOperation(value = "查看案件存证进度", notes = "查看按案件证进度", response = Long.class)
    @RequestMapping(value = "/queryProgressCase", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult queryProgressCase(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // The user id is read from the JWT context and converted with Long.valueOf, so a
        // non-numeric id throws NumberFormatException before the service is reached; @Valid has
        // already checked the CaseIdRequestDTO by then.
        return APIResult.success(caseExistingEvidenceService.queryProgressCase(caseIdRequestDTO.getCaseId(),JWTContextUtil.getCurrentUserName(),Long.valueOf(JWTContextUtil.getCurrentUserId())));
    }

    /**
     * 查看卷宗存证进度
     *
     * @return 查看卷宗存证进度
     */
    @ApiOperation(value = "查看卷宗存证进度", notes = "查看卷宗件证进度", response = Long.class)
    @RequestMapping(value = "/queryProgressDossier", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult queryProgressDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // Uses the same argument order as queryProgressCase (case id, user name, numeric user id);
        // only the service method differs.
        return APIResult.success(caseExistingEvidenceService.queryProgressDossier(caseIdRequestDTO.getCaseId(),JWTContextUtil.getCurrentUserName(),Long.valueOf(JWTContextUtil.getCurrentUserId())));
    }

    /**
     * 案件当事人存证
     *
     * @return 案件当事人存证进度
     */
    @ApiOperation(value = "案件当事人存证", notes = "案件当事人存证", response = Long.class)
    @RequestMapping(value = "/casePersonnelEvidence", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult casePersonnelEvidence(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // Whatever casePersonnelEvidence returns is passed through unchanged as the success
        // payload.
        return APIResult.success(caseExistingEvidenceService.casePersonnelEvidence(caseIdRequestDTO.getCaseId(),JWTContextUtil.getCurrentUserName(),Long.valueOf(JWTContextUtil.getCurrentUserId())));
    }

    /**
     * 机构管理员存证
     *
     * @return 机构管理员存证进度
     */
    @ApiOperation(value = "机构管理员存证", notes = "机构管理员存证", response = Long.class)
    @RequestMapping(value = "/caseOrgDossier", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult caseOrgDossier(@RequestBody @Valid CaseIdRequestDTO caseIdRequestDTO) {
        // Like the other three handlers, this one adds no checks of its own and relies on the
        // service to act on the case id for the current user.
        return APIResult.success(caseExistingEvidenceService.caseOrgDossier(caseIdRequestDTO.getCaseId(),JWTContextUtil.getCurrentUserName(),Long.valueOf(JWTContextUtil.getCurrentUserId())));
    }

}
