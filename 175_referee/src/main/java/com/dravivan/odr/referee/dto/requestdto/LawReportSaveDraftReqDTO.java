/*
 * Holds a report draft's title, content and operator, and none of its fields carries validation.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawReportSaveDraftReqDTO implements Serializable {

  private static final long serialVersionUID = 8112694004008603537L;

  /**
   * 疑难标题
   */
  private String reportTitle;

  /**
   * 疑难内容
   */
  private String reportContent;

  private OperatorReqDTO operator;

  /**
   * A boxed Long, so the draft id may be null.
   */
  private Long draftId;

}
