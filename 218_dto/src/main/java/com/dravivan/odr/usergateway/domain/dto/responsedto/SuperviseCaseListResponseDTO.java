/*
 * Turns one mediation-case list entry into a supervision-center list row. The constructor reads
 * the source DTO once and fills the fields from it. Along the way it turns enum codes into display
 * names, joins the party names, picks the active progress step and the first mediator, and formats
 * timestamps as yyyy-MM-dd. Values the source lacks mostly stay null. Party names and ids, and the
 * card dates, default to empty values instead.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.enums.CardColorEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.usergateway.domain.dto.ProgressDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang3.EnumUtils;
import org.springframework.util.CollectionUtils;

@Data
@ApiModel(value = "监督中心列表返回参数")
public class SuperviseCaseListResponseDTO implements Serializable {

    private static final long serialVersionUID = 7498751770270191007L;

    @ApiModelProperty(value = "案件id")
    private Long caseId;

    @ApiModelProperty(value = "调解编号")
    private String caseNo;

    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    @ApiModelProperty(value = "纠纷类型代码")
    private String disputeTypeCode;

    @ApiModelProperty(value = "申请人")
    private String applicantName;

    @ApiModelProperty(value = "申请人id")
    private List<Long> applicantIds;

    @ApiModelProperty(value = "调解类型")
    private String mediationType;

    @ApiModelProperty(value = "调解类型代码")
    private String mediationTypeCode;

    @ApiModelProperty(value = "被申请人")
    private String respondentName;

    @ApiModelProperty(value = "被申请人id")
    private List<Long> respondentIds;

    @ApiModelProperty(value = "登记时间")
    private String createTime;

    @ApiModelProperty(value = "调解机构")
    private String orgName;

    @ApiModelProperty(value = "调解机构id")
    private Long orgId;

    /**
     * Copied from the source as is, without checking it against the status values listed in the
     * description.
     */
    @ApiModelProperty(value = "案件状态(SUCCESS_JUDICIAL_CONFIRM_APPLY_SUCCESS可以去申请司法确认,SUCCESS_JUDICIAL_CONFIRM_APPLY是已经申请司法确认了,FAIL_MEDIATION可以去申请诉讼,FAIL_SUIT_APPLY是已经申请诉讼了)")
    private String lawCaseStatus;

    @ApiModelProperty(value = "调解员名称")
    private String mediator;

    @ApiModelProperty(value = "调解员id")
    private Long mediatorId;

    @ApiModelProperty(value = "当前进度")
    private String currentProgress;

    @ApiModelProperty(value = "当前进度代码")
    private String currentProgressCode;

    @ApiModelProperty(value = "发牌情况：BLUE YELLOW RED")
    private String cardColor;

    /**
     * Display text for the card colour, taken from the matched CardColorEnum value; unlike the
     * fields around it, it carries no Swagger description.
     */
    private String cardColorZh;

    /**
     * Filled from the source's mediation deadline rather than a card-specific field, and left as
     * an empty string when that deadline is absent.
     */
    @ApiModelProperty(value = "发牌 应完成时间")
    private String cardDeadline;

    @ApiModelProperty(value = "发牌 响应时间")
    private String cardHandleTime;

    public SuperviseCaseListResponseDTO(MediationListResDTO mediationListResDTO) {
        this.caseId = mediationListResDTO.getCaseId();
        String disputeTypeCode = mediationListResDTO.getDisputeTypeCode();

        // The display name is set only when the code is non-blank and exactly matches an enum
        // constant name. EnumUtils.getEnum returns null for unknown names, so an unrecognised code
        // leaves disputeType null while disputeTypeCode still holds the raw code.
        if (StringUtils.isNotBlank(disputeTypeCode)) {
            DisputeTypeEnum anEnum = EnumUtils.getEnum(DisputeTypeEnum.class, disputeTypeCode);
            if (anEnum != null) {
                this.disputeType = EnumUtils.getEnum(DisputeTypeEnum.class, disputeTypeCode).getName();
            }
        }

        this.disputeTypeCode = mediationListResDTO.getDisputeTypeCode();
        this.caseNo = mediationListResDTO.getCaseNo();
        // Same pattern as the dispute type: the raw code is always copied, and the name is set
        // only when the code matches a MediationTypeEnum constant.
        this.mediationTypeCode = mediationListResDTO.getMediationType();
        MediationTypeEnum mediationTypeEnum = EnumUtils.getEnum(MediationTypeEnum.class, mediationListResDTO.getMediationType());
        if (mediationTypeEnum != null) {
            this.mediationType = mediationTypeEnum.getName();
        }

        // Names are joined with commas in source order, and ids collect only non-null user ids.
        // With no applicants, both end up empty ("" and an empty list) rather than null.
        String applicantName = "";
        List<Long> applicantIds = new ArrayList<Long>();
        if (!CollectionUtils.isEmpty(mediationListResDTO.getApplicants())) {
            for (MediationCasePersonnelDTO mediationCasePersonnelDTO : mediationListResDTO.getApplicants()) {
                // 判断字符串是否为空
                if (StringUtils.isNotEmpty(applicantName)) {
                    applicantName = applicantName + "," + mediationCasePersonnelDTO.getName();
                } else {
                    applicantName = applicantName + mediationCasePersonnelDTO.getName();
                }

                if (mediationCasePersonnelDTO.getUserId() != null) {
                    applicantIds.add(mediationCasePersonnelDTO.getUserId());
                }
            }
        }
        this.applicantName = applicantName;
        this.applicantIds = applicantIds;

        String respondentName = "";
        List<Long> respondentIds = new ArrayList<Long>();
        if (!CollectionUtils.isEmpty(mediationListResDTO.getRespondents())) {
            for (MediationCasePersonnelDTO mediationCasePersonnelDTO : mediationListResDTO.getRespondents()) {
                // Unlike applicants, empty respondent names are dropped, so names ["A", "", "B"]
                // give "A,B" with no doubled comma. Ids are still collected for every respondent
                // that has a user id.
                if (StringUtils.isNotEmpty(respondentName)) {
                    respondentName = respondentName
                            + (StringUtils.isEmpty(mediationCasePersonnelDTO.getName()) ? "" : ","
                                    + mediationCasePersonnelDTO.getName());
                } else {
                    respondentName = respondentName
                            + (StringUtils.isEmpty(mediationCasePersonnelDTO.getName()) ? "" : mediationCasePersonnelDTO
                                    .getName());
                }
                if (mediationCasePersonnelDTO.getUserId() != null) {
                    respondentIds.add(mediationCasePersonnelDTO.getUserId());
                }
            }
        }
        this.respondentName = respondentName;
        this.respondentIds = respondentIds;

        // Formatted as a date only, so the time of day is dropped.
        this.createTime = Java8DateUtil.formatter(mediationListResDTO.getCreateTime(), "yyyy-MM-dd");
        this.orgName = mediationListResDTO.getOrgName();
        this.orgId = mediationListResDTO.getOrgId();
        this.lawCaseStatus = mediationListResDTO.getLawCaseStatus();

        List<ProgressDTO> progress = new ArrayList<ProgressDTO>();
        if (!CollectionUtils.isEmpty(mediationListResDTO.getProgress())) {
            // i numbers the visible steps. It advances only for non-hidden, non-terminal steps, so
            // hidden steps leave no gaps in the sequence.
            int i = 1;
            for (MediationCaseProgressDTO mediationCaseProgressDTO : mediationListResDTO.getProgress()) {
                // 当前进度
                if (mediationCaseProgressDTO.getIsActive()) {
                    this.currentProgress = mediationCaseProgressDTO.getProgressName();
                    this.currentProgressCode = mediationCaseProgressDTO.getProgressCode();
                }
                ProgressDTO progressDTO;
                // 跳过隐藏的进度；拒绝、撤回、失败为当前进度时，进度到此为止
                if (mediationCaseProgressDTO.getIsHidden() != null && mediationCaseProgressDTO.getIsHidden()) {
                    continue;
                }
                // An active REFUSE, RETRACT or FAIL step is added and then ends the loop, so later
                // steps are neither listed nor considered for current progress. Example: steps A,
                // B (hidden), C (active FAIL), D give entries A#1 and C#2, current progress C, and
                // D is never visited.
                if ((CaseProgressEnum.REFUSE.name().equals(mediationCaseProgressDTO.getProgressCode()) ||
                        CaseProgressEnum.RETRACT.name().equals(mediationCaseProgressDTO.getProgressCode()) ||
                        CaseProgressEnum.FAIL.name().equals(mediationCaseProgressDTO.getProgressCode()))
                        && mediationCaseProgressDTO.getIsActive()) {
                    progressDTO = new ProgressDTO(mediationCaseProgressDTO.getProgressName(), mediationCaseProgressDTO.getIsActive(), i);
                    progress.add(progressDTO);
                    break;
                } else {
                    progressDTO = new ProgressDTO(mediationCaseProgressDTO.getProgressName(), mediationCaseProgressDTO.getIsActive(), i);
                    progress.add(progressDTO);
                    i++;
                }
            }
        }

        // Only the first mediator in the list is shown; any others are ignored.
        if (!CollectionUtils.isEmpty(mediationListResDTO.getMediators())) {
            this.mediator = mediationListResDTO.getMediators().get(0).getName();
            this.mediatorId = mediationListResDTO.getMediators().get(0).getUserId();
        }

        // The colour is looked up twice by the same code. The constant name fills cardColor (for
        // example BLUE), and the enum's value fills cardColorZh.
        if (null != mediationListResDTO.getCardColor()) {
            this.cardColor = CardColorEnum.getCardColorEnumByCode(mediationListResDTO.getCardColor()).name();
            this.cardColorZh = CardColorEnum.getCardColorEnumByCode(mediationListResDTO.getCardColor()).getValue();
        }
        // Both card dates start as empty strings, so missing timestamps reach the client as ""
        // rather than null.
        String cardDeadline = "";
        String cardHandleTime = "";
        if (null != mediationListResDTO.getCardHandleTime()) {
            cardHandleTime = Java8DateUtil.formatter(mediationListResDTO.getCardHandleTime(), "yyyy-MM-dd");
        }
        if (null != mediationListResDTO.getMediationDeadline()) {
            cardDeadline = Java8DateUtil.formatter(mediationListResDTO.getMediationDeadline(), "yyyy-MM-dd");
        }
        this.cardHandleTime = cardHandleTime;
        this.cardDeadline = cardDeadline;
    }
}
