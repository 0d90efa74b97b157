/*
 * Checks whether the token user or a given user holds a required role in a law case, and forwards
 * personnel lookups, updates and invitations to the remote personnel and case APIs. The authority
 * checks read the person type from the JWT context and skip all checking for any type other than
 * COMMON. Otherwise they examine the case's personnel list and, when no requested rule matches,
 * fail through AssertUtils with the caller's result code and message. The token-based
 * authorityCheck overloads take the user id from JWTContextUtil and forward to
 * authorityCheckByUserId, whose single-enum form wraps the enum in a list. The listing methods
 * convert remote personnel DTOs to PersonnelInfoDTO and return an empty list when nothing is
 * found.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.ResultCode;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteJudgeRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.LawCasePersonnelService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.DocumentConvert;
import com.dravivan.odr.mastiff.service.backend.user.UserDubboService;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.InviteGuideJudgeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdatePartyDataReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedRetDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.framework.enums.APIResultCodeEnums;

@Service
public class LawCasePersonnelServiceImpl implements LawCasePersonnelService {

    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private LawCaseApi lawCaseApi;
    @Resource
    private UserDubboService userDubboService;

    @Override
    public void authorityCheck(Long lawCaseId, List<CasePersonAuthorityEnum> casePersonAuthorityEnums,
                               ResultCode resultCode, String message) {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        authorityCheckByUserId(lawCaseId, userId, casePersonAuthorityEnums, resultCode, message);
    }
    @Override
    public void authorityCheckByUserId(Long lawCaseId, Long userId, List<CasePersonAuthorityEnum> casePersonAuthorityEnums,
                               ResultCode resultCode, String message) {
        // 管理员不需要校验
        if (!JWTContextUtil.getPersonType().equals(PersonTypeEnum.COMMON.name())) {
            return;
        }
        // Calls the remote API directly instead of the getPersonList(Long) wrapper below, so a
        // failed call is not reported as RESULT_IS_NULL; with null data, the loop below throws
        // NullPointerException.
        DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> lawCaseDubboResult = lawCasePersonnelApi.getPersonList(lawCaseId);
        ArrayList<CaseProtocolPersonnelResDTO> data = lawCaseDubboResult.getData();
        // One pass over the personnel fills five buckets: applicants, respondents, their agents by
        // side, and mediators. Each person's type is compared with APPLICANT, RESPONDENT and
        // MEDIATOR separately, and any other type lands in no bucket.
        List<Long> appAgentUserIdList = Lists.newArrayList();
        List<Long> resAgentUserIdList = Lists.newArrayList();
        List<Long> mediatorIdList = Lists.newArrayList();
        List<Long> appIdList = Lists.newArrayList();
        List<Long> resIdList = Lists.newArrayList();
        for (CaseProtocolPersonnelResDTO personnel : data) {
            Long pId = personnel.getUserId();
            List<CaseProtocolAgentPersonnelResDTO> caseProtocolAgents = personnel.getAgentList();
            if (CaseUserTypeEnum.APPLICANT.name().equals(personnel.getCaseUserType())) {
                appIdList.add(pId);
                if (!CollectionUtils.isEmpty(caseProtocolAgents)) {
                    appAgentUserIdList.addAll(caseProtocolAgents.stream().map(CaseProtocolAgentPersonnelResDTO::getUserId).collect(Collectors.toList()));
                }
            }
            if (CaseUserTypeEnum.RESPONDENT.name().equals(personnel.getCaseUserType())) {
                resIdList.add(pId);
                if (!CollectionUtils.isEmpty(caseProtocolAgents)) {
                    resAgentUserIdList.addAll(caseProtocolAgents.stream().map(CaseProtocolAgentPersonnelResDTO::getUserId).collect(Collectors.toList()));
                }
            }
            if (CaseUserTypeEnum.MEDIATOR.name().equals(personnel.getCaseUserType())) {
                mediatorIdList.add(pId);
            }
        }
        // The requested rules are OR-ed. For example, [USER_MUST_APPLICANT, USER_MUST_MEDIATOR]
        // accepts user 7 listed only as a mediator. An empty rule list makes result false.
        Boolean result = casePersonAuthorityEnums.stream().anyMatch(e -> {
            switch (e) {
                case USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT: {
                    // Any listed person whose type is not MEDIATOR counts as a party here, so
                    // every non-mediator case user type passes, not only APPLICANT or RESPONDENT.
                    boolean isParty = data.stream()
                            .anyMatch(person -> userId.equals(person.getUserId()) && !CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType()));
                    boolean isAgent = appAgentUserIdList.contains(userId) ||
                            resAgentUserIdList.contains(userId);
                    return isParty || isAgent;
                }
                case USER_MUST_APPLICANT_OR_RESPONDENT: {
                    return data.stream()
                            .anyMatch(person -> userId.equals(person.getUserId()) && !CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType()));
                }
                case USER_MUST_MEDIATOR: {
                    return mediatorIdList.contains(userId);
                }
                case USER_MUST_APPLICANT:
                    return appIdList.contains(userId);
                case USER_MUST_APPLICANT_AGENT:
                    return appAgentUserIdList.contains(userId);
                case USER_MUST_RESPONDENT:
                    return resIdList.contains(userId);
                case USER_MUST_RESPONDENT_AGENT:
                    return resAgentUserIdList.contains(userId);
                // Enum values not handled in this switch, such as USER_MUST_APPLICANT_OR_AGENT,
                // never grant access in this check.
                default:
                    return false;
            }
        });
        // Fails with the caller's result code and message when no rule matched, and returns
        // normally otherwise.
        AssertUtils.assertTrue(result, resultCode, message);
    }

    @Override
    public void authorityCheckByUserId(Long lawCaseId, Long userId, CasePersonAuthorityEnum casePersonAuthorityEnum,
                               ResultCode resultCode, String message) {
        // Wraps the single rule in a one-element list so both overloads share one implementation.
        authorityCheckByUserId(lawCaseId, userId, Lists.newArrayList(casePersonAuthorityEnum), resultCode, message);
    }

    @Override
    public void updatePartyData(CaseProtocolPersonnelRequestDTO dto) {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        String userName = JWTContextUtil.getCurrentUserName();
        List<CaseProtocolPersonnelRequestDTO> personnelList = new ArrayList<>();
        personnelList.add(dto);
        // The one DTO is wrapped in a list only to reuse the list converter, then element 0 is
        // taken back out.
        CaseProtocolPersonnelReqDTO caseProtocolPersonnelReqDTO = DocumentConvert.getCaseProtocolPersonnelReqDTOList(personnelList).get(0);
        UpdatePartyDataReqDTO reqDTO = new UpdatePartyDataReqDTO();
        reqDTO.setCaseProtocolPersonnelReqDTO(caseProtocolPersonnelReqDTO);
        // The token user is recorded as the one making the change.
        reqDTO.setUserId(userId);
        reqDTO.setUserName(userName);
        lawCasePersonnelApi.updatePartyData(reqDTO);
    }

    @Override
    public CaseImportedRetDTO listCaseImported(CaseImportedSearchReqDTO reqDTO) {
        // Converts the 1-based page index into a row offset: page 3 with size 20 gives pageStart
        // 40. It sets the offset on the caller's DTO, so both the list call and the count call see
        // it.
        reqDTO.setPageStart(reqDTO.getPageSize() * (reqDTO.getPageIndex() - 1));
        List<CaseImportedResDTO> caseImportedResDTOList = lawCaseApi.listCaseImported(reqDTO);
        // A second remote call counts all matching rows, which gives the total for the returned
        // page metadata.
        int records = lawCaseApi.queryCaseImportedRecords(reqDTO);
        return new CaseImportedRetDTO(caseImportedResDTOList, records, reqDTO.getPageIndex(), reqDTO.getPageSize());
    }

    @Override
    public DubboResult inviteGuideJudge(InviteJudgeRequestDTO dto) {
        InviteGuideJudgeReqDTO inviteReqDTO = new InviteGuideJudgeReqDTO();
        // Every listed user is invited with the GUIDE_JUDGE case role, with the token user as
        // operator.
        inviteReqDTO.setCaseUserType(CaseUserTypeEnum.GUIDE_JUDGE.name());
        inviteReqDTO.setUserIdList(dto.getUserList());
        inviteReqDTO.setCaseId(dto.getCaseId());
        inviteReqDTO.setOperatorName(userDubboService.getUserNameByJWT());
        inviteReqDTO.setOperatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return lawCasePersonnelApi.inviteGuideJudge(inviteReqDTO);
    }


    @Override
    public List<PersonnelInfoDTO> getMediatorHelpList(Long caseId) {
        List<PersonnelInfoDTO> userList = Lists.newArrayList();
        CasePersonReqDTO reqDTO = new CasePersonReqDTO();
        reqDTO.setCaseId(caseId);
        reqDTO.setCaseUserType(CaseUserTypeEnum.MEDIATOR_HELP.name());
        ArrayList<MediationCasePersonnelDTO> caseUserList = getPersonList(reqDTO);
        if (null == caseUserList || caseUserList.isEmpty()) {
            return userList;
        }
        return caseUserList.stream().map(this::mediationCasePersonnelDTOConvert).collect(Collectors.toList());
    }


    @Override
    public List<PersonnelInfoDTO> getMediatorHelpOrAsessmentExpertList(Long caseId, CaseUserTypeEnum personnelTypeEnum) {
        CasePersonReqDTO reqDTO = new CasePersonReqDTO();
        reqDTO.setCaseId(caseId);
        reqDTO.setCaseUserType(personnelTypeEnum.name());
        ArrayList<MediationCasePersonnelDTO> caseUserList = getPersonList(reqDTO);
        if (null == caseUserList || caseUserList.isEmpty()) {
            return Lists.newArrayList();
        }
        return caseUserList.stream().map(this::mediationCasePersonnelDTOConvert).collect(Collectors.toList());
    }

    /**
     * Copies four fields, mapping name to userName and phone to mobilePhone.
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
	public void updateLawCasePersonnelWithNewOpt(Long lawCaseId, Long personnelId, Boolean isAgree) {
		lawCasePersonnelApi.updateLawCasePersonnelWithNewOpt(lawCaseId, personnelId, isAgree);
	}


    @Override
    public void updateLawCasePersonnelWithModifyOpt(LawCasePersonnelReqDTO lawCasePersonnelReqDto) {
        lawCasePersonnelApi.updateLawCasePersonnelWithModifyOpt(lawCasePersonnelReqDto);
    }

	@Override
	public void updateLawCasePersonnelWithModifyOpt(Long id) {
		lawCasePersonnelApi.updateLawCasePersonnelWithModifyOpt(id);
	}


    @Override
	public void updateLawCasePersonnelWithDelOpt(Long lawCaseId, Long personnelId, Boolean isAgree) {
		lawCasePersonnelApi.updateLawCasePersonnelWithDelOpt(lawCaseId, personnelId, isAgree);
	}


    @Override
    public DubboResult inviteMediatorHelp(Long caseId, List<Long> userIdList) {
        UserIdListReqDTO userIdListReqDTO = new UserIdListReqDTO();
        // Every listed user is invited with the MEDIATOR_HELP case role.
        userIdListReqDTO.setCaseUserType(CaseUserTypeEnum.MEDIATOR_HELP.name());
        userIdListReqDTO.setUserIdList(userIdList);
        userIdListReqDTO.setCaseId(caseId);

        OperatorReqDTO operator = new OperatorReqDTO();
        operator.setOperatorName(userDubboService.getUserNameByJWT());
        // The operator is the current token user; its name comes from the user service and its id
        // from the token.
        operator.setOperatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));

        return lawCasePersonnelApi.inviteMediatorHelp(userIdListReqDTO, operator);
    }


    private static final Logger log = LoggerFactory.getLogger(LawCasePersonnelServiceImpl.class);

    /**
     * Returns null both when the result is unsuccessful and when the call throws, so callers
     * cannot tell the two cases apart; the two listing methods above map that null to an empty
     * list.
     */
    @Override
    public ArrayList<MediationCasePersonnelDTO> getPersonList(CasePersonReqDTO reqDTO) {
        try {
            DubboResult<ArrayList<MediationCasePersonnelDTO>> dubboResult = lawCasePersonnelApi.getPersonList(reqDTO);
            if (!dubboResult.isSuccess()) {
                return null;
            }
            return dubboResult.getData();
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * Returns the data only on success, and a successful result with null data returns null
     * without any assertion.
     */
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
        // Reached only after a failure or exception; asserting on a literal null reports
        // RESULT_IS_NULL, and the trailing null return follows only if that assertion does not
        // throw.
        AssertUtils.assertNotNull(null, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return null;
    }


    @Override
    public void authorityCheck(Long lawCaseId, CasePersonAuthorityEnum casePersonAuthorityEnum, ResultCode resultCode, String message) {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        authorityCheckByUserId(lawCaseId, userId, casePersonAuthorityEnum, resultCode, message);
    }

    @Override
    public void authorityCheck(Long userId, ArrayList<CaseProtocolPersonnelResDTO> data, CasePersonAuthorityEnum casePersonAuthorityEnum, ResultCode resultCode, String message) {
        // 非普通用户直接跳过验证
        if (!JWTContextUtil.getPersonType().equals(PersonTypeEnum.COMMON.name())) {
            return;
        }
        switch (casePersonAuthorityEnum) {
            case USER_MUST_APPLICANT_OR_RESPONDENT_OR_AGENT:
                // A user passes by being the listed person or that person's agent, as long as the
                // person's type is not MEDIATOR.
                AssertUtils.assertTrue(data.stream().anyMatch(person -> (userId.equals(person.getUserId()) ||
                        userId.equals(person.getAgentId())) && !CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType())), resultCode, message);
                break;
            case USER_MUST_APPLICANT_OR_AGENT:
                // Two streams are OR-ed: the user is a MEDIATOR_HELP person, or is an APPLICANT
                // person or that applicant's agent. For example, user 9 listed as MEDIATOR_HELP
                // passes without being an applicant.
                AssertUtils.assertTrue(data.stream().anyMatch(person -> userId.equals(person.getUserId()) && CaseUserTypeEnum.MEDIATOR_HELP.name().equals(person.getCaseUserType())) || data.stream()
                        .anyMatch(person -> (userId.equals(person.getUserId()) ||
                                userId.equals(person.getAgentId())) && CaseUserTypeEnum.APPLICANT.name().equals(person.getCaseUserType())), resultCode, message);
                break;
            case USER_MUST_APPLICANT_OR_RESPONDENT:
                AssertUtils.assertTrue(data.stream().anyMatch(person -> userId.equals(person.getUserId()) && !CaseUserTypeEnum.MEDIATOR.name().equals(person.getCaseUserType())), resultCode, message);
                break;
            // Any other enum value returns without a check.
            default:
                break;
        }
    }


    @Override
    public DubboResult getLawCasePerson(Long usreId, String userType) {
        // Returns the remote result unchanged.
        return lawCasePersonnelApi.getApplicant(usreId, userType);
    }

    @Override
    public MediationCasePersonnelDTO getMediatorByRedistribution(CommonIdReqDTO commonIdReqDTO) {
        DubboResult<MediationCasePersonnelDTO> dubboResult = lawCasePersonnelApi.getMediatorByRedistribution(commonIdReqDTO);
        // Gives null for a null or unsuccessful result, otherwise the mediator data.
        return dubboResult != null && dubboResult.isSuccess() ? dubboResult.getData() : null;
    }

    @Override
    public DubboResult<ArrayList<LawCasePersonResDTO>> getCasePersonList(CasePersonnelReqDTO reqDTO) {
        DubboResult<ArrayList<LawCasePersonResDTO>> result = lawCasePersonnelApi.getCasePersonList(reqDTO);
        // An unsuccessful result fails with RESULT_EMPTY. A successful one is returned as is, even
        // if its list is empty.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "案件人员信息为空");
        return result;
    }
}
