/*
 * Carries the filters for counting online petitions of one type for a user and role; @NotEmpty
 * rejects null or empty type, unionId and roleCode.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 查询信访数 - 请求参数
 */
@Data
@ApiModel(description = "信访统计请求参数")
public class OnlinePetitionCountUserReqDTO {

    @ApiModelProperty(notes = "类型：webcmp:信访,投诉，advice:建议", required = true, example = "webcmp")
    @NotEmpty(message = "类型不能为空")
    private String petitionType;

    @ApiModelProperty(notes = "用户union_id", required = true, example = "unionId")
    @NotEmpty(message = "unionId不能为空")
    private String unionId;

    @ApiModelProperty(notes = "角色", required = true, example = "PETITION_ONLINE_MANAGE")
    @NotEmpty(message = "角色不能为空")
    private String roleCode;

    /**
     * isAll is a String with no constraint, so although the documentation marks it required it may
     * arrive null, and "true" is accepted only as text.
     */
    @ApiModelProperty(notes = "是否查全部", required = true, example = "true")
    private String isAll;

}
