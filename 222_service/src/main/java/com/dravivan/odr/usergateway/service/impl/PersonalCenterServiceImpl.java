package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.consultancy.enums.DisputeQueryStatusEnum;
import com.dravivan.odr.referee.api.CaseIntegrationDetailApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.api.MediationAdditionalInfoApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.MeetingScheduleApi;
import com.dravivan.odr.referee.dto.CaseIntegrationStatisticDTO;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SerialCaseListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.SerialCaseListResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStageEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseIsEvaluateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseIsEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LawCaseDossierRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.suit.SuitInfoRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.IntergrationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LawCaseDossierResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuitInfoResponseDTO;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.google.common.collect.Lists;

import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MeditorDetailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import java.text.SimpleDateFormat;
import com.dravivan.odr.referee.dto.CaseExportDataDTO;

import java.util.Calendar;
import java.util.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class PersonalCenterServiceImpl implements PersonalCenterService {

	private static final Logger log = LogManager.getLogger(PersonalCenterServiceImpl.class);

	@Resource
	private MediationInfoApi mediationInfoApi;

	@Resource
	private UserServiceApi userServiceApi;

	@Resource
	private DisputesApi disputesApi;

	@Resource
	private LawCaseDossierApi lawCaseDossierApi;

	@Resource
	private LawCaseApi lawCaseApi;

	@Resource
	private OrganizationServiceApi organizationServiceApi;

	@Resource
	private RedisService redisService;
	
	@Resource
	private SuitInfoApi suitInfoApi;
	
	@Resource
	private UserEvaluateServiceApi userEvaluateServiceApi;
	
	@Resource
	CaseIntegrationDetailApi caseIntegrationDetailApi;
	
	@Resource
	private MediationAdditionalInfoApi mediationAdditionalInfoApi;

	@Resource
	private MeetingScheduleApi meetingScheduleApi;
	/**
	 * 用户获取个人中心的咨询列表
	 *
	 * @param disputeRequestDTO
	 * @param userId
	 * @return
	 */
	@Override
	public PageInfo<DisputeResponseDTO> getConsultationListPage(DisputeRequestDTO disputeRequestDTO, Long userId) {

		// 调用咨询服务查询咨询列表
		DisputeReqPageListDTO reqDTO = new DisputeReqPageListDTO();
		reqDTO.setPageIndex(disputeRequestDTO.getPageIndex());
		reqDTO.setPageSize(disputeRequestDTO.getPageSize());
		reqDTO.setDisputeNo(disputeRequestDTO.getDisputeNo());
		if (disputeRequestDTO.getDisputeStatus() != null) {
			reqDTO.setDisputeQueryStatus(disputeRequestDTO.getDisputeStatus().name());
		}
		reqDTO.setUserId(userId.toString());
		reqDTO.setOrigin(PlatformEnums.PANDA_API.name());

		DubboResult<PageInfo<DisputesResDTO>> result = disputesApi.queryDisputeList(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
				APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());

		PageInfo<DisputesResDTO> pageInfo = result.getData();
		List<DisputesResDTO> disputesResDTOs = pageInfo.getList();

		List<DisputeResponseDTO> resDTOs = new ArrayList<>();
		if (CollectionUtils.isEmpty(disputesResDTOs)) {
			return new PageInfo<DisputeResponseDTO>(resDTOs, 0, disputeRequestDTO.getPageIndex().intValue(),
					disputeRequestDTO.getPageSize().intValue());
		}

		for (DisputesResDTO disputesResDTO : disputesResDTOs) {
			DisputeResponseDTO disputeResponseDTO = new DisputeResponseDTO(disputesResDTO);
			// 追加返回DTO属性
			resDTOs.add(disputeResponseDTO);
		}

		// 如果是已完成的咨询会议，则把红点置为false
		if (DisputeQueryStatusEnum.USER_LIST.equals(disputeRequestDTO.getDisputeStatus())) {
			updatePersonRedRemind(userId, "disputes");
		}
		return new PageInfo<DisputeResponseDTO>(resDTOs, pageInfo.getTotalRows(), disputeRequestDTO.getPageIndex(),
				disputeRequestDTO.getPageSize());
	}

	/**
	 * 用户获取个人中心调解列表
	 *
	 * @param mediationRequestDTO
	 * @param userId
	 * @return
	 */
	@Override
	public PageInfo<MediationResponseDTO> getMediationListPage(MediationRequestDTO mediationRequestDTO, Long userId) {

		// 调用调解服务查询调解列表
		MediationListReqDTO reqDTO = new MediationListReqDTO();
		// 用来提供作用于待指定调解员
		RoleTypeEnum orginRoleType = mediationRequestDTO.getRoleType();
		// 封装调用参数
		createCondition(reqDTO, mediationRequestDTO, userId);
		DubboResult<PageInfo<MediationListResDTO>> result = mediationInfoApi.listMediationInfo(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());

		PageInfo<MediationListResDTO> pageInfo = result.getData();
		List<MediationListResDTO> mediationListResDTOs = pageInfo.getList();
		if (RoleTypeEnum.MEDIATOR.equals(orginRoleType)) {
			mediationListResDTOs = mediationListResDTOs.stream().filter(one -> null != one.getMediators()
					|| CaseStatusEnum.FAIL_TO_MEDIATE.name().equals(one.getResolveProgress()))
					.collect(Collectors.toList());
		}

		List<MediationResponseDTO> resDTOs = new ArrayList<>();
		if (CollectionUtils.isEmpty(mediationListResDTOs)) {
			return new PageInfo<MediationResponseDTO>(resDTOs, 0, mediationRequestDTO.getPageIndex().intValue(),
					mediationRequestDTO.getPageSize().intValue());
		}
		List<Long> caseIds = new ArrayList<>();
		List<UserEvaluateDTO> userEvaluateDTOs = new ArrayList<>();
		for (MediationListResDTO mediationListResDTO : mediationListResDTOs) {
			MediationResponseDTO resDTO = new MediationResponseDTO(mediationListResDTO);

			// 当案件阶段查询条件包含了“处理中”时，需要根据案件进度状态码置入案件进度文字描述
			if (mediationRequestDTO.getCaseStage() != null
					&& mediationRequestDTO.getCaseStage().contains(CaseStageEnum.RESOLVE)
					&& StringUtils.isNotBlank(mediationListResDTO.getResolveProgress())) {
				resDTO.setCurrentProgress(CaseStatusEnum.valueOf(mediationListResDTO.getResolveProgress()).getName());
				resDTO.setCurrentProgressCode(mediationListResDTO.getResolveProgress());
			}
			caseIds.add(resDTO.getCaseId());
			if (resDTO.getPetitionAgentUserId() != null) {
				UserEvaluateDTO userEvaluateDTO = new UserEvaluateDTO();
				userEvaluateDTO.setEvaluateCaseId(resDTO.getCaseId());
				userEvaluateDTO.setRoleType(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.name());
				userEvaluateDTO.setEvaluateUserId(userId);
				userEvaluateDTO.setUserId(resDTO.getPetitionAgentUserId());
				userEvaluateDTOs.add(userEvaluateDTO);
			}
			
			// 追加返回DTO属性
			IntergrationResponseDTO intergration = new IntergrationResponseDTO();
			try {
				DubboResult<CaseIntegrationStatisticDTO> integrationResult = caseIntegrationDetailApi.statisticScoreByCaseId(resDTO.getCaseId());
				CaseIntegrationStatisticDTO caseIntegrationStatistic = integrationResult.getData();
				intergration.setTotalIntegration(caseIntegrationStatistic.getTotalScore());     //总积分
				intergration.setOpeationIntegration(caseIntegrationStatistic.getOperationScore());    //操作星级
				intergration.setResultIntegration(caseIntegrationStatistic.getResultScore());  //结果星级
				intergration.setTimeIntegration(caseIntegrationStatistic.getTimeScore());      //时间星级
			} catch (Exception e) {
				log.info("获取案件积分失败exception: {}",e);
			}
			resDTO.setIntegration(intergration);
			resDTOs.add(resDTO);
		}
		if (caseIds.size() > 0 && RoleTypeEnum.COMMON.equals(mediationRequestDTO.getRoleType())) {
			CaseIsEvaluateReqDTO caseIsEvaluateReqDTO = new CaseIsEvaluateReqDTO();
			caseIsEvaluateReqDTO.setCaseId(caseIds);
			caseIsEvaluateReqDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());
			DubboResult<CaseIsEvaluateResDTO> evaluateResult = userEvaluateServiceApi
					.getCaseIsEvaluate(caseIsEvaluateReqDTO);
			AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
			AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
					APIResultCodeEnums.RESULT_EMPTY.desc());
			Map<Long, Boolean> caseIsEvaluates = evaluateResult.getData().getCaseIsEvaluates();
			for (MediationResponseDTO mediation : resDTOs) {
				mediation.setCaseIsEvaluate(caseIsEvaluates.get(mediation.getCaseId()) == null ? false
						: caseIsEvaluates.get(mediation.getCaseId()));
			}
		}
		if (RoleTypeEnum.COMMON.equals(mediationRequestDTO.getRoleType()) && userEvaluateDTOs.size() > 0) {
			DubboResult<CaseIsEvaluateResDTO> evaluateResult = userEvaluateServiceApi
					.getPetitionAgentIsEvaluate(userEvaluateDTOs);
			AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
			AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
					APIResultCodeEnums.RESULT_EMPTY.desc());
			Map<Long, Boolean> caseIsEvaluates = evaluateResult.getData().getCaseIsEvaluates();
			for (MediationResponseDTO mediation : resDTOs) {
				mediation.setPetitionAgentIsEvaluate(caseIsEvaluates.get(mediation.getCaseId()) == null ? false
						: caseIsEvaluates.get(mediation.getCaseId()));
			}
		}
		// 如果是普通用户查询案件，则把红点置为false
		if (RoleTypeEnum.COMMON.equals(mediationRequestDTO.getRoleType())) {
			updatePersonRedRemind(userId, "case");
		}

		for (MediationResponseDTO resDTO : resDTOs) {
			DubboResult<MediationInfoResDTO> info = mediationInfoApi.getPersonalListInfo(resDTO.getCaseId());
			MediationInfoResDTO data = info.getData();
			if (data != null) {
				resDTO.setApplicants(data.getApplicants());
				resDTO.setRespondents(data.getRespondents());
			}
		}

		return new PageInfo<MediationResponseDTO>(resDTOs, pageInfo.getTotalRows(),
				mediationRequestDTO.getPageIndex().intValue(), mediationRequestDTO.getPageSize().intValue());
	}

	/**
	 * 封装调解列表与调解数量查询条件
	 * 
	 * @param reqDTO
	 * @param mediationRequestDTO
	 * @param userId
	 */
	private void createCondition(MediationListReqDTO reqDTO, MediationRequestDTO mediationRequestDTO, Long userId) {
		reqDTO.setCurrentUserId(userId);
		reqDTO.setPageIndex(mediationRequestDTO.getPageIndex());
		reqDTO.setPageSize(mediationRequestDTO.getPageSize());
		if (mediationRequestDTO.getDisputeType() != null) {
			reqDTO.setDisputeTypeCode(mediationRequestDTO.getDisputeType().name());
		}
		// 若未传入案件进度状态，默认查询除转移外的全部数据
		if (CollectionUtils.isEmpty(mediationRequestDTO.getCaseProgresses())) {
			List<CaseProgressEnum> caseProgresses = new ArrayList<CaseProgressEnum>();
			for (CaseProgressEnum caseProgressEnum : CaseProgressEnum.values()) {
				if (!CaseProgressEnum.TRANSFER.name().equals(caseProgressEnum.name())) {
					caseProgresses.add(caseProgressEnum);
				}
			}
			reqDTO.setCaseProgress(caseProgresses);
		} else {
			reqDTO.setCaseProgress(mediationRequestDTO.getCaseProgresses());
		}
		// 查询个人发起的案件的案件状态
		if (!CollectionUtils.isEmpty(mediationRequestDTO.getCaseStatus())) {
			reqDTO.setCaseStatusEnums(mediationRequestDTO.getCaseStatus());
		}
		// 查询个人发起的案件的案件阶段
		if (!CollectionUtils.isEmpty(mediationRequestDTO.getCaseStage())) {
			reqDTO.setCaseStage(mediationRequestDTO.getCaseStage());
		} else {
			reqDTO.setCaseStage(Lists.newArrayList());
		}
		/**
		 * 当查询条件包含“处理中”案件阶段时：案件进度含“成功”则查询处理成功的案件；
		 * 含“失败”则追加“调解中”案件阶段，并查询处理失败或调解失败的案件
		 */
		if (reqDTO.getCaseStage() != null && reqDTO.getCaseStage().contains(CaseStageEnum.RESOLVE)
				&& mediationRequestDTO.getCaseProgresses() != null) {
			if (mediationRequestDTO.getCaseProgresses().contains(CaseProgressEnum.SUCCESS)) {
				reqDTO.setResolveProgress(Lists.newArrayList(CaseStatusEnum.SUCCESS_RESOLVE));
			}
			if (mediationRequestDTO.getCaseProgresses().contains(CaseProgressEnum.FAIL)) {
				reqDTO.getCaseStage().add(CaseStageEnum.MEDIATE);
				reqDTO.setResolveProgress(Lists.newArrayList(CaseStatusEnum.FAIL_RESOLVE, CaseStatusEnum.FAIL_TO_MEDIATE));

			}
		}
		reqDTO.setKeyWord(mediationRequestDTO.getKeyWord());
		if (mediationRequestDTO.getMediationType() != null) {
			reqDTO.setMediationType(mediationRequestDTO.getMediationType().name());
		}
		reqDTO.setProvCode(mediationRequestDTO.getProvinceCode());
		reqDTO.setCityCode(mediationRequestDTO.getCityCode());
		reqDTO.setAreaCode(mediationRequestDTO.getAreaCode());
		reqDTO.setStreetCode(mediationRequestDTO.getStreetCode());
		reqDTO.setStartTime(mediationRequestDTO.getStartRegisterTime());
		reqDTO.setEndTime(mediationRequestDTO.getEndRegisterTime());
		reqDTO.setMediatorId(mediationRequestDTO.getMediatorId());
		reqDTO.setJudgeId(mediationRequestDTO.getJudgeId());
		reqDTO.setCourtCode(mediationRequestDTO.getCourtCode());
		// 当身份类型为空时，给身份类型默认值（用户包含多重身份时，取第一个）
		DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
		AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
		AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());
		if (!CollectionUtils.isEmpty(roleResult.getData().getUserRoleInfos())
				&& null == mediationRequestDTO.getRoleType()) {
			mediationRequestDTO
					.setRoleType(RoleTypeEnum.valueOf(roleResult.getData().getUserRoleInfos().get(0).getRoleType()));
		}
		if (RoleTypeEnum.COMMON.equals(mediationRequestDTO.getRoleType())
				|| RoleTypeEnum.MEDIATOR.equals(mediationRequestDTO.getRoleType())
				|| RoleTypeEnum.MEDIATOR_GUIDE_JUDGE.equals(mediationRequestDTO.getRoleType())
				|| RoleTypeEnum.GUIDE_JUDGE.equals(mediationRequestDTO.getRoleType())
				|| RoleTypeEnum.DISPUTE_REGISTRAR.equals(mediationRequestDTO.getRoleType())) {
			reqDTO.setUserId(userId);
			reqDTO.setRoleType(mediationRequestDTO.getRoleType().name());
		}
		// 机构管理员通过用户id获取其管理的机构id
		if (RoleTypeEnum.ORG_MANAGE.equals(mediationRequestDTO.getRoleType())) {
			// 调用调解服务获取机构管理员管理的机构id
			List<String> roles = getRolesByUserId(userId);
			if (!roles.contains(RoleTypeEnum.AREA_MANAGE.name())) {
				Long orgId = getOrgIdByManageUserId(userId);
				reqDTO.setOrgIdList(Arrays.asList(-1L, orgId));
			} else {
				reqDTO.setRoleType(RoleTypeEnum.AREA_MANAGE.name());
			}
		}
		// 如果是区域管理员
		if (RoleTypeEnum.AREA_MANAGE.equals(mediationRequestDTO.getRoleType())) {
			reqDTO.setRoleType(RoleTypeEnum.AREA_MANAGE.name());
		}
		// 领导身份按机构id查询
		if (RoleTypeEnum.LEADER.equals(mediationRequestDTO.getRoleType())) {
			List<Long> orgId = Lists.newArrayList(-1L);
			if (!CollectionUtils.isEmpty(mediationRequestDTO.getOrgIdList())) {
				log.info("已经传递了机构信息");
				orgId.addAll(mediationRequestDTO.getOrgIdList());
				reqDTO.setOrgIdList(orgId);
				return;
			} else {
				// 机构领导和部门领导传入userid获取所有机构id
				DubboResult orgResult = organizationServiceApi.getOrganizationByUserId(userId);
				if (orgResult.isSuccess() && orgResult.getData() != null) {
					orgId.addAll((List) orgResult.getData());
					reqDTO.setOrgIdList(orgId);
					log.info("机构信息:"+reqDTO.getOrgIdList().size()+"  "+reqDTO.getOrgIdList().toString());
				}
			}
		}
		if (RoleTypeEnum.JUDGE.equals(mediationRequestDTO.getRoleType())) {
			reqDTO.setPartyName(mediationRequestDTO.getPartyName());
			reqDTO.setRoleType(RoleTypeEnum.JUDGE.name());
		}
		log.info("======》调解列表查询参数reqDTO:" + reqDTO);
	}

	/**
	 * 根据userId, caseId获取关联案件
	 *
	 * @param dto
	 * @return
	 */
	@Override
	public ArrayList<SerialCaseListResDTO> getSerialCaseList(SerialCaseListReqDTO dto) {

		DubboResult<ArrayList<SerialCaseListResDTO>> serialCaseList = lawCaseApi.getSerialCaseList(dto);
		return serialCaseList.getData();
	}

	/**
	 * 获取用户调解列表的数量
	 * 
	 * @param mediationRequestDTO
	 * @param userId
	 * @return
	 */
	@Override
	public Integer getMediationCount(MediationRequestDTO mediationRequestDTO, Long userId) {
		MediationListReqDTO reqDTO = new MediationListReqDTO();
		// 封装调用参数
		createCondition(reqDTO, mediationRequestDTO, userId);
		DubboResult<Integer> result = mediationInfoApi.countMediationInfo(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

	/**
	 * 诉讼进度查询 当前登录人有权限查看的诉讼列表
	 *
	 * @param pageQuery
	 * @return
	 */
	@Override
	public PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(SuitInfoRequestDTO pageQuery) {
		SuitListReqDTO suitListReqDTO = new SuitListReqDTO();
		suitListReqDTO.setPageIndex(pageQuery.getPageIndex());
		suitListReqDTO.setPageSize(pageQuery.getPageSize());
		suitListReqDTO.setUserId(pageQuery.getUserId());
		suitListReqDTO.setType(pageQuery.getApplyType() == null ? null : Arrays.stream(SuitTypeEnums.values()).filter(t -> t.getName().equals(pageQuery.getApplyType().getDesc())).findFirst().orElse(null));
		suitListReqDTO.setSuitStatusList(pageQuery.getSuitStatusList());

		DubboResult<PageInfo<SuitListResDTO>> result = suitInfoApi.listSuit(suitListReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
				APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());

		PageInfo<SuitListResDTO> pageInfo = result.getData();
		List<SuitListResDTO> suitListResDTOs = pageInfo.getList();
		List<SuitInfoResponseDTO> resDTOs = new ArrayList<>();
		if (CollectionUtils.isEmpty(suitListResDTOs)) {
			return new PageInfo<SuitInfoResponseDTO>(resDTOs, 0, pageQuery.getPageIndex().intValue(),
					pageQuery.getPageSize().intValue());
		}
		Set<Long> caseIds = suitListResDTOs.stream().map(SuitListResDTO::getLawCaseId).collect(Collectors.toSet());
		List<LawCaseResDTO> lawCaseList = lawCaseApi.listLawCaseByIds(caseIds);

		for (SuitListResDTO suitListResDTO : suitListResDTOs) {
			SuitInfoResponseDTO resDTO = new SuitInfoResponseDTO(suitListResDTO);
			for (LawCaseResDTO caseResDTO : lawCaseList) {
				if (caseResDTO.getId().equals(resDTO.getLawCaseId())) {
					resDTO.setCaseNo(caseResDTO.getCaseNo());
				}
			}
			resDTOs.add(resDTO);
		}
		return new PageInfo<SuitInfoResponseDTO>(resDTOs, pageInfo.getTotalRows(), pageQuery.getPageIndex().intValue(),
				pageQuery.getPageSize().intValue());
	}

	/**
	 * 查询可以使用的卷宗列表 此列表为当前登录人所在机构可以查看的卷宗列表
	 *
	 * @param lawCaseDossierRequestDTO
	 * @param userId
	 * @return
	 */
	@Override
	public PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(
			LawCaseDossierRequestDTO lawCaseDossierRequestDTO,
			Long userId) {
		// 调用调解服务获取机构管理员管理的机构id
		Long orgId = getOrgIdByManageUserId(userId);
		// 调用调解服务查询卷宗列表
		DossierListReqDTO dossierListReqDTO = new DossierListReqDTO();
		dossierListReqDTO.setOrgId(orgId);
		dossierListReqDTO.setCreateUser(lawCaseDossierRequestDTO.getCreateUser());
		dossierListReqDTO.setCaseNo(lawCaseDossierRequestDTO.getCaseNo());
		if (lawCaseDossierRequestDTO.getDisputeType() != null) {
			dossierListReqDTO.setDisputeType(lawCaseDossierRequestDTO.getDisputeType().name());
		}
		dossierListReqDTO.setCreateStartTime(lawCaseDossierRequestDTO.getStartCreateTime());
		dossierListReqDTO.setCreateEntTime(lawCaseDossierRequestDTO.getEndCreateTime());
		dossierListReqDTO.setPageIndex(lawCaseDossierRequestDTO.getPageIndex());
		dossierListReqDTO.setPageSize(lawCaseDossierRequestDTO.getPageSize());

		DubboResult<PageInfo<DossierAttchmentListResDTO>> result = lawCaseDossierApi.getDossierList(dossierListReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询卷宗列表失败");
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, "调用调解服务查询卷宗列表为空");

		PageInfo<DossierAttchmentListResDTO> pageInfo = result.getData();
		List<DossierAttchmentListResDTO> dossierAttchmentListResDTOs = pageInfo.getList();

		List<LawCaseDossierResponseDTO> resDTOs = new ArrayList<>();
		if (CollectionUtils.isEmpty(dossierAttchmentListResDTOs)) {
			return new PageInfo<LawCaseDossierResponseDTO>(resDTOs, 0,
					lawCaseDossierRequestDTO.getPageIndex().intValue(),
					lawCaseDossierRequestDTO.getPageSize().intValue());
		}
		for (DossierAttchmentListResDTO dossierAttchmentListResDTO : dossierAttchmentListResDTOs) {
			LawCaseDossierResponseDTO resDTO = new LawCaseDossierResponseDTO();
			resDTO.setId(dossierAttchmentListResDTO.getId());
			resDTO.setCaseNo(dossierAttchmentListResDTO.getCaseNo());
			resDTO.setCreateUser(dossierAttchmentListResDTO.getCreateUser());
			resDTO.setDisputeType(dossierAttchmentListResDTO.getDisputeType());
			resDTO.setApplicantName(dossierAttchmentListResDTO.getApplicantNames());
			resDTO.setCreateTime(dossierAttchmentListResDTO.getCaseCreateTime());
			resDTOs.add(resDTO);
		}
		return new PageInfo<LawCaseDossierResponseDTO>(resDTOs, pageInfo.getTotalRows(),
				lawCaseDossierRequestDTO.getPageIndex().intValue(),
				lawCaseDossierRequestDTO.getPageSize().intValue());
	}

	/**
	 * 根据案件进度查询各进度的调解数量
	 *
	 * @param mediationCountByCaseProgressRequestDTO
	 * @param userId
	 * @return
	 */
	@Override
	public MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(
			MediationCountByCaseProgressRequestDTO mediationCountByCaseProgressRequestDTO,
			Long userId) {
		// 根据用户id查询其拥有的身份
		DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
		AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
		AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());
		// 当身份类型为空时，给身份类型默认值（用户包含多重身份时，取第一个）
		RoleTypeEnum roleType = mediationCountByCaseProgressRequestDTO.getRoleType();
		if (!CollectionUtils.isEmpty(roleResult.getData().getUserRoleInfos())
				&& null == mediationCountByCaseProgressRequestDTO.getRoleType()) {
			mediationCountByCaseProgressRequestDTO
					.setRoleType(RoleTypeEnum.valueOf(roleResult.getData().getUserRoleInfos().get(0).getRoleType()));
			roleType = mediationCountByCaseProgressRequestDTO.getRoleType();
		}
		Long id = null;
		List<Long> orgIds = null;
		// 根据用户身份分别获取用户id和机构id
		if (RoleTypeEnum.ORG_MANAGE.equals(mediationCountByCaseProgressRequestDTO.getRoleType())) {
			// 调用调解服务获取机构管理员管理的机构id
			List<String> roles = getRolesByUserId(userId);
			if (!roles.contains(RoleTypeEnum.AREA_MANAGE.name())) {
				id = getOrgIdByManageUserId(userId);
			} else {
				roleType = RoleTypeEnum.AREA_MANAGE;
			}
		} else if (RoleTypeEnum.MEDIATOR.equals(mediationCountByCaseProgressRequestDTO.getRoleType())) {
			// 若登录用户为调解员，则获取用户id
			id = userId;
		} else if (RoleTypeEnum.LEADER.equals(mediationCountByCaseProgressRequestDTO.getRoleType())) {
			// 机构领导和部门领导传入userid获取所有机构id
			DubboResult orgResult = organizationServiceApi.getOrganizationByUserId(userId);
			if (orgResult.isSuccess() && orgResult.getData() != null) {
				orgIds = (List) orgResult.getData();
			}
		}
		AssertUtils.assertFalse(id == null && orgIds == null && !RoleTypeEnum.AREA_MANAGE.equals(roleType),
				APIResultCodeEnums.UNEXCEPTED, "查询各进度的调解数量，用户id和机构id都为空");
		// 调用调解服务根据案件进度查询各进度的调解数量
		MediationStatusCountReqDTO mediationStatusCountReqDTO = new MediationStatusCountReqDTO(id, orgIds,
				mediationCountByCaseProgressRequestDTO.getRoleType().name(),
				mediationCountByCaseProgressRequestDTO.getCaseProgresses(), roleType.name(),
				mediationCountByCaseProgressRequestDTO.getCourtCode());
		DubboResult<ArrayList<MediationStatusCountResDTO>> result = mediationInfoApi
				.countMediatorLawCaseStatus(mediationStatusCountReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用调解服务根据案件进度查询各进度的调解数量失败");

		List<MediationStatusCountResDTO> counts = result.getData();
		Map<String, Integer> numbers = new HashMap<>();
		if (!CollectionUtils.isEmpty(counts)) {
			for (MediationStatusCountResDTO count : counts) {
				numbers.put(count.getCaseProgress(), count.getMediationCount());
			}
		}

		// 若登录用户为调解员，则获取其导调法官身份下案件的数量
		if (RoleTypeEnum.MEDIATOR.equals(mediationCountByCaseProgressRequestDTO.getRoleType())) {
			MediationListReqDTO guideNumReqDTO = new MediationListReqDTO();
			guideNumReqDTO.setCaseProgress(mediationCountByCaseProgressRequestDTO.getCaseProgresses());
			guideNumReqDTO.setOrgIdList(orgIds);
			guideNumReqDTO.setUserId(id);
			guideNumReqDTO.setRoleType(RoleTypeEnum.GUIDE_JUDGE.name());
			guideNumReqDTO.setCourtCode(mediationCountByCaseProgressRequestDTO.getCourtCode());
			guideNumReqDTO.setPageIndex(1);
			guideNumReqDTO.setPageSize(10000);
			DubboResult<Integer> guideNumResult = mediationInfoApi.countMediationInfo(guideNumReqDTO);
			numbers.put(RoleTypeEnum.GUIDE_JUDGE.name(), guideNumResult.getData());
		}

		return new MediationCountByCaseProgressResponseDTO(numbers);
	}

	/**
	 * 通过用户id获取机构id
	 *
	 * @param userId
	 * @return
	 */
	private Long getOrgIdByManageUserId(Long userId) {
		log.info("getOrgIdByManageUserId userId = " + userId);
		DubboResult<Long> orgIdResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);
		AssertUtils.assertTrue(orgIdResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "通过机构管理员id获取机构id错误");
		AssertUtils.assertTrue(orgIdResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, "通过用户id获取机构id为空");
		return orgIdResult.getData();
	}

	/**
	 * 更新个人首页右上角信息未读红点提示
	 *
	 * @param userId
	 * @param subjectType
	 */
	private void updatePersonRedRemind(Long userId, String subjectType) {
		// 从缓存中查询个人首页右上角信息（红点提示）
		PersonalRedSpotResponseDTO personalRedSpotResponseDTO = (PersonalRedSpotResponseDTO) redisService
				.hGet(RedisKeyEnums.PERSON_RED_REMIND,
						userId.toString());
		if (personalRedSpotResponseDTO == null) {
			return;
		}
		// 把相关列表的未读红点提示置为false
		switch (subjectType) {
		case "disputes":
			personalRedSpotResponseDTO.setConsultationListUnread(false);
			break;
		case "case":
			personalRedSpotResponseDTO.setMediationListUnread(false);
			break;
		case "judicialConfirmation":
			personalRedSpotResponseDTO.setJudicialConfirmListUnread(false);
			break;
		case "suit":
			personalRedSpotResponseDTO.setLitigationListUnread(false);
			break;
		case "evaluate":
			personalRedSpotResponseDTO.setEvaluateListUnread(false);
			break;
		default:
			break;
		}
		redisService
				.hSet(RedisKeyEnums.PERSON_RED_REMIND,
						userId.toString(),
						personalRedSpotResponseDTO);
	}

	/**
	 * 获取我的事项页顶部数量
	 *
	 * @param userId
	 * @return
	 */
	@Override
	public MyEventsNumberResponseDTO getMyEventsNumber(Long userId) {
		MyEventsNumberResponseDTO myEventsNumberResponseDTO = new MyEventsNumberResponseDTO();
		DubboResult mediationResult = mediationInfoApi.countUserCase(userId);
		AssertUtils.assertTrue(mediationResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询我的调解数量失败");
		AssertUtils.assertTrue(mediationResult.getData() != null, APIResultCodeEnums.UNEXCEPTED,
				"调用调解服务查询我的调解数量为空");
		myEventsNumberResponseDTO.setMediationNumber(Integer.valueOf(mediationResult.getData().toString()));

		DubboResult disputeResult = disputesApi.countUserDispute(userId.toString());
		AssertUtils.assertTrue(disputeResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用咨询服务查询我的咨询数量失败");
		AssertUtils.assertTrue(disputeResult.getData() != null, APIResultCodeEnums.UNEXCEPTED,
				"调用咨询服务查询我的咨询数量为空");
		myEventsNumberResponseDTO.setConsultationNumber(Integer.valueOf(disputeResult.getData().toString()));

		DubboResult judicialResult = suitInfoApi.countUserSuit(userId.toString(),
				ApplyTypeEnum.JUDICIAL_CONFIRM_APPLY);
		AssertUtils.assertTrue(judicialResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用仲裁服务查询我的司法确认数量失败");
		AssertUtils.assertTrue(judicialResult.getData() != null, APIResultCodeEnums.UNEXCEPTED,
				"调用仲裁服务查询我的司法确认数量为空");
		myEventsNumberResponseDTO.setJudicialConfirmNumber(Integer.valueOf(judicialResult.getData().toString()));

		DubboResult mediationApplyResult = suitInfoApi.countUserSuit(userId.toString(), ApplyTypeEnum.MEDIATE_APPLY);
		AssertUtils.assertTrue(mediationApplyResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用仲裁服务查询我的申请出具调解数量失败");
		AssertUtils.assertTrue(mediationApplyResult.getData() != null, APIResultCodeEnums.UNEXCEPTED,
				"调用仲裁服务查询我的申请出具调解数量为空");
		myEventsNumberResponseDTO.setMediationApplyNumber(Integer.valueOf(mediationApplyResult.getData().toString()));

		// 根据用户ID查询未完成会议数量
		DubboResult unfinishedMeetingNumResult = mediationAdditionalInfoApi.countUnfinishedMeeting(userId);
		myEventsNumberResponseDTO
				.setUnfinishedMeetingNumber(Integer.valueOf(unfinishedMeetingNumResult.getData().toString()));

		// 根据用户ID查询未确认协议数量
		DubboResult unconfirmedDocumentNumResult = mediationAdditionalInfoApi.countUnconfirmedDocument(userId);
		myEventsNumberResponseDTO
				.setUnconfirmedDocumentNumber(Integer.valueOf(unconfirmedDocumentNumResult.getData().toString()));

		myEventsNumberResponseDTO.setTotalNumber(myEventsNumberResponseDTO.getMediationNumber()
				+ myEventsNumberResponseDTO.getConsultationNumber() + myEventsNumberResponseDTO.getJudicialConfirmNumber()
				+ myEventsNumberResponseDTO.getMediationApplyNumber());
		return myEventsNumberResponseDTO;
	}

	/**
	 * 获取我的事项页个数
	 *
	 * @param userId
	 * @param caseProgress
	 * @return
	 */
	@Override
	public MyEventsNumberResponseDTO getMyEventsNumberByStatus(Long userId, String caseProgress) {
		MyEventsNumberResponseDTO myEventsNumberResponseDTO = new MyEventsNumberResponseDTO();
		List<String> meditionType = new ArrayList<>();
		List<String> judicialType = new ArrayList<>();
		List<String> mediationApply = new ArrayList<>();
		List<String> meetingStatusList = new ArrayList<>();
		// 按案件进度确定各类事项要统计的状态
		if ("APPLY".equals(caseProgress)) {
			meditionType = Arrays.asList("APPLY");
			judicialType = Arrays.asList("INIT");
			mediationApply = Arrays.asList("INIT");
			meetingStatusList = Arrays.asList("INIT");
		} else if ("PROGRESS".equals(caseProgress)) {
			// 处理中
			meditionType = Arrays.asList("WAIT", "START");
			judicialType = Arrays.asList("REVIEW_PASS", "TRANSFER_MEDIATION", "PROCESS_OF_FILING", "PENDING");
			mediationApply = Arrays.asList("TRANSFER_MEDIATION", "PROCESS_OF_FILING", "PENDING");
			meetingStatusList = Arrays.asList("UNDERWAY");
		} else if ("COMPLETE".equals(caseProgress)) {
			// 已完成
			meditionType = Arrays.asList("RETRACT", "FAIL", "SUCCESS", "REFUSE");
			judicialType = Arrays.asList("END", "SUCCESS", "FAIL");
			mediationApply = Arrays.asList("END", "SUCCESS", "FAIL");
			meetingStatusList = Arrays.asList("END");
		}
		DubboResult mediationResult = mediationInfoApi.countUserCaseByYss(userId, meditionType);
		AssertUtils.assertTrue(mediationResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询我的调解数量失败");
		AssertUtils.assertTrue(mediationResult.getData() != null, APIResultCodeEnums.UNEXCEPTED,
				"调用调解服务查询我的调解数量为空");
		myEventsNumberResponseDTO.setMediationNumber(Integer.valueOf(mediationResult.getData().toString()));

		DubboResult judicialResult = suitInfoApi.countUserSuitByStatus(userId.toString(),
				ApplyTypeEnum.JUDICIAL_CONFIRM_APPLY, judicialType);
		AssertUtils.assertTrue(judicialResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用仲裁服务查询我的司法确认数量失败");
		AssertUtils.assertTrue(judicialResult.getData() != null, APIResultCodeEnums.UNEXCEPTED,
				"调用仲裁服务查询我的司法确认数量为空");
		myEventsNumberResponseDTO.setJudicialConfirmNumber(Integer.valueOf(judicialResult.getData().toString()));

		DubboResult mediationApplyResult = suitInfoApi.countUserSuitByStatus(userId.toString(),
				ApplyTypeEnum.MEDIATE_APPLY, mediationApply);
		AssertUtils.assertTrue(mediationApplyResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用仲裁服务查询我的申请出具调解数量失败");
		AssertUtils.assertTrue(mediationApplyResult.getData() != null, APIResultCodeEnums.UNEXCEPTED,
				"调用仲裁服务查询我的申请出具调解数量为空");
		myEventsNumberResponseDTO.setMediationApplyNumber(Integer.valueOf(mediationApplyResult.getData().toString()));

		// 根据用户ID查询未完成会议数量
		DubboResult unfinishedMeetingNumResult = mediationAdditionalInfoApi.countUnfinishedMeeting(userId);
		myEventsNumberResponseDTO
				.setUnfinishedMeetingNumber(Integer.valueOf(unfinishedMeetingNumResult.getData().toString()));

		// 根据用户ID查询未确认协议数量
		DubboResult unconfirmedDocumentNumResult = mediationAdditionalInfoApi.countUnconfirmedDocument(userId);
		myEventsNumberResponseDTO
				.setUnconfirmedDocumentNumber(Integer.valueOf(unconfirmedDocumentNumResult.getData().toString()));

		// 根据用户ID查询会议排期数量
		DubboResult<Long> mediationSchedulingNumber = meetingScheduleApi.queryCountMeetingScheduleList(userId,
				meetingStatusList);
		myEventsNumberResponseDTO.setMediationSchedulingNumber(mediationSchedulingNumber.getData());

		return myEventsNumberResponseDTO;
	}

	@Override
	public String updateMediatorButtonStatus(String caseId, Integer buttonStatus){

		return lawCaseApi.updateMediatorButtonStatus(caseId, buttonStatus);
	}


	/**
	 * 根据用户id获取角色列表
	 *
	 * @param userId
	 * @return
	 */
	private List<String> getRolesByUserId(Long userId) {
		List<String> roles = new ArrayList<>();
		DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
		AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
		AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());
		List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();
		if (!CollectionUtils.isEmpty(userRoleInfos)) {
			for (UserRoleInfoDTO role : userRoleInfos) {
				roles.add(role.getRoleCode());
			}
		}
		return roles;
	}

	@Override
	public MediatorListResponseDTO getMediationDeatil(MeditorDetailRequestDTO requestDTO) {
		MediatorListResponseDTO mediatorListResponseDTO = new MediatorListResponseDTO();

		// 根据userId获取调解员信息
		DubboResult<ServicePersonListResDTO> result = userServiceApi.getMediationDeatil(String.valueOf(requestDTO.getUserId()));
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

		// 根据入职时间计算调解员从业年限
		SimpleDateFormat df1 = new SimpleDateFormat("YYYY");
		Integer workYear = Integer.parseInt(df1.format(result.getData().getEmploymentTime() == null ? new Date() : result.getData().getEmploymentTime()));
		Integer nowYear = Calendar.getInstance().getWeekYear();

		/* 调解员信息封装 */
		ServicePersonListResDTO servicePersonListResDTO = result.getData();
		mediatorListResponseDTO.setUserId(servicePersonListResDTO.getUserId());
		mediatorListResponseDTO.setMediatorName(servicePersonListResDTO.getUserName());
		mediatorListResponseDTO.setSex(servicePersonListResDTO.getSex());
		mediatorListResponseDTO.setHeadPortraitUrl(servicePersonListResDTO.getHeadPortraitUrl()); // 头像
		mediatorListResponseDTO.setAbility(servicePersonListResDTO.getAbility()); // 擅长领域
		mediatorListResponseDTO.setOrgAddress(servicePersonListResDTO.getOrgAddress()); // 机构地址
		mediatorListResponseDTO.setMediatorCaseNumber(servicePersonListResDTO.getMediatorCaseNumber()); // 调解案件数量
		if (StringUtils.isNotBlank(mediatorListResponseDTO.getAbility())) {
			mediatorListResponseDTO.setAbilitys(mediatorListResponseDTO.getAbility().replace("，", ",").split(","));
		}
		mediatorListResponseDTO.setWorkYear(nowYear - workYear); // 从业年限
		mediatorListResponseDTO.setOrgName(servicePersonListResDTO.getOrgName()); // 机构名
		mediatorListResponseDTO.setWorkPhone(servicePersonListResDTO.getPhone()); // 电话
		mediatorListResponseDTO.setWorkAddress(servicePersonListResDTO.getWorkAddress()); // 地址
		mediatorListResponseDTO.setExperience(servicePersonListResDTO.getExperience()); // 经历
		return mediatorListResponseDTO;
	}

	@Override
	public PageInfo<CaseExportDataDTO> getCaseExportData(MediationRequestDTO mediationRequestDTO, Long userId) {
		MediationListReqDTO reqDTO = new MediationListReqDTO();
		createCondition(reqDTO, mediationRequestDTO, userId);
		DubboResult<PageInfo<CaseExportDataDTO>> result = mediationInfoApi.queryExportDataList(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		return result.getData();
	}

	@Override
	public List<CaseExportDataDTO> getCaseExportDataByCaseId(List<Long> caseIds) {
		DubboResult<ArrayList<CaseExportDataDTO>> result = mediationInfoApi.queryExportDataByCaseId(caseIds);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
		return result.getData() == null ? new ArrayList<>() : result.getData();
	}
}
