/*
 * Carries a dispute id plus the current user's details for the consultation chat window; only id
 * shows in the API docs, and the other fields are hidden.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The explicit no-argument constructor is needed because declaring the two constructors below
 * stops Java from supplying one.
 */
@Data
@NoArgsConstructor
@ApiModel(description = "咨询聊天窗口")
public class DisputesChatWinRequestDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @ApiModelProperty(notes = "纠纷ID")
  private Long id;

  @ApiModelProperty(notes = "当前用户ID", hidden = true)
  private String userId;

  @ApiModelProperty(notes = "当前用户名", hidden = true)
  private String userName;

  @ApiModelProperty(notes = "当前用户角色", hidden = true)
  private List<String> roleList;

  @ApiModelProperty(notes = "聊天室ID", hidden = true)
  private String roomId;

  public DisputesChatWinRequestDTO(Long id, String userId) {
    this.id = id;
    this.userId = userId;
  }

  /**
   * Chains to the two-argument constructor; roomId is left null by both.
   */
  public DisputesChatWinRequestDTO(Long id, String userId, String userName, List<String> roleList) {
    this(id, userId);
    this.userName = userName;
    this.roleList = roleList;
  }
}
