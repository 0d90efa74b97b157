/*
 * Response view of one lawsuit in a list, built from an arbitration-side list record by the
 * single-argument constructor. The constructor copies identifiers and text fields, joins party
 * names into comma-separated strings, renumbers progress steps from 1 and turns the detailed suit
 * status into a display label plus a coarse bucket. Lombok supplies accessors and a no-argument
 * constructor for serialization.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.usergateway.domain.dto.ProgressDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.util.CollectionUtils;

@ApiModel("诉讼列表返回参数")
@Data
@NoArgsConstructor
public class SuitInfoResponseDTO implements Serializable {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("案件编号")
    private String caseNo;

    @ApiModelProperty("纠纷类型")
    private String disputeType;

    @ApiModelProperty("案由")
    private String causeName;

    @ApiModelProperty("诉求信息")
    private String appeal;

    @ApiModelProperty("创建时间")
    private String createTime;

    @ApiModelProperty("法院名称")
    private String courtName;

    @ApiModelProperty("申请人")
    private String applicantName;

    @ApiModelProperty("被申请人")
    private String respondentName;

    @ApiModelProperty("第三人")
    private String thirdName;

    @ApiModelProperty("进度")
    private List<ProgressDTO> suitProgress;

    @ApiModelProperty("当前进度")
    private String currentProgress;

    @ApiModelProperty("诉讼状态")
    private String suitStatus;
    /**
     * Coarse bucket for the status, holding only "FAILED", "PROCESSING" or "SUCCESS", set
     * alongside the display label in the constructor.
     */
    private String suitStatusEnum;

    @ApiModelProperty("当前步骤")
    private Integer currentStep;

    @ApiModelProperty("第三方审核结果")
    private String thirdAuditResult;

    @ApiModelProperty("立案号")
    private String suitNo;

    @ApiModelProperty("调解案号")
    private String lawCaseNo;

    @ApiModelProperty("确认案号")
    private String successNo;

    public SuitInfoResponseDTO(SuitListResDTO suitListResDTO) {
        this.id = suitListResDTO.getId();
        this.caseNo = suitListResDTO.getThirdSuitId();
        this.disputeType = suitListResDTO.getDisputeType();
        this.causeName = suitListResDTO.getCauseName();
        this.appeal = suitListResDTO.getAppeal();
        this.caseNo = suitListResDTO.getCaseNo();
        // Only the date part is kept, so two records created on the same day show the same text.
        this.createTime = Java8DateUtil.formatter(suitListResDTO.getCreateTime(), "yyyy-MM-dd");
        this.courtName = suitListResDTO.getCourtName();
        this.thirdAuditResult = suitListResDTO.getThirdAuditResult();
        this.suitNo = suitListResDTO.getSuitNo();
        this.lawCaseNo = suitListResDTO.getLawCaseNo();
        this.successNo = suitListResDTO.getSuccessNo();

        String applicantName = "";
        // A comma is added only once the running string is non-empty, so ["A","B"] becomes "A,B"
        // and an empty list gives "". A null list would throw on iteration.
        for (String applicant : suitListResDTO.getApplicants()) {
            if (StringUtils.isNotEmpty(applicantName)) {
                applicantName += ("," + applicant);
                continue;
            }
            applicantName += applicant;
        }
        this.applicantName = applicantName;

        String respondentName = "";
        for (String respondent : suitListResDTO.getRespondents()) {
            if (StringUtils.isNotEmpty(respondentName)) {
                respondentName += ("," + respondent);
                continue;
            }
            respondentName += respondent;
        }
        this.respondentName = respondentName;

        // Unlike the applicant and respondent names, third parties stay null rather than "" when
        // there are none.
        if (!CollectionUtils.isEmpty(suitListResDTO.getThirds())) {
            this.thirdName = suitListResDTO.getThirds().stream().collect(Collectors.joining(","));
        }

        // 进度
        List<ProgressDTO> progresses = new ArrayList<>();
        List<com.dravivan.odr.arbitration.dto.ProgressDTO> progressDTOs = suitListResDTO.getProgressList();
        // Step numbers are 1-based: the first progress entry gets step 1 in both the output list
        // and currentStep.
        int i = 1;
        for (com.dravivan.odr.arbitration.dto.ProgressDTO progressDTO : progressDTOs) {
            // If several entries are active, the last one wins; if none is, currentProgress and
            // currentStep stay null.
            if (progressDTO.getIsActive()) {
                this.currentProgress = progressDTO.getProgressName();
                this.currentStep = i;
            }
            ProgressDTO progress = new ProgressDTO(progressDTO.getProgressName(),
                    progressDTO.getIsActive(), i);
            progresses.add(progress);
            i++;
        }
        this.suitProgress = progresses;

        // A null source status leaves both suitStatus and suitStatusEnum null.
        if (suitListResDTO.getSuitStatus() != null) {
            //失败
            if (SuitStatusEnum.FAILED == suitListResDTO.getSuitStatus()) {
                this.suitStatus = "已失效";
                this.suitStatusEnum = "FAILED";
            } else if (SuitStatusEnum.SUCCESS == suitListResDTO.getSuitStatus()) {
                // A successful submission is still counted as PROCESSING in the coarse bucket,
                // because it marks a submission rather than a final outcome.
                this.suitStatus = "提交成功";
                this.suitStatusEnum = "PROCESSING";
            } else if (SuitStatusEnum.FAILED_CHECK_FAILED == suitListResDTO.getSuitStatus()) {
                this.suitStatus = "已失效";
                this.suitStatusEnum = "FAILED";
            } else if (SuitStatusEnum.PROCESSING_CHECK_SUCCESS == suitListResDTO.getSuitStatus()) {
                this.suitStatus = "审核成功";
                this.suitStatusEnum = "PROCESSING";
            } else if (SuitStatusEnum.COURT_ACCEPT == suitListResDTO.getSuitStatus()) {
                this.suitStatus = "法院已受理";
                this.suitStatusEnum = "PROCESSING";
            } else if (SuitStatusEnum.COURT_REFUSE == suitListResDTO.getSuitStatus()) {
                this.suitStatus = "法院未受理";
                this.suitStatusEnum = "FAILED";
            } else if (SuitStatusEnum.APPLY_FAILED == suitListResDTO.getSuitStatus()) {
                this.suitStatus = "驳回申请";
                this.suitStatusEnum = "FAILED";
            } else if (SuitStatusEnum.APPLY_SUCCESS == suitListResDTO.getSuitStatus()) {
                this.suitStatus = "申请成功";
                this.suitStatusEnum = "SUCCESS";
            } else {
                // Any status not matched above, including ones added to the enum later, falls back
                // to the pending-review label in the PROCESSING bucket.
                this.suitStatus = "待审核";
                this.suitStatusEnum = "PROCESSING";
            }
        }


    }

    /**
     * Not filled by the constructor, so it stays null unless set through its setter.
     */
    @ApiModelProperty(value = "案件id")
    private Long lawCaseId;
}
