/*
 * Reports how one case extension application was reviewed: case code, application number, status,
 * examiner, numeric result and opinion, with Lombok-generated accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import lombok.Data;

import java.io.Serializable;

/**
 * 查询案件延期审核情况响应DTO
 */
@Data
public class ExtrGetStatusResDTO implements Serializable {

  private static final long serialVersionUID = -1650187562550162945L;

  /**
   * 案件编号
   */
  private String caseCode;

  /**
   * 延期申请单号
   */
  private String caseNo;

  /**
   * 审核状态
   */
  private String status;

  /**
   * 审核人
   */
  private String examiner;

  /**
   * 审核结果
   */
  private Integer examineResult;

  /**
   * 审核意见
   */
  private String examineView;


}
