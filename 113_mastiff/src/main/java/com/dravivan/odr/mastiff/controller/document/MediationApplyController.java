/*
 * Exposes POST endpoints under /mastiff/mediationApply to fetch, save and send a mediation
 * application document. Each endpoint validates its JSON body and wraps the service result in
 * APIResult.success. Fetching and saving are passed straight to MediationApplyService. Sending is
 * two steps: MediationApplyService first yields a mediation id, and only then can DocumentService
 * start signing for that id on behalf of the user taken from the JWT context. A private helper
 * checks the declared sex of applicants and their agents against their ID cards.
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

/**
 * 调解申请书
 */
@RequestMapping(value = "/mastiff/mediationApply")
@Api(value = "调解申请书controller", tags = {"调解申请书controller"})
@RestController
public class MediationApplyController {

    @Resource
    private DocumentService documentService;

    // Owns all loading and saving of the document; the controller adds no logic of its own around
    // get and save.
    @Resource
    private MediationApplyService mediationApplyService;

    /**
     * 获取调解申请书
     */
    @ApiOperation(value = "获取调解申请书", notes = "获取调解申请书", response = MediationApplyBookResponseDTO.class)
    @RequestMapping(value = "/getMediationApplyBook", method = RequestMethod.POST)
    public APIResult getMediationApplyBook(@RequestBody @Valid GetMediationApplyBookRequestDTO documentRequestDTO) {
        // @Valid makes Spring run bean validation on the body before this line, so an invalid
        // request never reaches the service.
        MediationApplyBookResponseDTO mediationApplyBook = mediationApplyService.getMediationApplyBook(documentRequestDTO);
        return APIResult.success(mediationApplyBook);
    }

    /**
     * 保存调解申请书
     */
    @ApiOperation(value = "保存调解申请书", notes = "保存调解申请书", response = MediationApplyBookResponseDTO.class)
    @RequestMapping(value = "/saveMediationApplyBook", method = RequestMethod.POST)
    public APIResult saveMediationApplyBook(@RequestBody @Valid SaveMediationApplyBookRequestDTO mediationRequestDTO) {
        MediationApplyBookResponseDTO mediationApplyBook = mediationApplyService.saveMediationApplyBook(mediationRequestDTO);
        return APIResult.success(mediationApplyBook);
    }

    /**
     * 发送调解申请书
     */
    @ApiOperation(value = "发送调解申请书", notes = "发送调解申请书", response = Long.class)
    @RequestMapping(value = "/sendMediationApplyBook", method = RequestMethod.POST)
    public APIResult sendMediationApplyBook(@RequestBody @Valid SaveMediationApplyBookRequestDTO mediationRequestDTO) {
        // The returned id feeds launchSign and also becomes protocolId in the reply, so this call
        // has to finish first.
        Long mediationId = mediationApplyService.sendMediationApplyBook(mediationRequestDTO);

        //发送签章信号
        String launchSign = documentService.launchSign(mediationId, JWTContextUtil.getCurrentUserId());

        // The reply reuses the protocol-book DTO: launchSign holds the signing call's returned
        // string and protocolId holds the mediation id.
        SendProtocolBookResponseDTO sendProtocolBookResponseDTO = new SendProtocolBookResponseDTO();
        sendProtocolBookResponseDTO.setLaunchSign(launchSign);
        sendProtocolBookResponseDTO.setProtocolId(mediationId);

        return APIResult.success(sendProtocolBookResponseDTO);
    }

    // A person is checked only when both an ID card and a sex are present; if either is missing,
    // that person is skipped without error. Agents are handled the same way, and a null or empty
    // agent list is skipped. A failed assertion reports ILLEGAL_PARAMETER with the person's or
    // agent's name in the message.
    private void checkSex(List<JudicialConfirmPersonnelRequestDTO> mediationApplyPersonnelLis) {
        for (JudicialConfirmPersonnelRequestDTO personnelRequestDTO : mediationApplyPersonnelLis) {
            if (StringUtils.isNotBlank(personnelRequestDTO.getIdCard()) && personnelRequestDTO.getSex() != null) {
                // The sex enum constant's name is what gets passed to SexUtils.checkSex alongside
                // the ID card string.
                AssertUtils.assertTrue(SexUtils.checkSex(personnelRequestDTO.getSex().name(), personnelRequestDTO.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER,"申请人"+personnelRequestDTO.getName()+"信息中性别与身份证不符");
            }
            if (!CollectionUtils.isEmpty(personnelRequestDTO.getAgentList())) {
                personnelRequestDTO.getAgentList().stream().forEach(agent -> {
                    if (StringUtils.isNotBlank(agent.getIdCard()) && agent.getSex() != null) {
                        AssertUtils.assertTrue(SexUtils.checkSex(agent.getSex().name(), agent.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人代理人"+agent.getAgentName()+"信息中性别与身份证不符");
                    }
                });
            }
        }
    }

}
