/*
 * Attachment entry holding file id, name and type, a middle category, a package name and a Long
 * record id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DossAttachmentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String categoryMiddle;

    private String fileId;

    private String fileName;

    private String fileType;

    private String tdhFilePackageName;

    private Long id;
}
