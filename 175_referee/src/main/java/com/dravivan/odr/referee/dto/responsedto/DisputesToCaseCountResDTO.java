/*
 * Records, for one date string, how many disputes there were and how many became filed cases.
 * Lombok supplies accessors, equality and both constructors, with all-args order disputeCount,
 * toCaseCount, dateTime.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputesToCaseCountResDTO implements Serializable {

  /**
   * 序列化版本
   */
  private static final long serialVersionUID = 2346042385342044626L;

  /**
   * 纠纷数量
   */
  private Integer disputeCount;

  /**
   * 转立案数量
   */
  private Integer toCaseCount;

  /**
   * 统计日期
   */
  private String dateTime;

}
