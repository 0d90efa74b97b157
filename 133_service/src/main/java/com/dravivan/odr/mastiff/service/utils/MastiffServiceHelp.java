/*
 * Sets the button flags on a mediation case response from the caller's role, the case progress
 * code, the org role type and whether the caller created the case or mediates it. checkShowButton
 * reads user id, person type and roles from the JWT context, clears every flag, then turns on
 * edit, send and per-document delete through the private predicates. It leaves transfer, down and
 * up off. checkShowButtonV1 takes the role type as a string and sets only those three flags.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class MastiffServiceHelp {
    /**
     * Only AREA_MANAGE or ORG_MANAGE role types can get any button here. showTransfer is always
     * written, but allowDown and allowUp are only ever set to true, so a value already on the DTO
     * survives when a rule fails.
     */
    public static void checkShowButtonV1(String roleType, MediationInfoResponseDTO responseDTO) {
        List<OrgRoleTypeEnum> secondList = Arrays.asList(OrgRoleTypeEnum.SECOND_ROLE_ORG,
                OrgRoleTypeEnum.SECOND_ROLE_PROFESSION);
        List<CaseProgressEnum> caseProgressEnumList = Arrays.asList(CaseProgressEnum.APPLY, CaseProgressEnum.WAIT);
        List<OrgRoleTypeEnum> maxWithSecondList = Arrays.asList(OrgRoleTypeEnum.SECOND_ROLE_ORG, OrgRoleTypeEnum.MAX_ROLE);

        Boolean manager = RoleTypeEnum.AREA_MANAGE.name().equals(roleType) || RoleTypeEnum.ORG_MANAGE.name().equals(roleType);

        // Transfer needs progress APPLY or WAIT and org role type SECOND_ROLE_ORG or
        // SECOND_ROLE_PROFESSION, both checked through checkProgress in its "or" mode.
        if (manager && CaseProgressEnum.checkProgress(caseProgressEnumList, responseDTO.getLawCaseStatusCode(), "or")
                && OrgRoleTypeEnum.checkProgress(secondList, responseDTO.getOrgRoleType(), "or")) {
            responseDTO.setShowTransfer(1);
        } else {
            responseDTO.setShowTransfer(0);
        }

        // Unlike the later checks, the progress code here is compared ignoring case.
        if (manager && CaseProgressEnum.APPLY.name().equalsIgnoreCase(responseDTO.getLawCaseStatusCode()) && OrgRoleTypeEnum.checkProgress(maxWithSecondList, responseDTO.getOrgRoleType(), "or")) {
            responseDTO.setAllowDown(true);
        }
        // Example: ORG_MANAGE, progress WAIT, mediators null or empty, org role type
        // SECOND_ROLE_PROFESSION gives allowUp true. A blank org role type or MAX_ROLE gives no up
        // button.
        if (manager && (CaseProgressEnum.APPLY.name().equalsIgnoreCase(responseDTO.getLawCaseStatusCode()) || CaseProgressEnum.WAIT.name().equalsIgnoreCase(responseDTO.getLawCaseStatusCode())) &&
                CollectionUtils.isEmpty(responseDTO.getMediators()) && !OrgRoleTypeEnum.MAX_ROLE.name().equals(responseDTO.getOrgRoleType()) && !StringUtils.isEmpty(responseDTO.getOrgRoleType())) {
            responseDTO.setAllowUp(true);
        }

    }

    /**
     * Roles are tested in a fixed priority and the first match wins, so a user holding both
     * MEDIATOR and ORG_MANAGE comes back as ORG_MANAGE. Returns null when no listed role is
     * present.
     */
    public static UserRoleEnum getRoleType() {
        List<String> roleList = JWTContextUtil.getRoles();
        if (roleList.contains(UserRoleEnum.SUPER_ADMIN.name())) {
            return UserRoleEnum.SUPER_ADMIN;
        }
        if (roleList.contains(UserRoleEnum.AREA_MANAGE.name())) {
            return UserRoleEnum.AREA_MANAGE;
        }
        if (roleList.contains(UserRoleEnum.ORG_MANAGE.name())) {
            return UserRoleEnum.ORG_MANAGE;
        }
        if (roleList.contains(UserRoleEnum.DISPUTE_REGISTRAR.name())) {
            return UserRoleEnum.DISPUTE_REGISTRAR;
        }
        if (roleList.contains(UserRoleEnum.MEDIATOR.name())) {
            return UserRoleEnum.MEDIATOR;
        }
        else return null;
    }

    public static void checkShowButton(MediationInfoResponseDTO responseDTO) {
        // Throws NumberFormatException when the context user id is not numeric.
        Long currentUserId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        String personType = JWTContextUtil.getPersonType();
        UserRoleEnum userRoleEnum = getRoleType();
        responseDTO.setShowTransfer(0);
        responseDTO.setAllowDown(false);
        responseDTO.setAllowUp(false);
        responseDTO.setHasEditButton(false);
        // Edit needs the caller to be the creator or a listed mediator, progress exactly START,
        // and isTurnToSw null or 0.
        if (hasEditButton(responseDTO, currentUserId)) {
            responseDTO.setHasEditButton(true);
        }
        responseDTO.setHasSendButton(false);
        if (hasSendButton(responseDTO, currentUserId, personType, userRoleEnum)) {
            responseDTO.setHasSendButton(true);
        }
        // Delete follows the edit rule except that isTurnToSw is not checked.
        responseDTO.getDocuments().forEach(item -> {
            item.setHasDeleteButton(false);
            if ((responseDTO.getCreatorId().equals(currentUserId) || responseDTO.getMediators().stream().anyMatch(data -> data.getUserId().equals(currentUserId))) && responseDTO.getLawCaseStatusCode().equals(CaseProgressEnum.START.name())) {
                item.setHasDeleteButton(true);
            }
        });
    }

    private static boolean hasEditButton(MediationInfoResponseDTO responseDTO, Long currentUserId) {
        return (responseDTO.getCreatorId().equals(currentUserId) || responseDTO.getMediators().stream().anyMatch(item -> item.getUserId().equals(currentUserId))) && responseDTO.getLawCaseStatusCode().equals(CaseProgressEnum.START.name()) && (responseDTO.getIsTurnToSw() == null || responseDTO.getIsTurnToSw().equals(0));
    }

    private static boolean hasSendButton(MediationInfoResponseDTO responseDTO, Long currentUserId, String personType, UserRoleEnum userRoleEnum) {
        // Send needs a STAFF person whose highest-priority role is MEDIATOR and who appears among
        // the mediators. Being the creator alone is not enough.
        return PersonTypeEnum.STAFF.name().equals(personType) && userRoleEnum != null && userRoleEnum.name().equals(UserRoleEnum.MEDIATOR.name()) && responseDTO.getMediators().stream().anyMatch(item -> item.getUserId().equals(currentUserId)) && responseDTO.getLawCaseStatusCode().equals(CaseProgressEnum.START.name()) && (responseDTO.getIsTurnToSw() == null || responseDTO.getIsTurnToSw().equals(0));
    }
}
