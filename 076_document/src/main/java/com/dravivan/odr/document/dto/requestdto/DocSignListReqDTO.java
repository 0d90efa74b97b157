/*
 * Holds the parameters for listing document signatures: bizId, bizType and userId must be present,
 * with bizId and userId at least 1, while meetId and parentId may be null.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order (bizId, meetId, bizType, userId,
 * parentId), so reordering fields changes its signature.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocSignListReqDTO implements Serializable {

  private static final long serialVersionUID = -2857007135154160717L;

  /**
   * 业务主体ID
   */
  @NotNull(message = "业务主体ID参数为空")
  @Min(value = 1L,message = "值非法")
  private Long bizId;

  /**
   * 会议ID
   */
  private Long meetId;

  /**
   * 业务主体类型
   */
  @NotNull(message = "业务主体类型参数为空")
  @Min(value = 1L,message = "值非法")
  private String bizType;

  /**
   * 用户ID
   */
  @NotNull(message = "用户ID参数为空")
  @Min(value = 1L,message = "值非法")
  private Long userId;

  /**
   * 上级业务ID
   */
  private Long parentId;

}
