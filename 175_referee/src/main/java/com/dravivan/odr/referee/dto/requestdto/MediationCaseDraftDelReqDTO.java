/*
 * Request naming a case by id, together with a list of the caller's role names.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationCaseDraftDelReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private List<String> roles;

}
