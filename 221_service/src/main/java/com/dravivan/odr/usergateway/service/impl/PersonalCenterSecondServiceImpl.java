/*
 * Builds personal-center statistics for the user taken from the JWT context.
 * queryCaseProgressCount fetches per-progress case counts and normalises some codes. It groups the
 * counts into buckets keyed by the code prefix, folds the buckets into fixed display categories
 * plus a total, and appends a transferred count from a second query that reuses the same request.
 * queryRemindInfo returns one reminder entry per organisation the user belongs to. Mediator or
 * organisation-manager counters are filled according to the role the user holds there.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.MediationExtendApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProgressesResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CaseProgressesResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RemindInfoResponseDTO;
import com.dravivan.odr.usergateway.service.PersonalCenterSecondService;
import com.dravivan.odr.usergateway.service.util.PersonalMediationCaseUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PersonalCenterSecondServiceImpl implements PersonalCenterSecondService {

	private static final Logger log = LoggerFactory.getLogger(PersonalCenterSecondServiceImpl.class);

	@Resource
	private MediationInfoApi mediationInfoApi;

	@Resource
	private PersonalMediationCaseUtil personalMediationCaseUtil;

	@Resource
	private MediationExtendApi mediationExtendApi;

	@Resource
	private OrganizationServiceApi organizationServiceApi;

	@Override
	public List<CaseProgressesResponseDTO> queryCaseProgressCount(MediationRequestDTO mediationRequestDTO) {
		// Long.valueOf throws NumberFormatException if the JWT user id is not numeric.
		String userId = JWTContextUtil.getCurrentUserId();
		// 组装调解案件查询条件
		MediationListReqDTO listReqDTO = personalMediationCaseUtil.wrapMediationListReq(mediationRequestDTO,
				Long.valueOf(userId));
		// Passed false here, while getTransferNum sends the same request with true.
		DubboResult<ArrayList<CaseProgressesResDTO>> result = mediationInfoApi.queryCaseProgressesCount(listReqDTO,
				false);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "获取调解进度数量失败");
		ArrayList<CaseProgressesResDTO> caseProgressesList = result.getData();
		log.info("--------获取进度数量----数据为:{}", JSON.toJSONString(caseProgressesList));
		// 放入到集合中
		Map<String, Integer> caseMap = new HashMap<>();
		// Each item is added into caseMap under a bucket name derived from its code.
		for (CaseProgressesResDTO sourceItem : caseProgressesList) {
			// 修正映射不正确的流程状态
			processErrorMappingStatus(sourceItem);
			// 取状态码下划线前的前缀
			String status = sourceItem.getCaseProgressCode().substring(0,
					sourceItem.getCaseProgressCode().indexOf("_"));
			// The bucket is the text before the first underscore, e.g. "SUCCESS_" gives SUCCESS.
			// WAIT codes are split further into BEGIN or WAIT_ASSGIN. Any other WAIT code lands
			// under WAIT, which no display category reads.
			if ("WAIT".equals(status)
					&& CaseStatusEnum.beginCase(sourceItem.getCaseProgressCode())) {
				addCountHandler("BEGIN", caseMap, sourceItem);
				log.info("status -------{} BEGIN------{}", status, sourceItem.getCaseProgressCode());
			} else if ("WAIT".equals(status)
					&& CaseStatusEnum.waitDistribute(sourceItem.getCaseProgressCode())) {
				addCountHandler("WAIT_ASSGIN", caseMap, sourceItem);
				log.info("status -------{}--------WAIT_ASSGIN------{}", status, sourceItem.getCaseProgressCode());
			} else {
				// Other prefixes keep their own name, e.g. APPLY, which createCaseStatusCount
				// folds into the 待分配 category.
				addCountHandler(status, caseMap, sourceItem);
				log.info("status------{}-----{}", status, sourceItem.getCaseProgressCode());
			}
		}
		// 把数据整合的集合中返回
		List<CaseProgressesResponseDTO> responseDTOS = createCaseStatusCount(caseMap);
		// 获取已转移的数量
		responseDTOS.add(getTransferNum(listReqDTO));
		return responseDTOS;
	}

	/**
	 * 修正映射不正确的流程状态
	 *
	 * @param sourceItem
	 */
	private void processErrorMappingStatus(CaseProgressesResDTO sourceItem) {
		String caseProgressCode = sourceItem.getCaseProgressCode();
		try {
			// valueOf throws for an unknown or null code; the catch logs it and the item keeps its
			// code.
			CaseStatusEnum caseStatusEnum = CaseStatusEnum.valueOf(caseProgressCode);
			switch (caseStatusEnum) {
			case FAIL_JUDICIAL_CONFIRM:
				// The trailing underscore keeps indexOf("_") finding a position, so this item is
				// counted in the SUCCESS bucket.
				sourceItem.setCaseProgressCode("SUCCESS_");
				break;
			case SUCCESS_ONLINE_FILING:
				// Likewise this item is counted in the FAIL bucket.
				sourceItem.setCaseProgressCode("FAIL_");
				break;
			default:
				break;
			}
		} catch (Exception e) {
			log.error("无法映射到CaseStatusEnum枚举：{}", sourceItem.getCaseProgressCode());
		}
	}

	@Override
	public List<RemindInfoResponseDTO> queryRemindInfo() {
		String userId = JWTContextUtil.getCurrentUserId();
		// Roles are only logged; the reminder logic uses the role code of each organisation
		// instead.
		List<String> roles = JWTContextUtil.getRoles();
		log.info("查询推送跟进提醒信息,userId:{},roles:{}", userId, roles);
		// 获取用户所属机构信息
		DubboResult<ArrayList<OrgInfoSingleResDTO>> orgInfoByUserId = organizationServiceApi
				.getOrgSingleInfoByUserId(userId);
		log.info("获取（机构管理员、调解员）机构信息:{}", JSON.toJSONString(orgInfoByUserId));
		AssertUtils.assertTrue(orgInfoByUserId.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, "获取用户所属机构信息失败！");
		ArrayList<RemindInfoResponseDTO> responseDTOS = new ArrayList<>();
		// One reminder entry per organisation, in the order returned.
		orgInfoByUserId.getData().forEach(orgInfoSingleResDTO -> {
			RemindInfoResponseDTO remindInfo = new RemindInfoResponseDTO();
			setRemindData(orgInfoSingleResDTO, remindInfo, Long.valueOf(userId));
			responseDTOS.add(remindInfo);
		});
		return responseDTOS;
	}

	/**
	 * Both role checks are independent; a membership with neither role code gets only orgInfo set.
	 */
	private void setRemindData(OrgInfoSingleResDTO orgInfoDTO, RemindInfoResponseDTO remindInfo, Long userId) {
		remindInfo.setOrgInfo(orgInfoDTO);
		String orgRoleType = orgInfoDTO.getOrgRoleType();

		String roleCode = orgInfoDTO.getRoleCode();
		// 调解员
		if (RoleTypeEnum.MEDIATOR.name().equals(roleCode)) {
			// 待调解和调解中的案件数量
			MediationRequestDTO mediationRequestDTO = new MediationRequestDTO();
			// Counts waiting plus in-progress cases with draft 0 on page 1 of size 10000.
			mediationRequestDTO.setRoleType(RoleTypeEnum.MEDIATOR);
			mediationRequestDTO.setDraft(0);
			mediationRequestDTO.setPageIndex(1);
			mediationRequestDTO.setPageSize(10000);
			mediationRequestDTO
					.setCaseProgresses(Arrays.asList(CaseProgressEnum.WAIT, CaseProgressEnum.START));
			MediationListReqDTO reqDTO = personalMediationCaseUtil.wrapMediationListReq(mediationRequestDTO, userId);
			DubboResult<Integer> waitMediation = mediationExtendApi.countMediation(reqDTO);
			// The count is taken from getData without checking isSuccess.
			remindInfo.setWaitMediation(waitMediation.getData());
			// 待调解跟进
			mediationRequestDTO.setCaseProgresses(Arrays.asList(CaseProgressEnum.WAIT_FOLLOW));
			reqDTO = personalMediationCaseUtil.wrapMediationListReq(mediationRequestDTO, userId);
			DubboResult<Integer> follow = mediationExtendApi.countMediation(reqDTO);
			remindInfo.setNeedFollow(follow.getData());
			// 待调解回访
			mediationRequestDTO.setCaseProgresses(
					Arrays.asList(CaseProgressEnum.SUCCESS, CaseProgressEnum.FAIL, CaseProgressEnum.RETRACT));
			// visit 0 is set only here, so it narrows the callback count alone.
			mediationRequestDTO.setVisit(0);
			reqDTO = personalMediationCaseUtil.wrapMediationListReq(mediationRequestDTO, userId);
			DubboResult<Integer> callback = mediationExtendApi.countMediation(reqDTO);
			remindInfo.setNeedCallback(callback.getData());
		}
		// 机构管理员
		if (RoleTypeEnum.ORG_MANAGE.name().equals(roleCode)) {
			// 统计待分配、待确认、待推送、待跟进的数量
			MediationStatusCountReqDTO countReqDTO = new MediationStatusCountReqDTO();
			// One query counts four progress states for this organisation's id.
			countReqDTO.setCaseProgress(Arrays.asList(CaseProgressEnum.WAIT_ASSGIN, CaseProgressEnum.WAIT_CONFIRM,
					CaseProgressEnum.WAIT_PUSH, CaseProgressEnum.WAIT_FOLLOW));
			countReqDTO.setType(RoleTypeEnum.ORG_MANAGE.name());
			countReqDTO.setId(orgInfoDTO.getId());
			DubboResult<ArrayList<MediationStatusCountResDTO>> result = mediationInfoApi
					.countMediatorLawCaseStatus(countReqDTO);
			// 获取状态统计数据
			result.getData().forEach(resDTO -> {
				if (CaseProgressEnum.WAIT_ASSGIN.name().equals(resDTO.getCaseProgress())) {
					remindInfo.setWaitAssgin(resDTO.getMediationCount());
				}
				if (CaseProgressEnum.WAIT_CONFIRM.name().equals(resDTO.getCaseProgress())) {
					remindInfo.setWaitConfirm(resDTO.getMediationCount());
				}
				// Pending-push is recorded only for THIRD_ROLE_NORMAL organisations; otherwise
				// waitPush stays unset.
				if (CaseProgressEnum.WAIT_PUSH.name().equals(resDTO.getCaseProgress())
						&& OrgRoleTypeEnum.THIRD_ROLE_NORMAL.name().equals(orgRoleType)) {
					remindInfo.setWaitPush(resDTO.getMediationCount());
				}
				if (CaseProgressEnum.WAIT_FOLLOW.name().equals(resDTO.getCaseProgress())) {
					remindInfo.setWaitFollow(resDTO.getMediationCount());
				}
			});
		}
	}

	/**
	 * Reuses the caller's request with the progress list narrowed to TRANSFER and the flag set to
	 * true.
	 */
	private CaseProgressesResponseDTO getTransferNum(MediationListReqDTO listReqDTO) {
		// 查询已转移案件
		listReqDTO.setCaseProgress(Arrays.asList(CaseProgressEnum.TRANSFER));
		DubboResult<ArrayList<CaseProgressesResDTO>> result = mediationInfoApi.queryCaseProgressesCount(listReqDTO,
				true);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "获取转移调解进度数量失败");
		ArrayList<CaseProgressesResDTO> caseProgressesList = result.getData();
		log.info("--------获取进度数量----数据为:{}", JSON.toJSONString(caseProgressesList));

		CaseProgressesResponseDTO responseDTO = new CaseProgressesResponseDTO();
		// An empty result gives 0; otherwise only the first item's number is used.
		if (!CollectionUtils.isEmpty(caseProgressesList)) {
			responseDTO.setNumber(caseProgressesList.get(0).getNumber());
		} else {
			responseDTO.setNumber(0);
		}
		responseDTO.setCaseProgressCode("TRANSFER");
		responseDTO.setCaseProgressName("已转移");
		return responseDTO;
	}

	/**
	 * Adds the item's number to the running bucket total, e.g. START=3 plus an item of 2 gives
	 * START=5; a new bucket starts from 0.
	 */
	private void addCountHandler(String status, Map<String, Integer> caseMap, CaseProgressesResDTO sourceItem) {
		Integer count = caseMap.get(status);
		Integer sum = sourceItem.getNumber() + (count == null ? 0 : count);
		caseMap.put(status, sum);
	}

	/**
	 * Each display name maps to one or more comma-separated bucket codes, e.g. SUCCESS=4 and
	 * JUDICIAL=1 give 调解成功 = 5. The list follows HashMap key order, and 全部 comes last before the
	 * caller appends TRANSFER.
	 */
	private List<CaseProgressesResponseDTO> createCaseStatusCount(Map<String, Integer> caseMap) {
		List<CaseProgressesResponseDTO> responseDTOS = new ArrayList<>();
		Map<String, String> statusMap = new HashMap<>();
		statusMap.put("调解开始", "BEGIN");
		statusMap.put("待分配", "WAIT_ASSGIN,APPLY");
		statusMap.put("正在调解", "START");
		statusMap.put("调解成功", "SUCCESS,JUDICIAL");
		statusMap.put("调解失败", "FAIL,ONLINE");
		statusMap.put("撤回调解", "RETRACT");
		statusMap.put("不受理", "REFUSE");
		Set<String> keys = statusMap.keySet();
		// The total sums the seven categories only; transferred cases are not included.
		Integer total = 0;
		for (String key : keys) {
			CaseProgressesResponseDTO item = new CaseProgressesResponseDTO();
			item.setCaseProgressName(key);
			item.setCaseProgressCode(statusMap.get(key));
			String[] codes = statusMap.get(key).split(",");
			Integer number = 0;
			for (String code : codes) {
				// Buckets absent from caseMap count as 0.
				number += caseMap.get(code) == null ? 0 : caseMap.get(code);
			}
			item.setNumber(number);
			total += number;
			responseDTOS.add(item);
		}
		// 添加总数
		CaseProgressesResponseDTO all = new CaseProgressesResponseDTO();
		all.setCaseProgressName("全部");
		all.setCaseProgressCode("ALL");
		all.setNumber(total);
		responseDTOS.add(all);
		return responseDTOS;
	}

}
