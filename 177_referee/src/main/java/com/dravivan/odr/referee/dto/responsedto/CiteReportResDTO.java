/*
 * Holds one row of a citation report: the statistics time as a plain string and counts as boxed
 * Integers, which stay null rather than zero when unset.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CiteReportResDTO implements Serializable {

  private static final long serialVersionUID = 8702158873737412437L;
  /** 统计时间 */
  private String createTime;
  /** 语句引用数 */
  private Integer citeCount;
  /** 案件数 */
  private Integer caseCount;
  /** 校验失败次数 */
  private Integer failCount;
  /** 有证据引用 */
  private Integer evidence;
  /** 暂未引用证据 */
  private Integer noEvidence;
}
