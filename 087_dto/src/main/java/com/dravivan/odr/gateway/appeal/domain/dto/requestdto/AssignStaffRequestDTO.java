/*
 * Carries the request to assign a staff member to an appeal, with Lombok @Data generating
 * accessors, equals, hashCode and toString, and Bean Validation checking the fields the client
 * supplies.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * 分派人员请求参数
 */
@Data
@ApiModel(description = "分派人员请求参数")
public class AssignStaffRequestDTO implements Serializable {

  private static final long serialVersionUID = 8331541517781508031L;

  @ApiModelProperty(notes = "工单id", required = true, example = "1")
  @NotNull(message = "诉求id不能为空")
  private Long appealId;

  @ApiModelProperty(notes = "工作人员id", required = true, example = "1")
  @NotNull(message = "用户id不能为空")
  private Long userId;

  @ApiModelProperty(notes = "用户名", required = false, example = "张三")
  @NotNull(message = "用户名不能为空")
  private String userName;

  /**
   * A null remark passes, while text longer than 500 characters fails validation.
   */
  @ApiModelProperty(notes = "备注/原因，非必填", example = "备注信息")
  @Size(max = 500, message = "备注/原因长度过长")
  private String remark;

  /**
   * Hidden from the API docs and carrying no constraints, so it is never checked when the request
   * is validated.
   */
  @ApiModelProperty(hidden = true)
  private Long currentUserId;

  @ApiModelProperty(hidden = true)
  private String currentUserName;

}
