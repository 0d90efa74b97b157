/*
 * Holds one dispute type's code, name and count, with Lombok generating accessors, equality and
 * both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * disputeCount starts at 0 with the no-arg constructor, but the all-args constructor stores
 * whatever is passed, including null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputeTypeResDTO implements Serializable {

  /**
   * 纠纷类型Code
   */
  private String disputeCode;

  /**
   * 纠纷类型名
   */
  private String disputeName;

  /**
   * 纠纷数量
   */
  private Integer disputeCount = 0;

}
