/*
 * Serializable Lombok @Data result giving a saved record's id, plus the attachment id, file id and
 * file name of a proxy file.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveCaseUserResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long attachmentId;

    private Long id;

    private String proxyFileId;

    private String proxyFileName;

}
