/*
 * Handles judicial confirmation application books for a law case: fetching, saving and sending
 * them. Each endpoint first builds a MediationInfoRequestDTO holding only the case id and asks
 * MediationService.checkAccess whether the caller may touch that case, returning ACCESS_DENIED
 * before any judicial service call if not. Save and send then run checkSex over the personnel
 * list, comparing each stated sex with its ID card before the service is called; fetching skips
 * that check. Both save and send take the same request DTO and differ only in the service method
 * called and what they return.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialConfirmBookResponseDTO;
import com.dravivan.odr.mastiff.service.client.JudicialConfirmService;
import com.dravivan.odr.mastiff.service.client.MediationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/mastiff/judicialConfirm")
@Api(value = "司法确认controller", tags = "司法确认controller")
@RestController
public class JudicialConfirmController {

    @Resource
    private JudicialConfirmService judicialConfirmService;
    @Resource
    private MediationService mediationService;

    @ApiOperation(value = "获取司法确认申请书", notes = "获取司法确认申请书", response = JudicialConfirmBookResponseDTO.class)
    @RequestMapping(value = "/getJudicialConfirmBook", method = RequestMethod.POST)
    public APIResult getJudicialConfirmBook(
            @RequestBody @Valid GetJudicialConfirmBookRequestDTO dto) {

        MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
        resDTO.setLawCaseId(dto.getCaseId());
        // The failure carries ACCESS_DENIED's own description as its message, so no case details
        // are added.
        if (!mediationService.checkAccess(resDTO)) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }

        JudicialConfirmBookResponseDTO judicialConfirmBook = judicialConfirmService.getJudicialConfirmBook(dto);
        return APIResult.success(judicialConfirmBook);
    }

    @ApiOperation(value = "保存司法确认申请书", notes = "保存司法确认申请书", response = JudicialConfirmBookResponseDTO.class)
    @RequestMapping(value = "/saveJudicialConfirmBook", method = RequestMethod.POST)
    public APIResult saveJudicialConfirmBook(
            @RequestBody @Valid SaveJudicialConfirmBookRequestDTO dto) {
        MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
        resDTO.setLawCaseId(dto.getCaseId());
        if (!mediationService.checkAccess(resDTO)) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        // Personnel sex checks run only after access is granted and before the save call.
        checkSex(dto.getPersonnelList());
        JudicialConfirmBookResponseDTO judicialConfirmBook = judicialConfirmService
                .saveJudicialConfirmBook(dto);
        return APIResult.success(judicialConfirmBook);
    }

    @ApiOperation(value = "发送司法确认申请书", notes = "发送司法确认申请书", response = Long.class)
    @RequestMapping(value = "/sendJudicialConfirmBook", method = RequestMethod.POST)
    public APIResult sendJudicialConfirmBook(
            @RequestBody @Valid SaveJudicialConfirmBookRequestDTO dto) {
        MediationInfoRequestDTO resDTO = new MediationInfoRequestDTO();
        resDTO.setLawCaseId(dto.getCaseId());
        if (!mediationService.checkAccess(resDTO)) {
            return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        }
        checkSex(dto.getPersonnelList());
        // Sending uses the same DTO and checks as saving but returns only the id produced by the
        // service instead of the book.
        Long judicialId = judicialConfirmService.sendJudicialConfirmBook(dto);
        return APIResult.success(judicialId);
    }

    /**
     * For each person, the applicant and the agent are checked independently, and each check runs
     * only when the ID card is non-blank and the sex is non-null; for example, a person with an ID
     * card but no sex is not checked. A mismatch reported by SexUtils.checkSex passes false to
     * AssertUtils.assertTrue with ILLEGAL_PARAMETER and a message naming that applicant or agent.
     */
    private void checkSex(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
        for (JudicialConfirmPersonnelRequestDTO req : personnelList) {
            if (StringUtils.isNotBlank(req.getIdCard()) && req.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(req.getSex(), req.getIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + req.getName() + "信息中性别与身份证不符");
            }
            // Agent fields are checked separately, so a matching applicant does not cover a
            // mismatched agent.
            if (StringUtils.isNotBlank(req.getAgentIdCard()) && req.getAgentSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(req.getAgentSex(), req.getAgentIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "代理人" + req.getAgentName() + "信息中性别与身份证不符");
            }
        }
    }
}
