/*
 * Holds a mediation agreement for a response: its id, case number, text, extension data and send
 * status, plus the applicants, respondents, confirmations and assistants as lists of other DTOs.
 * The list fields start as null rather than empty, since none has an initializer.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 调解协议书
 */
@Data
public class ProtocolBookResDTO implements Serializable {

    private static final long serialVersionUID = 6873992566898576323L;

    /**
     * 调解协议书 id
     */
    private Long protocolId;
    /**
     * 案件编号
     */
    private String caseNo;
    /**
     * 申请人信息
     */
    private List<CaseProtocolPersonnelResDTO> applicantList;
    /**
     * 被申请人信息
     */
    private List<CaseProtocolPersonnelResDTO> respondentList;
    /**
     * 调解协议书内容
     */
    private String content;
    /**
     * 调解协议书 扩展字段
     */
    private String extendJson;
    /**
     * 发送状态
     */
    private String sendStatus;

    /**
     * 确认信息列表
     */
    private List<CaseWholeConfirmResDTO> confirmList;
    /**
     * 助理信息列表
     */
    private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;

}
