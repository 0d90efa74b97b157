/*
 * Connects front-end appeal requests to remote appeal, user, mediation-case, storage and
 * evaluation services, and fills in the acting user's id, name and roles from the JWT context.
 * Saving an appeal follows a fixed order: the parties are validated and registered, then the
 * number, creator, registrar organization, status and deadline are stamped. A letters-and-visits
 * appeal first creates a mediation case and stores that case's id on the appeal, and then the
 * handling organization is resolved by area and appeal type before the appeal is persisted. The
 * listing methods fetch a page of appeals and add button lists to each row, computed from the
 * caller's roles, organizations and login name. Trash and delete change the appeal's status and
 * then act on the linked case whenever the backend reports a dispute id.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.storage.api.dto.request.SzxfFileReqDTO;
import com.dravivan.basic.storage.api.dto.request.SzxfUploadFileReqDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealGetReqDTO;
import com.dravivan.odr.appeal.api.dto.request.GetKeyPersonnelDetailReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealCountReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealQueryReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealSelectQueryReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AppealTodoCountReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyDelayReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyReallocateAppealHandlerReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.AuditReallocateAppealHandlerReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealPropertyReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.GetAuditInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.QueryFlowListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ReallocateAppealHandlerReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealCountResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealTodoCountResDTO;
import com.dravivan.odr.appeal.api.dto.response.AuditReallocateHandlerInfoResDTO;
import com.dravivan.odr.appeal.api.dto.response.KeyPersonnelResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealQueryResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealSelectQueryResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.QueryFlowListRespDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.UpdateStatusResDTO;
import com.dravivan.odr.appeal.api.enums.AppealCreatorTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.ObjectTypeEnum;
import com.dravivan.odr.appeal.api.enums.PageSourceEnum;
import com.dravivan.odr.appeal.api.enums.StatusEnum;
import com.dravivan.odr.bridge.api.enums.BizTypeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AddFlowListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealCountRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealSelectListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealTodoCountRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyDelayRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyReassignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditReassignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealPropertyRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.FlowListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ReassignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCountResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealHeaderAllInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealPersonResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealSelectListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealTodoCountResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AuditReallocateHandlerInfoResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.ReassignStaffResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealHeaderService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.message.MessageDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.referee.CaseDraftDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.referee.CaseDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.odr.gateway.appeal.service.convert.AppealDisputeConvert;
import com.dravivan.odr.gateway.appeal.service.convert.AppealHeaderConvert;
import com.dravivan.odr.gateway.appeal.service.convert.CommonAppealConvert;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.user.api.AppealOrganizationServiceApi;
import com.dravivan.odr.appeal.api.AppealServiceApi;
import com.dravivan.odr.bridge.api.AppealThirdRecordServiceApi;
import com.dravivan.odr.appeal.api.AppealTransferServiceApi;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.odr.appeal.api.KeyPersonnelServiceApi;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.MediationAdditionalInfoApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.appeal.api.SzxfThirdServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.gateway.appeal.service.utils.TokenGenerator;
import com.dravivan.odr.referee.dto.OperateCaseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateDisputeTypeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.referee.enums.OdrCaseTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.referee.enums.ReallocateEnum;
import com.dravivan.odr.referee.enums.UserTypeEnum;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserActionEnum;
import com.dravivan.odr.user.api.common.enums.UserActionResultEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import com.dravivan.odr.user.api.dto.AllAreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseIsEvaluateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseIsEvaluateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean holding no per-request state: every field is an injected collaborator or
 * configuration. The PropertySource makes application.yml available to resolve the loginNameList
 * placeholder.
 */
@Service
@PropertySource("classpath:application.yml")
public class AppealHeaderServiceImpl implements AppealHeaderService {

    private static final Logger log = LoggerFactory.getLogger(AppealHeaderServiceImpl.class);

    @Resource
    private AppealHeaderServiceApi appealHeaderServiceApi;
    @Resource
    private AppealServiceApi appealServiceApi;
    @Resource
    private LawCaseApi lawCaseServiceApi;
    @Resource
    private AppealUtil appealUtil;
    @Resource
    private UserDubboService userDubboService;
    @Resource
    private AppealDubboService appealDubboService;
    @Resource
    private MessageDubboService messageDubboService;
    @Resource
    private AreaServiceApi areaServiceApi;
    @Resource
    private CaseDraftDubboService caseDraftDubboService;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private CaseDubboService caseDubboService;
    @Resource
    private UserEvaluateServiceApi userEvaluateServiceApi;
    @Resource
    private MediationCaseApi mediationCaseApi;
    /**
     * Backend for the reassign-handler workflow: applying, auditing, reading the audit info and
     * performing the reallocation.
     */
    @Resource
    private AppealTransferServiceApi appealTransferServiceApiFegin;
    /**
     * Used only by getAppealDetail, to ask whether a compromise appeal already has a successful
     * judicial record.
     */
    @Resource
    private AppealThirdRecordServiceApi appealThirdRecordServiceApi;
    @Resource
    private MediationMeetingApi mediationMeetingApi;
    @Resource
    private MediationInfoApi mediationInfoApi;
    @Resource
    private AppealOrganizationServiceApi appealOrganizationServiceApi;
    /**
     * Queried once per applicant by id card, to attach a key-personnel id on the detail view.
     */
    @Resource
    private KeyPersonnelServiceApi keyPersonnelApiFegin;
    @Resource
    private SzxfThirdServiceApi szxfThirdServiceApiFeign;
    @Resource
    private MediationAdditionalInfoApi mediationAdditionalInfoApi;
    @Resource
    private FileStorageApi fileStorageApi;
    @Resource
    private UserServiceApi userServiceApi;
    /**
     * JSON array of login names from configuration. queryAppealList parses it on each call and
     * passes it, possibly extended with the caller's login name, to the ORG button rules.
     */
    @Value("${loginNameList}")
    private String loginNameList;
    @Resource
    private TokenGenerator tokenGenerator;

