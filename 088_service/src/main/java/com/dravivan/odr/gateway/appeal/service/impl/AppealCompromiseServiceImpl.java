/*
 * Gateway service for compromise-agreement appeals: it validates request DTOs, fills them in from
 * the current JWT user and the user and appeal backends, then forwards them to appealDubboService.
 * Submitting an appeal checks the parties, registers each one, numbers the appeal, and routes it
 * to either the registrar's own organization or one found by area code. It then sets status and
 * deadline, saves, logs, and sends an SMS to the processing organization. Party edits rebuild both
 * party lists from the stored persons so the duplicate check sees the whole appeal. applyJudicial
 * forwards a successfully ended appeal to courtSuitServiceApi once, and records a flow entry only
 * if that call succeeds.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealFlowSaveReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.DeleteAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.EditAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealPersonReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealPersonResDTO;
import com.dravivan.odr.appeal.api.enums.ActivityEnum;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AppealSubmitTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.StatusEnum;
import com.dravivan.odr.bridge.api.dto.requestdto.ApplyJudicialOfCompromiseReqDTO;
import com.dravivan.odr.bridge.api.enums.BizTypeEnum;
import com.dravivan.odr.gateway.appeal.common.enums.ErrorCode;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyJudicialOfCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealPersonRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealCompromiseService;
import com.dravivan.odr.gateway.appeal.service.AppealTransferService;
import com.dravivan.odr.gateway.appeal.service.SyncChanchengPlatformService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.message.MessageDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.UserDubboService;
import com.dravivan.odr.gateway.appeal.service.convert.AppealCompromiseConvert;
import com.dravivan.odr.bridge.api.AppealThirdRecordServiceApi;
import com.dravivan.odr.appeal.api.AppealTransferServiceApi;
import com.dravivan.odr.bridge.api.CourtSuitServiceApi;
import com.dravivan.odr.gateway.appeal.service.utils.AppealDisputeUtil;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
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
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 和解协议书相关接口
 */
@Service
public class AppealCompromiseServiceImpl implements AppealCompromiseService {

    @Resource
    private AppealDubboService appealDubboService;

    @Resource
    private UserDubboService userDubboService;

    @Resource
    private AppealUtil appealUtil;

    @Resource
    private AppealTransferService appealTransferService;

    @Resource
    private MessageDubboService messageDubboService;

    @Resource
    private CourtSuitServiceApi courtSuitServiceApi;

    @Resource
    private AppealTransferServiceApi appealTransferServiceApi;

    @Resource
    private AppealThirdRecordServiceApi appealThirdRecordServiceApi;

    @Resource
    private SyncChanchengPlatformService syncChanchengPlatformService;

    /**
     * Active Spring profile name; saveAppealCompromise compares it with "dev" to decide whether to
     * call syncChanchengPlatformService.
     */
    @Value("${spring.profiles.active}")
    private String env;


