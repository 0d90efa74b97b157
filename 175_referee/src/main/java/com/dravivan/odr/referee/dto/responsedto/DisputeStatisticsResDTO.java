/*
 * Carries one area's dispute statistics as a single serializable response. It holds totals for
 * disputes, filed cases, mediation successes and failures, lawsuits and judicial confirmation
 * requests, plus lists of per-date, per-type, per-organization and per-area breakdowns. Lombok
 * generates the getters, setters, equals, hashCode and toString. Every count is a boxed Integer,
 * so a count that is never set stays null rather than zero.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.DisputeAreaDTO;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * No constructor is declared, so only the implicit no-arg one exists and every field is filled
 * through setters.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class DisputeStatisticsResDTO implements Serializable {

  private static final long serialVersionUID = -575137161173232559L;

  /**
   * 区域名
   */
  private String areaName;

  /**
   * 累计纠纷数
   */
  private Integer allNum;

  /**
   * 纠纷数
   */
  private Integer disputeCount;

  /**
   * 立案成功数量
   */
  private Integer lawCaseCount;

  /**
   * 调解成功数量
   */
  private Integer caseSuccessCount;

  /**
   * 调解失败数量
   */
  private Integer caseFailCount;

  /**
   * 起诉数量
   */
  private Integer suitCount;

  /**
   * 申请司法确认数量
   */
  private Integer judicialCount;

  /**
   * 立案统计
   */
  private List<StatisticsCountDateResDTO> lawCaseStatisticsList;

  /**
   * 受理统计
   */
  private List<StatisticsCountDateResDTO> disputeStatisticsList;

  /**
   * 纠纷类型统计
   */
  private List<StatisticsDisputeTypeAreaResDTO> disputeTypeAreaStatisticsList;

  /**
   * 机构调处成功失败统计
   */
  private List<StatisticsOrgAreaResDTO> orgAreaStatisticsList;

  /**
   * 纠纷类型统计
   */
  private List<DictionaryInfoResDTO> disputeTypeList;

  /**
   * 纠纷区域统计
   */
  private List<DisputeAreaDTO> disputeAreaList;
}
