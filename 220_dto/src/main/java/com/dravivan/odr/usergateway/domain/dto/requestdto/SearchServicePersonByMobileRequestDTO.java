/*
 * Request for an organization administrator to look up a service person by mobile number alone.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel("机构管理员-查询服务人员信息-通过手机号码")
public class SearchServicePersonByMobileRequestDTO implements Serializable {

    @NotBlank(message = "手机号码不能为空")
    @Pattern(regexp = "^1[3-9]\\d{9}$",message = "手机号码格式错误")
    @ApiModelProperty(value = "手机号码",required = true)
    private  String mobilePhone;

}
