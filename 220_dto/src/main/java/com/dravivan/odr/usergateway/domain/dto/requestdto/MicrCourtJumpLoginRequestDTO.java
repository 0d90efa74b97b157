/*
 * Carries the data for logging a user in after a jump from the micro-court side, extending the
 * shared login request with the person's phone, name and identity fields. Bean Validation checks
 * only the phone number and the name here; the identity fields, organization name and origin are
 * plain holders with no constraints.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel(description = "微法院跳转登录获取用户token")
public class MicrCourtJumpLoginRequestDTO extends LoginRequestDTO implements Serializable {

    private static final long serialVersionUID = -2426993258150727028L;

    @NotBlank(message = "用户手机号")
    @Pattern(regexp = "^1[3-9]\\d{9}$|12300000000|12388888888|12388888889")
    @ApiModelProperty(value = "账号", required = true, example = "13000000000")
    private String userPhoneNo;

    @NotBlank(message = "用户姓名")
    @ApiModelProperty(value = "张三", required = true, example = "李四")
    private String userName;

    @ApiModelProperty(value = "认证类型个人 或 法人", required = true, example = "NATURAL_PERSON  或  JURIDICAL_PERSON")
    private String authenticationType;

    @ApiModelProperty(value = "身份证号", required = true, example = "110101199001010000")
    private String idCard;

    @ApiModelProperty(value = "社会统一信用代码证", required = true, example = "233223233232")
    private String socialCreditCode;

    @ApiModelProperty(value = "法人名称/组织名称", example = "xxx公司")
    private String organizationName;

    private String origin;
}
