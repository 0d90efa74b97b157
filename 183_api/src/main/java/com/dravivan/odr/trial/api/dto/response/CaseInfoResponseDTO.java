/*
 * Serializable Lombok bean carrying three strings plus a list of CaseOrderResponseDTO entries.
 */
package com.dravivan.odr.trial.api.dto.response;

import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 庭审信息
 */
@Data
public class CaseInfoResponseDTO implements Serializable {

  /**
   * Explicit id keeps Java serialization compatibility independent of compiler-generated defaults.
   */
  private static final long serialVersionUID = 8183804395114028964L;

  /**
   * 案号
   */
  private String ah;

  /**
   * 法院名称
   */
  private String fydmms;

  /**
   * 案由
   */
  private String ayms;

  /**
   * 开庭信息
   */
  private List<CaseOrderResponseDTO> caseOrder;
}
