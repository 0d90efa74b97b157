/*
 * Holds a litigant's case-user type, an optional agent type and a certificate type, and works out
 * which type stands for the case user: the agent's type when one is set, otherwise the litigant's
 * own.
 */
package com.dravivan.odr.referee.dto;

import java.util.Objects;

import lombok.Data;

@Data
public class CaseUserTypeDTO {

    /**
     * 当事人案件人类型
     */
    private String litigantCaseUserType;

    /**
     * 代理人类型
     */
    private String agentType;

    /**
     * 证件类型
     */
    private String personType;

    /**
     * 案件用户类型
     * 如果有代理人则为代理人类型，否则为当事人本人类型
     *
     * @return 案件用户类型
     */
    public String getCaseUserType() {
        // Only a null agentType means no agent, so an empty string is still returned as the agent
        // type; for example, litigant "A" with agent null gives "A", while agent "B" gives "B".
        return Objects.isNull(agentType) ? litigantCaseUserType : agentType;
    }

    /**
     * 获取当事人的用户类型，和代理人没关系
     *
     * @return 当事人的用户类型
     */
    public String getCasePartyUserType() {
        return litigantCaseUserType;
    }


    /**
     * Because this constructor is declared, Lombok generates no other one.
     */
    public CaseUserTypeDTO(String litigantCaseUserType, String agentType, String personType) {
        this.litigantCaseUserType = litigantCaseUserType;
        this.agentType = agentType;
        this.personType = personType;
    }

}
