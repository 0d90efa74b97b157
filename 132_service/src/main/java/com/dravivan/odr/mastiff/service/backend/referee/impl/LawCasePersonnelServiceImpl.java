/*
 * Guards case actions by checking that a user holds the needed role on a case, and wraps the
 * remote case-personnel API for lookups, checks and invitations. Authority checks run only when
 * the JWT person type is COMMON; other users pass without a check. The two-argument check fetches
 * the case's personnel through getPersonList(Long) and hands that list to the list-based check,
 * which applies the rule the enum selects. Remote failures are handled in two ways:
 * getPersonList(Long) and checkUpload end in a RESULT_IS_NULL assertion, while
 * getPersonList(CasePersonReqDTO) returns null for the caller to test.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.ResultCode;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 涉案人员
 */
@Service
public class LawCasePersonnelServiceImpl implements LawCasePersonnelService {

    private static final Logger log = LoggerFactory.getLogger(LawCasePersonnelServiceImpl.class);
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private ServicePersonServiceApi servicePersonServiceApi;

    @Override
    public void authorityCheck(Long lawCaseId, CasePersonAuthorityEnum casePersonAuthorityEnum, ResultCode resultCode, String message) {
        // Takes the user from the JWT context, so this overload always checks the caller rather
        // than a given user.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        authorityCheckByUserId(lawCaseId, userId, casePersonAuthorityEnum, resultCode, message);
    }

    @Override
    public void authorityCheckByUserId(Long lawCaseId, Long userId, CasePersonAuthorityEnum casePersonAuthorityEnum, ResultCode resultCode, String message) {
        // Testing the person type before getPersonList avoids the remote personnel fetch for
        // non-COMMON users. The list-based check repeats the test for callers that pass their own
        // list.
        if (!JWTContextUtil.getPersonType().equals(PersonTypeEnum.COMMON.name())) {
            return;
        }
        ArrayList<CaseProtocolPersonnelResDTO> data = getPersonList(lawCaseId);
        authorityCheck(userId, data, casePersonAuthorityEnum, resultCode, message);
    }

