/*
 * Attachment upload request with a string file id, its name, type and big category, the case and
 * an optional meeting, a sign value and the user. The user id field is named uesrId, as in
 * DossierFileReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawAttachmentUpFileReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String categoryBig;

    private String fileId;

    private String fileName;

    private String fileType;

    private Long meetingId;

    private String sign;

    private Long uesrId;

    private String userName;

}
