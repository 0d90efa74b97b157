/*
 * Builds one row of a mediation case list for the user gateway from a MediationListResDTO, turning
 * raw codes into display names and flattening nested case data into strings, id lists and numbered
 * progress steps. The copying constructor does all of this in a single pass. It uses
 * montageAgentName to join agent names and collectAgentIds to gather agent ids, once for
 * applicants and once for respondents. Lombok generates the accessors, except getCaseNo, which is
 * written by hand. Many flag and button fields are never set by the constructor and keep their
 * initial values until a caller uses the setters.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.LawCaseLabelRelResDTO;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.responsedto.DossAttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.enums.CaseApplyTypeEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;
import com.dravivan.odr.referee.util.MsgUtils;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.usergateway.domain.dto.ProgressDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.util.CollectionUtils;

/**
 * @description 调解返回
 */
@ApiModel(value = "调解列表返回参数")
@Data
@ToString
@EqualsAndHashCode
public class MediationResponseDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = 7498751770270191007L;

    /**
     * 默认0=签名完成-全部同意;1=签名完成-有人不同意;2=签名完成-所有人不同意;3=签名未完成;
     */
    @ApiModelProperty(value = "默认0=签名完成-全部同意;1=签名完成-有人不同意;2=签名完成-所有人不同意;3=签名未完成;")
    private String signStatus;
    /**
     * callbackType and callbackSeq are not assigned by either constructor, so they hold only what
     * callers set.
     */
    private String callbackType;
    private String callbackSeq;
    /**
     * 案件id
     */
    @ApiModelProperty(value = "案件id")
    private Long caseId;

    /**
     * 纠纷类型
     */
    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    /**
     * 纠纷类型代码
     */
    @ApiModelProperty(value = "纠纷类型代码")
    private String disputeTypeCode;

    /**
     * 调解编号
     */
    @ApiModelProperty(value = "调解编号")
    private String caseNo;

    /**
     * 调解类型
     */
    @ApiModelProperty(value = "调解类型")
    private String mediationType;

    /**
     * 调解类型代码
     */
    @ApiModelProperty(value = "调解类型代码")
    private String mediationTypeCode;

    /**
     * 申请人
     */
    @ApiModelProperty(value = "申请人")
    private String applicantName;

    /**
     * 申请人id
     */
    @ApiModelProperty(value = "申请人id")
    private List<Long> applicantIds;

    /**
     * 申请人代理人
     */
    @ApiModelProperty(value = "申请人代理人")
    private String applicantAgentName;

    /**
     * 申请人代理人id
     */
    @ApiModelProperty(value = "申请人代理人id")
    private List<Long> applicantAgentIds;

    /**
     * 被申请人
     */
    @ApiModelProperty(value = "被申请人")
    private String respondentName;

    /**
     * 被申请人id
     */
    @ApiModelProperty(value = "被申请人id")
    private List<Long> respondentIds;

    /**
     * 被申请人代理人
     */
    @ApiModelProperty(value = "被申请人代理人")
    private String respondentAgentName;

    /**
     * 被申请人代理人id
     */
    @ApiModelProperty(value = "被申请人代理人id")
    private List<Long> respondentAgentIds;

    /**
     * 纠纷描述
     */
    @ApiModelProperty(value = "纠纷描述")
    private String disputeContent;

    /**
     * 申请人诉求
     */
    @ApiModelProperty(value = "申请人诉求")
    private String appeal;

    /**
     * 纠纷发生地
     */
    @ApiModelProperty(value = "纠纷发生地")
    private String address;

    /**
     * 纠纷发生地代码
     */
    @ApiModelProperty(value = "纠纷发生地代码")
    private String addressCode;

    /**
     * 登记时间
     */
    @ApiModelProperty(value = "登记时间")
    private String createTime;

    /**
     * 调解机构
     */
    @ApiModelProperty(value = "调解机构")
    private String orgName;

    /**
     * 调解机构id
     */
    @ApiModelProperty(value = "调解机构id")
    private Long orgId;

    /**
     * 倒计时天数
     */
    @ApiModelProperty(value = "倒计时天数")
    private Integer downCount;

    /**
     * 案件状态
     */
    @ApiModelProperty(value = "案件状态")
    private String lawCaseStatus;

    /**
     * 默认0=审批操作已完成；1=延期；2=纠纷信息；3=延期及纠纷
     */
    @ApiModelProperty(value = "默认0=审批操作已完成；1=延期；2=纠纷信息；3=延期及纠纷")
    private Integer approvalType;

    /**
     * 案件用户类型（申请人 ,被申请人, 调解员）
     */
    @ApiModelProperty(value = "案件用户类型（申请人 ,被申请人, 调解员）")
    private String caseUserType;

    /**
     * 调解员名称
     */
    @ApiModelProperty(value = "调解员名称")
    private String mediator;

    /**
     * 调解员id
     */
    @ApiModelProperty(value = "调解员id")
    private Long mediatorId;

    /**
     * 当前进度
     */
    @ApiModelProperty(value = "当前进度")
    private String currentProgress;

    /**
     * 当前进度代码
     */
    @ApiModelProperty(value = "当前进度代码")
    private String currentProgressCode;

    /**
     * 当前步骤
     */
    @ApiModelProperty(value = "当前步骤")
    private Integer currentStep;
    /**
     * 案件进展：APPLY(提交申请), REFUSE(不受理), WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)
     */
    @ApiModelProperty(value = "案件进展：APPLY(提交申请), REFUSE(不受理), WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)")
    private List<ProgressDTO> lawCaseProgress;

    /**
     * 当前进度
     */
    @ApiModelProperty(value = "当前进度")
    private String currentProgressSuit;

    /**
     * 当前进度代码
     */
    @ApiModelProperty(value = "当前进度代码")
    private String currentProgressCodeSuit;

    /**
     * 当前步骤
     */
    @ApiModelProperty(value = "当前步骤")
    private Integer currentStepSuit;

    /**
     * 案件进展：APPLY(提交申请), REFUSE(不受理), WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)
     */
    @ApiModelProperty(value = "案件进展：APPLY(提交申请), REFUSE(不受理), WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)")
    private List<ProgressDTO> lawCaseProgressSuit;

    /**
     * 案件录入人的角色类型 COMMON(普通用户)、DISPUTE_REGISTRAR(纠纷登记员)
     */
    @ApiModelProperty(value = "案件录入人的角色类型 COMMON(普通用户)、DISPUTE_REGISTRAR(纠纷登记员)")
    private String creatorType;

    /**
     * 调解开始时间
     */
    @ApiModelProperty(value = "调解开始时间")
    private Long startTime;
    /**
     * 案件是否可撤回
     */
    @ApiModelProperty(value = "案件是否可撤回")
    private Boolean caseRetract;

    /**
     * 案件录入人ID
     */
    @ApiModelProperty(value = "案件录入人ID")
    private Long creatorId;

    /**
     * The petition agent id and name are copied from the source; petitionAgentIsEvaluate is never
     * assigned here and stays null unless a caller sets it.
     */
    @ApiModelProperty(value = "信访代理人Id")
    private Long petitionAgentUserId;

    @ApiModelProperty(value = "信访代理人名字")
    private String petitionAgentUserName;

    @ApiModelProperty(value = "是否已对信访代理人评价")
    private Boolean petitionAgentIsEvaluate;

    /**
     * The reason and the day count come straight from the source list row, with no lookup or
     * default.
     */
    @ApiModelProperty(value = "延期原因")
    private String extendReason;

    @ApiModelProperty(value = "延期天数")
    private Integer extendDay;

    @ApiModelProperty(value = "延期表主键")
    private Long extendId;

    /**
     * Each of the three code fields below is copied raw, and its Name partner is set only when the
     * code is non-empty, by looking up the matching enum constant.
     */
    private String extendType;
    private String extendTypeName;

    private String extendAction;

    private String extendActionName;

    private String reasonType;
    private String reasonTypeName;

    /**
     * The constructor defaults this to false when the source value is null; suspendNum is copied
     * as given, null included.
     */
    private Boolean isSuspend;

    private Integer suspendNum;

    /**
     * Never assigned by the constructor, so it stays null unless set through its setter.
     */
    private Boolean hadUnreadMsg;

    /**
     * True only when the mediation deadline has already passed by at least one whole day
     * (downCount < 0); null when the source has no deadline.
     */
    @ApiModelProperty(value = "过期提示")
    private Boolean overTimeTips;

    @ApiModelProperty(value = "引调案件类型")
    private String citeCaseType;

    @ApiModelProperty(value = "案件来源")
    private String origin;

    @ApiModelProperty(value = "案件类型")
    private String caseType;

    @ApiModelProperty(value = "跟案人员姓名")
    private String followPersonName;

    @ApiModelProperty(value = "跟案人员电话")
    private String followPersonPhone;

    /**
     * The constructor stores the source's list here as is, so the field is declared as ArrayList
     * rather than List.
     */
    @ApiModelProperty(value = "协助调解员")
    private ArrayList<MediationCasePersonnelDTO> mediationHelpDTOs;

    @ApiModelProperty(value = "机构角色")
    private String orgRoleType;

    /**
     * simple and disputeAmount are copied unchanged from the source.
     */
    private Integer simple;
    private String disputeAmount;
    /**
     * Set only when the source has a non-empty progress list; otherwise it stays null, not false.
     */
    @ApiModelProperty(value = "是否允许发起延期")
    private Boolean allowExtend;
    @ApiModelProperty(value = "是否允许发起延期确认")
    private Boolean allowExtendConfirm;
    @ApiModelProperty(value = "机构是否已确认")
    private Boolean orgConfirm;
    @ApiModelProperty(value = "案件是否已评价")
    private Boolean caseIsEvaluate;
    @ApiModelProperty(value = "是否允许申请撤诉 true-允许；false-不允许")
    private Boolean isAllowWithdrawal;
    /**
     * Start as false instead of null; the constructor never changes them.
     */
    @ApiModelProperty(value = "是否允许上报")
    private Boolean allowUp = false;
    @ApiModelProperty(value = "是否允许下发")
    private Boolean allowDown = false;
    @ApiModelProperty(value = "是否无证据", notes = "true为无证据")
    private Boolean noEvidenceFlag;
    @ApiModelProperty(value = "是否号码不齐", notes = "true为号码不齐")
    private Boolean noAllPhoneFlag;
    @ApiModelProperty(value = "是否金融类案审批通过", notes = "true为通过 可受理不受理")
    private Boolean financialApprovalFlag;
    /**
     * None of the button and visibility flags from here down to showDelayCancelBtn are set by the
     * constructor; they remain null until set.
     */
    @ApiModelProperty(value = "是否显示机构转移按钮")
    private Integer showTransfer;
    @ApiModelProperty(value = "是否显示转办按钮")
    private Boolean showTransferBtn;
    @ApiModelProperty(value = "是否显示受理按钮")
    private Boolean showAcceptBtn;
    @ApiModelProperty(value = "是否显示不受理(退回)按钮")
    private Boolean showNotAcceptBtn;
    @ApiModelProperty(value = "是否显示分配按钮")
    private Boolean showAllocationBtn;
    @ApiModelProperty(value = "是否显示重新分配按钮")
    private Boolean showReAllocationBtn;
    @ApiModelProperty(value = "是否显示延期申请按钮")
    private Boolean showApplyExtensionBtn;
    @ApiModelProperty(value = "是否显示延期申请作废按钮")
    private Boolean showRevokeApplyExtensionBtn;
    @ApiModelProperty(value = "是否显示申请重新分配按钮")
    private Boolean showApplyReAllocationBtn;
    @ApiModelProperty(value = "是否显示延期审核按钮")
    private Boolean showVerifyExtensionBtn;
    @ApiModelProperty(value = "是否显示申请办结按钮")
    private Boolean showApplyCompleteBtn;
    @ApiModelProperty(value = "是否显示办结审核按钮")
    private Boolean showVerifyCompleteBtn;
    @ApiModelProperty(value = "是否显示重新分配审核按钮")
    private Boolean showVerifyReAllocationBtn;
    @ApiModelProperty(value = "是否显示延期申请作废按钮")
    private Boolean showDelayCancelBtn;

    /**
     * These transfer fields and matchesResult are copied directly from the source row.
     */
    private Integer isTurnToSw;
    private Long swCaseId;
    private String swCaseNo;
    private Date turnTime;

    private Integer matchesResult;

    /**
     * The copying constructor overwrites this default of 0 with the source's value before reading
     * it.
     */
    private Integer intelligentReviewResult = 0;

    /**
     * Filled only when intelligentReviewResult equals 1, and then with the filtered attachments;
     * otherwise it stays null.
     */
    private List<DossAttachmentResDTO> documents;

    private String resolutionType;

    /**
     * No-argument constructor, so frameworks can build an instance and fill it through setters.
     */
    public MediationResponseDTO() {
    }

    /**
     * Reads every needed value from the source, in the order below. The Name fields depend on
     * their code fields, and the allowExtend check depends on currentProgressCode, which the
     * progress loop sets first.
     */
    public MediationResponseDTO(MediationListResDTO mediationListResDTO) {
        this.caseId = mediationListResDTO.getCaseId();
        this.isTurnToSw = mediationListResDTO.getIsTurnToSw();
        this.swCaseId = mediationListResDTO.getSwCaseId();
        this.swCaseNo = mediationListResDTO.getSwCaseNo();
        this.resolutionType = mediationListResDTO.getResolutionType();
        this.turnTime = mediationListResDTO.getTurnTime();
        this.disputeAmount = mediationListResDTO.getDisputeAmount();
        this.matchesResult = mediationListResDTO.getMatchesResult();
        this.intelligentReviewResult = mediationListResDTO.getIntelligentReviewResult();
        // The field was just copied, so this compares the source's review result with 1.
        if (this.getIntelligentReviewResult() == 1) {
            // An empty or null document list gives an empty list. Otherwise only attachments whose
            // file name contains either 结案 or 协议书 are kept, in their original order.
            this.documents = CollectionUtils.isEmpty(mediationListResDTO.getDocuments()) ? new ArrayList<>() : mediationListResDTO.getDocuments().stream()
                    .filter(dto -> dto.getFileName().contains("结案") || dto.getFileName().contains("协议书"))
                    .collect(Collectors.toList());
        }
        this.disputeType = mediationListResDTO.getDisputeType();
        this.disputeTypeCode = mediationListResDTO.getDisputeTypeCode();
        this.caseNo = mediationListResDTO.getCaseNo();
        this.citeCaseType = mediationListResDTO.getCiteCaseType();
        this.extendId = mediationListResDTO.getExtendId();
        this.extendType = mediationListResDTO.getExtendType();
        // Empty codes skip the enum lookup and leave the Name field null.
        if (StringUtils.isNotEmpty(mediationListResDTO.getExtendType())) {
            this.extendTypeName = EnumUtils.getEnum(CaseApplyTypeEnum.class, mediationListResDTO.getExtendType()).getName();
        }
        this.reasonType = mediationListResDTO.getReasonType();
        if (StringUtils.isNotEmpty(mediationListResDTO.getReasonType())) {
            this.reasonTypeName = EnumUtils.getEnum(MediationSuccessEnum.class, mediationListResDTO.getReasonType()).getName();
        }
        this.extendAction = mediationListResDTO.getExtendAction();
        if (StringUtils.isNotEmpty(mediationListResDTO.getExtendAction())) {
            this.extendActionName = EnumUtils.getEnum(CaseStatusEnum.class, mediationListResDTO.getExtendAction()).getName();
        }
        this.mediationTypeCode = mediationListResDTO.getMediationType();
        // A mediation type that is no MediationTypeEnum constant name leaves mediationType null.
        MediationTypeEnum mediationTypeEnum = EnumUtils.getEnum(MediationTypeEnum.class, mediationListResDTO.getMediationType());
        if (mediationTypeEnum != null) {
            this.mediationType = mediationTypeEnum.getName();
        }
        this.extendDay = mediationListResDTO.getExtendDay();
        this.extendReason = mediationListResDTO.getExtendReason();
        // True only if an extension status exists, it is not "BOTH_CONFIRMEND", and there is no
        // confirm status. For example, a status of "APPLY" with a null confirm status gives true.
        this.allowExtendConfirm = mediationListResDTO.getExtendStatus() != null && !"BOTH_CONFIRMEND".equals(mediationListResDTO.getExtendStatus()) && mediationListResDTO.getConfirmStatus() == null;
        // Applicant names are joined with commas and no comma comes before the first name. For
        // example, applicants A and B give "A,B".
        String applicantName = "";
        StringBuilder applicantAgentName = new StringBuilder();
        List<Long> applicantIds = new ArrayList<>();
        List<Long> applicantAgentIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mediationListResDTO.getApplicants())) {
            for (MediationCasePersonnelDTO mediationCasePersonnelDTO : mediationListResDTO.getApplicants()) {
                if (StringUtils.isNotEmpty(applicantName)) {
                    applicantName = applicantName + "," + mediationCasePersonnelDTO.getName();
                } else {
                    applicantName = applicantName + mediationCasePersonnelDTO.getName();
                }
                // While the builder is still empty, the first agent name added gets no comma
                // before it. After that, every agent name gets one.
                if (StringUtils.isNotEmpty(applicantAgentName.toString())) {
                    this.montageAgentName(applicantAgentName, mediationCasePersonnelDTO, ",");
                } else {
                    this.montageAgentName(applicantAgentName, mediationCasePersonnelDTO, "");
                }
                // Applicant ids are added in list order and are not deduplicated. Agent ids, by
                // contrast, are deduplicated inside collectAgentIds.
                if (mediationCasePersonnelDTO.getUserId() != null) {
                    applicantIds.add(mediationCasePersonnelDTO.getUserId());
                }
                this.collectAgentIds(applicantAgentIds, mediationCasePersonnelDTO);
            }
        }
        this.applicantName = applicantName;
        this.applicantAgentName = applicantAgentName.toString();
        this.applicantIds = applicantIds;
        this.applicantAgentIds = applicantAgentIds;
        String respondentName = "";
        StringBuilder respondentAgentName = new StringBuilder();
        List<Long> respondentIds = new ArrayList<>();
        List<Long> respondentAgentIds = new ArrayList<>();
        // Respondents follow the same steps as applicants, except that empty respondent names are
        // skipped.
        if (!CollectionUtils.isEmpty(mediationListResDTO.getRespondents())) {
            for (MediationCasePersonnelDTO mediationCasePersonnelDTO : mediationListResDTO.getRespondents()) {
                if (StringUtils.isNotEmpty(respondentName)) {
                    // An empty name adds nothing here, so names A, "" and C give "A,C" with no
                    // doubled comma.
                    respondentName = respondentName + (StringUtils.isEmpty(mediationCasePersonnelDTO.getName()) ? "" : "," + mediationCasePersonnelDTO.getName());
                } else {
                    respondentName = respondentName + (StringUtils.isEmpty(mediationCasePersonnelDTO.getName()) ? "" : mediationCasePersonnelDTO.getName());
                }
                if (StringUtils.isNotEmpty(respondentAgentName.toString())) {
                    this.montageAgentName(respondentAgentName, mediationCasePersonnelDTO, ",");
                } else {
                    this.montageAgentName(respondentAgentName, mediationCasePersonnelDTO, "");
                }
                if (mediationCasePersonnelDTO.getUserId() != null) {
                    respondentIds.add(mediationCasePersonnelDTO.getUserId());
                }
                this.collectAgentIds(respondentAgentIds, mediationCasePersonnelDTO);
            }
        }
        this.respondentName = respondentName;
        this.respondentAgentName = respondentAgentName.toString();
        this.respondentIds = respondentIds;
        this.respondentAgentIds = respondentAgentIds;
        this.disputeContent = mediationListResDTO.getDisputeContent();
        this.appeal = mediationListResDTO.getAppeal();
        // The region parts and the street address are joined with no separator, and empty or null
        // parts are dropped. For example, province P, no city, area Q and address R give "PQR".
        this.address = (StringUtils.isEmpty(mediationListResDTO.getProvName()) ? "" : mediationListResDTO.getProvName())
                + (StringUtils.isEmpty(mediationListResDTO.getCityName()) ? "" : mediationListResDTO.getCityName())
                + (StringUtils.isEmpty(mediationListResDTO.getAreaName()) ? "" : mediationListResDTO.getAreaName())
                + (StringUtils.isEmpty(mediationListResDTO.getStreetName()) ? "" : mediationListResDTO.getStreetName())
                + (StringUtils.isEmpty(mediationListResDTO.getCommunityName()) ? "" : mediationListResDTO.getCommunityName())
                + (StringUtils.isEmpty(mediationListResDTO.getAddress()) ? "" : mediationListResDTO.getAddress());
        // The community code is used when it has non-blank text; otherwise the street code is
        // used, even if that is null.
        if (StringUtils.isNotBlank(mediationListResDTO.getCommunityCode())) {
            this.addressCode = mediationListResDTO.getCommunityCode();
        } else {
            this.addressCode = mediationListResDTO.getStreetCode();
        }
        // Keeps only the date part of the creation time, in the form 2000-01-31.
        this.createTime = Java8DateUtil.formatter(mediationListResDTO.getCreateTime(), "yyyy-MM-dd");
        this.orgName = mediationListResDTO.getOrgName();
        this.orgId = mediationListResDTO.getOrgId();
        this.lawCaseStatus = mediationListResDTO.getLawCaseStatus();
        this.approvalType = mediationListResDTO.getApprovalType();
        this.caseUserType = mediationListResDTO.getCaseUserType();
        // A null from the source becomes false, so clients never see null for these two flags.
        this.orgConfirm = mediationListResDTO.getOrgConfirm() == null ? false : mediationListResDTO.getOrgConfirm();
        this.isSuspend = mediationListResDTO.getIsSuspend() == null ? false : mediationListResDTO.getIsSuspend();
        this.suspendNum = mediationListResDTO.getSuspendNum();
        // i is the step number shown to clients. It grows only for visible steps, so hidden steps
        // leave no gaps in the numbering.
        List<ProgressDTO> progress = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mediationListResDTO.getProgress())) {
            int i = 1;
            for (MediationCaseProgressDTO mediationCaseProgressDTO : mediationListResDTO.getProgress()) {
                // The active step is recorded before the hidden check, so a hidden active step
                // still becomes the current progress. If more than one step is active, the last
                // one reached wins.
                if (mediationCaseProgressDTO.getIsActive()) {
                    this.currentProgress = mediationCaseProgressDTO.getProgressName();
                    this.currentProgressCode = mediationCaseProgressDTO.getProgressCode();
                    this.currentStep = i;
                }
                // A hidden step is left out of the list and does not advance i, so the next
                // visible step reuses its number.
                if (mediationCaseProgressDTO.getIsHidden() != null && mediationCaseProgressDTO.getIsHidden()) {
                    continue;
                }
                // An active REFUSE, RETRACT or FAIL step ends the list, and any later steps are
                // left out. For example, APPLY, then hidden WAIT, then active REFUSE gives [APPLY
                // step 1, REFUSE step 2].
                if ((CaseProgressEnum.REFUSE.name().equals(mediationCaseProgressDTO.getProgressCode()) ||
                        CaseProgressEnum.RETRACT.name().equals(mediationCaseProgressDTO.getProgressCode()) ||
                        CaseProgressEnum.FAIL.name().equals(mediationCaseProgressDTO.getProgressCode())
                ) && mediationCaseProgressDTO.getIsActive()) {
                    ProgressDTO progressDTO = new ProgressDTO(mediationCaseProgressDTO.getProgressName(), mediationCaseProgressDTO.getIsActive(), i);
                    progress.add(progressDTO);
                    break;
                }
                ProgressDTO progressDTO = new ProgressDTO(mediationCaseProgressDTO.getProgressName(), mediationCaseProgressDTO.getIsActive(), i);
                progress.add(progressDTO);
                i++;
            }
            // Runs after the loop because it needs currentProgressCode. Extension is allowed only
            // if no extension exists yet and the current step is not RETRACT.
            this.allowExtend = mediationListResDTO.getExtendStatus() == null && !CaseProgressEnum.RETRACT.name().equals(this.currentProgressCode);
        }
        this.lawCaseProgress = progress;

        // The suit progress uses the same numbering and hidden-step rules as the main progress,
        // but it has no terminal-step break, so every visible step is listed.
        List<ProgressDTO> suitProgress = new ArrayList<>();
        if (!CollectionUtils.isEmpty(mediationListResDTO.getSuitProgress())) {
            int i = 1;
            for (MediationCaseProgressDTO mediationCaseProgressDTO : mediationListResDTO.getSuitProgress()) {
                if (mediationCaseProgressDTO.getIsActive()) {
                    this.currentProgressSuit = mediationCaseProgressDTO.getProgressName();
                    this.currentProgressCodeSuit = mediationCaseProgressDTO.getProgressCode();
                    this.currentStepSuit = i;
                }
                if (mediationCaseProgressDTO.getIsHidden() != null && mediationCaseProgressDTO.getIsHidden()) {
                    continue;
                }
                ProgressDTO progressDTO = new ProgressDTO(mediationCaseProgressDTO.getProgressName(), mediationCaseProgressDTO.getIsActive(), i);
                suitProgress.add(progressDTO);
                i++;
            }
        }
        this.lawCaseProgressSuit = suitProgress;
        // Only the first mediator in the list is shown; any others are ignored.
        if (!CollectionUtils.isEmpty(mediationListResDTO.getMediators())) {
            this.mediator = mediationListResDTO.getMediators().get(0).getName();
            this.mediatorId = mediationListResDTO.getMediators().get(0).getUserId();
        }
        if (mediationListResDTO.getMediationDeadline() != null) {
            // Whole days left until the deadline, with integer division cutting toward zero. For
            // example, 36 hours ahead gives 1, 12 hours past gives 0, and 30 hours past gives -1.
            int day = (int) ((mediationListResDTO.getMediationDeadline().getTime() - System.currentTimeMillis()) / (1000 * 60 * 60 * 24));
            this.downCount = day;
            this.overTimeTips = day < 0;
        }
        // Retraction is offered only when allowCancel is explicitly true; null counts as false.
        if (mediationListResDTO.getAllowCancel() != null && mediationListResDTO.getAllowCancel()) {
            this.caseRetract = true;
        } else {
            this.caseRetract = false;
        }
        this.creatorId = mediationListResDTO.getCreatorId();
        this.creatorType = mediationListResDTO.getCreatorType();
        // Stored as epoch milliseconds and left null when the source has no start time.
        if (mediationListResDTO.getStartTime() != null) {
            this.startTime = mediationListResDTO.getStartTime().getTime();
        }
        this.petitionAgentUserId = mediationListResDTO.getPetitionAgentUserId();
        this.petitionAgentUserName = mediationListResDTO.getPetitionAgentUserName();
        this.origin = mediationListResDTO.getOrigin();
        // The case type comes from the source getter getCaseTpye.
        this.caseType = mediationListResDTO.getCaseTpye();
        this.noEvidenceFlag = mediationListResDTO.getNoEvidenceFlag();
        this.noAllPhoneFlag = mediationListResDTO.getNoAllPhoneFlag();
        this.financialApprovalFlag = mediationListResDTO.getFinancialApprovalFlag();
        this.followPersonName = mediationListResDTO.getFollowPersonName();
        this.followPersonPhone = mediationListResDTO.getFollowPersonPhone();
        // The source's list is assigned directly and not rebuilt here.
        this.mediationHelpDTOs = mediationListResDTO.getMediationHelpDTOs();
        this.simple = mediationListResDTO.getSimple();
    }

    /**
     * Adds the non-null user ids of the person's agents to agentIds, each id once, in list order.
     */
    private void collectAgentIds(List<Long> agentIds, MediationCasePersonnelDTO mediationCasePersonnelDTO) {
        if (!CollectionUtils.isEmpty(mediationCasePersonnelDTO.getAgentList())) {
            for (MediationCaseAgentPersonnelDTO agent : mediationCasePersonnelDTO.getAgentList()) {
                if (agent.getUserId() != null && !agentIds.contains(agent.getUserId())) {
                    agentIds.add(agent.getUserId());
                }
            }
        }
    }

    /**
     * Appends the agent names of one person to the shared builder. The person's first agent is
     * preceded by startDot and each later agent by a comma, so the caller controls only the
     * leading separator. For example, with a builder holding "X" and startDot ",", agents Y and Z
     * add ",Y,Z".
     */
    private void montageAgentName(StringBuilder applicantAgentName, MediationCasePersonnelDTO mediationCasePersonnelDTO, String startDot) {
        if (!CollectionUtils.isEmpty(mediationCasePersonnelDTO.getAgentList())) {
            for (int i = 0; i < mediationCasePersonnelDTO.getAgentList().size(); i++) {
                MediationCaseAgentPersonnelDTO mediationCaseAgentPersonnelDTO = mediationCasePersonnelDTO.getAgentList().get(i);
                // An agent with an empty name adds nothing, and its index still counts toward the
                // first-agent check.
                applicantAgentName.append(StringUtils.isEmpty(mediationCaseAgentPersonnelDTO.getAgentName()) ? "" :
                        ((i == 0) ? startDot : ",") + mediationCaseAgentPersonnelDTO.getAgentName());
            }
        }
    }

    /**
     * Replaces Lombok's getter, so anything that reads caseNo through the getter gets the value
     * after MsgUtils.translateCaseNo rather than the stored one.
     */
    public String getCaseNo() {
        return MsgUtils.translateCaseNo(caseNo);
    }

    /**
     * Neither constructor sets orgCityCode or integration; they are filled through setters.
     */
    private String orgCityCode;

    private IntergrationResponseDTO integration;

    /**
     * Neither constructor sets these person and label lists; the copying constructor reduces the
     * source people to names and ids instead.
     */
    private List<MediationCasePersonnelDTO> applicants;

    private List<MediationCasePersonnelDTO> respondents;

    private List<LawCaseLabelRelResDTO> labels;

    private List<MediationCasePersonnelDTO> mediatorHelpList;
}
