/*
 * Holds the criteria for a person query: mobile number, user id, name and hearing or case-space
 * id.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询人员
 *
 */

@ApiModel(description = "查询人员")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = -202093750963154494L;

    /**
     * Lombok's all-args constructor takes mobilePhone, userId, userName and mediationMeetingId in
     * this order; no field here has a validation constraint.
     */
    @ApiModelProperty("手机号")
    private String mobilePhone;

    @ApiModelProperty("用户id")
    private Long userId;

    @ApiModelProperty("用户姓名")
    private String userName;

    @ApiModelProperty("庭审/案件空间id")
    private Long mediationMeetingId;

}
