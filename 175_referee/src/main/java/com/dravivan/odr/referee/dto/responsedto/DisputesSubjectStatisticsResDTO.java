/*
 * Groups subject-level dispute statistics into one serializable response: date-and-area counts,
 * per-area case counts, an applicant-role breakdown, a single area case-count record and mediation
 * results. Lombok @Data supplies accessors and equality, and the all-args constructor takes the
 * fields in declaration order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputesSubjectStatisticsResDTO implements Serializable {

  /**
   * 序列化版本号
   */
  private static final long serialVersionUID = 7979187725037898782L;

  private List<DateAreaCountResDTO> dateAreaCountList;
  
  private List<StatisticsAreaCaseCountResDTO> areaCaseCountList;
  
  private List<StatisticsApplicantRoleResDTO> statisticsApplicantRoleList;
  
  private StatisticsAreaCaseCountResDTO statisticsAreaCaseCount;
  
  private MediateResultStatisticsResDTO mediateResultStatistics;
}
