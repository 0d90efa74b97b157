/*
 * Registers, drafts, edits and reassigns dispute appeals by keeping two backend records in step: a
 * mediation case in the case service and an appeal dispute record in the appeal service that
 * points to that case. A full registration first validates the request and registers the parties.
 * It then picks the statuses and the handling organization and inserts the case to get its id.
 * Only after that does it save the appeal with that case id, optionally self-assign the mediator,
 * log the action and send an SMS. Every method reads the current user's id, name or roles from the
 * JWT context, so it must run inside an authenticated request. Party edits and deletions first
 * load the case's personnel list, then check order, duplicates and minimum counts before any
 * backend write.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealFlowSaveReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AssignMediationOrgReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealDisputeUserReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.enums.ActivityEnum;
import com.dravivan.odr.appeal.api.enums.AppealCreatorTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.StatusEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignMediationOrgRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealDisputeUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealDisputeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealDisputeService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.message.MessageDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.referee.CaseDraftDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.referee.CaseDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.odr.gateway.appeal.service.convert.AppealDisputeConvert;
import com.dravivan.odr.appeal.api.AppealTransferServiceApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.AppealDisputeUtil;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserActionEnum;
import com.dravivan.odr.user.api.common.enums.UserActionResultEnum;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose fields are only injected backend clients, so no request state is shared
 * between calls; all request data travels through method arguments and the JWT context.
 */
@Service
public class AppealDisputeServiceImpl implements AppealDisputeService {

    private static final Logger log = LoggerFactory.getLogger(AppealDisputeServiceImpl.class);

    /**
     * Writes draft cases; only saveDraftAppealDispute uses it, while full registrations go through
     * caseDubboService.
     */
    @Resource
    private CaseDraftDubboService caseDraftDubboService;

    /**
     * Appeal-side client used to save and edit appeal records and litigants, and to write the user
     * action log.
     */
    @Resource
    private AppealDubboService appealDubboService;

    @Resource
    private UserDubboService userDubboService;

    /**
     * Instance helper for appeal numbers, deadline days and registering party users; the static
     * AppealUtil.getOrgAreaCode is called through the class instead.
     */
    @Resource
    private AppealUtil appealUtil;

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private MessageDubboService messageDubboService;

    /**
     * Called directly for one organization's detail and for a user's organization list, beside the
     * lookups that go through userDubboService.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Used only to reassign a case to the registering mediator.
     */
    @Resource
    private MediationMeetingApi mediationMeetingApi;

    /**
     * Used only to write the automatic acceptance flow record for mediator registrations.
     */
    @Resource
    private AppealTransferServiceApi appealTransferServiceApi;


    /**
     * Ordinary registration path: isMediator is false, so there is no self-assignment, and when no
     * orgId is sent setOrg never switches to the user's mediation organization.
     */
    @Override
    public Long saveAppealDispute(SaveDisputeRequestDTO dto) {
        return saveAppealDispute(dto, false);
    }

