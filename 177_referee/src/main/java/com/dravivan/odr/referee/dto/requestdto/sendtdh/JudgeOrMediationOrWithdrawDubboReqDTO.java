/*
 * Serializable request carrying a case id, its CaseStatusEnum value, the cited case id and the
 * acting user's id and name, all left null unless set.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import java.io.Serializable;

import lombok.Data;

@Data
public class JudgeOrMediationOrWithdrawDubboReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private CaseStatusEnum caseStatusEnum;

    private String citeCaseId;

    private Long userId;

    private String userName;

}
