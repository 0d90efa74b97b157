/*
 * Describes one mediator entry in a list response, with Lombok @Data generating accessors,
 * equals/hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.Data;

/**
 * 调解员列表信息
 */
@Data
public class CounselorListResDTO implements Serializable {


    /**
     * The user ID is a String here, while the company account response holds it as a Long.
     */
    @ApiModelProperty(value = "调解员userId", required = true)
    private String userId;

    /**
     * The required flag only marks the field in Swagger documentation and is not checked at
     * runtime.
     */
    @ApiModelProperty(value = "所属机构名", required = true)
    private String orgName;

    @ApiModelProperty(value = "调解员姓名", required = true)
    private String counselorName;

    @ApiModelProperty(value = "头像", required = true)
    private String portraitUrl;

    @ApiModelProperty(value = "能力标签", required = true)
    private String ability;

    @ApiModelProperty(value = "任职情况", required = true)
    private String employment;


}
