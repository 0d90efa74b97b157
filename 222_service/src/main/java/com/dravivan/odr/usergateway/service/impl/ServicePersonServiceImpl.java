/*
 * Serves the gateway's requests for service persons (mediators, counselors, judges and generic
 * lists). It covers list pages, detail views, create, update and role changes, each turned into
 * calls to remote user, organization, case and dispute APIs whose replies are reshaped for the
 * client. Every list path builds a ServicePersonListReqDTO and passes it through the private
 * single-argument getServicePersonListPage, which rejects a failed or empty reply. The generic
 * list also scopes results by the caller's organization, batches rating and case-count lookups for
 * the whole page, and merges them back per user id. Mediator availability is read from a shared
 * Redis hash keyed by user id as a string, and remote failures surface as AssertUtils errors
 * carrying an error code.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.response.CounselorDisputesCountMapResDTO;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceExtensionV1Api;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.ServicePersonStatusEnum;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GhOrgInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.GhUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.UserGateWayMsgUtils;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CounselorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediatorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonUpdateRoleRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CounselorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SearchServicePersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SerchServicePersonGrantAuthInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;
import com.dravivan.odr.usergateway.service.ServicePersonService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.beust.jcommander.internal.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 服务人员服务
 */
@Service
public class ServicePersonServiceImpl implements ServicePersonService {

	/**
	 * Remote user service, used both for the paged service-person query and for role lookups of
	 * the calling account and of a searched user.
	 */
	@Resource
	private UserServiceApi userServiceApi;

	/**
	 * Returns star grade and evaluation counts for many users in one batched call.
	 */
	@Resource
	private UserEvaluateServiceApi userEvaluateServiceApi;

	/**
	 * Remote service-person API behind create, update, detail, detail by mobile, grant-auth lookup
	 * and role update.
	 */
	@Resource
	private ServicePersonServiceApi servicePersonServiceApi;

	/**
	 * Returns counselor dispute counts split into ended and not-ended maps keyed by the user id as
	 * a decimal string.
	 */
	@Resource
	private DisputesApi disputesApi;

	/**
	 * Returns mediator case counts with Long values, in ended and not-ended maps keyed by the user
	 * id as a decimal string.
	 */
	@Resource
	private MediationInfoApi mediationInfoApi;

	/**
	 * Read through hGet on the SERVICE_PERSON_STATUS hash, where the field is the user id string
	 * and the value is a status name.
	 */
	@Resource
	private RedisService redisService;

	/**
	 * Supplies the message texts used when assertions about user ids or missing data fail.
	 */
	@Resource
	private UserGatewayMessages userGatewayMessages;

	/**
	 * Lists the organization ids a non-manager account may see, used when the request names no
	 * organization.
	 */
	@Resource
	private OrganizationServiceApi organizationServiceApi;

	/**
	 * Used only by getGhServicePerson, which builds a detail view from these extension records.
	 */
	@Resource
	private OrganizationServiceExtensionV1Api orgExtensionV1Api;

	/**
	 * Lists the personnel already attached to a case, so mediators on that case can be marked as
	 * not selectable.
	 */
	@Resource
	private LawCasePersonnelApi lawCasePersonnelApi;

	/**
	 * 查调解员列表
	 *
	 * @param mediatorListRequestDTO
	 * @return
	 */
	@Override
	public PageInfo<MediatorListResponseDTO> getMediatorListPage(MediatorListRequestDTO mediatorListRequestDTO, String currentUserId) {
		//组装分页服务人员列表请求对象
		ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
		// Only one organization id is accepted and it is wrapped in a one-element list; when it is
		// null no organization filter is set for this query.
		if(null != mediatorListRequestDTO.getOrgId()){//这里至能传一个机构id  相关静态资源页面
			servicePersonListReqDTO.setOrgId(Lists.newArrayList(mediatorListRequestDTO.getOrgId()));
		}
		servicePersonListReqDTO.setAbility(mediatorListRequestDTO.getAbility());//能力
		servicePersonListReqDTO.setUserName(mediatorListRequestDTO.getMediatorName());//姓名
		// The role type is fixed to MEDIATOR whatever the request holds, so this page never
		// returns other roles.
		servicePersonListReqDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());//服务人员类型（调解员）
		servicePersonListReqDTO.setRoleCode(mediatorListRequestDTO.getRoleCode());
		servicePersonListReqDTO.setPageIndex(mediatorListRequestDTO.getPageIndex());//分页
		servicePersonListReqDTO.setPageSize(mediatorListRequestDTO.getPageSize());
	    servicePersonListReqDTO.setCurrentUserId(currentUserId);
		//调用数据中心服务人员查询分页列表接口
		PageInfo<ServicePersonListResDTO> pageInfo = this.getServicePersonListPage(servicePersonListReqDTO);
		List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();

