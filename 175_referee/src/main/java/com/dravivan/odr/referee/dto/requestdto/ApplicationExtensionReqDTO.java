/*
 * Serializable Lombok request giving a case id, the user's id and name, a reason and an extension
 * type.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplicationExtensionReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String reason;

    private Long caseId;

    private Long userId;

    private String userName;

    private String extenType;
}
