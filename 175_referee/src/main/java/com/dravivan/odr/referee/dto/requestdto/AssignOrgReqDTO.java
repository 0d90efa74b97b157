/*
 * Serializable Lombok request pairing a list of case ids with one orgId, plus the acting user's id
 * and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class AssignOrgReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> caseIds;

    private Long orgId;

    private Long userId;

    private String userName;

}
