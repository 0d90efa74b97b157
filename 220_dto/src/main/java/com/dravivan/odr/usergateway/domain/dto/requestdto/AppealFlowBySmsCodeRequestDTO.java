/*
 * Request parameters for checking appeal progress with a query code. When the request is
 * validated, each of the three fields must be non-blank, and mobilePhone must be 11 digits that
 * start with 1 followed by 3–9. For example, 13812345678 passes and 12812345678 fails. Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * <p>
 * 通过查询码查询诉求进度请求参数
 *
 */
@Data
@ApiModel("通过查询码查询诉求进度请求参数")
public class AppealFlowBySmsCodeRequestDTO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible when fields are added.
     */
    private static final long serialVersionUID = 155838795979316461L;

    /**
     * 手机号码
     */
    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

    /**
     * 诉求编号
     */
    @NotBlank(message = "诉求编号不能为空")
    @ApiModelProperty(value = "诉求编号")
    private String appealNo;

    /**
     * 短信验证码
     */
    @NotBlank(message = "短信验证码不能为空")
    @ApiModelProperty(value = "短信验证码")
    private String smsCode;
}
