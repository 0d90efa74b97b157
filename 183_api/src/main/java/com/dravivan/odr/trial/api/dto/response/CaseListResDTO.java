/*
 * Serializable Lombok bean holding four strings and a Date, constructible empty or with every
 * field.
 */
package com.dravivan.odr.trial.api.dto.response;

import java.io.Serializable;
import java.util.Date;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor follows field declaration order, so reordering fields changes its
 * parameters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CaseListResDTO implements Serializable {

  /**
   * 房间号
   */
  private String bizRoomId;

  /**
   * 创建时间
   */
  private Date createTime;

  /**
   * 开庭法庭
   */
  private String ktft;

  /**
   * 开庭台长
   */
  private String kttc;

  /**
   * 来源
   */
  private String source;
}
