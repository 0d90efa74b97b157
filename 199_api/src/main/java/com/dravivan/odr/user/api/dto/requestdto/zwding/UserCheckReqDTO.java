/*
 * Carries a batch user review request: the users to review, the review state, an optional refusal
 * reason and the reviewing login user; the Bean Validation constraints take effect only when the
 * object is validated.
 */
package com.dravivan.odr.user.api.dto.requestdto.zwding;

import com.dravivan.odr.user.api.enums.DingUserCheckEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 用户审核dto
 */
@Data
public class UserCheckReqDTO implements Serializable {

    private static final long serialVersionUID = -4292470924011425622L;

    @ApiModelProperty("用户ID")
    @NotEmpty(message = "用户ID不能为空")
    private List<Long> userIds;

    @ApiModelProperty("审核状态")
    @NotNull(message = "审核状态不能为空")
    private DingUserCheckEnum checkState;

    @ApiModelProperty("拒绝缘由")
    private String refuseReason;

    @NotBlank(message = "登录人ID，审核人ID不能为空")
    @ApiModelProperty("登录人ID，审核人ID")
    private String loginUserId;

    @ApiModelProperty("登录用户name")
    private String loginUserName;

}
