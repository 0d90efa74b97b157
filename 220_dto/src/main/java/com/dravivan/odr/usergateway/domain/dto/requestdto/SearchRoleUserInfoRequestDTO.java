/*
 * Query parameters for finding a user by mobile number and role type, both required and checked by
 * Bean Validation.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * 按手机号码和角色类型查询用户信息
 */
@Data
public class SearchRoleUserInfoRequestDTO implements Serializable {
    /**
     * The pattern admits exactly 11 digits, a 1 followed by a digit from 3 to 9; a number starting
     * 12 fails.
     */
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$",message = "手机号码格式错误")
    @ApiModelProperty(value = "手机号码",required = true)
    private String  mobilePhone;

    @NotNull(message = "角色类型")
    @ApiModelProperty(value = "角色类型",required = true,example = "MEDIATOR")
    private RoleTypeEnum roleType;

}
