/*
 * Carries one undisputed-fact record of a case: identifiers, case and organization details, the
 * parties on each side, mediation text, the agreed fact content, its send status, party
 * confirmations and mediators. Lombok generates accessors, equals, hashCode, toString and both
 * constructors.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-arguments constructor takes the fields in declaration order, so reordering or
 * adding fields changes its signature for every caller.
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class UndisputedFactResDTO implements Serializable {

    /**
     * A fixed version id lets instances serialized before a compatible change still deserialize.
     */
    private static final long serialVersionUID = 6845558320970291756L;
    
    /**
     * 未争议事实id
     */
    private Long undisputedFactId;
    /**
     * 案件id
     */
    private Long objectId;
    /**
     * 案号
     */
    private String caseNo;

    /**
     * 纠纷化解组织
     */
    private Long orgId;
    /**
     * 纠纷化解组织名称
     */
    private String orgName;

    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 申请人信息
     */
    private List<DocPersonResDTO> applicantList;
    /**
     * 被申请人信息
     */
    private List<DocPersonResDTO> respondentList;
    /**
     * 调解经过
     */
    private String mediationProcess;

    /**
     * 未争议事实内容
     */
    private String undisputedFactContent;
    
    /**
     * 发送状态
     */
    private String sendStatus;

    /**
     * 当事人确认信息
     */
    private List<DocPersonConfirmResDTO> confirmList;
    
    /**
     * 调解员
     */
    private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;
}
