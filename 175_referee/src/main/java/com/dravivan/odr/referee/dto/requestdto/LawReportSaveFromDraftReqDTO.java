/*
 * Carries a report save taken from a draft. Title and content have @NotBlank, so Bean Validation
 * rejects null, empty or whitespace-only values when it runs.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class LawReportSaveFromDraftReqDTO implements Serializable {

  private static final long serialVersionUID = -5315080843900858278L;

  /**
   * 疑难标题
   */
  @NotBlank(message = "疑难标题不可为空")
  private String reportTitle;

  /**
   * 疑难内容
   */
  @NotBlank(message = "疑难内容不可为空")
  private String reportContent;

  private OperatorReqDTO operator;

  private Long draftId;

}
