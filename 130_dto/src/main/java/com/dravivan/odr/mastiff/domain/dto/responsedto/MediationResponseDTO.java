/*
 * Builds the case-list response for one mediation case from a MediationListResDTO. It flattens the
 * applicant and respondent lists into comma-joined name strings and id lists, formats dates, and
 * folds the progress list into a current step. It also derives flags such as allowExtend,
 * allowExtendConfirm, caseRetract and overTimeTips. The mapping constructor drives all of this:
 * for each applicant and then each respondent it calls montageAgentName,
 * collectCustomerAndFinancialOrg and collectAgentIds, which append into lists and one map that the
 * constructor owns and shares across both parties. equals, hashCode and toString read every
 * instance field through its getter.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationActualResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.CaseTypeEnum;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.EnumUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

@ApiModel("调解列表返回参数")
public class MediationResponseDTO implements Serializable {

    /**
     * Used only inside the progress loop of the mapping constructor. On each pass it writes the
     * evaluation-case check and the current progress name at info level.
     */
    private static final Logger log = LoggerFactory.getLogger(MediationResponseDTO.class);

    /**
     * Fixed so that serialized instances stay readable across builds of this class, as long as the
     * fields keep compatible types.
     */
    private static final long serialVersionUID = 7498751770270191007L;

    /**
     * Has no ApiModelProperty and is not assigned by the mapping constructor, so it holds a value
     * only after setCallbackType. It still takes part in equals, hashCode and toString.
     */
    private String callbackType;

    /**
     * Like callbackType, only its setter writes it, yet it counts in equality, hashing and the
     * string form.
     */
    private String callbackSeq;

    @ApiModelProperty(value = "案件id")
    private Long caseId;

    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    @ApiModelProperty(value = "纠纷类型代码")
    private String disputeTypeCode;

    @ApiModelProperty(value = "调解编号")
    private String caseNo;

    /**
     * Holds the display name from the MediationTypeEnum constant whose name matches
     * mediationTypeCode. It stays null when no constant matches, while mediationTypeCode keeps the
     * raw value.
     */
    @ApiModelProperty(value = "调解类型")
    private String mediationType;

    @ApiModelProperty(value = "调解类型代码")
    private String mediationTypeCode;

    /**
     * Names of all applicants in list order, joined by ASCII commas. After mapping it is the empty
     * string, not null, when the source has no applicants.
     */
    @ApiModelProperty(value = "申请人")
    private String applicantName;

    /**
     * User ids of the applicants that have one, in list order. Duplicates are kept, because only
     * agent ids are deduplicated. Never null after the mapping constructor.
     */
    @ApiModelProperty(value = "申请人id")
    private List<Long> applicantIds;

    /**
     * Agent names of all applicants joined by commas. Each lawCaseId and userId pair is named at
     * most once across both parties, through the map the constructor shares.
     */
    @ApiModelProperty(value = "申请人代理人")
    private String applicantAgentName;

    /**
     * Distinct non-null agent user ids gathered from every applicant's agent list, in first-seen
     * order.
     */
    @ApiModelProperty(value = "申请人代理人id")
    private List<Long> applicantAgentIds;

    /**
     * Built like applicantName, except that names StringUtils.isEmpty reports empty are skipped
     * together with their comma.
     */
    @ApiModelProperty(value = "被申请人")
    private String respondentName;

    @ApiModelProperty(value = "被申请人id")
    private List<Long> respondentIds;

    /**
     * Respondent agent names. An agent already named for an applicant under the same lawCaseId and
     * userId pair is left out here.
     */
    @ApiModelProperty(value = "被申请人代理人")
    private String respondentAgentName;

    @ApiModelProperty(value = "被申请人代理人id")
    private List<Long> respondentAgentIds;

    /**
     * 内容描述
     */
    @ApiModelProperty(value = "纠纷描述")
    private String disputeContent;

    /**
     * 诉求描述
     */
    @ApiModelProperty(value = "申请人诉求")
    private String appeal;

    /**
     * Province, city, area, street, community and detail address written one after another with no
     * separator. Empty parts add nothing.
     */
    @ApiModelProperty(value = "纠纷发生地")
    private String address;

    /**
     * Holds the community code when that code is non-blank, otherwise the street code, which may
     * itself be null.
     */
    @ApiModelProperty(value = "纠纷发生地代码")
    private String addressCode;

    /**
     * Creation date as year-month-day text in the yyyy-MM-dd pattern. The other date fields are
     * formatted the same way, except startTime.
     */
    @ApiModelProperty(value = "登记时间")
    private String createTime;

    @ApiModelProperty(value = "调解机构")
    private String orgName;

    @ApiModelProperty(value = "调解机构id")
    private Long orgId;

    /**
     * Whole days from the moment of mapping until the mediation deadline, truncated toward zero.
     * It goes negative only once a full day has passed, and stays null when there is no deadline.
     */
    @ApiModelProperty(value = "倒计时天数")
    private Integer downCount;

    @ApiModelProperty(value = "案件状态(SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS可以去申请司法确认,SUCCESS_JUDICIAL_CONFIRM_APPLY是已经申请司法确认了,FAIL_MEDIATION可以去申请诉讼,FAIL_SUIT_APPLY是已经申请诉讼了)")
    private String lawCaseStatus;

    @ApiModelProperty(value = "默认0=审批操作已完成；1=延期；2=纠纷信息；3=延期及纠纷")
    private Integer approvalType;

    @ApiModelProperty(value = "案件用户类型（申请人 ,被申请人, 调解员）")
    private String caseUserType;

    @ApiModelProperty(value = "调解员名称")
    private String mediator;

    @ApiModelProperty(value = "调解员id")
    private Long mediatorId;

    /**
     * Name of the active progress step the loop settled on. For evaluation cases "调解" in the name
     * has already been replaced by "评估".
     */
    @ApiModelProperty(value = "当前进度")
    private String currentProgress;

    @ApiModelProperty(value = "当前进度代码")
    private String currentProgressCode;

    /**
     * One-based position of the active step, counting only steps that are not hidden.
     */
    @ApiModelProperty(value = "当前步骤")
    private Integer currentStep;

    /**
     * Becomes false rather than null when the source gives no value, so clients always receive a
     * definite Boolean.
     */
    @ApiModelProperty(value = "机构是否已确认")
    private Boolean orgConfirm;

    @ApiModelProperty(value = "案件是否已评价")
    private Boolean caseIsEvaluate;

    @ApiModelProperty(value = "案件录入人的角色类型 COMMON(普通用户)、DISPUTE_REGISTRAR(纠纷登记员)")
    private String creatorType;

    /**
     * Epoch milliseconds taken from the source start date, unlike the other time fields, which
     * hold formatted text.
     */
    @ApiModelProperty(value = "调解开始时间")
    private Long startTime;

    @ApiModelProperty(value = "结案时间")
    private String endTime;

    @ApiModelProperty(value = "预约调解类型")
    private String appointment;

    @ApiModelProperty(value = "涉案金额")
    private String tdhAmount;

    @ApiModelProperty(value = "协议金额")
    private String agreementAmount;

    @ApiModelProperty(value = "案件受理时间")
    private String acceptTime;

    /**
     * True only when the source allowCancel is Boolean true. Never null after mapping.
     */
    @ApiModelProperty(value = "案件是否可撤回")
    private Boolean caseRetract;

    @ApiModelProperty(value = "案件录入人ID")
    private Long creatorId;

    @ApiModelProperty(value = "信访代理人Id")
    private Long petitionAgentUserId;

    @ApiModelProperty(value = "信访代理人名字")
    private String petitionAgentUserName;

    @ApiModelProperty(value = "是否已对信访代理人评价")
    private Boolean petitionAgentIsEvaluate;

    /**
     * Set only when the progress list is non-empty; otherwise it stays null even after mapping.
     */
    @ApiModelProperty(value = "是否允许发起延期")
    private Boolean allowExtend;

    /**
     * True when an extension status exists, is not "BOTH_CONFIRMEND", and no confirm status is
     * recorded. Always false or true after mapping.
     */
    @ApiModelProperty(value = "是否允许发起延期确认")
    private Boolean allowExtendConfirm;

    @ApiModelProperty(value = "延期原因")
    private String extendReason;

    @ApiModelProperty(value = "延期天数")
    private Integer extendDay;

    @ApiModelProperty(value = "延期表主键")
    private Long extendId;

    /**
     * Defaults to false when the source value is null.
     */
    private Boolean isSuspend;

    private Integer suspendNum;

    /**
     * Not set by the mapping constructor; only setHadUnreadMsg writes it.
     */
    private Boolean hadUnreadMsg;

    /**
     * 过期提示
     */
    @ApiModelProperty(value = "过期提示")
    private Boolean overTimeTips;


    /**
     * 【引调案件】 案件类型
     */
    @ApiModelProperty(value = "引调案件类型")
    private String citeCaseType;

    /**
     * 【引调案件】 是否显示机构转移按钮
     */
    @ApiModelProperty(value = "是否显示机构转移按钮")
    private Integer showTransfer;

    @ApiModelProperty(value = "案件来源")
    private String origin;

    /**
     * 案件类型
     */
    @ApiModelProperty(value = "案件类型")
    private String caseType;
    /**
     * 是否无证据
     */
    @ApiModelProperty(value = "是否无证据", notes = "true为无证据")
    private Boolean noEvidenceFlag;

    @ApiModelProperty(value = "是否号码不齐", notes = "true为号码不齐")
    private Boolean noAllPhoneFlag;

    @ApiModelProperty(value = "是否金融类案审批通过", notes = "true为通过 可受理不受理")
    private Boolean financialApprovalFlag;


    @ApiModelProperty(value = "跟案人员姓名")
    private String followPersonName;

    @ApiModelProperty(value = "跟案人员电话")
    private String followPersonPhone;

    @ApiModelProperty(value = "评价标识1评过0没有")
    private Integer evaluate;

    /**
     * Copied from the source without conversion. It has no ApiModelProperty, unlike its
     * neighbours.
     */
    private Integer expert;

    /**
     * The mapping constructor does not fill this list. It takes only the first mediator's name and
     * id into mediator and mediatorId.
     */
    @ApiModelProperty(value = "调解员数据集")
    private List<MediationActualResDTO> mediators;

    /**
     * Declared as ArrayList to match the value of getMediationHelpDTOs, which the mapping
     * constructor assigns without copying.
     */
    @ApiModelProperty(value = "协助调解员")
    private ArrayList<MediationCasePersonnelDTO> mediatorHelpList;

    /**
     * Only setMediatorHelpNames writes it; the mapping constructor does not build it from
     * mediatorHelpList.
     */
    @ApiModelProperty(value = "协助调解员姓名集")
    private String mediatorHelpNames;

    /**
     * The mapping constructor reads the source applicants to build names and ids but leaves this
     * list null; only setApplicants fills it.
     */
    @ApiModelProperty(value = "申请人")
    private List<MediationCasePersonnelDTO> applicants;

    /**
     * Like applicants, filled only through its setter. The mapping constructor works from the
     * source respondents instead.
     */
    @ApiModelProperty(value = "被申请人")
    private List<MediationCasePersonnelDTO> respondents;

    /**
     * Not set during mapping; agent names and ids are gathered into the string and id fields
     * instead.
     */
    @ApiModelProperty(value = "申请人代理人")
    private List<MediationCaseAgentPersonnelDTO> applicantAgentList;

    @ApiModelProperty(value = "被申请人代理人")
    private List<MediationCaseAgentPersonnelDTO> respondentAgentList;

    /**
     * Written only through setVideos.
     */
    @ApiModelProperty(value = "视频会议数据集")
    private List<CaseMeetingListResDTO> videos;

    /**
     * Left null by the mapping constructor and filled only by setIsAllowWithdrawal.
     */
    @ApiModelProperty(value = "是否允许申请撤诉 true-允许；false-不允许")
    private Boolean isAllowWithdrawal;

    /**
     * Only its setter assigns it.
     */
    @ApiModelProperty(value = "最早调解时间所在月份")
    private String mediationInMonth;

    /**
     * Names of COMMON persons from both parties, applicants first. They are joined by the
     * full-width comma "，" rather than the ASCII comma used for party names.
     */
    @ApiModelProperty(value = "消费者")
    private String customerName;

    /**
     * Names of COMMON_DIV_FINANCIAL persons from both parties, joined the same way as
     * customerName.
     */
    @ApiModelProperty(value = "金融机构")
    private String financialOrgName;

    /**
     * Leaves every field null, including the name strings, id lists and flags that the mapping
     * constructor always assigns. Code reading such an instance must handle nulls in all of them.
     */
    public MediationResponseDTO() {
    }

    /**
     * Maps one list row into this response in a fixed order: plain copies, mediation type lookup,
     * extension flags, applicants, respondents, joined customer and financial names, address,
     * dates, progress, mediator, deadline, and the remaining copies. The argument is dereferenced
     * many times and must not be null. Example: applicants "A" and "B" without agents, and
     * respondent "C", give applicantName "A,B", respondentName "C" and empty agent strings.
     */
    public MediationResponseDTO(MediationListResDTO mediationListResDTO) {

        // Records a lawCaseId_userId key for each agent already handled. Both party loops share
        // it, so an agent appears in at most one of the two agent-name strings.
        Map<String, Object> caseUserIdMap = new HashMap<>();

        // Plain copies come first; none of them depend on the values derived further down.
        this.caseId = mediationListResDTO.getCaseId();
        this.evaluate = mediationListResDTO.getEvaluate();
        this.expert = mediationListResDTO.getExpert();
        this.disputeTypeCode = mediationListResDTO.getDisputeTypeCode();
        this.disputeType = mediationListResDTO.getDisputeType();
        this.caseNo = mediationListResDTO.getCaseNo();
        this.citeCaseType = mediationListResDTO.getCiteCaseType();
        this.extendId = mediationListResDTO.getExtendId();

        // The raw code is stored whatever it is, so mediationTypeCode is set even when the name
        // lookup below finds no constant.
        this.mediationTypeCode = mediationListResDTO.getMediationType();
        // A mediation type that is no MediationTypeEnum constant name leaves mediationType null.
        MediationTypeEnum mediationTypeEnum = EnumUtils.getEnum(MediationTypeEnum.class,
                mediationListResDTO.getMediationType());
        if (mediationTypeEnum != null) {
            this.mediationType = mediationTypeEnum.getName();
        }
        // Extension day and reason are copied as given. The flag that follows reads
        // getExtendStatus and getConfirmStatus straight from the source.
        this.extendDay = mediationListResDTO.getExtendDay();
        this.extendReason = mediationListResDTO.getExtendReason();
        //延期状态
        if (mediationListResDTO.getExtendStatus() != null &&
                !"BOTH_CONFIRMEND".equals(mediationListResDTO.getExtendStatus()) &&
                mediationListResDTO.getConfirmStatus() == null) {
            // Reached only when an extension status exists, differs from "BOTH_CONFIRMEND", and
            // confirmStatus is null. For example, any other non-null status with no confirmation
            // gives true, while a null extendStatus gives false.
            allowExtendConfirm = true;
        } else {
            // Each path assigns a value, so allowExtendConfirm is never null after this
            // constructor, unlike allowExtend.
            allowExtendConfirm = false;
        }
        // Built by concatenation starting from "", so an empty applicant list yields "" rather
        // than null.
        String applicantName = "";
        // Shared by both party loops. Customers and financial organisations from applicants go in
        // first, then those from respondents, before the join further down.
        List<String> customers = new ArrayList<>();
        List<String> financialOrgNames = new ArrayList<>();

        // Filled by montageAgentName, which decides per agent whether anything is appended.
        StringBuilder applicantAgentName = new StringBuilder();
        List<Long> applicantIds = new ArrayList<>();
        List<Long> applicantAgentIds = new ArrayList<>();
        // CollectionUtils.isEmpty is true for a null or an empty list. A missing applicant list
        // therefore leaves all four applicant results empty but non-null.
        if (!CollectionUtils.isEmpty(mediationListResDTO.getApplicants())) {
            for (MediationCasePersonnelDTO mediationCasePersonnelDTO : mediationListResDTO.getApplicants()) {
                // The first name goes in without a leading comma and each later name gets one.
                // Names here are appended without an emptiness check, unlike in the respondent
                // loop.
                if (StringUtils.isNotEmpty(applicantName)) {
                    applicantName += "," + mediationCasePersonnelDTO.getName();
                } else {
                    applicantName += mediationCasePersonnelDTO.getName();
                }
                // Passing "" while nothing has been written keeps the string from starting with a
                // comma; once text exists, this person's first agent is preceded by ",". Example:
                // applicant A with agents X and Y, then applicant B with agent Z, give "X,Y,Z".
                if (StringUtils.isNotEmpty(applicantAgentName.toString())) {
                    montageAgentName(applicantAgentName, mediationCasePersonnelDTO, ",", caseUserIdMap);
                } else {
                    montageAgentName(applicantAgentName, mediationCasePersonnelDTO, "", caseUserIdMap);
                }
                // Runs before the id collection. The order between the two does not matter, since
                // they write different lists.
                collectCustomerAndFinancialOrg(customers, financialOrgNames, mediationCasePersonnelDTO);
                // Applicants without a user id are left out of applicantIds but are still named in
                // applicantName.
                if (mediationCasePersonnelDTO.getUserId() != null) {
                    applicantIds.add(mediationCasePersonnelDTO.getUserId());
                }
                // Deduplicates agent ids only within applicantAgentIds, so the same agent id can
                // also appear in respondentAgentIds.
                collectAgentIds(applicantAgentIds, mediationCasePersonnelDTO);
            }
        }
        // Assigned from locals after the loop, so these fields hold strings and lists even for
        // empty input.
        this.applicantName = applicantName;
        // StringBuilder.toString gives "" when no agent name was appended.
        this.applicantAgentName = applicantAgentName.toString();
        this.applicantIds = applicantIds;
        this.applicantAgentIds = applicantAgentIds;

        // Built the same way as the applicant locals, so an empty respondent list yields "" and
        // empty lists.
        String respondentName = "";
        StringBuilder respondentAgentName = new StringBuilder();
        List<Long> respondentIds = new ArrayList<>();
        List<Long> respondentAgentIds = new ArrayList<>();
        // A null or empty respondent list skips the loop and leaves the respondent results empty.
        if (!CollectionUtils.isEmpty(mediationListResDTO.getRespondents())) {
            for (MediationCasePersonnelDTO mediationCasePersonnelDTO : mediationListResDTO.getRespondents()) {
                // A respondent whose name StringUtils.isEmpty reports empty adds nothing, not even
                // a comma. Example: names "C", "" and "D" give "C,D".
                if (StringUtils.isNotEmpty(respondentName)) {
                    respondentName +=
                            StringUtils.isEmpty(mediationCasePersonnelDTO.getName()) ? "" : "," + mediationCasePersonnelDTO.getName();
                } else {
                    respondentName += StringUtils.isEmpty(mediationCasePersonnelDTO.getName()) ?
                            "" :
                            mediationCasePersonnelDTO.getName();
                }
                // Appends to the same customers and financialOrgNames lists as the applicant loop,
                // after all applicants.
                collectCustomerAndFinancialOrg(customers, financialOrgNames, mediationCasePersonnelDTO);

                // Uses the same caseUserIdMap as the applicant loop. An agent already named for an
                // applicant under the same lawCaseId and userId gets no name here, but
                // collectAgentIds still adds its id to respondentAgentIds.
                if (StringUtils.isNotEmpty(respondentAgentName.toString())) {
                    montageAgentName(respondentAgentName, mediationCasePersonnelDTO, ",", caseUserIdMap);
                } else {
                    montageAgentName(respondentAgentName, mediationCasePersonnelDTO, "", caseUserIdMap);
                }
                // Respondents lacking a user id are named but not listed by id, matching the
                // applicant rule.
                if (mediationCasePersonnelDTO.getUserId() != null) {
                    respondentIds.add(mediationCasePersonnelDTO.getUserId());
                }
                collectAgentIds(respondentAgentIds, mediationCasePersonnelDTO);
            }
        }
        // String.join on an empty list returns "", so both joined fields are non-null after
        // mapping. Example: customers "A" and "C" give "A，C".
        this.customerName = String.join("，", customers);
        this.financialOrgName = String.join("，", financialOrgNames);
        this.respondentName = respondentName;
        this.respondentAgentName = respondentAgentName.toString();
        this.respondentIds = respondentIds;
        this.respondentAgentIds = respondentAgentIds;
        // Description and appeal are copied unchanged.
        this.disputeContent = mediationListResDTO.getDisputeContent();
        this.appeal = mediationListResDTO.getAppeal();
        // Each part counts as "" when StringUtils.isEmpty reports it empty, and the parts are
        // concatenated with no separator. For instance province "P", city "C" and detail "D", with
        // the rest empty, give "PCD".
        this.address =
                (StringUtils.isEmpty(mediationListResDTO.getProvName()) ? "" : mediationListResDTO.getProvName()) +
                        (StringUtils.isEmpty(mediationListResDTO.getCityName()) ?
                                "" :
                                mediationListResDTO.getCityName()) +
                        (StringUtils.isEmpty(mediationListResDTO.getAreaName()) ?
                                "" :
                                mediationListResDTO.getAreaName()) +
                        (StringUtils.isEmpty(mediationListResDTO.getStreetName()) ?
                                "" :
                                mediationListResDTO.getStreetName()) +
                        (StringUtils.isEmpty(mediationListResDTO.getCommunityName()) ?
                                "" :
                                mediationListResDTO.getCommunityName()) +
                        (StringUtils.isEmpty(mediationListResDTO.getAddress()) ? "" : mediationListResDTO.getAddress());
        // Falls back to the street code when the community code is blank; no other level of the
        // address is consulted.
        if (StringUtils.isNotBlank(mediationListResDTO.getCommunityCode())) {
            this.addressCode = mediationListResDTO.getCommunityCode();
        } else {
            this.addressCode = mediationListResDTO.getStreetCode();
        }
        // Formatted without a null check, unlike endTime and acceptTime just below.
        this.createTime = Java8DateUtil.formatter(mediationListResDTO.getCreateTime(), "yyyy-MM-dd");
        // endTime and acceptTime stay null when the source has no value.
        if (Objects.nonNull(mediationListResDTO.getEndTime())) {
            this.endTime = Java8DateUtil.formatter(mediationListResDTO.getEndTime(), "yyyy-MM-dd");
        }
        if (Objects.nonNull(mediationListResDTO.getAcceptTime())) {
            this.acceptTime = Java8DateUtil.formatter(mediationListResDTO.getAcceptTime(), "yyyy-MM-dd");
        }

        // Appointment and both amounts are copied as strings without parsing or formatting.
        this.appointment = mediationListResDTO.getAppointment();
        this.agreementAmount = mediationListResDTO.getAgreementAmount();
        this.tdhAmount = mediationListResDTO.getTdhAmount();
        this.orgName = mediationListResDTO.getOrgName();
        this.orgId = mediationListResDTO.getOrgId();
        // Status and approval type pass through unchanged; the values listed in their
        // ApiModelProperty notes are not checked here.
        this.lawCaseStatus = mediationListResDTO.getLawCaseStatus();
        this.approvalType = mediationListResDTO.getApprovalType();


        // Copied as given, while the two Booleans that follow default to false.
        this.caseUserType = mediationListResDTO.getCaseUserType();
        // Null becomes false so clients always receive a definite Boolean.
        this.orgConfirm =
                mediationListResDTO.getOrgConfirm() == null ? false : mediationListResDTO.getOrgConfirm();
        // Same null-to-false rule as orgConfirm; suspendNum, by contrast, is copied even when
        // null.
        this.isSuspend = mediationListResDTO.getIsSuspend() == null ? false : mediationListResDTO.getIsSuspend();
        this.suspendNum = mediationListResDTO.getSuspendNum();

        // The progress fields and allowExtend are set only when the progress list is non-empty.
        // Otherwise currentProgress, currentProgressCode, currentStep and allowExtend stay null.
        if (!CollectionUtils.isEmpty(mediationListResDTO.getProgress())) {
            // One-based step counter. It advances only after a step that is not hidden, so a
            // hidden step takes the same number as the next visible one.
            int i = 1;
            for (MediationCaseProgressDTO mediationCaseProgressDTO : mediationListResDTO.getProgress()) {
                // Compares the source case type with the EVALUATION_TYPE constant's toString,
                // ignoring case. The result is the same on every pass, though it is recomputed
                // each time.
                boolean flags = CaseTypeEnum.EVALUATION_TYPE.toString().equalsIgnoreCase(mediationListResDTO.getCaseTpye());
                // Logs at info level on every step, so a long progress list writes one line per
                // step.
                log.info("flags===>" + flags);
                // For evaluation cases each step's name gets "调解" replaced by "评估" through
                // setProgressName on the element from getProgress. This happens before the active
                // check below reads the name.
                if (flags) {
                    mediationCaseProgressDTO
                            .setProgressName(mediationCaseProgressDTO.getProgressName().replace("调解", "评估"));
                }
                // A step reporting active becomes current, numbered with i as it stands. A later
                // active step replaces it unless the loop has already broken.
                if (mediationCaseProgressDTO.getIsActive()) {
                    this.currentProgress = mediationCaseProgressDTO.getProgressName();
                    this.currentProgressCode = mediationCaseProgressDTO.getProgressCode();
                    this.currentStep = i;
                }
                // A null isHidden counts as visible. Only visible steps advance the counter or can
                // stop the loop.
                if (mediationCaseProgressDTO.getIsHidden() == null || !mediationCaseProgressDTO.getIsHidden()) {
                    // Logs the current name as of this step, which is still null if no active step
                    // has been met yet.
                    log.info("flagsqq===>" + this.currentProgress);
                    // A visible, active REFUSE, RETRACT or FAIL step ends the loop, so nothing
                    // after it can replace the current step. Example: steps S1 visible, S2 hidden,
                    // and S3 visible and active give currentStep 2, since the hidden step does not
                    // advance i.
                    if ((CaseProgressEnum.REFUSE.name().equals(mediationCaseProgressDTO.getProgressCode()) ||
                            CaseProgressEnum.RETRACT.name().equals(mediationCaseProgressDTO.getProgressCode()) ||
                            CaseProgressEnum.FAIL.name().equals(mediationCaseProgressDTO.getProgressCode())) &&
                            mediationCaseProgressDTO.getIsActive()) {
                        // Leaving before the increment keeps later steps from being counted or
                        // made current.
                        break;
                    }
                    i++;
                }
            }
            // True only when no extension status exists and the current step code is not RETRACT.
            // A null currentProgressCode, which occurs when no step was active, does not block it.
            this.allowExtend = mediationListResDTO.getExtendStatus() == null &&
                    !CaseProgressEnum.RETRACT.name().equals(currentProgressCode);
        }

        // Only the first mediator is reported; the rest of the list is ignored here.
        if (!CollectionUtils.isEmpty(mediationListResDTO.getMediators())) {
            this.mediator = mediationListResDTO.getMediators().get(0).getName();
            this.mediatorId = mediationListResDTO.getMediators().get(0).getUserId();
        }
        // Assigned only inside the deadline branch and not read outside it.
        int day;
        if (mediationListResDTO.getMediationDeadline() != null) {
            // Milliseconds to the deadline are divided by 86,400,000 and truncated toward zero
            // before the int cast. Example: 36 hours ahead gives 1; 12 hours past gives 0 with
            // overTimeTips false; 36 hours past gives -1 with overTimeTips true.
            day = (int) ((mediationListResDTO.getMediationDeadline().getTime() - new Date().getTime()) / (1000
                    * 60 * 60 * 24));
            this.downCount = day;
            // Without a deadline overTimeTips stays null rather than false.
            this.overTimeTips = day < 0;
        }

        // A null allowCancel counts as false, so caseRetract always ends up true or false.
        if (mediationListResDTO.getAllowCancel() != null && mediationListResDTO.getAllowCancel()) {
            this.caseRetract = true;
        } else {
            caseRetract = false;
        }
        // Creator fields are copied unchanged and do not feed any derived value.
        this.creatorId = mediationListResDTO.getCreatorId();
        this.creatorType = mediationListResDTO.getCreatorType();
        // Date.getTime gives epoch milliseconds; a null start time leaves startTime null.
        if (mediationListResDTO.getStartTime() != null) {
            this.startTime = mediationListResDTO.getStartTime().getTime();
        }
        // Petition agent id and name are copied. petitionAgentIsEvaluate is not set here.
        this.petitionAgentUserId = mediationListResDTO.getPetitionAgentUserId();
        this.petitionAgentUserName = mediationListResDTO.getPetitionAgentUserName();
        this.origin = mediationListResDTO.getOrigin();
        // This is the same source value the progress loop compares with EVALUATION_TYPE.
        this.caseType = mediationListResDTO.getCaseTpye();
        // Flags are copied as Booleans and may remain null.
        this.noEvidenceFlag = mediationListResDTO.getNoEvidenceFlag();
        this.noAllPhoneFlag = mediationListResDTO.getNoAllPhoneFlag();
        this.financialApprovalFlag = mediationListResDTO.getFinancialApprovalFlag();
        // Follow-up person name and phone are copied unchanged.
        this.followPersonName = mediationListResDTO.getFollowPersonName();
        this.followPersonPhone = mediationListResDTO.getFollowPersonPhone();
        // Stores whatever list getMediationHelpDTOs returns, without copying it here.
        this.mediatorHelpList = mediationListResDTO.getMediationHelpDTOs();
    }

    /**
     * Sorts one person by personType. COMMON names go to customers and COMMON_DIV_FINANCIAL names
     * to financialOrgNames, while any other or blank type adds nothing. Since the two constant
     * names differ, a person lands in at most one list.
     */
    private void collectCustomerAndFinancialOrg(List<String> customers, List<String> financialOrgNames,
                                                MediationCasePersonnelDTO mediationCasePersonnelDTO) {
        // The isNotBlank test skips both comparisons for a null or blank personType before any
        // enum name is compared.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(mediationCasePersonnelDTO.getPersonType()) && UserRoleEnum.COMMON.name().equals(
                mediationCasePersonnelDTO.getPersonType())) {
            customers.add(mediationCasePersonnelDTO.getName());
        }
        // Checked separately rather than as an else branch. The result is the same because one
        // value cannot equal both names.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(mediationCasePersonnelDTO.getPersonType()) && UserRoleEnum.COMMON_DIV_FINANCIAL.name()
                .equals(mediationCasePersonnelDTO.getPersonType())) {
            financialOrgNames.add(mediationCasePersonnelDTO.getName());
        }
    }

    /**
     * Adds the non-null user ids of the person's agents to agentIds, each id once, in list order.
     */
    private void collectAgentIds(List<Long> agentIds, MediationCasePersonnelDTO mediationCasePersonnelDTO) {
        // A person with a null or empty agent list contributes no ids.
        if (!CollectionUtils.isEmpty(mediationCasePersonnelDTO.getAgentList())) {
            for (MediationCaseAgentPersonnelDTO agent : mediationCasePersonnelDTO.getAgentList()) {
                // The duplicate check uses the user id only, unlike montageAgentName, which keys
                // on lawCaseId and userId. The same user serving in two law cases is therefore
                // listed once here.
                if (agent.getUserId() != null && !agentIds.contains(agent.getUserId())) {
                    agentIds.add(agent.getUserId());
                }
            }
        }
    }

    /**
     * 拼接代理人名称，同一案件同一代理人只拼接一次
     */
    private void montageAgentName(StringBuilder applicantAgentName,
                                  MediationCasePersonnelDTO mediationCasePersonnelDTO, String startDot, Map<String, Object> caseUserIdMap) {
        // A person with a null or empty agent list appends nothing and leaves caseUserIdMap
        // unchanged.
        if (!CollectionUtils.isEmpty(mediationCasePersonnelDTO.getAgentList())) {
            for (int i = 0; i < mediationCasePersonnelDTO.getAgentList().size(); i++) {
                MediationCaseAgentPersonnelDTO mediationCaseAgentPersonnelDTO =
                        mediationCasePersonnelDTO.getAgentList().get(i);
                Long lawCaseId = mediationCaseAgentPersonnelDTO.getLawCaseId();
                Long userId = mediationCaseAgentPersonnelDTO.getUserId();
                // The key is lawCaseId, "_" and userId. String.valueOf turns a null id into
                // "null", so agents without an id under the same lawCaseId share one key. Example:
                // lawCaseId 7 and userId 12 give "7_12".
                String mapKey = String.valueOf(lawCaseId).concat("_").concat(String.valueOf(userId));
                // The isEmpty test on the map is true only before the first put; after that,
                // containsKey alone decides.
                if (CollectionUtils.isEmpty(caseUserIdMap) || !caseUserIdMap.containsKey(mapKey)) {
                    // An empty agent name appends nothing. Otherwise the agent at index 0 of this
                    // person's list is preceded by startDot and any later one by a comma; the
                    // separator depends only on the position in the list.
                    applicantAgentName.append(
                            StringUtils.isEmpty(mediationCaseAgentPersonnelDTO.getAgentName()) ?
                                    "" :
                                    (i == 0 ? startDot : ",") + mediationCaseAgentPersonnelDTO.getAgentName());
                    // The key is recorded even when the name was empty, so later entries for the
                    // same pair stay unnamed. The map's values are placeholders; only its keys are
                    // read.
                    caseUserIdMap.put(mapKey, new Object());
                }
            }
        }
    }


    /**
     * Getters return fields as stored, with lists returned by reference, and recompute nothing
     * from the mapping logic.
     */
    public String getCaseNo() {
        return this.caseNo;
    }

    public String getCallbackType() {
        return this.callbackType;
    }

    public String getCallbackSeq() {
        return this.callbackSeq;
    }

    public Long getCaseId() {
        return this.caseId;
    }

    public String getDisputeType() {
        return this.disputeType;
    }

    public String getDisputeTypeCode() {
        return this.disputeTypeCode;
    }

    /**
     * Null when the code matched no MediationTypeEnum constant; getMediationTypeCode returns the
     * raw value.
     */
    public String getMediationType() {
        return this.mediationType;
    }

    public String getMediationTypeCode() {
        return this.mediationTypeCode;
    }

    public String getApplicantName() {
        return this.applicantName;
    }

    /**
     * Returns the list held by this object. A caller that adds to it changes what equals and
     * hashCode see.
     */
    public List<Long> getApplicantIds() {
        return this.applicantIds;
    }

    public String getApplicantAgentName() {
        return this.applicantAgentName;
    }

    public List<Long> getApplicantAgentIds() {
        return this.applicantAgentIds;
    }

    public String getRespondentName() {
        return this.respondentName;
    }

    public List<Long> getRespondentIds() {
        return this.respondentIds;
    }

    public String getRespondentAgentName() {
        return this.respondentAgentName;
    }

    public List<Long> getRespondentAgentIds() {
        return this.respondentAgentIds;
    }

    public String getDisputeContent() {
        return this.disputeContent;
    }

    public String getAppeal() {
        return this.appeal;
    }

    /**
     * Returns the concatenated address with no separators between its parts.
     */
    public String getAddress() {
        return this.address;
    }

    public String getAddressCode() {
        return this.addressCode;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    /**
     * Negative for a deadline passed by at least a day, and null when none was given.
     */
    public Integer getDownCount() {
        return this.downCount;
    }

    public String getLawCaseStatus() {
        return this.lawCaseStatus;
    }

    public Integer getApprovalType() {
        return this.approvalType;
    }

    public String getCaseUserType() {
        return this.caseUserType;
    }

    public String getMediator() {
        return this.mediator;
    }

    public Long getMediatorId() {
        return this.mediatorId;
    }

    public String getCurrentProgress() {
        return this.currentProgress;
    }

    public String getCurrentProgressCode() {
        return this.currentProgressCode;
    }

    /**
     * One-based; null when the progress list was empty or no step was active.
     */
    public Integer getCurrentStep() {
        return this.currentStep;
    }

    public Boolean getOrgConfirm() {
        return this.orgConfirm;
    }

    public Boolean getCaseIsEvaluate() {
        return this.caseIsEvaluate;
    }

    public String getCreatorType() {
        return this.creatorType;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getAppointment() {
        return this.appointment;
    }

    public String getTdhAmount() {
        return this.tdhAmount;
    }

    public String getAgreementAmount() {
        return this.agreementAmount;
    }

    public String getAcceptTime() {
        return this.acceptTime;
    }

    /**
     * Never null after mapping, but null on an instance made with the no-argument constructor
     * until set.
     */
    public Boolean getCaseRetract() {
        return this.caseRetract;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    public Long getPetitionAgentUserId() {
        return this.petitionAgentUserId;
    }

    public String getPetitionAgentUserName() {
        return this.petitionAgentUserName;
    }

    public Boolean getPetitionAgentIsEvaluate() {
        return this.petitionAgentIsEvaluate;
    }

    /**
     * Can be null even after mapping, since it is set only for a non-empty progress list.
     */
    public Boolean getAllowExtend() {
        return this.allowExtend;
    }

    public Boolean getAllowExtendConfirm() {
        return this.allowExtendConfirm;
    }

    public String getExtendReason() {
        return this.extendReason;
    }

    public Integer getExtendDay() {
        return this.extendDay;
    }

    public Long getExtendId() {
        return this.extendId;
    }

    public Boolean getIsSuspend() {
        return this.isSuspend;
    }

    public Integer getSuspendNum() {
        return this.suspendNum;
    }

    public Boolean getHadUnreadMsg() {
        return this.hadUnreadMsg;
    }

    /**
     * Null when there was no deadline; otherwise true exactly when downCount is negative.
     */
    public Boolean getOverTimeTips() {
        return this.overTimeTips;
    }

    public String getCiteCaseType() {
        return this.citeCaseType;
    }

    public Integer getShowTransfer() {
        return this.showTransfer;
    }

    public String getOrigin() {
        return this.origin;
    }

    public String getCaseType() {
        return this.caseType;
    }

    public Boolean getNoEvidenceFlag() {
        return this.noEvidenceFlag;
    }

    public Boolean getNoAllPhoneFlag() {
        return this.noAllPhoneFlag;
    }

    public Boolean getFinancialApprovalFlag() {
        return this.financialApprovalFlag;
    }

    public String getFollowPersonName() {
        return this.followPersonName;
    }

    public String getFollowPersonPhone() {
        return this.followPersonPhone;
    }

    public Integer getEvaluate() {
        return this.evaluate;
    }

    public Integer getExpert() {
        return this.expert;
    }

    public List<MediationActualResDTO> getMediators() {
        return this.mediators;
    }

    /**
     * Exposes ArrayList rather than List, so setMediatorHelpList requires an ArrayList argument.
     */
    public ArrayList<MediationCasePersonnelDTO> getMediatorHelpList() {
        return this.mediatorHelpList;
    }

    public String getMediatorHelpNames() {
        return this.mediatorHelpNames;
    }

    public List<MediationCasePersonnelDTO> getApplicants() {
        return this.applicants;
    }

    public List<MediationCasePersonnelDTO> getRespondents() {
        return this.respondents;
    }

    public List<MediationCaseAgentPersonnelDTO> getApplicantAgentList() {
        return this.applicantAgentList;
    }

    public List<MediationCaseAgentPersonnelDTO> getRespondentAgentList() {
        return this.respondentAgentList;
    }

    public List<CaseMeetingListResDTO> getVideos() {
        return this.videos;
    }

    public Boolean getIsAllowWithdrawal() {
        return this.isAllowWithdrawal;
    }

    public String getMediationInMonth() {
        return this.mediationInMonth;
    }

    /**
     * Returns names joined with the full-width comma, or "" after mapping when no COMMON person
     * was found.
     */
    public String getCustomerName() {
        return customerName;
    }

    public String getFinancialOrgName() {
        return financialOrgName;
    }

    /**
     * Setters store the argument without checks or copying and do not refresh related derived
     * fields.
     */
    public void setCallbackType(String callbackType) {
        this.callbackType = callbackType;
    }

    public void setCallbackSeq(String callbackSeq) {
        this.callbackSeq = callbackSeq;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setDisputeTypeCode(String disputeTypeCode) {
        this.disputeTypeCode = disputeTypeCode;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setMediationType(String mediationType) {
        this.mediationType = mediationType;
    }

    /**
     * Setting the code does not refresh mediationType, so the two can disagree after this call.
     */
    public void setMediationTypeCode(String mediationTypeCode) {
        this.mediationTypeCode = mediationTypeCode;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    /**
     * Stores the given list reference; null is accepted even though mapping never produces it.
     */
    public void setApplicantIds(List<Long> applicantIds) {
        this.applicantIds = applicantIds;
    }

    public void setApplicantAgentName(String applicantAgentName) {
        this.applicantAgentName = applicantAgentName;
    }

    public void setApplicantAgentIds(List<Long> applicantAgentIds) {
        this.applicantAgentIds = applicantAgentIds;
    }

    public void setRespondentName(String respondentName) {
        this.respondentName = respondentName;
    }

    public void setRespondentIds(List<Long> respondentIds) {
        this.respondentIds = respondentIds;
    }

    public void setRespondentAgentName(String respondentAgentName) {
        this.respondentAgentName = respondentAgentName;
    }

    public void setRespondentAgentIds(List<Long> respondentAgentIds) {
        this.respondentAgentIds = respondentAgentIds;
    }

    public void setDisputeContent(String disputeContent) {
        this.disputeContent = disputeContent;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressCode(String addressCode) {
        this.addressCode = addressCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    /**
     * Leaves overTimeTips unchanged, although the mapping constructor derives it together with
     * this value.
     */
    public void setDownCount(Integer downCount) {
        this.downCount = downCount;
    }

    public void setLawCaseStatus(String lawCaseStatus) {
        this.lawCaseStatus = lawCaseStatus;
    }

    public void setApprovalType(Integer approvalType) {
        this.approvalType = approvalType;
    }

    public void setCaseUserType(String caseUserType) {
        this.caseUserType = caseUserType;
    }

    public void setMediator(String mediator) {
        this.mediator = mediator;
    }

    public void setMediatorId(Long mediatorId) {
        this.mediatorId = mediatorId;
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
    }

    /**
     * Leaves allowExtend as computed, even though that flag depended on this code at mapping time.
     */
    public void setCurrentProgressCode(String currentProgressCode) {
        this.currentProgressCode = currentProgressCode;
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public void setOrgConfirm(Boolean orgConfirm) {
        this.orgConfirm = orgConfirm;
    }

    public void setCaseIsEvaluate(Boolean caseIsEvaluate) {
        this.caseIsEvaluate = caseIsEvaluate;
    }

    public void setCreatorType(String creatorType) {
        this.creatorType = creatorType;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAppointment(String appointment) {
        this.appointment = appointment;
    }

    public void setTdhAmount(String tdhAmount) {
        this.tdhAmount = tdhAmount;
    }

    public void setAgreementAmount(String agreementAmount) {
        this.agreementAmount = agreementAmount;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setCaseRetract(Boolean caseRetract) {
        this.caseRetract = caseRetract;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setPetitionAgentUserId(Long petitionAgentUserId) {
        this.petitionAgentUserId = petitionAgentUserId;
    }

    public void setPetitionAgentUserName(String petitionAgentUserName) {
        this.petitionAgentUserName = petitionAgentUserName;
    }

    public void setPetitionAgentIsEvaluate(Boolean petitionAgentIsEvaluate) {
        this.petitionAgentIsEvaluate = petitionAgentIsEvaluate;
    }

    public void setAllowExtend(Boolean allowExtend) {
        this.allowExtend = allowExtend;
    }

    public void setAllowExtendConfirm(Boolean allowExtendConfirm) {
        this.allowExtendConfirm = allowExtendConfirm;
    }

    public void setExtendReason(String extendReason) {
        this.extendReason = extendReason;
    }

    public void setExtendDay(Integer extendDay) {
        this.extendDay = extendDay;
    }

    public void setExtendId(Long extendId) {
        this.extendId = extendId;
    }

    public void setIsSuspend(Boolean isSuspend) {
        this.isSuspend = isSuspend;
    }

    public void setSuspendNum(Integer suspendNum) {
        this.suspendNum = suspendNum;
    }

    public void setHadUnreadMsg(Boolean hadUnreadMsg) {
        this.hadUnreadMsg = hadUnreadMsg;
    }

    public void setOverTimeTips(Boolean overTimeTips) {
        this.overTimeTips = overTimeTips;
    }

    public void setCiteCaseType(String citeCaseType) {
        this.citeCaseType = citeCaseType;
    }

    public void setShowTransfer(Integer showTransfer) {
        this.showTransfer = showTransfer;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    public void setNoEvidenceFlag(Boolean noEvidenceFlag) {
        this.noEvidenceFlag = noEvidenceFlag;
    }

    public void setNoAllPhoneFlag(Boolean noAllPhoneFlag) {
        this.noAllPhoneFlag = noAllPhoneFlag;
    }

    public void setFinancialApprovalFlag(Boolean financialApprovalFlag) {
        this.financialApprovalFlag = financialApprovalFlag;
    }

    public void setFollowPersonName(String followPersonName) {
        this.followPersonName = followPersonName;
    }

    public void setFollowPersonPhone(String followPersonPhone) {
        this.followPersonPhone = followPersonPhone;
    }

    public void setEvaluate(Integer evaluate) {
        this.evaluate = evaluate;
    }

    public void setExpert(Integer expert) {
        this.expert = expert;
    }

    public void setMediators(List<MediationActualResDTO> mediators) {
        this.mediators = mediators;
    }

    /**
     * Accepts only an ArrayList, matching the field and getter types.
     */
    public void setMediatorHelpList(ArrayList<MediationCasePersonnelDTO> mediatorHelpList) {
        this.mediatorHelpList = mediatorHelpList;
    }

    public void setMediatorHelpNames(String mediatorHelpNames) {
        this.mediatorHelpNames = mediatorHelpNames;
    }

    public void setApplicants(List<MediationCasePersonnelDTO> applicants) {
        this.applicants = applicants;
    }

    public void setRespondents(List<MediationCasePersonnelDTO> respondents) {
        this.respondents = respondents;
    }

    public void setApplicantAgentList(List<MediationCaseAgentPersonnelDTO> applicantAgentList) {
        this.applicantAgentList = applicantAgentList;
    }

    public void setRespondentAgentList(List<MediationCaseAgentPersonnelDTO> respondentAgentList) {
        this.respondentAgentList = respondentAgentList;
    }

    public void setVideos(List<CaseMeetingListResDTO> videos) {
        this.videos = videos;
    }

    public void setIsAllowWithdrawal(Boolean isAllowWithdrawal) {
        this.isAllowWithdrawal = isAllowWithdrawal;
    }

    public void setMediationInMonth(String mediationInMonth) {
        this.mediationInMonth = mediationInMonth;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFinancialOrgName(String financialOrgName) {
        this.financialOrgName = financialOrgName;
    }

    /**
     * Compares every instance field through its getter, treating two nulls as equal and otherwise
     * using the value's own equals. Lists compare element by element through their elements'
     * equals. The static logger and serialVersionUID take no part.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediationResponseDTO)) return false;
        MediationResponseDTO other = (MediationResponseDTO) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain instance, which
        // keeps equals symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        Object this$callbackType = this.getCallbackType();
        Object other$callbackType = other.getCallbackType();
        // Null-safe pattern repeated for each field: two nulls match, one null fails, and
        // otherwise equals decides.
        if (this$callbackType == null ? other$callbackType != null : !this$callbackType.equals(other$callbackType))
            return false;
        Object this$callbackSeq = this.getCallbackSeq();
        Object other$callbackSeq = other.getCallbackSeq();
        if (this$callbackSeq == null ? other$callbackSeq != null : !this$callbackSeq.equals(other$callbackSeq))
            return false;
        Object this$caseId = this.getCaseId();
        Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        Object this$disputeType = this.getDisputeType();
        Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
            return false;
        Object this$disputeTypeCode = this.getDisputeTypeCode();
        Object other$disputeTypeCode = other.getDisputeTypeCode();
        if (this$disputeTypeCode == null ? other$disputeTypeCode != null : !this$disputeTypeCode.equals(other$disputeTypeCode))
            return false;
        Object this$caseNo = this.getCaseNo();
        Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        Object this$mediationType = this.getMediationType();
        Object other$mediationType = other.getMediationType();
        if (this$mediationType == null ? other$mediationType != null : !this$mediationType.equals(other$mediationType))
            return false;
        Object this$mediationTypeCode = this.getMediationTypeCode();
        Object other$mediationTypeCode = other.getMediationTypeCode();
        if (this$mediationTypeCode == null ? other$mediationTypeCode != null : !this$mediationTypeCode.equals(other$mediationTypeCode))
            return false;
        Object this$applicantName = this.getApplicantName();
        Object other$applicantName = other.getApplicantName();
        if (this$applicantName == null ? other$applicantName != null : !this$applicantName.equals(other$applicantName))
            return false;
        // List.equals checks size and order, so the same ids in a different order make two
        // responses unequal.
        Object this$applicantIds = this.getApplicantIds();
        Object other$applicantIds = other.getApplicantIds();
        if (this$applicantIds == null ? other$applicantIds != null : !this$applicantIds.equals(other$applicantIds))
            return false;
        Object this$applicantAgentName = this.getApplicantAgentName();
        Object other$applicantAgentName = other.getApplicantAgentName();
        if (this$applicantAgentName == null ? other$applicantAgentName != null : !this$applicantAgentName.equals(other$applicantAgentName))
            return false;
        Object this$applicantAgentIds = this.getApplicantAgentIds();
        Object other$applicantAgentIds = other.getApplicantAgentIds();
        if (this$applicantAgentIds == null ? other$applicantAgentIds != null : !this$applicantAgentIds.equals(other$applicantAgentIds))
            return false;
        Object this$respondentName = this.getRespondentName();
        Object other$respondentName = other.getRespondentName();
        if (this$respondentName == null ? other$respondentName != null : !this$respondentName.equals(other$respondentName))
            return false;
        Object this$respondentIds = this.getRespondentIds();
        Object other$respondentIds = other.getRespondentIds();
        if (this$respondentIds == null ? other$respondentIds != null : !this$respondentIds.equals(other$respondentIds))
            return false;
        Object this$respondentAgentName = this.getRespondentAgentName();
        Object other$respondentAgentName = other.getRespondentAgentName();
        if (this$respondentAgentName == null ? other$respondentAgentName != null : !this$respondentAgentName.equals(other$respondentAgentName))
            return false;
        Object this$respondentAgentIds = this.getRespondentAgentIds();
        Object other$respondentAgentIds = other.getRespondentAgentIds();
        if (this$respondentAgentIds == null ? other$respondentAgentIds != null : !this$respondentAgentIds.equals(other$respondentAgentIds))
            return false;
        Object this$disputeContent = this.getDisputeContent();
        Object other$disputeContent = other.getDisputeContent();
        if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent))
            return false;
        Object this$appeal = this.getAppeal();
        Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) return false;
        Object this$address = this.getAddress();
        Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        Object this$addressCode = this.getAddressCode();
        Object other$addressCode = other.getAddressCode();
        if (this$addressCode == null ? other$addressCode != null : !this$addressCode.equals(other$addressCode))
            return false;
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        Object this$orgName = this.getOrgName();
        Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        // Integer.equals compares values, so equal counts match regardless of boxing identity.
        Object this$downCount = this.getDownCount();
        Object other$downCount = other.getDownCount();
        if (this$downCount == null ? other$downCount != null : !this$downCount.equals(other$downCount))
            return false;
        Object this$lawCaseStatus = this.getLawCaseStatus();
        Object other$lawCaseStatus = other.getLawCaseStatus();
        if (this$lawCaseStatus == null ? other$lawCaseStatus != null : !this$lawCaseStatus.equals(other$lawCaseStatus))
            return false;
        Object this$approvalType = this.getApprovalType();
        Object other$approvalType = other.getApprovalType();
        if (this$approvalType == null ? other$approvalType != null : !this$approvalType.equals(other$approvalType))
            return false;
        Object this$caseUserType = this.getCaseUserType();
        Object other$caseUserType = other.getCaseUserType();
        if (this$caseUserType == null ? other$caseUserType != null : !this$caseUserType.equals(other$caseUserType))
            return false;
        Object this$mediator = this.getMediator();
        Object other$mediator = other.getMediator();
        if (this$mediator == null ? other$mediator != null : !this$mediator.equals(other$mediator)) return false;
        Object this$mediatorId = this.getMediatorId();
        Object other$mediatorId = other.getMediatorId();
        if (this$mediatorId == null ? other$mediatorId != null : !this$mediatorId.equals(other$mediatorId))
            return false;
        Object this$currentProgress = this.getCurrentProgress();
        Object other$currentProgress = other.getCurrentProgress();
        if (this$currentProgress == null ? other$currentProgress != null : !this$currentProgress.equals(other$currentProgress))
            return false;
        Object this$currentProgressCode = this.getCurrentProgressCode();
        Object other$currentProgressCode = other.getCurrentProgressCode();
        if (this$currentProgressCode == null ? other$currentProgressCode != null : !this$currentProgressCode.equals(other$currentProgressCode))
            return false;
        Object this$currentStep = this.getCurrentStep();
        Object other$currentStep = other.getCurrentStep();
        if (this$currentStep == null ? other$currentStep != null : !this$currentStep.equals(other$currentStep))
            return false;
        Object this$orgConfirm = this.getOrgConfirm();
        Object other$orgConfirm = other.getOrgConfirm();
        if (this$orgConfirm == null ? other$orgConfirm != null : !this$orgConfirm.equals(other$orgConfirm))
            return false;
        Object this$caseIsEvaluate = this.getCaseIsEvaluate();
        Object other$caseIsEvaluate = other.getCaseIsEvaluate();
        if (this$caseIsEvaluate == null ? other$caseIsEvaluate != null : !this$caseIsEvaluate.equals(other$caseIsEvaluate))
            return false;
        Object this$creatorType = this.getCreatorType();
        Object other$creatorType = other.getCreatorType();
        if (this$creatorType == null ? other$creatorType != null : !this$creatorType.equals(other$creatorType))
            return false;
        Object this$startTime = this.getStartTime();
        Object other$startTime = other.getStartTime();
        if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
            return false;
        Object this$endTime = this.getEndTime();
        Object other$endTime = other.getEndTime();
        if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime)) return false;
        Object this$appointment = this.getAppointment();
        Object other$appointment = other.getAppointment();
        if (this$appointment == null ? other$appointment != null : !this$appointment.equals(other$appointment))
            return false;
        Object this$tdhAmount = this.getTdhAmount();
        Object other$tdhAmount = other.getTdhAmount();
        if (this$tdhAmount == null ? other$tdhAmount != null : !this$tdhAmount.equals(other$tdhAmount))
            return false;
        Object this$agreementAmount = this.getAgreementAmount();
        Object other$agreementAmount = other.getAgreementAmount();
        if (this$agreementAmount == null ? other$agreementAmount != null : !this$agreementAmount.equals(other$agreementAmount))
            return false;
        Object this$acceptTime = this.getAcceptTime();
        Object other$acceptTime = other.getAcceptTime();
        if (this$acceptTime == null ? other$acceptTime != null : !this$acceptTime.equals(other$acceptTime))
            return false;
        Object this$caseRetract = this.getCaseRetract();
        Object other$caseRetract = other.getCaseRetract();
        if (this$caseRetract == null ? other$caseRetract != null : !this$caseRetract.equals(other$caseRetract))
            return false;
        Object this$creatorId = this.getCreatorId();
        Object other$creatorId = other.getCreatorId();
        if (this$creatorId == null ? other$creatorId != null : !this$creatorId.equals(other$creatorId)) return false;
        Object this$petitionAgentUserId = this.getPetitionAgentUserId();
        Object other$petitionAgentUserId = other.getPetitionAgentUserId();
        if (this$petitionAgentUserId == null ? other$petitionAgentUserId != null : !this$petitionAgentUserId.equals(other$petitionAgentUserId))
            return false;
        Object this$petitionAgentUserName = this.getPetitionAgentUserName();
        Object other$petitionAgentUserName = other.getPetitionAgentUserName();
        if (this$petitionAgentUserName == null ? other$petitionAgentUserName != null : !this$petitionAgentUserName.equals(other$petitionAgentUserName))
            return false;
        Object this$petitionAgentIsEvaluate = this.getPetitionAgentIsEvaluate();
        Object other$petitionAgentIsEvaluate = other.getPetitionAgentIsEvaluate();
        if (this$petitionAgentIsEvaluate == null ? other$petitionAgentIsEvaluate != null : !this$petitionAgentIsEvaluate.equals(other$petitionAgentIsEvaluate))
            return false;
        Object this$allowExtend = this.getAllowExtend();
        Object other$allowExtend = other.getAllowExtend();
        if (this$allowExtend == null ? other$allowExtend != null : !this$allowExtend.equals(other$allowExtend))
            return false;
        Object this$allowExtendConfirm = this.getAllowExtendConfirm();
        Object other$allowExtendConfirm = other.getAllowExtendConfirm();
        if (this$allowExtendConfirm == null ? other$allowExtendConfirm != null : !this$allowExtendConfirm.equals(other$allowExtendConfirm))
            return false;
        Object this$extendReason = this.getExtendReason();
        Object other$extendReason = other.getExtendReason();
        if (this$extendReason == null ? other$extendReason != null : !this$extendReason.equals(other$extendReason))
            return false;
        Object this$extendDay = this.getExtendDay();
        Object other$extendDay = other.getExtendDay();
        if (this$extendDay == null ? other$extendDay != null : !this$extendDay.equals(other$extendDay))
            return false;
        Object this$extendId = this.getExtendId();
        Object other$extendId = other.getExtendId();
        if (this$extendId == null ? other$extendId != null : !this$extendId.equals(other$extendId)) return false;
        Object this$isSuspend = this.getIsSuspend();
        Object other$isSuspend = other.getIsSuspend();
        if (this$isSuspend == null ? other$isSuspend != null : !this$isSuspend.equals(other$isSuspend))
            return false;
        Object this$suspendNum = this.getSuspendNum();
        Object other$suspendNum = other.getSuspendNum();
        if (this$suspendNum == null ? other$suspendNum != null : !this$suspendNum.equals(other$suspendNum))
            return false;
        Object this$hadUnreadMsg = this.getHadUnreadMsg();
        Object other$hadUnreadMsg = other.getHadUnreadMsg();
        if (this$hadUnreadMsg == null ? other$hadUnreadMsg != null : !this$hadUnreadMsg.equals(other$hadUnreadMsg))
            return false;
        Object this$overTimeTips = this.getOverTimeTips();
        Object other$overTimeTips = other.getOverTimeTips();
        if (this$overTimeTips == null ? other$overTimeTips != null : !this$overTimeTips.equals(other$overTimeTips))
            return false;
        Object this$citeCaseType = this.getCiteCaseType();
        Object other$citeCaseType = other.getCiteCaseType();
        if (this$citeCaseType == null ? other$citeCaseType != null : !this$citeCaseType.equals(other$citeCaseType))
            return false;
        Object this$showTransfer = this.getShowTransfer();
        Object other$showTransfer = other.getShowTransfer();
        if (this$showTransfer == null ? other$showTransfer != null : !this$showTransfer.equals(other$showTransfer))
            return false;
        Object this$origin = this.getOrigin();
        Object other$origin = other.getOrigin();
        if (this$origin == null ? other$origin != null : !this$origin.equals(other$origin)) return false;
        Object this$caseType = this.getCaseType();
        Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        Object this$noEvidenceFlag = this.getNoEvidenceFlag();
        Object other$noEvidenceFlag = other.getNoEvidenceFlag();
        if (this$noEvidenceFlag == null ? other$noEvidenceFlag != null : !this$noEvidenceFlag.equals(other$noEvidenceFlag))
            return false;
        Object this$noAllPhoneFlag = this.getNoAllPhoneFlag();
        Object other$noAllPhoneFlag = other.getNoAllPhoneFlag();
        if (this$noAllPhoneFlag == null ? other$noAllPhoneFlag != null : !this$noAllPhoneFlag.equals(other$noAllPhoneFlag))
            return false;
        Object this$financialApprovalFlag = this.getFinancialApprovalFlag();
        Object other$financialApprovalFlag = other.getFinancialApprovalFlag();
        if (this$financialApprovalFlag == null ? other$financialApprovalFlag != null : !this$financialApprovalFlag.equals(other$financialApprovalFlag))
            return false;
        Object this$followPersonName = this.getFollowPersonName();
        Object other$followPersonName = other.getFollowPersonName();
        if (this$followPersonName == null ? other$followPersonName != null : !this$followPersonName.equals(other$followPersonName))
            return false;
        Object this$followPersonPhone = this.getFollowPersonPhone();
        Object other$followPersonPhone = other.getFollowPersonPhone();
        if (this$followPersonPhone == null ? other$followPersonPhone != null : !this$followPersonPhone.equals(other$followPersonPhone))
            return false;
        Object this$evaluate = this.getEvaluate();
        Object other$evaluate = other.getEvaluate();
        if (this$evaluate == null ? other$evaluate != null : !this$evaluate.equals(other$evaluate)) return false;
        Object this$expert = this.getExpert();
        Object other$expert = other.getExpert();
        if (this$expert == null ? other$expert != null : !this$expert.equals(other$expert)) return false;
        // Nested DTO lists compare through their elements' equals, so the result depends on how
        // those classes define equality.
        Object this$mediators = this.getMediators();
        Object other$mediators = other.getMediators();
        if (this$mediators == null ? other$mediators != null : !this$mediators.equals(other$mediators))
            return false;
        Object this$mediatorHelpList = this.getMediatorHelpList();
        Object other$mediatorHelpList = other.getMediatorHelpList();
        if (this$mediatorHelpList == null ? other$mediatorHelpList != null : !this$mediatorHelpList.equals(other$mediatorHelpList))
            return false;
        Object this$mediatorHelpNames = this.getMediatorHelpNames();
        Object other$mediatorHelpNames = other.getMediatorHelpNames();
        if (this$mediatorHelpNames == null ? other$mediatorHelpNames != null : !this$mediatorHelpNames.equals(other$mediatorHelpNames))
            return false;
        Object this$applicants = this.getApplicants();
        Object other$applicants = other.getApplicants();
        if (this$applicants == null ? other$applicants != null : !this$applicants.equals(other$applicants))
            return false;
        Object this$respondents = this.getRespondents();
        Object other$respondents = other.getRespondents();
        if (this$respondents == null ? other$respondents != null : !this$respondents.equals(other$respondents))
            return false;
        Object this$applicantAgentList = this.getApplicantAgentList();
        Object other$applicantAgentList = other.getApplicantAgentList();
        if (this$applicantAgentList == null ? other$applicantAgentList != null : !this$applicantAgentList.equals(other$applicantAgentList))
            return false;
        Object this$respondentAgentList = this.getRespondentAgentList();
        Object other$respondentAgentList = other.getRespondentAgentList();
        if (this$respondentAgentList == null ? other$respondentAgentList != null : !this$respondentAgentList.equals(other$respondentAgentList))
            return false;
        Object this$videos = this.getVideos();
        Object other$videos = other.getVideos();
        if (this$videos == null ? other$videos != null : !this$videos.equals(other$videos)) return false;
        Object this$isAllowWithdrawal = this.getIsAllowWithdrawal();
        Object other$isAllowWithdrawal = other.getIsAllowWithdrawal();
        if (this$isAllowWithdrawal == null ? other$isAllowWithdrawal != null : !this$isAllowWithdrawal.equals(other$isAllowWithdrawal))
            return false;
        Object this$mediationInMonth = this.getMediationInMonth();
        Object other$mediationInMonth = other.getMediationInMonth();
        if (this$mediationInMonth == null ? other$mediationInMonth != null : !this$mediationInMonth.equals(other$mediationInMonth))
            return false;
        Object this$customerName = this.getCustomerName();
        Object other$customerName = other.getCustomerName();
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        Object this$financialOrgName = this.getFinancialOrgName();
        Object other$financialOrgName = other.getFinancialOrgName();
        if (this$financialOrgName == null ? other$financialOrgName != null : !this$financialOrgName.equals(other$financialOrgName))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass with extra state would override it
     * to narrow the match.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MediationResponseDTO;
    }

    /**
     * Combines the same fields equals compares, in the same order, so equal objects hash equally.
     */
    @Override
    public int hashCode() {
        // PRIME is declared, but each step uses the literal 59; a null field contributes 43.
        // Example: with callbackType null, result becomes 1 * 59 + 43 = 102 after the first step.
        int PRIME = 59;
        int result = 1;
        Object $callbackType = this.getCallbackType();
        result = result * 59 + ($callbackType == null ? 43 : $callbackType.hashCode());
        Object $callbackSeq = this.getCallbackSeq();
        result = result * 59 + ($callbackSeq == null ? 43 : $callbackSeq.hashCode());
        Object $caseId = this.getCaseId();
        result = result * 59 + ($caseId == null ? 43 : $caseId.hashCode());
        Object $disputeType = this.getDisputeType();
        result = result * 59 + ($disputeType == null ? 43 : $disputeType.hashCode());
        Object $disputeTypeCode = this.getDisputeTypeCode();
        result = result * 59 + ($disputeTypeCode == null ? 43 : $disputeTypeCode.hashCode());
        Object $caseNo = this.getCaseNo();
        result = result * 59 + ($caseNo == null ? 43 : $caseNo.hashCode());
        Object $mediationType = this.getMediationType();
        result = result * 59 + ($mediationType == null ? 43 : $mediationType.hashCode());
        Object $mediationTypeCode = this.getMediationTypeCode();
        result = result * 59 + ($mediationTypeCode == null ? 43 : $mediationTypeCode.hashCode());
        Object $applicantName = this.getApplicantName();
        result = result * 59 + ($applicantName == null ? 43 : $applicantName.hashCode());
        Object $applicantIds = this.getApplicantIds();
        // List.hashCode depends on element order, matching the order-sensitive List.equals used
        // above.
        result = result * 59 + ($applicantIds == null ? 43 : $applicantIds.hashCode());
        Object $applicantAgentName = this.getApplicantAgentName();
        result = result * 59 + ($applicantAgentName == null ? 43 : $applicantAgentName.hashCode());
        Object $applicantAgentIds = this.getApplicantAgentIds();
        result = result * 59 + ($applicantAgentIds == null ? 43 : $applicantAgentIds.hashCode());
        Object $respondentName = this.getRespondentName();
        result = result * 59 + ($respondentName == null ? 43 : $respondentName.hashCode());
        Object $respondentIds = this.getRespondentIds();
        result = result * 59 + ($respondentIds == null ? 43 : $respondentIds.hashCode());
        Object $respondentAgentName = this.getRespondentAgentName();
        result = result * 59 + ($respondentAgentName == null ? 43 : $respondentAgentName.hashCode());
        Object $respondentAgentIds = this.getRespondentAgentIds();
        result = result * 59 + ($respondentAgentIds == null ? 43 : $respondentAgentIds.hashCode());
        Object $disputeContent = this.getDisputeContent();
        result = result * 59 + ($disputeContent == null ? 43 : $disputeContent.hashCode());
        Object $appeal = this.getAppeal();
        result = result * 59 + ($appeal == null ? 43 : $appeal.hashCode());
        Object $address = this.getAddress();
        result = result * 59 + ($address == null ? 43 : $address.hashCode());
        Object $addressCode = this.getAddressCode();
        result = result * 59 + ($addressCode == null ? 43 : $addressCode.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $orgName = this.getOrgName();
        result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        Object $orgId = this.getOrgId();
        result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
        Object $downCount = this.getDownCount();
        result = result * 59 + ($downCount == null ? 43 : $downCount.hashCode());
        Object $lawCaseStatus = this.getLawCaseStatus();
        result = result * 59 + ($lawCaseStatus == null ? 43 : $lawCaseStatus.hashCode());
        Object $approvalType = this.getApprovalType();
        result = result * 59 + ($approvalType == null ? 43 : $approvalType.hashCode());
        Object $caseUserType = this.getCaseUserType();
        result = result * 59 + ($caseUserType == null ? 43 : $caseUserType.hashCode());
        Object $mediator = this.getMediator();
        result = result * 59 + ($mediator == null ? 43 : $mediator.hashCode());
        Object $mediatorId = this.getMediatorId();
        result = result * 59 + ($mediatorId == null ? 43 : $mediatorId.hashCode());
        Object $currentProgress = this.getCurrentProgress();
        result = result * 59 + ($currentProgress == null ? 43 : $currentProgress.hashCode());
        Object $currentProgressCode = this.getCurrentProgressCode();
        result = result * 59 + ($currentProgressCode == null ? 43 : $currentProgressCode.hashCode());
        Object $currentStep = this.getCurrentStep();
        result = result * 59 + ($currentStep == null ? 43 : $currentStep.hashCode());
        Object $orgConfirm = this.getOrgConfirm();
        result = result * 59 + ($orgConfirm == null ? 43 : $orgConfirm.hashCode());
        Object $caseIsEvaluate = this.getCaseIsEvaluate();
        result = result * 59 + ($caseIsEvaluate == null ? 43 : $caseIsEvaluate.hashCode());
        Object $creatorType = this.getCreatorType();
        result = result * 59 + ($creatorType == null ? 43 : $creatorType.hashCode());
        Object $startTime = this.getStartTime();
        result = result * 59 + ($startTime == null ? 43 : $startTime.hashCode());
        Object $endTime = this.getEndTime();
        result = result * 59 + ($endTime == null ? 43 : $endTime.hashCode());
        Object $appointment = this.getAppointment();
        result = result * 59 + ($appointment == null ? 43 : $appointment.hashCode());
        Object $tdhAmount = this.getTdhAmount();
        result = result * 59 + ($tdhAmount == null ? 43 : $tdhAmount.hashCode());
        Object $agreementAmount = this.getAgreementAmount();
        result = result * 59 + ($agreementAmount == null ? 43 : $agreementAmount.hashCode());
        Object $acceptTime = this.getAcceptTime();
        result = result * 59 + ($acceptTime == null ? 43 : $acceptTime.hashCode());
        Object $caseRetract = this.getCaseRetract();
        result = result * 59 + ($caseRetract == null ? 43 : $caseRetract.hashCode());
        Object $creatorId = this.getCreatorId();
        result = result * 59 + ($creatorId == null ? 43 : $creatorId.hashCode());
        Object $petitionAgentUserId = this.getPetitionAgentUserId();
        result = result * 59 + ($petitionAgentUserId == null ? 43 : $petitionAgentUserId.hashCode());
        Object $petitionAgentUserName = this.getPetitionAgentUserName();
        result = result * 59 + ($petitionAgentUserName == null ? 43 : $petitionAgentUserName.hashCode());
        Object $petitionAgentIsEvaluate = this.getPetitionAgentIsEvaluate();
        result = result * 59 + ($petitionAgentIsEvaluate == null ? 43 : $petitionAgentIsEvaluate.hashCode());
        Object $allowExtend = this.getAllowExtend();
        result = result * 59 + ($allowExtend == null ? 43 : $allowExtend.hashCode());
        Object $allowExtendConfirm = this.getAllowExtendConfirm();
        result = result * 59 + ($allowExtendConfirm == null ? 43 : $allowExtendConfirm.hashCode());
        Object $extendReason = this.getExtendReason();
        result = result * 59 + ($extendReason == null ? 43 : $extendReason.hashCode());
        Object $extendDay = this.getExtendDay();
        result = result * 59 + ($extendDay == null ? 43 : $extendDay.hashCode());
        Object $extendId = this.getExtendId();
        result = result * 59 + ($extendId == null ? 43 : $extendId.hashCode());
        Object $isSuspend = this.getIsSuspend();
        result = result * 59 + ($isSuspend == null ? 43 : $isSuspend.hashCode());
        Object $suspendNum = this.getSuspendNum();
        result = result * 59 + ($suspendNum == null ? 43 : $suspendNum.hashCode());
        Object $hadUnreadMsg = this.getHadUnreadMsg();
        result = result * 59 + ($hadUnreadMsg == null ? 43 : $hadUnreadMsg.hashCode());
        Object $overTimeTips = this.getOverTimeTips();
        result = result * 59 + ($overTimeTips == null ? 43 : $overTimeTips.hashCode());
        Object $citeCaseType = this.getCiteCaseType();
        result = result * 59 + ($citeCaseType == null ? 43 : $citeCaseType.hashCode());
        Object $showTransfer = this.getShowTransfer();
        result = result * 59 + ($showTransfer == null ? 43 : $showTransfer.hashCode());
        Object $origin = this.getOrigin();
        result = result * 59 + ($origin == null ? 43 : $origin.hashCode());
        Object $caseType = this.getCaseType();
        result = result * 59 + ($caseType == null ? 43 : $caseType.hashCode());
        Object $noEvidenceFlag = this.getNoEvidenceFlag();
        result = result * 59 + ($noEvidenceFlag == null ? 43 : $noEvidenceFlag.hashCode());
        Object $noAllPhoneFlag = this.getNoAllPhoneFlag();
        result = result * 59 + ($noAllPhoneFlag == null ? 43 : $noAllPhoneFlag.hashCode());
        Object $financialApprovalFlag = this.getFinancialApprovalFlag();
        result = result * 59 + ($financialApprovalFlag == null ? 43 : $financialApprovalFlag.hashCode());
        Object $followPersonName = this.getFollowPersonName();
        result = result * 59 + ($followPersonName == null ? 43 : $followPersonName.hashCode());
        Object $followPersonPhone = this.getFollowPersonPhone();
        result = result * 59 + ($followPersonPhone == null ? 43 : $followPersonPhone.hashCode());
        Object $evaluate = this.getEvaluate();
        result = result * 59 + ($evaluate == null ? 43 : $evaluate.hashCode());
        Object $expert = this.getExpert();
        result = result * 59 + ($expert == null ? 43 : $expert.hashCode());
        Object $mediators = this.getMediators();
        result = result * 59 + ($mediators == null ? 43 : $mediators.hashCode());
        Object $mediatorHelpList = this.getMediatorHelpList();
        result = result * 59 + ($mediatorHelpList == null ? 43 : $mediatorHelpList.hashCode());
        Object $mediatorHelpNames = this.getMediatorHelpNames();
        result = result * 59 + ($mediatorHelpNames == null ? 43 : $mediatorHelpNames.hashCode());
        Object $applicants = this.getApplicants();
        result = result * 59 + ($applicants == null ? 43 : $applicants.hashCode());
        Object $respondents = this.getRespondents();
        result = result * 59 + ($respondents == null ? 43 : $respondents.hashCode());
        Object $applicantAgentList = this.getApplicantAgentList();
        result = result * 59 + ($applicantAgentList == null ? 43 : $applicantAgentList.hashCode());
        Object $respondentAgentList = this.getRespondentAgentList();
        result = result * 59 + ($respondentAgentList == null ? 43 : $respondentAgentList.hashCode());
        Object $videos = this.getVideos();
        result = result * 59 + ($videos == null ? 43 : $videos.hashCode());
        Object $isAllowWithdrawal = this.getIsAllowWithdrawal();
        result = result * 59 + ($isAllowWithdrawal == null ? 43 : $isAllowWithdrawal.hashCode());
        Object $mediationInMonth = this.getMediationInMonth();
        result = result * 59 + ($mediationInMonth == null ? 43 : $mediationInMonth.hashCode());
        Object $customerName = this.getCustomerName();
        result = result * 59 + ($customerName == null ? 43 : $customerName.hashCode());
        Object $financialOrgName = this.getFinancialOrgName();
        result = result * 59 + ($financialOrgName == null ? 43 : $financialOrgName.hashCode());
        // int arithmetic wraps on overflow, which leaves the hash valid and deterministic.
        return result;
    }

    /**
     * Lists every field by getter in declaration order. Nested lists print through their own
     * toString, and null fields print as "null".
     */
    @Override
    public String toString() {
        // Includes contact and party fields such as followPersonPhone, so any log line built from
        // this string carries them too.
        return "MediationResponseDTO(callbackType=" + this.getCallbackType() + ", callbackSeq=" + this.getCallbackSeq() + ", caseId=" + this.getCaseId() + ", disputeType=" + this.getDisputeType() + ", disputeTypeCode=" + this.getDisputeTypeCode() + ", caseNo=" + this.getCaseNo() + ", mediationType=" + this.getMediationType() + ", mediationTypeCode=" + this.getMediationTypeCode() + ", applicantName=" + this.getApplicantName() + ", applicantIds=" + this.getApplicantIds() + ", applicantAgentName=" + this.getApplicantAgentName() + ", applicantAgentIds=" + this.getApplicantAgentIds() + ", respondentName=" + this.getRespondentName() + ", respondentIds=" + this.getRespondentIds() + ", respondentAgentName=" + this.getRespondentAgentName() + ", respondentAgentIds=" + this.getRespondentAgentIds() + ", disputeContent=" + this.getDisputeContent() + ", appeal=" + this.getAppeal() + ", address=" + this.getAddress() + ", addressCode=" + this.getAddressCode() + ", createTime=" + this.getCreateTime() + ", orgName=" + this.getOrgName() + ", orgId=" + this.getOrgId() + ", downCount=" + this.getDownCount() + ", lawCaseStatus=" + this.getLawCaseStatus() + ", approvalType=" + this.getApprovalType() + ", caseUserType=" + this.getCaseUserType() + ", mediator=" + this.getMediator() + ", mediatorId=" + this.getMediatorId() + ", currentProgress=" + this.getCurrentProgress() + ", currentProgressCode=" + this.getCurrentProgressCode() + ", currentStep=" + this.getCurrentStep() + ", orgConfirm=" + this.getOrgConfirm() + ", caseIsEvaluate=" + this.getCaseIsEvaluate() + ", creatorType=" + this.getCreatorType() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", appointment=" + this.getAppointment() + ", tdhAmount=" + this.getTdhAmount() + ", agreementAmount=" + this.getAgreementAmount() + ", acceptTime=" + this.getAcceptTime() + ", caseRetract=" + this.getCaseRetract() + ", creatorId=" + this.getCreatorId() + ", petitionAgentUserId=" + this.getPetitionAgentUserId() + ", petitionAgentUserName=" + this.getPetitionAgentUserName() + ", petitionAgentIsEvaluate=" + this.getPetitionAgentIsEvaluate() + ", allowExtend=" + this.getAllowExtend() + ", allowExtendConfirm=" + this.getAllowExtendConfirm() + ", extendReason=" + this.getExtendReason() + ", extendDay=" + this.getExtendDay() + ", extendId=" + this.getExtendId() + ", isSuspend=" + this.getIsSuspend() + ", suspendNum=" + this.getSuspendNum() + ", hadUnreadMsg=" + this.getHadUnreadMsg() + ", overTimeTips=" + this.getOverTimeTips() + ", citeCaseType=" + this.getCiteCaseType() + ", showTransfer=" + this.getShowTransfer() + ", origin=" + this.getOrigin() + ", caseType=" + this.getCaseType() + ", noEvidenceFlag=" + this.getNoEvidenceFlag() + ", noAllPhoneFlag=" + this.getNoAllPhoneFlag() + ", financialApprovalFlag=" + this.getFinancialApprovalFlag() + ", followPersonName=" + this.getFollowPersonName() + ", followPersonPhone=" + this.getFollowPersonPhone() + ", evaluate=" + this.getEvaluate() + ", expert=" + this.getExpert() + ", mediators=" + this.getMediators() + ", mediatorHelpList=" + this.getMediatorHelpList() + ", mediatorHelpNames=" + this.getMediatorHelpNames() + ", applicants=" + this.getApplicants() + ", respondents=" + this.getRespondents() + ", applicantAgentList=" + this.getApplicantAgentList() + ", respondentAgentList=" + this.getRespondentAgentList() + ", videos=" + this.getVideos() + ", isAllowWithdrawal=" + this.getIsAllowWithdrawal() + ", mediationInMonth=" + this.getMediationInMonth() + ", customerName=" + this.getCustomerName() + ", financialOrgName=" + this.getFinancialOrgName() + ")";
    }
}
