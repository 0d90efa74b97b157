/*
 * Exposes POST endpoints under /appealGateway/transfer that move an appeal through its workflow:
 * accepting or refusing it, transferring it between organisations, applying to finish it,
 * assigning or reassigning staff, and recording or listing flow steps. Most state-changing
 * endpoints first load the appeal header through getAppeal and reject the request when it is
 * absent. They then fill a TransferRequestDTO with the caller's id and name from JWTContextUtil,
 * the activity code, the target status and the event types, and pass it to
 * appealTransferService.handleAppeal. After that call they write a user action log entry, and the
 * finish and staff-assignment endpoints also push the flow to a third-party platform. The
 * remaining endpoints hand the request body straight to appealTransferService or
 * appealHeaderService.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealGetReqDTO;
import com.dravivan.odr.appeal.api.dto.request.CommonIdReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.TransferAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.TransferSzxfAppealDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.dravivan.odr.appeal.api.enums.ActivityEnum;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AuditStatusEnum;
import com.dravivan.odr.appeal.api.enums.EventTypeEnum;
import com.dravivan.odr.gateway.appeal.common.enums.SMSCodeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AcceptAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AddFlowListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyReassignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditReassignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.FinishAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.FlowListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ReassignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TransferAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TransferRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealHeaderService;
import com.dravivan.odr.gateway.appeal.service.AppealTransferService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.appeal.api.AppealServiceApi;
import com.dravivan.odr.referee.api.FoShanCaseApi;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.odr.referee.dto.requestdto.EndAppealFeedbackReqDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.user.api.common.enums.AppealOrgTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserActionEnum;
import com.dravivan.odr.user.api.common.enums.UserActionResultEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 诉求流转
 */
@RestController
@Api(value = "诉求流转", tags = {"诉求流转"})
@RequestMapping("/appealGateway/transfer")
public class AppealTransferController {

    // Used only to record a failed SMS send in finishAppeal; every other failure goes through
    // AssertUtils.
    private final static Logger log = LoggerFactory.getLogger(AppealTransferController.class);

    // Performs the actual status transitions (handleAppeal), staff assignment, flow saving and the
    // transfer variants; every branch below ends in one of its methods.
    @Resource
    private AppealTransferService appealTransferService;
    @Resource
    private AppealHeaderService appealHeaderService;
    // Used only by getAppeal to read the appeal header that the endpoints validate and use for log
    // and SMS text.
    @Resource
    private AppealHeaderServiceApi appealHeaderServiceApi;
    // Writes user action log entries and pushes flow updates to the third-party platform once a
    // transition has been submitted.
    @Resource
    private AppealDubboService appealDubboService;
    // Resolves dictionary keys to display values: the finish reason code in finishAppeal and the
    // "odrUrl" key placed in the SMS parameters.
    @Resource
    private DictionaryDubboService dictionaryDubboService;
    @Resource
    private MessageServiceApi messageServiceApi;
    // Receives the mediation feedback sent by endAppealFeedback when a finished appeal is linked
    // to a case.
    @Resource
    private FoShanCaseApi foShanCaseApi;
    // Supplies the appeal's flow history for the refusal decision and creates the finish-audit
    // record after an apply-to-finish transition.
    @Resource
    private AppealServiceApi appealServiceApi;

