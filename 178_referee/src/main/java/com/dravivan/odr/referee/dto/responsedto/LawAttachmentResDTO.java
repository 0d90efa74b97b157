/*
 * Serializable Lombok @Data entry for one attached file. It is the element type of
 * LawAppraisalResDTO's attachmentList.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawAttachmentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryBig;

    private String categoryMiddle;

    private String fileId;

    private Long lawCaseId;

    private Long meetingId;

    private String sign;

}
