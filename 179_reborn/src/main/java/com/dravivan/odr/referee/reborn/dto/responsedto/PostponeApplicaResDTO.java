/*
 * Result returned for a postponement application, carrying only the case ID. Lombok generates
 * accessors, equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 延期申请结果
 **/
@Setter
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PostponeApplicaResDTO implements Serializable {

  /**
   * A fixed UID keeps serialized forms compatible as long as the fields stay the same.
   */
  private static final long serialVersionUID = 1L;
  /**
   * 案件ID
   */
  private Long caseId;
}