    /**
     * 受理、不受理
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "受理、不受理", notes = "受理、不受理")
    @RequestMapping(value = "/acceptOrUnaccept", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult acceptOrUnaccept(@RequestBody AcceptAppealRequestDTO dto) {

        // Fields shared by every outcome are set once here; each branch below then adds its own
        // activity, target status and, where needed, the target org.
        TransferRequestDTO transferDto = new TransferRequestDTO();
        transferDto.setAppealId(dto.getAppealId());
        // The acting user is always taken from the JWT context, never from the request body, so
        // the flow record names whoever is signed in.
        transferDto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        transferDto.setUserName(JWTContextUtil.getCurrentUserName());
        transferDto.setFile(dto.getFile());

        // Loaded before any branch because the refusal branch needs the current processing org and
        // both log messages need the org name and appeal number.
        AppealHeaderResDTO appeal = this.getAppeal(dto.getAppealId());
        AssertUtils.assertNotNull(appeal, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");

        String actionContent = null;
        // The request's activityCode selects one of two paths by exact match with the enum
        // constant name; any other value, including null, falls to the final else.
        if (ActivityEnum.ACCEPT.name().equals(dto.getActivityCode())) {
            // 受理
            transferDto.setActivityCode(ActivityEnum.ACCEPT.name());
            transferDto.setActivityName(ActivityEnum.ACCEPT.getDesc());
            transferDto.setToStatus(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
            transferDto.setToStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
            transferDto.setOperateContent("确认受理");
            transferDto.setIsTransfer(false);
            // Acceptance leaves the appeal with its current org and only moves it to waiting for a
            // handler, so isTransfer is false and no orgId is given.
            appealTransferService.handleAppeal(transferDto);

            // Built after handleAppeal returns, so the log entry written below describes a
            // transition that has already been submitted.
            actionContent = String.format("%s管理员%s成功受理诉求表单，编号%s",
                    appeal.getProcessOrgName(),
                    transferDto.getUserName(),
                    appeal.getAppealNo());

        } else if (ActivityEnum.REFUSE_ACCEPT.name().equals(dto.getActivityCode())) {
            // 不受理
            // 获取诉求流转列表
            DubboResult<ArrayList<AppealFlowResDTO>> flowResult = appealServiceApi.getAppealFlowByAppealId(new AppealGetReqDTO(dto.getAppealId()));
            // The flow history must load successfully, since the refusal outcome depends entirely
            // on it.
            AssertUtils.assertTrue(flowResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, flowResult.getMessage());
            ArrayList<AppealFlowResDTO> flows = flowResult.getData();

            Long returnOrgId = null;
            // Walks the history from newest to oldest and stops at the most recent flow that moved
            // the appeal from a different org into the org now processing it. For flows A→A, A→B,
            // B→C with processing org C, the loop checks B→C first and returns B; self-flows such
            // as A→A and flows with a null org on either side are skipped.
            for (int i = flows.size() - 1; i >= 0; i--) {
                AppealFlowResDTO flow = flows.get(i);
                if (null != flow.getToOrgId() && null != flow.getFromOrgId()
                        && !flow.getToOrgId().equals(flow.getFromOrgId())
                        && flow.getToOrgId().equals(appeal.getProcessOrgId())) {
                    returnOrgId = flow.getFromOrgId();
                    break;
                }
            }
            // No qualifying flow means the appeal started at its current org and has nowhere to go
            // back to, so refusing closes it outright.
            if (null == returnOrgId) {
                // 办结
                transferDto.setActivityCode(ActivityEnum.END.name());
                transferDto.setActivityName(ActivityEnum.END.getDesc());
                transferDto.setToStatus(AppealStatusEnum.END_REFUSE.name());
                transferDto.setToStatusName(AppealStatusEnum.END_REFUSE.getDesc());
                transferDto.setOperateContent("拒绝受理，已办结");
                transferDto.setOperateOpinion(dto.getRemark());
                transferDto.setIsTransfer(false);
                // The closing refusal is marked as audit-passed up front, so this end needs no
                // separate finish audit.
                transferDto.setIsEndAuditPass(AuditStatusEnum.PASS.name());
                appealTransferService.handleAppeal(transferDto);

            } else {
                // 退回
                transferDto.setActivityCode(ActivityEnum.REFUSE_ACCEPT.name());
                transferDto.setActivityName(ActivityEnum.REFUSE_ACCEPT.getDesc());
                transferDto.setToStatus(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
                transferDto.setToStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
                transferDto.setOperateContent("拒绝受理，退回，等待分配处置员");
                transferDto.setOperateOpinion(dto.getRemark());
                transferDto.setIsTransfer(true);
                transferDto.setEventType1(EventTypeEnum.EVENT_DIVISION.name());
                transferDto.setEventType2(EventTypeEnum.EVENT_DIVISION_SERVER_CENTER.name());
                // returnOrgId is the fromOrgId found by the loop above, that is, the org that last
                // handed the appeal over.
                transferDto.setOrgId(returnOrgId);
                appealTransferService.handleAppeal(transferDto);
            }

            actionContent = String.format("%s管理员%s拒绝受理诉求表单，编号%s",
                    appeal.getProcessOrgName(),
                    transferDto.getUserName(),
                    appeal.getAppealNo());
        } else {
            // Rejects any activity code other than ACCEPT and REFUSE_ACCEPT with an
            // illegal-parameter result.
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "activityCode入参不正确");
        }
        // Both the accept and refuse paths log under APPEAL_ACCEPT; only the message text differs.
        appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_ACCEPT, actionContent, UserActionResultEnum.SUCCESS);

        return APIResult.success();
    }

    /**
     * 案件转移
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "案件转移", notes = "案件转移")
    @RequestMapping(value = "/transferAppeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult transferAppeal(@RequestBody TransferAppealRequestDTO dto) {

        AppealHeaderResDTO appeal = this.getAppeal(dto.getAppealId());
        AssertUtils.assertNotNull(appeal, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");

        String actionContent = null;

        // These defaults apply to every transfer activity: each one is a transfer, carries the
        // caller's remark as opinion, and targets the org from the request unless a branch clears
        // it.
        TransferRequestDTO transferDto = new TransferRequestDTO();
        transferDto.setAppealId(dto.getAppealId());
        transferDto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        transferDto.setUserName(JWTContextUtil.getCurrentUserName());
        transferDto.setOperateOpinion(dto.getRemark());
        transferDto.setOrgId(dto.getOrgId());
        transferDto.setIsTransfer(true);

        // ASSIGN_ORG is the only branch that never builds actionContent, so it skips the action
        // log through the blank check further down.
        if (ActivityEnum.ASSIGN_ORG.name().equals(dto.getActivityCode())) {
            // 分配处置机构
            transferDto.setActivityCode(ActivityEnum.ASSIGN_ORG.name());
            transferDto.setActivityName(ActivityEnum.ASSIGN_ORG.getDesc());
            transferDto.setEventType1(EventTypeEnum.EVENT_DIVISION.name());
            transferDto.setEventType2(EventTypeEnum.EVENT_DIVISION_ORG.name());
            transferDto.setToStatus(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
            transferDto.setToStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
            appealTransferService.handleAppeal(transferDto);

        } else if (ActivityEnum.SUBMIT_HIGHER.name().equals(dto.getActivityCode())) {
            // 提交上级
            transferDto.setOrgId(null);
            transferDto.setActivityCode(ActivityEnum.SUBMIT_HIGHER.name());
            transferDto.setActivityName(ActivityEnum.SUBMIT_HIGHER.getDesc());
            transferDto.setEventType1(EventTypeEnum.EVENT_DIVISION.name());
            transferDto.setEventType2(EventTypeEnum.EVENT_DIVISION_UP.name());
            // Both org types lead to HANDING_WAIT_ASSIGNMENT_HANDLER; the check on the processing
            // org's type only chooses between two identical assignments.
            if (AppealOrgTypeEnum.APPEAL_SERVICE_CENTER.name().equals(appeal.getProcessAppealOrgType())) {
                transferDto.setToStatus(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
                transferDto.setToStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
            } else {
                transferDto.setToStatus(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
                transferDto.setToStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
            }
            appealTransferService.handleAppeal(transferDto);

            actionContent = String.format("%s管理员%s提交上级，编号%s",
                    appeal.getProcessOrgName(),
                    transferDto.getUserName(),
                    appeal.getAppealNo());

        } else if (ActivityEnum.DOWN_AREA.name().equals(dto.getActivityCode())) {
            // 下派区域
            transferDto.setActivityCode(ActivityEnum.DOWN_AREA.name());
            transferDto.setActivityName(ActivityEnum.DOWN_AREA.getDesc());
            transferDto.setEventType1(EventTypeEnum.EVENT_DIVISION.name());
            transferDto.setEventType2(EventTypeEnum.EVENT_DIVISION_DOWN.name());
            transferDto.setToStatus(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
            transferDto.setToStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
            // Only the downward assignment asks the service to clear the current processing user,
            // so the receiving area can choose a new handler.
            transferDto.setClearProcessUserFlag(true);
            appealTransferService.handleAppeal(transferDto);

            actionContent = String.format("%s管理员%s下派区域，编号%s",
                    appeal.getProcessOrgName(),
                    transferDto.getUserName(),
                    appeal.getAppealNo());

        } else if (ActivityEnum.SUBMIT_PLATFORM.name().equals(dto.getActivityCode())) {
            // 提交总平台
            transferDto.setOrgId(null);
            transferDto.setActivityCode(ActivityEnum.SUBMIT_PLATFORM.name());
            transferDto.setActivityName(ActivityEnum.SUBMIT_PLATFORM.getDesc());
            transferDto.setEventType1(EventTypeEnum.EVENT_DIVISION.name());
            transferDto.setEventType2(EventTypeEnum.EVENT_DIVISION_SERVER_CENTER.name());
            transferDto.setToStatus(AppealStatusEnum.HANDING_RETRUN_WAIT_ASSIGNMENT_HANDLER.name());
            transferDto.setToStatusName(AppealStatusEnum.HANDING_RETRUN_WAIT_ASSIGNMENT_HANDLER.getDesc());
            appealTransferService.handleAppeal(transferDto);

            actionContent = String.format("%s管理员%s提交总平台，编号%s",
                    appeal.getProcessOrgName(),
                    transferDto.getUserName(),
                    appeal.getAppealNo());

        } else if (ActivityEnum.TRANSFER_AREA.name().equals(dto.getActivityCode())) {
            // 转移区域
            transferDto.setActivityCode(ActivityEnum.TRANSFER_AREA.name());
            transferDto.setActivityName(ActivityEnum.TRANSFER_AREA.getDesc());
            transferDto.setEventType1(EventTypeEnum.EVENT_DIVISION.name());
            transferDto.setEventType2(EventTypeEnum.EVENT_DIVISION_CROSS_REGION.name());
            transferDto.setToStatus(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.name());
            transferDto.setToStatusName(AppealStatusEnum.HANDING_WAIT_ASSIGNMENT_HANDLER.getDesc());
            appealTransferService.handleAppeal(transferDto);
            actionContent = String.format("%s管理员%s转移区域，编号%s",
                    appeal.getProcessOrgName(),
                    transferDto.getUserName(),
                    appeal.getAppealNo());
        } else {
            // Any activity code not matched above, including null, is rejected with an
            // illegal-parameter result.
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "activityCode入参不正确");
        }
        // Guards the log call because the ASSIGN_ORG branch leaves actionContent null.
        if (StringUtils.isNotBlank(actionContent)) {
            appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_TRANSFER, actionContent, UserActionResultEnum.SUCCESS);
        }

        return APIResult.success();
    }

    /**
     * 获取诉求信息
     *
     * @param appealId
     * @return com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO
     */
    private AppealHeaderResDTO getAppeal(Long appealId) {
        // Wraps the id in the request DTO expected by the header API and returns only the payload;
        // callers treat a null result as a missing appeal.
        AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO();
        appealGetReqDTO.setId(appealId);
        return appealHeaderServiceApi.getAppeal(appealGetReqDTO).getData();
    }

