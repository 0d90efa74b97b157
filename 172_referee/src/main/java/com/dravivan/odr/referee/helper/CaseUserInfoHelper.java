/*
 * Gathers the user IDs of case parties who are not mediators, together with the IDs of their
 * agents, into a set the caller supplies, so repeated IDs collapse to one entry.
 */
package com.dravivan.odr.referee.helper;

import com.dravivan.odr.referee.dto.responsedto.CaseProtocolAgentPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.springframework.util.CollectionUtils;

/**
 * Description: 当事人信息
 *
 */
public class CaseUserInfoHelper {

    /**
     * The mediator check ignores case, and a party whose case user type is null is kept; null
     * parties are skipped, while a null list throws a NullPointerException.
     */
    public static void collectCaseUserIds(ArrayList<CaseProtocolPersonnelResDTO> caseUserInfoList, Set<Long> caseUserIds) {
        caseUserInfoList.forEach(caseUser -> {
            if (Objects.nonNull(caseUser) &&
                    !CaseUserTypeEnum.MEDIATOR.name().equalsIgnoreCase(caseUser.getCaseUserType())) {
                List<CaseProtocolAgentPersonnelResDTO> agentList = caseUser.getAgentList();
                caseUserIds.add(caseUser.getUserId());
                collectCaseAgentUserIds(caseUserIds, agentList);
            }
        });
    }

    /**
     * An empty or null agent list adds nothing; null agents within it are skipped.
     */
    private static void collectCaseAgentUserIds(Set<Long> caseUserIds, List<CaseProtocolAgentPersonnelResDTO> agentList) {
        if (!CollectionUtils.isEmpty(agentList)) {
            agentList.forEach(agent -> {
                if (Objects.nonNull(agent)) {
                    caseUserIds.add(agent.getUserId());
                }
            });
        }
    }
}
