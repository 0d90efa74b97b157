/*
 * Serializable Lombok request with a case id, a supervise type, a creator name and a Date creation
 * time.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.Date;
import java.io.Serializable;

import lombok.Data;

@Data
public class AddSupervisionReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date createTime;

    private String createUser;

    private Long caseId;

    private String superviseType;

}
