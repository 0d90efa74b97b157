/*
 * Serializable Lombok @Data pair of an agent's name and user id, used in
 * MediationCasePersonnelDTO's agent list.
 */
package com.dravivan.odr.referee.reborn.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseUserAgentDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String agentName;

    private Long agentUserId;

}
