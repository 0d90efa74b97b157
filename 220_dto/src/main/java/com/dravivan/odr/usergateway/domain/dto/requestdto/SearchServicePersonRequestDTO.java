/*
 * Request for an organization administrator to look up one service person by user id, with options
 * for counts and returned roles.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 机构管理员-查询服务人员信息
 */
@Data
@ApiModel("机构管理员-查询服务人员信息")
public class SearchServicePersonRequestDTO implements Serializable {
    @ApiModelProperty(value = "被查询用户id",required = true)
    @NotNull(message = "被查询用户id不能为空")
    private Long searchUserId;

    /**
     * Its label describes null as meaning the counts are queried; only an explicit false is meant
     * to skip them.
     */
    @ApiModelProperty("是否需要查询待完成和已完成数量-默认会查询，不需要查询 设置为false")
    private Boolean isCount;

    /**
     * Takes several role types joined by English commas; its label says all roles are returned
     * when it is left empty.
     */
    @ApiModelProperty(value = "根据要求，返回对应的角色类型，默认返回所有的角色，需要返回多个角色，用引文逗号隔开",notes = "根据要求，返回对应的角色类型，默认返回所有的角色，需要返回多个角色，用引文逗号隔开")
    private String roleType;


}
