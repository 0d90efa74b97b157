/*
 * Bundles the dispute statistics for one response. Scalar totals describe the named area. Lists
 * break the counts down by date, by dispute type and area, and by mediation organization, and
 * carry the dispute type dictionary and the area list.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.DisputeAreaDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DisputeStatisticsResDTO implements Serializable {

  private static final long serialVersionUID = -575137161173232559L;
  /**
   *地区名称
   */
  private String areaName;
  /**
   *综合数量
   */
  private Integer allNum;
  /**
   *纠纷点
   */
  private Integer disputeCount;
  /**
   *办案量
   */
  private Integer lawCaseCount;
  /**
   *调解成功数
   */
  private Integer caseSuccessCount;
  /**
   *调解失败数
   */
  private Integer caseFailCount;
  /**
   *诉前数量
   */
  private Integer suitCount;
  /**
   *调判数量
   */
  private Integer judicialCount;
  /**
   *撤回数量
   */
  private Integer retractCount;
  /**
   *案件数量按时间统计集合
   */
  private List<StatisticsCountDateResDTO> lawCaseStatisticsList;
  /**
   *纠纷数量按时间统计集合
   */
  private List<StatisticsCountDateResDTO> disputeStatisticsList;
  /**
   *纠纷类型地区数量统计集合
   */
  private List<StatisticsDisputeTypeAreaResDTO> disputeTypeAreaStatisticsList;
  /**
   *调解组织案件数统计集合
   */
  private List<StatisticsOrgAreaResDTO> orgAreaStatisticsList;
  /**
   *纠纷类型集合
   */
  private List<DictionaryInfoResDTO> disputeTypeList;
  /**
   *地区集合
   */
  private List<DisputeAreaDTO> disputeAreaList;
}
