/*
 * Response model for a case listing, built from a SuitListResDTO. The constructor copies it field
 * by field and turns values into display strings: the creation date becomes a day-only string, and
 * applicant and respondent lists become comma-joined text. Lombok generates accessors and a
 * no-argument constructor.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.SuitListResDTO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(description = "SuitInfoResponseDTO")
public class SuitInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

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
    @ApiModelProperty("第三方审核结果")
    private String thirdAuditResult;
    @ApiModelProperty("立案号")
    private String suitNo;
    @ApiModelProperty("调解案号")
    private String lawCaseNo;

    /**
     * Requires a non-null res; each field is read directly from it, so a null argument throws
     * NullPointerException.
     */
    public SuitInfoResponseDTO(SuitListResDTO res) {
        this.id = res.getId();
        this.caseNo = res.getCaseNo();
        this.disputeType = res.getDisputeType();
        this.causeName = res.getCauseName();
        this.appeal = res.getAppeal();
        // A missing date stays null. Otherwise the time of day is dropped. A new formatter is made
        // on each call, so no SimpleDateFormat instance is shared between threads.
        this.createTime = res.getCreateTime() == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(res.getCreateTime());
        this.courtName = res.getCourtName();
        // Unlike createTime, a null list becomes an empty string rather than null, and a list of A
        // and B becomes "A,B". Respondents below follow the same rule.
        this.applicantName = res.getApplicants() == null ? "" : String.join(",", res.getApplicants());
        this.respondentName = res.getRespondents() == null ? "" : String.join(",", res.getRespondents());
        this.thirdAuditResult = res.getThirdAuditResult();
        this.suitNo = res.getSuitNo();
        this.lawCaseNo = res.getLawCaseNo();
    }
}
