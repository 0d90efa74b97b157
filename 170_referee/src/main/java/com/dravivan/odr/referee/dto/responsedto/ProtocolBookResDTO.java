/*
 * Carries a case's mediation agreement for a response: its id, case number, document text, parties
 * split into applicant, respondent and third-party lists, signing confirmations, participating
 * mediators and dispute type. Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString from these fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 案件调解协议书信息
 *
 */
@Data
public class ProtocolBookResDTO implements Serializable{


    /**
     * Fixed explicitly, so field changes don't alter the id; changing this value makes earlier
     * serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = 6873992566898576323L;

    /**
     * 调解协议书Id
     */
    private Long protocolId;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 申请人详情
     */
    private List<CaseProtocolPersonnelResDTO> applicantList;
    /**
     * 被申请人详情
     */
    private List<CaseProtocolPersonnelResDTO> respondentList;

    /**
     * 第三人详情
     */
    private List<CaseProtocolPersonnelResDTO> thirdList;

    /**
     * 文书内容
     */
    private String content;
    /**
     * 扩展数据(协议书回退原因on)
     */
    private String extendJson;
    /**
     * 是否发送协议书了  true:发了;false:没发
     */
    private String sendStatus;

    /**
     * 签署状态
     */
    private List<CaseWholeConfirmResDTO> confirmList;
    
    /*
     * 本案参与调解人员信息列表
     */
    private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;
    
    /**
     * 争议类型编码
     */
    private String disputeTypeCode;

    /**
     * 争议类型名称
     */
    private String disputeType;
    
}
