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
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudicialRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.service.impl.PersonalCenterServiceImplContent;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean that builds request DTOs for the judicial-confirmation list, the mediation list and
 * the case-status count queries. It fills each request's role scope from the JWT context and from
 * remote user and organization lookups.
 */
@Component
public class PersonalMediationCaseUtil {

    /**
     * Used to log the requested and derived case progresses and each organization whose
     * sub-organizations are fetched.
     */
    private static final Logger log = LoggerFactory.getLogger(PersonalMediationCaseUtil.class);

    /**
     * Remote user service; its role entries (role code or type, area code, organization id) decide
     * which cases a manager may query.
     */
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Remote organization service; queried only when an organization manager views the ORG_RECORD
     * page, to widen the scope to child organizations.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Used only by createJudicialListReq, to collect the organizations linked to the user.
     */
    @Resource
    private OrganizationApplyServiceApi organizationApplyServiceApi;

    /**
     * Checked against 10-character area codes: a code whose last eight characters are zeros gets
     * area level 1.
     */
    private static final String PROV_SUFFIX = "00000000";
    /**
     * Same value as PROV_SUFFIX; the two differ only in that this one is applied to 12-character
     * codes, where it yields level 2.
     */
    private static final String CITY_SUFFIX = "00000000";
    /**
     * Checked on 12-character codes only after CITY_SUFFIX fails, so it gives level 3 when the
     * last six characters are zeros but the last eight are not.
     */
    private static final String AREA_SUFFIX = "000000";


