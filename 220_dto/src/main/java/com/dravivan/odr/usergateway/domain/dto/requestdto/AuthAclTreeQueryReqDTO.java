/*
 * Asks for one level of the permission tree: aclParentId names the node being expanded, and
 * aclName may narrow the result by name.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "获取权限树请求参数")
public class AuthAclTreeQueryReqDTO implements Serializable {

    @ApiModelProperty(notes = "权限名称", example = "334")
    private String aclName;

    @ApiModelProperty(notes = "权限父级ID，即当前展开的权限ID", example = "334")
    private Long aclParentId;

}
