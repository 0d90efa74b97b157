/*
 * Serves the judicial-confirmation application book of a case through a document service, with a
 * user service handling identity checks and addresses. Reads pick the stored book by status,
 * depending on whether checkIsMediator reports true for the case, then fill each person's document
 * address from their first access address. Saving and sending both first run real-name checks on
 * every applicant and agent, stamp the user name from the JWT as creator and updater, and call the
 * document service. Save then reads the book back in the USED status, so its response reflects the
 * stored data.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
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
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class JudicialConfirmServiceImpl implements JudicialConfirmService {

    @Resource
    private DocumentDubboService documentDubboService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private UserServiceApi userServiceApi;

    @Override
    public JudicialConfirmBookResponseDTO getJudicialConfirmBook(GetJudicialConfirmBookRequestDTO dto) {
        JudicialConfirmBookResDTO judicialConfirmBook = null;
        // Mediators get the book stored with the USED status code and everyone else gets the one
        // with the DELETE code. In either case a missing book fails with
        // JUDICIAL_CONFIRM_GET_FAIL.
        if (userDubboService.checkIsMediator(dto.getCaseId())) {
            judicialConfirmBook = documentDubboService.getJudicialConfirmBook(dto.getCaseId(), DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK, StatusEnum.USED.getCode());
        } else {
            judicialConfirmBook = documentDubboService.getJudicialConfirmBook(dto.getCaseId(), DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK, StatusEnum.DELETE.getCode());
        }
        AssertUtils.assertNotNull(judicialConfirmBook, ErrorCode.JUDICIAL_CONFIRM_GET_FAIL, MastiffMessages.getJudicialConfirmGetFail());
        JudicialConfirmBookResponseDTO response = JudicialConfirmConvert.getJudicialConfirmBookResponseDTO(judicialConfirmBook);

        // Makes one user-service call per person in the converted response.
        response.getPersonnelList().forEach(e -> {
            DubboResult<ArrayList<UserAddressInfoDTO>> userAddressRelation = userServiceApi.getUserAddressRelation(e.getUserId(), UserAddressTypeEnum.ACCESS_ADDRESS);
            // Only the first access address is used. A failed or empty lookup leaves the address
            // as the converter set it.
            if (userAddressRelation.isSuccess() && userAddressRelation.getData().size() > 0) {
                e.setDocDetailedAddress(userAddressRelation.getData().get(0).getDetailedAddress());
            }
        });
        return response;
    }

    @Override
    public JudicialConfirmBookResponseDTO saveJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO dto) {
        //校验申请人姓名和身份证
        checkRealName(dto.getPersonnelList());
        SaveJudicialConfirmBookReqDTO reqDTO = JudicialConfirmConvert.getSaveJudicialConfirmBookReqDTO(dto);
        // The user name is read from the JWT twice, once for the creator and once for the updater.
        reqDTO.setCreateUser(userDubboService.getUserNameByJWT());
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        Long judicialId = documentDubboService.saveJudicialConfirmBook(reqDTO);
        AssertUtils.assertNotNull(judicialId, ErrorCode.JUDICIAL_CONFIRM_SAVE_FAIL, MastiffMessages.getJudicialConfirmSaveFail());

        // The book is reloaded with the USED status code rather than built from the request,
        // whatever the caller's mediator role, so the response matches what the document service
        // stored.
        JudicialConfirmBookResDTO judicialConfirmBook = documentDubboService.getJudicialConfirmBook(dto.getCaseId(), DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK, StatusEnum.USED.getCode());
        AssertUtils.assertNotNull(judicialConfirmBook, ErrorCode.JUDICIAL_CONFIRM_GET_FAIL, MastiffMessages.getJudicialConfirmGetFail());
        JudicialConfirmBookResponseDTO response = JudicialConfirmConvert.getJudicialConfirmBookResponseDTO(judicialConfirmBook);
        return response;
    }

    /**
     * 发起司法确认
     */
    @Override
    public Long sendJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO dto) {
        //校验申请人姓名和身份证
        checkRealName(dto.getPersonnelList());
        SaveJudicialConfirmBookReqDTO reqDTO = JudicialConfirmConvert.getSaveJudicialConfirmBookReqDTO(dto);
        reqDTO.setCreateUser(userDubboService.getUserNameByJWT());
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        // Unlike save, send returns only the id from the document service and does not read the
        // book back.
        Long judicialId = documentDubboService.sendJudicialConfirmBook(reqDTO);
        AssertUtils.assertNotNull(judicialId, ErrorCode.JUDICIAL_CONFIRM_SEND_FAIL, MastiffMessages.getJudicialConfirmSendFail());
        return judicialId;
    }

    /**
     * 实名认证校验，申请人，申请人代理人
     */
    private void checkRealName(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
        for (JudicialConfirmPersonnelRequestDTO req : personnelList) {
            String userName = "";
            // The name checked is the person's name for natural persons and the corporation field
            // for any other user type. getUserType must be non-null because equals is called on
            // it.
            if (req.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
                userName = req.getName();
            } else {
                userName = req.getCorporation();
            }
            // Entries with a blank name or blank id card skip verification. A mismatch throws
            // REAL_NAME_CHECK_FAIL with the applicant's name in the message.
            if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(req.getIdCard())) {
                boolean checkFlag = userDubboService.checkRealNameAuthentication(userName, req.getIdCard());
                AssertUtils.assertTrue(checkFlag, ErrorCode.REAL_NAME_CHECK_FAIL, "申请人" + userName + "姓名和身份证不匹配");
            }

            if (!CollectionUtils.isEmpty(req.getAgentList())) {
                //判断申请人的代理人是否真实
                String finalUserName = userName;
                req.getAgentList().stream().forEach(agent -> {
                    if (StringUtils.isNotBlank(agent.getAgentName()) && StringUtils.isNotBlank(agent.getIdCard())) {
                        boolean checkFlag = userDubboService.checkRealNameAuthentication(agent.getAgentName(), agent.getIdCard());
                        // The first agent mismatch aborts the whole check. The message names the
                        // applicant, not the agent.
                        AssertUtils.assertTrue(checkFlag, ErrorCode.REAL_NAME_CHECK_FAIL, "申请人" + finalUserName + "的代理人姓名和身份证不匹配");
                    }
                });
            }
        }
    }
}
