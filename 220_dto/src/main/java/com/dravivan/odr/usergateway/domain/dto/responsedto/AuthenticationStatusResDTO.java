/*
 * Carries a user's authentication audit status as a string code. Per its property description, an
 * empty string means not applied, and 0 to 3 mean pending, approved, rejected and auto-approved.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("用户认证状态")
public class AuthenticationStatusResDTO implements Serializable {
    private static final long serialVersionUID = -1;

    @ApiModelProperty(value = "用户认证状态: ''未申请认证,0未审核,1审核通过,2审核未通过,3系统自动审核通过")
    private String auditStatus;
}
