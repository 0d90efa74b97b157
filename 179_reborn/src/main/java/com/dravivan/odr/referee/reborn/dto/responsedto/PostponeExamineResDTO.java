/*
 * Result of reviewing a postponement application, returning that application's ID. Lombok
 * generates the accessors and both constructors.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 延期申请审核
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PostponeExamineResDTO implements Serializable {

  private static final long serialVersionUID = 1L;
  /**
   * 延期申请id
   */
  private Long postponeId;
}
