/*
 * Response payload describing an arbitration book for a case: organisation and dispute details,
 * separate person lists for each side, their agents and staff, the content text, delivery status
 * and signature confirmations. Lombok generates all accessors and constructors, so the class holds
 * no logic.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes the fields in declaration order, so reordering fields
 * changes its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ArbitrationBookResDTO implements Serializable {

  private static final long serialVersionUID = 6845558320970291756L;

  private Long arbitrationBookId;

  private Long objectId;

  /**
   * 调解的案件案号
   */
  private String caseNo;

  /**
   * 机构id
   */
  private Long orgId;

  /**
   * 机构名称
   */
  private String orgName;

  /**
   * 纠纷类型
   */
  private String disputeType;

  /**
   * 申请人信息
   */
  private List<DocPersonResDTO> applicantList;

  /**
   * 代理人信息
   */
  private List<DocPersonResDTO> appAgentList;

  /**
   * 被申请人信息
   */
  private List<DocPersonResDTO> respondentList;

  /**
   * 被申请人的代理人
   */
  private List<DocPersonResDTO> resAgentList;

  /**
   * 调解调机构员工
   */
  private List<DocPersonResDTO> staffList;

  /**
   * 调解的案件内容
   */
  private String content;

  /**
   * 送达状态
   */
  private String sendStatus;

  /**
   * 签字确认
   */
  private List<DocPersonConfirmResDTO> confirmList;
}
