/*
 * Request naming a case, a file by Long id, another id, the requesting user's id and a list of
 * that user's role names.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DelFileReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private Long fileId;

    private Long id;

    private java.util.List<String> roles;

    private Long userId;

}