    /**
     * Returns the new case id, not the appeal id; isMediator is true only when called from
     * saveAppealDisputeFromMediator.
     */
    public Long saveAppealDispute(SaveDisputeRequestDTO dto, boolean isMediator) {
        // 校验保存信息
        AppealDisputeUtil.checkAppealDisputeRequired(dto);
        // All checks run before any remote write, so a rejected request creates no user, case,
        // appeal number or appeal.
        AppealDisputeUtil.checkApplicantRequired(dto.getApplicantList());
        AppealDisputeUtil.checkRespondentRequired(dto.getRespondentList());
        AppealDisputeUtil.checkRepeat(dto.getApplicantList(), dto.getRespondentList());
        // 登记人id
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        String userName = JWTContextUtil.getCurrentUserName();
        // 新增不存在的用户
        insertUserNotExist(dto.getApplicantList(), null);
        insertUserNotExist(dto.getRespondentList(), null);
        // 保存中台案件
        MediationCaseReqDTO reqDTO = AppealDisputeConvert.getMediationCaseReqConvert(dto);
        reqDTO.setCreatorId(userId);
        // 登记/接受人信息
        reqDTO.setCreateUser(userName);
        reqDTO.setUpdateUser(userName);
        // 处理信息
        SaveAppealDisputeReqDTO disputeReqDTO = new SaveAppealDisputeReqDTO();
        disputeReqDTO.setAppealStatusCode(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
        disputeReqDTO.setAppealStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
        reqDTO.setLawCaseStatus(CaseStatusEnum.WAIT_ALLOCATED_TO_MEDIATION_AGENCY.name());
        reqDTO.setCaseProgress(CaseProgressEnum.WAIT.name());

        // A mediator named in the request moves the appeal to HANDING_ON and the case to waiting
        // for the mediator, while progress stays WAIT.
        if (dto.getMediatorId() != null) {
            disputeReqDTO.setAppealStatusCode(AppealStatusEnum.HANDING_ON.name());
            disputeReqDTO.setAppealStatusName(AppealStatusEnum.HANDING_ON.getDesc());
            // 分配调解员处理，指定调解员
            disputeReqDTO.setMediatorId(dto.getMediatorId());
            disputeReqDTO.setMediatorName(dto.getMediatorName());

            reqDTO.setLawCaseStatus(CaseStatusEnum.WAIT_ASSIGNED_TO_MEDIATOR.name());
            reqDTO.setCaseProgress(CaseProgressEnum.WAIT.name());
        }

        // 未指定机构
        if (dto.getOrgId() == null) {
            // setOrg runs after the mediator block, so its status choices win; for example a
            // registrar with mediatorId set, isMediator false and submit type DIRECT_ACCEPT ends
            // at HANDING_WAIT_ASSIGNMENT_HANDLER even though mediatorId is kept.
            setOrg(reqDTO, disputeReqDTO, dto, isMediator);
        }
        else {
            List<String> roles = JWTContextUtil.getRoles();
            // 普通用户登记
            if (roles.get(0).equals(RoleTypeEnum.COMMON.name())) {
                reqDTO.setCreatorType(UserRoleEnum.COMMON);
                disputeReqDTO.setCreatorType(AppealCreatorTypeEnum.COMMON.name());
            } else {
                reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
                disputeReqDTO.setCreatorType(AppealCreatorTypeEnum.REGISTRAR.name());
            }

            // The organization's detail is fetched once, and its area code and level fill both the
            // registering and the handling side, so in this branch the two sides name the same
            // organization.
            DubboResult<OrganizationResDTO> orgResult = organizationServiceApi.getOrganizationDetail(dto.getOrgId());
            // 登记人信息
            disputeReqDTO.setRegOrgId(dto.getOrgId());
            disputeReqDTO.setRegOrgName(dto.getOrgName());
            disputeReqDTO.setRegOrgType(orgResult.getData().getAppealOrgTypeCode());
            disputeReqDTO.setRegOrgAreaCode(AppealUtil.getOrgAreaCode(orgResult.getData()));
            disputeReqDTO.setRegOrgLevel(orgResult.getData().getGradeLevel());
            // 承办人信息
            disputeReqDTO.setOrgId(dto.getOrgId());
            disputeReqDTO.setOrgName(dto.getOrgName());
            disputeReqDTO.setOrgAreaCode(AppealUtil.getOrgAreaCode(orgResult.getData()));
            disputeReqDTO.setOrgLevel(orgResult.getData().getGradeLevel());
            // Handling org type comes from the request, while the registering org type comes from
            // the fetched detail.
            disputeReqDTO.setOrgType(dto.getOrgType());
        }

        // 争议难度
        if (dto.getDifficultyType() != null) {
            disputeReqDTO.setDifficultyType(dto.getDifficultyType().name());
        }

        // 案件号
        String appealNo = appealUtil.getAppealNo(AppealTypeEnum.DISPUTE.name());
        reqDTO.setCaseNo(appealNo);
        disputeReqDTO.setAppealNo(appealNo);
        reqDTO.setCaseType(OdrCaseTypeEnum.COMMON_CASE.getCode());
        // The case is inserted before the appeal because the appeal needs its id; the conversion
        // below adds it.
        Long caseId = caseDubboService.insertMediationCase(reqDTO);

        // 保存争议信息
        AppealDisputeConvert.getSaveAppealDisputeReqDTO(disputeReqDTO, dto, caseId, userId, userName);
        // Area code and name come from the service area, while the location code and name come
        // from the most specific filled address level.
        disputeReqDTO.setAreaCode(dto.getServiceAreaCode());
        disputeReqDTO.setAreaName(dto.getServiceAreaName());

        String[] disputeArea = getDisputeArea(dto.getProvCode(), dto.getProvName(), dto.getCityCode(), dto.getCityName(),
                dto.getAreaCode(), dto.getAreaName(), dto.getStreetCode(), dto.getStreetName(), dto.getCommunityCode(), dto.getCommunityName());
        disputeReqDTO.setLocationCode(disputeArea[0]);
        disputeReqDTO.setLocationName(disputeArea[1]);
        disputeReqDTO.setAddressDetail(dto.getAddress());
        // Deadline is now plus the day count configured for DISPUTE, keeping the current time of
        // day; a setting of 15 gives the same clock time 15 days later.
        disputeReqDTO.setDeadline(DateUtils.addDays(new Date(), appealUtil.getDeadlineDay(AppealTypeEnum.DISPUTE.name())));

        // Difficulty is applied again after the conversion, so the stored value is the enum name
        // whatever the conversion wrote.
        if (dto.getDifficultyType() != null) {
            disputeReqDTO.setDifficultyType(dto.getDifficultyType().name());
        }

        Long appealId = appealDubboService.saveAppealDispute(disputeReqDTO);
        // The appeal id is copied back because assignMediator reads it from this DTO for the flow
        // record.
        disputeReqDTO.setAppealId(appealId);

        if (isMediator) {
            // The registering user is passed both as the mediator and as the operator.
            assignMediator(disputeReqDTO, userId, userId, userName);
        }

        // The log message is built from the registrant name and the appeal number already on the
        // DTO.
        appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_ADD, String.format("%s成功新增诉求表单，编号%s",
                disputeReqDTO.getRegUserName(), disputeReqDTO.getAppealNo()), UserActionResultEnum.SUCCESS);
        // 短信提醒
        messageDubboService.sendAppealTransferSMS(reqDTO.getOrgId(), appealId);
        // Callers get the case id; the appeal id stays internal.
        return caseId;
    }

