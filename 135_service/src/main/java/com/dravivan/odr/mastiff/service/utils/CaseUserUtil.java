/*
 * Attaches each agent request to the litigants it acts for, treating the serial numbers in its
 * delegate ticks as positions in the litigant list. Both lists are changed in place.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DelegateTickRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 案件接收util
 */

@Component
public class CaseUserUtil {

	/**
	 * 根据前台委托关系拼装用户信息
	 * @param litigantList
	 * @param litigantAgentList
	 */
	public void matchLitigantAccordingToDelegateChoices(List<SaveCaseUserRequestDTO> litigantList, List<SaveCaseAgentRequestDTO> litigantAgentList) {
		if (CollectionUtils.isEmpty(litigantList)) {
			return ;
		}
		
		// Every litigant's agent list is reset before the agent check, so litigants end with empty
		// lists even when no agents are given.
		litigantList.forEach(litigant -> litigant.setAgentList(new ArrayList<>()));

		if (CollectionUtils.isEmpty(litigantAgentList)) {
            return;
        }

        //填入代理人信息，组装字段（list）
        //根据委托关系，组装到对应主体
        for (SaveCaseAgentRequestDTO caseAgentRequestDTO : litigantAgentList) {
        	
        	// Every agent gets a new index, including those skipped below because they have no
        	// ticks.
        	caseAgentRequestDTO.setIndex(UUIDUtils.uuidWithoutSeparator());
            List<DelegateTickRequestDTO> delegateTickList = caseAgentRequestDTO.getDelegateTickList();
            if (CollectionUtils.isEmpty(delegateTickList)) {//没有委托选择，则不知道对应哪个主体，故不处理
                continue;
            }
            // Each tick adds the agent to the litigant at that position and overwrites
            // delegateUserSerialNo. For example, ticks 0 and 2 put the agent under litigants 0 and
            // 2 and leave the field at 2. A null tick throws NullPointerException, and a number
            // outside the list throws IndexOutOfBoundsException.
            delegateTickList.forEach(delegateChoice -> {
                caseAgentRequestDTO.setDelegateUserSerialNo(
                        Objects.requireNonNull(delegateChoice).getSerialNo());//选择是哪个主体委托，创建时主体的下标

                //将当前代理人增加到其委托对象的代理人信息
                litigantList.get(Objects.requireNonNull(delegateChoice).getSerialNo()).getAgentList().add(caseAgentRequestDTO);
            });
        }
	}
}
