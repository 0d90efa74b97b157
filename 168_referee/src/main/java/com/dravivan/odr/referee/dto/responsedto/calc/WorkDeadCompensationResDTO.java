/*
 * Result holder for a work-death compensation calculation, carrying each amount as a BigDecimal;
 * Lombok @Data generates the getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto.calc;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class WorkDeadCompensationResDTO implements Serializable {

  /**
   * A fixed ID keeps serialized instances readable after recompiling.
   */
  private static final long serialVersionUID = -901223207630380626L;

  private BigDecimal funeralAllowance;

  private BigDecimal pensionsForDependentRelatives;

  private BigDecimal oneTimeWorkDeathSubsidy;

  private BigDecimal allFee;

  private BigDecimal salary;

  private BigDecimal employeesAvgSalary;

  private BigDecimal qgpgdi;
}
