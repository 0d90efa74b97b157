/*
 * Carries a per-request-type count map plus a total, with Lombok-generated accessors and equality;
 * nothing here keeps the total equal to the map's sum.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@ApiModel(value = "我的事件数量返回参数")
@Data
public class MyEventsNumberResponseDTO implements Serializable {
    /**
     * Raw Map, so keys and values are untyped and readers must cast.
     */
    @ApiModelProperty(value = "诉求类型数量")
    private Map countMap;

    @ApiModelProperty(value = "总数量")
    private Integer totalNumber;

}
