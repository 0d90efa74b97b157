/*
 * Response pairing a local document id with the id returned by the document generation service; a
 * plain Lombok data holder.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocIdResDTO implements Serializable {

  private static final long serialVersionUID = -5538887974834796598L;

  /**
   * 文档Id
   */
  private Long docId;

  /**
   * 文档生成中心返回Id
   */
  private Long documentId;

}
