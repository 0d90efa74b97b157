/*
 * Carries the result of a lookup for cases that share parties: one case id, its applicants and its
 * respondents, with each party holding its own list of agents. Lombok generates getters, setters,
 * equals, hashCode, toString and a no-argument constructor for the outer and both nested classes.
 * Callers build it through the setters.
 */
package com.dravivan.odr.referee.dto.responsedto.association;

import java.io.Serializable;
import java.util.List;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 同当事人案件查询结果返回类
 *
 */
@Data
@NoArgsConstructor
@ToString
public class CaseAssociationResDTO implements Serializable {

  /**
   * 案件id
   */
  private Long lawCaseId;

  /**
   * 申请人
   */
  private List<CasePersonnelDTO> applicants;

  /**
   * 被申请人
   */
  private List<CasePersonnelDTO> respondents;

  /**
   * One party in either the applicants or respondents list; caseUserType (role in this case) and
   * userType are separate strings, and agentList holds only this party's agents.
   */
  @Data
  @NoArgsConstructor
  @ToString
  public static class CasePersonnelDTO implements Serializable {

    /**
     * 当事人id
     */
    private Long id;

    /**
     * 当事人用户id
     */
    private Long userId;

    /**
     * 案件当事人用户类型
     */
    private String caseUserType;

    /**
     * 用户类型
     */
    private String userType;

    /**
     * 当事人名字
     */
    private String name;

    /**
     * 对应的代理人列表
     */
    private List<CaseAgentPersonnelDTO> agentList;
  }

  /**
   * One agent; the litigant fields repeat the principal's ids, case role and name, so an agent
   * entry can be read without its enclosing party.
   */
  @Data
  @NoArgsConstructor
  @ToString
  public static class CaseAgentPersonnelDTO implements Serializable {

    /**
     * 代理人id
     */
    private Long id;

    /**
     * 代理人姓名
     */
    private String agentName;

    /**
     * 代理人对应的用户id
     */
    private Long userId;

    /**
     * 委托事项
     */
    private String defenseType;

    /**
     * 委托人id
     */
    private Long litigantId;

    /**
     * 委托人人员id
     */
    private Long litigantPersonId;

    /**
     * 委托人在案件中的身份
     */
    private String litigantCaseUserType;

    /**
     * 委托人姓名
     */
    private String litigantName;
  }


}
