/*
 * Holds the input for adding an ordinary user: name, mobile phone, ID card, sex and an optional
 * work organization. Bean Validation annotations declare the rules for each field, and Lombok
 * @Data generates the accessors, equals, hashCode and toString.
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

/**
 * The mobile phone must be 11 digits: a 1, then a digit from 3 to 9, then nine more. So
 * 13812345678 passes and 12812345678 fails. The ID card must be exactly 18 letters, digits or
 * underscores. The work organization has no constraint and may be null.
 */
@Data
@ApiModel(value = "新增普通用户", description = "新增普通用户")
public class OrdinaryUserAddRequestDTO implements Serializable {

    /**
     * 姓名
     */
    @ApiModelProperty(value = "姓名", required = true, notes = "姓名")
    @NotBlank(message = "用户姓名不能为空")
    private String userName;

    /**
     * 手机号
     */
    @ApiModelProperty(value = "手机号", required = true, notes = "手机号")
    @Pattern(regexp = "^1[3-9]\\d{9}$", message = "手机号码格式错误")
    @NotBlank(message = "手机号不能为空")
    private String mobilePhone;

    /**
     * 身份证
     */
    @ApiModelProperty(value = "身份证", required = true, notes = "身份证")
    @NotBlank(message = "身份证不能为空")
    @Pattern(regexp = "^\\w{18}$", message = "身份证格式错误")
    private String idCard;

    /**
     * 性别
     */
    @NotNull(message = "性别不能为空")
    @ApiModelProperty(value = "性别", required = true, notes = "性别")
    private UserSexTypeEnum sex;

    /**
     * 工作机构
     */
    @ApiModelProperty(value = "工作机构")
    private String workOrganization;

}