		//查询本案纠纷人员
		Set<Long> personnelIds = new HashSet<>();
		// Personnel are looked up only for a positive case id; otherwise the set stays empty and
		// every mediator on the page is selectable.
		if(mediatorListRequestDTO.getLawCaseId()!= null && mediatorListRequestDTO.getLawCaseId() > 0){
			DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> casePersonnelResult = lawCasePersonnelApi.getPersonList(mediatorListRequestDTO.getLawCaseId());
			// A failed personnel lookup aborts the whole page with the remote message.
			AssertUtils.assertTrue(casePersonnelResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, casePersonnelResult.getMessage());
			// The user ids are collected into a set so each row below checks membership in
			// constant time.
			personnelIds = casePersonnelResult.getData().stream().map(CaseProtocolPersonnelResDTO::getUserId).collect(Collectors.toSet());
		}
		List<MediatorListResponseDTO> responseDTOs = new ArrayList();
		for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
			MediatorListResponseDTO mediatorListResponseDTO = new MediatorListResponseDTO(
					servicePersonListResDTO);
			// 服务人员状态:查询redis中服务人员的状态返回给前端
			String servicePersonStatus = redisService.hGet(RedisKeyEnums.SERVICE_PERSON_STATUS,
					mediatorListResponseDTO.getUserId().toString());
			// Only a stored value exactly equal to BUSY is shown as busy; a missing, blank or any
			// other value falls to the online label. For example, a hash value of BUSY gives the
			// busy label and an absent field gives online.
			if (StringUtils.isNotBlank(servicePersonStatus)
					&& ServicePersonStatusEnum.BUSY.name()
							.equals(servicePersonStatus)) {
				// The label is looked up in the message resources under the enum key prefix plus
				// the enum name, so the client receives display text, not the raw status.
				mediatorListResponseDTO
						.setMediatorStatus(UserGateWayMsgUtils.get(
								"usergateway.ServicePersonStatusEnum."
										+ ServicePersonStatusEnum.BUSY.toString()));
			} else {
				mediatorListResponseDTO
						.setMediatorStatus(UserGateWayMsgUtils.get(
								"usergateway.ServicePersonStatusEnum."
										+ ServicePersonStatusEnum.ONLINE.toString()));
			}
			// A mediator already on the case gets selectFlag false. For example, with personnelIds
			// {7, 9}, user 9 gets false and user 5 gets true.
			mediatorListResponseDTO.setSelectFlag(!personnelIds.contains(servicePersonListResDTO.getUserId()));
			responseDTOs.add(mediatorListResponseDTO);
		}
		// Totals, index and size come from the remote page, so paging metadata matches the remote
		// query while the rows are mapped.
		return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(),
				pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

	/**
	 * 查咨询师列表
	 *
	 * @param counselorListRequestDTO
	 * @return
	 */
	@Override
	public PageInfo<CounselorListResponseDTO> getCounselorListPage(CounselorListRequestDTO counselorListRequestDTO, String currentUserId) {
		//组装分页服务人员列表请求对象
		ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
		// Unlike the mediator and judge pages, no organization filter is set here, so counselors
		// are not restricted by organization at this level.
		servicePersonListReqDTO.setAbility(counselorListRequestDTO.getAbility());//能力
		servicePersonListReqDTO.setUserName(counselorListRequestDTO.getCounselorName());//姓名
		// The keywords value is passed on only for counselors; it is the free-text search over
		// name and mobile number.
		servicePersonListReqDTO.setKeywords(counselorListRequestDTO.getKeywords());//根据名称\手机号搜索
		// The role type is fixed to CONSELOR, spelled as in the enum.
		servicePersonListReqDTO.setRoleType(RoleTypeEnum.CONSELOR.name());//服务人员类型（咨询师）
		servicePersonListReqDTO.setPageIndex(counselorListRequestDTO.getPageIndex());//分页
		servicePersonListReqDTO.setPageSize(counselorListRequestDTO.getPageSize());
		servicePersonListReqDTO.setCurrentUserId(currentUserId);
		//调用数据中心服务人员查询分页列表接口
		PageInfo<ServicePersonListResDTO> pageInfo = this.getServicePersonListPage(servicePersonListReqDTO);
		List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();

		List<CounselorListResponseDTO> responseDTOs = new ArrayList();
		// Each remote row maps one to one with no status, rating or case-count enrichment.
		for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
			CounselorListResponseDTO counselorListResponseDTO = new CounselorListResponseDTO(
					servicePersonListResDTO);
			responseDTOs.add(counselorListResponseDTO);
		}
		// Page metadata is copied from the remote page unchanged.
		return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(),
				pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

	/**
	 * 查法官列表
	 *
	 * @param judgeListRequestDTO
	 * @return
	 */
	@Override
	public PageInfo<JudgeListResponseDTO> getJudgeListPage(JudgeListRequestDTO judgeListRequestDTO, String currentUserId) {
		//组装分页服务人员列表请求对象
		ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
		// Judge lookup filters by name and optionally by one organization.
		servicePersonListReqDTO.setUserName(judgeListRequestDTO.getJudgeName());//姓名
		// A null orgId stays null instead of becoming a list that holds a null element.
		servicePersonListReqDTO.setOrgId(null == judgeListRequestDTO.getOrgId() ? null : Lists.newArrayList(judgeListRequestDTO.getOrgId()));//机构
		// The role type is fixed to JUDGE.
		servicePersonListReqDTO.setRoleType(RoleTypeEnum.JUDGE.name());//服务人员类型（法官）
		servicePersonListReqDTO.setPageIndex(judgeListRequestDTO.getPageIndex());//分页
		servicePersonListReqDTO.setPageSize(judgeListRequestDTO.getPageSize());
		servicePersonListReqDTO.setCurrentUserId(currentUserId);
		//调用数据中心服务人员查询分页列表接口
		PageInfo<ServicePersonListResDTO> pageInfo = this.getServicePersonListPage(servicePersonListReqDTO);
		List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();

		List<JudgeListResponseDTO> responseDTOs = new ArrayList();
		// Rows map one to one into judge response DTOs.
		for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
			JudgeListResponseDTO judgeListResponseDTO = new JudgeListResponseDTO(
					servicePersonListResDTO);
			responseDTOs.add(judgeListResponseDTO);
		}
		// Page metadata is copied from the remote page unchanged.
		return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(),
				pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

	/**
	 * 查服务人员列表
	 * 
	 * @param servicePersonListRequestDTO
	 * @return
	 */
	@Override
	public PageInfo<ServicePersonListResponseDTO> getServicePersonListPage(
			ServicePersonListRequestDTO servicePersonListRequestDTO, String currentUserId, String cType) {
		// Builds the remote query from the client filters. The caller-based organization scoping
		// below may still overwrite the orgId set here.
		ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
		servicePersonListReqDTO.setCourtCode(servicePersonListRequestDTO.getCourtCode());
		servicePersonListReqDTO.setMediatorType(servicePersonListRequestDTO.getMediatorType());
		servicePersonListReqDTO.setUserName(servicePersonListRequestDTO.getName());
		// 如果orgid不为空，查该机构下的服务人员，否则查所有
		if(null != servicePersonListRequestDTO.getOrgId()){
			servicePersonListReqDTO.setOrgId(Lists.newArrayList(servicePersonListRequestDTO.getOrgId()));
		}
		// getPersonType must be non-null because name() is called on it; it also decides which
		// count lookup runs later.
		servicePersonListReqDTO
				.setRoleType(servicePersonListRequestDTO.getPersonType().name());
		servicePersonListReqDTO.setAbility(servicePersonListRequestDTO.getAbility());
		servicePersonListReqDTO
				.setSpecializationCode(servicePersonListRequestDTO.getSpecializationCode());
		// The mediate code enum is sent by name and only when present, leaving the remote field
		// unset otherwise.
		if(servicePersonListRequestDTO.getMediateCode() != null){
			servicePersonListReqDTO.setMediateCode(servicePersonListRequestDTO.getMediateCode().name());
		}
		servicePersonListReqDTO.setAreaCode(servicePersonListRequestDTO.getAreaCode());
		servicePersonListReqDTO.setPageIndex(servicePersonListRequestDTO.getPageIndex());
		servicePersonListReqDTO.setPageSize(servicePersonListRequestDTO.getPageSize());
		servicePersonListReqDTO.setCurrentUserId(currentUserId);
        // A null excludeTestOrg is sent as false, so test organizations are included unless the
        // client asks otherwise.
        servicePersonListReqDTO.setExcludeTestOrg(null == servicePersonListRequestDTO.getExcludeTestOrg() ? false : servicePersonListRequestDTO.getExcludeTestOrg());

		List<ServicePersonListResDTO> servicePersonListResDTOs = new ArrayList<ServicePersonListResDTO>();
		// The helper picks the organization filter from the calling account and runs the remote
		// query.
		PageInfo<ServicePersonListResDTO> pageInfo = getServicePersonListResDTOS(servicePersonListRequestDTO, currentUserId, servicePersonListReqDTO, servicePersonListResDTOs);
		// From here on the rows come from the returned page.
		servicePersonListResDTOs = pageInfo.getList();

		// 组装参数，批量查
		List<ServicePersonListResponseDTO> responseDTOs = new ArrayList<>();
		List<UserEvaluateGradeCountReqDTO> evaluateGradeReqDTOs = new ArrayList<>();
		List<String> counselorIds = new ArrayList<>();
		ArrayList<Long> mediatorIds = new ArrayList<>();
		// One pass over the rows fills responseDTOs and the three request lists used for batched
		// lookups, so every later lookup covers the same users in the same order.
		getPersonList(servicePersonListRequestDTO, cType, servicePersonListResDTOs, responseDTOs, evaluateGradeReqDTOs, counselorIds, mediatorIds);

		UserEvaluateGradeCountListReqDTO evaluateGradeListReqDTO = new UserEvaluateGradeCountListReqDTO();
		evaluateGradeListReqDTO.setUserEvaluateGradeCountReqDTOs(evaluateGradeReqDTOs);
		// Ratings for the whole page are fetched in one call; a failure or null data aborts the
		// method.
		DubboResult<UserEvaluateGradeCountListResDTO> evaluateResult = userEvaluateServiceApi
				.getUserEvaluateGradeCountList(evaluateGradeListReqDTO);
		AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
				APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(evaluateResult.getData() != null,
				APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

		// These stay null when neither id list is filled, which makes the merge loop skip case
		// counts.
		Map<String, Integer> notEndMap = null;
		Map<String, Integer> endMap = null;

		// 批量将数据封装好
		if (!CollectionUtils.isEmpty(counselorIds)) {
			// 批量查询咨询师咨询数量
			DubboResult<CounselorDisputesCountMapResDTO> disputeCountResult = disputesApi
					.disputesCountByStatusAndCounselorId(counselorIds, PlatformEnums.PANDA_API.name());
			// Counselor counts need a successful call with data; otherwise the method aborts.
			AssertUtils.assertTrue(disputeCountResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
					APIResultCodeEnums.UNEXCEPTED.desc());
			AssertUtils.assertTrue(disputeCountResult.getData() != null,
					APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

			// The counselor maps already hold Integer values and are used as returned.
			notEndMap = disputeCountResult.getData().getNotEndMap();
			endMap = disputeCountResult.getData().getEndMap();
		}

		// Because all rows share one person type, at most one of counselorIds and mediatorIds is
		// non-empty, so only one of these two branches sets the maps.
		if (!CollectionUtils.isEmpty(mediatorIds)) {
			// 批量查询调解员案件数量
			DubboResult<MediationCountResDTO> mediationNumResult = mediationInfoApi.countMediatorLawCaseNum(mediatorIds);
			AssertUtils.assertTrue(mediationNumResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
					APIResultCodeEnums.UNEXCEPTED.desc());
			AssertUtils.assertTrue(mediationNumResult.getData() != null,
					APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

			// Long counts are converted to Integer through their decimal string so both branches
			// yield Map<String, Integer>. For example, 12L becomes "12" and then 12.
			notEndMap = new HashMap<>();
			for (Map.Entry<String, Long> entry : mediationNumResult.getData().getNotEndMap().entrySet()) {
				notEndMap.put(entry.getKey(), Integer.valueOf(entry.getValue().toString()));
			}

			// Ended counts are converted the same way as the not-ended ones.
			endMap = new HashMap<>();
			for (Map.Entry<String, Long> entry : mediationNumResult.getData().getEndMap().entrySet()) {
				endMap.put(entry.getKey(), Integer.valueOf(entry.getValue().toString()));
			}
		}
		// Merges ratings, case counts and cleaned mediator type into each response row, using
		// linear scans keyed by user id.
		for (ServicePersonListResponseDTO servicePersonListResponseDTO : responseDTOs) {
			
			// The first rating entry with the same user id wins; a row with no matching entry
			// keeps its default rating fields.
			for (UserEvaluateGradeCountResDTO gradeCountResDTO : evaluateResult.getData().getUserEvaluateGrades()) {
				if (servicePersonListResponseDTO.getUserId().equals(gradeCountResDTO.getUserId())){
					servicePersonListResponseDTO.setStarLevel(gradeCountResDTO.getGradeNumber());
					servicePersonListResponseDTO.setEvaluateNumber(gradeCountResDTO.getEvaluateNumber());
					break;
				}
			}
			
			// Counts are applied only when both maps are non-empty. The key is the user id as a
			// decimal string, and the total is open plus ended. For example, 3 open and 5 ended
			// give a disputeNumber of 8.
			if (!CollectionUtils.isEmpty(notEndMap) && !CollectionUtils.isEmpty(endMap)) {
				for (String key : notEndMap.keySet()) {
					if (servicePersonListResponseDTO.getUserId().toString().equals(key)) {
						servicePersonListResponseDTO
								.setDisputeNumber(notEndMap.get(key) + endMap.get(key));
						servicePersonListResponseDTO.setEndDisputeNumber(endMap.get(key));
						servicePersonListResponseDTO.setNotEndDisputeNumber(notEndMap.get(key));
						break;
					}
				}
			}
			
			//去除首尾逗号
			if(StringUtils.isNotBlank(servicePersonListResponseDTO.getMediatorType())){
				// The pattern strips runs of commas at either end and keeps inner ones. For
				// example, ",A,B,," becomes "A,B".
				servicePersonListResponseDTO.setMediatorType(servicePersonListResponseDTO.getMediatorType().replaceAll("^,+|,+$", ""));
			}
			
		}

		// Total rows come from the remote page, but index and size echo the request rather than
		// the remote page.
		return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(),
				servicePersonListRequestDTO.getPageIndex(), servicePersonListRequestDTO.getPageSize());
	}

	/**
	 * Fills the caller's lists in place. For each row it creates the response DTO and a rating
	 * request with the row's user id and the requested role type, then adds the id to counselorIds
	 * as a string or to mediatorIds as a Long according to the person type. Other types add to
	 * neither list.
	 */
	private void getPersonList(ServicePersonListRequestDTO servicePersonListRequestDTO, String cType, List<ServicePersonListResDTO> servicePersonListResDTOs, List<ServicePersonListResponseDTO> responseDTOs, List<UserEvaluateGradeCountReqDTO> evaluateGradeReqDTOs, List<String> counselorIds, ArrayList<Long> mediatorIds) {
		for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {

			ServicePersonListResponseDTO servicePersonListResponseDTO = new ServicePersonListResponseDTO(
					servicePersonListResDTO);

			UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO = new UserEvaluateGradeCountReqDTO();
			userEvaluateGradeCountReqDTO.setUserId(servicePersonListResponseDTO.getUserId());
			userEvaluateGradeCountReqDTO
					.setRoleType(servicePersonListRequestDTO.getPersonType().name());
			evaluateGradeReqDTOs.add(userEvaluateGradeCountReqDTO);

			if (RoleTypeEnum.CONSELOR.equals(servicePersonListRequestDTO.getPersonType())) {
				counselorIds.add(servicePersonListResDTO.getUserId().toString());
			} else if (RoleTypeEnum.MEDIATOR
					.equals(servicePersonListRequestDTO.getPersonType())) {
				mediatorIds.add(servicePersonListResDTO.getUserId());
			}

			// 如果cType的值为wechat并且调解员，则查询调解员状态
			if (CTypeEnums.WECHAT.name().equalsIgnoreCase(cType)
					&& RoleTypeEnum.MEDIATOR.name()
							.equals(servicePersonListRequestDTO.getPersonType().name())) {
				// Runs only for a client type equal to WECHAT, ignoring case, on a mediator list.
				// The raw Redis value is passed through, and an empty value defaults to the ONLINE
				// name instead of a localized label.
				String servicePersonStatus = redisService.hGet(RedisKeyEnums.SERVICE_PERSON_STATUS,
						servicePersonListResDTO.getUserId().toString());
				servicePersonListResponseDTO.setServicePersonStatus(StringUtils.isEmpty(servicePersonStatus) ? ServicePersonStatusEnum.ONLINE.name() : servicePersonStatus);
			}

			// Rows are appended in the remote order, which keeps them aligned with the id lists.
			responseDTOs.add(servicePersonListResponseDTO);
		}
	}

	/**
	 * Chooses the organization scope and runs the remote query. With no current user the query
	 * runs as built. An organization manager is forced to their own organization, overriding any
	 * requested orgId. Anyone else keeps a non-zero requested orgId, or else gets the organization
	 * ids returned for their account. The passed request DTO is modified in place.
	 */
	private PageInfo<ServicePersonListResDTO> getServicePersonListResDTOS(ServicePersonListRequestDTO servicePersonListRequestDTO, String currentUserId, ServicePersonListReqDTO servicePersonListReqDTO, List<ServicePersonListResDTO> servicePersonListResDTOs) {
		if(StringUtils.isEmpty(currentUserId)){
			PageInfo<ServicePersonListResDTO> pageInfo = this.getServicePersonListPage(servicePersonListReqDTO);
			return pageInfo;
		}else{
			//查询是否为机构账户
			UserRoleInfoListResDTO user = userServiceApi.getRoleInfoByUserId(Long.valueOf(currentUserId)).getData();
			// Only the first role entry of the calling account decides whether it is treated as an
			// organization manager.
			UserRoleInfoDTO userRoleInfoDTO = user.getUserRoleInfos().get(0);
			PageInfo<ServicePersonListResDTO> pageInfo = null;
			// Role types are compared by enum name as strings.
			if(userRoleInfoDTO.getRoleType().equals(RoleTypeEnum.ORG_MANAGE.name())){
				//机构账户 查询同机构的
				Long organizationId = userRoleInfoDTO.getOrganizationId();
				// Replaces any orgId the client sent, so a manager cannot list another
				// organization's persons.
				servicePersonListReqDTO.setOrgId(Lists.newArrayList(organizationId));
				pageInfo = this.getServicePersonListPage(servicePersonListReqDTO);
			}else{
				// An orgId of 0 is treated the same as an absent one.
				if(null != servicePersonListRequestDTO.getOrgId() && servicePersonListRequestDTO.getOrgId() != 0){
					//查询传进来机构的
					pageInfo = this.getServicePersonListPage(servicePersonListReqDTO);
				}else{
					//查询登陆账户能查的机构的
					List<Long> data = organizationServiceApi.getOrganizationByUserId(Long.valueOf(currentUserId))
							.getData();
					// The returned id list replaces the filter wholesale.
					servicePersonListReqDTO.setOrgId(data);
					pageInfo = this.getServicePersonListPage(servicePersonListReqDTO);
				}
			}
			return pageInfo;
		}
	}

	/**
	 * The single remote entry point for paged lists. A failed call raises UNEXCEPTED and missing
	 * data raises RESULT_EMPTY, so callers never see a null page.
	 */
	private PageInfo<ServicePersonListResDTO> getServicePersonListPage(
			ServicePersonListReqDTO servicePersonListReqDTO) {
		DubboResult<PageInfo<ServicePersonListResDTO>> result = userServiceApi.getServicePersonListPage(servicePersonListReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		PageInfo<ServicePersonListResDTO> pageInfo = result.getData();
		return pageInfo;
	}

	/**
	 * 添加服务人员
	 * 
	 * @param addServicePersonRequestDTO
	 */
	@Override
	public void addServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO) {
		// The same field mapping serves add and update; the remote service decides what an add
		// requires.
		AddServicePersonReqDTO req = new AddServicePersonReqDTO();
		this.setValueAddServicePersonReqDTO(req, addServicePersonRequestDTO);
		// A remote rejection is reported to the client as an illegal-parameter error with the
		// remote message.
		DubboResult result = servicePersonServiceApi.addServicePerson(req);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
				result.getMessage());
	}


	/**
	 * 查服务人员详情
	 * 
	 * @param param
	 * @return
	 */
	@Override
	public SearchServicePersonResponseDTO searchServicePerson(Long orgUserId,SearchServicePersonRequestDTO param) {
		// A parentId containing the substring tested below switches to the extension-record path,
		// which skips the remote detail, counts and role filtering.
		String parentId = param.getParentId();

		// 挂靠数据处理
		if(StringUtils.isNotEmpty(parentId) && parentId.contains("134")){
			return getGhServicePerson(param);
		}
		// The searched user's id drives both the remote detail and the case-count lookup.
		Long userId = param.getSearchUserId();
		SearchServicePersonReqDTO req = new SearchServicePersonReqDTO();
		// orgUserId is forwarded so the remote service can apply its own scope.
		req.setOrgUserId(orgUserId);
		req.setSearchUserId(userId);
		DubboResult<SearchServicePersonResDTO> result = servicePersonServiceApi.searchServicePerson(req);
		// A failed detail call aborts with the remote message.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		//数量
		Map<String,String> map = userCompletedAndWaitForCompletionByUserId(userId,param.getIsCount());
		// A missing person yields an empty DTO, not an error.
		if(result.getData() == null) {
			return new SearchServicePersonResponseDTO();
		}
		SearchServicePersonResDTO searchServicePersonResDTO = result.getData();

		// Narrows the role list in place to the requested role types.
		choiceRoleType(searchServicePersonResDTO,param.getRoleType());

		SearchServicePersonResponseDTO searchServicePersonResponseDTO = new SearchServicePersonResponseDTO(searchServicePersonResDTO);
		// Counts are copied as strings from the map built by the count helper.
		searchServicePersonResponseDTO.setWaitForCompletion(map.get("waitForCompletion"));
		searchServicePersonResponseDTO.setCompleted(map.get("completed"));
		//证书
		searchServicePersonResponseDTO.setUserCertificatesList(new ArrayList<>());
		return searchServicePersonResponseDTO;
	}

	/**
	 * Builds a detail from the extension mediator record and its organization. It holds one
	 * detailed address, one role with fixed mediator name and type, the organization as work
	 * place, and a fixed experience text.
	 */
	private SearchServicePersonResponseDTO getGhServicePerson(SearchServicePersonRequestDTO param){
		GhUserInfoResDTO ghMediator = orgExtensionV1Api.getGhMediatorById(param.getSearchUserId());

		GhOrgInfoResDTO ghOrgInfo = orgExtensionV1Api.getGhOrgInfoByOrgId(ghMediator.getOrgId());

		SearchServicePersonResponseDTO responseDTO = new SearchServicePersonResponseDTO();
		responseDTO.setUserName(ghMediator.getName());
		UserAddressInfoDTO userAddressInfoDTO = new UserAddressInfoDTO();

		// The address type is the literal DETAIL_ADDRESS, and only the detailed address text is
		// filled.
		userAddressInfoDTO.setAddressType("DETAIL_ADDRESS");

		userAddressInfoDTO.setDetailedAddress(ghMediator.getAddress());

		// The address and the response both carry the searched id, not an id from the extension
		// record.
		userAddressInfoDTO.setUserId(param.getSearchUserId());
		responseDTO.setUserAddress(Arrays.asList(userAddressInfoDTO));
		UserRoleInfoDTO userRoleInfoDTO = new UserRoleInfoDTO();
		userRoleInfoDTO.setRoleName("调解员");
		userRoleInfoDTO.setRoleType("MEDIATOR");
		userRoleInfoDTO.setOrganizationId(ghOrgInfo.getId());
		userRoleInfoDTO.setOrganizationName(ghOrgInfo.getName());
		responseDTO.setUserRoleRelationList(Arrays.asList(userRoleInfoDTO));
		responseDTO.setUserId(param.getSearchUserId());
		responseDTO.setWorkOrganization(ghOrgInfo.getName());
		responseDTO.setExperience("广州互联网法院特邀调解员");
		return responseDTO;
	}


	/**
	 * 根据所选的角色类型，过滤掉其他的角色信息
	 * */
	private SearchServicePersonResDTO choiceRoleType(SearchServicePersonResDTO searchServicePersonResDTO, String roleType) {
		if(StringUtils.isEmpty(roleType)){
			return searchServicePersonResDTO;
		}
		List<UserRoleInfoDTO> userRoleRelationListOld =  searchServicePersonResDTO.getUserRoleRelationList();
		// With no roles to filter, the DTO is returned unchanged.
		if(userRoleRelationListOld == null || userRoleRelationListOld.size() == 0){
			return searchServicePersonResDTO;
		}

		List<UserRoleInfoDTO> userRoleRelationList = new ArrayList<>();
		String[] roleTypeList = roleType.split(",");

		for (String string : roleTypeList) {
			for (UserRoleInfoDTO userRoleInfoDTO : userRoleRelationListOld) {
				if(string.equals(userRoleInfoDTO.getRoleType())){
					userRoleRelationList.add(userRoleInfoDTO);
				}
			}
		}

		// The filtered list replaces the original on the same object that is returned.
		searchServicePersonResDTO.setUserRoleRelationList(userRoleRelationList);

		return searchServicePersonResDTO;
	}

	/**
	 * 统计用户已结和待结的案件数量
	 * 
	 * @param userId
	 * @return
	 */
	private Map<String,String> userCompletedAndWaitForCompletionByUserId(Long userId,Boolean isFlag) {
		Integer completed = 0;
		Integer waitForCompletion = 0;
		Boolean mediatorBol = false;
		Boolean conselorBol = false;


		// A null flag means counting is on; false skips the role lookup, so both role flags stay
		// false and the result is "0" and "0".
		isFlag = isFlag == null ? true : isFlag;  // false 不查 true 查

		// 根据用户id查用户角色信息
		if (isFlag) {	//查询所有待结案件 和 已结案件

			DubboResult<UserRoleInfoListResDTO> userRoleResult = this.userServiceApi
					.getRoleInfoByUserId(userId);
			AssertUtils.assertTrue(userRoleResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
					userRoleResult.getMessage());

			List<UserRoleInfoDTO> userRoleInfos = userRoleResult.getData().getUserRoleInfos();

			// Any role entry of the matching type sets its flag, and repeated entries do not count
			// twice.
			for (UserRoleInfoDTO userRoleInfoDTO : userRoleInfos) {
				//判断角色
				if (RoleTypeEnum.MEDIATOR.toString().equals(userRoleInfoDTO.getRoleType())) {
					mediatorBol = true;
				}
				if (RoleTypeEnum.CONSELOR.toString().equals(userRoleInfoDTO.getRoleType())) {
					conselorBol = true;
				}
			}
		}

		// 调解员
		if (mediatorBol) {
			ArrayList<Long> userIdArray = new ArrayList<>();
			userIdArray.add(userId);
			// The batch count API is called with a one-element list holding this user.
			DubboResult<MediationCountResDTO> mediationInfoResult = mediationInfoApi.countMediatorLawCaseNum(userIdArray);
			AssertUtils.assertTrue(mediationInfoResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
					mediationInfoResult.getMessage());
			AssertUtils.assertTrue(mediationInfoResult.getData() != null,
					ErrorCode.ILLEGAL_PARAMETER,
					userGatewayMessages.getMediatorDataIsBlank());
			// Map keys are the user id as a decimal string, matching the form used by the batch
			// lookups.
			completed += mediationInfoResult.getData().getEndMap().get(userId + "").intValue();
			waitForCompletion += mediationInfoResult.getData().getNotEndMap().get(userId + "").intValue();
		}

		//咨询师
		if (conselorBol) {
			List<String> userIdList = new ArrayList<>();
			userIdList.add(userId + "");
			// The counselor count API takes ids as strings plus a platform name.
			DubboResult<CounselorDisputesCountMapResDTO> disputesInfoResult = disputesApi
					.disputesCountByStatusAndCounselorId(userIdList, PlatformEnums.PANDA_API.name());
			AssertUtils.assertTrue(disputesInfoResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
					disputesInfoResult.getMessage());
			AssertUtils.assertTrue(disputesInfoResult.getData() != null,
					ErrorCode.ILLEGAL_PARAMETER,
					userGatewayMessages.getConsultantDataIsBlank());
			// These maps hold Integer values, so no long conversion is needed here.
			completed += disputesInfoResult.getData().getEndMap().get(userId + "");
			waitForCompletion += disputesInfoResult.getData().getNotEndMap().get(userId + "");
		}

		// Values are stored as strings because the response DTO takes them as strings.
		Map<String,String> map = new HashMap<>();
		map.put("completed", completed+"");
		map.put("waitForCompletion", waitForCompletion+"");

		return map;
	}

	/**
	 * 修改服务人员
	 * 
	 * @param addServicePersonRequestDTO
	 */
	@Override
	public void updateServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO) {
		// A user id is required here because it selects the person to update.
		AssertUtils.assertNotNull(addServicePersonRequestDTO.getUserId(), ErrorCode.ILLEGAL_PARAMETER,
				userGatewayMessages.getUserIdIsNotBlank());
		AddServicePersonReqDTO req = new AddServicePersonReqDTO();
		this.setValueAddServicePersonReqDTO(req, addServicePersonRequestDTO);
		// Field mapping is shared with add, so a field added to the request must be mapped once in
		// setValueAddServicePersonReqDTO.
		DubboResult result = this.servicePersonServiceApi.updateServicePerson(req);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
				result.getMessage());

	}

	/**
	 * 组装服务人员请求参数
	 * 
	 * @param res
	 * @param param
	 */
	private void setValueAddServicePersonReqDTO(AddServicePersonReqDTO res,
			AddServicePersonRequestDTO param) {
		// Copies the client DTO into the remote DTO field by field. Sex is sent through toString,
		// a null sex stays null, and all other fields are passed as they are.
		res.setUserId(param.getUserId());
		res.setMobilePhone(param.getMobilePhone());
		res.setIdCard(param.getIdCard());
		res.setUserName(param.getUserName());
		res.setHeadPortraitUrl(param.getHeadPortraitUrl());
		res.setNation(param.getNation());
		res.setSex(param.getSex() == null ? null : param.getSex().toString());
		res.setMechanismType(param.getMechanismType());
		res.setAbility(param.getAbility());
		res.setServiceAreaCode(param.getServiceAreaCode());
		res.setServiceAreaName(param.getServiceAreaName());
		res.setBirthday(param.getBirthday());
		res.setDistrict(param.getDistrict());
		res.setEducation(param.getEducation());
		res.setExperience(param.getExperience());
		res.setJob(param.getJob());
		res.setEmploymentTime(param.getEmploymentTime());
		res.setWorkOrganization(param.getWorkOrganization());
		res.setPoliticalOutlook(param.getPoliticalOutlook());
		res.setOccupation(param.getOccupation());
		res.setGraduateSchool(param.getGraduateSchool());
		res.setEmail(param.getEmail());
		res.setUserCertificates(param.getUserCertificates());
		res.setUserRoleRelation(param.getUserRoleRelation());
		res.setUserAddress(param.getUserAddress());
		res.setLandLine(param.getLandLine());
		res.setContactType(param.getContactType());

	}

	/**
	 * 根据用户id查询授权信息
	 * 
	 * @param userId
	 * @return
	 */
	@Override
	public SerchServicePersonGrantAuthInfoResponseDTO serchServicePersonGrantAuthInfo(Long userId) {
		// A null user id is rejected before any remote call.
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER,
				userGatewayMessages.getUserIdIsNotBlank());
		DubboResult<SerchServicePersonGrantAuthInfoResDTO> result = servicePersonServiceApi.serchServicePersonGrantAuthInfo(userId);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
				result.getMessage());
		// A successful call with no data is still reported as an error, with the no-data message.
		AssertUtils.assertTrue(result.getData() != null, ErrorCode.ILLEGAL_PARAMETER,
				userGatewayMessages.getNoData());
		// The remote DTO is wrapped in the gateway's response type.
		return new SerchServicePersonGrantAuthInfoResponseDTO(result.getData());
	}

	/**
	 * 根据手机号查服务人员详情
	 * 
	 * @param param
	 * @return
	 */
	@Override
	public SearchServicePersonResponseDTO searchServicePersonByMobile(Long orgUserId,SearchServicePersonByMobileRequestDTO param) {

		// Lookup by mobile has no role filtering and no count lookup.
		SearchServicePersonReqByMobileDTO req = new SearchServicePersonReqByMobileDTO();
		req.setOrgUserId(orgUserId);
		req.setMobilePhone(param.getMobilePhone());

		DubboResult<SearchServicePersonResDTO> result = servicePersonServiceApi.searchServicePersonByMobile(req);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		//数量
		SearchServicePersonResponseDTO searchServicePersonResponseDTO = new SearchServicePersonResponseDTO(result.getData());
		// Both counts are set to "0" without querying the case or dispute services.
		searchServicePersonResponseDTO.setWaitForCompletion("0");
		searchServicePersonResponseDTO.setCompleted("0");

		return searchServicePersonResponseDTO;
	}
	
	/**
	 * 修改服务人员角色
	 * 
	 * @param request
	 */
	@Override
	public void updateServicePersonRole(ServicePersonUpdateRoleRequestDTO request) {
		// User id and role relations are forwarded as given; validation is left to the remote
		// service, whose failure message is passed on.
		ServicePersonUpdateRoleReqDTO req = new ServicePersonUpdateRoleReqDTO();
		req.setUserId(request.getUserId());
		req.setUserRoleRelation(request.getUserRoleRelation());
		DubboResult result = servicePersonServiceApi.updateServicePersonRole(req);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}
}