    @Override
    public Long saveAppealCompromise(SaveAppealCompromiseRequestDTO dto) {
        // 1、 校验申请人被申请人是否为同一人
        AppealDisputeUtil.checkRepeat(dto.getApplicantList(), dto.getRespondentList());

        // 2、注册每个用户
        this.insertUserNotExist(dto.getApplicantList());
        // The duplicate check runs before any registration, so if it rejects the lists, no user
        // has been registered and nothing has been saved yet.
        this.insertUserNotExist(dto.getRespondentList());

        // 3、保存和解协议申请
        SaveAppealCompromiseReqDTO reqDTO = AppealCompromiseConvert.getSaveAppealCompromiseReqDTO(dto);

        // 设置申请编号
        reqDTO.setAppealNo(appealUtil.getAppealNo(AppealTypeEnum.APPEAL_COMPROMISE.name()));

        // Also stamps the registrar and creator fields from the JWT; the returned organization is
        // null for a COMMON user and is read only on the direct-accept branch below.
        OrganizationResDTO organizationResDTO = this.setCreatorType(reqDTO);
        // 4、申请表单流转到哪里(直接受理/机构专员)
        if (AppealSubmitTypeEnum.DIRECT_ACCEPT.equals(dto.getSubmitType())) {
            // 4.1 直接受理 -- 登记员所属机构
            reqDTO.setAppealStatus(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
            reqDTO.setAppealStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
            // Rejects direct acceptance when the registrar's organization has type ORG_MEDIATION;
            // any other type is accepted and becomes the processing organization.
            AssertUtils.assertFalse(AppealOrgTypeEnum.ORG_MEDIATION.name().equals(organizationResDTO.getAppealOrgTypeCode()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "登记员所属机构不是诉求机构");
            reqDTO.setProcessOrgId(organizationResDTO.getId());
            reqDTO.setProcessOrgName(organizationResDTO.getName());
            reqDTO.setProcessOrgAreaCode(AppealUtil.getOrgAreaCode(organizationResDTO));
            reqDTO.setProcessAppealOrgType(organizationResDTO.getAppealOrgTypeCode());
        } else {
            // 4.2 机构专员 -- 按区域查找诉求机构
            reqDTO.setAppealStatus(AppealStatusEnum.HANDING_WAIT_ACCEPT.name());
            reqDTO.setAppealStatusName(AppealStatusEnum.HANDING_WAIT_ACCEPT.getDesc());
            // Without direct acceptance, the processing organization is looked up by the request's
            // area code and the compromise appeal type, not taken from the registrar.
            OrganizationResDTO orgRes = userDubboService.getOrganizationByAppealOrgType(dto.getAreaCode(),
                    AppealTypeEnum.APPEAL_COMPROMISE.name());
            reqDTO.setProcessOrgId(orgRes.getId());
            reqDTO.setProcessOrgName(orgRes.getName());
            reqDTO.setProcessOrgAreaCode(AppealUtil.getOrgAreaCode(orgRes));
            reqDTO.setProcessAppealOrgType(orgRes.getAppealOrgTypeCode());
        }

        // 5、截止到诉求受理完成日期
        reqDTO.setDeadline(DateUtils.addDays(new Date(), appealUtil.getDeadlineDay(reqDTO.getType())));
        // 是否直接受理
        if(null != dto.getSubmitType()){
            // submitType and submitReason are written only when a submit type was sent; a null
            // type already took the else branch above, which routes by area.
            reqDTO.setSubmitType(dto.getSubmitType().name());
            reqDTO.setSubmitReason(dto.getSubmitReason());
        }
        // 状态:使用中
        reqDTO.setStatus(StatusEnum.USED.getCode());
        // A submitted appeal is saved as USED with progressFlag true, whereas a draft is saved as
        // DRAFT with progressFlag false.
        reqDTO.setProgressFlag(true);
        Long appealId = appealDubboService.saveAppealCompromise(reqDTO);

        // 6、记录日志
        appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_ADD,
                String.format("%s成功新增诉求表单，编号%s", reqDTO.getRegUserName(), reqDTO.getAppealNo()),
                UserActionResultEnum.SUCCESS);

        // 短信通知
        messageDubboService.sendAppealTransferSMS(reqDTO.getProcessOrgId(), appealId);

        // 7.同步禅城诉求
        if (StringUtils.isNotBlank(dto.getAreaCode()) && dto.getAreaCode().startsWith("440604") && "dev".equals(this.env)) {
            // The sync runs only when the area code is non-blank, starts with the given prefix and
            // the profile is exactly "dev"; in every other case the appeal is saved without it.
            this.syncChanchengPlatformService.syncCompromiseAppeal(reqDTO, dto);
        }
        // The log entry and the SMS happen after the save, so the id returned here is the one both
        // of them refer to.
        return appealId;
    }

    @Override
    public Long saveAppealCompromiseDraft(SaveAppealCompromiseRequestDTO dto) {
        // A draft skips the party check, user registration, numbering, routing and deadline; only
        // the converted request is stored.
        SaveAppealCompromiseReqDTO reqDTO = AppealCompromiseConvert.getSaveAppealCompromiseReqDTO(dto);
        // 状态:草稿
        reqDTO.setStatus(StatusEnum.DRAFT.getCode());
        // A null appealId means a new draft, which gets creator, registrar and organization
        // fields; an existing draft only gets its updateUser refreshed.
        if (null == dto.getAppealId()){
            this.setCreatorType(reqDTO);
        }else {
            reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());
        }
        reqDTO.setProgressFlag(false);
        return appealDubboService.saveAppealCompromise(reqDTO);
    }

