/*
 * Request to change a user's id; both the current id and the new id must be non-null.
 */
package com.dravivan.odr.user.api.dto.requestdto.zwding;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class UserChangeReqDTO implements Serializable {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "用户ID")
    @NotNull(message = "用户ID不能为空")
    private Long id;

    /**
     * Only presence is checked, so newId equal to id still validates.
     */
    @ApiModelProperty(value = "修改后用户id")
    @NotNull(message = "修改后用户id不能为空")
    private Long newId;
}
