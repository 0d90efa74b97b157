/*
 * Holds a single court code as this request's only filter; its serialVersionUID value matches
 * MediationOrgCaseTopReqDTO's.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediatorCaseTopReqDTO implements Serializable {

  private static final long serialVersionUID = 218410886806739050L;

  private String courtCode;
}