    /**
     * 办结
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "办结", notes = "办结")
    @RequestMapping(value = "/finishAppeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult finishAppeal(@RequestBody FinishAppealRequestDTO dto) {

        // The appeal is needed for its number, linked case id and litigant phone, all used after
        // the status change.
        AppealHeaderResDTO appeal = this.getAppeal(dto.getAppealId());
        AssertUtils.assertNotNull(appeal, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");

        TransferRequestDTO transferDto = new TransferRequestDTO();
        transferDto.setAppealId(dto.getAppealId());
        transferDto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        transferDto.setUserName(JWTContextUtil.getCurrentUserName());
        // For an apply-to-finish, the target user is the caller, so the appeal stays with the
        // person who requested the finish.
        transferDto.setToUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        transferDto.setToUserName(JWTContextUtil.getCurrentUserName());
        transferDto.setActivityCode(ActivityEnum.APPLY_END.name());
        transferDto.setActivityName(ActivityEnum.APPLY_END.getDesc());
        transferDto.setOperateContent(ActivityEnum.APPLY_END.getDesc());
        transferDto.setReasonType(dto.getReasonType());
        transferDto.setDetailReason(dto.getDetailReason());
        // The remark takes priority as the flow opinion. Without one, the opinion becomes the
        // dictionary value of reasonType, followed by a comma and detailReason when given. For
        // example, a reason code that maps to "X" with detail "Y" gives "X,Y". If both remark and
        // reasonType are blank, no opinion is set.
        if (StringUtils.isNotBlank(dto.getRemark())) {
            transferDto.setOperateOpinion(dto.getRemark());
        } else if (StringUtils.isNotBlank(dto.getReasonType())) {
            String reason = dictionaryDubboService.getDictionaryValue(dto.getReasonType());
            if (StringUtils.isNotBlank(dto.getDetailReason())) {
                reason = reason + "," + dto.getDetailReason();
            }
            transferDto.setOperateOpinion(reason);
        }
        transferDto.setFile(dto.getFile());
        transferDto.setIsTransfer(false);

        String actionContent = null;
        // actionType 1 applies for a successful finish and 2 for a failed one; any other value
        // returns success without changing the appeal, sending an SMS or writing a log.
        if (dto.getActionType() == 1) {
            // 申请处理成功
            transferDto.setToStatus(AppealStatusEnum.END_APPLY_HANDLE_SUCCESS.name());
            transferDto.setToStatusName(AppealStatusEnum.END_APPLY_HANDLE_SUCCESS.getDesc());
            appealTransferService.handleAppeal(transferDto);

            actionContent = String.format("%s申请处理成功诉求表单，编号%s",
                    transferDto.getUserName(),
                    appeal.getAppealNo());

            // 推送佛山法院调解申请反馈
            if (appeal.getCaseId() != null) {
                // Runs only for appeals linked to a case. A failed feedback result stops the
                // request before the audit record, SMS, auto-assignment and log steps.
                endAppealFeedback(appeal.getCaseId(),
                        CaseStatusEnum.SUCCESS_MEDIATION_APPLY,
                        Long.valueOf(JWTContextUtil.getCurrentUserId()),
                        JWTContextUtil.getCurrentUserName(),
                        dto.getReasonType(),
                        dto.getDetailReason());
            }

            // 生成审核信息
            DubboResult result = appealServiceApi.generateAppealFinishAudit(new AppealGetReqDTO(dto.getAppealId()));
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());


        } else if (dto.getActionType() == 2) {
            // 申请处理失败
            transferDto.setToStatus(AppealStatusEnum.END_APPLY_HANDLE_FAIL.name());
            // This branch mirrors the success branch step for step and differs only in the target
            // status, log wording and the FAIL_MEDIATION_APPLY case status.
            transferDto.setToStatusName(AppealStatusEnum.END_APPLY_HANDLE_FAIL.getDesc());
            appealTransferService.handleAppeal(transferDto);

            actionContent = String.format("%s申请处理失败诉求表单，编号%s",
                    transferDto.getUserName(),
                    appeal.getAppealNo());

            // 推送佛山法院调解申请反馈
            if (appeal.getCaseId() != null) {
                endAppealFeedback(appeal.getCaseId(),
                        CaseStatusEnum.FAIL_MEDIATION_APPLY,
                        Long.valueOf(JWTContextUtil.getCurrentUserId()),
                        JWTContextUtil.getCurrentUserName(),
                        dto.getReasonType(),
                        dto.getDetailReason());
            }

            // 生成审核信息
            DubboResult result = appealServiceApi.generateAppealFinishAudit(new AppealGetReqDTO(dto.getAppealId()));
            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());
        } else {
            // Leaves without calling any downstream service; the caller still receives a success
            // result.
            return APIResult.success();
        }

        // 发送短信
        JSONObject params = new JSONObject();
        // The SMS template receives the appeal number under "no" and the dictionary value for
        // "odrUrl" under "url", and is sent to the litigant's phone.
        params.put("no", appeal.getAppealNo());
        params.put("url", dictionaryDubboService.getDictionaryValue("odrUrl"));
        SendSmsRequestDTO req = new SendSmsRequestDTO(appeal.getLitigantPhone(), SMSCodeEnum.PORTAL_MEDIATE_END_USER.name(), params);
        DubboResult<String> result = messageServiceApi.sendSMS(req);
        // A failed SMS is only logged, so the finish continues with auto-assignment, the action
        // log and the platform push.
        if (!result.isSuccess()) {
            log.error("=========[finishAppeal] 发送短信失败，req：{}", req);
        }

        // 处理完办结后，自动分配下一处理人
        appealTransferService.autoAssignHandlerAfterHandleEnd(appeal);

        appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_END, actionContent, UserActionResultEnum.SUCCESS);

        // 推送第三方平台更新数据
        appealDubboService.pushFlowToThirdPlatform(dto.getAppealId(), transferDto.getActivityCode());

        return APIResult.success();
    }

    /**
     * 佛山法院调解申请反馈
     *
     * @param caseId
     * @param caseStatus
     * @param userId
     * @param userName
     * @param reasonType
     * @param detailReason
     */
    private void endAppealFeedback(Long caseId, CaseStatusEnum caseStatus,
                                   Long userId, String userName, String reasonType, String detailReason) {
        // Copies each argument into the feedback request unchanged; the case status passed in
        // tells the receiver whether the mediation application succeeded or failed.
        EndAppealFeedbackReqDTO req = new EndAppealFeedbackReqDTO();
        req.setCaseId(caseId);
        req.setCaseStatus(caseStatus);
        req.setUserId(userId);
        req.setUserName(userName);
        req.setReasonType(reasonType);
        req.setDetailReason(detailReason);
        DubboResult feedbackResult = foShanCaseApi.endAppealFeedback(req);
        // A failed feedback aborts the calling endpoint with the service's message as an
        // illegal-parameter result.
        AssertUtils.assertTrue(feedbackResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, feedbackResult.getMessage());
    }

