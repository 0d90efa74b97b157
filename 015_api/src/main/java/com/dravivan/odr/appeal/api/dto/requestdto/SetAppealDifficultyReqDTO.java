/*
 * Request body for setting an appeal's difficulty. Lombok @Data supplies the accessors, and the
 * Swagger annotations describe both fields.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 设置案件难易度--请求参数
 */
@ApiModel(description = "设置案件难易度请求参数")
@Data
public class SetAppealDifficultyReqDTO implements Serializable {

    /**
     * The required flag only marks the field in the generated API docs; it declares no Bean
     * Validation constraint.
     */
    @ApiModelProperty(notes = "诉求id", required = true)
    private Long appealId;

    @ApiModelProperty(notes = "难易度", required = true)
    private String difficultyType;
}
