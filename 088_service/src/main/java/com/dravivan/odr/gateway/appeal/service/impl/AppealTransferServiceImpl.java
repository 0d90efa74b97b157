/*
 * Moves appeals between organizations and handlers, writing one flow record per step and sending
 * SMS notices along the way. handleAppeal and transferAppeal both run autoTransferAppeal, which
 * reloads the appeal, picks a target organization and sends a single updateAppealProcess request
 * that carries the process change, the flow record and, optionally, a status change. assignStaff,
 * withDrawAppeal and both auto-assign methods build a TransferRequestDTO and route it through
 * handleAppeal, so they all share that one write path. transferSzxfAppeal, saveFlowList,
 * assignThirdPlatform and transferAppeal1 instead call the backend APIs directly, with their own
 * flow or status writes.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.basic.storage.api.dto.request.SzxfFileReqDTO;
import com.dravivan.basic.storage.api.dto.request.SzxfUploadFileReqDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.request.AppealFlowSaveReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealGetReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealProcessUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealProcessUserUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.request.AppealStatusUpdateReqDTO;
import com.dravivan.odr.appeal.api.dto.request.CommonIdReqDTO;
import com.dravivan.odr.appeal.api.dto.request.SzxfApplicantReqDTO;
import com.dravivan.odr.appeal.api.dto.request.SzxfCommitLfReqDTO;
import com.dravivan.odr.appeal.api.dto.request.TransferRuleFindReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.FileReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.TransferAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.TransferSzxfAppealDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.UpdateSunshineReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealTransferRuleListResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealTransferRuleResDTO;
import com.dravivan.odr.appeal.api.dto.response.HandlerTimeResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.dravivan.odr.appeal.api.enums.ActivityEnum;
import com.dravivan.odr.appeal.api.enums.AppealStatusEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.appeal.api.enums.AuditStatusEnum;
import com.dravivan.odr.appeal.api.enums.CaseStatusEnum;
import com.dravivan.odr.appeal.api.enums.RuleEnum;
import com.dravivan.odr.gateway.appeal.common.enums.SMSCodeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AddFlowListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignMediationOrgRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignStaffRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.FileRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.FlowRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TransferRequestDTO;
import com.dravivan.odr.gateway.appeal.service.AppealTransferService;
import com.dravivan.odr.gateway.appeal.service.backend.appeal.AppealDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.message.MessageDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.referee.CaseDubboService;
import com.dravivan.odr.gateway.appeal.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.appeal.api.AppealTransferServiceApi;
import com.dravivan.basic.storage.api.FileStorageApi;
import com.dravivan.odr.referee.api.MediationAdditionalInfoApi;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.appeal.api.SzxfThirdServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserActionEnum;
import com.dravivan.odr.user.api.common.enums.UserActionResultEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AppealOrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class AppealTransferServiceImpl implements AppealTransferService {

    private static final Logger log = LoggerFactory.getLogger(AppealTransferServiceImpl.class);

    @Resource
    private AppealHeaderServiceApi appealHeaderServiceApi;

    @Resource
    private AppealTransferServiceApi appealTransferServiceApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private MessageServiceApi messageServiceApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    @Resource
    private DictionaryDubboService dictionaryDubboService;

    @Resource
    private AppealDubboService appealDubboService;

    @Resource
    private MessageDubboService messageDubboService;

    @Resource
    private CaseDubboService caseDubboService;

    @Resource
    private MediationMeetingApi mediationMeetingApi;

    @Resource
    private SzxfThirdServiceApi szxfThirdServiceApi;

    @Resource
    private MediationAdditionalInfoApi mediationAdditionalInfoApi;

    @Resource
    private FileStorageApi fileStorageApi;

    /**
     * Read as a Boolean and unboxed in autoAssignHandlerAfterAccept, so the property must be set;
     * when true, LETTERS_VISITS and OTHER appeals are skipped by auto-assignment after acceptance.
     */
    @Value("${appeal.assignFlag}")
    private Boolean assignFlag;

    /**
     * Compared in isOverTime against a difference of System.currentTimeMillis values, so it is a
     * threshold in milliseconds.
     */
    @Value("${appeal.assignHandlerTime}")
    private int assignHandlerTime;

    /**
     * Same path as transferAppeal, but passes isUpdateStatus true, so the toStatus held in the
     * request is also written to the appeal.
     */
    @Override
    public void handleAppeal(TransferRequestDTO transferDto) {
        log.info("-------------处理受理诉求 start-------------------");
        log.info("==========[acceptOrRejectAppeal] transferDto：{}", JSON.toJSONString(transferDto));
        autoTransferAppeal(transferDto, true);
        log.info("-------------处理受理诉求 end-------------------");
    }

    /**
     * Moves the appeal without changing its status: autoTransferAppeal is called with
     * isUpdateStatus false, so no status update is attached to the process update.
     */
    @Override
    public void transferAppeal(TransferRequestDTO transferDto) {
        log.info("-------------诉求流转 start-------------------");
        log.info("==========[acceptOrRejectAppeal] transferDto：{}", JSON.toJSONString(transferDto));
        autoTransferAppeal(transferDto, false);
        log.info("-------------诉求流转 end-------------------");
    }

    /**
     * Reloads the appeal and picks a target organization. It then builds one
     * AppealProcessUpdateReqDTO that embeds the flow record and, when isUpdateStatus is true, the
     * status change, and sends it in a single updateAppealProcess call. The transfer SMS is sent
     * before that call and the down-area SMS after it.
     */
    private void autoTransferAppeal(TransferRequestDTO transferDto, boolean isUpdateStatus) {
        log.info("-------------自动流转 start-------------------");
        AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO();
        appealGetReqDTO.setId(transferDto.getAppealId());
        // The stored appeal, not the request, is the source for the "from" side of the flow record
        // and for the current process organization.
        AppealHeaderResDTO appeal = appealHeaderServiceApi.getAppeal(appealGetReqDTO).getData();
        AssertUtils.assertNotNull(appeal, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");
        // These values are written back into transferDto because getTransferOrg reads
        // processOrgId, processAppealOrgType and appealType from it, not from the appeal.
        transferDto.setProcessOrgId(appeal.getProcessOrgId());
        transferDto.setProcessOrgName(appeal.getProcessOrgName());
        transferDto.setProcessAppealOrgType(appeal.getProcessAppealOrgType());
        transferDto.setAppealType(appeal.getType());
        // With no toStatus given, the target status is the current one, so a status update with
        // isUpdateStatus true rewrites the same status.
        if (transferDto.getToStatus() == null) {
            transferDto.setToStatus(appeal.getAppealStatus());
            transferDto.setToStatusName(appeal.getAppealStatusName());
        }
        log.info("==========[autoTransferAppeal] transferDto：{}", JSON.toJSONString(transferDto));

        // 流转设置
        OrganizationResDTO toOrg = null;
        // Target organization, in priority order: an explicit orgId, then the single organization
        // allowed by the transfer rules when isTransfer is set, else the appeal's current process
        // organization (the appeal stays where it is).
        if (transferDto.getOrgId() != null) {
            toOrg = organizationServiceApi.getOrganizationDetail(transferDto.getOrgId()).getData();
            AssertUtils.assertNotNull(toOrg, APIResultCodeEnums.UNEXCEPTED, "指定部门不存在");
        } else if (transferDto.getIsTransfer()) {
            List<OrganizationResDTO> orgList = getTransferOrg(transferDto);
            // Empty and multiple candidate lists both fail the request through AssertUtils with a
            // constant false; only exactly one candidate reaches get(0). For example, two rules
            // each matching one organization give a list of size 2 and the caller must then name
            // orgId.
            if (orgList == null || orgList.size() == 0) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "没有可分派流转的机构部门");
            }
            if (orgList.size() > 1) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "有多个可分派流转的机构部门，请指定流转部门");
            }
            toOrg = orgList.get(0);
            AssertUtils.assertNotNull(toOrg, APIResultCodeEnums.ILLEGAL_PARAMETER, "指定机构不可分派流转");
        } else {
            // Staying in place still writes a flow record, with the same organization on both its
            // from and to sides.
            toOrg = organizationServiceApi.getOrganizationDetail(appeal.getProcessOrgId()).getData();
            AssertUtils.assertNotNull(toOrg, APIResultCodeEnums.UNEXCEPTED, "部门不存在");
        }

        // 更新流程记录
        AppealProcessUpdateReqDTO processUpdateReq = new AppealProcessUpdateReqDTO();
        processUpdateReq.setAppealId(transferDto.getAppealId());
        processUpdateReq.setProcessAppealOrgType(toOrg.getAppealOrgTypeCode());
        processUpdateReq.setProcessOrgId(toOrg.getId());
        processUpdateReq.setProcessOrgName(toOrg.getName());
        // The narrowest non-blank area code of the target organization, as chosen by
        // getOrgAreaCode.
        processUpdateReq.setProcessOrgAreaCode(getOrgAreaCode(toOrg));
        processUpdateReq.setProcessOrgLevel(toOrg.getGradeLevel());
        // Passed through as given; when false or null the backend receives no request to clear the
        // current process user.
        processUpdateReq.setClearProcessUserFlag(transferDto.getClearProcessUserFlag());

        // 流转流程
        AppealFlowSaveReqDTO flowSaveReqDTO = new AppealFlowSaveReqDTO();

        flowSaveReqDTO.setCreateUser(transferDto.getUserName());
        flowSaveReqDTO.setCreateTime(new Date());
        // 流程业务信息
        flowSaveReqDTO.setAppealId(transferDto.getAppealId());
        flowSaveReqDTO.setUserId(transferDto.getUserId());
        flowSaveReqDTO.setUserName(transferDto.getUserName());

        // The "from" side describes the appeal as loaded at the top of this method, before this
        // update changes it.
        flowSaveReqDTO.setFromOrgId(appeal.getProcessOrgId());
        flowSaveReqDTO.setFromOrgName(appeal.getProcessOrgName());
        flowSaveReqDTO.setFromAppealOrgType(appeal.getProcessAppealOrgType());
        flowSaveReqDTO.setFromOrgAreaCode(appeal.getProcessOrgAreaCode());
        flowSaveReqDTO.setFromStatus(appeal.getAppealStatus());

        flowSaveReqDTO.setToOrgId(toOrg.getId());
        flowSaveReqDTO.setToOrgName(toOrg.getName());
        flowSaveReqDTO.setToAppealOrgType(toOrg.getAppealOrgTypeCode());
        flowSaveReqDTO.setToOrgAreaCode(getOrgAreaCode(toOrg));
        flowSaveReqDTO.setToOrgLevel(toOrg.getGradeLevel());
        // Already defaulted above to the current status when the caller gave none.
        flowSaveReqDTO.setToStatus(transferDto.getToStatus());
        flowSaveReqDTO.setToUserId(transferDto.getToUserId());
        flowSaveReqDTO.setToUserName(transferDto.getToUserName());

        // 流转类型
        flowSaveReqDTO.setActivityCode(transferDto.getActivityCode());

        // 流转相关信息，操作信息，操作意见
        flowSaveReqDTO.setOperateTime(new Date());
        flowSaveReqDTO.setOperateOpinion(transferDto.getOperateOpinion());
        flowSaveReqDTO.setOperateContent(transferDto.getOperateContent());
        // Runs before the activity name is chosen, so for the five transfer activity codes a blank
        // operateContent is filled with generated text and then also becomes the activity name.
        completionFlow(flowSaveReqDTO);

        // 增加流转文件
        FileRequestDTO fileDTO = transferDto.getFile();
        // An attached file is copied by matching property names; fileType is an enum on the
        // request side and is stored by its name.
        if (fileDTO != null) {
            FileReqDTO fileReqDTO = new FileReqDTO();
            BeanUtils.copyProperties(fileDTO, fileReqDTO);
            fileReqDTO.setFileType(fileDTO.getFileType() == null ? null:fileDTO.getFileType().name());
            flowSaveReqDTO.setFile(fileReqDTO);
        }

        // 节点名称
        if (StringUtils.isNotBlank(flowSaveReqDTO.getOperateContent())) {
            flowSaveReqDTO.setActivityName(flowSaveReqDTO.getOperateContent());
        } else {
            flowSaveReqDTO.setActivityName(transferDto.getActivityName());
        }

        processUpdateReq.setFlowSaveReqDTO(flowSaveReqDTO);

        // 状态设置
        if (isUpdateStatus) {
            // Only handleAppeal reaches this branch, so only it writes status, end-audit result
            // and reason fields.
            AppealStatusUpdateReqDTO statusUpdateReqDTO = new AppealStatusUpdateReqDTO();
            statusUpdateReqDTO.setAppealId(transferDto.getAppealId());
            statusUpdateReqDTO.setAppealStatus(transferDto.getToStatus());
            statusUpdateReqDTO.setAppealStatusName(transferDto.getToStatusName());
            statusUpdateReqDTO.setUpdateUser(transferDto.getUserName());
            statusUpdateReqDTO.setIsEndAuditPass(transferDto.getIsEndAuditPass());
            statusUpdateReqDTO.setReasonType(transferDto.getReasonType());
            statusUpdateReqDTO.setDetailReason(transferDto.getDetailReason());

            processUpdateReq.setStatusUpdateReqDTO(statusUpdateReqDTO);
        }

        // 发送流转短信给收件人
        if (transferDto.getIsTransfer()) {
            // Sent for rule-based transfers and for explicit orgId calls that also set isTransfer;
            // it goes out before updateAppealProcess, so the message is already sent if that
            // update then fails.
            messageDubboService.sendAppealTransferSMS(toOrg.getId(), appeal.getId());
        }

        // Logged before the difficulty type and process user are set on the request, so this log
        // line does not show those three fields.
        log.info("==========[autoTransferAppeal] processUpdateReq：{}", JSON.toJSONString(processUpdateReq));
        processUpdateReq.setDifficultyType(transferDto.getDifficultyType());
        processUpdateReq.setProcessUserId(transferDto.getProcessUserId());
        processUpdateReq.setProcessUserName(transferDto.getProcessUserName());
        // The single write that applies process organization, flow record and optional status for
        // this transition.
        appealHeaderServiceApi.updateAppealProcess(processUpdateReq);
        log.info("-------------自动流转 end-------------------");

        // Runs only after the process update call returns; it does nothing unless the activity is
        // DOWN_AREA.
        sendDownAreaSms(transferDto.getActivityCode(), appeal.getApplicantPhoneList(), toOrg.getName());
    }

    /**
     * Texts each applicant phone with the new organization's name when an appeal is sent down to a
     * lower area; other activities and empty or null phone lists return at once.
     */
    private void sendDownAreaSms(String activityCode, List<String> applicantPhoneList, String orgName) {
        if (!ActivityEnum.DOWN_AREA.name().equals(activityCode) || CollectionUtils.isEmpty(applicantPhoneList)) {
            return;
        }
        Map<String, String> data = Maps.newHashMap();
        data.put("orgName", orgName);
        // One message per number, all with the same template and data; a duplicate number in the
        // list is messaged twice.
        for (String phone : applicantPhoneList) {
            messageDubboService.sendSMS(phone, SMSCodeEnum.NOTICE_APPLICANT_DOWN_AREA, data);
        }
    }

    /**
     * Fills a default operateContent only when it is blank: a fixed verb prefix followed by the
     * target organization name, chosen by activity code. For example, ASSIGN_ORG towards an
     * organization named "X" gives the prefix plus "X". Codes outside the five listed set the
     * content to null.
     */
    private void completionFlow(AppealFlowSaveReqDTO flowSaveReqDTO) {
        if (StringUtils.isBlank(flowSaveReqDTO.getOperateContent())){
            String activityCode = flowSaveReqDTO.getActivityCode();
            String operateContent = null;
            if (ActivityEnum.ASSIGN_ORG.name().equals(activityCode)) {
                operateContent = "分配给"+flowSaveReqDTO.getToOrgName();
            } else if (ActivityEnum.SUBMIT_HIGHER.name().equals(activityCode)) {
                operateContent = "提交给"+flowSaveReqDTO.getToOrgName();
            } else if (ActivityEnum.DOWN_AREA.name().equals(activityCode)) {
                operateContent = "下派给"+flowSaveReqDTO.getToOrgName();
            } else if (ActivityEnum.SUBMIT_PLATFORM.name().equals(activityCode)) {
                operateContent = "提交总平台 "+flowSaveReqDTO.getToOrgName();
            } else if (ActivityEnum.TRANSFER_AREA.name().equals(activityCode)) {
                operateContent = "转移给"+flowSaveReqDTO.getToOrgName();
            }
            // Also runs when no branch matched, so a blank content is replaced by null rather than
            // left as an empty string.
            flowSaveReqDTO.setOperateContent(operateContent);
        }
    }

    /**
     * Collects candidate organizations from every transfer rule that matches the appeal type,
     * current organization type and the three event types. Each rule code is mapped to an activity
     * code, and one organization page is queried per rule; the pages are appended without removing
     * duplicates, so the same organization found by two rules appears twice.
     */
    private List<OrganizationResDTO> getTransferOrg(TransferRequestDTO transferDto) {
        List<OrganizationResDTO> orgList = new ArrayList<>();
        // 根据流转规则查询可流转部门列表
        TransferRuleFindReqDTO dto = new TransferRuleFindReqDTO();
        dto.setAppealType(transferDto.getAppealType());
        dto.setFromOrgType(transferDto.getProcessAppealOrgType());
        dto.setEventType1(transferDto.getEventType1());
        dto.setEventType2(transferDto.getEventType2());
        dto.setEventType3(transferDto.getEventType3());

        // 当前处置机构信息
        DubboResult<OrganizationResDTO> orgResult = organizationServiceApi.getOrganizationDetail(transferDto.getProcessOrgId());
        // The current organization is needed for its area code, which scopes every per-rule
        // organization query below.
        AssertUtils.assertNotNull(orgResult.getData(), APIResultCodeEnums.UNEXCEPTED, "当前处置机构不存在");
        OrganizationResDTO currentOrg = orgResult.getData();

        // 查询流转规则
        DubboResult<AppealTransferRuleListResDTO> ruleListResult = appealTransferServiceApi.findTransferRule(dto);
        // Assumes findTransferRule returns data; an empty rule list yields an empty candidate
        // list, which the caller rejects.
        List<AppealTransferRuleResDTO> ruleList = ruleListResult.getData().getRuleList();
        for (AppealTransferRuleResDTO ruleRespDTO : ruleList) {
            AppealOrganizationListReqDTO orgListReqDto = new AppealOrganizationListReqDTO();
            // A fresh request per rule, since each rule sets its own activity code; a rule code
            // outside the five checked below leaves the activity code unset.
            orgListReqDto.setCurrentAreaCode(getOrgAreaCode(currentOrg));
            orgListReqDto.setAppealOrgTypeCode(transferDto.getProcessAppealOrgType());
            orgListReqDto.setPageIndex(1);
            // Only the first page of up to 1000 organizations is read per rule.
            orgListReqDto.setPageSize(1000);
            // The five ifs are mutually exclusive because a rule has one code, so at most one
            // activity code is set.
            if (RuleEnum.RULE_SAME_ORG_UP.name().equals(ruleRespDTO.getRuleCode())) {
                orgListReqDto.setActivityCode(ActivityEnum.SUBMIT_HIGHER.name());
            }
            if (RuleEnum.RULE_SAME_ORG_DWON.name().equals(ruleRespDTO.getRuleCode())) {
                orgListReqDto.setActivityCode(ActivityEnum.DOWN_AREA.name());
            }
            if (RuleEnum.RULE_BACK_SERVER_CENTER.name().equals(ruleRespDTO.getRuleCode())) {
                orgListReqDto.setActivityCode(ActivityEnum.SUBMIT_PLATFORM.name());
            }
            if (RuleEnum.RULE_DIVIDE_ORG.name().equals(ruleRespDTO.getRuleCode())) {
                orgListReqDto.setActivityCode(ActivityEnum.ASSIGN_ORG.name());
            }
            if (RuleEnum.RULE_CROSS_REGION.name().equals(ruleRespDTO.getRuleCode())) {
                orgListReqDto.setActivityCode(ActivityEnum.TRANSFER_AREA.name());
            }
            // A failed page query fails the whole lookup, so a single broken rule prevents the
            // transfer.
            DubboResult<PageInfo<OrganizationResDTO>> orgListResult = organizationServiceApi.getAppealOrganizationListPage(orgListReqDto);
            if (!orgListResult.isSuccess()) {
                AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "根据流转规则获取机构失败");
            }
            // Results accumulate across rules, which is why the caller counts them to decide
            // between single, none and ambiguous.
            orgList.addAll(orgListResult.getData().getList());
        }

        return orgList;
    }

    /**
     * Returns the most specific non-blank code, checked from community up to province. For
     * example, an organization with a blank community code, street "S1" and city "C1" gives "S1";
     * one with all five blank gives null.
     */
    private String getOrgAreaCode(OrganizationResDTO org) {
        if (StringUtils.isNotBlank(org.getCommunityCode())) {
            return org.getCommunityCode();
        }
        if (StringUtils.isNotBlank(org.getStreetCode())) {
            return org.getStreetCode();
        }
        if (StringUtils.isNotBlank(org.getAreaCode())) {
            return org.getAreaCode();
        }
        if (StringUtils.isNotBlank(org.getCityCode())) {
            return org.getCityCode();
        }
        if (StringUtils.isNotBlank(org.getProvinceCode())) {
            return org.getProvinceCode();
        }
        return null;
    }

    /**
     * Validates the chosen staff member and, when the appeal has a case, moves the case to the
     * appeal's organization and asks for that member as mediator. It then records an ASSIGN_STAFF
     * step through handleAppeal that sets status HANDING_ON and makes the member the process user.
     */
    @Override
    @Transactional
    public void assignStaff(AssignStaffRequestDTO assignStaffDTO, AppealHeaderResDTO appeal) {
        // 校验指定用户是否存在
        DubboResult<ArrayList<UserInfoDTO>> userResult = userServiceSecondApi.searchUserInfoByUserId(
            Arrays.asList(assignStaffDTO.getUserId()));
        // Looks up exactly one user id; an empty or null result fails the request before any case
        // or appeal change.
        ArrayList<UserInfoDTO> userList = userResult.getData();
        if (userList == null || userList.size() == 0) {
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, "指定工作人员不存在！");
        }
        // The stored user name replaces any name the caller supplied, so later flow text and
        // process user name use the registered name.
        assignStaffDTO.setUserName(userList.get(0).getUserName());

        // 诉求关联案件时，更新案件处置机构并将案件调解员改为被指定的人员
        if (appeal.getCaseId() != null) {
            // The case is moved to the appeal's current process organization as loaded by the
            // caller, not to a new one.
            AssignMediationOrgRequestDTO dto = new AssignMediationOrgRequestDTO();
            dto.setAppealId(appeal.getId());
            dto.setCaseId(appeal.getCaseId());
            dto.setOrgAreaCode(appeal.getProcessOrgAreaCode());
            dto.setOrgId(appeal.getProcessOrgId());
            dto.setOrgName(appeal.getProcessOrgName());
            dto.setOrgType(appeal.getProcessAppealOrgType());
            // 更新案件处置机构
            caseDubboService.allotMediateOrg(dto);

            // cmId carries the staff member being assigned, while userId and userName identify who
            // is doing the assigning.
            ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO = new ReapportionMediatorApplicationReqDTO();
            reapportionMediatorApplicationReqDTO.setCaseId(appeal.getCaseId());
            reapportionMediatorApplicationReqDTO.setCmId(assignStaffDTO.getUserId());
            reapportionMediatorApplicationReqDTO.setUserId(assignStaffDTO.getCurrentUserId());
            reapportionMediatorApplicationReqDTO.setUserName(assignStaffDTO.getCurrentUserName());
            DubboResult reMediatorResult = mediationMeetingApi.reMediatorApplication(reapportionMediatorApplicationReqDTO);
            // A failed mediator reassignment fails the whole assignment with the backend message,
            // before the appeal flow is written.
            AssertUtils.assertTrue(reMediatorResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, reMediatorResult.getMessage());
        }

        // 指定经办人，流转流程节点
        TransferRequestDTO transferDto = new TransferRequestDTO();
        // The appeal id comes from the request DTO, while the case steps above used the appeal
        // object; callers pass matching values.
        transferDto.setAppealId(assignStaffDTO.getAppealId());
        transferDto.setUserId(assignStaffDTO.getCurrentUserId());
        transferDto.setUserName(assignStaffDTO.getCurrentUserName());
        transferDto.setActivityCode(ActivityEnum.ASSIGN_STAFF.name());
        transferDto.setActivityName(ActivityEnum.ASSIGN_STAFF.getDesc());
        // isTransfer false with no orgId keeps the appeal in its current organization, so no
        // transfer SMS and no rule lookup happen.
        transferDto.setIsTransfer(false);
        transferDto.setToStatus(AppealStatusEnum.HANDING_ON.name());
        transferDto.setToStatusName(AppealStatusEnum.HANDING_ON.getDesc());
        transferDto.setOperateContent("分配给" + assignStaffDTO.getUserName());
        transferDto.setOperateOpinion(assignStaffDTO.getRemark());
        transferDto.setToUserId(assignStaffDTO.getUserId());
        transferDto.setToUserName(assignStaffDTO.getUserName());
        transferDto.setProcessUserId(assignStaffDTO.getUserId());
        transferDto.setProcessUserName(assignStaffDTO.getUserName());
        // Goes through handleAppeal so the status change to HANDING_ON is written along with the
        // flow and process user.
        handleAppeal(transferDto);
    }

    /**
     * Records a batch of manual HANDLE steps on an appeal without moving it or changing its
     * status. Each entry is saved and then pushed to the third platform one at a time, so a
     * failure partway leaves earlier entries saved and pushed.
     */
    @Override
    public void saveFlowList(AddFlowListRequestDTO addFlowListRequestDTO) {
        log.info("-------------流程录入 start-------------------");
        AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO();
        appealGetReqDTO.setId(addFlowListRequestDTO.getAppealId());
        AppealHeaderResDTO appeal = appealHeaderServiceApi.getAppeal(appealGetReqDTO).getData();
        AssertUtils.assertNotNull(appeal, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");
        log.info("==========[saveFlowList] addFlowListRequestDTO：{}", JSON.toJSONString(addFlowListRequestDTO));
        // An empty flow list saves nothing and pushes nothing.
        for (FlowRequestDTO flowRequestDTO : addFlowListRequestDTO.getFlowList()) {

            AppealFlowSaveReqDTO flowSaveReqDTO = new AppealFlowSaveReqDTO();
            flowSaveReqDTO.setCreateUser(addFlowListRequestDTO.getCurrentUserName());
            flowSaveReqDTO.setCreateTime(new Date());
            // 流程业务信息
            flowSaveReqDTO.setAppealId(appeal.getId());
            // No user id is stored for imported steps; only the entry's user name is kept.
            flowSaveReqDTO.setUserId(null);
            flowSaveReqDTO.setUserName(flowRequestDTO.getUserName());

            // Looked up inside the loop, once per entry, and used for area code and level on both
            // the from and to sides.
            DubboResult<OrganizationResDTO> orgDubbo = organizationServiceApi.getOrganizationDetail(appeal.getProcessOrgId());
            OrganizationResDTO processOrg = orgDubbo.getData();
            flowSaveReqDTO.setFromOrgId(appeal.getProcessOrgId());
            flowSaveReqDTO.setFromOrgName(appeal.getProcessOrgName());
            flowSaveReqDTO.setFromAppealOrgType(appeal.getProcessAppealOrgType());
            flowSaveReqDTO.setFromStatus(appeal.getAppealStatus());
            flowSaveReqDTO.setFromOrgAreaCode(AppealUtil.getOrgAreaCode(processOrg));
            flowSaveReqDTO.setFromOrgLevel(processOrg.getGradeLevel());

            // From and to are the same organization and status, because these entries describe
            // handling in place.
            flowSaveReqDTO.setToOrgId(appeal.getProcessOrgId());
            flowSaveReqDTO.setToOrgName(appeal.getProcessOrgName());
            flowSaveReqDTO.setToAppealOrgType(appeal.getProcessAppealOrgType());
            flowSaveReqDTO.setToOrgAreaCode(AppealUtil.getOrgAreaCode(processOrg));
            flowSaveReqDTO.setToOrgLevel(processOrg.getGradeLevel());
            flowSaveReqDTO.setToStatus(appeal.getAppealStatus());

            // 流转类型
            flowSaveReqDTO.setActivityCode(ActivityEnum.HANDLE.name());

            // 流转相关信息，操作信息，操作意见
            flowSaveReqDTO.setActivityName(flowRequestDTO.getActivityName());
            // The operate time comes from the entry rather than the clock, so imported steps keep
            // their own times.
            flowSaveReqDTO.setOperateTime(flowRequestDTO.getOperateTime());
            flowSaveReqDTO.setOperateOpinion(flowRequestDTO.getOperateOpinion());
            // A file is attached only when it has a non-blank fileId; other file fields are not
            // copied.
            if (flowRequestDTO.getFile() != null && StringUtils.isNotBlank(flowRequestDTO.getFile().getFileId())) {
                FileReqDTO fileReqDTO = new FileReqDTO();
                fileReqDTO.setFileId(flowRequestDTO.getFile().getFileId());
                fileReqDTO.setFileName(flowRequestDTO.getFile().getFileName());
                flowSaveReqDTO.setFile(fileReqDTO);
            }
            // The saved flow id is what the push below uses to identify the record for the third
            // platform.
            Long flowId = appealTransferServiceApi.saveAppealFlow(flowSaveReqDTO).getData();

            // 推送流程记录到第三方
            appealDubboService.pushFlowToThirdPlatform(addFlowListRequestDTO.getAppealId(), flowId);
        }
        log.info("-------------流程录入 end-------------------");
    }

    /**
     * Closes an appeal as withdrawn by the current JWT user, then texts the litigant and, if
     * assigned, the handler, and writes a user action log. Appeals whose status starts with END_
     * are rejected.
     */
    @Override
    public void withDrawAppeal(Long appealId) {
        AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO();
        appealGetReqDTO.setId(appealId);
        AppealHeaderResDTO appeal = appealHeaderServiceApi.getAppeal(appealGetReqDTO).getData();
        AssertUtils.assertNotNull(appeal, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");
        // Any status beginning with END_ counts as already closed, so a withdrawn appeal cannot be
        // withdrawn twice.
        AssertUtils.assertFalse(appeal.getAppealStatus().startsWith("END_"), APIResultCodeEnums.ILLEGAL_PARAMETER, "该诉求已办结，无法撤回");

        TransferRequestDTO transferDto = new TransferRequestDTO();
        transferDto.setAppealId(appealId);
        // The current user id from the JWT context is a string parsed to Long, so it must be
        // numeric.
        transferDto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        transferDto.setUserName(JWTContextUtil.getCurrentUserName());
        transferDto.setActivityCode(ActivityEnum.END.name());
        transferDto.setActivityName(ActivityEnum.END.getDesc());
        transferDto.setIsTransfer(false);
        transferDto.setToStatus(AppealStatusEnum.END_WITHDRAW.name());
        transferDto.setToStatusName(AppealStatusEnum.END_WITHDRAW.getDesc());
        transferDto.setOperateContent(AppealStatusEnum.END_WITHDRAW.getDesc());
        transferDto.setIsEndAuditPass(AuditStatusEnum.PASS.name());
        // The status and flow are written before any SMS is attempted, so a messaging failure
        // cannot undo the withdrawal.
        handleAppeal(transferDto);

        //撤案给当事人发短信
        String url = dictionaryDubboService.getDictionaryValue("odrUrl");
        JSONObject params = new JSONObject();
        params.put("userName", appeal.getLitigantName());
        params.put("no", appeal.getAppealNo());
        params.put("url", url);
        // The litigant message uses the portal URL from the dictionary entry odrUrl, the appeal
        // number and the litigant name.
        SendSmsRequestDTO req = new SendSmsRequestDTO(appeal.getLitigantPhone(), SMSCodeEnum.PORTAL_USER_CANCEL_APPEAL.name(), params);
        DubboResult<String> result = messageServiceApi.sendSMS(req);

        // A failed send is only logged; the method goes on with the staff message and the action
        // log.
        if (!result.isSuccess()) {
            log.error("=========[finishAppeal] 发送短信失败，req：{}", req);
        }

        //撤案给部门人员发短信
        if (appeal.getProcessUserId() != null) {
            // Only sent when the appeal had a process user; the phone is taken from the appeal as
            // loaded before the withdrawal.
            JSONObject staffParams = new JSONObject();
            staffParams.put("staffName", appeal.getProcessUserName());
            staffParams.put("orgName", appeal.getProcessOrgName());
            staffParams.put("no", appeal.getAppealNo());
            staffParams.put("userName", appeal.getLitigantName());
            staffParams.put("url", url);
            SendSmsRequestDTO staffReq = new SendSmsRequestDTO(appeal.getProcessUserPhone(), SMSCodeEnum.PORTAL_STAFF_CANCEL_APPEAL.name(), staffParams);
            DubboResult<String> staffResult = messageServiceApi.sendSMS(staffReq);

            if (!staffResult.isSuccess()) {
                log.error("=========[finishAppeal] 发送短信失败，req：{}", staffReq);
            }
        }
        //诉求撤回,案件撤销操作日志
        appealDubboService.insertUserActionLog(UserActionEnum.APPEAL_CANCEL, String.format("%s成功作废诉求表单，编号%s", JWTContextUtil.getCurrentUserName(), appeal.getAppealNo()), UserActionResultEnum.SUCCESS);
    }

    /**
     * Picks a first handler after acceptance: all APPEAL_HANDLER users of the process
     * organization, minus those reported busy, then getMinTimeHandler chooses one and assignStaff
     * is called. Every exception is caught and logged, so acceptance itself never fails because of
     * assignment.
     */
    @Override
    public void autoAssignHandlerAfterAccept(AppealHeaderResDTO appeal) {
        // 受理后自动分派第一次处置人员
        try {
            // 开启分配标识时，信访件及其他类型诉求不由系统自动分配处置人员
            if (assignFlag && (AppealTypeEnum.LETTERS_VISITS.name().equals(appeal.getType()) || AppealTypeEnum.OTHER.name().equals(appeal.getType()))){
                return;
            }
            // 获取机构处置人员列表
            List<ServicePersonListResDTO> handlerList = getAppealHandlerList(appeal.getProcessOrgId());
            // 从处置人员列表中筛选空闲处置人员列表
            List<Long> busyHandlerIds = appealHeaderServiceApi.getBusyHandler(appeal.getProcessOrgId()).getData();
            // A null busy list aborts assignment, while an empty list means every handler counts
            // as idle.
            AssertUtils.assertNotNull(busyHandlerIds, APIResultCodeEnums.UNEXCEPTED, "获取非空闲处置人员id失败");
            // If every handler is busy this list is empty, and getMinTimeHandler's get(0) then
            // throws, which the catch below logs.
            List<ServicePersonListResDTO> idleHandlerList = filterBusyHandler(handlerList, busyHandlerIds);

            // 从空闲处置人员列表中选取最久未分配的那个人员
            ServicePersonListResDTO handler = getMinTimeHandler(idleHandlerList, appeal.getProcessOrgId());
            // 调用"指定经办人"接口指定经办人
            AssignStaffRequestDTO dto = new AssignStaffRequestDTO();
            // The appeal passed in supplies both the id here and the case and organization data
            // used inside assignStaff.
            dto.setAppealId(appeal.getId());
            dto.setUserId(handler.getUserId());
            dto.setUserName(handler.getUserName());
            // User id 0 and an empty name stand for the system as the assigning user in the flow
            // record and mediator request.
            dto.setCurrentUserId(0L);
            dto.setCurrentUserName("");
            dto.setRemark("系统自动分配");
            assignStaff(dto, appeal);
        } catch (Exception e) {
            // Logs only the exception message at info level; the stack trace is not recorded.
            log.info("受理后自动分配处置员异常："+e.getMessage());
        }
    }

    /**
     * Reads one page of up to 10000 APPEAL_HANDLER users for the organization; a null page, null
     * list or empty list fails with an assertion.
     */
    private List<ServicePersonListResDTO> getAppealHandlerList(Long orgId) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setOrgId(orgId);
        servicePersonListReqDTO.setPageIndex(1);
        servicePersonListReqDTO.setPageSize(10000);
        servicePersonListReqDTO.setRoleType(RoleTypeEnum.APPEAL_HANDLER.name());
        DubboResult<PageInfo<ServicePersonListResDTO>> result = userServiceApi.getServicePersonListPage(servicePersonListReqDTO);
        AssertUtils.assertFalse(result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0,
                APIResultCodeEnums.UNEXCEPTED, "获取机构处置人员失败");
        return result.getData().getList();
    }

    /**
     * Keeps handlers whose user id is not in the busy set; the set makes each lookup constant time
     * regardless of list size.
     */
    private List<ServicePersonListResDTO> filterBusyHandler(List<ServicePersonListResDTO> handlerList, List<Long> busyHandlerIds) {
        Set<Long> busyIdSet = busyHandlerIds.stream().collect(Collectors.toSet());
        return handlerList.stream().filter(handlerRes -> !busyIdSet.contains(handlerRes.getUserId())).collect(Collectors.toList());
    }

    /**
     * Prefers a handler with no handling-time record at all, taking the first such one in list
     * order. If every handler has a record, it takes the first record in the order
     * queryHandlerTimeList returns whose user is in the list. With no records at all, the first
     * handler is returned.
     */
    private ServicePersonListResDTO getMinTimeHandler(List<ServicePersonListResDTO> handlerList, Long orgId) {
        DubboResult<ArrayList<HandlerTimeResDTO>> handlerTimeResult = appealHeaderServiceApi.queryHandlerTimeList(orgId);
        AssertUtils.assertTrue(handlerTimeResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "获取处置员处理时间异常");
        List<HandlerTimeResDTO> handlerTimeResDTOList = handlerTimeResult.getData();
        // A null or empty record list means nobody has been assigned yet, so list order decides;
        // an empty handlerList throws on get(0).
        if (handlerTimeResDTOList == null || handlerTimeResDTOList.size() == 0) {
            return handlerList.get(0);
        }
        // Record user ids as a set, used only to find handlers that have never been assigned.
        Set<Long> ids = handlerTimeResDTOList.stream().map(timeResDTO -> timeResDTO.getUserId()).collect(Collectors.toSet());
        // 如果没有处理时间记录说明当前用户从未分配过，直接返回
        for (ServicePersonListResDTO handler : handlerList) {
            // For example, handlers [A, B, C] with records for A and C return B here.
            if (!ids.contains(handler.getUserId())) {
                return handler;
            }
        }
        // 处置员均有处理时间记录时，取记录中第一个匹配的处置员
        for (HandlerTimeResDTO handlerTimeRes : handlerTimeResDTOList) {
            // The order of the returned records decides the choice; this method does no sorting of
            // its own.
            for (ServicePersonListResDTO handler : handlerList) {
                if (handlerTimeRes.getUserId().equals(handler.getUserId())) {
                    return handler;
                }
            }
        }
        // Reached only when no record matches any handler, which the never-assigned loop above
        // already rules out for a non-empty list.
        return handlerList.get(0);
    }

    /**
     * After a handler finishes an appeal, gives them the first waiting appeal of the organization
     * that is not a DISPUTE and whose last flow step is older than assignHandlerTime. It does
     * nothing while the handler still has unhandled appeals, and any exception is caught and
     * logged.
     */
    @Override
    public void autoAssignHandlerAfterHandleEnd(AppealHeaderResDTO appeal) {
        // 办结后自动分配新诉求
        try {
            // 处置人员仍有未处理诉求时不自动分配
            Long unhandleAppealCount = appealHeaderServiceApi.countUnhandleAppeal(appeal.getProcessUserId()).getData();
            // A null count aborts; zero means the handler is free to take a new appeal.
            AssertUtils.assertNotNull(unhandleAppealCount, APIResultCodeEnums.UNEXCEPTED, "获取处置员未处理诉求数量异常");
            if (unhandleAppealCount > 0) {
                return;
            }

            // 查找当前机构下待分配处置人员、非纠纷类且已超时的诉求
            List<AppealHeaderResDTO> appealList = appealHeaderServiceApi.getWaitAssignmentHandlerAppeal(appeal.getProcessOrgId()).getData();
            // One getLastFlowByAppeal call is made per waiting non-dispute appeal; appeals with no
            // flow or no operate time are dropped.
            appealList = appealList.stream().filter(a -> !AppealTypeEnum.DISPUTE.name().equals(a.getType())).filter(a -> {
                AppealFlowResDTO flowRes = appealHeaderServiceApi.getLastFlowByAppeal(a.getId()).getData();
                // 是否超时
                return flowRes != null && isOverTime(flowRes.getOperateTime());
            }).collect(Collectors.toList());

            // 非空则将新诉求分配给已办结处置的处置人员
            if (appealList == null || appealList.size() == 0) {
                return;
            }

            // The first remaining appeal in backend order is assigned.
            AppealHeaderResDTO newAppeal = appealList.get(0);
            AssignStaffRequestDTO dto = new AssignStaffRequestDTO();
            dto.setAppealId(newAppeal.getId());
            // The new appeal is assigned to the user in the JWT context, who is also recorded as
            // the assigning user.
            dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            dto.setUserName(JWTContextUtil.getCurrentUserName());
            dto.setCurrentUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
            dto.setCurrentUserName(JWTContextUtil.getCurrentUserName());
            dto.setRemark("系统自动分配");
            assignStaff(dto, newAppeal);
        } catch (Exception e) {
            log.info("办结后自动新诉求给分配处置员发生异常："+e.getMessage());
        }
    }

    /**
     * True only when lastTime is set and more than assignHandlerTime milliseconds have passed. For
     * example, with 3600000 a step made two hours ago counts as overtime and one made thirty
     * minutes ago does not.
     */
    private boolean isOverTime(Date lastTime) {
        return lastTime != null && System.currentTimeMillis() - lastTime.getTime() > assignHandlerTime;
    }

    /**
     * Pushes the appeal to the third platform first, then sets status HANDING_ON and sends a
     * process user update carrying only the appeal id to clear the handler. The three calls are
     * separate, so a later failure leaves the earlier ones applied.
     */
    @Override
    public void assignThirdPlatform(Long appealId) {
        // 推送信息到第三方平台
        appealDubboService.pushAppealToThirdPlatform(appealId);
        // 更新诉求状态
        AppealStatusUpdateReqDTO statusUpdateReqDTO = new AppealStatusUpdateReqDTO();
        statusUpdateReqDTO.setAppealId(appealId);
        statusUpdateReqDTO.setAppealStatus(AppealStatusEnum.HANDING_ON.name());
        statusUpdateReqDTO.setAppealStatusName(AppealStatusEnum.HANDING_ON.getDesc());
        // Status is written directly, without a flow record, unlike the handleAppeal path.
        appealHeaderServiceApi.updateAppealStatus(statusUpdateReqDTO);
        // 清除处置人员信息
        AppealProcessUserUpdateReqDTO processUserUpdateReq = new AppealProcessUserUpdateReqDTO();
        // Only the appeal id is set, so the process user fields are sent empty.
        processUserUpdateReq.setAppealId(appealId);
        appealHeaderServiceApi.updateAppealProcessUser(processUserUpdateReq);
    }

    /**
     * Returns the backend's check result; a failed call fails the request with the backend's
     * message instead of returning false.
     */
    @Override
    public boolean transferCheck(CommonIdReqDTO dto) {
        DubboResult<Boolean> dubboResult = appealTransferServiceApi.transferCheck(dto);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
        return dubboResult.getData();
    }

    /**
     * Fills the operator from the JWT context and the target organization name from its detail,
     * then delegates the transfer to the backend API, which writes its own records. An unknown
     * toOrgId gives null data and fails on getName.
     */
    @Override
    public void transferAppeal1(TransferAppealReqDTO dto) {
        // 流转操作人
        dto.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        dto.setUserName(JWTContextUtil.getCurrentUserName());
        // 获取流转部门名称
        DubboResult<OrganizationResDTO> organizationDetail = organizationServiceApi.getOrganizationDetail(dto.getToOrgId());
        // The organization name is read from the live detail, not taken from the request.
        dto.setToOrgName(organizationDetail.getData().getName());
        // 调用后台流转接口
        DubboResult<Boolean> dubboResult = appealTransferServiceApi.transferAppeal(dto);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
    }

    /**
     * Closes an appeal by submitting it to the third-party service. Case documents are uploaded to
     * storage first to get fileIds, and the case's applicant and respondent people other than the
     * litigant are collected. The returned id is then saved as the sunshine id together with a
     * successful end status, a successful case status and an END_AUDIT flow record.
     */
    @Override
    @Transactional
    public void transferSzxfAppeal(TransferSzxfAppealDTO dto) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        String currentUserName = JWTContextUtil.getCurrentUserName();

        // The appeal id is checked before lookup, so a missing id fails with its own message.
        AssertUtils.assertFalse(null == dto.getAppealId(), APIResultCodeEnums.UNEXCEPTED, "信访编号为空");
        AppealGetReqDTO appealGetReqDTO = new AppealGetReqDTO();
        appealGetReqDTO.setId(dto.getAppealId());
        AppealHeaderResDTO appeal = appealHeaderServiceApi.getAppeal(appealGetReqDTO).getData();
        AssertUtils.assertNotNull(appeal, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");
        List<SzxfApplicantReqDTO> lmrList = new ArrayList<>();
        Long caseId = appeal.getCaseId();
        // The appeal's caseId is used for documents and case info, so the appeal must have a
        // linked case.
        DubboResult<ArrayList<CaseMaterialResDTO>> mediationDocuments = mediationAdditionalInfoApi.getMediationDocuments(caseId);
        AssertUtils.assertTrue(mediationDocuments.isSuccess(), APIResultCodeEnums.UNEXCEPTED, mediationDocuments.getMessage());
        ArrayList<CaseMaterialResDTO> materialList = mediationDocuments.getData();
        // Stays an empty string when the case has no documents, and is then passed on unchanged.
        String fileIds="";
        if (!CollectionUtils.isEmpty(materialList)){
            List<SzxfUploadFileReqDTO>fileList =new ArrayList<>();
            // Only the file id and name of each document are sent to storage; saveSzxf returns a
            // single string that is used as fileIds.
            materialList.stream().forEach(caseMaterialResDTO -> fileList.add(convertUploadReqDTO(caseMaterialResDTO)));
            SzxfFileReqDTO szxfFileReqDTO=new SzxfFileReqDTO();
            szxfFileReqDTO.setFileList(fileList);
            DubboResult<String> stringDubboResult = fileStorageApi.saveSzxf(szxfFileReqDTO);
            AssertUtils.assertTrue(stringDubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, stringDubboResult.getMessage());
            fileIds = stringDubboResult.getData();
        }
        // A null case result is reported with the same "appeal does not exist" message as a
        // missing appeal.
        CaseResDTO mediationCaseInfoById = caseDubboService.getMediationCaseInfoById(appeal.getCaseId());
        AssertUtils.assertNotNull(mediationCaseInfoById, APIResultCodeEnums.ILLEGAL_PARAMETER, "诉求不存在");
        List<MediationCasePersonnelDTO> personnelList = mediationCaseInfoById.getPersonnelList();
        if (!CollectionUtils.isEmpty(personnelList)) {
            // Keeps APPLICANT and RESPONDENT people whose name differs from the litigant name, so
            // the litigant is not sent twice; the litigant name must be non-null for equals.
            lmrList = personnelList.stream().filter(
                person -> !appeal.getLitigantName().equals(person.getName()) &&
                    ("APPLICANT".equals(person.getCaseUserType()) || "RESPONDENT".equals(person.getCaseUserType())))
                .map(x -> convertData(x)).collect(Collectors.toList());
        }
        // The third-party request is built from the appeal, the uploaded file ids, the other
        // parties and the caller's DTO.
        SzxfCommitLfReqDTO reqDTO = new SzxfCommitLfReqDTO(appeal, fileIds, lmrList, dto);
        log.info("数字信访入参为{}",JSON.toJSONString(reqDTO));
        DubboResult<String> stringDubboResult = szxfThirdServiceApi.commitLetterLf(reqDTO);
        AssertUtils.assertTrue(stringDubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, stringDubboResult.getMessage());
        // The id returned by the third-party commit is what gets stored as the sunshine id.
        String data = stringDubboResult.getData();
        UpdateSunshineReqDTO req = new UpdateSunshineReqDTO();
        req.setAppealId(dto.getAppealId());
        req.setSunshineId(data);
        // The appeal is closed as handled successfully and the linked case is set to successful
        // mediation in the same backend update.
        req.setAppealStatus(AppealStatusEnum.END_HANDLE_SUCCESS.name());
        req.setAppealStatusName(AppealStatusEnum.END_HANDLE_SUCCESS.getDesc());
        req.setLawCaseStatus(CaseStatusEnum.SUCCESS_MEDIATION.name());
        req.setLawCaseProgress("SUCCESS");
        req.setCaseId(appeal.getCaseId());
        AppealFlowSaveReqDTO appealFlowSaveReqDTO=new AppealFlowSaveReqDTO();
        appealFlowSaveReqDTO.setAppealId(dto.getAppealId());
        appealFlowSaveReqDTO.setUserId(Long.valueOf(currentUserId));
        appealFlowSaveReqDTO.setUserName(currentUserName);
        appealFlowSaveReqDTO.setFromAppealOrgType(appeal.getProcessAppealOrgType());
        appealFlowSaveReqDTO.setFromOrgId(appeal.getProcessOrgId());
        appealFlowSaveReqDTO.setFromOrgName(appeal.getProcessOrgName());
        appealFlowSaveReqDTO.setFromOrgAreaCode(appeal.getProcessOrgAreaCode());
        appealFlowSaveReqDTO.setFromOrgLevel(appeal.getProcessOrgLevel());
        appealFlowSaveReqDTO.setToAppealOrgType(appeal.getProcessAppealOrgType());
        appealFlowSaveReqDTO.setToOrgId(appeal.getProcessOrgId());
        appealFlowSaveReqDTO.setToOrgName(appeal.getProcessOrgName());
        appealFlowSaveReqDTO.setToOrgAreaCode(appeal.getProcessOrgAreaCode());
        appealFlowSaveReqDTO.setToOrgLevel(appeal.getProcessOrgLevel());
        // The flow record uses fixed from and to statuses rather than the appeal's loaded status.
        appealFlowSaveReqDTO.setToStatus("END_HANDLE_SUCCESS");
        appealFlowSaveReqDTO.setFromStatus("HANDING_WAIT_ASSIGNMENT_HANDLER");
        appealFlowSaveReqDTO.setOperateTime(new Date());
        appealFlowSaveReqDTO.setCreateUser(currentUserName);
        appealFlowSaveReqDTO.setUpdateUser(currentUserName);
        appealFlowSaveReqDTO.setActivityName(ActivityEnum.END_AUDIT.getDesc());
        appealFlowSaveReqDTO.setActivityCode(ActivityEnum.END_AUDIT.name());
        req.setFlowReqDTO(appealFlowSaveReqDTO);
        // A single backend call stores the sunshine id, statuses and flow record; a failure
        // surfaces with the backend message.
        DubboResult<Boolean> result = appealHeaderServiceApi.updateSunshineId(req);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }

    /**
     * Copies userName, phone and idCard of a case person into the applicant DTO's Xm, Sjh and Zjhm
     * fields.
     */
    public SzxfApplicantReqDTO convertData(MediationCasePersonnelDTO dto){
        SzxfApplicantReqDTO applicantReqDTO=new SzxfApplicantReqDTO();
        applicantReqDTO.setXm(dto.getUserName());
        applicantReqDTO.setSjh(dto.getPhone());
        applicantReqDTO.setZjhm(dto.getIdCard());
        return applicantReqDTO;
    }

    /**
     * Carries only file id and name from a case material into the storage upload request.
     */
    public SzxfUploadFileReqDTO convertUploadReqDTO(CaseMaterialResDTO dto ){
        SzxfUploadFileReqDTO reqDTO=new SzxfUploadFileReqDTO();
        reqDTO.setFileId(dto.getFileId());
        reqDTO.setFileName(dto.getFileName());
        return reqDTO;
    }


}
