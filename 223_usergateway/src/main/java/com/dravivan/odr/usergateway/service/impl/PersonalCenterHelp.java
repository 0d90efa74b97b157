/*
 * Enriches mediation case listings for the personal center: it marks which cases and assisting
 * mediators have been evaluated, and turns a gateway mediation query into the referee service's
 * list request. isEvaluate works in place on response DTOs a caller has already built, asking the
 * evaluation service once for all the given case ids. wrapMediationListReq copies the filters
 * field by field, then narrows the query by the caller's role using the lookup methods below. Each
 * lookup makes one remote user or organization call and asserts that it succeeded and returned
 * non-null data.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.DossierStatusEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseIsEvaluateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseIsEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PersonalCenterHelp {

    private static final Logger log = LoggerFactory.getLogger(PersonalCenterHelp.class);
    /**
     * Remote services queried for evaluation, role and organization data; each reply is a
     * DubboResult checked for success before its data is read.
     */
    @Resource
    private UserEvaluateServiceApi userEvaluateServiceApi;
    @Resource
    private UserServiceApi userServiceApi;
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Sets evaluation flags in place on resDTOs from one batched lookup over caseIds, for the
     * mediator role type.
     */
    public void isEvaluate(DubboResult<PageInfo<MediationListResDTO>> result, List<MediationResponseDTO> resDTOs, List<Long> caseIds) {
        //当前登陆用户是否已评议，设置到结果集里
        CaseIsEvaluateReqDTO caseIsEvaluateReqDTO = new CaseIsEvaluateReqDTO();
        caseIsEvaluateReqDTO.setCaseId(caseIds);
        caseIsEvaluateReqDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());
        DubboResult<CaseIsEvaluateResDTO> evaluateResult = userEvaluateServiceApi.getCaseIsEvaluate(caseIsEvaluateReqDTO);
        AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, evaluateResult.getMessage());
        AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        //当前登录用户是否已评议
        Map<Long, Boolean> caseIsEvaluates = evaluateResult.getData().getCaseIsEvaluates();
        //评议的caseid_userid的映射
        Map<Object, Boolean> userEvaluateMap = evaluateResult.getData().getUserEvaluateMap();

        //设置是否评议
        for (MediationResponseDTO mediation : resDTOs) {
            if (!CollectionUtils.isEmpty(mediation.getMediatorHelpList())) {
                int time = 0;
                for (MediationCasePersonnelDTO mediationHelp : mediation.getMediatorHelpList()) {
                    // A helper counts as evaluated only if the key caseId_userId is present in
                    // userEvaluateMap and the case itself is flagged as evaluated; for example,
                    // case 7 and user 12 give the key "7_12". The && short-circuits, so the case
                    // flag is read only when that key exists.
                    mediationHelp.setUserIsEvaluate(userEvaluateMap.get(mediation.getCaseId() + "_" + mediationHelp.getUserId()) != null && caseIsEvaluates.get(mediation.getCaseId()));
                    if (mediationHelp.getUserIsEvaluate()) {
                        time++;
                    }
                }
                // The case is marked evaluated only when every helper is; for example, 2 of 3
                // evaluated leaves it untouched. This branch never sets the flag to false.
                if (time == mediation.getMediatorHelpList().size()) {
                    mediation.setCaseIsEvaluate(true);
                }
            } else {
                // With no helpers the case flag comes straight from caseIsEvaluates, and a case
                // missing from that map counts as not evaluated.
                mediation.setCaseIsEvaluate(caseIsEvaluates.get(mediation.getCaseId()) != null && caseIsEvaluates.get(mediation.getCaseId()));
            }
        }
    }

    /**
     * Builds the referee list request for userId. The request's roleType must be non-null, since
     * its name is read unconditionally, and userId also fills the expert field as an int.
     */
    public MediationListReqDTO wrapMediationListReq(MediationRequestDTO mediationRequestDTO, Long userId) {
        MediationListReqDTO reqDTO = new MediationListReqDTO();
        reqDTO.setPageIndex(mediationRequestDTO.getPageIndex());
        if (mediationRequestDTO.getShowFlag() != null) {
            reqDTO.setShowFlag(mediationRequestDTO.getShowFlag());
        }
        reqDTO.setDraft(mediationRequestDTO.getDraft());
        reqDTO.setCaseType(mediationRequestDTO.getCaseType());
        reqDTO.setPageSize(mediationRequestDTO.getPageSize());
        reqDTO.setPageable(mediationRequestDTO.getPageable());
        reqDTO.setOrigin(null == mediationRequestDTO.getOrigin() ? null : mediationRequestDTO.getOrigin().name());
        if (mediationRequestDTO.getDisputeType() != null) {
            reqDTO.setDisputeTypeCode(mediationRequestDTO.getDisputeType().name());
        }
        // With no progress filter given, the query defaults to every case progress except
        // TRANSFER, WAIT_CONFIRM, WAIT_ASSGIN and BEGIN.
        if (CollectionUtils.isEmpty(mediationRequestDTO.getCaseProgresses())) {
            List<CaseProgressEnum> caseProgresses = new ArrayList<>();
            for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
                if (!CaseProgressEnum.TRANSFER.name().equals(caseProgressEnum.name())
                        && !CaseProgressEnum.WAIT_CONFIRM.equals(caseProgressEnum)
                        && !CaseProgressEnum.WAIT_ASSGIN.equals(caseProgressEnum)
                        && !CaseProgressEnum.BEGIN.equals(caseProgressEnum)) {
                    caseProgresses.add(caseProgressEnum);
                }
            }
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
        reqDTO.setUserId(userId);
        reqDTO.setExpert(userId.intValue());
        reqDTO.setRoleType(mediationRequestDTO.getRoleType().name());
        reqDTO.setSubordinate(mediationRequestDTO.getSubordinate());
        reqDTO.setStartTime(mediationRequestDTO.getStartRegisterTime());
        reqDTO.setEndTime(mediationRequestDTO.getEndRegisterTime());

        // The check status is derived from the dossier status, so the two are set together or not
        // at all.
        if (mediationRequestDTO.getDossierStatus() != null) {
            reqDTO.setDossierStatus(mediationRequestDTO.getDossierStatus());
            reqDTO.setCheckStatus(DossierStatusEnum.getDossierCheckStatus(mediationRequestDTO.getDossierStatus()));
        }
        // 组织管理员登陆需添加组织信息
        if (RoleTypeEnum.ORG_MANAGE.equals(mediationRequestDTO.getRoleType())) {
            List<String> roles = getRolesByUserId(userId);
            if (!roles.contains(RoleTypeEnum.AREA_MANAGE.name())) {
                Long orgId = getOrgIdByManageUserId(userId);
                reqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());
                reqDTO.setOrgId(orgId);
            } else {
                reqDTO.setRoleType(RoleTypeEnum.AREA_MANAGE.name());
                reqDTO.setQueryOrgId(mediationRequestDTO.getQueryOrgId());
                reqDTO.setApprovalType(mediationRequestDTO.getApprovalType());
            }
        }
        // 专职人员和领导传入机构id
        if (RoleTypeEnum.DEDICATED_PERSON.equals(mediationRequestDTO.getRoleType())
                || RoleTypeEnum.LEADER.equals(mediationRequestDTO.getRoleType())) {
            List<UserRoleInfoDTO> roles = getRolesAndOrgInfoByUserId(userId);
            // Takes the org id of the first role record whose role type matches the requested
            // role; if none matches, get(0) throws IndexOutOfBoundsException.
            Long orgId = roles.stream()
                    .filter(item -> mediationRequestDTO.getRoleType().name().equals(item.getRoleType()))
                    .map(item -> item.getOrganizationId())
                    .collect(Collectors.toList()).get(0);
            reqDTO.setRoleType(mediationRequestDTO.getRoleType().name());
            reqDTO.setOrgId(orgId);
        }
        // The judge branch sets no org id but passes the party name through as a filter.
        if (RoleTypeEnum.JUDGE.equals(mediationRequestDTO.getRoleType())) {
            reqDTO.setPartyName(mediationRequestDTO.getPartyName());
            reqDTO.setRoleType(RoleTypeEnum.JUDGE.name());
        }
        reqDTO.setActionType(mediationRequestDTO.getActionType());
        reqDTO.setAppointmentCode(mediationRequestDTO.getAppointmentCode());
        reqDTO.setAppointmentStartTime(mediationRequestDTO.getAppointmentStartTime());
        reqDTO.setAppointmentEndTime(mediationRequestDTO.getAppointmentEndTime());
        return reqDTO;
    }

    /**
     * Returns the user's role codes, or an empty list if the user has none; callers compare these
     * codes with RoleTypeEnum names.
     */
    public List<String> getRolesByUserId(Long userId) {
        List<String> roles = new ArrayList<>();
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();
        if (!CollectionUtils.isEmpty(userRoleInfos)) {
            roles.addAll(userRoleInfos.stream().map(item -> item.getRoleCode()).collect(Collectors.toList()));
        }

        return roles;
    }

    /**
     * Resolves the organization managed by userId, asserting that the lookup succeeded and found
     * an id.
     */
    public Long getOrgIdByManageUserId(Long userId) {
        DubboResult<Long> orgIdResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);
        AssertUtils.assertTrue(orgIdResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.getGetOrganizationIdErrorByOrganizationAdministratorId());
        AssertUtils.assertTrue(orgIdResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, UserGatewayMessages.getGetOrganizationIdEmptyByUserId());
        return orgIdResult.getData();
    }

    /**
     * Makes the same remote call as getRolesByUserId but keeps the whole role records, so callers
     * can read each role's organization id.
     */
    public List<UserRoleInfoDTO> getRolesAndOrgInfoByUserId(Long userId) {
        List<UserRoleInfoDTO> roles = new ArrayList<>();
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();
        if (!CollectionUtils.isEmpty(userRoleInfos)) {
            roles.addAll(userRoleInfos);
        }
        return roles;
    }
}
