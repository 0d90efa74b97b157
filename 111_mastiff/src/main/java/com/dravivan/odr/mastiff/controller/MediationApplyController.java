/*
 * Serves the mediation application form under /mastiff/mediationApply: fetching it, saving it, and
 * sending it, which returns a new entrusted-mediation case id. Save and send first run every
 * personnel entry through a sex-against-ID-card check covering both the applicant and the agent,
 * then delegate to MediationApplyService. Fetching does no check, and every result is wrapped as
 * success.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationApplyBookResponseDTO;
import com.dravivan.odr.mastiff.service.client.MediationApplyService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 调解申请Controller
 *
 */
@RequestMapping(value = "/mastiff/mediationApply")
@Api(value = "调解申请书controller", tags = "调解申请书controller")
@RestController
public class MediationApplyController {

    /**
     * Does all loading, saving and sending; the controller adds only the sex check and response
     * wrapping.
     */
    @Resource
    private MediationApplyService mediationApplyService;

    /**
     * 获取调解申请书form
     */
    @ApiOperation(value = "获取调解申请书", notes = "获取调解申请书", response = MediationApplyBookResponseDTO.class)
    @RequestMapping(value = "/getMediationApplyBook", method = RequestMethod.POST)
    public APIResult getMediationApplyBook(@RequestBody @Valid GetMediationApplyBookRequestDTO dto) {
        // No validation beyond the bean constraints on the DTO; the service's form is returned as
        // it comes.
        MediationApplyBookResponseDTO mediationApplyBook = mediationApplyService.getMediationApplyBook(dto);
        return APIResult.success(mediationApplyBook);
    }

    /**
     * 保存调解申请书
     */
    @ApiOperation(value = "保存调解申请书", notes = "保存调解申请书", response = MediationApplyBookResponseDTO.class)
    @RequestMapping(value = "/saveMediationApplyBook", method = RequestMethod.POST)
    public APIResult saveMediationApplyBook(@RequestBody @Valid SaveMediationApplyBookRequestDTO dto) {
        // The check runs first, so a mismatched entry stops the save before the service is called.
        this.checkSex(dto.getPersonnelList());
        MediationApplyBookResponseDTO mediationApplyBook = mediationApplyService.saveMediationApplyBook(dto);
        return APIResult.success(mediationApplyBook);
    }

    /**
     * 发送调解申请书，生成委托调解案件id
     */
    @ApiOperation(value = "发送调解申请书", notes = "发送调解申请书", response = Long.class)
    @RequestMapping(value = "/sendMediationApplyBook", method = RequestMethod.POST)
    public APIResult sendMediationApplyBook(@RequestBody @Valid SaveMediationApplyBookRequestDTO dto) {
        // Same check as save, so a form that cannot be saved cannot be sent either; the returned
        // Long is the new case id.
        this.checkSex(dto.getPersonnelList());
        Long mediationId = mediationApplyService.sendMediationApplyBook(dto);
        return APIResult.success(mediationId);
    }

    /**
     * An empty list passes. An entry is checked only where both the ID card and the sex are
     * present, and a missing one of either skips that check.
     */
    private void checkSex(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
        for (JudicialConfirmPersonnelRequestDTO req : personnelList) {
            // The sex enum's constant name is what SexUtils compares with the ID card number.
            if (StringUtils.isNotBlank(req.getIdCard()) && req.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(req.getSex().name(), req.getIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + req.getName() + "信息中性别与身份证不符");
            }
            // A mismatch on the agent is reported with the applicant's name, in the same message
            // as an applicant mismatch.
            if (StringUtils.isNotBlank(req.getAgentIdCard()) && req.getAgentSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(req.getAgentSex().name(), req.getAgentIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + req.getName() + "信息中性别与身份证不符");
            }
        }
    }

}
