/*
 * Adds an original case number and an original file name to the inherited case request fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to false, equals and hashCode compare only these two fields, so instances
 * that differ only in inherited fields are equal.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class MediationImportCaseReqDTO extends MediationCaseReqDTO {

  /** 原案号 **/
  private String originalCaseNo;
  
  /** 原卷宗 **/
  private String originalFileName;

  public MediationImportCaseReqDTO(String originalCaseNo, String originalFileName) {
    this.originalCaseNo = originalCaseNo;
    this.originalFileName = originalFileName;
  }

  /**
   * Declaring the two-argument constructor removes Java's implicit default one, so this restores a
   * no-argument constructor.
   */
  public MediationImportCaseReqDTO() {}
}
