/*
 * Holds the review-and-filing record as five string fields. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString, and Serializable lets instances be written with Java
 * serialization.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto;

import java.io.Serializable;
import lombok.Data;

/**
 * @ClassName: CensorFilingInformation
 * @Description: 审查立案类信息
 */
@Data
public class CensorFilingInformation implements Serializable {

  private static final long serialVersionUID = 2727524547029341188L;

  /**
   * 立案情况
   */
  private String zt;

  /**
   * 审查人
   */
  private String scr;

  /**
   * 审查日期
   */
  private String scrq;

  /**
   * 审查意见
   */
  private String scyj;

  /**
   * 审查意见理由
   */
  private String scyjly;

}
