/*
 * Serializable Lombok @Data pair linking a file id string to a user id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawEvidenceProveFile implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fileId;

    private Long userId;

}