    /**
     * Creates or updates an appeal. Validation and party registration run before anything is
     * persisted, and sfSzxf equal to "1" hands the work to saveYgxf. On the other branch a new
     * appeal, or a draft being submitted, gets a number, creator data, initial status and
     * deadline, while an edit of a submitted appeal keeps what the conversion produced.
     */
    @Override
    @Transactional
    public Long saveAppeal(SaveAppealRequestDTO dto) {
        // These checks run before caseUserRegister, so a rejected request registers no parties.
        AppealUtil.checkApplicantRequired(dto.getApplicantList());
        AppealUtil.checkRespondentRequired(dto.getRespondentList());
        AppealUtil.checkRepeat(dto.getApplicantList(), dto.getRespondentList());
        // This must run before the conversion below. It copies the first applicant's contact
        // fields onto the dto and defaults each party's case user type, and both changes must be
        // in place when the dto is converted.
        this.caseUserRegister(dto);

        SaveAppealReqDTO reqDTO = AppealHeaderConvert.getSaveAppealReqDTO(dto);
        // Takes the first applicant as the appeal's user. An empty applicant list throws
        // IndexOutOfBoundsException at this point.
        reqDTO.setUserId(dto.getApplicantList().get(0).getUserId());

        boolean draftAppealFlag = false;

        // The JWT user id is a string; a non-numeric value throws NumberFormatException.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Only roles.get(0) is consulted below, so the first role alone decides the creator type.
        // An empty role list throws.
        List<String> roles = JWTContextUtil.getRoles();
        if (dto.getAppealId() != null) {
            // An id that points to a draft is treated like a new appeal. The block below then
            // stamps a fresh number, the registrar data, the status and the deadline.
            draftAppealFlag = appealDubboService.checkDraftAppeal(dto.getAppealId());

        }
        Long appealId=null;
        // When sfSzxf is "1" the appeal is saved through saveYgxf. That path writes no user-action
        // log and sends no transfer SMS.
        if ("1".equals(dto.getSfSzxf())) {
            appealId = saveYgxf(dto);
        } else {
            // Creator, registrar, status and deadline are stamped only for a brand-new appeal or a
            // draft being submitted.
            if (null == dto.getAppealId() || draftAppealFlag) {
                reqDTO.setAppealNo(appealUtil.getAppealNo(dto.getAppealType().name()));

                // COMMON is set only when the appeal is new and not a draft. A draft saved by a
                // COMMON user keeps whatever creator type the conversion copied.
                if (roles.get(0).equals(RoleTypeEnum.COMMON.name())&&!draftAppealFlag) {
                    reqDTO.setCreatorType(RoleTypeEnum.COMMON.name());
                }
                OrganizationResDTO registrarOrg = null;
                // Any first role other than COMMON counts as a registrar. The registrar's
                // organization id, name, type, area code and grade level are all copied onto the
                // request.
                if (!roles.get(0).equals(RoleTypeEnum.COMMON.name())){
                    reqDTO.setCreatorType(AppealCreatorTypeEnum.REGISTRAR.name());
                    registrarOrg = this.userDubboService.getOrganizationByUserId(userId);
                    reqDTO.setRegOrgId(registrarOrg.getId());
                    reqDTO.setRegOrgName(registrarOrg.getName());
                    reqDTO.setRegOrgType(registrarOrg.getAppealOrgTypeCode());
                    reqDTO.setRegOrgAreaCode(AppealUtil.getOrgAreaCode(registrarOrg));
                    reqDTO.setRegOrgLevel(registrarOrg.getGradeLevel());
                }
                reqDTO.setRegUserId(userId);
                reqDTO.setRegUserName(JWTContextUtil.getCurrentUserName());
                // By default the appeal waits for a handler to be assigned. A preselected mediator
                // moves it straight to HANDING_ON.
                reqDTO.setAppealStatusCode(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
                reqDTO.setAppealStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
                if(dto.getMediatorId()!=null){
                	reqDTO.setAppealStatusCode(AppealStatusEnum.HANDING_ON.name());
                    reqDTO.setAppealStatusName(AppealStatusEnum.HANDING_ON.getDesc());
                }
                // The deadline is the current moment plus a per-type number of days from
                // AppealUtil. For example, 15 days on a save at 10:00 gives a deadline 15 days
                // later at 10:00, because DateUtils.addDays keeps the time of day.
                reqDTO.setDeadline(DateUtils.addDays(new Date(), this.appealUtil.getDeadlineDay(reqDTO.getAppealType())));
            }

            // Only letters-and-visits appeals create a mediation case. The types are compared by
            // enum name as strings.
            if (AppealTypeEnum.LETTERS_VISITS.name().equals(dto.getAppealType().name())) {
                MediationCaseReqDTO mediationCaseReqDTO = AppealDisputeConvert.getLettersCaseReqConvert(dto);

                // The case number reuses the appeal number. On an edit of a submitted appeal this
                // is whatever the conversion carried, because the numbering block was skipped.
                mediationCaseReqDTO.setCaseNo(reqDTO.getAppealNo());
                mediationCaseReqDTO.setCaseType(OdrCaseTypeEnum.COMMON_CASE.getCode());

                // Without a mediator the case waits for allocation to a mediation agency; with a
                // mediator it waits for assignment to that mediator. Progress is WAIT in both
                // cases.
                mediationCaseReqDTO.setLawCaseStatus(CaseStatusEnum.WAIT_ALLOCATED_TO_MEDIATION_AGENCY.name());
                mediationCaseReqDTO.setCaseProgress(CaseProgressEnum.WAIT.name());

                if(dto.getMediatorId()!=null){
                	mediationCaseReqDTO.setLawCaseStatus(CaseStatusEnum.WAIT_ASSIGNED_TO_MEDIATOR.name());
                    mediationCaseReqDTO.setCaseProgress(CaseProgressEnum.WAIT.name());
                }
                // A COMMON creator type maps to UserRoleEnum.COMMON. Anything else, including a
                // null creator type, maps to DISPUTE_REGISTRAR.
                mediationCaseReqDTO.setCreatorType(RoleTypeEnum.COMMON.name().equals(reqDTO.getCreatorType()) ? UserRoleEnum.COMMON : UserRoleEnum.DISPUTE_REGISTRAR);
                mediationCaseReqDTO.setCreatorId(userId);

                log.info("参数为======={}",mediationCaseReqDTO.getPersonnelList());
                // The new case id is stored on the appeal. Trash, delete and reallocation later
                // reach the case through this id.
                Long caseId = this.caseDubboService.insertMediationCase(mediationCaseReqDTO);

                reqDTO.setCaseId(caseId);
            }
            // A handling organization already present on the request is kept. Otherwise one is
            // looked up from the dto's area code and the appeal type name, and its id, name, area
            // code, level and type are copied.
            if(reqDTO.getOrgId() == null){
                OrganizationResDTO orgRes = this.userDubboService.getOrganizationByAppealOrgType
                        (dto.getAreaCode(), dto.getAppealType().name());
                reqDTO.setOrgId(orgRes.getId());
                reqDTO.setOrgName(orgRes.getName());
                reqDTO.setOrgAreaCode(AppealUtil.getOrgAreaCode(orgRes));
                reqDTO.setOrglevel(orgRes.getGradeLevel());
                reqDTO.setOrgType(orgRes.getAppealOrgTypeCode());
            }

            reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
            appealId = this.appealDubboService.saveAppeal(reqDTO);
            // The add log is written only when the save returned an id, the status is USED, and
            // the appeal was new or a submitted draft. Plain edits and non-USED saves write no add
            // log.
            if(appealId != null && StatusEnum.USED.getCode().equals(reqDTO.getStatus())
                    && (dto.getAppealId() == null||draftAppealFlag) ) {
                this.appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_ADD,
                        String.format("%s成功新增诉求表单，编号%s", reqDTO.getRegUserName(), reqDTO.getAppealNo()),
                        UserActionResultEnum.SUCCESS);
            }
            // Sends the transfer SMS on every save along this branch, new appeals and edits alike,
            // keyed by the handling organization and the returned appeal id.
            this.messageDubboService.sendAppealTransferSMS(reqDTO.getOrgId(),appealId);
        }

        
        return appealId;
    }

    /**
     * Saves a draft without the party checks, party registration, numbering, status or deadline
     * that saveAppeal applies. It only adds creator and registrar identity to the converted
     * request.
     */
    @Override
    public Long saveDraftAppeal(SaveAppealRequestDTO dto) {
        SaveAppealReqDTO reqDTO=AppealHeaderConvert.getSaveAppealReqDTO(dto);
        // When applicants exist but the top-level phone is blank, the first applicant's contact
        // fields are copied onto the request. The dto itself is left unchanged, unlike in
        // caseUserRegister.
        if (!CollectionUtils.isEmpty(dto.getApplicantList())&&StringUtils.isBlank(dto.getPhone())){
            reqDTO.setUserName(dto.getApplicantList().get(0).getUserName());
            reqDTO.setPhone(dto.getApplicantList().get(0).getPhone());
            reqDTO.setCertificateNum(dto.getApplicantList().get(0).getIdCard());
            reqDTO.setUserSex(dto.getApplicantList().get(0).getSex());
        }
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        List<String> roles = JWTContextUtil.getRoles();
        // These two checks are complementary on roles.get(0): COMMON gives creator type COMMON,
        // and any other role gives REGISTRAR. An empty role list throws.
        if (roles.get(0).equals(RoleTypeEnum.COMMON.name())){
            reqDTO.setCreatorType(RoleTypeEnum.COMMON.name());
        }
        if (!roles.get(0).equals(RoleTypeEnum.COMMON.name())){
            reqDTO.setCreatorType("REGISTRAR");
            // Unlike saveAppeal, the draft path records only the registrar organization's id and
            // name.
            OrganizationResDTO registrarOrg = this.userDubboService.getOrganizationByUserId(userId);
            reqDTO.setRegOrgId(registrarOrg.getId());
            reqDTO.setRegOrgName(registrarOrg.getName());
        }
        reqDTO.setRegUserId(userId);
        reqDTO.setRegUserName(JWTContextUtil.getCurrentUserName());
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        return this.appealDubboService.saveDraftAppeal(reqDTO);
    }

