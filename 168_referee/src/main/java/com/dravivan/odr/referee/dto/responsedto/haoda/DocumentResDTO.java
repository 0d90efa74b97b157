/*
 * One case document entry that links documentId and lawCaseId to a file id and name, with separate
 * preview and download urls and a documentType string.
 */
package com.dravivan.odr.referee.dto.responsedto.haoda;

import java.io.Serializable;

import lombok.Data;

@Data
public class DocumentResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String documentType;

    private Long documentId;

    private String downloadUrl;

    private String fileId;

    private String fileName;

    private Long lawCaseId;

    private String previewUrl;

}
