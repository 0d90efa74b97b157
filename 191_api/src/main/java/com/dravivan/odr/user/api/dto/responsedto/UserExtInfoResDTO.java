/*
 * Per-user response holding a signature file's URL, name, suffix and size plus a status string;
 * Lombok generates accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserExtInfoResDTO implements Serializable {

    private static final long serialVersionUID = 7172176350040471394L;

    private Long userId;
    private String signatureFileUrl;
    private String signatureFileName;
    private String signatureFileSuffix;
    private Integer signatureFileSize;

    private String status;
}
