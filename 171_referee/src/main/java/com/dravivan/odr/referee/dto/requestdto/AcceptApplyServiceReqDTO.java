package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 不受理
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class AcceptApplyServiceReqDTO implements Serializable {
  /** 申请ID */
  private Long applyId;
  /** 案件ID */
  private Long caseId;
  /** 申请状态 */
  private String applyStatus;
  /** 不受理原因 */
  private String noAcceptReason;
  /** 操作人 */
  private Long creatorId;
  /** 操作人名称 */
  private String createUser;
}
