/*
 * Decides whether the current user may act on a law case and passes case-personnel operations on
 * to the remote referee APIs. The user's identity, roles and person type come from the JWT
 * context. checkAccess lets through administrator roles, the case mediator or creator, and listed
 * personnel or their agents. authorityCheck and authorityCheckByUserId apply a narrower
 * party-or-agent rule, and only to COMMON person types. The update, invite and list methods build
 * request DTOs, add the current user as operator where the API needs one, and delegate to
 * LawCasePersonnelApi; the list helpers log failures and return null.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.ResultCode;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.DocumentConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdatePartyDataReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResponseDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class LawCasePersonnelServiceImpl implements LawCasePersonnelService {

    private static final Logger log = LoggerFactory.getLogger(LawCasePersonnelServiceImpl.class);

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private LawCaseApi lawCaseApi;
    @Resource
    private UserDubboService userDubboService;

    @Override
    public void authorityCheck(Long lawCaseId, CasePersonAuthorityEnum casePersonAuthorityEnum, ResultCode resultCode, String message) {
        // The JWT user id is turned into a Long so it can be compared with the Long user ids held
        // on personnel records.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        this.authorityCheckByUserId(lawCaseId, userId, casePersonAuthorityEnum, resultCode, message);
    }

    @Override
    public void checkAccess(Long lawCaseId) {

        // The case is loaded before any role check, so this remote call happens even for
        // administrators who return straight after.
        LawCaseResponseDTO caseBase = lawCaseApi.getLawCase(lawCaseId);

        List<String> roles = JWTContextUtil.getRoles();
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        log.info("权限列表{}", roles.toString());

        // Role strings are matched exactly against enum constant names, so a role such as
        // "SUPER_ADMIN" passes at once, and so do AREA_MANAGE and ORG_MANAGE below.
        if (roles.stream().anyMatch(w -> {
            return UserRoleEnum.SUPER_ADMIN.name().equals(w);
        })) {
            return;
        }
        if (roles.stream().anyMatch(w -> {
            return UserRoleEnum.AREA_MANAGE.name().equals(w);
        })) {
            return;
        }
        if (roles.stream().anyMatch(w -> {
            return UserRoleEnum.ORG_MANAGE.name().equals(w);
        })) {
            return;
        }
        /* 调解员 */
        if (caseBase.getMediatorId() != null && caseBase.getMediatorId().equals(currentUserId)) {
            return;
        }
        /* 创建人 */
        if (caseBase.getCreatorId() != null && caseBase.getCreatorId().equals(currentUserId)) {
            return;
        }
        /* 案件人员及其代理人 */
        boolean hasAccess = false;
        // This is reached only when the user is neither an administrator, the mediator nor the
        // creator; the loop below reads the returned data directly.
        DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> lawCaseDubboResult = lawCasePersonnelApi.getPersonList(lawCaseId);

        ArrayList<CaseProtocolPersonnelResDTO> casePersonDTOLst = lawCaseDubboResult.getData();
        // A direct match breaks the outer loop. A break on an agent match leaves only the inner
        // loop, so scanning goes on, but hasAccess is never reset to false and stays true.
        for (CaseProtocolPersonnelResDTO person : casePersonDTOLst) {
            if (person.getUserId().equals(currentUserId)) {
                hasAccess = true;
                break;
            } else {
                for (CaseProtocolAgentPersonnelResDTO agent : person.getAgentList()) {
                    if (agent.getUserId().equals(currentUserId)) {
                        hasAccess = true;
                        break;
                    }
                }
            }
        }

        // If no personnel entry or agent matched, this fails with ACCESS_DENY and the shared
        // access-deny message.
        AssertUtils.assertTrue(hasAccess, ErrorCode.ACCESS_DENY, MastiffMessages.getAccessDeny());
    }
    /**
     * The switch handles only two authority values; any other value runs no assertion and returns
     * normally.
     */
    @SuppressWarnings("incomplete-switch")
    @Override
    public void authorityCheckByUserId(Long lawCaseId, Long userId, CasePersonAuthorityEnum casePersonAuthorityEnum, ResultCode resultCode, String message) {

        // Every person type except COMMON skips the party check entirely, so non-common accounts
        // always pass here.
        if (!JWTContextUtil.getPersonType().equals(PersonTypeEnum.COMMON.name())) {
            return;
        }

        DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> lawCaseDubboResult = lawCasePersonnelApi.getPersonList(lawCaseId);
        ArrayList<CaseProtocolPersonnelResDTO> data = lawCaseDubboResult.getData();

        // Agent ids are gathered only from entries whose type is not MEDIATOR, so agents attached
        // to a mediator entry never count as party agents.
        List<Long> agentUserIdList = Lists.newArrayList();
        for (CaseProtocolPersonnelResDTO personnel : data) {
            List<CaseProtocolAgentPersonnelResDTO> caseProtocolAgents = personnel.getAgentList();
            if (!CollectionUtils.isEmpty(caseProtocolAgents) && !CaseUserTypeEnum.MEDIATOR.equals(personnel.getCaseUserType())) {
                agentUserIdList.addAll(caseProtocolAgents.stream().map(CaseProtocolAgentPersonnelResDTO::getUserId).collect(Collectors.toList()));
            }
        }

        switch (casePersonAuthorityEnum) {
            case USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT:
                // A party is an entry with the same user id whose type is not MEDIATOR. For
                // example, user 7 listed only as mediator fails, while user 7 listed as an
                // applicant's agent passes through isAgent.
                boolean isParty = data.stream().anyMatch(person ->
                        userId.equals(person.getUserId()) && !CaseUserTypeEnum.MEDIATOR.equals(person.getCaseUserType()));
                boolean isAgent = agentUserIdList.contains(userId);
                AssertUtils.assertTrue(isParty || isAgent, resultCode, message);
                break;
            // This is stricter than the case above: agents are rejected even though
            // agentUserIdList was built, and only a non-mediator entry for the user passes.
            case USER_MUST_APPLICANT_OR_RESPONDENT:
                AssertUtils.assertTrue(data.stream().anyMatch(person ->
                        userId.equals(person.getUserId()) && !CaseUserTypeEnum.MEDIATOR.equals(person.getCaseUserType())), resultCode, message);
                break;
        }

    }

    @Override
    public void updatePartyData(CaseProtocolPersonnelRequestDTO dto) {

        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());

        // The single DTO is wrapped in a list so the list-based converter can be reused; element 0
        // is its only result.
        List<CaseProtocolPersonnelRequestDTO> personnelList = new ArrayList<>();
        personnelList.add(dto);

        CaseProtocolPersonnelReqDTO caseProtocolPersonnelReqDTO = DocumentConvert.getCaseProtocolPersonnelReqDTOList(personnelList).get(0);

        UpdatePartyDataReqDTO reqDTO = new UpdatePartyDataReqDTO();
        reqDTO.setCaseProtocolPersonnelReqDTO(caseProtocolPersonnelReqDTO);
        // The id and name of the user making the change travel with the update so the remote side
        // can record who made it.
        String userName = JWTContextUtil.getCurrentUserName();
        reqDTO.setUserId(userId);
        reqDTO.setUserName(userName);
        lawCasePersonnelApi.updatePartyData(reqDTO);
    }
    
    @Override
	public void updateLawCasePersonnelWithNewOpt(Long lawCaseId, Long personnelId, Boolean isAgree) {
		// The case and personnel ids and the isAgree flag are passed through unchanged.
		lawCasePersonnelApi.updateLawCasePersonnelWithNewOpt(lawCaseId, personnelId, isAgree);
	}

    @Override
    public void updateLawCasePersonnelWithModifyOpt(LawCasePersonnelReqDTO lawCasePersonnelReqDto) {
        lawCasePersonnelApi.updateLawCasePersonnelWithModifyOpt(lawCasePersonnelReqDto);
    }

    @Override
	public void updateLawCasePersonnelWithDelOpt(Long lawCaseId, Long personnelId, Boolean isAgree) {
		lawCasePersonnelApi.updateLawCasePersonnelWithDelOpt(lawCaseId, personnelId, isAgree);
	}

	@Override
	public void updateLawCasePersonnelWithModifyOpt(Long id) {
		// This overload takes only an id and calls the matching single-id remote method.
		lawCasePersonnelApi.updateLawCasePersonnelWithModifyOpt(id);
	}

    @Override
    public DubboResult inviteMediatorHelp(Long caseId, List<Long> userIdList) {
        UserIdListReqDTO userIdListReqDTO = new UserIdListReqDTO();
        // Every invited user is added with the MEDIATOR_HELP case role, sent as the enum name.
        userIdListReqDTO.setCaseUserType(CaseUserTypeEnum.MEDIATOR_HELP.name());
        userIdListReqDTO.setUserIdList(userIdList);
        userIdListReqDTO.setCaseId(caseId);

        OperatorReqDTO operator = new OperatorReqDTO();
        // The operator name comes from the user service, while the operator id is read straight
        // from the JWT.
        operator.setOperatorName(userDubboService.getUserNameByJWT());
        operator.setOperatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

        return lawCasePersonnelApi.inviteMediatorHelp(userIdListReqDTO, operator);
    }

    @Override
    public List<PersonnelInfoDTO> getMediatorHelpList(Long caseId) {
        try {
            List<PersonnelInfoDTO> userList = Lists.newArrayList();
            CasePersonReqDTO reqDTO = new CasePersonReqDTO();
            reqDTO.setCaseId(caseId);
            reqDTO.setCaseUserType(CaseUserTypeEnum.MEDIATOR_HELP.name());
            ArrayList<MediationCasePersonnelDTO> caseUserList = getPersonList(reqDTO);
            // No helpers gives an empty list; null is returned only when an exception was caught.
            if (null == caseUserList || caseUserList.isEmpty()) {
                return userList;
            }
            // Each personnel record is mapped to a PersonnelInfoDTO, keeping the order of the
            // remote list.
            return caseUserList.stream().map(this::mediationCasePersonnelDTOConvert).collect(Collectors.toList());
        } catch (Exception e) {
            log.error("getMediatorHelpList错误信息：", e);
        }
        // Callers must tell null (an error, already logged) apart from an empty list (no helpers
        // found).
        return null;
    }

    /**
     * Copies only four fields: name goes to userName and phone goes to mobilePhone.
     */
    private PersonnelInfoDTO mediationCasePersonnelDTOConvert(MediationCasePersonnelDTO resDTO) {
        PersonnelInfoDTO userInfoDTO = new PersonnelInfoDTO();
        userInfoDTO.setUserId(resDTO.getUserId());
        userInfoDTO.setUserName(resDTO.getName());
        userInfoDTO.setMobilePhone(resDTO.getPhone());
        userInfoDTO.setCaseUserType(resDTO.getCaseUserType());
        return userInfoDTO;
    }

    @Override
    public ArrayList<MediationCasePersonnelDTO> getPersonList(CasePersonReqDTO reqDTO) {

        try {
            DubboResult<ArrayList<MediationCasePersonnelDTO>> dubboResult = lawCasePersonnelApi.getPersonList(reqDTO);
            // An unsuccessful result returns null, the same as a thrown exception, so callers
            // cannot tell the two apart.
            if (!dubboResult.isSuccess()) {
                return null;
            }
            return dubboResult.getData();
        } catch (Exception e) {
            log.error("error {}",e);
            return null;
        }
    }

    @Override
    public DubboResult<ArrayList<LawCasePersonResDTO>> getCasePersonList(CasePersonnelReqDTO reqDTO) {
        DubboResult<ArrayList<LawCasePersonResDTO>> result = lawCasePersonnelApi.getCasePersonList(reqDTO);
        // An unsuccessful result raises RESULT_EMPTY; a successful one is returned as is, and its
        // data may still be empty.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "案件人员信息为空");
        return result;
    }
}