    /**
     * Updates a submitted appeal through the common-appeal backend. The full form is serialized
     * into appealDetail as a JSON string.
     */
    @Override
    public Long editAppeal(SaveAppealRequestDTO dto) {
        CommonAppealReqDTO reqDTO = CommonAppealConvert.getCommonAppealReqDTO(dto);
        JSONObject appealDetail = CommonAppealConvert.getAppealDetail(dto);
        reqDTO.setAppealDetail(appealDetail.toJSONString());
        // The litigant is registered and linked only when name, phone and certificate number are
        // all non-blank. Otherwise litigantId stays as the conversion set it.
        if (StringUtils.isNotBlank(dto.getUserName()) && StringUtils.isNotBlank(dto.getPhone())
                && StringUtils.isNotBlank(dto.getCertificateNum())
        ) {
            CaseUserRegisterResDTO caseUserRegister = this.appealUtil.caseUserRegister(dto.getUserName(), dto.getPhone(), dto.getCertificateNum());
            reqDTO.setLitigantId(caseUserRegister.getUserId());
        }
        // An edit always leaves the appeal in USED status, with progressFlag set to false.
        reqDTO.setStatus(StatusEnum.USED.getCode());
        reqDTO.setProgressFlag(false);
        return this.appealDubboService.saveCommonAppeal(reqDTO);
    }

    /**
     * Moves an appeal to the trash. A missing appeal fails with RESULT_EMPTY before any status
     * change is made.
     */
    @Override
    public void trashAppeal(Long appealId) {
        AppealHeaderResDTO appealRes = this.appealDubboService.getAppeal(appealId);
        AssertUtils.assertNotNull(appealRes, APIResultCodeEnums.RESULT_EMPTY, "诉求不存在");
        // updateStatus returns the linked dispute id, if there is one. That id decides whether the
        // case must also be trashed.
        UpdateStatusResDTO result = this.appealDubboService.updateStatus(appealId, StatusEnum.TRASH.getCode());
        if (result.getDisputeId() != null) {//挪到回收站调用
    		  OperateCaseDTO reqDTO = new OperateCaseDTO();
    		  reqDTO.setCaseId(result.getDisputeId());
    		  // The caller's JWT identity is recorded as the operator of the case trash.
    		  reqDTO.setOperatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
    		  reqDTO.setOperatorName(JWTContextUtil.getCurrentUserName());
    		  this.caseDraftDubboService.trashCase(reqDTO);
    	}
    }

    /**
     * Marks the appeal deleted without checking first that it exists. The status in the
     * updateStatus result picks the follow-up for a linked case: DRAFT deletes the case draft,
     * TRASH deletes the case, and any other status leaves the case untouched.
     */
    @Override
    public void deleteAppeal(Long appealId) {
        UpdateStatusResDTO result = this.appealDubboService.updateStatus(appealId, StatusEnum.DELETE.getCode());
        if (result.getDisputeId() != null && StatusEnum.DRAFT.getCode().equals(result.getStatus())) {//删除草稿箱调用
            MediationCaseDraftDelReqDTO reqDTO = new MediationCaseDraftDelReqDTO();
            reqDTO.setCaseId(result.getDisputeId());
            // Deleting a case draft passes the caller's roles, whereas deleting a trashed case
            // passes the operator id and name instead.
            reqDTO.setRoles(JWTContextUtil.getRoles());
            this.caseDraftDubboService.deleteCaseDraft(reqDTO);
        }
        if (result.getDisputeId() != null && StatusEnum.TRASH.getCode().equals(result.getStatus())) {
            OperateCaseDTO reqDTO = new OperateCaseDTO();
            reqDTO.setCaseId(result.getDisputeId());
            reqDTO.setOperatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            reqDTO.setOperatorName(JWTContextUtil.getCurrentUserName());
            this.caseDubboService.deleteCase(reqDTO);
        }
    }

    /**
     * Deletes the appeal and then the case named in the request, through the appeal and
     * mediation-case APIs. The case call runs only after the appeal deletion passes its check, so
     * a failure there leaves the appeal already deleted.
     */
    @Override
    public void deleteAppeal1(DeleteAppealDTO dto) {
        DubboResult dubboResult = this.appealServiceApi.deleteAppeal(new AppealGetReqDTO(dto.getAppealId()));
        // A null result and a failed result both raise FAIL_DATABASE. The message is the enum's
        // description when the result is null, and the backend message otherwise.
        AssertUtils.assertTrue(dubboResult != null && dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, dubboResult == null ? APIResultCodeEnums.FAIL_DATABASE.desc() : dubboResult.getMessage());
        OperateCaseDTO reqDTO = new OperateCaseDTO();
        reqDTO.setCaseId(dto.getCaseId());
        reqDTO.setOperatorId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setOperatorName(JWTContextUtil.getCurrentUserName());
        DubboResult deleteCase = this.mediationCaseApi.deleteCase(reqDTO);
        AssertUtils.assertTrue(deleteCase != null && deleteCase.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, deleteCase == null ? APIResultCodeEnums.FAIL_DATABASE.desc() : deleteCase.getMessage());
    }

    /**
     * Mutates the dto in place. When the top-level phone is blank, the contact fields are filled
     * from the first applicant, and then every applicant and respondent is registered.
     */
    private void caseUserRegister(SaveAppealRequestDTO dto) {
        if (!CollectionUtils.isEmpty(dto.getApplicantList())&&StringUtils.isBlank(dto.getPhone())){
            dto.setUserName(dto.getApplicantList().get(0).getUserName());
            dto.setPhone(dto.getApplicantList().get(0).getPhone());
            dto.setCertificateNum(dto.getApplicantList().get(0).getIdCard());
            // The sex string is parsed with UserSexTypeEnum.valueOf. A null value throws
            // NullPointerException and an unknown name throws IllegalArgumentException.
            dto.setUserSex(UserSexTypeEnum.valueOf(dto.getApplicantList().get(0).getSex()));
        }
        if (CollectionUtils.isEmpty(dto.getApplicantList())&&StringUtils.isNotBlank(dto.getPhone())){
            List<SaveAppealUserRequestDTO> applicants = new ArrayList<>();
            SaveAppealUserRequestDTO applicant = new SaveAppealUserRequestDTO();
            applicant.setUserType(UserTypeEnum.NATURAL_PERSON);
            applicant.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            applicant.setUserName(dto.getUserName());
            applicant.setPhone(dto.getPhone());
            applicant.setIdCard(dto.getCertificateNum());
            applicant.setSex(dto.getUserSex().name());
            applicants.add(applicant);
        }
        // Both party lists must be non-null here. A missing case user type defaults to APPLICANT
        // or RESPONDENT according to the list the party came from, before the party is registered
        // through AppealUtil.
        for (SaveAppealUserRequestDTO applicant : dto.getApplicantList()) {
            if (applicant.getCaseUserType() == null) {
                applicant.setCaseUserType(CaseUserTypeEnum.APPLICANT);
            }
            this.appealUtil.caseUserRegister(applicant, null);
        }

        for (SaveAppealUserRequestDTO respondent : dto.getRespondentList()) {
            if (respondent.getCaseUserType() == null) {
                respondent.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
            }
            this.appealUtil.caseUserRegister(respondent, null);
        }
    }

