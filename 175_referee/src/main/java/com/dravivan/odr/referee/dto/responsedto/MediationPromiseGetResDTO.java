/*
 * Lombok generates getters, setters, equals, hashCode and toString over all seven instance fields,
 * so two results with equal field values compare equal and can be serialized.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class MediationPromiseGetResDTO implements Serializable {

  private static final long serialVersionUID = 2763857461448263390L;

  /**
   * 关联案件id
   */
  private Long lawCaseId;

  /**
   * 文件id
   */
  private Long documentId;

  /**
   * 确认人
   */
  private String confirmName;

  /**
   * 承诺内容
   */
  private String content;

  /**
   * 确认状态
   */
  private String confirm;

    /**
     * Any String is accepted here; no fixed set of values is enforced.
     */
    private String currentCaseUserType;

    private Long userId;

}
