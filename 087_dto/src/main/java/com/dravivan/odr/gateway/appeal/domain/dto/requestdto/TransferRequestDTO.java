/*
 * Carries the input for passing an appeal to another organization or person, or sending it back to
 * an earlier step. It holds the appeal, the acting user, the current and target organization and
 * handler, three levels of business type, the status codes before and after, the target step's
 * code and name, a reason, an attached file and mediation-failure details. Lombok's @Data
 * generates the accessors, equals, hashCode and toString. isTransfer starts as true, so a caller
 * must set it to false for a return.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * @Desc 流转请求入参
 **/
@Data
public class TransferRequestDTO implements Serializable {
  
  /**
   * This is a fixed serialization version; changing it makes previously serialized instances fail
   * to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 8331541517781508031L;
  /**
   * 诉求id
   */
  private Long appealId;
  /**
   * 用户id
   */
  private Long userId;

  /**
   * 用户姓名
   */
  private String userName;

  /**
   * 是否为流转，默认为true
   */
  private Boolean isTransfer = true;
  
  /**
   * 当前组织id(可为null)
   */
  private Long orgId;
  
  /**
   * 流转至组织id
   */
  private Long processOrgId;
  
  /**
   * 流转至组织名称
   */
  private String processOrgName;
  
  /**
   * 被流转至组织类型
   */
  private String processAppealOrgType;
  
  /**
   * 诉求类型
   */
  private String appealType;
  
  /**
   * 一级业务类型
   */
  private String eventType1;
  
  /**
   * 二级业务类型
   */
  private String eventType2;
  
  /**
   * 三级业务类型
   */
  private String eventType3;
  
  /**
   * 流转前状态编码
   */
  private String fromStatus;
  
  /**
   * 流转后/退回后状态编码
   */
  private String toStatus;
  
  /**
   * 流转后/退回后状态名称
   */
  private String toStatusName;
  
  /**
   * 操作内容
   */
  private String operateContent;
  
  /**
   * 流转/退回原因
   */
  private String operateOpinion;
  
  /**
   * 流转时为流转的节点编码，退回时为退回的节点编码
   */
  private String activityCode;

  /**
   * 流转时为流转的节点名称，退回时为退回的节点名称
   */
  private String activityName;

  /**
   * 文件
   */
  private FileRequestDTO file;

  /**
   * 是否需要清除诉求当前处理人
   */
  private Boolean clearProcessUserFlag;

  /**
   * 是否学生纠纷类案件终审通过
   */
  private String isEndAuditPass;
  /**
   * 调解失败情形
   */
  private String reasonType;
  /**
   * 具体调解失败原因
   */
  private String detailReason;
  /**
   * 调解难度类型
   */
  private String difficultyType;
  /**
   * toUserId(可为空)
   */
  private Long toUserId;
  /**
   * ToUserName(可为空)
   */
  private String toUserName;

  /**
   * 流转至人员Id(可为空)
   */
  private Long processUserId;

  /**
   * 流转至人员姓名(可为空)
   */
  private String processUserName;
}
