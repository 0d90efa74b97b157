/*
 * Holds one document id; @AllArgsConstructor over that lone field gives a one-argument
 * constructor, and Java then supplies no no-argument one.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
public class MediationRecordSaveResDTO implements Serializable {

  private static final long serialVersionUID = -5538887974834796598L;

  /**
   * 文件id
   */
  private Long documentId;

}
