/*
 * Request payload pairing a case party with a signature image and a side; Lombok supplies
 * accessors and constructors.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignatureUserReqDTO implements Serializable {

  /**
   * Changing this value breaks deserialization of instances serialized before the change.
   */
  private static final long serialVersionUID = -8343161047347416964L;

  /**
   * 当事人id
   */
  private Long userId;

  /**
   * 当事人电子签名id
   */
  private Long imgId;

  /**
   * 申请人或被申请人类型
   */
  private String caseUserType;

}