    /**
     * Builds the detail view in this order: the backend detail, then key-personnel ids for the
     * applicants, then the handling organization's address and phone, then the expanded area info,
     * then the judicial flag for compromise appeals.
     */
    @Override
    public AppealHeaderAllInfoResponseDTO getAppealDetail(CommonIdRequestDTO dto) {
        AppealHeaderAllInfoResponseDTO responseDTO = this.appealDubboService.getAppealDetail(dto.getId());
        getKeyPersonnel(responseDTO);
        // Organization contact data is added only when the appeal has a handling organization id.
        if (Objects.nonNull(responseDTO.getOrgId())) {
            OrganizationResDTO orgInfo = this.userDubboService.getOrganizationByOrgId(responseDTO.getOrgId());
            responseDTO.setOrgAdress(orgInfo.getDetailedAddress());
            responseDTO.setOrgTelephone(orgInfo.getSeatPhone());
        }
        if (StringUtils.isNotBlank(responseDTO.getLocationCode())) {
            DubboResult<AllAreasInfoDTO> result = this.areaServiceApi.getAllAreasInfo(responseDTO.getLocationCode());
            // A failed area lookup raises ILLEGAL_PARAMETER with the backend message, which aborts
            // the whole detail call.
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
            responseDTO.setAllAreasInfo(result.getData());
        }
        if(AppealTypeEnum.APPEAL_COMPROMISE.name().equals(responseDTO.getAppealType())){
            DubboResult<Boolean> hasJudicial = appealThirdRecordServiceApi.hasSuccessRecordByBiz(dto.getId(), BizTypeEnum.JUDICIAL_OF_COMPROMISE.name());
            // The flag is true when the lookup failed or returned true, and only a successful
            // false result clears it. For example, success with false gives false, and a failed
            // call gives true.
            responseDTO.setHasJudicial(!hasJudicial.isSuccess()||hasJudicial.getData());
        }
        return responseDTO;
    }

    /**
     * Makes one remote lookup per applicant that has a non-null id card. A null or empty applicant
     * list makes no calls.
     */
    private void getKeyPersonnel(AppealHeaderAllInfoResponseDTO response) {
        List<AppealPersonResponseDTO> applicanList = response.getApplicants();
        if (applicanList != null && applicanList.size() > 0) {
            for (AppealPersonResponseDTO e : applicanList){
                if(Objects.nonNull(e.getIdCard())){
                    KeyPersonnelResDTO key = getKeyPersonnelResDTO(e.getIdCard());
                    // Set to null when the lookup failed or found no record, so a stale id never
                    // stays on the row.
                    e.setKeyPersonnelId(Objects.nonNull(key)?key.getId() :null);
                }
            }
        }
    }

    /**
     * Returns null when the call is unsuccessful instead of raising, so a failed key-personnel
     * lookup never blocks the detail page.
     */
    private KeyPersonnelResDTO getKeyPersonnelResDTO(String idCard) {
        GetKeyPersonnelDetailReqDTO getKey = new GetKeyPersonnelDetailReqDTO();
        getKey.setIdCard(idCard);
        KeyPersonnelResDTO key = null;
        DubboResult<KeyPersonnelResDTO> result = this.keyPersonnelApiFegin.getKeyPersonnelDetail(getKey);
        if (result.isSuccess()) {
            key = result.getData();
        }
        return key;
    }

    @Override
    public APIResult addFlowList(AddFlowListRequestDTO dto) {
        return null;
    }

