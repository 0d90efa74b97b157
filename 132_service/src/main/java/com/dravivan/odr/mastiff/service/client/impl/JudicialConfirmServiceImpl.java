/*
 * Serves the client side of judicial confirmation and mediation application books by reading,
 * saving or sending a case's book, with the request's apply type choosing between the judicial
 * confirm book and the apply-mediation book and their error codes. Reading looks up the current
 * user's role in the case to decide which book status to fetch, then attaches the case's suit id
 * when one exists. Saving and sending first run the real-name check over the listed parties, then
 * convert the request, stamp the JWT user as creator and updater, and call the document service.
 * Saving then re-reads the book in USED status to build its response, while sending returns only
 * the id.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.mastiff.common.enums.ApplyEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.StatusEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialConfirmBookResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.JudicialConfirmConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.JudicialConfirmService;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class JudicialConfirmServiceImpl implements JudicialConfirmService {

    @Resource
    private DocumentDubboService documentDubboService;

    @Resource
    private MediationMeetingDubboService mediationMeetingDubboService;

    @Resource
    private UserDubboService userDubboService;

    /**
     * Used only by getJudicialConfirmBook, to fetch the suit linked to a case.
     */
    @Resource
    private SuitInfoApi suitInfoApi;


    @Override
    public JudicialConfirmBookResponseDTO getJudicialConfirmBook(GetJudicialConfirmBookRequestDTO dto) {
        // The JWT user id is parsed with Long.valueOf, so a non-numeric id throws
        // NumberFormatException before any remote call.
        String userId = JWTContextUtil.getCurrentUserId();
        DubboResult<ArrayList<LawCasePersonResDTO>> dubboResult = mediationMeetingDubboService.personList(dto.getCaseId(), Long.valueOf(userId));
        ArrayList<LawCasePersonResDTO> data = dubboResult.getData();
        // Example: an apply type equal to ApplyEnum.JUDICIAL's code with a MEDIATOR in the list
        // fetches JUDICIAL_CONFIRM_APPLY_BOOK in USED status; any other apply type for a
        // non-mediator fetches APPLY_MEDITATION_BOOK in DELETE status.
        JudicialConfirmBookResDTO judicialConfirmBook = null;
        // mediators read the book in USED status, everyone else in DELETE status
        if (data.stream().anyMatch(person -> RoleTypeEnum.MEDIATOR.name().equals(person.getCaseUserType()))) {
            judicialConfirmBook = documentDubboService.getJudicialConfirmBook(
                    dto.getCaseId(),
                    ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK : DocumentTypeEnum.APPLY_MEDITATION_BOOK,
                    StatusEnum.USED.getCode());
        } else {
            judicialConfirmBook = documentDubboService.getJudicialConfirmBook(
                    dto.getCaseId(),
                    ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK : DocumentTypeEnum.APPLY_MEDITATION_BOOK,
                    StatusEnum.DELETE.getCode());
        }
        // A null book is passed to assertNotNull with the get-fail code and message for the apply
        // type, before the suit lookup runs.
        AssertUtils.assertNotNull(judicialConfirmBook,
                ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? ErrorCode.JUDICIAL_CONFIRM_GET_FAIL : ErrorCode.APPLY_MEDIATION_GET_FAIL,
                ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? "{judicial.confirm.get.fail}" : "{apply.mediation.get.fail}");

        DubboResult<SuitListResDTO> suitByCaseId = suitInfoApi.getSuitByCaseId(dto.getCaseId());

        JudicialConfirmBookResponseDTO response = JudicialConfirmConvert.getJudicialConfirmBookResponseDTO(judicialConfirmBook);

        // A case with no suit leaves suitId as the converter set it, rather than failing the read.
        if (suitByCaseId.getData() != null) {
            response.setSuitId(suitByCaseId.getData().getId());
        }

        return response;
    }

    @Override
    public JudicialConfirmBookResponseDTO saveJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO dto) {
        // Real-name checks run before conversion and the save call, so every listed party is
        // checked before anything reaches the document service.
        checkRealName(dto.getPersonnelList());
        SaveJudicialConfirmBookReqDTO reqDTO = JudicialConfirmConvert.getSaveJudicialConfirmBookReqDTO(dto);
        // Creator and updater are both the JWT user's name, fetched by two separate calls.
        reqDTO.setCreateUser(userDubboService.getUserNameByJWT());
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        Long judicialId = documentDubboService.saveJudicialConfirmBook(reqDTO);
        AssertUtils.assertNotNull(judicialId,
                ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? ErrorCode.JUDICIAL_CONFIRM_SAVE_FAIL : ErrorCode.APPLY_MEDIATION_SAVE_FAIL,
                ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? "{judicial.confirm.save.fail}" : "{apply.mediation.save.fail}");

        // The response is re-read by case id and book type in USED status rather than by
        // judicialId, so it reflects the USED book the document service returns for that case
        // after the save.
        JudicialConfirmBookResDTO judicialConfirmBook = documentDubboService.getJudicialConfirmBook(
                dto.getCaseId(),
                ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ?
                        DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK :
                        DocumentTypeEnum.APPLY_MEDITATION_BOOK,
                StatusEnum.USED.getCode());
        AssertUtils.assertNotNull(judicialConfirmBook,
                ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? ErrorCode.JUDICIAL_CONFIRM_GET_FAIL : ErrorCode.APPLY_MEDIATION_GET_FAIL,
                ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? "{judicial.confirm.get.fail}" : "{apply.mediation.get.fail}");
        JudicialConfirmBookResponseDTO response = JudicialConfirmConvert.getJudicialConfirmBookResponseDTO(judicialConfirmBook);
        return response;
    }

    @Override
    public Long sendJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO dto) {
        // Same validation and user stamping as saving, but the document service's send call is
        // used and only its id is returned, with no re-read.
        checkRealName(dto.getPersonnelList());
        SaveJudicialConfirmBookReqDTO reqDTO = JudicialConfirmConvert.getSaveJudicialConfirmBookReqDTO(dto);
        reqDTO.setCreateUser(userDubboService.getUserNameByJWT());
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        Long judicialId = documentDubboService.sendJudicialConfirmBook(reqDTO);
        AssertUtils.assertNotNull(judicialId,
                ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? ErrorCode.JUDICIAL_CONFIRM_SEND_FAIL : ErrorCode.APPLY_MEDIATION_SEND_FAIL,
                ApplyEnum.JUDICIAL.getCode() == dto.getApplyType() ? "{judicial.confirm.send.fail}" : "{apply.mediation.send.fail}");
        return judicialId;
    }

    /**
     * Checks each party's name and ID card through the user service; a party is checked only when
     * both values are non-blank, and its agent is checked on the same rule independently.
     */
    private void checkRealName(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
        for (JudicialConfirmPersonnelRequestDTO req : personnelList) {
            String userName;
            // Natural persons are checked by their name and every other user type by the
            // corporation field; getUserType must be non-null here or equals throws.
            if (req.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
                userName = req.getName();
            } else {
                userName = req.getCorporation();
            }
            if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(req.getIdCard())) {
                boolean checkFlag = userDubboService.checkRealNameAuthentication(userName, req.getIdCard());
                // A false result goes to assertTrue with REAL_NAME_CHECK_FAIL and a message naming
                // the party.
                AssertUtils.assertTrue(checkFlag, ErrorCode.REAL_NAME_CHECK_FAIL, "申请人" + userName + "姓名和身份证不匹配");
            }

            if (StringUtils.isNotBlank(req.getAgentName()) && StringUtils.isNotBlank(req.getAgentIdCard())) {
                boolean checkFlag = userDubboService.checkRealNameAuthentication(req.getAgentName(), req.getAgentIdCard());
                // The agent's message names the party it belongs to, not the agent.
                AssertUtils.assertTrue(checkFlag, ErrorCode.REAL_NAME_CHECK_FAIL, "申请人" + userName + "的代理人姓名和身份证不匹配");

            }

        }

    }
}
