/*
 * Handles the judicial confirmation application under /mastiff/judicialConfirm. The get and save
 * handlers pass the validated body to JudicialConfirmService, while send chains two services.
 * Sending first lets JudicialConfirmService produce an id, then asks DocumentService to launch
 * signing for that id on behalf of the user in the JWT context, and packs both into a
 * SendProtocolBookResponseDTO. A private helper checks each person's sex, and each of their
 * agents' sex, against the ID card number.
 */
package com.dravivan.odr.mastiff.controller.document;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.SexUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialConfirmBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.SendProtocolBookResponseDTO;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.mastiff.service.client.JudicialConfirmService;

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

@RequestMapping("/mastiff/judicialConfirm")
@Api(value = "司法确认controller", tags = "司法确认controller")
@RestController
public class JudicialConfirmController {

    @Resource
    private DocumentService documentService;
    @Resource
    private JudicialConfirmService judicialConfirmService;

    @ApiOperation(value = "获取司法确认申请书", notes = "获取司法确认申请书", response = JudicialConfirmBookResponseDTO.class)
    @RequestMapping(value = {"/getJudicialConfirmBook"}, method = {RequestMethod.POST})
    public APIResult getJudicialConfirmBook(@RequestBody @Valid GetJudicialConfirmBookRequestDTO dto) {
        JudicialConfirmBookResponseDTO judicialConfirmBook = this.judicialConfirmService.getJudicialConfirmBook(dto);
        return APIResult.success(judicialConfirmBook);
    }

    @ApiOperation(value = "保存司法确认申请书", notes = "保存司法确认申请书", response = JudicialConfirmBookResponseDTO.class)
    @RequestMapping(value = {"/saveJudicialConfirmBook"}, method = {RequestMethod.POST})
    public APIResult saveJudicialConfirmBook(@RequestBody @Valid SaveJudicialConfirmBookRequestDTO dto) {
        // Returns the same JudicialConfirmBookResponseDTO type as the get handler.
        JudicialConfirmBookResponseDTO judicialConfirmBook = this.judicialConfirmService.saveJudicialConfirmBook(dto);
        return APIResult.success(judicialConfirmBook);
    }

    @ApiOperation(value = "发送司法确认申请书", notes = "发送司法确认申请书", response = Long.class)
    @RequestMapping(value = {"/sendJudicialConfirmBook"}, method = {RequestMethod.POST})
    public APIResult sendJudicialConfirmBook(@RequestBody @Valid SaveJudicialConfirmBookRequestDTO dto) {
        // The order is required: the id returned by sending is the document that launchSign starts
        // on, so the two calls cannot be swapped. If sendJudicialConfirmBook throws, the exception
        // propagates and no signing is launched.
        Long judicialId = this.judicialConfirmService.sendJudicialConfirmBook(dto);
        String launchSign = this.documentService.launchSign(judicialId, JWTContextUtil.getCurrentUserId());
        // Reuses the protocol-book send response type, so launchSign holds the sign string and
        // protocolId holds the judicial confirmation id, letting clients handle both kinds of send
        // the same way.
        SendProtocolBookResponseDTO sendProtocolBookResponseDTO = new SendProtocolBookResponseDTO();
        sendProtocolBookResponseDTO.setLaunchSign(launchSign);
        sendProtocolBookResponseDTO.setProtocolId(judicialId);
        return APIResult.success(sendProtocolBookResponseDTO);
    }

    /**
     * Walks each person in the list. A person with a blank ID card or null sex skips their own
     * check, but their agents are still checked, because the agent block sits outside that
     * condition. Mismatches reach AssertUtils.assertTrue with ILLEGAL_PARAMETER and a message
     * naming the person or agent.
     */
    private void checkSex(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
        for (JudicialConfirmPersonnelRequestDTO req : personnelList) {
            if (StringUtils.isNotBlank(req.getIdCard()) && req.getSex() != null) {
                /**
                 * 根据身份证号验证该自然人的性别是否正确，正确返回true，错误返回false
                 */
                AssertUtils.assertTrue(SexUtils.checkSex(req.getSex().name(), req.getIdCard()),
                        APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人" + req.getName() + "信息中性别与身份证不符");
            }
            // CollectionUtils.isEmpty treats a null agent list like an empty one, so a person
            // without agents skips this block instead of hitting a NullPointerException.
            if (!CollectionUtils.isEmpty(req.getAgentList())) {
                req.getAgentList().stream().forEach(agent -> {
                    // Agents follow the same skip rule as persons, but their message uses
                    // getAgentName rather than getName.
                    if (StringUtils.isNotBlank(agent.getIdCard()) && agent.getSex() != null) {
                        /**
                         * 根据身份证号验证该自然人的性别是否正确，正确返回true，错误返回false
                         */
                        AssertUtils.assertTrue(SexUtils.checkSex(agent.getSex().name(), agent.getIdCard()),
                                APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人代理人" + agent.getAgentName() + "信息中性别与身份证不符");
                    }
                });
            }
        }
    }
}
