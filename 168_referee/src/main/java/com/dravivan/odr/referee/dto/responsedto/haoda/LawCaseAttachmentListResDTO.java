/*
 * One attachment in a case's list: file id, name, type code and its display name, plus separate
 * file and preview urls.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseAttachmentListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private String fileName;

    private String fileType;

    private String fileTypeName;

    private String fileUrl;

    private String previewUrl;

}
