/*
 * Carries a mediation scheme response: case number, applicant and respondent parties, send status,
 * confirmations, helper staff, two preset Chinese text blocks and an HTML string. It can be built
 * empty or filled from a ProtocolBookResDTO, and Lombok supplies the accessors, equals, hashCode
 * and toString.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MediationSchemeResDTO implements Serializable {
    private static final long serialVersionUID = -5217593140649624887L;

    private Long id;

    private String caseNo;

    private List<CaseProtocolPersonnelResDTO> applicantList;

    private List<CaseProtocolPersonnelResDTO> respondentList;

    /**
     * Opening template that still holds the #pros#, #reps# and #type# tokens; neither constructor
     * substitutes them.
     */
    private String mediationScheme = "#pros#与#reps#间的#type#纠纷，双方当事人已书面同意本调解组织适用无异议调解方案认可制度。现就本纠纷提出以下调解方案：";

    private String mediationNeeds = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。";

    private String sendStatus;

    private List<CaseWholeConfirmResDTO> confirmList;

    private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;

    private String htmlStr;

    /**
     * Takes id from the book's protocol id and assigns its party, status, confirmation and helper
     * lists. mediationScheme and mediationNeeds keep their initial text, and htmlStr stays null.
     */
    public MediationSchemeResDTO(ProtocolBookResDTO bookResDTO) {
        this.id = bookResDTO.getProtocolId();
        this.caseNo = bookResDTO.getCaseNo();
        this.applicantList = bookResDTO.getApplicantList();
        this.respondentList = bookResDTO.getRespondentList();
        this.sendStatus = bookResDTO.getSendStatus();
        this.confirmList = bookResDTO.getConfirmList();
        this.mediatorHelpPersonList = bookResDTO.getMediatorHelpPersonList();
    }
}
