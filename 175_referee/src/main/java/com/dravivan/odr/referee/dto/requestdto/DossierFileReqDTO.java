/*
 * Request describing a file placed in a case dossier: big and middle category, object type, file
 * id as a Long, file type, an optional meeting id, role names and the acting user. The user id
 * field is named uesrId, so Lombok's accessors are getUesrId and setUesrId.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DossierFileReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryBig;

    private String fileName;

    private String objectType;

    private Long caseId;

    private String categoryMiddle;

    private Long fileId;

    private String fileType;

    private Long meetingId;

    private java.util.List<String> roles;

    private String sign;

    private Long uesrId;

    private String userName;

}
