/*
 * Serves a case's judicial confirmation application book. It reads the book with a status chosen
 * by the caller's role, saves or sends it after real-name checks, and works out whether the
 * current user still has to sign. The caller's identity comes from the JWT context, directly and
 * through UserDubboService. Each step fails through AssertUtils when the document service returns
 * nothing.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.enums.StatusEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GetJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudicialConfirmPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveJudicialConfirmBookRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.HDJudicialConfirmRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseProtocolPersonnelResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWholeConfirmResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.JudicialConfirmBookResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty.HDJudicialConfirmResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.DocumentDubboService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.JudicialConfirmConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.mastiff.service.client.JudicialConfirmService;
import com.dravivan.odr.referee.dto.requestdto.SaveJudicialConfirmBookReqDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialConfirmBookResDTO;
import com.dravivan.odr.referee.enums.DocumentTypeEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class JudicialConfirmServiceImpl implements JudicialConfirmService {

    @Resource
    private DocumentDubboService documentDubboService;

    @Resource
    private UserDubboService userDubboService;

    /**
     * Mediators of the case read the book with the USED status code and everyone else with the
     * DELETE status code. Either way, a missing book fails with JUDICIAL_CONFIRM_GET_FAIL before
     * the sign flag is set.
     */
    @Override
    public JudicialConfirmBookResponseDTO getJudicialConfirmBook(GetJudicialConfirmBookRequestDTO dto) {
        JudicialConfirmBookResDTO judicialConfirmBook = null;
        if( userDubboService.checkIsMediator(dto.getCaseId())){
            judicialConfirmBook = documentDubboService.getJudicialConfirmBook(dto.getCaseId() ,
                    DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK , StatusEnum.USED.getCode());
        }else{
            judicialConfirmBook = documentDubboService.getJudicialConfirmBook(dto.getCaseId(), 
                    DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK, StatusEnum.DELETE.getCode());
        }
        AssertUtils.assertNotNull(judicialConfirmBook , ErrorCode.JUDICIAL_CONFIRM_GET_FAIL ,
                MastiffMessages.getJudicialConfirmGetFail());
        JudicialConfirmBookResponseDTO response = JudicialConfirmConvert.getJudicialConfirmBookResponseDTO(judicialConfirmBook);
        setNeedCurrentUserSign(response);
        return response;
    }
    
    /**
     * Example: confirmations exist for user 5 with a null status and user 7 with a status set.
     * User 5 gets true, an agent of 5 gets true, an agent of 7 gets false, and any other user gets
     * false. An empty confirm list gives false without reading the JWT.
     */
    private void setNeedCurrentUserSign(JudicialConfirmBookResponseDTO response) {
        if (CollectionUtils.isEmpty(response.getConfirmList())) {
        	response.setNeedCurrentUserSign(false);
        	return;
        }
        //1、当前用户为申请人，且未签字，则true
        //2、当前用户为申请人下的一个代理人，且该申请人未签字，则true
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // A null confirm status marks an unsigned confirmation; the set holds the ids of those
        // users.
        Set<Long> needSignUserId = response.getConfirmList().stream()
        		.filter(confirm -> Objects.isNull(confirm.getConfirmStatus()))
        		.map(CaseWholeConfirmResponseDTO::getUserId)
        		.collect(Collectors.toSet());
        if (needSignUserId.contains(userId)) {
        	response.setNeedCurrentUserSign(true);
        } else {
        	// findAny picks one applicant who lists the user as an agent, so if the user
        	// represents several applicants the flag reflects only the one found.
        	Optional<CaseProtocolPersonnelResponseDTO> any = response.getPersonnelList().stream()
        			.filter(person -> person.getAgentList().stream().anyMatch(agent -> userId.equals(agent.getUserId())))
        			.findAny();
        	if (any.isPresent()) {
        		response.setNeedCurrentUserSign(needSignUserId.contains(any.get().getUserId()));
        	} else {
        		response.setNeedCurrentUserSign(false);
        	}
        }
    }

    /**
     * Validates identities, saves the book with the JWT user as creator and updater, then reads it
     * back in USED status. Unlike getJudicialConfirmBook, this response's sign flag is not
     * computed.
     */
    @Override
    public JudicialConfirmBookResponseDTO saveJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO dto) {
        
        //校验实名
        checkRealName(dto.getPersonnelList());
        SaveJudicialConfirmBookReqDTO reqDTO = JudicialConfirmConvert.getSaveJudicialConfirmBookReqDTO(dto);
        reqDTO.setCreateUser(userDubboService.getUserNameByJWT());
        reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
        
        //保存司法确认文书
        Long judicialId = documentDubboService.saveJudicialConfirmBook(reqDTO);
        AssertUtils.assertNotNull(judicialId , ErrorCode.JUDICIAL_CONFIRM_SAVE_FAIL ,
                MastiffMessages.getJudicialConfirmSaveFail());

        //查看司法确认文书
        JudicialConfirmBookResDTO judicialConfirmBook = documentDubboService.getJudicialConfirmBook(dto.getCaseId(),
                DocumentTypeEnum.JUDICIAL_CONFIRM_APPLY_BOOK , StatusEnum.USED.getCode());
        AssertUtils.assertNotNull(judicialConfirmBook , ErrorCode.JUDICIAL_CONFIRM_GET_FAIL ,
                MastiffMessages.getJudicialConfirmGetFail());
        return JudicialConfirmConvert.getJudicialConfirmBookResponseDTO(judicialConfirmBook);
    }

	/**
	 * Same validation and user stamping as saving, but the document service both saves and sends
	 * the book, and only its id is returned. A null id fails with JUDICIAL_CONFIRM_SEND_FAIL.
	 */
	@Override
	public Long sendJudicialConfirmBook(SaveJudicialConfirmBookRequestDTO dto) {

		// 校验实名
		checkRealName(dto.getPersonnelList());
		SaveJudicialConfirmBookReqDTO reqDTO = JudicialConfirmConvert.getSaveJudicialConfirmBookReqDTO(dto);
		reqDTO.setCreateUser(userDubboService.getUserNameByJWT());
		reqDTO.setUpdateUser(userDubboService.getUserNameByJWT());
		// 保存并发送司法确认文书
		Long judicialId = documentDubboService.sendJudicialConfirmBook(reqDTO);
		AssertUtils.assertNotNull(judicialId, ErrorCode.JUDICIAL_CONFIRM_SEND_FAIL,
				MastiffMessages.getJudicialConfirmSendFail());
		return judicialId;
	}

	/**
	 * Natural persons are checked by name and other applicants by corporation against their ID
	 * card, then each agent by agent name and ID card. A check is skipped when either value is
	 * blank, and a mismatch fails with REAL_NAME_CHECK_FAIL naming the applicant. userType must be
	 * non-null, since equals is called on it.
	 */
	private void checkRealName(List<JudicialConfirmPersonnelRequestDTO> personnelList) {
		// 申请人实名校验
		for (JudicialConfirmPersonnelRequestDTO req : personnelList) {
			String userName;
			if (req.getUserType().equals(UserTypeEnum.NATURAL_PERSON.name())) {
				userName = req.getName();
			} else {
				userName = req.getCorporation();
			}
			if (StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(req.getIdCard())) {
				boolean checkFlag = userDubboService.checkRealNameAuthentication(userName, req.getIdCard());
				AssertUtils.assertTrue(checkFlag, ErrorCode.REAL_NAME_CHECK_FAIL,
						"申请人" + userName + "姓名和身份证不匹配");
			}
			
			// 代理人实名校验
			if (!CollectionUtils.isEmpty(req.getAgentList())) {
				req.getAgentList().stream().forEach(agent -> {
					if (StringUtils.isNotBlank(agent.getAgentName()) && StringUtils.isNotBlank(agent.getIdCard())) {
						boolean checkFlag1 = userDubboService.checkRealNameAuthentication(agent.getAgentName(),
								agent.getIdCard());
						AssertUtils.assertTrue(checkFlag1, ErrorCode.REAL_NAME_CHECK_FAIL,
								"申请人" + userName + "的代理人姓名和身份证不匹配");
					}
				});
			}
		}
	}

	@Override
	public HDJudicialConfirmResponseDTO sendHDJudicialConfirm(HDJudicialConfirmRequestDTO dto) {
		return null;
	}
}
