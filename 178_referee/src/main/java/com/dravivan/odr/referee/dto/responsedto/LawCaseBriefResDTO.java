/*
 * Summarises a law case for responses, bundling its ids, dispute details, parties, receiving
 * organisation, status and progress as plain Lombok properties. Status is free text, while
 * progress is restricted to CaseProgressEnum constants.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 功能描述: 法律案件简要信息
 */
@ToString
@EqualsAndHashCode
@Data
public class LawCaseBriefResDTO implements Serializable {
 /**
  * Java serialization rejects stored data whose serialVersionUID differs from this one, so keep
  * the value unchanged for existing serialized data to stay readable.
  */
 private static final long serialVersionUID = 1L;
 /** 案件 id */
 private Long id;
 /** 案件请求 */
 private String appeal;
 /** 争议类型 */
 private String disputeType;
 /** 争议类型编码 */
 private String disputeTypeCode;
 /** 争议内容 */
 private String disputeContent;
 /** 案件编号 */
 private String caseNo;
 /** 创建时间 */
 private Date createTime;
 /** 更新时间 */
 private Date updateTime;
 /** 案件状态 */
 private String lawCaseStatus;
 /** 案件进度 */
 private CaseProgressEnum caseProgress;
 /** 受理机构id */
 private Long orgId;
 /** 受理机构名字 */
 private String orgName;
 /** 申请人 */
 private String applicants;
 /** 被申请 */
 private String respondents;
 /** 网格员名称 */
 private String gridOperatorName;
 /** 二维码 */
 private String qrCode;
}
