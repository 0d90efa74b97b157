/*
 * Serializable result holder pairing a BigDecimal salary and allowance with an Integer month
 * count, with Lombok generating the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto.calc;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class WorkInjurySalaryResDTO implements Serializable {

  private static final long serialVersionUID = 2200322434449580285L;

  private BigDecimal salaryAllowance;

  private Integer treatMonth;

  private BigDecimal salary;
}