    @Override
    public Long editAppealCompromise(EditAppealCompromiseRequestDTO dto) {
        EditAppealCompromiseReqDTO reqDTO = AppealCompromiseConvert.getEditAppealCompromiseReqDTO(dto);
        // The update user comes from the current JWT; the id returned is whatever the backend edit
        // call returns.
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());

        return appealDubboService.editAppealCompromise(reqDTO);
    }

    @Override
    public Long saveAppealPerson(SaveDisputeUserRequestDTO dto) {
        // The lookup uses objId as the appeal id, so personList holds every party currently stored
        // for that appeal.
        ArrayList<AppealPersonResDTO> personList = appealDubboService.getAppealPerson(dto.getObjId());
        List<SaveDisputeUserRequestDTO> applicantList = Lists.newArrayList();
        List<SaveDisputeUserRequestDTO> respondentList = Lists.newArrayList();
        // 根据个人类型分组
        this.divideUser(dto, personList, applicantList, respondentList);
        // A null id means a new party; it is appended after the last entry of its side and takes
        // that entry's order plus one, e.g. last applicant order 2 gives the new one order 3.
        if (Objects.isNull(dto.getId())) {
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                dto.setOrder(applicantList.get(applicantList.size() - 1).getOrder() + 1);
                applicantList.add(dto);
            }
            if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                dto.setOrder(respondentList.get(respondentList.size() - 1).getOrder() + 1);
                respondentList.add(dto);
            }
        }
        // 校验申请人被申请人是否为同一人
        AppealDisputeUtil.checkRepeat(applicantList, respondentList);
        // Registration runs only after the check on the full lists, as each party is in
        // saveAppealCompromise.
        this.appealUtil.caseUserRegister(dto, null);
        SaveAppealPersonReqDTO reqDTO = AppealCompromiseConvert.getSaveAppealPersonReqDTO(dto);

        if (Objects.isNull(dto.getId())) {
            // A new party has no appeal fields of its own, so appeal id, type and number are
            // copied from the first stored person of the same appeal.
            AppealPersonResDTO person = personList.get(0);
            reqDTO.setAppealId(person.getAppealId());
            reqDTO.setAppealType(person.getAppealType());
            reqDTO.setAppealNo(person.getAppealNo());
            reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        }

        return appealDubboService.saveAppealPerson(reqDTO);
    }

    @Override
    public void deleteAppealPerson(DeleteAppealPersonRequestDTO dto) {
        // Stored persons are split by their type string; a person with neither type is counted on
        // neither side.
        ArrayList<AppealPersonResDTO> personList = appealDubboService.getAppealPerson(dto.getAppealId());
        List<AppealPersonResDTO> applicantList = Lists.newArrayList();
        List<AppealPersonResDTO> respondentList = Lists.newArrayList();
        for (AppealPersonResDTO person : personList) {
            if (person.getAppealUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                applicantList.add(person);
            }
            if (person.getAppealUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                respondentList.add(person);
            }
        }
        if (CaseUserTypeEnum.APPLICANT.equals(dto.getAppealUserType())) {
            // The side being deleted must currently have more than one person so one remains: with
            // two applicants the delete proceeds, with one it is rejected.
            AssertUtils.assertTrue(applicantList.size() > 1, APIResultCodeEnums.ILLEGAL_PARAMETER, "申请人至少一人");
        }
        if (CaseUserTypeEnum.RESPONDENT.equals(dto.getAppealUserType())) {
            AssertUtils.assertTrue(respondentList.size() > 1, APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人至少一人");
        }
        // Deletion is by person id, appeal id and user id taken from the request; the person's own
        // type is not checked against the stored record.
        DeleteAppealPersonReqDTO reqDTO = new DeleteAppealPersonReqDTO(dto.getPersonId(), dto.getAppealId(), dto.getUserId());
        appealDubboService.deleteAppealPerson(reqDTO);
    }

    /**
     * 设置新增类型
     *
     * @param reqDTO
     * @return 登记员所属机构，普通用户时为 null
     */
    private OrganizationResDTO setCreatorType(SaveAppealCompromiseReqDTO reqDTO) {
        // Only the first JWT role decides: if it is COMMON the creator is COMMON and no
        // organization is fetched; any other first role is treated as "REGISTRAR".
        OrganizationResDTO organizationResDTO = null;
        List<String> roles = JWTContextUtil.getRoles();
        if (roles.get(0).equals(RoleTypeEnum.COMMON.name())) {
            // 普通用户
            reqDTO.setCreatorType(RoleTypeEnum.COMMON.name());
        } else {
            // 登记员
            reqDTO.setCreatorType("REGISTRAR");
            Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
            // A registrar's organization is looked up by the current user id and becomes the
            // registering organization.
            organizationResDTO = this.userDubboService.getOrganizationByUserId(userId);
            reqDTO.setRegOrgId(organizationResDTO.getId());
            reqDTO.setRegOrgName(organizationResDTO.getName());
        }
        // These fields are set for both creator types, so every caller gets registrar user, create
        // user and update user from the same JWT.
        reqDTO.setRegUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        reqDTO.setRegUserName(JWTContextUtil.getCurrentUserName());

        // 设置创建人、修改人
        reqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        reqDTO.setUpdateUser(JWTContextUtil.getCurrentUserName());

        return organizationResDTO;
    }

    /**
     * Builds the full party lists as they would look after the save, so checkRepeat also compares
     * the incoming party with everyone already stored.
     */
    private void divideUser(SaveDisputeUserRequestDTO dto,
                            List<AppealPersonResDTO> personnelList,
                            List<SaveDisputeUserRequestDTO> applicantList,
                            List<SaveDisputeUserRequestDTO> respondentList) {
        for (AppealPersonResDTO person : personnelList) {
            // The stored record with the incoming id is replaced by the incoming DTO and filed
            // under the DTO's type, so a type change moves the person to the other side; with a
            // null id nothing matches.
            if (person.getId().equals(dto.getId())) {
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.APPLICANT.name())) {
                    applicantList.add(dto);
                }
                if (dto.getCaseUserType().name().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                    respondentList.add(dto);
                }
            } else {
                // Every other stored person is converted and filed by its stored type string, with
                // the matching enum set on the converted DTO.
                SaveDisputeUserRequestDTO saveCaseUserRequestDTO = AppealCompromiseConvert.getSaveCaseUserRequestDTO(person);
                if (person.getAppealUserType().equals(CaseUserTypeEnum.APPLICANT.name())) {
                    saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.APPLICANT);
                    applicantList.add(saveCaseUserRequestDTO);
                }
                if (person.getAppealUserType().equals(CaseUserTypeEnum.RESPONDENT.name())) {
                    saveCaseUserRequestDTO.setCaseUserType(CaseUserTypeEnum.RESPONDENT);
                    respondentList.add(saveCaseUserRequestDTO);
                }
            }
        }
    }
    /**
     * 注册列表中的每个用户
     * @param personnelList
     */
    private void insertUserNotExist(List<SaveDisputeUserRequestDTO> personnelList) {
        // Each party is passed to appealUtil.caseUserRegister in list order, with no organization
        // argument.
        for (SaveDisputeUserRequestDTO dto : personnelList) {
            this.appealUtil.caseUserRegister(dto, null);
        }
    }

    @Override
    public APIResult applyJudicial(ApplyJudicialOfCompromiseRequestDTO dto) {
        // 0、获取诉求
        AppealHeaderResDTO appeal = this.appealDubboService.getAppeal(dto.getAppealId());
        // A missing appeal stops the call with RESULT_EMPTY before any other check.
        AssertUtils.assertNotNull(appeal, APIResultCodeEnums.RESULT_EMPTY, "诉求不存在");

        // 1、基础校验（诉求结束且调解成功才可发起）
        AssertUtils.assertTrue(AppealStatusEnum.END_HANDLE_SUCCESS.name().equals(appeal.getAppealStatus()),
                APIResultCodeEnums.UNEXCEPTED, "当前状态不能申请司法确认");

        // 2、被申请人常住地址不能为空
        for (SaveDisputeUserRequestDTO respondent : dto.getRespondentList()) {
            // Every respondent in the request needs a non-blank address; the first blank one
            // rejects the whole request.
            AssertUtils.assertTrue(StringUtils.isNotBlank(respondent.getAddress()),
                    APIResultCodeEnums.ILLEGAL_PARAMETER, "被申请人常住地址不能为空");
        }

        // 3、查询是否已经申请司法确认（三方平台有没有返回成功）
        // 不能重复申请司法确认
        DubboResult<Boolean> hasJudicial = this.appealThirdRecordServiceApi.hasSuccessRecordByBiz(dto.getAppealId(),
                BizTypeEnum.JUDICIAL_OF_COMPROMISE.name());
        // The request proceeds only when the lookup call succeeds and reports no earlier
        // successful record; a failed lookup also blocks it.
        AssertUtils.assertTrue(hasJudicial.isSuccess() && !hasJudicial.getData(),
                APIResultCodeEnums.UNEXCEPTED, "已申请司法确认，不可重复申请");

        // 4.数据转换
        ApplyJudicialOfCompromiseReqDTO reqDTO = AppealCompromiseConvert.getApplyJudicialOfCompromiseReqDTO(dto);
        // Appeal number and processing user come from the stored appeal, not from the request.
        reqDTO.setAppealNo(appeal.getAppealNo());
        reqDTO.setProcessUserId(appeal.getProcessUserId());
        reqDTO.setProcessUserName(appeal.getProcessUserName());

        // 5、调用三方司法确认申请
        DubboResult<String> dubboResult = this.courtSuitServiceApi.applyJudicialOfCompromise(reqDTO);
        // A flow entry is written only after the court call succeeds; on failure the caller gets
        // THIRD_PLATFORM_API_ERROR with the remote message and nothing is recorded.
        if (dubboResult.isSuccess()) {
            // 6、记录流程跟踪
            AppealFlowSaveReqDTO flowSaveReqDTO = new AppealFlowSaveReqDTO();
            flowSaveReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
            flowSaveReqDTO.setCreateTime(new Date());
            flowSaveReqDTO.setUserId(Long.parseLong(JWTContextUtil.getCurrentUserId()));
            flowSaveReqDTO.setAppealId(appeal.getId());
            flowSaveReqDTO.setUserName(JWTContextUtil.getCurrentUserName());
            // The source and target organization and status are both set to the appeal's current
            // values, so the entry records the request without moving the appeal.
            flowSaveReqDTO.setFromOrgId(appeal.getProcessOrgId());
            flowSaveReqDTO.setFromOrgName(appeal.getProcessOrgName());
            flowSaveReqDTO.setFromAppealOrgType(appeal.getProcessAppealOrgType());
            flowSaveReqDTO.setFromStatus(appeal.getAppealStatus());
            flowSaveReqDTO.setToOrgId(appeal.getProcessOrgId());
            flowSaveReqDTO.setToOrgName(appeal.getProcessOrgName());
            flowSaveReqDTO.setToAppealOrgType(appeal.getProcessAppealOrgType());
            flowSaveReqDTO.setToStatus(appeal.getAppealStatus());
            flowSaveReqDTO.setActivityCode(ActivityEnum.END.name());
            flowSaveReqDTO.setActivityName("司法确认申请");
            flowSaveReqDTO.setOperateTime(new Date());
            flowSaveReqDTO.setOperateOpinion(String.format("调解员%s发起司法确认申请",
                    JWTContextUtil.getCurrentUserName()));
            appealTransferServiceApi.saveAppealFlow(flowSaveReqDTO);
            return APIResult.success();
        }
        return APIResult.failed(ErrorCode.THIRD_PLATFORM_API_ERROR, dubboResult.getMessage());
    }
}
