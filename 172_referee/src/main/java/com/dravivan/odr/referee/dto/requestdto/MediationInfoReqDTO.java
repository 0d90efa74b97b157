/*
 * Request identifying a case and a user, with an optional person type.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MediationInfoReqDTO implements Serializable {
  private static final long serialVersionUID = -2185513732200103145L;

  /**
   * Bean Validation rejects a null id here, and the message comes from a bundle key.
   */
  @NotNull(message = "{case.id.cannot.be.empty}")
  private Long lawCaseId;

  @NotNull(message = "{user.id.cannot.be.empty}")
  private Long userId;

  /**
   * Not validated, so it may be null.
   */
  private String personType;
}
