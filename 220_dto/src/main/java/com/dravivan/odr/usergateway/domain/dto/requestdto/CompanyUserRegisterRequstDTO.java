/*
 * Extends the common registration request with company and legal-representative details; Lombok
 * @Data generates accessors, and each field carries a validation constraint that names its error
 * message.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import lombok.Data;

@Data
@ApiModel(description = "企业用户注册")
public class CompanyUserRegisterRequstDTO extends CommonUserRegisterRequstDTO implements Serializable {

    private static final long serialVersionUID = 1456519341233624791L;

    @NotBlank(message = "企业名称不能为空")
    @ApiModelProperty(value = "企业名称", required = true)
    private String companyName;

    /**
     * Accepts 18 characters: six digits, a year with century 18, 19 or 20, month 01 to 12, day 01
     * to 31, three digits, then a digit or x/X, e.g. 123456199001151234; the century group is
     * optional, so a 16-character form also matches.
     */
    @NotBlank(message = "法定代表人身份证不能为空")
    @ApiModelProperty(value = "法定代表人身份证", required = true)
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$", message = "法定代表人身份证格式错误")
    private String idCard;

    /**
     * Only non-blankness is checked, so values other than FINANCE pass here.
     */
    @NotBlank(message = "企业类型不能为空")
    @ApiModelProperty(value = "企业类型,FINANCE(金融)", required = true)
    private String companyType;

    @NotBlank(message = "社会信用代码不能为空")
    @ApiModelProperty(value = "社会信用代码", required = true)
    private String socialCreditCode;

    @NotBlank(message = "法定代表人不能为空")
    @ApiModelProperty(value = "法定代表人", required = true)
    private String legalRepresentative;

    @NotNull(message = "法定代表人性别不能为空")
    @ApiModelProperty(value = "法定代表人性别", required = true)
    private UserSexTypeEnum legalRepresentativeSex;

    @NotBlank(message = "社会信用代码证不能为空")
    @ApiModelProperty(value = "社会信用代码证url", required = true)
    private String socialCreditUrl;

    @NotBlank(message = "企业所在地址不能为空")
    @ApiModelProperty(value = "企业所在地址", required = true)
    private String companyAddress;

}
