/*
 * Detail response for a case check: applicant id and type, case status, check state and content,
 * the dispute description, and the chosen case type and court by id, code and name. It also
 * carries lists of case types and courts, each entry with a Boolean flag, a list of card types,
 * the parties as CaseCheckUserResDTO entries, and documentList and judicialDocumentList for
 * attached files.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import com.dravivan.odr.referee.dto.CardTypeDTO;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseCheckDetailResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long applyUserId;

    private Integer applyUserType;

    private List<CardTypeDTO> cardTypeList;

    private Integer caseStatus;

    private Long caseTypeId;

    private List<CaseTypeResDTO> caseTypeList;

    private String caseTypeName;

    private String checkContent;

    private Integer checkState;

    private List<CaseCheckUserResDTO> checkUserList;

    private String courtCode;

    private List<CourtResDTO> courtList;

    private String disputeBehavior;

    private String disputeGoods;

    private List<DocumentResDTO> documentList;

    private Integer isEpidemicSituation;

    private Integer isPropertyPreservation;

    private List<DocumentListResDTO> judicialDocumentList;

    private String reason;

    private String remark;

    private String courtName;

    private String disputeAppeal;

    private String disputeCodeId;

    private String disputeCodeName;

    /**
     * disputeMoney is a String, so any numeric check or arithmetic on it needs parsing first.
     */
    private String disputeMoney;

    private Long lawCaseId;

}
