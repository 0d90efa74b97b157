/*
 * Flattens one mediation case list entry into a single flat row for a spreadsheet export. The
 * mapping constructor copies plain fields, turns the origin code into a display name, picks the
 * active progress step, and joins the applicant, respondent and mediator lists into
 * comma-separated strings. Lombok supplies the accessors and the empty and all-field constructors,
 * which set fields directly without any of this derivation.
 */
package com.dravivan.odr.usergateway.domain.dto.exceldto;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.MediationCaseProgressDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationActualResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.lang3.StringUtils;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationRecordExportDTO implements Serializable {

    /**
     * Fixed so the serialized form stays compatible while the field set is unchanged.
     */
    private static final long serialVersionUID = -2326143176608490189L;
    /**
     * 案件编号
     */
    private String caseNo;
    /**
     * 纠纷类型
     */
    private String disputeType;
    /**
     * 案件类型
     */
    private String caseType;
    /**
     * 当前流程
     */
    private String currentProgress;
    /**
     * 申请时间
     */
    private Date createTime;
    /**
     * 申请人
     */
    private String applicantStr;
    /**
     * 申请人电话
     */
    private String applicantPhones;
    /**
     * 被申请人
     */
    private String respondentStr;
    /**
     * 被申请人电话
     */
    private String respondentPhones;
    /**
     * 承办部门
     */
    private String orgName;
    /**
     * 调解员
     */
    private String mediatorsStr;
    /**
     * 结案时间
     */
    private Date endTime;



    /**
     * The source must be non-null, and its progress list must be non-null because it is iterated
     * without a check. Null applicant, respondent or mediator lists are skipped, leaving those
     * fields null rather than empty strings.
     */
    public MediationRecordExportDTO(MediationListResDTO mediationListResDTO) {
        this.caseNo = mediationListResDTO.getCaseNo();
        this.disputeType = mediationListResDTO.getDisputeType();
        // valueOf needs the origin to match a CaseOriginEnum constant name exactly; any other
        // value throws IllegalArgumentException, and a null origin throws NullPointerException.
        this.caseType = CaseOriginEnum.valueOf(mediationListResDTO.getOrigin()).getName();
        String currentProgress = "";
        List<MediationCaseProgressDTO> progress = mediationListResDTO.getProgress();
        // The loop never breaks, so the last active step wins: for steps A inactive, B active, C
        // active the result is "C". With no active step it stays "".
        for (MediationCaseProgressDTO mediationCaseProgressDTO : progress) {
            if (mediationCaseProgressDTO.getIsActive()){
                currentProgress = mediationCaseProgressDTO.getProgressName();
            }
        }
        this.currentProgress = currentProgress;
        this.createTime = mediationListResDTO.getCreateTime();
        if (null != mediationListResDTO.getApplicants()) {
            // Names and phones are filtered separately, so the two strings need not line up: for
            // (Li, p1) and (Wang, no phone) the names become "Li,Wang" but the phones become "p1".
            List<String> applicantNames = mediationListResDTO.getApplicants().stream().filter(e -> StringUtils.isNotEmpty(e.getName())).
                    map(MediationCasePersonnelDTO::getName).collect(Collectors.toList());
            // An empty list after filtering joins to "", not null.
            this.applicantStr = StringUtils.join(applicantNames, ",");
            List<String> applicantPhones = mediationListResDTO.getApplicants().stream().filter(e -> StringUtils.isNotEmpty(e.getPhone())).
                    map(MediationCasePersonnelDTO::getPhone).collect(Collectors.toList());
            this.applicantPhones = StringUtils.join(applicantPhones, ",");
        }
        if (null != mediationListResDTO.getRespondents()) {
            List<String> respondentNames = mediationListResDTO.getRespondents().stream().filter(e -> StringUtils.isNotEmpty(e.getName())).
                    map(MediationCasePersonnelDTO::getName).collect(Collectors.toList());
            this.respondentStr = StringUtils.join(respondentNames, ",");
            List<String> respondentPhones = mediationListResDTO.getRespondents().stream().filter(e -> StringUtils.isNotEmpty(e.getPhone())).
                    map(MediationCasePersonnelDTO::getPhone).collect(Collectors.toList());
            this.respondentPhones = StringUtils.join(respondentPhones, ",");
        }
        if (null != mediationListResDTO.getMediators()) {
            // Mediators with a blank name are dropped; only names are exported, with no phone
            // column.
            this.mediatorsStr = StringUtils.join(mediationListResDTO.getMediators().stream()
                    .filter(e -> StringUtils.isNotEmpty(e.getName())).map(MediationActualResDTO::getName).collect(
                            Collectors.toList()), ",");
        }
        this.orgName = mediationListResDTO.getOrgName();
        this.endTime = mediationListResDTO.getEndTime();
    }

}
