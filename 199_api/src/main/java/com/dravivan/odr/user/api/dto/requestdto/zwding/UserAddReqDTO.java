/*
 * Registration payload for a new user: identity, contact, organisation, area, reviewer and
 * logged-in operator details. Only the user name, phone and ID card number are checked as
 * non-blank; every other field may arrive null.
 */
package com.dravivan.odr.user.api.dto.requestdto.zwding;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class UserAddReqDTO implements Serializable {


    private static final long serialVersionUID = -1011081281184470385L;

    /**
     * The account id and employee code from the external platform are both optional here.
     */
    @ApiModelProperty(value = "浙政钉accountId")
    private String accountId;

    @ApiModelProperty(value = "浙政钉employeeCode")
    private String employeeCode;

    @NotBlank(message = "用户名称不能为空")
    @ApiModelProperty(value = "用户名称")
    private String userName;

    /**
     * Type code and display name travel as separate strings, and nothing here keeps them
     * consistent; org and orgName work the same way.
     */
    @ApiModelProperty(value = "机构类型")
    private String orgType;

    @ApiModelProperty(value = "机构类型名称")
    private String orgTypeName;

    @ApiModelProperty(value = "机构信息")
    private String org;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @NotBlank(message = "手机号码不能为空")
    @ApiModelProperty(value = "手机号码")
    private String phone;

    @NotBlank(message = "身份证号码不能为空")
    @ApiModelProperty(value = "身份证号码")
    private String idCard;

    @ApiModelProperty(value = "地区code")
    private String areaCode;

    @ApiModelProperty(value = "地区")
    private String areaName;

    @ApiModelProperty(value = "审核人")
    private String checkUser;

    @ApiModelProperty(value = "审核人名")
    private String checkUserName;

    /**
     * Review state is described as SUBMIT, PASS or REFUSE; hidden from the generated API docs.
     */
    @ApiModelProperty(value = "审核状态 (SUBMIT提交 PASS通过,REFUSE拒绝)", hidden = true)
    private String checkState;

    @ApiModelProperty(value = "登录用户ID")
    private String loginUserId;

    @ApiModelProperty(value = "登录用户name")
    private String loginUserName;

}
