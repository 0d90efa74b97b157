/*
 * Sets the transfer, allowDown and allowUp flags on a mediation info DTO from the caller's role
 * type and the case's status code and organisation role type. Only AREA_MANAGE and ORG_MANAGE
 * callers can turn any flag on. showTransfer is always written as 1 or 0, while allowDown and
 * allowUp are only ever set to true, so an existing value is otherwise left as it was.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class MastiffServiceHelp {

    public static void checkShowButton(String roleType, MediationInfoResponseDTO responseDTO){

        List<OrgRoleTypeEnum> secondList = Arrays.asList(OrgRoleTypeEnum.SECOND_ROLE_ORG, OrgRoleTypeEnum.SECOND_ROLE_PROFESSION);
        List<CaseProgressEnum> caseProgressEnumList = Arrays.asList(CaseProgressEnum.APPLY, CaseProgressEnum.WAIT);
        List<OrgRoleTypeEnum> maxWithSecondList = Arrays.asList(OrgRoleTypeEnum.SECOND_ROLE_ORG, OrgRoleTypeEnum.MAX_ROLE);
        Boolean manager = RoleTypeEnum.AREA_MANAGE.name().equals(roleType) || RoleTypeEnum.ORG_MANAGE.name().equals(roleType);
        // Transfer needs a manager plus the APPLY and WAIT status list and the SECOND_ROLE_ORG and
        // SECOND_ROLE_PROFESSION role list, each checked by checkProgress.
        if(manager && CaseProgressEnum.checkProgress(caseProgressEnumList,responseDTO.getLawCaseStatusCode(),"or") && OrgRoleTypeEnum.checkProgress(secondList,responseDTO.getOrgRoleType(),"or")){
            responseDTO.setShowTransfer(1);
        } else {
            responseDTO.setShowTransfer(0);
        }

        // allowDown needs status APPLY, ignoring case, and an org role matched against
        // SECOND_ROLE_ORG and MAX_ROLE.
        if (manager && CaseProgressEnum.APPLY.name().equalsIgnoreCase(responseDTO.getLawCaseStatusCode()) && OrgRoleTypeEnum.checkProgress(maxWithSecondList, responseDTO.getOrgRoleType(),"or")) {
            responseDTO.setAllowDown(true);
        }

        // allowUp needs status APPLY or WAIT, a null or empty mediator list, and a non-empty org
        // role type other than MAX_ROLE; e.g. a WAIT case of a SECOND_ROLE_ORG with no mediators
        // qualifies.
        if (manager && (CaseProgressEnum.APPLY.name().equalsIgnoreCase(responseDTO.getLawCaseStatusCode()) || CaseProgressEnum.WAIT.name().equalsIgnoreCase(responseDTO.getLawCaseStatusCode()))
                && CollectionUtils.isEmpty(responseDTO.getMediators()) && !OrgRoleTypeEnum.MAX_ROLE.name().equals(responseDTO.getOrgRoleType()) && !StringUtils.isEmpty(responseDTO.getOrgRoleType())) {
            responseDTO.setAllowUp(true);
        }
    }
}
