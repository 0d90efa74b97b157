/*
 * Holds the data returned for one case protocol: organisation, case number, applicant and
 * respondent lists, content, confirmations, both sides' views, mediator details, and JSON and HTML
 * strings. Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.CaseProtocolPersonnelReqDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class ProtocolBookResDTO implements Serializable {

    /**
     * A fixed serialization version keeps serialized instances compatible while it stays
     * unchanged.
     */
    private static final long serialVersionUID = 6873992566898576323L;
    
    private String orgName;
    
    private Long protocolId;
    
    private String caseNo;
    
    private List<CaseProtocolPersonnelResDTO> applicantList;
    
    private List<CaseProtocolPersonnelResDTO> respondentList;
    
    private String content;
    
    private String extendJson;
    
    private String sendStatus;
    
    private List<CaseWholeConfirmResDTO> confirmList;
    
    private String applicantView;
    
    private String respondentView;
    
    private String finalMediationReason;
    
    private String reasonType;
    
    private String mediator;
    
    private String mediatorId;
    
    private String fileId;
    
    private String confirm;
    
    private String htmlStr;
    
    private Date updateTime;
    
    /**
     * This list uses the request-side personnel DTO, unlike the applicant and respondent lists.
     */
    List<CaseProtocolPersonnelReqDTO> mediators;
    
    private Long createUserId;
    
    private String dataJson;
}
