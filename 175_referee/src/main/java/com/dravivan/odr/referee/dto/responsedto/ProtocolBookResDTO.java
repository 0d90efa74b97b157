/*
 * Serializable response for a simple record: identifier, case number, content, send status, party
 * lists, confirmations and mediator helpers, all as Lombok-generated properties.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * @Description 简易笔录返回
 */
@Data
public class ProtocolBookResDTO implements Serializable {

    private static final long serialVersionUID = 6873992566898576323L;

    private Long protocolId;
    
    private String caseNo;

    private List<CaseProtocolPersonnelResDTO> applicantList;

    private List<CaseProtocolPersonnelResDTO> respondentList;

    private String content;
 
    /**
     * Extra data is kept as a raw string here; this class does no parsing.
     */
    private String extendJson;
    
    private String sendStatus;
    
    private List<CaseWholeConfirmResDTO> confirmList;
    
    private List<MediatorHelpPersonResDTO> mediatorHelpPersonList;

    
}
