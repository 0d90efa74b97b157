/*
 * Filter criteria for a paged permission list query; the paging fields come from the inherited
 * PageQuery, and each filter is a boxed type, so an unset filter stays null.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "权限列表查询请求参数")
public class AuthAclListQueryRequestDTO extends PageQuery implements Serializable {

    @ApiModelProperty(notes = "权限ID", example = "334")
    private Long id;

    /**
     * Named parentId here, unlike aclParentId in the add and tree requests.
     */
    @ApiModelProperty(notes = "父级权限ID", example = "334")
    private Long parentId;

    @ApiModelProperty(notes = "权限名称", example = "334")
    private String aclName;

    @ApiModelProperty(notes = "权限路径", example = "334")
    private String aclUrl;

    @ApiModelProperty(notes = "权限路由", example = "334")
    private String aclRouter;

    @ApiModelProperty(notes = "权限类型", example = "334")
    private String aclType;

    /**
     * Boxed Integer, so an absent value stays null rather than 0, which the add request documents
     * as visible.
     */
    @ApiModelProperty(notes = "权限是否可见", example = "1")
    private Integer aclVisible;

    @ApiModelProperty(notes = "权限排序", example = "")
    private Integer aclOrderNo;
}