    /**
     * Copies the request into the backend DTO by matching property names, using Spring BeanUtils.
     * A successful call yields only the inner flow list; a failure becomes ILLEGAL_PARAMETER with
     * the backend message.
     */
    @Override
    public APIResult queryFlowList(FlowListRequestDTO dto) {
        QueryFlowListReqDTO queryFlowListReqDTO =new QueryFlowListReqDTO();
        BeanUtils.copyProperties(dto,queryFlowListReqDTO);
        DubboResult<QueryFlowListRespDTO> resultList = this.appealHeaderServiceApi.queryFlowList(queryFlowListReqDTO);
        if (resultList.isSuccess()) {
            return APIResult.success(resultList.getData().getFlowList());
        } else {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, resultList.getMessage());
        }
    }

    /**
     * Lists appeals for a page source. First it loads the caller's organizations and login name,
     * then builds the filter, queries one page, and maps each row while attaching source-specific
     * buttons. COMMON callers without an explicit user id also get evaluation flags.
     */
    @Override
    public PageInfo<AppealListResponseDTO> queryAppealList(AppealListRequestDTO requestDTO) {
        log.info("AppealHeaderServiceImpl.queryAppealList @requestDTO {}", requestDTO);
        String userId = JWTContextUtil.getCurrentUserId();
        // These are the caller's organizations. They are used only by the ORG button rules further
        // down.
        DubboResult<ArrayList<OrganizationResDTO>> organizationList = this.organizationServiceApi.getOrganizationByUserId(Long.valueOf(userId));
        AssertUtils.assertTrue(organizationList.isSuccess(), APIResultCodeEnums.UNEXCEPTED, organizationList.getMessage());
        ArrayList<OrganizationResDTO> list = organizationList.getData();
        JWTContextUtil.getAttributes();
        // The login name is compared against the configured name list inside the ORG button rules.
        DubboResult<String> loginAccount = userServiceApi.queryLoginAccountByUserId(JWTContextUtil.getCurrentUserId());
        AssertUtils.assertTrue(loginAccount.isSuccess(), APIResultCodeEnums.UNEXCEPTED, loginAccount.getMessage());
        String loginName=loginAccount.getData();

        AppealQueryReqDTO reqDTO = AppealHeaderConvert.convertToAppealQueryReqDTO(requestDTO);
        // On the COMMON page an explicit user id in the request selects that user's appeals. Every
        // other case uses the caller's own id.
        if (PageSourceEnum.COMMON.name().equals(reqDTO.getPageSource()) && StringUtils.isNotBlank(requestDTO.getUserId())) {
            reqDTO.setUserId(Long.valueOf(requestDTO.getUserId()));
        } else {
            reqDTO.setUserId(Long.valueOf(userId));
        }
        // Filled only for a service-center ORG_RECORD request, and then read only by the
        // ORG_RECORD button rules. It is not sent with the query.
        List<Long> endAuditOrgIds = new ArrayList<>();
        if (PageSourceEnum.ORG_RECORD.name().equalsIgnoreCase(requestDTO.getPageSource())) {
            DubboResult<OrganizationResDTO> result = this.organizationServiceApi.getOrganizationDetail(requestDTO.getProcessOrgId());
            AssertUtils.assertTrue(result.isSuccess() && result.getData() != null, APIResultCodeEnums.UNEXCEPTED, result.getMessage());
            String orgAreaCode = AppealUtil.getOrgAreaCode(result.getData());

            // Trailing zeros are stripped to give an area-code prefix. For example, "440300"
            // becomes "4403" and "440310" becomes "44031".
            String orgAreaCodeLike = orgAreaCode.replaceAll("(0)+$", "");
            reqDTO.setProcessOrgAreaCodeLike(orgAreaCodeLike);
            // An organization that is not a service center filters by its own org type. A service
            // center instead collects its own id plus every settled-unit child id for the button
            // rules.
            if(!AppealOrgTypeEnum.APPEAL_SERVICE_CENTER.name().equals(result.getData().getAppealOrgTypeCode())){//非诉求服务中心按org_type查询
                reqDTO.setProcessOrgType(result.getData().getAppealOrgTypeCode());
            }else{//诉求服务中心包含本机构及下属所有入驻单位
                endAuditOrgIds.add(requestDTO.getProcessOrgId());
                DubboResult<ArrayList<OrganizationResDTO>> childResult = this.appealOrganizationServiceApi.getOrganizationListByParentId(requestDTO.getProcessOrgId(),AppealOrgTypeEnum.SETTLED_UNIT.name());
                AssertUtils.assertTrue(childResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, childResult.getMessage());
                childResult.getData().forEach(org->{
                    endAuditOrgIds.add(org.getId());
                });
            }
        }
        //当事人记录查询时,按当事人编码查出案件id作为查询条件
        if (PageSourceEnum.LITIGANT_RECORD.name().equalsIgnoreCase(requestDTO.getPageSource()) && StringUtils.isNotBlank(requestDTO.getApplicantCode())) {
            List<Long> caseIds = this.caseDubboService.getCaseIdsByApplicantCode(requestDTO.getApplicantCode());
            reqDTO.setCaseIds(caseIds);
        }
        DubboResult<PageInfo<AppealQueryResDTO>> dubboRes = this.appealHeaderServiceApi.queryAppeal(reqDTO);
        log.info("AppealHeaderServiceImpl.queryAppealList @dubboRes {}", dubboRes);
        // A failed query raises RESULT_EMPTY, and a null page is rejected just after with the same
        // code.
        AssertUtils.assertTrue(dubboRes.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, "查询诉求列表失败");

        PageInfo<AppealQueryResDTO> pageRes = dubboRes.getData();
        AssertUtils.assertTrue(Objects.nonNull(pageRes), APIResultCodeEnums.RESULT_EMPTY, "查询诉求列表结果为空");
        List<AppealQueryResDTO> resLst = pageRes.getList();
        List<AppealListResponseDTO> responses = Lists.newArrayList();
        // An empty page is returned with the backend's total and paging kept, so the front end
        // still gets correct paging.
        if (CollectionUtils.isEmpty(resLst)) {
            return new PageInfo(responses, pageRes.getTotalRows(), pageRes.getPageIndex(), pageRes.getPageSize());
        }

        List<Long> appealIds = new ArrayList<>();
        ArrayList<Long> lawCaseIds=new ArrayList<>();
        List<String> roles=JWTContextUtil.getRoles();
        // Parsed fresh on each call, so adding the caller's login name below affects only this
        // request.
        List<String> strList=JSON.parseArray(loginNameList,String.class);
        // True when the caller holds the registrar or org-accept role anywhere in the role list,
        // not only as the first role.
        Boolean isRegistrarOrAccept=roles.contains(RoleTypeEnum.APPEAL_REGISTRAR.name())||roles.contains(RoleTypeEnum.APPEAL_ORG_ACCEPT.name());
        if (isRegistrarOrAccept){
            strList.add(loginName);
        }
        for (AppealQueryResDTO res : resLst) {
            appealIds.add(res.getAppealId());
            if (AppealTypeEnum.DISPUTE.name().equals(res.getAppealType())){
                lawCaseIds.add(res.getCaseId());
            }
            AppealListResponseDTO response = AppealHeaderConvert.convertToAppealListResponseDTO(res);

            // The detail button is shown when the row's processing-org area code starts with the
            // request's stripped area code. For example, request "440300" gives "4403", which
            // matches "440305" but not "440400".
            if (StringUtils.isNotBlank(requestDTO.getOrgAreaCode())) {
                String orgAreaCode = requestDTO.getOrgAreaCode().replaceAll("(0)+$", "");
                response.setQueryDetailButtonFlag(res.getProcessOrgAreaCode().startsWith(orgAreaCode));
            }
            // ORG rows get buttons from roles, the row, the caller's organizations, the login name
            // and the extended name list. ORG_RECORD rows get buttons from roles, the row and the
            // collected end-audit org ids.
            if (PageSourceEnum.ORG.name().equals(requestDTO.getPageSource())) {
                response.setOrgButtonList(roles,res,list,loginName,strList);
            }
            if (PageSourceEnum.ORG_RECORD.name().equals(requestDTO.getPageSource())) {
                log.info("角色：{}, 状态：{}, 机构：{}",roles,res.getFinishAuditStatus(),endAuditOrgIds);
                response.setOrgRecordButtonList(roles, res,endAuditOrgIds);
            }
            responses.add(response);
        }
        // Evaluation flags are added only when the page source equals the COMMON role name and no
        // explicit user id was given, meaning the caller is viewing their own appeals.
        if (appealIds.size() > 0 && RoleTypeEnum.COMMON.name().equals(requestDTO.getPageSource()) && StringUtils.isBlank(requestDTO.getUserId())) {

            responses = getAppealIsEvaluate(responses, appealIds, Long.valueOf(userId));
        }
        return new PageInfo<AppealListResponseDTO>(responses, pageRes.getTotalRows(), pageRes.getPageIndex(), pageRes.getPageSize());
    }

    /**
     * Dashboard counts for either the caller's organization (object type ORG) or the caller
     * personally. Each status count is read from the backend's map, and a missing key counts as 0.
     */
    @Override
    public AppealTodoCountResponseDTO getAppealTodoCount(AppealTodoCountRequestDTO dto) {
        AppealTodoCountReqDTO appealTodoCountReqDTO = new AppealTodoCountReqDTO();
        Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
        if (ObjectTypeEnum.ORG.name().equals(dto.getObjectType())) {
            OrganizationResDTO orgResDTO = this.userDubboService.getOrganizationByUserId(userId);
            appealTodoCountReqDTO.setOrgId(orgResDTO.getId());
        } else {
            appealTodoCountReqDTO.setUserId(userId);
        }

        DubboResult<AppealTodoCountResDTO> result = this.appealHeaderServiceApi.countAppealTodo(appealTodoCountReqDTO);
        // Only the data is checked. Missing data raises RESULT_EMPTY before the map is read.
        AssertUtils.assertNotNull(result.getData(), APIResultCodeEnums.RESULT_EMPTY, "查询工作台诉求统计为空");
        Map<String, Integer> countMap = result.getData().getCountMap();
        AppealTodoCountResponseDTO responseDTO = new AppealTodoCountResponseDTO();

        responseDTO.setHandingWaitCount(countMap.getOrDefault(AppealStatusEnum.HANDING_ON.name(), 0));

        responseDTO.setHandingOnCount(countMap.getOrDefault(AppealStatusEnum.HANDING_ON.name(), 0));
        // Adds two statuses together. For example, 3 in HANDING_WAIT_ACCEPT plus 2 in
        // HANDING_TRANSFER_WAIT_ACCEPT gives 5.
        responseDTO.setHandingWaitAcceptCount(countMap.getOrDefault(AppealStatusEnum.HANDING_WAIT_ACCEPT.name(), 0) + countMap.getOrDefault(AppealStatusEnum.HANDING_TRANSFER_WAIT_ACCEPT.name(), 0));
        responseDTO.setWaitAssignmentOrgCount(countMap.getOrDefault(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name(), 0));
        responseDTO.setReturnWaitAssignmentOrgCount(countMap.getOrDefault(AppealStatusEnum.HANDING_RETRUN_WAIT_ASSIGNMENT_HANDLER.name(), 0));

        // The deadline counters come from fixed string keys in the same map, not from status
        // names.
        responseDTO.setNearDeadlineCount(countMap.getOrDefault("nearDeadlineCount", 0));
        responseDTO.setOverDeadlineCount(countMap.getOrDefault("overDeadlineCount", 0));
        return responseDTO;
    }

    /**
     * Passes the delay request to the backend, with the caller's JWT id and name recorded as the
     * applicant.
     */
    @Override
    public Long applyDelay(ApplyDelayRequestDTO dto) {
        ApplyDelayReqDTO reqDTO = new ApplyDelayReqDTO();
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setDelayReason(dto.getDelayReason());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setUserName(JWTContextUtil.getCurrentUserName());

        return this.appealDubboService.applyDelay(reqDTO);
    }

    /**
     * Finds every organization of the same appeal org type that serves the given organization's
     * area. The most specific non-blank code is used, in the order street, area, city, province;
     * if all are blank the area filter is null.
     */
    private List<Long> getProcessOrgIds(Long processOrgId) {
        List<Long> processOrgIds = new ArrayList<Long>() ;
        DubboResult<OrganizationResDTO> result = this.organizationServiceApi.getOrganizationDetail(processOrgId);
        AssertUtils.assertTrue(result.isSuccess() && result.getData() != null, APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        OrganizationResDTO organizationResDTO = result.getData();

        String areaCode = null;
        if (StringUtils.isNotBlank(organizationResDTO.getStreetCode())) {
            areaCode = organizationResDTO.getStreetCode();
        } else if (StringUtils.isNotBlank(organizationResDTO.getAreaCode())) {
            areaCode = organizationResDTO.getAreaCode();
        } else if (StringUtils.isNotBlank(organizationResDTO.getCityCode())) {
            areaCode = organizationResDTO.getCityCode();
        } else if (StringUtils.isNotBlank(organizationResDTO.getProvinceCode())) {
            areaCode = organizationResDTO.getProvinceCode();
        }

        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
        organizationListReqDTO.setPageIndex(1);
        // Only the first page, of up to 10000 organizations, is read, and only their ids are
        // returned.
        organizationListReqDTO.setPageSize(10000);
        List<String> appealOrgTypeCodes = new ArrayList<String>();
        appealOrgTypeCodes.add(organizationResDTO.getAppealOrgTypeCode());
        organizationListReqDTO.setAppealOrgTypeCodes(appealOrgTypeCodes);
        organizationListReqDTO.setServiceAreaCode(areaCode);
        DubboResult<PageInfo<OrganizationResDTO>> pageResult = this.organizationServiceApi.getOrganizationListPage(organizationListReqDTO);
        // A failed call or a null page raises UNEXCEPTED with the backend message.
        AssertUtils.assertTrue(pageResult.isSuccess() && pageResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, pageResult.getMessage());

        for (OrganizationResDTO res : pageResult.getData().getList()) {
            processOrgIds.add(res.getId());
        }
        return processOrgIds;
    }

    @Override
    public void deleteAppealAttachment(CommonIdRequestDTO dto) {
        // A failed deletion raises UNEXCEPTED with the backend message.
        DubboResult result = this.appealHeaderServiceApi.deleteAppealAttachment(dto.getId());
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    /**
     * Makes one batched call for all appeal ids, sent as case ids, with the APPEAL_HANDLER role
     * and the caller as evaluator. The rows are updated in place and the same list is returned.
     */
    private List<AppealListResponseDTO> getAppealIsEvaluate(List<AppealListResponseDTO> resDTOs, List<Long> appealIds, Long userId) {
        CaseIsEvaluateReqDTO caseIsEvaluateReqDTO = new CaseIsEvaluateReqDTO();
        caseIsEvaluateReqDTO.setCaseId(appealIds);
        caseIsEvaluateReqDTO.setRoleType(RoleTypeEnum.APPEAL_HANDLER.name());
        caseIsEvaluateReqDTO.setEvaluateUserId(userId);
        DubboResult<CaseIsEvaluateResDTO> evaluateResult = this.userEvaluateServiceApi.getCaseIsEvaluate(caseIsEvaluateReqDTO);
        AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, evaluateResult.getMessage());
        // A failed call raises UNEXCEPTED, and a missing payload raises RESULT_EMPTY.
        AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        Map<Long, Boolean> appealIsEvaluates = evaluateResult.getData().getCaseIsEvaluates();
        for (AppealListResponseDTO response : resDTOs) {
            // Appeals absent from the returned map are marked not evaluated.
            response.setAppealIsEvaluate(appealIsEvaluates.get(response.getAppealId()) == null ? false : appealIsEvaluates.get(response.getAppealId()));
        }
        return resDTOs;
    }

    /**
     * Lists selectable appeals by id card and time window, always with status "0". Each row is
     * copied by matching property names.
     */
    @Override
    public PageInfo<AppealSelectListResponseDTO> queryAppealListForSelect(AppealSelectListRequestDTO requestDTO) {
        log.info("AppealHeaderServiceImpl.queryAppealList @requestDTO {}", requestDTO);
        AppealSelectQueryReqDTO reqDTO = new AppealSelectQueryReqDTO();
        reqDTO.setIdCard(requestDTO.getIdCard());
        reqDTO.setStartTime(requestDTO.getStartTime());
        reqDTO.setEndTime(requestDTO.getEndTime());
        reqDTO.setStatus("0");
        reqDTO.setPageIndex(requestDTO.getPageIndex());
        reqDTO.setPageSize(requestDTO.getPageSize());
        DubboResult<PageInfo<AppealSelectQueryResDTO>> appealResult = appealHeaderServiceApi.queryAppealForSelect(reqDTO);
        if (appealResult.isSuccess() && appealResult != null) {
            PageInfo<AppealSelectQueryResDTO> pageRes = appealResult.getData();
            List<AppealSelectListResponseDTO> responses = pageRes.getList().stream().map(appealResDTO -> {
                AppealSelectListResponseDTO responseDTO = new AppealSelectListResponseDTO();
                BeanUtils.copyProperties(appealResDTO, responseDTO);
                return responseDTO;
            }).collect(Collectors.toList());
            return new PageInfo<>(responses, pageRes.getTotalRows(), pageRes.getPageIndex(), pageRes.getPageSize());
        }

        // Any unsuccessful call yields an empty page with total 0 and the request's own page index
        // and size.
        return new PageInfo<>(new ArrayList<>(), 0, reqDTO.getPageIndex(), reqDTO.getPageSize());
    }

    /**
     * Counts appeals per status for a page source. The request is copied by property name, and the
     * caller's id is always set as the user.
     */
    @Override
    public AppealCountResponseDTO listAppealCount(AppealCountRequestDTO requestDTO) {
        AppealCountReqDTO reqDTO = new AppealCountReqDTO();
        BeanUtils.copyProperties(requestDTO, reqDTO);

        // Keeps the page source as the caller sent it, because an ORG_RECORD request is rewritten
        // to ORG below.
        reqDTO.setOldPageSource(reqDTO.getPageSource());
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        // For ORG_RECORD the single processing org is replaced by the list of all same-type
        // organizations in its service area from getProcessOrgIds, and the count runs as an ORG
        // query.
        if (PageSourceEnum.ORG_RECORD.name().equalsIgnoreCase(requestDTO.getPageSource())) {
            List<Long> processOrgIds = this.getProcessOrgIds(requestDTO.getProcessOrgId());
            reqDTO.setPageSource(PageSourceEnum.ORG.name());
            reqDTO.setProcessOrgId(null);
            reqDTO.setProcessOrgIds(processOrgIds);
        }
        if (PageSourceEnum.REGISTRAR.name().equalsIgnoreCase(requestDTO.getPageSource())) {
            // The registrar view clears the status filter, so its counts span every status.
            reqDTO.setAppealStatus(null);
        }

        AppealCountResDTO resDTO = this.appealHeaderServiceApi.listAppealCount(reqDTO).getData();
        // Missing count data raises UNEXCEPTED.
        AssertUtils.assertNotNull(resDTO, APIResultCodeEnums.UNEXCEPTED, "获取数量统计异常");

        AppealCountResponseDTO responseDTO = new AppealCountResponseDTO();
        BeanUtils.copyProperties(resDTO, responseDTO);

        return responseDTO;
    }


    /**
     * Requests that the appeal's handler be reassigned, with the caller as applicant. A missing
     * appeal raises RESULT_EMPTY, and a rejected request raises ILLEGAL_PARAMETER with the backend
     * message.
     */
    @Override
    public Long applyReassignStaff(ApplyReassignStaffRequestDTO dto) {
        AppealHeaderResDTO appealHeader = this.appealHeaderServiceApi.getAppeal(new AppealGetReqDTO(dto.getAppealId())).getData();
        AssertUtils.assertNotNull(appealHeader, APIResultCodeEnums.RESULT_EMPTY, "诉求不存在");
        ApplyReallocateAppealHandlerReqDTO reqDTO = new ApplyReallocateAppealHandlerReqDTO();
        reqDTO.setAppealId(dto.getAppealId());
        reqDTO.setReasonDetail(dto.getReasonDetail());
        reqDTO.setApplyUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setApplyUserName(JWTContextUtil.getCurrentUserName());
        DubboResult<Long> dubboResult = appealTransferServiceApiFegin.applyReallocateHandler(reqDTO);
        log.info("---->dubbo result ---->"+dubboResult.getMessage());
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,dubboResult.getMessage());
        // Returns the id produced by the backend for the new reassignment application.
        return dubboResult.getData();
    }

    /**
     * Records the audit decision on a reassignment application. The auditing organization is the
     * caller's own organization.
     */
    @Override
    public Long auditReassignStaff(AuditReassignStaffRequestDTO dto) {
        AuditReallocateAppealHandlerReqDTO reqDTO = new AuditReallocateAppealHandlerReqDTO();
        reqDTO.setId(dto.getId());
        reqDTO.setAuditStatus(dto.getAuditStatus());
        OrganizationResDTO organization = userDubboService.getOrganizationByUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setHandleOrgId(organization.getId());
        reqDTO.setHandleOrgName(organization.getName());
        reqDTO.setHandleUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setHandleUserName(JWTContextUtil.getCurrentUserName());
        DubboResult<Long> dubboResult = appealTransferServiceApiFegin.auditReallocateHandler(reqDTO);
        log.info("---->dubbo result ---->"+dubboResult.getMessage());
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Reads one reassignment audit by audit id and appeal id. Only the id, reason detail and audit
     * status are copied to the response.
     */
    @Override
    public AuditReallocateHandlerInfoResponseDTO getAuditReassignStaffInfo(GetAuditBackInfoRequestDTO dto) {
        AuditReallocateHandlerInfoResponseDTO result = new AuditReallocateHandlerInfoResponseDTO();
        GetAuditInfoReqDTO reqDTO = new GetAuditInfoReqDTO();
        reqDTO.setAuditId(dto.getId());
        reqDTO.setAppealId(dto.getAppealId());
        DubboResult<AuditReallocateHandlerInfoResDTO> dubboResult = appealTransferServiceApiFegin.getAuditReallocateHandlerInfo(reqDTO);
        // A failed lookup raises ILLEGAL_PARAMETER with the backend message.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER,dubboResult.getMessage());
        result.setId(dubboResult.getData().getId());
        result.setReasonDetail(dubboResult.getData().getReasonDetail());
        result.setAuditStatus(dubboResult.getData().getAuditStatus());
        return result;
    }

    /**
     * Reassigns the handler of an appeal using the identity passed in by the caller rather than
     * the JWT. When the appeal has a linked case, that case is reallocated first with the same
     * reason code and detail.
     */
    @Override
    public Integer reallocateHandler(ReassignStaffRequestDTO dto, String updateUserId,String updateUserName) {
        AppealHeaderResDTO appealHeader = this.appealHeaderServiceApi.getAppeal(new AppealGetReqDTO(dto.getAppealId())).getData();
        AssertUtils.assertNotNull(appealHeader, APIResultCodeEnums.RESULT_EMPTY, "诉求不存在");
        if (appealHeader.getCaseId() != null) {
            MediationReallocateReqDTO diationReallocateReqDTO = new MediationReallocateReqDTO();
            diationReallocateReqDTO.setCaseId(appealHeader.getCaseId());
            diationReallocateReqDTO.setDetailRason(dto.getReasonDetail());
            diationReallocateReqDTO.setReallocate(dto.getReasonCode().name());
            // updateUserId must be numeric whenever the appeal has a case, because it is parsed
            // here.
            diationReallocateReqDTO.setUserId(Long.valueOf(updateUserId));
            diationReallocateReqDTO.setUserName(updateUserName);
            this.mediationMeetingApi.reallocate(diationReallocateReqDTO);
        }
        ReallocateAppealHandlerReqDTO reallocateAppealHandlerReqDTO = new ReallocateAppealHandlerReqDTO();
        reallocateAppealHandlerReqDTO.setAppealId(dto.getAppealId());
        reallocateAppealHandlerReqDTO.setReallocateRason(dto.getReasonDetail());
        reallocateAppealHandlerReqDTO.setReallocateTag(dto.getReasonCode().name());
        reallocateAppealHandlerReqDTO.setUpdateUserId(updateUserId);
        reallocateAppealHandlerReqDTO.setUpdateUserName(updateUserName);
        DubboResult<Integer> dubboResult = appealTransferServiceApiFegin.reallocateHandler(reallocateAppealHandlerReqDTO);
        log.info("---->dubbo result ---->" + dubboResult.getMessage());
        // The appeal-side reallocation decides success. A failure raises ILLEGAL_PARAMETER, and on
        // success its Integer data is returned.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Reads the stored reassignment reason from the appeal detail. The tab holds a ReallocateEnum
     * name and tabDetail holds the free text.
     */
    @Override
    public ReassignStaffResponseDTO getReassignStaff(CommonIdRequestDTO dto) {
        AppealHeaderAllInfoResponseDTO appealResponse = this.appealDubboService.getAppealDetail(dto.getId());
        ReassignStaffResponseDTO rsResponseDTO = new ReassignStaffResponseDTO();
        if (org.apache.commons.lang3.StringUtils.isNotBlank(appealResponse.getTab())) {
            rsResponseDTO.setReasonCode(appealResponse.getTab());
            // The display name comes from ReallocateEnum.valueOf, so a tab value that is not a
            // constant name throws IllegalArgumentException.
            rsResponseDTO.setReasonName(ReallocateEnum.valueOf(appealResponse.getTab()).getName());
        }
        rsResponseDTO.setReasonDetail(appealResponse.getTabDetail());
        return rsResponseDTO;
    }


    /**
     * Edits appeal properties copied from the request by property name. A missing appeal raises
     * RESULT_EMPTY before the edit is attempted.
     */
    @Override
    public APIResult editAppealProperty(EditAppealPropertyRequestDTO dto) {
        AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO(dto.getAppealId());
        AppealHeaderResDTO appealHeader = this.appealHeaderServiceApi.getAppeal(appealGetReqDTO).getData();
        AssertUtils.assertNotNull(appealHeader, APIResultCodeEnums.RESULT_EMPTY, "诉求不存在");

        EditAppealPropertyReqDTO reqDTO = new EditAppealPropertyReqDTO();
        BeanUtils.copyProperties(dto, reqDTO);
        DubboResult result = this.appealServiceApi.editAppealProperty(reqDTO);
        if (result.isSuccess()) {
            // When the edit succeeded and the appeal is a DISPUTE, the linked case's dispute type
            // is updated to the same code and name.
            if (AppealTypeEnum.DISPUTE.name().equals(appealHeader.getType())) {
                UpdateDisputeTypeReqDTO updateDisputeTypeReqDTO = new UpdateDisputeTypeReqDTO();
                updateDisputeTypeReqDTO.setCaseId(appealHeader.getCaseId());
                updateDisputeTypeReqDTO.setDisputeTypeCode(dto.getDisputeTypeCode());
                updateDisputeTypeReqDTO.setDisputeType(dto.getDisputeType());
                this.lawCaseServiceApi.updateDisputeType(updateDisputeTypeReqDTO);
            }

        }
        return APIResult.success();
    }


    /**
     * Handles the sfSzxf branch of saveAppeal and follows the same steps, but a new or draft
     * appeal is stored as already handled successfully with submit type SUBMIT_ALLOT. A
     * letters-and-visits case is created as a successful mediation, and its documents are
     * registered with file storage. When reached from saveAppeal it runs inside that method's
     * transaction.
     */
    public Long saveYgxf(SaveAppealRequestDTO dto) {
        SaveAppealReqDTO reqDTO = AppealHeaderConvert.getSaveAppealReqDTO(dto);
        // As in saveAppeal, an empty applicant list throws IndexOutOfBoundsException here.
        reqDTO.setUserId(dto.getApplicantList().get(0).getUserId());

        boolean draftAppealFlag = false;

        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        List<String> roles = JWTContextUtil.getRoles();
        if (dto.getAppealId() != null) {
            draftAppealFlag = this.appealDubboService.checkDraftAppeal(dto.getAppealId());

        }
        // New appeals and drafts being submitted get a number, creator and registrar data, the
        // final status, a deadline and the submit type. Edits keep what the conversion produced.
        if (null == dto.getAppealId() || draftAppealFlag) {
            reqDTO.setAppealNo(this.appealUtil.getAppealNo(dto.getAppealType().name()));

            if (roles.get(0).equals(RoleTypeEnum.COMMON.name())&&!draftAppealFlag) {
                reqDTO.setCreatorType(RoleTypeEnum.COMMON.name());
            }
            OrganizationResDTO registrarOrg = null;
            if (!roles.get(0).equals(RoleTypeEnum.COMMON.name())){
                reqDTO.setCreatorType(AppealCreatorTypeEnum.REGISTRAR.name());
                registrarOrg = this.userDubboService.getOrganizationByUserId(userId);
                reqDTO.setRegOrgId(registrarOrg.getId());
                reqDTO.setRegOrgName(registrarOrg.getName());
                reqDTO.setRegOrgType(registrarOrg.getAppealOrgTypeCode());
                reqDTO.setRegOrgAreaCode(AppealUtil.getOrgAreaCode(registrarOrg));
                reqDTO.setRegOrgLevel(registrarOrg.getGradeLevel());
            }
            reqDTO.setRegUserId(userId);
            reqDTO.setRegUserName(JWTContextUtil.getCurrentUserName());
            // The appeal starts directly in END_HANDLE_SUCCESS, unlike saveAppeal, which starts it
            // waiting for a handler.
            reqDTO.setAppealStatusCode(AppealStatusEnum.END_HANDLE_SUCCESS.name());
            reqDTO.setAppealStatusName(AppealStatusEnum.END_HANDLE_SUCCESS.getDesc());
            // The deadline uses the same per-type day count as saveAppeal, even though the appeal
            // is already finished.
            reqDTO.setDeadline(DateUtils.addDays(new Date(), this.appealUtil.getDeadlineDay(reqDTO.getAppealType())));
            reqDTO.setSubmitType(AppealSubmitTypeEnum.SUBMIT_ALLOT.name());
        }
        if (AppealTypeEnum.LETTERS_VISITS.name().equals(dto.getAppealType().name())) {
            MediationCaseReqDTO mediationCaseReqDTO = AppealDisputeConvert.getLettersCaseReqConvert(dto);

            mediationCaseReqDTO.setCaseNo(reqDTO.getAppealNo());
            mediationCaseReqDTO.setCaseType(OdrCaseTypeEnum.COMMON_CASE.getCode());

            // The case is created as a successful mediation with SUCCESS progress, through
            // insertSzxfCase rather than insertMediationCase.
            mediationCaseReqDTO.setLawCaseStatus(CaseStatusEnum.SUCCESS_MEDIATION.name());
            mediationCaseReqDTO.setCaseProgress(CaseProgressEnum.SUCCESS.name());
            mediationCaseReqDTO.setCreatorType(RoleTypeEnum.COMMON.name().equals(reqDTO.getCreatorType()) ? UserRoleEnum.COMMON : UserRoleEnum.DISPUTE_REGISTRAR);
            mediationCaseReqDTO.setCreatorId(userId);

            log.info("参数为======={}",mediationCaseReqDTO.getPersonnelList());
            log.info("入参为========={}", JSONObject.toJSONString(mediationCaseReqDTO));
            Long caseId = this.caseDubboService.insertSzxfCase(mediationCaseReqDTO);
            reqDTO.setCaseId(caseId);
            //文件相关设置
            DubboResult<ArrayList<CaseMaterialResDTO>> mediationDocuments = this.mediationAdditionalInfoApi.getMediationDocuments(caseId);
            // Reads back the documents held by the new case. A failed read raises UNEXCEPTED with
            // the backend message.
            AssertUtils.assertTrue(mediationDocuments.isSuccess(),APIResultCodeEnums.UNEXCEPTED,mediationDocuments.getMessage());
            ArrayList<CaseMaterialResDTO> materialList = mediationDocuments.getData();
            String fileIds="";
            // Files are sent to storage only when the case has materials. Each material is reduced
            // to its file id and name, and the id string returned by storage is stored on the
            // appeal.
            if (CollectionUtils.isNotEmpty(materialList)){
                List<SzxfUploadFileReqDTO> fileList = new ArrayList<>();
                materialList.stream().forEach(caseMaterialResDTO -> fileList.add(convertUploadReqDTO(caseMaterialResDTO)));
                SzxfFileReqDTO szxfFileReqDTO = new SzxfFileReqDTO();
                szxfFileReqDTO.setFileList(fileList);
                DubboResult<String> stringDubboResult = this.fileStorageApi.saveSzxf(szxfFileReqDTO);
                // A failed storage call raises UNEXCEPTED, which aborts the save after the case
                // has already been created.
                AssertUtils.assertTrue(stringDubboResult.isSuccess(),APIResultCodeEnums.UNEXCEPTED,stringDubboResult.getMessage());
                fileIds =stringDubboResult.getData();
                reqDTO.setFileIds(fileIds);
            }
        }
        // The handling organization is resolved the same way as in saveAppeal: a supplied org id
        // is kept, and otherwise one is looked up from the area code and appeal type.
        if(reqDTO.getOrgId() == null){
            OrganizationResDTO orgRes = this.userDubboService.getOrganizationByAppealOrgType
                    (dto.getAreaCode(), dto.getAppealType().name());
            reqDTO.setOrgId(orgRes.getId());
            reqDTO.setOrgName(orgRes.getName());
            reqDTO.setOrgAreaCode(AppealUtil.getOrgAreaCode(orgRes));
            reqDTO.setOrglevel(orgRes.getGradeLevel());
            reqDTO.setOrgType(orgRes.getAppealOrgTypeCode());
        }

        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        // Persists through the Szxf-specific backend call. This path writes no user-action log and
        // sends no SMS.
        Long appealId = this.appealDubboService.saveSzxfAppeal(reqDTO);
        if(appealId != null && StatusEnum.USED.getCode().equals(reqDTO.getStatus())
                && dto.getAppealId() != null&&draftAppealFlag) {
        }
        return appealId;
    }

    /**
     * Keeps only the file id and file name of a case material, which is the per-file shape sent to
     * the storage save in saveYgxf.
     */
    public SzxfUploadFileReqDTO convertUploadReqDTO(CaseMaterialResDTO dto){
        SzxfUploadFileReqDTO reqDTO=new SzxfUploadFileReqDTO();
        reqDTO.setFileId(dto.getFileId());
        reqDTO.setFileName(dto.getFileName());
        return reqDTO;
    }
}