    /**
     * 调解员登记纠纷，分配自己处理并自动受理
     */
    private void assignMediator(SaveAppealDisputeReqDTO dto, Long mediator, Long userId, String userName) {
        // 调解员分配自己处理
        ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO = new ReapportionMediatorApplicationReqDTO();
        // The reassignment result is only logged, so the acceptance flow record below is still
        // written when that call reports failure.
        reapportionMediatorApplicationReqDTO.setCaseId(dto.getCaseId());
        reapportionMediatorApplicationReqDTO.setCmId(mediator);
        reapportionMediatorApplicationReqDTO.setUserId(userId);
        reapportionMediatorApplicationReqDTO.setUserName(userName);
        reapportionMediatorApplicationReqDTO.setFlag("0");
        DubboResult result = mediationMeetingApi.reMediatorApplication(reapportionMediatorApplicationReqDTO);
        log.info("调解员登记纠纷，分配自己处理：{}", result.isSuccess());

        // 保存诉调流程
        AppealFlowSaveReqDTO flowSaveReqDTO = new AppealFlowSaveReqDTO();
        flowSaveReqDTO.setCreateUser(userName);
        flowSaveReqDTO.setCreateTime(new Date());
        flowSaveReqDTO.setAppealId(dto.getAppealId());

        flowSaveReqDTO.setUserId(userId);
        flowSaveReqDTO.setUserName(userName);

        // 流转来源
        flowSaveReqDTO.setFromOrgId(dto.getOrgId());
        flowSaveReqDTO.setFromOrgName(dto.getOrgName());
        flowSaveReqDTO.setFromAppealOrgType(dto.getOrgType());
        flowSaveReqDTO.setFromOrgAreaCode(dto.getOrgAreaCode());
        flowSaveReqDTO.setFromOrgLevel(dto.getOrgLevel());
        // The source status is fixed as waiting for acceptance.
        flowSaveReqDTO.setFromStatus(AppealStatusEnum.HANDING_WAIT_ACCEPT.name());

        // 流转目标
        flowSaveReqDTO.setToOrgId(dto.getOrgId());
        flowSaveReqDTO.setToOrgName(dto.getOrgName());
        flowSaveReqDTO.setToAppealOrgType(dto.getOrgType());
        flowSaveReqDTO.setToOrgAreaCode(dto.getOrgAreaCode());
        flowSaveReqDTO.setToOrgLevel(dto.getOrgLevel());
        // The target status is whatever saveAppealDispute settled on, for example HANDING_ON when
        // setOrg ran in mediator mode.
        flowSaveReqDTO.setToStatus(dto.getAppealStatusCode());

        flowSaveReqDTO.setActivityCode(ActivityEnum.ACCEPT.name());
        flowSaveReqDTO.setActivityName(ActivityEnum.ACCEPT.getDesc());
        flowSaveReqDTO.setOperateTime(new Date());
        flowSaveReqDTO.setOperateOpinion("调解员自动受理纠纷诉求");

        appealTransferServiceApi.saveAppealFlow(flowSaveReqDTO).getData();
    }

