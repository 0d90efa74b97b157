/*
 * Turns one suit list entry from the arbitration service into a flat display row for the user
 * gateway. The converting constructor copies the plain fields and formats the creation time as a
 * yyyy-MM-dd string. It also joins applicant and respondent names with commas, numbers the
 * progress entries from 1 and marks the active one as current, and maps the suit status enum to a
 * display label. The no-args constructor leaves every field null so the bean can be deserialized
 * or filled by setters.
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

import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel("诉讼列表返回参数")
@Data
@NoArgsConstructor
public class SuitInfoResponseDTO implements Serializable {

    @ApiModelProperty(value = "主键")
    private Long id;

    @ApiModelProperty(value = "案件编号")
    private String caseNo;

    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    @ApiModelProperty(value = "案由")
    private String causeName;

    @ApiModelProperty(value = "诉求信息")
    private String appeal;

    @ApiModelProperty(value = "创建时间")
    private String createTime;

    @ApiModelProperty(value = "法院名称")
    private String courtName;

    @ApiModelProperty(value = "申请人")
    private String applicantName;

    @ApiModelProperty(value = "被申请人")
    private String respondentName;

    @ApiModelProperty(value = "进度")
    private List<ProgressDTO> suitProgress;

    @ApiModelProperty(value = "当前进度")
    private String currentProgress;

    @ApiModelProperty(value = "诉讼状态")
    private String suitStatus;

    @ApiModelProperty(value = "当前步骤")
    private Integer currentStep;

    @ApiModelProperty(value = "案件id")
    private Long lawCaseId;

    private String suitNo;

    /**
     * The applicant, respondent and progress lists must be non-null, because each one is iterated
     * directly.
     */
    public SuitInfoResponseDTO(SuitListResDTO suitListResDTO) {
        this.id = suitListResDTO.getId();
        // caseNo takes the third-party suit id, while the suit's own number goes into suitNo
        // below.
        this.caseNo = suitListResDTO.getThirdSuitId();
        this.disputeType = suitListResDTO.getDisputeType();
        this.causeName = suitListResDTO.getCauseName();
        this.appeal = suitListResDTO.getAppeal();
        this.createTime = Java8DateUtil.formatter(suitListResDTO.getCreateTime(), "yyyy-MM-dd");
        this.courtName = suitListResDTO.getCourtName();
        this.lawCaseId = suitListResDTO.getLawCaseId();
        this.suitNo = suitListResDTO.getSuitNo();
        // A comma is added only once the joined string is non-empty, so ["A","B"] gives "A,B" and
        // an empty list gives "". A leading empty name adds no comma, so ["","B"] gives "B".
        String applicantName = "";
        for (String applicant : suitListResDTO.getApplicants()) {
            if (StringUtils.isNotEmpty(applicantName)) {
                applicantName = applicantName + "," + applicant;
            } else {
                applicantName = applicantName + applicant;
            }
        }
        this.applicantName = applicantName;
        String respondentName = "";
        for (String respondent : suitListResDTO.getRespondents()) {
            if (StringUtils.isNotEmpty(respondentName)) {
                respondentName = respondentName + "," + respondent;
            } else {
                respondentName = respondentName + respondent;
            }
        }
        this.respondentName = respondentName;
        List<ProgressDTO> progresses = new ArrayList<ProgressDTO>();
        // The source progress type is fully qualified because it has the same simple name as the
        // gateway ProgressDTO built below.
        List<com.dravivan.odr.arbitration.dto.ProgressDTO> progressDTOs = suitListResDTO.getProgressList();
        // Steps are 1-based list positions. For example, [filed, review (active), closed] gives
        // currentStep 2 and currentProgress "review".
        int step = 1;
        for (com.dravivan.odr.arbitration.dto.ProgressDTO progressDTO : progressDTOs) {
            // If several entries are active the last one wins. If none is active, currentProgress
            // and currentStep stay null.
            if (progressDTO.getIsActive()) {
                this.currentProgress = progressDTO.getProgressName();
                this.currentStep = step;
            }
            ProgressDTO progress = new ProgressDTO(progressDTO.getProgressName(), progressDTO.getIsActive(), step);
            progresses.add(progress);
            step++;
        }
        this.suitProgress = progresses;
        // A null status leaves suitStatus null. Statuses are matched by constant name, and any
        // status outside the four listed falls back to the pending-entry label.
        if (suitListResDTO.getSuitStatus() != null) {
            if (SuitStatusEnum.ENTERING_SUCCESS.name().equals(suitListResDTO.getSuitStatus().name())) {
                this.suitStatus = "入库成功";
            } else if (SuitStatusEnum.ENTERING_FAILED.name().equals(suitListResDTO.getSuitStatus().name())) {
                this.suitStatus = "入库失败";
            } else if (SuitStatusEnum.CHECK_SUCCESS.name().equals(suitListResDTO.getSuitStatus().name())) {
                this.suitStatus = "审核成功";
            } else if (SuitStatusEnum.CHECK_FAILED.name().equals(suitListResDTO.getSuitStatus().name())) {
                this.suitStatus = "审核失败";
            } else {
                this.suitStatus = "待入库";
            }
        }
    }

}
