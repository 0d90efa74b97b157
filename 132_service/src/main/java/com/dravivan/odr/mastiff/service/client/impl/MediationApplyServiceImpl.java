/*
 * Loads, saves and sends the mediation application book for a case, converting between client DTOs
 * and referee-side DTOs through MediationApplyConvert. The caller's identity comes from the JWT
 * context. Save and send both run checkRealName first, so no request reaches the document service
 * until every name and ID pair given has passed. A null result from the document service is turned
 * into an ErrorCode and a message through AssertUtils. Save then reads the book back with USED
 * status, so its response is the stored record rather than the submitted data.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.StatusEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveMediationApplyBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationApplyBookResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingApiService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationApplyConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.MediationApplyService;
import com.dravivan.odr.referee.dto.requestdto.SaveMediationApplyBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationApplyBookResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service

public class MediationApplyServiceImpl implements MediationApplyService {
    
    @Resource
    private DocumentDubboService documentDubboService;
    
    /**
     * mediationApi
     * 
     */
    @Resource
    private MediationMeetingApiService mediationMeetingApiService;
    
    @Resource
    private UserDubboService userDubboService;
    
    @Resource
    private MastiffMessages mastiffMessages;
    
    @Override
    public MediationApplyBookResponseDTO getMediationApplyBook(GetMediationApplyBookRequestDTO dto) {
        String userId = JWTContextUtil.getCurrentUserId();
        // The list holds the current user's person entries in this case; the user id is parsed
        // with Long.valueOf, so it must be a numeric string.
        DubboResult<ArrayList<LawCasePersonResDTO>> dubboResult = mediationMeetingApiService.personList(dto.getCaseId(), Long.valueOf(userId));
        ArrayList<LawCasePersonResDTO> data = dubboResult.getData();
        MediationApplyBookResDTO mediationApplyBook = null;
        // 判断当前登录人员是否为调解员，如果是拿已使用的
        if (data.stream().anyMatch(p -> UserRoleEnum.MEDIATOR.name().equals(p.getCaseUserType()))) {
            // Only a caller listed as MEDIATOR in this case reads the book with USED status.
            mediationApplyBook = documentDubboService.getMediationApplyBook(dto.getCaseId(), DocumentTypeEnum.MEDIATION_APPLY_BOOK,
                    StatusEnum.USED.getCode());
        } else {
            // Everyone else reads it with the DELETE status code, including a caller whose person
            // list is empty, since anyMatch on an empty stream is false.
            mediationApplyBook = documentDubboService.getMediationApplyBook(dto.getCaseId(), DocumentTypeEnum.MEDIATION_APPLY_BOOK,
                    StatusEnum.DELETE.getCode());
        }
        
        // A missing book is reported as MEDIATION_APPLY_GET_FAIL with the configured message
        // instead of being returned as null.
        AssertUtils.assertNotNull(mediationApplyBook, ErrorCode.MEDIATION_APPLY_GET_FAIL, mastiffMessages.getMediationApplyGetFail());
        return MediationApplyConvert.getMediationApplyBookResponseDTO(mediationApplyBook);
    }
    
    @Override
    public MediationApplyBookResponseDTO saveMediationApplyBook(SaveMediationApplyBookRequestDTO dto) {
        // 实名校验
        this.checkRealName(dto.getPersonnelList());
        // 组装入参
        SaveMediationApplyBookReqDTO reqDTO = MediationApplyConvert.getSaveMediationApplyBookReqDTO(dto);
        // Creator and updater are both the JWT user's name, looked up once for each field.
        reqDTO.setCreateUser(userDubboService.getUserNameByJWT());
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        
        // A null id means the save did not produce a record and is reported as
        // MEDIATION_APPLY_SAVE_FAIL.
        Long judicialId = documentDubboService.saveMediationApplyBook(reqDTO);
        AssertUtils.assertNotNull(judicialId, ErrorCode.MEDIATION_APPLY_SAVE_FAIL, mastiffMessages.getMediationApplySaveFail());
        // The read-back is by case id and USED status, not by the returned id.
        MediationApplyBookResDTO mediationApplyBook = documentDubboService.getMediationApplyBook(dto.getCaseId(), DocumentTypeEnum.MEDIATION_APPLY_BOOK,
                StatusEnum.USED.getCode());
        AssertUtils.assertNotNull(mediationApplyBook, ErrorCode.MEDIATION_APPLY_GET_FAIL, mastiffMessages.getMediationApplyGetFail());
        return MediationApplyConvert.getMediationApplyBookResponseDTO(mediationApplyBook);
    }
    
    @Override
    public Long sendMediationApplyBook(SaveMediationApplyBookRequestDTO dto) {
        // 实名校验
        this.checkRealName(dto.getPersonnelList());
        // 组装入参
        SaveMediationApplyBookReqDTO reqDTO = MediationApplyConvert.getSaveMediationApplyBookReqDTO(dto);
        reqDTO.setCreateUser(userDubboService.getUserNameByJWT());
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        
        // The id from the send call is returned unchanged, once a null id has been rejected as
        // MEDIATION_APPLY_SEND_FAIL.
        Long mediationId = documentDubboService.sendMediationApplyBook(reqDTO);
        AssertUtils.assertNotNull(mediationId, ErrorCode.MEDIATION_APPLY_SEND_FAIL, mastiffMessages.getMediationApplySendFail());
        return mediationId;
    }
    
    /**
     * For each person, the applicant's name is the personal name for NATURAL_PERSON and the
     * corporation otherwise. Each pair is checked only when both the name and the ID number are
     * non-blank, so for example a natural person with a name but a blank idCard is skipped while
     * their agent can still be checked. An empty list performs no checks. The agent's error
     * message also names the applicant, not the agent.
     */
    private void checkRealName(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
        for (JudicialConfirmPersonnelRequestDTO req : personnelList) {
            String userName;
            if (req.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
                userName = req.getName();
            } else {
                userName = req.getCorporation();
            }
            if (StringUtils.isNotBlank(userName) &&
                    StringUtils.isNotBlank(req.getIdCard())) {
                boolean checkFlag = userDubboService.checkRealNameAuthentication(userName, req.getIdCard());
                AssertUtils.assertTrue(checkFlag, ErrorCode.REAL_NAME_CHECK_FAIL, "申请人" + userName + "姓名和身份证不匹配");
            }
            if (StringUtils.isNotBlank(req.getAgentName()) && StringUtils.isNotBlank(req.getAgentIdCard())) {
                boolean checkFlag = userDubboService.checkRealNameAuthentication(req.getAgentName(), req.getAgentIdCard());
                AssertUtils.assertTrue(checkFlag, ErrorCode.REAL_NAME_CHECK_FAIL, "申请人" + userName + "的代理人姓名和身份证不匹配");
            }
        }
    }
}
