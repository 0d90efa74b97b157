/*
 * Reports seven mediation-room counts as nullable Integers, built either empty and filled by
 * setters or all at once through the Lombok all-arguments constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class MediationRoomStatisticsResDTO implements Serializable {

  private static final long serialVersionUID = 1785156275827566532L;

  /**
   * 平台累计创建调解室数量
   */
  private Integer allCreateNum;

  /**
   * 已启动调解室数量
   */
  private Integer startNum;

  /**
   * 已结案调解室数量
   */
  private Integer closeNum;

  /**
   * 本周新创建调解室数量
   */
  private Integer currentWeekCreateNum;

  /**
   * 本周结案调解室数量
   */
  private Integer currentWeekCloseNum;

  /**
   *本月新创建调解室数量
   */
  private Integer currentMonthCreateNum;

  /**
   * 本月结案调解室数量
   */
  private Integer currentMonthCloseNum;


}
