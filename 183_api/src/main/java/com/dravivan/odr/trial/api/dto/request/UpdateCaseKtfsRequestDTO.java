/*
 * Serializable request holding two strings, ahdm and ktfs; Lombok generates accessors, equals,
 * hashCode, toString and both constructors.
 */
package com.dravivan.odr.trial.api.dto.request;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UpdateCaseKtfsRequestDTO implements Serializable {

  /**
   * 案号
   */
  private String ahdm;

  /**
   * 开庭方式
   */
  private String ktfs;

}