    /**
     * 设置ODR机构
     *
     * @param disputeReqDTO
     * @param dto
     */
    private void setOrg(MediationCaseReqDTO reqDTO, SaveAppealDisputeReqDTO disputeReqDTO, SaveDisputeRequestDTO dto, Boolean isMediator) {
        // As in saveAppealDispute, only the first role is examined; org stays null for COMMON
        // users, so their handling organization comes from the region lookup below.
        List<String> roles = JWTContextUtil.getRoles();
        OrganizationResDTO org = null;
        if (roles.get(0).equals(RoleTypeEnum.COMMON.name())) {
            reqDTO.setCreatorType(UserRoleEnum.COMMON);
            disputeReqDTO.setCreatorType(AppealCreatorTypeEnum.COMMON.name());
        } else {
            reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
            disputeReqDTO.setCreatorType(AppealCreatorTypeEnum.REGISTRAR.name());
            // A registrar's own organization becomes the registering organization and, unless
            // replaced below, also the handling organization.
            org = userDubboService.getOrganizationByUserId(reqDTO.getCreatorId());
            disputeReqDTO.setRegOrgId(org.getId());
            disputeReqDTO.setRegOrgName(org.getName());
            disputeReqDTO.setRegOrgType(org.getAppealOrgTypeCode());
            disputeReqDTO.setRegOrgAreaCode(AppealUtil.getOrgAreaCode(org));
            disputeReqDTO.setRegOrgLevel(org.getGradeLevel());

            // In mediator mode the handling organization is replaced by the user's first mediation
            // organization and the appeal goes to HANDING_ON.
            if (isMediator) {
                org = getMediationOrg(reqDTO.getCreatorId());
                disputeReqDTO.setAppealStatusCode(AppealStatusEnum.HANDING_ON.name());
                disputeReqDTO.setAppealStatusName(AppealStatusEnum.HANDING_ON.getDesc());
            } else if (AppealSubmitTypeEnum.DIRECT_ACCEPT.equals(dto.getSubmitType())) {
                disputeReqDTO.setAppealStatusCode(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
                disputeReqDTO.setAppealStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
            }
        }

        // 获取流转机构
        if (org == null) {
            org = userDubboService.getOrganizationByAppealOrgType(dto.getServiceAreaCode(), AppealTypeEnum.DISPUTE.name());
            AssertUtils.assertNotNull(org, APIResultCodeEnums.UNEXCEPTED, "找不到流转机构");
        }

        // The chosen organization is written to both the appeal and the case, and the case's org
        // id later addresses the SMS.
        disputeReqDTO.setOrgId(org.getId());
        disputeReqDTO.setOrgName(org.getName());
        disputeReqDTO.setOrgAreaCode(AppealUtil.getOrgAreaCode(org));
        disputeReqDTO.setOrgLevel(org.getGradeLevel());
        disputeReqDTO.setOrgType(org.getAppealOrgTypeCode());

        reqDTO.setOrgId(org.getId());
        reqDTO.setOrgName(org.getName());
        reqDTO.setOrgAreaCode(AppealUtil.getOrgAreaCode(org));
    }

    /**
     * Picks the first organization of type ORG_MEDIATION in the order the API returns them; for a
     * list of three where the second and third match, the second is used. It fails with
     * ILLEGAL_PARAMETER when the list is null or has no match.
     */
    private OrganizationResDTO getMediationOrg(Long userId) {
        ArrayList<OrganizationResDTO> orgList = organizationServiceApi.getOrganizationListByUserId(userId).getData();

        AssertUtils.assertNotNull(orgList, APIResultCodeEnums.ILLEGAL_PARAMETER, "当前调解员的调解机构不存在");
        Optional<OrganizationResDTO> mediationOrg = orgList.stream()
                .filter(org -> AppealOrgTypeEnum.ORG_MEDIATION.name().equals(org.getAppealOrgTypeCode()))
                .findFirst();
        AssertUtils.assertTrue(mediationOrg.isPresent(), APIResultCodeEnums.ILLEGAL_PARAMETER, "当前调解员的调解机构不存在");

        return mediationOrg.get();
    }

    /**
     * Draft path with no validation, party registration, appeal number, deadline, action log or
     * SMS; the case goes to the draft service and the creator is a registrar whatever the caller's
     * role. It returns the draft case id.
     */
    @Override
    public Long saveDraftAppealDispute(SaveDisputeRequestDTO dto) {
        // 保存案件
        MediationCaseReqDTO reqDTO = AppealDisputeConvert.getMediationCaseReqConvert(dto);
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        String userName = JWTContextUtil.getCurrentUserName();
        reqDTO.setCreatorId(userId);
        reqDTO.setCreateUser(userName);
        reqDTO.setUpdateUser(userName);
        reqDTO.setCreatorType(UserRoleEnum.DISPUTE_REGISTRAR);
        Long caseId = caseDraftDubboService.insertMediationCaseDraft(reqDTO);

        SaveAppealDisputeReqDTO disputeReqDTO = new SaveAppealDisputeReqDTO();
        AppealDisputeConvert.getSaveAppealDisputeReqDTO(disputeReqDTO, dto, caseId, userId, userName);


        // 登记人信息
        OrganizationResDTO registrarOrg = userDubboService.getOrganizationByUserId(userId);
        disputeReqDTO.setCreatorType("REGISTRAR");
        disputeReqDTO.setRegOrgId(registrarOrg.getId());
        disputeReqDTO.setRegOrgName(registrarOrg.getName());
        // The DRAFT status code marks this appeal as a draft.
        disputeReqDTO.setStatus(StatusEnum.DRAFT.getCode());

        disputeReqDTO.setAreaCode(dto.getServiceAreaCode());
        disputeReqDTO.setAreaName(dto.getServiceAreaName());

        String[] disputeArea = getDisputeArea(dto.getProvCode(), dto.getProvName(), dto.getCityCode(), dto.getCityName(),
                dto.getAreaCode(), dto.getAreaName(), dto.getStreetCode(), dto.getStreetName(), dto.getCommunityCode(), dto.getCommunityName());
        disputeReqDTO.setLocationCode(disputeArea[0]);
        disputeReqDTO.setLocationName(disputeArea[1]);
        disputeReqDTO.setAddressDetail(dto.getAddress());

        disputeReqDTO.setCreateUser(userName);
        disputeReqDTO.setUpdateUser(userName);

        // Handling organization and mediator are copied from the request as given, without any
        // lookup, so they stay null when the request leaves them empty.
        disputeReqDTO.setOrgId(dto.getOrgId());
        disputeReqDTO.setOrgName(dto.getOrgName());
        disputeReqDTO.setOrgAreaCode(dto.getOrgAreaCode());
        disputeReqDTO.setOrgType(dto.getOrgType());

        // 分配调解员处理，指定调解员
        disputeReqDTO.setMediatorId(dto.getMediatorId());
        disputeReqDTO.setMediatorName(dto.getMediatorName());

        if (dto.getDifficultyType() != null) {
            disputeReqDTO.setDifficultyType(dto.getDifficultyType().name());
        }

        // The appeal id returned here is not used; callers identify the draft by its case id.
        appealDubboService.saveAppealDispute(disputeReqDTO);

        return caseId;
    }

    @Override
    public void editAppealDispute(EditAppealDisputeRequestDTO dto) {
        // 编辑信息
        EditCaseDisputeReqDTO reqDTO = AppealDisputeConvert.getEditCaseDisputeReqDTO(dto);
        // The case is edited before the appeal, in the same order as registration.
        caseDubboService.editCaseDisputeInfo(reqDTO);

        EditAppealDisputeReqDTO appealReqDTO = AppealDisputeConvert.getEditAppealDisputeReqDTO(dto);

        // The location is recomputed with the same most-specific-level rule as on save, so
        // clearing a lower level moves the location up to the next filled one.
        String[] disputeArea = getDisputeArea(dto.getProvCode(), dto.getProvName(), dto.getCityCode(), dto.getCityName(),
                dto.getAreaCode(), dto.getAreaName(), dto.getStreetCode(), dto.getStreetName(), dto.getCommunityCode(), dto.getCommunityName());
        appealReqDTO.setLocationCode(disputeArea[0]);
        appealReqDTO.setLocationName(disputeArea[1]);
        appealReqDTO.setAddressDetail(dto.getAddress());

        appealDubboService.editAppealDispute(appealReqDTO);
    }

    @Override
    public void saveOrEditCaseUser(SaveDisputeUserRequestDTO dto) {
        // objId is the case id, and the personnel list read here is the state before this change.
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getObjId());
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        List<SaveDisputeUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveDisputeUserRequestDTO> respondentList = Lists.newArrayList();
        // 划分当前案件参与人
        divideUser(dto, personnelList, applicantList, respondentList);

        // 新增的参与人（无id），按类型追加到名单末尾
        if (null == dto.getId()) {
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                // 针对单个申请人或被申请人编辑或者新增
                dto.setOrder(applicantList.get(applicantList.size() - 1).getOrder() + 1);
                applicantList.add(dto);
            }
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                dto.setOrder(respondentList.get(respondentList.size() - 1).getOrder() + 1);
                respondentList.add(dto);
            }
        }
        // Runs against the full applicant and respondent lists including the pending change,
        // before anything is written.
        AppealDisputeUtil.checkRepeat(applicantList, respondentList);

        // The party is registered as a user with a null creator id, as in registration.
        appealUtil.caseUserRegister(dto, null);


        MediationCaseUserReqDTO reqDTO = AppealDisputeConvert.getMediationCaseUserReqConvert(dto);
        reqDTO.setCaseUserType(dto.getCaseUserType().name());
        // The case is written for both new and edited parties.
        caseDubboService.saveOrEditCaseUser(reqDTO);

        // 更新诉求表单当事人
        if (null != dto.getId()) {
            SaveAppealDisputeUserReqDTO appealReqDTO = AppealDisputeConvert.getSaveAppealDisputeUserReqDTO(dto);
            appealDubboService.editAppealDisputeLitigant(appealReqDTO);
        }
    }

    @Override
    public void deleteAppealDisputeUser(DeleteAppealDisputeUserRequestDTO dto) {
        // 调用案件获取详情接口，调取申请人名单、被申请人名单
        CaseResDTO resDTO = caseDubboService.getMediationCaseInfoById(dto.getCaseId());
        MediationCaseBaseDTO caseInfo = resDTO.getMediationCaseBaseResDTO();
        List<MediationCasePersonnelDTO> personnelList = resDTO.getPersonnelList();
        List<MediationCasePersonnelDTO> applicantList = Lists.newArrayList();
        List<MediationCasePersonnelDTO> respondentList = Lists.newArrayList();

        // 获取申请人和被申请人名单
        for (MediationCasePersonnelDTO personal : personnelList) {
            // Stored types are strings, so they are compared with enum names; parties of any other
            // type fall into neither list.
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                applicantList.add(personal);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                respondentList.add(personal);
            }
        }

        // 校验申请人、被申请人人数
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT)) { // 如果是申请人，校验申请人至少有一人
            AssertUtils.assertTrue(applicantList.size() > 1, APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人至少有一人");

            // 校验删除人是否是案件申请人：
            // 被删除的申请人的userId或agentId是案件创建人时，不允许删除
            Boolean deleteFlag = applicantList.stream().anyMatch(a -> dto.getPersonId().equals(a.getId()) && (caseInfo.getCreatorId().equals(a.getUserId()) || caseInfo.getCreatorId().equals(a.getAgentId())));
            AssertUtils.assertFalse(deleteFlag, APIResultCodeEnums.ACCESS_DENIED, "案件申请人不能删除");
        }
        if (dto.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT)) { // 如果是被申请人，校验被申请人至少有一人
            // Respondents only need the count check; there is no creator check for them.
            AssertUtils.assertTrue(respondentList.size() > 1, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人至少有一人");
        }

        // 调用删除案件当事人接口
        DeleteCasePersonnelReqDTO reqDTO = new DeleteCasePersonnelReqDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setPersonnelId(dto.getPersonId());
        // The operator recorded on the deletion is the current JWT user.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        caseDubboService.deleteCasePersonnel(reqDTO);

        // 删除申请人时，如果是诉求表单申请人，在其余申请人中选取一个作为诉求表单申请人
        if (CaseUserTypeEnum.APPLICANT.equals(dto.getCaseUserType())) {
            // Only applicant deletions can change the appeal litigant.
            AppealHeaderResDTO appeal = appealDubboService.getAppeal(dto.getAppealId());

            // applicantList is the snapshot from before the deletion, so the removed party can
            // still be found in it.
            MediationCasePersonnelDTO litigant = applicantList.stream().filter(o -> dto.getPersonId().equals(o.getId())).collect(Collectors.toList()).get(0);
            // When the removed applicant was the appeal litigant, the first remaining applicant in
            // case order becomes the new litigant: deleting P1 from [P1, P2, P3] makes P2 the
            // litigant.
            if (litigant.getUserId().equals(appeal.getLitigantId())) {
                MediationCasePersonnelDTO newLitigant = applicantList.stream().filter(o -> !dto.getPersonId().equals(o.getId())).collect(Collectors.toList()).get(0);
                SaveAppealDisputeUserReqDTO appealReqDTO = AppealDisputeConvert.getSaveAppealDisputeUserReqDTO(newLitigant);
                appealReqDTO.setAppealId(dto.getAppealId());
                appealDubboService.insertAppealDisputeLitigant(appealReqDTO);
            }
        }
    }

    @Override
    public void assignMediationOrg(AssignMediationOrgRequestDTO dto) {
        // 调解机构分配接口
        caseDubboService.allotMediateOrg(dto);

        // 更新诉求表单信息
        AssignMediationOrgReqDTO reqDTO = AppealDisputeConvert.getAssignMediationOrgReqDTO(dto);
        appealDubboService.assignMediationOrg(reqDTO);
    }

    /**
     * 新增不存在的用户
     *
     * @param personnelList
     */
    private void insertUserNotExist(List<SaveDisputeUserRequestDTO> personnelList, Long creatorId) {
        // Registers each party in list order; if one call throws, the parties before it are
        // already registered.
        for (SaveDisputeUserRequestDTO dto : personnelList) {
            appealUtil.caseUserRegister(dto, creatorId);
        }
    }

    /**
     * 获取争议解决地（小区>乡镇>区县>市州>省）
     *
     * @param provCode
     * @param cityCode
     * @param areaCode
     * @param streetCode
     * @param communityCode
     */
    private String[] getDisputeArea(String provCode, String provName, String cityCode, String cityName, String areaCode,
                                    String areaName, String streetCode, String streetName, String communityCode, String communityName) {

        // Returns [code, name]; each more specific filled level overwrites the previous pair, so
        // the last filled one wins.
        String[] areaArr = new String[2];
        // 省级
        areaArr[0] = provCode;
        areaArr[1] = provName;

        // City is chosen by a non-blank name, while the other levels are chosen by a non-blank
        // code. With province P, city set, area blank and street S, the result is the street pair.
        if (StringUtils.isNotBlank(cityName)) { // 市级
            areaArr[0] = cityCode;
            areaArr[1] = cityName;
        }

        if (StringUtils.isNotBlank(areaCode)) { // 区县
            areaArr[0] = areaCode;
            areaArr[1] = areaName;
        }

        if (StringUtils.isNotBlank(streetCode)) { // 乡镇
            areaArr[0] = streetCode;
            areaArr[1] = streetName;
        }

        // When every check fails, the province pair is returned as passed, even if it is null.
        if (StringUtils.isNotBlank(communityCode)) { // 小区
            areaArr[0] = communityCode;
            areaArr[1] = communityName;
        }

        return areaArr;
    }

    /**
     * 划分申请人和被申请人
     *
     * @param dto
     * @param personnelList
     * @param applicantList
     * @param respondentList
     */
    private void divideUser(SaveDisputeUserRequestDTO dto, List<MediationCasePersonnelDTO> personnelList,
                            List<SaveDisputeUserRequestDTO> applicantList, List<SaveDisputeUserRequestDTO> respondentList) {

        // Case order is kept: the edited party takes the place of its stored copy in that order,
        // and every other party is converted from the case data.
        for (MediationCasePersonnelDTO personal : personnelList) {
            // 正在编辑的参与人，使用请求中的信息
            if (personal.getId().equals(dto.getId())) {
                // The edited party is filed by its requested type, so changing an applicant to a
                // respondent moves it into the other list.
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                    // 针对单个申请人或被申请人编辑或者新增
                    applicantList.add(dto);
                }
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                    respondentList.add(dto);
                }
            }
            // 其他参与人，使用案件中的信息
            SaveDisputeUserRequestDTO saveCaseUserRequestDTO = AppealDisputeConvert.getSaveCaseUserRequestDTO(personal);
            // The id check keeps the edited party from also being added from its stored data; a
            // new party has a null id, matches no one and is added by the caller instead.
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.APPLICANT.name()) && !personal.getId().equals(dto.getId())) {
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
                applicantList.add(saveCaseUserRequestDTO);
            }
            if (personal.getCaseUserType().equals(CaseUserTypeEnum.RESPONDENT.name()) && !personal.getId().equals(dto.getId())) {
                saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
                respondentList.add(saveCaseUserRequestDTO);
            }
        }
    }

    /**
     * Mediator registration: the same save path with isMediator true, so the registering user is
     * also assigned as the mediator and the appeal is accepted automatically.
     */
    @Override
    public Long saveAppealDisputeFromMediator(SaveDisputeRequestDTO dto) {
        return saveAppealDispute(dto, true);
    }

}
