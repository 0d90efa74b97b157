package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * @Description: 机构管理员-查询服务人员信息-通过手机号码
 */
@ApiModel(value = "机构管理员-查询服务人员信息-通过手机号码")
@Data
public class SearchServicePersonByMobileRequestDTO implements Serializable {

    /**
     * 手机号码
     */
    @NotBlank(message = "{phone.number.can.not.be.blank}")
    @Pattern(regexp = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,1,2,3,5-8])|(18[0-9])|166|198|199|193|191|(147))\\d{8}$", message = "{mobilePhone.incorrect}")
    @ApiModelProperty(value = "手机号码", required = true)
    private String mobilePhone;

}
