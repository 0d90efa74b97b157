/*
 * Builds the referee-side case list query from a mediation list request, and checks a petition
 * agent against a case's parties. wrapMediationListReq copies paging, filters, region and time
 * fields and fills a default progress set when none is given. It then narrows the query by the
 * caller's role, calling the user and organization services through the private lookups to find
 * the organisation id where the role needs one. checkPetitionAgentInfo only reads its inputs and
 * reports the first rule that fails through AssertUtils. The component holds no state besides the
 * two injected service clients.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.PetitionAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseAgentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SaveCaseUserRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class CaseUtilV2 {
	private static final Logger log = LoggerFactory.getLogger(CaseUtilV2.class);

	@Resource
	private UserServiceApi userServiceApi;
	@Resource
	private OrganizationServiceApi organizationServiceApi;

	/**
	 * 包装案件对象
	 *
	 * @param mediationRequestDTO
	 * @return
	 */
	public MediationListReqDTO wrapMediationListReq(MediationRequestDTO mediationRequestDTO, Long userId) {
		// The request is built field by field, and userId must be non-null because it is unboxed
		// further down to set the expert field.
		MediationListReqDTO reqDTO = new MediationListReqDTO();
		reqDTO.setPageIndex(mediationRequestDTO.getPageIndex());
		if (mediationRequestDTO.getShowFlag() != null) {
			reqDTO.setShowFlag(mediationRequestDTO.getShowFlag());
		}
		reqDTO.setPageable(mediationRequestDTO.getPageable());
		reqDTO.setDraft(mediationRequestDTO.getDraft());
		reqDTO.setCaseType(mediationRequestDTO.getCaseType());
		reqDTO.setPageSize(mediationRequestDTO.getPageSize());
		reqDTO.setOrigin(null == mediationRequestDTO.getOrigin() ? null : mediationRequestDTO.getOrigin());
		if (mediationRequestDTO.getDisputeType() != null) {
			reqDTO.setDisputeTypeCode(mediationRequestDTO.getDisputeType());
		}
		// When the caller passes no progress filter (null or empty), the query defaults to every
		// CaseProgressEnum constant except TRANSFER, WAIT_CONFIRM, WAIT_ASSGIN and BEGIN; a
		// non-empty list passes through unchanged, so those four can still be asked for
		// explicitly.
		if (CollectionUtils.isEmpty(mediationRequestDTO.getCaseProgresses())) {
			List<CaseProgressEnum> caseProgresses = new ArrayList<>();

			//不查询 调解案件不需要的案件状态
			for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
				if (CaseProgressEnum.TRANSFER.name().equals(caseProgressEnum.name())
						|| CaseProgressEnum.WAIT_CONFIRM.equals(caseProgressEnum)
						|| CaseProgressEnum.WAIT_ASSGIN.equals(caseProgressEnum)
						|| CaseProgressEnum.BEGIN.equals(caseProgressEnum)) {
					continue;
				}
				caseProgresses.add(caseProgressEnum);
			}
			reqDTO.setCaseProgress(caseProgresses);
		} else {
			reqDTO.setCaseProgress(mediationRequestDTO.getCaseProgresses());
		}
		reqDTO.setKeyWord(mediationRequestDTO.getKeyWord());
		if (mediationRequestDTO.getMediationType() != null) {
			reqDTO.setMediationType(mediationRequestDTO.getMediationType());
		}

		// 设置查询的区域
		reqDTO.setProvCode(mediationRequestDTO.getProvinceCode());
		reqDTO.setCityCode(mediationRequestDTO.getCityCode());
		reqDTO.setAreaCode(mediationRequestDTO.getAreaCode());
		reqDTO.setStreetCode(mediationRequestDTO.getStreetCode());

		reqDTO.setUserId(userId);
		reqDTO.setExpert(userId.intValue());
		// roleType starts as the requested value and the branches below may rewrite it; they all
		// test the requested role, not the rewritten one, so at most one of the ORG_MANAGE,
		// DEDICATED_PERSON/LEADER and JUDGE branches runs.
		reqDTO.setRoleType(mediationRequestDTO.getRoleType());

		reqDTO.setStartTime(mediationRequestDTO.getStartRegisterTime());
		reqDTO.setEndTime(mediationRequestDTO.getEndRegisterTime());

		//根据RoleType来判断查询的userId,如果需要查询该机构下面的数据，则根据userId查询出机构
		if (RoleTypeEnum.ORG_MANAGE.name().equals(mediationRequestDTO.getRoleType())) {
			//根据userid查询租色
			List<String> roles = getRolesByUserId(userId);
			//如果是区级租色，则查询所有数据
			if (!roles.contains(RoleTypeEnum.AREA_MANAGE.name())) {
				// An organisation manager without the AREA_MANAGE role is limited to the
				// organisation it manages; a failed lookup or a null id aborts the whole request
				// instead of querying unscoped.
				Long orgId = getOrgIdByManageUserId(userId);
				reqDTO.setRoleType(RoleTypeEnum.ORG_MANAGE.name());
				reqDTO.setOrgId(orgId);
			} else {

				// A user who also holds AREA_MANAGE is queried as an area manager with no orgId
				// set, so any organisation filter comes only from the optional queryOrgId and
				// approvalType the caller sent.
				reqDTO.setRoleType(RoleTypeEnum.AREA_MANAGE.name());
				reqDTO.setQueryOrgId(mediationRequestDTO.getQueryOrgId());
				reqDTO.setApprovalType(mediationRequestDTO.getApprovalType()); //机构审批状态

			}
		}

		//如果是专员或者调解长，则根据RoleType机构Id查询案件
		if (RoleTypeEnum.DEDICATED_PERSON.name().equals(mediationRequestDTO.getRoleType())
				|| RoleTypeEnum.LEADER.name().equals(mediationRequestDTO.getRoleType())) {
			// Dedicated persons and leaders are scoped to the organisation of their own role
			// record, so the full records are fetched rather than just the role codes.
			List<UserRoleInfoDTO> roles = getRolesAndOrgInfoByUserId(userId);

			// The first record whose roleType equals the requested role wins; the user must hold
			// that role, otherwise the filtered list is empty and get(0) throws
			// IndexOutOfBoundsException.
			Long orgId = roles.stream()
					.filter(item -> mediationRequestDTO.getRoleType().equals(item.getRoleType()))
					.map(item -> item.getOrganizationId()).collect(Collectors.toList()).get(0);

			reqDTO.setRoleType(mediationRequestDTO.getRoleType());
			reqDTO.setOrgId(orgId);

		}

		// Judges are additionally filtered by party name, and no organisation scope is applied to
		// them.
		if (RoleTypeEnum.JUDGE.name().equals(mediationRequestDTO.getRoleType())) {
			reqDTO.setPartyName(mediationRequestDTO.getPartyName());
			reqDTO.setRoleType(RoleTypeEnum.JUDGE.name());
		}

		reqDTO.setActionType(mediationRequestDTO.getActionType());

		return reqDTO;
	}

	/**
	 * 校验信访代理人信息，并检查其与申请人、被申请人及其代理人是否重复
	 */
	public void checkPetitionAgentInfo(PetitionAgentRequestDTO dto, List<SaveCaseUserRequestDTO> appList,
	                                   List<SaveCaseUserRequestDTO> resList) {
		// Checks run in a fixed order and the first failure aborts; each blank check comes before
		// its format check, so matches() is never reached with a null phone or id card.
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getUserName()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人姓名不能为空");
		AssertUtils.assertTrue(dto.getSex() != null, APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人性别不能为空");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人联系电话不能为空");
		// Accepts 11-digit mobile numbers: a 1, then a digit from 3 to 9, then nine more digits;
		// e.g. 13812345678 passes and 12812345678 fails.
		AssertUtils.assertTrue(
				dto.getPhone().matches("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$"), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"信访代理人联系电话格式不正确");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getIdCard()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人身份证号不能为空");
		// Expects a 6-digit prefix, an optional 18/19/20 century, a 2-digit year, month 01–12, day
		// 01–31, three digits and a final digit or x/X; the day is not checked against the month.
		AssertUtils.assertTrue(
				dto.getIdCard().matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$"), APIResultCodeEnums.ILLEGAL_PARAMETER,
				"信访代理人身份证号格式不正确");
		AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getProxyFileId()), APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人授权委托书不能为空");
		// 相同代理人不能存在的场景: 申请人被申请人电话(相同);申请人代理人被申请人代理人(相同);
		for (SaveCaseUserRequestDTO requestDTO : appList) {
			// For each applicant the agent's phone must differ from the applicant's own phone and
			// from every phone among that applicant's agents; a null or empty agent list leaves
			// only the first check, and identity is judged by phone alone.
			List<String> appAgentPhones = Lists.newArrayList();
			List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
			if (!CollectionUtils.isEmpty(agents)) {
				appAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone)
						.collect(Collectors.toList()));
			}

			AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"信访代理人与申请人" + requestDTO.getUserName() + "重复");
			AssertUtils.assertFalse(!CollectionUtils.isEmpty(appAgentPhones) && appAgentPhones.contains(dto.getPhone()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与申请方" + requestDTO.getUserName() + "的代理人重复");
		}
		// Respondents get the same two checks, with messages naming the respondent side; appList
		// and resList must be non-null, and an empty list skips its loop.
		for (SaveCaseUserRequestDTO requestDTO : resList) {
			List<String> resAgentPhones = Lists.newArrayList();
			List<SaveCaseAgentRequestDTO> agents = requestDTO.getAgentList();
			if (!CollectionUtils.isEmpty(agents)) {
				resAgentPhones.addAll(agents.stream().map(SaveCaseAgentRequestDTO::getPhone)
						.collect(Collectors.toList()));
			}

			AssertUtils.assertFalse(dto.getPhone().equals(requestDTO.getPhone()), APIResultCodeEnums.ILLEGAL_PARAMETER,
					"信访代理人与被申请人" + requestDTO.getUserName() + "重复");
			AssertUtils.assertFalse(!CollectionUtils.isEmpty(resAgentPhones) && resAgentPhones.contains(dto.getPhone()),
					APIResultCodeEnums.ILLEGAL_PARAMETER, "信访代理人与被申请方" + requestDTO.getUserName() + "的代理人重复");
		}
	}

	/**
	 * 根据机构管理员userId查询机构id
	 *
	 * @param userId
	 */
	private Long getOrgIdByManageUserId(Long userId) {
		// The two asserts turn a failed call into UNEXCEPTED and a missing id into RESULT_EMPTY,
		// so the caller never receives null.
		log.info("getOrgIdByManageUserId userId = " + userId);
		DubboResult<Long> orgIdResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);
		AssertUtils.assertTrue(orgIdResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "机构id查询异常");
		AssertUtils.assertTrue(orgIdResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, "机构id返回为空");
		return orgIdResult.getData();
	}

	/**
	 * 根据userId查询租色code
	 *
	 * @param userId
	 */
	private List<String> getRolesByUserId(Long userId) {
		// Returns the user's role codes (getRoleCode); a successful call with a null or empty role
		// list yields an empty list, which sends an ORG_MANAGE request down the
		// organisation-manager path.
		List<String> roles = new ArrayList<>();
		DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);

		AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
		AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());

		List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();
		if (!CollectionUtils.isEmpty(userRoleInfos)) {
			roles.addAll(userRoleInfos.stream().map(item -> item.getRoleCode()).collect(Collectors.toList()));
		}

		return roles;
	}

	/**
	 * 查询角色和所属机构ID
	 *
	 * @param userId
	 * @return
	 */
	private List<UserRoleInfoDTO> getRolesAndOrgInfoByUserId(Long userId) {
		// Same remote call as getRolesByUserId but keeps whole records, because the caller needs
		// roleType and organizationId together; each call repeats the request and nothing is
		// cached.
		List<UserRoleInfoDTO> roles = new ArrayList<>();
		DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);

		AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
		AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());

		List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();

		if (!CollectionUtils.isEmpty(userRoleInfos)) {
			roles.addAll(userRoleInfos);
		}

		return roles;
	}

}
