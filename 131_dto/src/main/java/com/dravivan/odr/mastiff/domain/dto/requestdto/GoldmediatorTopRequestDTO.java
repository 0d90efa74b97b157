/*
 * Holds business-area and court codes for a top gold mediator query, unvalidated, with
 * Lombok-generated accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GoldmediatorTopRequestDTO implements Serializable {

  /**
   * 序列号
   */
  private static final long serialVersionUID = -5609399415218374497L;
  /**
   * 业务领域Code
   */
  private String serviceAreaCode;

  /**
   * 法院编码
   */
  private String courtCode;

}
