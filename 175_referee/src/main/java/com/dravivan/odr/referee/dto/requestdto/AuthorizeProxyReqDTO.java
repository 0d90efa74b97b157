/*
 * Serializable Lombok request linking a case and a petitionAgentId to a file's id and name, plus
 * creator and updater names.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthorizeProxyReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String createUser;

    private String fileId;

    private String fileName;

    private Long petitionAgentId;

    private String updateUser;

}
