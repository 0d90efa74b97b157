package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description: 机构管理员-查询服务人员信息
 */
@ApiModel(value = "机构管理员-查询服务人员信息")
@Data
public class SearchServicePersonRequestDTO implements Serializable {

  /**
   * 被查询的用户id
   */
  @ApiModelProperty(value = "被查询用户id", required = true)
  @NotNull(message = "{user.id.cannot.be.empty}")
  private Long searchUserId;

  /**
   * 是否需要查询待完成和已完成数量
   */
  @ApiModelProperty(value = "是否需要查询待完成和已完成数量-默认会查询，不需要查询 设置为false")
  private Boolean isCount;

  /**
   * 要查询的用户角色
   */
  @ApiModelProperty(value = "根据要求，返回对应的角色类型，默认返回所有的角色，需要返回多个角色，用引文逗号隔开", notes = "根据要求，返回对应的角色类型，默认返回所有的角色，需要返回多个角色，用引文逗号隔开")
  private String roleType;

}
