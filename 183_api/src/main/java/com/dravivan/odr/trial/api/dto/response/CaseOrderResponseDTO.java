/*
 * Serializable Lombok bean of ten String fields; every date and time is kept as text, so no format
 * is enforced here.
 */
package com.dravivan.odr.trial.api.dto.response;

import java.io.Serializable;
import lombok.Data;

/**
 * 开庭信息
 */
@Data
public class CaseOrderResponseDTO implements Serializable {

  /**
   * Explicit serialization id; changing it breaks deserialization of previously serialized
   * instances.
   */
  private static final long serialVersionUID = -6513721350781686549L;
  /**
   * 台长
   */
  private String tc;

  /**
   * 开庭日期
   */
  private String ktrq;

  /**
   * 开庭时间
   */
  private String ktsj;

  /**
   * 结束时间
   */
  private String jssj;

  /**
   * 地点
   */
  private String dd;

  /**
   * 实际开庭日期
   */
  private String sjktrq;

  /**
   * 实际开庭时间
   */
  private String sjkssj;

  /**
   * 实际结束时间
   */
  private String sjjssj;

  /**
   * 序号
   */
  private String xh;

  /**
   * 案号
   */
  private String ahdm;
}
