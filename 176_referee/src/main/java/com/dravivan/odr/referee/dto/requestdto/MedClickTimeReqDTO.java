/*
 * Request carrying only a law case id; Lombok @Data generates its accessors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MedClickTimeReqDTO implements Serializable {

  private static final long serialVersionUID = 4909980498712667667L;

  private Long lawCaseId;
}
