/*
 * Response payload for one case's mediation scheme: case and organization identifiers, the dispute
 * type, applicant and respondent lists, the scheme text, participants' needs, send status,
 * confirmation records and coordinating staff.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates accessors, equals, hashCode, toString and both constructors; the all-args
 * constructor takes the fields in declaration order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationSchemeResDTO implements Serializable {

    private static final long serialVersionUID = 6845558320970291756L;

    private Long mediationSchemeId;

    private Long objectId;

    private String caseNo;

    private Long orgId;

    private String orgName;

    private String disputeType;

    private List<DocPersonResDTO> applicantList;// 申请人

    private List<DocPersonResDTO> respondentList;// 被申请人

    private String mediationScheme;// 调解方案内容

    private String mediationNeeds;// 参与方的调解需求

    private String sendStatus;// 发送状态

    private List<DocPersonConfirmResDTO> confirmList;// 电子签名

    private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;// 协调人员
}
