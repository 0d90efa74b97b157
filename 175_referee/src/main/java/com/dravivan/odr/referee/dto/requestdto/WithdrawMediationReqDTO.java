/*
 * Both caseId and manageOrgId are lists of Long, and the class does not tie their elements
 * together by index; a user id and name come with them.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class WithdrawMediationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> caseId;

    private List<Long> manageOrgId;

    private Long userId;

    private String userName;

}
