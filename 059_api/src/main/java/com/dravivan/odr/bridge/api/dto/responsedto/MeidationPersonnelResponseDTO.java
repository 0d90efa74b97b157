/*
 * Response row for one person in a mediation case, whether party, agent or mediator, told apart by
 * caseUserType; Swagger notes document each field and Lombok @Data generates the accessors.
 */
package com.dravivan.odr.bridge.api.dto.responsedto;

import java.io.Serializable;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 调解案件人员：当事人和代理人、调解员
 */
@Data
public class MeidationPersonnelResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    @ApiModelProperty(notes = "用户id")
    private Long userId;

    /**
     * 姓名
     */
    @ApiModelProperty(notes = "姓名")
    private String userName;

    /**
     * 案件用户类型
     */
    @ApiModelProperty(notes = "案件用户类型")
    private String caseUserType;

    /**
     * 手机号
     */
    @ApiModelProperty(notes = "手机号")
    private String phone;

    /**
     * 证件号
     */
    @ApiModelProperty(notes = "证件号")
    private String idCard;
}
