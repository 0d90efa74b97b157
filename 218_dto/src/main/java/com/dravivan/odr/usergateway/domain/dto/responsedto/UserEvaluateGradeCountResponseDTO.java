/*
 * Returns a user's evaluation summary, made up of the user id, a star grade and the evaluation
 * count, as a serializable bean whose accessors come from Lombok @Data.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("获取用户评价总数和星级返回参数")
public class UserEvaluateGradeCountResponseDTO implements Serializable {

    private static final long serialVersionUID = -180380861034392520L;

    @ApiModelProperty(value = "用户id")
    private Long userId;

    @ApiModelProperty(value = "星级数")
    private Integer gradeNumber;

    @ApiModelProperty(value = "评价数")
    private Integer evaluateNumber;

}
