/*
 * Holds one document id with Lombok accessors and value equality; the implicit no-argument
 * constructor leaves it null until set.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class MediationRecordSendResDTO implements Serializable {

  private static final long serialVersionUID = -3254792345925150120L;

  /**
   * 文件id
   */
  private Long documentId;
}
