/*
 * Carries the reminder shown when an organization administrator or mediator logs in: the
 * organization's details plus counts of cases in each pending state. It is a plain serializable
 * holder, and Lombok supplies its accessors, equality and both constructors.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "机构管理员/调解员登录提醒信息")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class RemindInfoResponseDTO implements Serializable {

  private static final long serialVersionUID = -2326143176608490189L;

  @ApiModelProperty(notes = "机构信息", example = "机构信息")
  private OrgInfoSingleResDTO orgInfo;

  /**
   * Counters start at zero only through the no-argument constructor; the all-argument constructor
   * assigns whatever is passed, null included, in field declaration order.
   */
  @ApiModelProperty(notes = "待受理", example = "12")
  private Integer waitConfirm = 0;

  @ApiModelProperty(notes = "待分配", example = "5")
  private Integer waitAssgin = 0;

  @ApiModelProperty(notes = "需推送（普通机构）THIRD_ROLE_NORMAL", example = "3")
  private Integer waitPush = 0;

  @ApiModelProperty(notes = "待跟进（分局）SECOND_ROLE_ORG", example = "4")
  private Integer waitFollow = 0;

  @ApiModelProperty(notes = "等待调解", example = "9")
  private Integer waitMediation = 0;

  @ApiModelProperty(notes = "需回访", example = "2")
  private Integer needCallback = 0;

  @ApiModelProperty(notes = "需跟进", example = "3")
  private Integer needFollow = 0;

}