    @Override
    public void authorityCheck(Long userId, ArrayList<CaseProtocolPersonnelResDTO> data, CasePersonAuthorityEnum casePersonAuthorityEnum, ResultCode resultCode, String message) {
        // 非普通用户直接跳过验证
        if (!JWTContextUtil.getPersonType().equals(PersonTypeEnum.COMMON.name())) {
            return;
        }
        // An enum value without a case below falls to default and passes with no check.
        switch (casePersonAuthorityEnum) {
            case USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT:
                // Because && binds tighter than ||, a match is either the user's own row of any
                // type, mediator included, or a row where the user is the agent and the row is not
                // a MEDIATOR. For example, user 7 passes on {userId 7, MEDIATOR} but not on
                // {agentId 7, MEDIATOR}.
                AssertUtils.assertTrue(data.stream().anyMatch(person -> userId.equals(person.getUserId()) ||
                        userId.equals(person.getAgentId()) && !CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType())), resultCode, message);
                break;
            case USER_MUST_APPLICANT_OR_AGENT:
                // Passes if the user is the person on a MEDIATOR_HELP row, or is the person or
                // agent on an APPLICANT row. Being the agent on a MEDIATOR_HELP row does not
                // count.
                AssertUtils.assertTrue(data.stream().anyMatch(person -> userId.equals(person.getUserId()) && CaseUserTypeEnum.MEDIATOR_HELP.name().equals(person.getCaseUserType())) || data.stream()
                        .anyMatch(person -> (userId.equals(person.getUserId()) ||
                                userId.equals(person.getAgentId())) && CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())), resultCode, message);
                break;
            case USER_MUST_APPLICANT_OR_RESPONDENT:
                // Only the user's own userId counts here, never agentId, and MEDIATOR rows are
                // excluded, so any other case role on the list qualifies.
                AssertUtils.assertTrue(data.stream().anyMatch(person -> userId.equals(person.getUserId()) && !CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType())), resultCode, message);
                break;
            default:
                break;
        }
    }

    @Override
    public String checkUpload(Long userId, Long caseId, String flag) {
        try {
            // A successful result yields null, meaning the upload may go ahead. An unsuccessful
            // one returns the remote message as the reason.
            DubboResult dubboResult = lawCasePersonnelApi.checkUpload(userId, caseId, flag);
            if (dubboResult.isSuccess()) {
                return null;
            }
            return dubboResult.getMessage();
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Reached only after an exception. Passing null to assertNotNull makes the failure surface
        // as RESULT_IS_NULL instead of a normal return.
        AssertUtils.assertNotNull(null, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return null;
    }

    @Override
    public ArrayList<MediationCasePersonnelDTO> getPersonList(CasePersonReqDTO reqDTO) {
        try {
            DubboResult<ArrayList<MediationCasePersonnelDTO>> dubboResult = lawCasePersonnelApi.getPersonList(reqDTO);
            // Returns null both on an unsuccessful result and after an exception, so callers such
            // as getMediatorHelpList must test for null.
            if (!dubboResult.isSuccess()) {
                return null;
            }
            return dubboResult.getData();
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public ArrayList<CaseProtocolPersonnelResDTO> getPersonList(Long caseId) {
        try {
            DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> dubboResult = lawCasePersonnelApi.getPersonList(caseId);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Reached when the result is unsuccessful or the call threw. Unlike the request-object
        // overload, this one reports failure through the RESULT_IS_NULL assertion rather than by
        // returning null.
        AssertUtils.assertNotNull(null, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return null;
    }

    @Override
    public List<PersonnelInfoDTO> getMediatorHelpList(Long caseId) {
        List<PersonnelInfoDTO> userList = Lists.newArrayList();
        CasePersonReqDTO reqDTO = new CasePersonReqDTO();
        reqDTO.setCaseId(caseId);
        // Narrows the remote query to the MEDIATOR_HELP rows of the case.
        reqDTO.setCaseUserType(CaseUserTypeEnum.MEDIATOR_HELP.name());
        ArrayList<MediationCasePersonnelDTO> caseUserList = getPersonList(reqDTO);
        if (null == caseUserList || caseUserList.isEmpty()) {
            // Returns an empty mutable list, not null, when there are no helpers or the lookup
            // failed.
            return userList;
        }
        return caseUserList.stream().map(this::mediationCasePersonnelDTOConvert).collect(Collectors.toList());
    }

    @Override
    public void docAddressCheck(Long caseId) {
        ArrayList<CaseProtocolPersonnelResDTO> data = getPersonList(caseId);
        // Fails with ILLEGAL_PARAMETER and the doc.address.null message if any RESPONDENT row has
        // a blank address. Applicants and other roles are not checked.
        AssertUtils.assertFalse(data.stream().anyMatch(personnel -> CaseUserTypeEnum.RESPONDENT.toString().equals(personnel.getCaseUserType()) && StringUtils.isBlank(personnel.getAddress())),
                APIResultCodeEnums.ILLEGAL_PARAMETER, "{doc.address.null}");
    }

    @Override
    public DubboResult inviteMediatorHelp(Long caseId, List<Long> userIdList, Long orgId, String orgName) {
        // Grants the MEDIATOR_HELP role within the organisation before adding the users to the
        // case. If the case invitation then fails, nothing here withdraws the role.
        servicePersonServiceApi.batchAddUserRole(userIdList, orgId, orgName, CaseUserTypeEnum.MEDIATOR_HELP.name());
        UserIdListReqDTO userIdListReqDTO = new UserIdListReqDTO();
        userIdListReqDTO.setCaseUserType(CaseUserTypeEnum.MEDIATOR_HELP.name());
        userIdListReqDTO.setUserIdList(userIdList);
        userIdListReqDTO.setCaseId(caseId);
        OperatorReqDTO operator = new OperatorReqDTO();
        // The operator recorded for the invitation is the current JWT user, not one of the invited
        // users.
        operator.setOperatorName(userDubboService.getUserNameByJWT());
        operator.setOperatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return lawCasePersonnelApi.inviteMediatorHelp(userIdListReqDTO, operator);
    }

    @Override
    public DubboResult getLawCasePerson(Long usreId, String userType) {
        // Forwards the user id and type unchanged to the remote getApplicant.
        return lawCasePersonnelApi.getApplicant(usreId, userType);
    }

    @Override
    public DubboResult getLawCasePersonnel(Long lawCaseId, String phone, String caseUserType) {

        return lawCasePersonnelApi.getLawCasePersonnel(lawCaseId, phone, caseUserType);
    }

    /**
     * Copies only id, name and phone. Name maps to userName and phone maps to mobilePhone.
     */
    private PersonnelInfoDTO mediationCasePersonnelDTOConvert(MediationCasePersonnelDTO resDTO) {
        PersonnelInfoDTO userInfoDTO = new PersonnelInfoDTO();
        userInfoDTO.setUserId(resDTO.getUserId());
        userInfoDTO.setUserName(resDTO.getName());
        userInfoDTO.setMobilePhone(resDTO.getPhone());
        return userInfoDTO;
    }
}
