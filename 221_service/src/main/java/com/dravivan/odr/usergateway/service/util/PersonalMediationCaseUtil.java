/*
 * Builds the query DTOs that list mediation and judicial-confirmation cases, and that count cases
 * per stage, from gateway request objects and the current user id. The public methods copy paging
 * and filter fields, then narrow the query by the caller's role. For organization managers,
 * private helpers check the JWT roles and call the user and organization services to work out
 * which organization ids the query covers. They write that result into the DTO passed to them. An
 * area-manager role in the token skips that lookup entirely. getUserRoleInfos asserts that the
 * remote call succeeded before its role list is used.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.dto.JudicialListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.JudicialCaseStatusEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.OrganizationApplyServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudicialRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class PersonalMediationCaseUtil {

    private static final Logger log = LoggerFactory.getLogger(PersonalMediationCaseUtil.class);

    /**
     * Used to load the user's profile for name and phone, and the user's role assignments.
     */
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Used to read organization details and child organizations when an organization manager's
     * scope is widened.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Read only by the judicial list builder, to list every organization tied to the user.
     */
    @Resource
    private OrganizationApplyServiceApi organizationApplyServiceApi;

    /**
     * The request type picks the case statuses to query. A type that matches no branch, including
     * null, sends an empty status list. Comparing name().equals(type) keeps a null type from
     * throwing.
     */
    public JudicialListReqDTO createJudicialListReq(JudicialRequestDTO request, Long userId) {
        JudicialListReqDTO req = new JudicialListReqDTO();
        req.setPageIndex(request.getPageIndex());
        req.setPageSize(request.getPageSize());

        List<String> lawCaseStatus = new ArrayList<>();
        if (JudicialCaseStatusEnum.ASSIGN.name().equals(request.getType())) {
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_CHECK.name());
        } else if (JudicialCaseStatusEnum.ASSIGNED.name().equals(request.getType())) {
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ASSIGN.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_CHECK_SUCCESS.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_CHECK_FAIL.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_APPLY.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ENTER_HD_SUCCESS.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ENTER_HD_FAIL.name());
            lawCaseStatus.add(CaseStatusEnum.SUCCESS_JUDICIAL_CONFIRM.name());
            lawCaseStatus.add(CaseStatusEnum.FAIL_JUDICIAL_CONFIRM.name());
        } else if (JudicialCaseStatusEnum.AUDIT.name().equals(request.getType())) {
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ASSIGN.name());
        } else if (JudicialCaseStatusEnum.AUDITED.name().equals(request.getType())) {
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_CHECK_SUCCESS.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_CHECK_FAIL.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_APPLY.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ENTER_HD_SUCCESS.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ENTER_HD_FAIL.name());
            lawCaseStatus.add(CaseStatusEnum.SUCCESS_JUDICIAL_CONFIRM.name());
            lawCaseStatus.add(CaseStatusEnum.FAIL_JUDICIAL_CONFIRM.name());
        }
        req.setLawCaseStatus(lawCaseStatus);

        List<Long> orgIdList = new ArrayList<>();
        // The result code is not checked here. Every returned organization id is added in service
        // order and becomes the query scope.
        DubboResult<ArrayList<OrganizationResDTO>> orgDubboResul=organizationApplyServiceApi.findOrganizationByUserId(userId);
        ArrayList<OrganizationResDTO> organizationList = orgDubboResul.getData();
        for (OrganizationResDTO dto : organizationList) {
            orgIdList.add(dto.getId());
        }

        req.setOrgIds(orgIdList);

        // The free-text condition is sent as the keyword, and the user id is always set whatever
        // the type.
        req.setKeyWord(request.getCondition());
        req.setUserId(userId);

        return req;
    }

    /**
     * 封装调解案件列表查询参数
     */
    public MediationListReqDTO wrapMediationListReq(MediationRequestDTO mediationRequestDTO, Long userId) {

        MediationListReqDTO reqDTO = new MediationListReqDTO();

        reqDTO.setPageIndex(mediationRequestDTO.getPageIndex());
        reqDTO.setPageSize(mediationRequestDTO.getPageSize());
        reqDTO.setLawStatus(mediationRequestDTO.getLawStatus());
        // The origin enum is sent by name, and a null origin stays null.
        reqDTO.setOrigin(null == mediationRequestDTO.getOrigin() ? null : mediationRequestDTO.getOrigin().name());
        //区分普通调解还是简案调解
        reqDTO.setSimple(mediationRequestDTO.getSimple());

        if (mediationRequestDTO.getDisputeType() != null) {
            reqDTO.setDisputeTypeCode(mediationRequestDTO.getDisputeType().name());
        }
        log.info("案件状态mediationRequestDTO.getCaseProgresses()：{}",mediationRequestDTO.getCaseProgresses());
        // A null or empty progress filter is widened to every CaseProgressEnum value in
        // declaration order except TRANSFER, WAIT_CONFIRM, WAIT_ASSGIN and BEGIN. A non-empty
        // filter is sent unchanged.
        if (CollectionUtils.isEmpty(mediationRequestDTO.getCaseProgresses())) {
            List<CaseProgressEnum> caseProgresses = new ArrayList<>();
            for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
                if (!CaseProgressEnum.TRANSFER.name().equals(caseProgressEnum.name()) &&
                        !CaseProgressEnum.WAIT_CONFIRM.equals(caseProgressEnum) &&
                        !CaseProgressEnum.WAIT_ASSGIN.equals(caseProgressEnum) &&
                        !CaseProgressEnum.BEGIN.equals(caseProgressEnum)) {
                    caseProgresses.add(caseProgressEnum);
                }
            }
            log.info("案件状态caseProgresses：{}",caseProgresses);
            reqDTO.setCaseProgress(caseProgresses);
        } else {
            reqDTO.setCaseProgress(mediationRequestDTO.getCaseProgresses());
        }

        reqDTO.setKeyWord(mediationRequestDTO.getKeyWord());

        if (mediationRequestDTO.getMediationType() != null) {
            reqDTO.setMediationType(mediationRequestDTO.getMediationType().name());
        }

        reqDTO.setProvCode(mediationRequestDTO.getProvinceCode());
        reqDTO.setCityCode(mediationRequestDTO.getCityCode());
        reqDTO.setAreaCode(mediationRequestDTO.getAreaCode());
        reqDTO.setStreetCode(mediationRequestDTO.getStreetCode());

        // The profile is loaded for every role, but its name and phone are used only by the
        // personal roles below. Data is read without checking the result code.
        UserInfoDTO searchUser = userServiceApi.selectById(userId).getData();
        String name = searchUser.getUserName();
        String phone = searchUser.getMobilePhone();

        // Personal roles see cases tied to themselves, so the user id, role and follower
        // name/phone are set. ORG_MANAGE and JUDGE are not in this list and get no user id here.
        if (RoleTypeEnum.FOLLOWER.equals(mediationRequestDTO.getRoleType()) ||
                RoleTypeEnum.COMMON.equals(mediationRequestDTO.getRoleType()) ||
                RoleTypeEnum.MEDIATOR.equals(mediationRequestDTO.getRoleType()) ||
                RoleTypeEnum.DISPUTE_REGISTRAR.equals(mediationRequestDTO.getRoleType()) ||
                RoleTypeEnum.MEDIATOR_HELP.equals(mediationRequestDTO.getRoleType()) ||
                RoleTypeEnum.MEDIATOR_MEDIATOR_HELP.equals(mediationRequestDTO.getRoleType())) {
            reqDTO.setUserId(userId);
            reqDTO.setRoleType(mediationRequestDTO.getRoleType().name());
            reqDTO.setFollowMobile(phone);
            reqDTO.setFollowName(name);
        }

        reqDTO.setStartTime(mediationRequestDTO.getStartRegisterTime());
        reqDTO.setEndTime(mediationRequestDTO.getEndRegisterTime());
        // pageSource must be set before the org-manager helper runs, because that helper branches
        // on it to choose the organization scope.
        reqDTO.setPageSource(mediationRequestDTO.getPageSource());

        if (RoleTypeEnum.ORG_MANAGE.equals(mediationRequestDTO.getRoleType())) {
            // Null or empty requested ids become an empty list. The helper calls size() on this
            // list on the ORG_RECORD path, so it must not be null.
            if (mediationRequestDTO.getQueryOrgIds() != null
                    && mediationRequestDTO.getQueryOrgIds().size() > 0) {
                reqDTO.setQueryOrgIds(mediationRequestDTO.getQueryOrgIds());
            } else {
                reqDTO.setQueryOrgIds(new ArrayList<>());
            }

            reqDTO.setApprovalType(mediationRequestDTO.getApprovalType());

            // Overwrites roleType and fills orgIds and orgId on reqDTO in place.
            wrapMediationListReqForOrgManage(reqDTO, userId);
        }
        if (RoleTypeEnum.JUDGE.equals(mediationRequestDTO.getRoleType())) {
            // Judges filter by party name, and the role sent is always JUDGE.
            reqDTO.setPartyName(mediationRequestDTO.getPartyName());
            reqDTO.setRoleType(RoleTypeEnum.JUDGE.name());
        }

        reqDTO.setActionType(mediationRequestDTO.getActionType());
        reqDTO.setDraft(mediationRequestDTO.getDraft());
        reqDTO.setVisit(mediationRequestDTO.getVisit());
        // Sets the same simple flag as earlier, so the value is unchanged.
        reqDTO.setSimple(mediationRequestDTO.getSimple());

        return reqDTO;
    }

    /**
     * 封装查询ListReqDTO --> 代表组织
     */
    private void wrapMediationListReqForOrgManage(MediationListReqDTO reqDTO, Long userId) {
        // An AREA_MANAGE role in the token wins. The role becomes AREA_MANAGE and no organization
        // lookup is done. Only the ORG_RECORD page passes the requested ids through as orgIds,
        // which may be empty. Other pages leave orgIds unset.
        List<String> roleList = JWTContextUtil.getRoles();
        if (roleList.contains(UserRoleEnum.AREA_MANAGE.name())) {
            reqDTO.setRoleType(RoleTypeEnum.AREA_MANAGE.name());
            if ("ORG_RECORD".equals(reqDTO.getPageSource()) && reqDTO.getQueryOrgIds() != null) {
                reqDTO.setOrgIds(reqDTO.getQueryOrgIds());
            }
            return;
        }
        reqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());

        // Throws through the assertions if the role call fails or returns no data.
        List<UserRoleInfoDTO> userRoleInfo = getUserRoleInfos(userId);

        // On the ORG_RECORD page the scope is each organization where the user has ORG_MANAGE. A
        // non-MAX_ROLE organization also adds its children from both parent lookups, then its own
        // id again. The list can hold duplicates. Example: managing non-top org 5 with children 6
        // and 7 gives [5,6,7,…,5].
        if ("ORG_RECORD".equals(reqDTO.getPageSource())) {

            List<Long> orgIds = new ArrayList<>();
            for (UserRoleInfoDTO userRole : userRoleInfo) {

                if (!RoleTypeEnum.ORG_MANAGE.name().equals(userRole.getRoleType())) {
                    continue;
                }

                // Makes one detail call per managed organization, plus two child lookups for each
                // non-top one.
                OrganizationResDTO orgRes = organizationServiceApi.getOrganizationDetail(userRole.getOrganizationId()).getData();

                orgIds.add(userRole.getOrganizationId());
                if (!OrgRoleTypeEnum.MAX_ROLE.name().equals(orgRes.getOrgRoleType())) {
                    log.info("===OrgByParentId===" + orgRes.getId());
                    ArrayList<OrganizationResDTO> subOrgList = organizationServiceApi.getOrgByParentId(orgRes.getId()).getData();
                    orgIds.addAll(subOrgList.stream().map(OrganizationResDTO::getId).collect(Collectors.toList()));

                    ArrayList<OrganizationResDTO> subOrgListIsValid = organizationServiceApi.getOrgByParentIdIsValid(orgRes.getId()).getData();
                    orgIds.addAll(subOrgListIsValid.stream().map(OrganizationResDTO::getId).collect(Collectors.toList()));

                    orgIds.add(orgRes.getId());
                }
            }
            // With no requested ids, the whole computed scope is used. Otherwise the requested ids
            // are kept only if they fall in scope, in request order. Example: requested [6,9] with
            // scope [5,6,7,5] gives [6].
            if (reqDTO.getQueryOrgIds().size() == 0) {
                reqDTO.setOrgIds(orgIds);
            } else {
                reqDTO.setOrgIds(reqDTO.getQueryOrgIds().stream().filter(orgIds::contains).collect(Collectors.toList()));
            }
        } else {
            // This value is replaced by the block just below, so on other pages orgIds ends up as
            // the directly managed organizations.
            reqDTO.setOrgIds(reqDTO.getQueryOrgIds());
        }

        //组织案件和我的案件，组织ID是不一样的
        if (!"ORG_RECORD".equals(reqDTO.getPageSource())) {
            // Only organizations with a direct ORG_MANAGE role are kept, without their children.
            List<Long> orgIds = userRoleInfo.stream().filter(userRoleInfoDTO -> RoleTypeEnum.ORG_MANAGE.name().equals(userRoleInfoDTO.getRoleType())).map(UserRoleInfoDTO::getOrganizationId).collect(Collectors.toList());
            reqDTO.setOrgIds(orgIds);
        }

        // The single orgId is the first entry of orgIds, or null when that list is null or empty.
        reqDTO.setOrgId(CollectionUtils.isEmpty(reqDTO.getOrgIds()) ? null : reqDTO.getOrgIds().get(0));
    }

    /**
     * 从dubbo中获取用户角色信息
     */
    private List<UserRoleInfoDTO> getUserRoleInfos(Long userId) {
        // Asserts a successful result and then non-null data, each with its own result code, and
        // returns the role list as given.
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        return roleResult.getData().getUserRoleInfos();
    }

    /**
     * 封装各阶段案件数量查询参数
     */
    public MediationStatusCountReqDTO wrapMediationStatusCountReqDTO(MediationCountByCaseProgressRequestDTO requestDTO, Long userId) {
        MediationStatusCountReqDTO reqDTO = new MediationStatusCountReqDTO();
        // Progress values are passed unchanged, with no default set as in the list query. roleType
        // must not be null, because name() is called on it.
        reqDTO.setCaseProgress(requestDTO.getCaseProgresses());
        reqDTO.setType(requestDTO.getRoleType().name());
        // Organization managers get an organization scope, and mediators are counted by their own
        // id through setId. Other roles send only the type.
        if (RoleTypeEnum.ORG_MANAGE.equals(requestDTO.getRoleType())) {
            wrapMediationCountReqForOrgManage(reqDTO, requestDTO.getPageSource(), userId);
        } else if (RoleTypeEnum.MEDIATOR.equals(requestDTO.getRoleType())) {
            reqDTO.setId(userId);
        }

        return reqDTO;
    }

    /**
     * 封装组织管理者的案件数量查询参数
     */
    private void wrapMediationCountReqForOrgManage(MediationStatusCountReqDTO reqDTO, String pageSource, Long userId) {
        // Area managers return before the organization lookup and the final assertion, so they
        // send no orgIds.
        List<String> roleList = JWTContextUtil.getRoles();
        if (roleList.contains(UserRoleEnum.AREA_MANAGE.name())) {
            reqDTO.setType(RoleTypeEnum.AREA_MANAGE.name());
            return;
        }
        reqDTO.setType(RoleTypeEnum.ORG_MANAGE.name());

        List<UserRoleInfoDTO> userRoleInfos = getUserRoleInfos(userId);
        // This differs from the list scope. Only getOrgByParentId is used, and a MAX_ROLE
        // organization adds nothing, not even its own id. The HashSet removes duplicates. Example:
        // managing non-top org 8 with child 9 gives {8,9}, and managing only MAX_ROLE orgs gives
        // an empty set.
        if ("ORG_RECORD".equals(pageSource)) {
            List<Long> orgIds = new ArrayList<>();
            for (UserRoleInfoDTO userRole : userRoleInfos) {
                if (!RoleTypeEnum.ORG_MANAGE.name().equals(userRole.getRoleType())) {
                    continue;
                }

                OrganizationResDTO orgRes = organizationServiceApi.getOrganizationDetail(userRole.getOrganizationId()).getData();
                if (!OrgRoleTypeEnum.MAX_ROLE.name().equals(orgRes.getOrgRoleType())) {
                    ArrayList<OrganizationResDTO> subOrgList = organizationServiceApi.getOrgByParentId(orgRes.getId()).getData();
                    orgIds.addAll(subOrgList.stream().map(OrganizationResDTO::getId).collect(Collectors.toList()));
                    orgIds.add(orgRes.getId());
                }
            }
            reqDTO.setOrgIds(new java.util.HashSet<>(orgIds));
        }
        //组织案件和我的案件，组织ID是不一样的
        if (!"ORG_RECORD".equals(pageSource)) {
            List<Long> orgIds = userRoleInfos.stream().filter(userRoleInfoDTO -> RoleTypeEnum.ORG_MANAGE.name().equals(userRoleInfoDTO.getRoleType())).map(UserRoleInfoDTO::getOrganizationId).collect(Collectors.toList());
            reqDTO.setOrgIds(new java.util.HashSet<>(orgIds));
        }

        // Fails unless there are organization ids or area-code prefixes. This method sets no
        // prefixes, so an empty scope, such as only MAX_ROLE organizations on ORG_RECORD, makes it
        // throw.
        AssertUtils.assertFalse(CollectionUtils.isEmpty(reqDTO.getOrgIds()) && CollectionUtils.isEmpty(reqDTO.getAreaCodePrefixList()), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getUserIdAndOrganizationIdAreEmpty());
    }
}
