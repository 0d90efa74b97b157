/*
 * Holds a party's case user type and an optional agent type, and exposes either the effective type
 * or the party's own type.
 */
package com.dravivan.odr.referee.dto;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CaseUserTypeDTO {

    private String litigantCaseUserType;

    private String agentType;

    //有代理人类型时取代理人类型，否则取当事人类型
    public String getCaseUserType() {
        // Only a null agentType falls back to the party type; an empty string still counts as set.
        return Objects.isNull(this.agentType) ? litigantCaseUserType : agentType;
    }

    //当事人案件用户类型
    public String getCasePartyUserType() {
        return this.litigantCaseUserType;
    }
}
