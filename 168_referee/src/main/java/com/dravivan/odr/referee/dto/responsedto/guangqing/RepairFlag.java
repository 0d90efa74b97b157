/*
 * Jackson-bound holder of three Integer flags; unknown JSON properties are skipped rather than
 * failing deserialization.
 */
package com.dravivan.odr.referee.dto.responsedto.guangqing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class RepairFlag implements Serializable {

  private static final long serialVersionUID = -4895891405964458929L;

  /**
   * Boxed Integer, so an absent property stays null instead of zero.
   */
  private Integer myMobile;

  private Integer lmMobile;

  private Integer frMobile;

}
