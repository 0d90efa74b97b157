/*
 * Holds one role's type, name and file, plus two class strings for that file; @Data generates the
 * accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoleFileDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private String roleType;

  private String roleName;

  private String roleFile;

  private String roleFileZClass;

  private String roleFileEvalClass;

}
