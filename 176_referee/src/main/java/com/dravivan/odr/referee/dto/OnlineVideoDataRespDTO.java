/*
 * Reports two counts for online video mediation, by case and by session; Lombok @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@ApiModel(description = "在线视频调解统计")
@Data
public class OnlineVideoDataRespDTO implements Serializable {
    private static final long serialVersionUID = -2948573242009017637L;

    @ApiModelProperty("在线视频调解的案件数")
    private Integer onlineVideoCase;

    @ApiModelProperty("在线视频次数")
    private Integer onlineVideoNum;

    /**
     * hidden only removes orgId from the Swagger model; Jackson still serializes it.
     */
    @ApiModelProperty(hidden = true)
    private Long orgId;

}
