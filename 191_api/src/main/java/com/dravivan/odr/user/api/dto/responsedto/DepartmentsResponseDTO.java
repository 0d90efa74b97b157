/*
 * Carries one department's ID and name in a response; Lombok supplies accessors, an all-arguments
 * constructor and a builder.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class DepartmentsResponseDTO implements Serializable {

  private static final long serialVersionUID = -2595101320875871200L;

  /**
   * 部门ID
   */
  private Long departId;
  /**
   * 部门名称
   */
  private String departName;


}
