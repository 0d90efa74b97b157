/*
 * Mediation scheme for one case: both party lists, the scheme and notice texts, delivery status
 * and each party's confirmation. The default scheme text contains the tokens #pros#, #reps# and
 * #type#. The book constructor fills the id, case number, party lists, send status and confirm
 * list from a ProtocolBookResDTO.
 */
package com.dravivan.odr.referee.dto.responsedto;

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

    /**
     * 申请人列表
     */
    private List<CaseProtocolPersonnelResDTO> applicantList;

    /**
     * 被申请人列表
     */
    private List<CaseProtocolPersonnelResDTO> respondentList;

    /**
     * 调解方案
     */
	private String mediationScheme = "#pros#与#reps#间的#type#纠纷，双方当事人已书面同意本调解组织适用无异议调解方案认可制度。现就本纠纷提出以下调解方案：";

    /**
     * 调解需求
     */
    private String mediationNeeds = "当事人在收到本调解方案后七日内提出书面异议的，视为调解不成立；未提出书面异议的，本调解方案即视为双方自愿达成的调解协议。该调解协议具有合同效力，当事人可以依法申请人民法院进行司法确认。";
    
    /**
     * 送达状态
     */
    private String sendStatus;

    /**
     * 当事人确认列表
     */
    private List<CaseWholeConfirmResDTO> confirmList;

    /**
     * Stores whatever the book's getters return. The scheme and needs texts keep their field
     * defaults, because field initializers run before this body. mediatorHelpPersonList and
     * thirdList stay null.
     */
    public MediationSchemeResDTO(ProtocolBookResDTO book) {
        // The book's protocol id becomes this scheme's id.
        this.id = book.getProtocolId();
        this.caseNo = book.getCaseNo();
        this.applicantList = book.getApplicantList();
        this.respondentList = book.getRespondentList();
        this.sendStatus = book.getSendStatus();
        this.confirmList = book.getConfirmList();
    }

    /**
     * 特邀调解员列表
     */
    private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;

    /**
     * Not filled by the book constructor, so it stays null until set.
     */
    private List<CaseProtocolPersonnelResDTO> thirdList;

}
