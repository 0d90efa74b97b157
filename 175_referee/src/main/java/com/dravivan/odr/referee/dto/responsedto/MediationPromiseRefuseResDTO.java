/*
 * Wraps a single document id in a serializable response; the one declared constructor takes that
 * id, so no instance is built without passing it, though null is still accepted.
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
public class MediationPromiseRefuseResDTO implements Serializable {

  private static final long serialVersionUID = 2763857461448263390L;

  /**
   * 文件id
   */
  private Long documentId;

  public MediationPromiseRefuseResDTO(Long documentId) {
    super();
    this.documentId = documentId;
  }
}
