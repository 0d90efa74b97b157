package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 功能：文书信息DTO
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
public class SignatureBookDTO implements Serializable {

  /**
   * 文书id
   */
  private Long documentId;

  /**
   * 当事人类型（申请人、被申请人等）
   */
  private String caseUserType;

  /**
   * 文书类型（请看字典表）
   */
  private String documentType;

}
