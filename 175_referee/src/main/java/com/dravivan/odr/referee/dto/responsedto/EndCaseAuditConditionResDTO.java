/*
 * Pairs an end-of-case audit condition's name with its check result.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class EndCaseAuditConditionResDTO implements Serializable {

    public EndCaseAuditConditionResDTO() {
    }

    /**
     * conditionFlag is a Boolean wrapper and may hold null. Unboxing it to boolean would then
     * throw a NullPointerException.
     */
    public EndCaseAuditConditionResDTO(String conditionName, Boolean conditionFlag) {
        this.conditionName = conditionName;
        this.conditionFlag = conditionFlag;
    }

	private String conditionName;

    /**
     * 校验结果
     */
    private Boolean conditionFlag;
}
