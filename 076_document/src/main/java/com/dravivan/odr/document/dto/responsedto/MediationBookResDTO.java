/*
 * Holds an ordinary mediation document for a response: case and organisation ids, dispute type and
 * content, agreement text, both party lists, send status, signatures and mediator helpers. Lombok
 * generates a no-arg constructor and an all-args constructor taking every field in declaration
 * order, so reordering fields changes that constructor's parameters.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description:调解文书
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationBookResDTO implements Serializable {

    /**
     * Explicit serialization id, so serialized instances survive recompiles; altering it makes
     * earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 6845558320970291756L;
    /**
     * 调解文书ID
     */
    private Long mediationBookId;
    /**
     * 案件id
     */
    private Long objectId;
    /**
     * 案件编号
     */
    private String caseNo;
    /**
     * 机构id
     */
    private Long orgId;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 纠纷类型
     */
    private String disputeType;
    /**
     * 申请人列表
     */
    private List<DocPersonResDTO> applicantList;
    /**
     * 被申请人列表
     */
    private List<DocPersonResDTO> respondentList;
    /**
     * 争议事项
     */
    private String disputeContent;
    /**
     * 调解协议
     */
    private String mediationContent;
    /**
     * 文书发送状态
     */
    private String sendStatus;
    /**
     * 人员签字列表
     */
    private List<DocPersonConfirmResDTO> confirmList;
    /**
     * 调解辅助人员列表
     */
    private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;


}
