/*
 * Holds a user's account identifiers, name, phone, ID card number, review state, reviewer flag and
 * login identity for an API response; Lombok @Data supplies the accessors, equals and hashCode.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 浙政钉用户相关
 *
 */

@Data
public class ZwdingUserResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(" 浙政钉accountId")
    private String accountId;

    @ApiModelProperty("浙政钉employeeCode")
    private String employeeCode;

    @ApiModelProperty("用户名称")
    private String userName;

    @ApiModelProperty("手机号码")
    private String phone;

    @ApiModelProperty("身份证号码")
    private String idCard;

    /**
     * Starts as false rather than null, so a response that never sets it reports the user as not
     * existing.
     */
    @ApiModelProperty("是否存在")
    private Boolean isExist = false;

    /**
     * Kept as a plain string; the listed values match the SUBMIT, PASS and REFUSE names in
     * DingUserCheckEnum.
     */
    @ApiModelProperty("审核状态 (SUBMIT提交 PASS通过,REFUSE拒绝)")
    private String checkState;

    @ApiModelProperty("拒绝理由")
    private String refuseReason;

    /**
     * Also defaults to false, so an unset response reports the user as not a reviewer.
     */
    @ApiModelProperty("是否是审核人")
    private Boolean isCheckUser = false;

    @ApiModelProperty("登录用户ID")
    private String loginUserId;

    @ApiModelProperty("登录用户name")
    private String loginUserName;
}
