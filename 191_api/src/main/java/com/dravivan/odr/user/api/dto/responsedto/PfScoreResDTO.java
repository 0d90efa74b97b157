/*
 * Holds a mediator's four separate evaluation scores as int totals: skill, mediation style,
 * training, and achievement with rewards and penalties.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * Fields are primitive ints, so an unset score reads as 0, not null.
 */
@Data
public class PfScoreResDTO implements Serializable {

  private static final long serialVersionUID = 940644291147800571L;

  /**
   * 调解员素能评分技艺得分
   */
  private int total;

  /**
   * 调解风格得分
   */
  private int totalStyle;
  /**
   * 职业培训得分
   */
  private int totalTrain;

  /**
   * 调解调绩及奖惩得分
   */
  private int totalAchievement;

}
