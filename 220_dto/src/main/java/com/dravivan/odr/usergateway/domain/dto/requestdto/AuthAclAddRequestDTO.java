/*
 * Holds the fields of one permission entry sent when adding it, with no Bean Validation
 * constraints, so any field may arrive null; the Swagger annotations only document names and
 * examples.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(description = "权限新增请求参数")
public class AuthAclAddRequestDTO {

    @ApiModelProperty(notes = "权限id", example = "22228")
    private Long id;

    @ApiModelProperty(notes = "父级权限ID", example = "22228")
    private Long aclParentId;

    @ApiModelProperty(notes = "权限名称", example = "个人中心")
    private String aclName;

    @ApiModelProperty(notes = "权限描述（除普通用户默认权限 工作人员默认权限这两个外其它可不填）"
        , example = "工作人员默认权限")
    private String aclDesc;

    @ApiModelProperty(notes = "权限路由", example = "/infocenter/serviceinfo")
    private String aclRouter;

    /**
     * Takes one of three type names, CATEGORY, PAGE or BUTTON, as plain text; nothing here checks
     * the value against that set.
     */
    @ApiModelProperty(notes = "权限类型 CATEGORY(目录）PAGE（页面）BUTTON(按钮）", example = "PAGE")
    private String aclType;

    @ApiModelProperty(notes = "权限url表达式", example = "adminAuthManage:list")
    private String aclUrl;

    /**
     * Visibility reads opposite to a boolean flag: 0 means visible and 1 means hidden.
     */
    @ApiModelProperty(notes = "权限是否可见 0（可见）1（不可见）", example = "0")
    private Integer aclVisible;

    @ApiModelProperty(notes = "权限排序", example = "19")
    private Integer aclOrderNo;

    @ApiModelProperty(notes = "备注字段", example = "19")
    private String remark;
}
