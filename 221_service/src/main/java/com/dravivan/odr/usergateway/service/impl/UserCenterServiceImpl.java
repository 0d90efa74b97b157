/*
 * Builds the paged mediation-case list for a user by sending the query to a remote mediation
 * service and then enriching each returned row. For any role except FOLLOWER, setData converts the
 * rows and fills two shared lists (case ids and petition-agent evaluation requests). isEvaluate
 * and isEval then use those lists in batch calls that set evaluation flags, but only for the
 * COMMON role, which also clears its case unread flag in the Redis red-spot hash. Each row then
 * gets its organization role type, looked up once per org through a map shared across rows, and
 * its button visibility. Followers get a plain conversion with no extra calls.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.basic.chat.api.ChatRoomApi;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.MediationInfoExtendApi;
import com.dravivan.odr.referee.api.haoda.JudicialConfirmHistoryApi;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.helper.WithdrawOperationHelper;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceExtendApi;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.LoginUserInfo;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseIsEvaluateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseIsEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRedSpotResponseDTO;
import com.dravivan.odr.usergateway.service.UserCenterService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.odr.usergateway.service.task.DetermineUnreadMsgCallableTask;
import com.dravivan.odr.usergateway.service.util.UserCenterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class UserCenterServiceImpl implements UserCenterService {

    private static final Logger log = LoggerFactory.getLogger(UserCenterServiceImpl.class);

    @Resource
    private UserCenterUtil userCenterUtil;

    @Resource
    private MediationInfoExtendApi mediationInfoExtendApi;

    @Resource
    private RedisService redisService;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private UserEvaluateServiceApi userEvaluateServiceApi;

    @Resource
    private JudicialConfirmHistoryApi judicialConfirmHistoryApi;

    @Resource
    private ChatRoomApi chatRoomApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private UserServiceExtendApi userServiceExtendApi;

    @Override
    public PageInfo<MediationResponseDTO> getMediationListPage(MediationRequestDTO mediationRequestDTO, Long userId)
            throws ExecutionException, InterruptedException {
        // reqDTO is kept because checkShowButton receives it again for every row at the end.
        MediationListReqDTO reqDTO = userCenterUtil.wrapMediationListReq(mediationRequestDTO, userId);

        long startTime = System.currentTimeMillis();
        log.info("开始时间：{}", startTime);

        DubboResult<PageInfo<MediationListResDTO>> result = mediationInfoExtendApi.listMediationInfo(reqDTO);

        // end1 marks when the list query returned; isEvaluate receives it so its log can report
        // the time elapsed since then.
        long end1 = System.currentTimeMillis();
        log.info("结束时间：{}", end1);
        log.info("listMediationInfo耗时：{}", end1 - startTime);

        // Either assertion throws with the given code, so code below can assume a successful
        // result and a non-null page.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<MediationListResDTO> pageInfo = result.getData();
        List<MediationListResDTO> mediationListResDTOs = pageInfo.getList();
        List<MediationResponseDTO> resDTOs = new ArrayList<>();

        // The role is compared by its string form, ignoring case; only FOLLOWER takes the else
        // branch.
        if (!mediationRequestDTO.getRoleType().toString().equalsIgnoreCase(RoleTypeEnum.FOLLOWER.toString())) {
            if (CollectionUtils.isEmpty(mediationListResDTOs)) {
                // An empty page returns here with total 0 but the requested index and size, so no
                // evaluation calls run and the Redis flag is not cleared.
                return new PageInfo<>(resDTOs, 0, mediationRequestDTO.getPageIndex(), mediationRequestDTO.getPageSize());
            }
            List<Long> caseIds = new ArrayList<>();
            List<UserEvaluateDTO> userEvaluateDTOs = new ArrayList<>();
            // In one pass setData converts every row into resDTOs and fills the two output lists:
            // caseIds gets one id per row, userEvaluateDTOs only rows that have a petition agent.
            setData(mediationListResDTOs, caseIds, userId, resDTOs, userEvaluateDTOs);

            // Only the COMMON role gets the mediator-evaluation flags.
            if (caseIds.size() > 0 && RoleTypeEnum.COMMON.equals(mediationRequestDTO.getRoleType())) {
                isEvaluate(result, end1, resDTOs, caseIds);
            }
            if (RoleTypeEnum.COMMON.equals(mediationRequestDTO.getRoleType()) && userEvaluateDTOs.size() > 0) {
                // Sets petitionAgentIsEvaluate on the rows from one batch call covering all
                // collected agent pairs.
                isEval(result, resDTOs, userEvaluateDTOs);
            }
            // 更新缓存
            if (RoleTypeEnum.COMMON.equals(mediationRequestDTO.getRoleType())) {
                long reRemind = System.currentTimeMillis();
                log.info("getPetitionAgentIsEvaluate start " + reRemind);
                // Clears only the mediation-list unread flag for this user, after the list has
                // been built.
                this.updatePersonRedRemind(userId, "case");
                log.info("getPetitionAgentIsEvaluate end " + (System.currentTimeMillis() - reRemind));
            }
			// Cache of orgId to org role type for this request only; for example, 10 rows spread
			// over 2 organizations cause 2 remote lookups instead of 10.
			Map<Long, String> orgRoleMap = new HashMap<>();
			resDTOs.forEach(res->{
				this.arrangeOrgRoleType(orgRoleMap, res);
				PersonalCenterServiceImplContent.checkShowButton(reqDTO, res);
			});
			// The total comes from the remote page, not from resDTOs.size(), so paging across
			// pages stays correct.
			return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), mediationRequestDTO.getPageIndex(),
					mediationRequestDTO.getPageSize());
		} else {
			// Followers get each row converted directly, with no callback, unread, evaluation or
			// withdrawal data.
			mediationListResDTOs.forEach(e -> {
				MediationResponseDTO resDTO = new MediationResponseDTO(e);
				resDTOs.add(resDTO);
			});
			return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), mediationRequestDTO.getPageIndex(),
					mediationRequestDTO.getPageSize());
		}

    }

    @Override
    public LoginUserInfo getLoginUserInfoByUserId(Long userId) {
        // Passes straight through to the user extend API and returns its result unchanged.
        return this.userServiceExtendApi.getLoginUserInfoByUserId(userId);
    }

	/**
	 * Reads the role type from orgRoleMap when present, otherwise fetches the organization detail
	 * and stores it. A null cached value counts as a miss, so such an org is queried again for
	 * each of its rows.
	 */
	public void arrangeOrgRoleType(Map<Long, String> orgRoleMap, MediationResponseDTO mediationResponseDTO) {
		if (orgRoleMap.get(mediationResponseDTO.getOrgId()) != null) {
			mediationResponseDTO.setOrgRoleType(orgRoleMap.get(mediationResponseDTO.getOrgId()));
		} else {
			DubboResult<OrganizationResDTO> result = organizationServiceApi
					.getOrganizationDetail(mediationResponseDTO.getOrgId());
			orgRoleMap.put(mediationResponseDTO.getOrgId(), result.getData().getOrgRoleType());
			mediationResponseDTO.setOrgRoleType(result.getData().getOrgRoleType());
		}
	}

    /**
     * Reads the user's entry from the PERSON_RED_REMIND hash, keyed by the user id as a string,
     * clears the flag chosen by subjectType and writes the whole object back. With no stored entry
     * nothing is written, so no entry is created; an unknown subjectType writes the entry back
     * unchanged.
     */
    private void updatePersonRedRemind(Long userId, String subjectType) {
        PersonalRedSpotResponseDTO personalRedSpotResponseDTO = (PersonalRedSpotResponseDTO) this.redisService
                .hGet(RedisKeyEnums.PERSON_RED_REMIND, userId.toString());
        if (personalRedSpotResponseDTO == null) {
            return;
        }
        switch (subjectType) {
            case "case":
                personalRedSpotResponseDTO.setMediationListUnread(false);
                break;
            case "disputes":
                personalRedSpotResponseDTO.setConsultationListUnread(false);
                break;
            case "evaluate":
                personalRedSpotResponseDTO.setEvaluateListUnread(false);
                break;
            case "judicialConfirmation":
                personalRedSpotResponseDTO.setJudicialConfirmListUnread(false);
                break;
            case "suit":
                personalRedSpotResponseDTO.setLitigationListUnread(false);
                break;
            default:
                break;
        }
        this.redisService.hSet(RedisKeyEnums.PERSON_RED_REMIND, userId.toString(), personalRedSpotResponseDTO);
    }

    /**
     * Sends all agent evaluation requests in one call and gets back a map of caseId to evaluated.
     * Every row is updated, and a case missing from the map gets false, including rows without a
     * petition agent.
     */
    private void isEval(DubboResult<PageInfo<MediationListResDTO>> result, List<MediationResponseDTO> resDTOs,
            List<UserEvaluateDTO> userEvaluateDTOs) {
        // 查询代写状态人评价状态
        long userTime = System.currentTimeMillis();
        log.info("getPetitionAgentIsEvaluate start " + userTime);
        DubboResult<CaseIsEvaluateResDTO> evaluateResult = userEvaluateServiceApi
                .getPetitionAgentIsEvaluate(userEvaluateDTOs);
        log.info("getPetitionAgentIsEvaluate end " + (System.currentTimeMillis() - userTime));
        AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        Map<Long, Boolean> caseIsEvaluates = evaluateResult.getData().getCaseIsEvaluates();
        for (MediationResponseDTO mediation : resDTOs) {
            mediation.setPetitionAgentIsEvaluate(
                    (caseIsEvaluates.get(mediation.getCaseId()) == null ? false : caseIsEvaluates.get(mediation.getCaseId())));
        }
    }

    /**
     * Asks in one call whether each listed case has been evaluated for the MEDIATOR role. Each
     * row's caseIsEvaluate is set from the returned map, and a case absent from it defaults to
     * false.
     */
    private void isEvaluate(DubboResult<PageInfo<MediationListResDTO>> result, long end1,
            List<MediationResponseDTO> resDTOs, List<Long> caseIds) {
        CaseIsEvaluateReqDTO caseIsEvaluateReqDTO = new CaseIsEvaluateReqDTO();
        caseIsEvaluateReqDTO.setCaseId(caseIds);
        caseIsEvaluateReqDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());
        long end2 = System.currentTimeMillis();
        log.info("getCaseIsEvaluate start" + end2 + " cost time" + (end2 - end1));
        DubboResult<CaseIsEvaluateResDTO> evaluateResult = userEvaluateServiceApi.getCaseIsEvaluate(caseIsEvaluateReqDTO);
        log.info("getCaseIsEvaluate end == " + (System.currentTimeMillis() - end2));
        AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        Map<Long, Boolean> caseIsEvaluates = evaluateResult.getData().getCaseIsEvaluates();
        for (MediationResponseDTO mediation : resDTOs) {
            mediation.setCaseIsEvaluate(
                    (caseIsEvaluates.get(mediation.getCaseId()) == null ? false : caseIsEvaluates.get(mediation.getCaseId())));
        }
    }

    /**
     * For each remote row, builds the response DTO and appends to the three output lists supplied
     * by the caller. Rows keep their remote order in resDTOs.
     */
    private void setData(List<MediationListResDTO> mediationListResDTOs, List<Long> caseIds, Long userId,
            List<MediationResponseDTO> resDTOs, List<UserEvaluateDTO> userEvaluateDTOs) throws ExecutionException, InterruptedException {
        for (MediationListResDTO mediationListResDTO : mediationListResDTOs) {
            MediationResponseDTO resDTO = new MediationResponseDTO(mediationListResDTO);
            // The callback sequence is looked up per row by the case id as a string.
            resDTO.setCallbackSeq(this.judicialConfirmHistoryApi.findQueryNoByCaseId(resDTO.getCaseId().toString()));
            String lawCaseStatus = mediationListResDTO.getLawCaseStatus();
            Long id = mediationListResDTO.getCaseId();
            // With a blank status, callbackType and hadUnreadMsg are not set here and stay at
            // whatever the DTO constructor gave them.
            if (StringUtils.isNotBlank(lawCaseStatus)) {
                // Only these two statuses, matched without regard to case, are copied into
                // callbackType.
                if ("success_mediation_apply_to_court_success".equalsIgnoreCase(lawCaseStatus)
                        || "success_judicial_confirm_apply_success".equalsIgnoreCase(lawCaseStatus)) {
                    resDTO.setCallbackType(lawCaseStatus);
                }
                // The unread check runs on a new thread, but futureTask.get() blocks until it
                // finishes, so rows are still handled one after another. A failure in the task
                // comes out as the ExecutionException this method declares.
                DetermineUnreadMsgCallableTask callableTask = new DetermineUnreadMsgCallableTask(id, userId, this.chatRoomApi);
                FutureTask<Boolean> futureTask = new FutureTask<>(callableTask);
                Thread th = new Thread(futureTask);
                th.start();
                resDTO.setHadUnreadMsg(futureTask.get());
            }
            // Every row adds its case id, so caseIds is non-empty whenever the page has rows.
            caseIds.add(resDTO.getCaseId());

            // For a case with a petition agent, the request pairs the current user as evaluator
            // with the agent as the user being evaluated.
            if (resDTO.getPetitionAgentUserId() != null) {
                UserEvaluateDTO userEvaluateDTO = new UserEvaluateDTO();
                userEvaluateDTO.setEvaluateCaseId(resDTO.getCaseId());
                userEvaluateDTO.setRoleType(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.name());
                userEvaluateDTO.setEvaluateUserId(userId);
                userEvaluateDTO.setUserId(resDTO.getPetitionAgentUserId());
                userEvaluateDTOs.add(userEvaluateDTO);
            }

            // The current user's record is fetched for each row; only its person type is used
            // below.
            DubboResult<UserInfoDTO> userInfoDTODubboResult = this.userServiceApi.selectById(userId);
            UserInfoDTO userInfo = userInfoDTODubboResult.getData();

            // 判断是否是本人调解员的案件
            boolean isCaseBelongToMediator = userId.equals(resDTO.getMediatorId());

            // WithdrawOperationHelper decides withdrawal from person type, case status and
            // mediator ownership.
            resDTO.setIsAllowWithdrawal(WithdrawOperationHelper.setIsAllowWithdrawal(
                    userInfo.getPersonType(),
                    lawCaseStatus,
                    isCaseBelongToMediator));

            // A current user listed among the respondents is always denied withdrawal, overriding
            // the helper's answer.
            List<Long> respondentIds = resDTO.getRespondentIds();
            if (!CollectionUtils.isEmpty(respondentIds)) {
                if (respondentIds.stream().anyMatch(item -> item.equals(userId))) {
                    resDTO.setIsAllowWithdrawal(false);
                }
            }

            resDTOs.add(resDTO);
        }
    }

}
