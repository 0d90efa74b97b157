/*
 * Carries a case number alongside its sequence, year, case id, court case number and template.
 * Lombok adds both constructors and accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * With the no-args constructor, no and thirdCaseNo start at 0 because they are int, while the
 * reference fields start null.
 */
@ToString
@EqualsAndHashCode
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawCaseNoResDTO implements Serializable {
 private static final long serialVersionUID = 1L;
 /**
  * 案件编号
  */
 private String caseNo;

 /**
  * 当前案号
  */
 private int no;

 /**
  * 当前年份
  */
 private String year;

 /**
  * 案件id
  */
 private Long id;

 /**
  * 法院案号
  */
 private int thirdCaseNo;

 /**
  * 案件编号模板
  */
 private String caseNoTemplate;
}
