/*
 * Request body for video petition statistics, carrying the caller's role type.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 视频信访统计
 */
@Data
@ApiModel(value = "视频信访统计请求参数")
public class PetitionMeetingCountRequestDTO implements Serializable{

    private static final long serialVersionUID = 4134847463955431038L;

    /**
     * Only null is rejected; an empty string or a value other than the two documented roles passes
     * validation.
     */
    @NotNull(message = "角色类型不能为空")
    @ApiModelProperty(value = "COMMON(个人),PETITION_ORG_MANAGE(信访局管理员)")
    private String roleType;
}
