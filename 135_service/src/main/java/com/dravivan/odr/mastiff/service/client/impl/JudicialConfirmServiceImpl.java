/*
 * Reads, saves and sends the judicial confirmation application book for a case. The document
 * remote service handles storage, and the user service handles role and identity checks. Save and
 * send first verify the real name of every party and agent. They then convert the request, stamp
 * the creator and updater with the user name from the JWT, and call the document service. Save
 * re-reads the book for the case and returns it converted, while send returns only the id from the
 * document service. Reads choose the status code by whether the caller is the mediator of the
 * case.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.StatusEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialConfirmBookResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.JudicialConfirmConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.JudicialConfirmService;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 司法确认接口实现层
 *
 */
@Service
public class JudicialConfirmServiceImpl implements JudicialConfirmService {

    @Resource
    private DocumentDubboService documentDubboService;

    @Resource
    private UserDubboService userDubboService;

    @Override
    public JudicialConfirmBookResponseDTO getJudicialConfirmBook(GetJudicialConfirmBookRequestDTO dto) {
        JudicialConfirmBookResDTO judicialConfirmBook = null;
        // Mediators query the book with the USED status code; everyone else queries it with the
        // DELETE status code.
        if (userDubboService.checkIsMediator(dto.getCaseId())) {
            judicialConfirmBook = documentDubboService.getJudicialConfirmBook(dto.getCaseId(), DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK, StatusEnum.USED.getCode());
        } else {
            judicialConfirmBook = documentDubboService.getJudicialConfirmBook(dto.getCaseId(), DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK, StatusEnum.DELETE.getCode());
        }

        // A missing book is reported with JUDICIAL_CONFIRM_GET_FAIL, so callers never receive a
        // null response.
        AssertUtils.assertNotNull(judicialConfirmBook, ErrorCode.JUDICIAL_CONFIRM_GET_FAIL, MastiffMessages.getJudicialConfirmGetFail());

        JudicialConfirmBookResponseDTO response = JudicialConfirmConvert.getJudicialConfirmBookResponseDTO(judicialConfirmBook);

        return response;
    }

    @Override
    public JudicialConfirmBookResponseDTO saveJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO dto) {

        // Identity checks run before conversion and the remote save, so a mismatch stops the
        // request before anything is written.
        checkRealName(dto.getPersonnelList());

        SaveJudicialConfirmBookReqDTO reqDTO = JudicialConfirmConvert.getSaveJudicialConfirmBookReqDTO(dto);

        // getUserNameByJWT is called once for each of the two fields.
        reqDTO.setCreateUser(this.userDubboService.getUserNameByJWT());
        reqDTO.setUpdateUser(this.userDubboService.getUserNameByJWT());

        Long judicialId = documentDubboService.saveJudicialConfirmBook(reqDTO);

        AssertUtils.assertNotNull(judicialId, ErrorCode.JUDICIAL_CONFIRM_SAVE_FAIL, MastiffMessages.getJudicialConfirmSaveFail());

        // The save yields only an id, so the response is rebuilt by reading the case's book with
        // USED status rather than by looking it up by that id.
        JudicialConfirmBookResDTO judicialConfirmBook = documentDubboService.getJudicialConfirmBook(dto.getCaseId(), DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK, StatusEnum.USED.getCode());

        AssertUtils.assertNotNull(judicialConfirmBook, ErrorCode.JUDICIAL_CONFIRM_GET_FAIL, MastiffMessages.getJudicialConfirmGetFail());

        JudicialConfirmBookResponseDTO response = JudicialConfirmConvert.getJudicialConfirmBookResponseDTO(judicialConfirmBook);

        return response;
    }

    @Override
    public Long sendJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO dto) {

        checkRealName(dto.getPersonnelList());

        SaveJudicialConfirmBookReqDTO reqDTO = JudicialConfirmConvert.getSaveJudicialConfirmBookReqDTO(dto);

        reqDTO.setCreateUser(this.userDubboService.getUserNameByJWT());
        reqDTO.setUpdateUser(this.userDubboService.getUserNameByJWT());

        // Unlike save, nothing is re-read here; the caller gets only the id.
        Long judicialId = documentDubboService.sendJudicialConfirmBook(reqDTO);

        AssertUtils.assertNotNull(judicialId, ErrorCode.JUDICIAL_CONFIRM_SEND_FAIL, MastiffMessages.getJudicialConfirmSendFail());

        return judicialId;
    }

    /**
     * 校验实名认证
     */
    private void checkRealName(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
        // An empty list passes with no remote checks, and a null list throws NullPointerException
        // when the loop starts.
        for (JudicialConfirmPersonnelRequestDTO req : personnelList) {
            String userName;
            // The user type is compared with the enum constant name. Any other value, including an
            // unknown one, takes the corporation field, and a null user type throws
            // NullPointerException.
            if (req.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
                userName = req.getName();
            } else {
                userName = req.getCorporation();
            }

            // Entries with a blank name or a blank id card skip verification entirely.
            if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(req.getIdCard())) {
                boolean checkFlag = this.userDubboService.checkRealNameAuthentication(userName, req.getIdCard());
                AssertUtils.assertTrue(checkFlag, ErrorCode.REAL_NAME_CHECK_FAIL, "申请人" + userName + "姓名和身份证不匹配");
            }

            // Agents are checked with the same rule, by agent name and id card.
            if (!CollectionUtils.isEmpty(req.getAgentList())) {
                req.getAgentList().stream().forEach(agent -> {
                    if (StringUtils.isNotBlank(agent.getAgentName()) && StringUtils.isNotBlank(agent.getIdCard())) {
                        boolean checkFlag = this.userDubboService.checkRealNameAuthentication(agent.getAgentName(), agent.getIdCard());
                        // The failure message names the principal party (userName) rather than the
                        // agent. userName is assigned once per iteration, which lets the lambda
                        // capture it.
                        AssertUtils.assertTrue(checkFlag, ErrorCode.REAL_NAME_CHECK_FAIL, "申请人" + userName + "的代理人姓名和身份证不匹配");
                    }
                });
            }
        }
    }
}