    /**
     * 分配工作人员
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "分配工作人员", notes = "分配工作人员")
    @RequestMapping(value = "/assignStaff", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult assignStaff(@RequestBody AssignStaffRequestDTO dto) {

        AppealHeaderResDTO appeal = this.getAppeal(dto.getAppealId());
        AssertUtils.assertNotNull(appeal, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");

        // The acting user is written onto the request DTO itself before it is passed on together
        // with the loaded appeal.
        dto.setCurrentUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setCurrentUserName(JWTContextUtil.getCurrentUserName());
        appealTransferService.assignStaff(dto, appeal);

        // 推送第三方平台更新数据
        appealDubboService.pushFlowToThirdPlatform(dto.getAppealId(), ActivityEnum.ACCEPT.name());
        return APIResult.success();
    }

    /**
     * 处理（流程录入）
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "处理（流程录入）", notes = "处理（流程录入）")
    @RequestMapping(value = "/addFlowList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult addFlowList(@RequestBody AddFlowListRequestDTO dto) {
        // Stamps the caller onto the DTO, since saveFlowList receives only the DTO and no separate
        // user arguments.
        dto.setCurrentUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setCurrentUserName(JWTContextUtil.getCurrentUserName());
        appealTransferService.saveFlowList(dto);
        return APIResult.success();
    }

    /**
     * 依据单号查询流程列表
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "依据单号查询流程列表", notes = "依据单号查询流程列表")
    @RequestMapping(value = "/queryFlowList", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult queryFlowList(@RequestBody FlowListRequestDTO dto) {
        // Returns the service's APIResult directly instead of wrapping it in APIResult.success.
        return appealHeaderService.queryFlowList(dto);
    }

    /**
     * 撤回诉求
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "撤回诉求", notes = "撤回诉求")
    @RequestMapping(value = "/withDrawAppeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult withDrawAppeal(@RequestBody CommonIdRequestDTO dto) {
        // Only the id from the body is used; no appeal lookup or action log happens here.
        appealTransferService.withDrawAppeal(dto.getId());
        return APIResult.success();
    }

    /**
     * 分配分平台
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "分配分平台", notes = "分配分平台")
    @RequestMapping(value = "/assignThirdPlatform", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult assignThirdPlatform(@RequestBody CommonIdRequestDTO dto) {
        // Only the id is passed on; the gateway does no existence check before delegating.
        appealTransferService.assignThirdPlatform(dto.getId());
        return APIResult.success();
    }

    /**
     * 申请重新分配处置员
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "申请重新分配处置员", notes = "申请重新分配处置员")
    @RequestMapping(value = "/applyReassignStaff", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult applyReassignStaff(@RequestBody ApplyReassignStaffRequestDTO dto) {
        // The DTO goes to appealHeaderService unchanged; the caller's identity is not added to it
        // here.
        appealHeaderService.applyReassignStaff(dto);
        return APIResult.success();
    }

    /**
     * 审核重新分配处置员
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "审核重新分配处置员", notes = "审核重新分配处置员")
    @RequestMapping(value = "/auditReassignStaff", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult auditReassignStaff(@RequestBody AuditReassignStaffRequestDTO dto) {
        // Same pass-through pattern as applyReassignStaff; any validation of the audit decision
        // happens in the service.
        appealHeaderService.auditReassignStaff(dto);
        return APIResult.success();
    }

    /**
     * 获取审核重新分配处置员记录
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "获取审核重新分配处置员记录", notes = "获取审核重新分配处置员记录")
    @RequestMapping(value = "/getAuditReassignStaffInfo", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult getAuditReassignStaffInfo(@RequestBody GetAuditBackInfoRequestDTO dto) {
        // Wraps the service's return value as the success payload.
        return APIResult.success(appealHeaderService.getAuditReassignStaffInfo(dto));
    }

    /**
     * 重新分配处置员
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "重新分配处置员", notes = "重新分配处置员")
    @RequestMapping(value = "/reassignStaff", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult reassignStaff(@RequestBody ReassignStaffRequestDTO dto) {
        // Unlike the other endpoints, the raw user id from the JWT context is passed without
        // Long.valueOf, alongside the user name.
        appealHeaderService.reallocateHandler(dto, JWTContextUtil.getCurrentUserId(), JWTContextUtil.getCurrentUserName());
        return APIResult.success();
    }

    /**
     * 转办校验
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "转办校验", notes = "转办校验")
    @RequestMapping(value = "/transferCheck", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult transferCheck(@RequestBody CommonIdReqDTO dto) {
        // Wraps whatever transferCheck returns as the payload of a success result.
        return APIResult.success(appealTransferService.transferCheck(dto));
    }

    /**
     * 转办诉求
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "转办诉求", notes = "转办诉求")
    @RequestMapping(value = "/transferAppeal1", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult transferAppeal1(@RequestBody TransferAppealReqDTO dto) {
        // Uses the appeal module's TransferAppealReqDTO directly and is separate from the
        // transferAppeal endpoint, which builds its own TransferRequestDTO.
        appealTransferService.transferAppeal1(dto);
        return APIResult.success();
    }

    /**
     * 转办数字信访
     *
     * @param dto
     * @return APIResult
     */
    @ApiOperation(value = "数字信访案件转办", notes = "转办数字信访转办")
    @RequestMapping(value = "/transferSzxfAppeal", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_VALUE)
    public APIResult transferSzxfAppeal(@RequestBody TransferSzxfAppealDTO dto) {
        // Forwards the request body unchanged to transferSzxfAppeal and returns success once that
        // call completes.
        appealTransferService.transferSzxfAppeal(dto);
        return APIResult.success();
    }


}
