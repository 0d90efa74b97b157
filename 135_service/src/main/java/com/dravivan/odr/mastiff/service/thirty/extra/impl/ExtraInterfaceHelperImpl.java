/*
 * Fills defaults into a MediationCaseRequestDTO in place: mediation type, organisation fields from
 * configuration, the draft flag, a numbering of agents shared by phone number, and a
 * financial-user flag for parties of one person type. setDefaultParams, the only public method,
 * runs the agent numbering over both party lists before the person-type pass; the two passes write
 * different fields.
 */
package com.dravivan.odr.mastiff.service.thirty.extra.impl;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.mastiff.service.thirty.extra.ExtraInterfaceHelper;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class ExtraInterfaceHelperImpl implements ExtraInterfaceHelper {
	private static final Logger log = LoggerFactory.getLogger(ExtraInterfaceHelperImpl.class);

	/**
	 * The three organisation defaults come from the mastiff.defaultOrg* properties and are applied
	 * only together, when the request has no orgId.
	 */
	@Value("${mastiff.defaultOrgId}")
	private Long orgId;

	@Value("${mastiff.defaultOrgName}")
	private String orgName;

	@Value("${mastiff.defaultOrgAreaCode}")
	private String orgAreaCode;

	/**
	 * @Description: 设置默认参数
	 * **/
	@Override
	public void setDefaultParams(MediationCaseRequestDTO mediationCaseRequestDTO) {

		if (mediationCaseRequestDTO.getMediationType() == null && mediationCaseRequestDTO.getOrgId() != null) {
		}

		// 如果没有传递类型，设置为一般案件
		if (mediationCaseRequestDTO.getMediationType() == null) {
			mediationCaseRequestDTO.setMediationType(MediationTypeEnum.OTHER_MEDIATION);
		}

		// 如果没有组织，从配置文件读取默认的组织
		if (mediationCaseRequestDTO.getOrgId() == null) {
			// Keyed on orgId alone: a request that has an orgId but no orgName or orgAreaCode
			// keeps those blank instead of receiving the configured values.
			mediationCaseRequestDTO.setOrgId(this.orgId);
			mediationCaseRequestDTO.setOrgName(this.orgName);
			mediationCaseRequestDTO.setOrgAreaCode(this.orgAreaCode);
		}

		// 是否是草稿
		if (mediationCaseRequestDTO.getDraft() == null) {
			mediationCaseRequestDTO.setDraft(0);
		}

		// 处理 委托代理人 的编号
		handleAgentUser(mediationCaseRequestDTO.getApplyUserList());
		// handleAgentUser loops over the list without a null check, so both party lists must be
		// non-null here; each call restarts numbering at 1, so applicant and respondent agents are
		// numbered independently.
		handleAgentUser(mediationCaseRequestDTO.getRespondentUserList());

		// 处理 申请人 和 被申请人（设置是否是财金用户）
		handleUserInf(mediationCaseRequestDTO.getApplyUserList());
		handleUserInf(mediationCaseRequestDTO.getRespondentUserList());
	}

	/**
	 * @Description: 设置是否是财金用户
	 * **/
	private void handleUserInf(List<SaveCaseUserRequestDTO> personList) {
		if (CollectionUtils.isEmpty(personList)) {
			return;
		}

		for (SaveCaseUserRequestDTO itemUser : personList) {
			// Parties without a person type are skipped; only COMMON_DIV_FINANCIAL sets the flag,
			// always to true, and no branch clears it.
			if (StringUtils.isEmpty(itemUser.getPersonType())) {
				continue;
			}

			// 设置是否是财金用户
			if (PersonTypeEnum.COMMON_DIV_FINANCIAL.name().equals(itemUser.getPersonType())) {
				itemUser.setIsFinancialUser(true);
			}
		}
	}

	/**
	 * @Description: 匹配 委托代理人 的 编号索引
	 * **/
	private void handleAgentUser(List<SaveCaseUserRequestDTO> userList) {

		// 编号索引
		int count = 1;

		// 手机号 和 编号 的对应map
		Map<String, String> phoneMap = new HashMap<>();

		for (SaveCaseUserRequestDTO user : userList) {
			if (CollectionUtils.isEmpty(user.getAgentList())) {
				continue;
			}

			List<SaveCaseAgentRequestDTO> agentList = null;
			agentList = user.getAgentList();
			// Example: agents with phones A, B, A under the first party and B under the second get
			// indices 1, 2, 1, 2; HashMap accepts a null key, so agents without a phone also share
			// one index.
			for (SaveCaseAgentRequestDTO agent : agentList) {

				// 根据手机号获取对应的委托代理人的编号
				if (null != phoneMap.get(agent.getPhone())) {

					// 如果已经有手机号的委托代理人，则使用记录的编号
					agent.setIndex(phoneMap.get(agent.getPhone()));
					continue;
				} else {
					// 如果手机号在对应的map中不存在，则使用新的编号,并记录手机号和对应的编号
					agent.setIndex(String.valueOf(count));
					phoneMap.put(agent.getPhone(), String.valueOf(count));
					count++;
				}
			}
		}
	}

}
