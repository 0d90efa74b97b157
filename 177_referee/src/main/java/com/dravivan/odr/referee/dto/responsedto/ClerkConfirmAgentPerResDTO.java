/*
 * Serializable bean for one agent a clerk confirms, giving the agent's user ID, level and name,
 * with accessors and equality generated by Lombok @Data.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class ClerkConfirmAgentPerResDTO implements Serializable {

  private static final long serialVersionUID = -2185513732200103145L;

  /*委托人用户ID*/
  private Long agentId;

  /*委托人级别*/
  private String agentType;

  /*委托人名称*/
  private String agentName;
}
