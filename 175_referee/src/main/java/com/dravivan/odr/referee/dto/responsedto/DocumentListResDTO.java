/*
 * Holds one row of a document list response as a serializable bean. Lombok generates getters,
 * setters, equals, hashCode and toString, plus an empty constructor and a nine-argument
 * constructor covering every field.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DocumentListResDTO implements Serializable {

    private static final long serialVersionUID = -1812103711651250647L;

    private Long documentId;

    private String documentName;

    private String sendStatus;

    private String documentType;

    private String meetingId;

    private String userIdStr;

    private String meetingType;

    private String docNamePrefix;

    /**
     * Declared as Integer rather than int, so it can hold null when the eight-argument constructor
     * below is used.
     */
    private Integer status;

    /**
     * Sets every field except status, which stays null. The arguments follow the field order, so
     * this matches the Lombok all-fields constructor with the last argument dropped.
     */
    public DocumentListResDTO(Long documentId,
                              String documentName,
                              String sendStatus,
                              String documentType,
                              String meetingId,
                              String userIdStr,
                              String meetingType,
                              String docNamePrefix) {
        this.documentId = documentId;
        this.documentName = documentName;
        this.sendStatus = sendStatus;
        this.documentType = documentType;
        this.meetingId = meetingId;
        this.userIdStr = userIdStr;
        this.meetingType = meetingType;
        this.docNamePrefix = docNamePrefix;
    }
}