    /**
     * 构造司法确认列表请求
     */
    public JudicialListReqDTO createJudicialListReq(JudicialRequestDTO request, Long userId) {
        // Copies paging from the request, turns the tab type into a list of case statuses, then
        // limits the query to the user's organizations and the keyword.
        JudicialListReqDTO req = new JudicialListReqDTO();
        req.setPageIndex(request.getPageIndex());
        req.setPageSize(request.getPageSize());
        // If the type matches none of the four tabs, this list stays empty and is still sent.
        List<String> lawCaseStatus = new ArrayList<>();
        // 待签收
        if (JudicialCaseStatusEnum.ASSIGN.name().equals(request.getType())) {
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_CHECK.name());
        }
        // 已签收
        else if (JudicialCaseStatusEnum.ASSIGNED.name().equals(request.getType())) {
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ASSIGN.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_CHECK_SUCCESS.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_CHECK_FAIL.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_APPLY.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ENTER_HD_SUCCESS.name());
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ENTER_HD_FAIL.name());
            lawCaseStatus.add(CaseStatusEnum.SUCCESS_JUDICIAL_CONFIRM.name());
            lawCaseStatus.add(CaseStatusEnum.FAIL_JUDICIAL_CONFIRM.name());
        }
        // 待确认
        else if (JudicialCaseStatusEnum.AUDIT.name().equals(request.getType())) {
            lawCaseStatus.add(CaseStatusEnum.JUDICIAL_CONFIRM_ASSIGN.name());
        }
        // 已确认
        else if (JudicialCaseStatusEnum.AUDITED.name().equals(request.getType())) {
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
        // The result's data is looped over directly. An empty organization list gives an empty
        // orgIds list.
        DubboResult<ArrayList<OrganizationResDTO>> orgDubboResul = organizationApplyServiceApi.findOrganizationByUserId(userId);
        ArrayList<OrganizationResDTO> organizationList = orgDubboResul.getData();
        for (OrganizationResDTO dto : organizationList) {
            orgIdList.add(dto.getId());
        }
        req.setOrgIds(orgIdList);
        req.setKeyWord(request.getCondition());
        req.setUserId(userId);
        return req;
    }

    /**
     * 构造请求参数
     */
    public MediationListReqDTO wrapMediationListReq(MediationRequestDTO mediationRequestDTO,
                                                    Long userId) {
        // Steps run in order: common filters, then role scope, then case progress. The role scope
        // is read from the current JWT context, not from the userId argument.
        MediationListReqDTO reqDTO = new MediationListReqDTO();
        //封装通用信息
        this.setCommonInfo(reqDTO, mediationRequestDTO);
        //封装不同角色权限
        this.setRoleInfo(reqDTO);
        //封装案件状态
        this.setStatusInfo(reqDTO, mediationRequestDTO);
        //智能匹配字段
        reqDTO.setAnalysisMatches(mediationRequestDTO.getAnalysisMatches());
        return reqDTO;
    }

    /**
     * Copies filter fields one to one. Enum-valued fields are sent by name, and a null origin
     * stays null.
     */
    private void setCommonInfo(MediationListReqDTO reqDTO, MediationRequestDTO mediationRequestDTO) {
        reqDTO.setPageIndex(mediationRequestDTO.getPageIndex());
        reqDTO.setPageSize(mediationRequestDTO.getPageSize());
        reqDTO.setLawStatus(mediationRequestDTO.getLawStatus());
        reqDTO.setOrigin(null == mediationRequestDTO.getOrigin() ? null : mediationRequestDTO.getOrigin().name());
        reqDTO.setSimple(mediationRequestDTO.getSimple());
        reqDTO.setProvCode(mediationRequestDTO.getProvinceCode());
        reqDTO.setCityCode(mediationRequestDTO.getCityCode());
        reqDTO.setAreaCode(mediationRequestDTO.getAreaCode());
        reqDTO.setStreetCode(mediationRequestDTO.getStreetCode());
        reqDTO.setActionType(mediationRequestDTO.getActionType());
        reqDTO.setDraft(mediationRequestDTO.getDraft());
        reqDTO.setVisit(mediationRequestDTO.getVisit());
        reqDTO.setSimple(mediationRequestDTO.getSimple());
        reqDTO.setStartTime(mediationRequestDTO.getStartRegisterTime());
        reqDTO.setEndTime(mediationRequestDTO.getEndRegisterTime());
        reqDTO.setPageSource(mediationRequestDTO.getPageSource());
        // Copied only when not blank, so a blank dispute number, mediator name or party name
        // leaves the target field unset rather than empty.
        if (StringUtils.isNotBlank(mediationRequestDTO.getDisputeNo())) {
            reqDTO.setDisputeNo(mediationRequestDTO.getDisputeNo());
        }
        if (StringUtils.isNotBlank(mediationRequestDTO.getMediatorName())) {
            reqDTO.setMediatorName(mediationRequestDTO.getMediatorName());
        }
        if (StringUtils.isNotBlank(mediationRequestDTO.getPartyName())) {
            reqDTO.setPartyName(mediationRequestDTO.getPartyName());
        }
        // The dispute type and mediation type are sent by enum name, and only when present.
        if (mediationRequestDTO.getDisputeType() != null) {
            reqDTO.setDisputeTypeCode(mediationRequestDTO.getDisputeType().name());
        }
        reqDTO.setKeyWord(mediationRequestDTO.getKeyWord());
        if (mediationRequestDTO.getMediationType() != null) {
            reqDTO.setMediationType(mediationRequestDTO.getMediationType().name());
        }
        reqDTO.setApprovalType(mediationRequestDTO.getApprovalType());
    }

    /**
     * A null or empty progress list means "all progresses except five". For example, with those
     * five plus three other constants, only the three others are sent. A non-empty list is passed
     * through unchanged.
     */
    private void setStatusInfo(MediationListReqDTO reqDTO, MediationRequestDTO mediationRequestDTO) {
        log.info("案件状态mediationRequestDTO.getCaseProgresses()：{}", mediationRequestDTO.getCaseProgresses());
        if (CollectionUtils.isEmpty(mediationRequestDTO.getCaseProgresses())) {
            List<CaseProgressEnum> caseProgresses = new ArrayList<>();
            for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
                // Excludes TRANSFER, WAIT_CONFIRM, WAIT_ASSGIN, WAIT_HANDLE and BEGIN. TRANSFER is
                // compared by name and the rest by equals, which is the same test for enum
                // constants.
                if (!CaseProgressEnum.TRANSFER.name().equals(caseProgressEnum.name()) && !CaseProgressEnum.WAIT_CONFIRM.equals(caseProgressEnum)
                        && !CaseProgressEnum.WAIT_ASSGIN.equals(caseProgressEnum)
                        && !CaseProgressEnum.WAIT_HANDLE.equals(caseProgressEnum)
                        && !CaseProgressEnum.BEGIN.equals(caseProgressEnum)) {
                    caseProgresses.add(caseProgressEnum);
                }
            }
            log.info("案件状态caseProgresses：{}", caseProgresses);
            reqDTO.setCaseProgress(caseProgresses);
        } else {
            reqDTO.setCaseProgress(mediationRequestDTO.getCaseProgresses());
        }
    }

    /**
     * Unlike getUserRoleInfos, this does not check the result's success flag or whether its data
     * is null before reading the role list.
     */
    private List<UserRoleInfoDTO> getRoleInfoList(Long userId) {
        DubboResult<UserRoleInfoListResDTO> result = userServiceApi.getRoleInfoByUserId(userId);
        UserRoleInfoListResDTO roleInfoList = result.getData();
        return roleInfoList.getUserRoleInfos();
    }

    /**
     * Returns the area code of each role entry whose role code is AREA_MANAGE, in the order the
     * service returns them.
     */
    private List<String> getAreaManage(Long userId) {
        List<UserRoleInfoDTO> userRoleInfos = this.getRoleInfoList(userId);
        return userRoleInfos.stream()
                .filter(data -> data.getRoleCode().equals(UserRoleEnum.AREA_MANAGE.name()))
                .map(UserRoleInfoDTO::getAreaCode).collect(Collectors.toList());
    }

    /**
     * Only the first managed area code is used. It becomes manageCode, and its length and zero
     * suffix pick areaLevel 1 to 4. An empty list leaves both fields unset.
     */
    private void setAreaManageRole(Long userId, MediationListReqDTO reqDTO) {
        List<String> areaList = this.getAreaManage(userId);
        if (areaList.size() > 0) {
            String areaCode = areaList.get(0);
            reqDTO.setManageCode(areaCode);
            // Example: a 10-character code ending in eight zeros gives level 1, and any other
            // 10-character code gives 4. A 12-character code ending in eight zeros gives 2, in six
            // zeros gives 3, and otherwise 4. Any other length gives 4.
            if (areaCode.length() == 10) {
                if (areaCode.endsWith(PROV_SUFFIX)) {
                    reqDTO.setAreaLevel(1);
                } else {
                    reqDTO.setAreaLevel(4);
                }
            } else if (areaCode.length() == 12) {
                if (areaCode.endsWith(CITY_SUFFIX)) {
                    reqDTO.setAreaLevel(2);
                }
                else if (areaCode.endsWith(AREA_SUFFIX)) {
                    reqDTO.setAreaLevel(3);
                }
                // 其他情况
                else {
                    reqDTO.setAreaLevel(4);
                }
            } else {
                reqDTO.setAreaLevel(4);
            }
        }
    }

    /**
     * Collects the organization ids of entries whose role code is AREA_MANAGE's sibling
     * ORG_MANAGE. Entries are matched by role code here, while the V1 methods match by role type.
     */
    private List<Long> getOrgManage(Long userId) {
        List<UserRoleInfoDTO> userRoleInfos = this.getRoleInfoList(userId);
        return userRoleInfos.stream()
                .filter(data -> data.getRoleCode().equals(UserRoleEnum.ORG_MANAGE.name()))
                .map(UserRoleInfoDTO::getOrganizationId).collect(Collectors.toList());
    }

    /**
     * The organization manager's list scope is exactly the organizations of those entries, with no
     * child expansion.
     */
    private void setOrgManageRole(Long userId, MediationListReqDTO reqDTO) {
        List<Long> orgIdList = this.getOrgManage(userId);
        reqDTO.setOrgIds(orgIdList);
    }

    /**
     * A COMMON person is scoped to their own cases by user id. Other persons are scoped by their
     * current role: all cases, an area, a set of organizations, or their own user id.
     */
    private void setRoleInfo(MediationListReqDTO reqDTO) {
        // The current user id is parsed from the JWT string. A non-numeric value makes parseLong
        // throw NumberFormatException.
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        String personType = JWTContextUtil.getPersonType();
        // A missing person type is rejected with ILLEGAL_PARAMETER before any role is examined.
        AssertUtils.assertNotNull(personType, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getCheckNoAccess());
        if (PersonTypeEnum.COMMON.name().equals(personType)) {
            reqDTO.setRoleType(RoleTypeEnum.COMMON.name());
            reqDTO.setUserId(userId);
        } else {
            // The role comes from PersonalCenterServiceImplContent rather than from the JWT role
            // list that the count methods read.
            UserRoleEnum roleType = PersonalCenterServiceImplContent.getRoleType();
            if (UserRoleEnum.SUPER_ADMIN == roleType) {
                reqDTO.setRoleType(UserRoleEnum.SUPER_ADMIN.name());
            } else if (UserRoleEnum.AREA_MANAGE == roleType) {
                reqDTO.setRoleType(UserRoleEnum.AREA_MANAGE.name());
                this.setAreaManageRole(userId, reqDTO);
            } else if (UserRoleEnum.ORG_MANAGE == roleType) {
                reqDTO.setRoleType(UserRoleEnum.ORG_MANAGE.name());
                this.setOrgManageRole(userId, reqDTO);
            } else if (UserRoleEnum.DISPUTE_REGISTRAR == roleType) {
                reqDTO.setRoleType(UserRoleEnum.DISPUTE_REGISTRAR.name());
                reqDTO.setUserId(userId);
            } else if (UserRoleEnum.MEDIATOR == roleType) {
                reqDTO.setRoleType(UserRoleEnum.MEDIATOR.name());
                reqDTO.setUserId(userId);
            } else {
                // Any role not listed above, including null, is rejected with ACCESS_DENIED.
                AssertUtils.assertTrue(false, ErrorCode.ACCESS_DENIED, UserGatewayMessages.getCheckNoAccess());
            }
        }
    }

    /**
     * Sets organization scope for list queries. An AREA_MANAGE role in the JWT wins. On the
     * ORG_RECORD page, an area manager's non-null queryOrgIds replace orgIds.
     */
    private void wrapMediationListReqForOrgManageV1(MediationListReqDTO reqDTO, Long userId) {
        List<String> roleList = JWTContextUtil.getRoles();
        if (roleList.contains(UserRoleEnum.AREA_MANAGE.name())) {
            reqDTO.setRoleType(RoleTypeEnum.AREA_MANAGE.name());
            if ("ORG_RECORD".equals(reqDTO.getPageSource()) && reqDTO.getQueryOrgIds() != null) {
                reqDTO.setOrgIds(reqDTO.getQueryOrgIds());
            }
        } else {
            reqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());
            List<UserRoleInfoDTO> userRoleInfo = this.getUserRoleInfos(userId);

            // On ORG_RECORD with no requested organizations, each ORG_MANAGE entry's organization
            // is expanded and the results are concatenated. Ids shared by several entries are not
            // de-duplicated.
            if ("ORG_RECORD".equals(reqDTO.getPageSource()) && reqDTO.getQueryOrgIds().size() == 0) {
                List<Long> orgIds = new ArrayList<>();
                for (UserRoleInfoDTO userRole : userRoleInfo) {
                    if (!RoleTypeEnum.ORG_MANAGE.name().equals(userRole.getRoleType())) {
                        continue;
                    }
                    log.info("===OrgByParentId===" + userRole.getOrganizationId());
                    //获取组织下的所有子组织
                    ArrayList<Long> subOrgList = organizationServiceApi.selectAllByParentIdAndId(userRole.getOrganizationId()).getData();
                    orgIds.addAll(subOrgList);
                }
                reqDTO.setOrgIds(orgIds);
            } else {
                // Otherwise the requested organization ids are used as given, including on pages
                // other than ORG_RECORD, where the next step overwrites them.
                reqDTO.setOrgIds(reqDTO.getQueryOrgIds());
            }
            //获取组织id
            if (!"ORG_RECORD".equals(reqDTO.getPageSource())) {
                List<Long> orgIds = userRoleInfo.stream()
                        .filter(userRoleInfoDTO -> RoleTypeEnum.ORG_MANAGE.name().equals(userRoleInfoDTO.getRoleType()))
                        .map(UserRoleInfoDTO::getOrganizationId).collect(Collectors.toList());
                reqDTO.setOrgIds(orgIds);
            }
            // The single orgId field takes the first entry of orgIds, or null when the list is
            // null or empty.
            reqDTO.setOrgId(CollectionUtils.isEmpty(reqDTO.getOrgIds()) ? null : reqDTO.getOrgIds().get(0));
        }

    }

    /**
     * Throws UNEXCEPTED with the remote message when the call fails, and RESULT_EMPTY when data is
     * null. Otherwise it returns the role list.
     */
    private List<UserRoleInfoDTO> getUserRoleInfos(Long userId) {
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return roleResult.getData().getUserRoleInfos();
    }

    /**
     * A user holding AREA_MANAGE in the JWT is counted as an area manager with no organization
     * list. Otherwise the V1 method sets the organization ids.
     */
    private void wrapMediationCountReqForOrgManage(MediationStatusCountReqDTO reqDTO, String pageSource, Long userId) {
        List<String> roleList = JWTContextUtil.getRoles();
        if (roleList.contains(UserRoleEnum.AREA_MANAGE.name())) {
            reqDTO.setType(RoleTypeEnum.AREA_MANAGE.name());
        }
        else {
            reqDTO.setType(RoleTypeEnum.ORG_MANAGE.name());
            this.wrapMediationCountReqForOrgManageV1(reqDTO, pageSource, userId);
        }
    }

    /**
     * 构造案件状态统计请求
     */
    public MediationStatusCountReqDTO wrapMediationStatusCountReqDTO(MediationCountByCaseProgressRequestDTO requestDTO,
                                                                     Long userId) {
        // The type starts as the requested role's name. An organization manager may be switched to
        // AREA_MANAGE, and a mediator is scoped by id = userId. Other roles send only the
        // progresses and the type.
        MediationStatusCountReqDTO reqDTO = new MediationStatusCountReqDTO();
        reqDTO.setCaseProgress(requestDTO.getCaseProgresses());
        reqDTO.setType(requestDTO.getRoleType().name());
        if (RoleTypeEnum.ORG_MANAGE.equals(requestDTO.getRoleType())) {
            this.wrapMediationCountReqForOrgManage(reqDTO, requestDTO.getPageSource(), userId);
        } else if (RoleTypeEnum.MEDIATOR.equals(requestDTO.getRoleType())) {
            reqDTO.setId(userId);
        }
        return reqDTO;
    }

    /**
     * Repeats the AREA_MANAGE check and returns early, so an area manager's count request carries
     * no organization ids.
     */
    private void wrapMediationCountReqForOrgManageV1(MediationStatusCountReqDTO reqDTO, String pageSource, Long userId) {
        List<String> roleList = JWTContextUtil.getRoles();
        if (roleList.contains(UserRoleEnum.AREA_MANAGE.name())) {
            reqDTO.setType(RoleTypeEnum.AREA_MANAGE.name());
            return;
        }
        reqDTO.setType(RoleTypeEnum.ORG_MANAGE.name());
        List<UserRoleInfoDTO> userRoleInfos = this.getUserRoleInfos(userId);
        // For ORG_RECORD, each ORG_MANAGE entry's organization detail is fetched. Non-MAX_ROLE
        // organizations add their children from getOrgByParentId plus themselves, while a MAX_ROLE
        // organization adds nothing to the list.
        if ("ORG_RECORD".equals(pageSource)) {
            List<Long> orgIds = new ArrayList<>();
            for (UserRoleInfoDTO userRole : userRoleInfos) {
                if (!RoleTypeEnum.ORG_MANAGE.name().equals(userRole.getRoleType())) {
                    continue;
                }
                OrganizationResDTO orgRes = organizationServiceApi.getOrganizationDetail(userRole.getOrganizationId()).getData();
                //查看下级组织以及本级组织案件信息
                if (!OrgRoleTypeEnum.MAX_ROLE.name().equals(orgRes.getOrgRoleType())) {
                    ArrayList<OrganizationResDTO> subOrgList = organizationServiceApi.getOrgByParentId(orgRes.getId()).getData();
                    orgIds.addAll(subOrgList.stream().map(OrganizationResDTO::getId).collect(Collectors.toList()));
                    //加上本级组织
                    orgIds.add(orgRes.getId());
                }
            }
            reqDTO.setOrgIds(orgIds);
        }
        // On other pages, the scope is the ids of the directly managed organizations, with no
        // children.
        if (!"ORG_RECORD".equals(pageSource)) {
            List<Long> orgIds = userRoleInfos.stream()
                    .filter(userRoleInfoDTO -> RoleTypeEnum.ORG_MANAGE.name().equals(userRoleInfoDTO.getRoleType()))
                    .map(UserRoleInfoDTO::getOrganizationId).collect(Collectors.toList());
            reqDTO.setOrgIds(orgIds);
        }
        // Rejects a request with neither organization ids nor area-code prefixes. On the path from
        // wrapMediationStatusCountReqDTO nothing sets the prefixes, so an ORG_RECORD user whose
        // organizations are all MAX_ROLE ends up with an empty list and is rejected here.
        AssertUtils.assertFalse(
                CollectionUtils.isEmpty(reqDTO.getOrgIds()) && CollectionUtils.isEmpty(reqDTO.getAreaCodePrefixList()),
                APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getUserIdAndOrganizationIdAreEmpty());
    }
}
