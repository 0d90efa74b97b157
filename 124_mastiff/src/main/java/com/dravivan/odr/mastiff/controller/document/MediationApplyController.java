/*
 * Exposes POST endpoints under /mastiff/mediationApply that load, save and send a mediation
 * application document, and read the content of a separate people's mediation application, each
 * wrapping the result in APIResult.success. Request bodies pass bean validation before any service
 * call. Sending takes two steps in order: MediationApplyService yields an id, then DocumentService
 * launches signing for that id under the current JWT user. A private helper checks that each
 * applicant's and agent's stated sex matches their ID card.
 */
package com.dravivan.odr.mastiff.controller.document;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationApplyBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.mastiff.service.client.MediationApplyService;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/mastiff/mediationApply")
@Api(value = "调解申请书controller", tags = {"调解申请书controller"})
public class MediationApplyController {

    @Resource
    private DocumentService documentService;

    @Resource
    private MediationApplyService mediationApplyService;


    @ApiOperation(value = "获取调解申请书", notes = "获取调解申请书", response = MediationApplyBookResponseDTO.class)
    @RequestMapping(value = "/getMediationApplyBook", method = RequestMethod.POST)
    public APIResult getMediationApplyBook(@RequestBody @Valid GetMediationApplyBookRequestDTO dto) {
        MediationApplyBookResponseDTO mediationApplyBook = mediationApplyService.getMediationApplyBook(dto);
        return APIResult.success(mediationApplyBook);
    }

    @ApiOperation(value = "保存调解申请书", notes = "保存调解申请书", response = MediationApplyBookResponseDTO.class)
    @RequestMapping(value = "/saveMediationApplyBook", method = RequestMethod.POST)
    public APIResult saveMediationApplyBook(@RequestBody @Valid SaveMediationApplyBookRequestDTO dto) {
        MediationApplyBookResponseDTO mediationApplyBook = mediationApplyService.saveMediationApplyBook(dto);
        return APIResult.success(mediationApplyBook);
    }

    @ApiOperation(value = "发送调解申请书", notes = "发送调解申请书", response = Long.class)
    @RequestMapping(value = "/sendMediationApplyBook", method = RequestMethod.POST)
    public APIResult sendMediationApplyBook(@RequestBody @Valid SaveMediationApplyBookRequestDTO dto){
        // The send must run first because its returned id is the document that launchSign targets;
        // if the service throws, no signing is launched.
        Long mediationId = mediationApplyService.sendMediationApplyBook(dto);
        // The signer is the user taken from this request's JWT context, not any id carried in the
        // body.
        String launchSign = documentService.launchSign(mediationId, JWTContextUtil.getCurrentUserId());
        SendProtocolBookResponseDTO sendProtocolBookResponseDTO = new SendProtocolBookResponseDTO();
        sendProtocolBookResponseDTO.setLaunchSign(launchSign);
        // The mediation id goes back to the caller as protocolId, next to the signing result.
        sendProtocolBookResponseDTO.setProtocolId(mediationId);
        return  APIResult.success(sendProtocolBookResponseDTO);
    }

    @ApiOperation(value = "获取人民调解申请书内容（不是 调解申请书）", notes = "获取人民调解申请书内容（不是 调解申请书）", response = Long.class)
    @RequestMapping(value = "/getPMediationApplyBookInfo", method = RequestMethod.POST)
    public APIResult getPMediationApplyBookInfo(@RequestBody @Valid CaseIdReqDTO caseIdReqDTO){
        // Only the case id is passed on, and DocumentService's result is wrapped unchanged.
        return APIResult.success(documentService.getPMediationApplyBookInfo(caseIdReqDTO.getCaseId()));
    }

    // Walks every applicant and each of its agents, and fails with ILLEGAL_PARAMETER on the first
    // person whose sex disagrees with their ID card; the message names that person.
    private void checkSex(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
        for (JudicialConfirmPersonnelRequestDTO req : personnelList) {
            // A person is checked only when both an ID card and a sex are present, so a blank card
            // or null sex is skipped rather than rejected.
            if (StringUtils.isNotBlank(req.getIdCard()) && req.getSex() != null) {
                AssertUtils.assertTrue(SexUtils.checkSex(req.getSex(), req.getIdCard()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + req.getName() + "信息中性别与身份证不符");
            }
            // A null or empty agent list is skipped; an agent's sex is passed to SexUtils by
            // name(), while the applicant's sex is passed as returned.
            if(!CollectionUtils.isEmpty(req.getAgentList())){
                req.getAgentList().stream().forEach(agent -> {
                    if (StringUtils.isNotBlank(agent.getIdCard()) && agent.getSex() != null) {
                        AssertUtils.assertTrue(SexUtils.checkSex(agent.getSex().name(), agent.getIdCard()),
                            APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人代理人" + agent.getAgentName() + "信息中性别与身份证不符");
                    }
                });
            }
        }
    }

}
