/*
 * Returns the per-type counts for the card-issuing supervision list as one map, with Lombok
 * generating the accessors.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * <p>
 * 发牌督办列表数量返回参数
 * </p>
 *
 */
@Data
@ApiModel(description = "发牌督办列表数量返回参数")
public class AppealCardCountResponseDTO implements Serializable {

    /**
     * A fixed serialization version keeps serialized instances compatible while the class shape
     * stays unchanged.
     */
    private static final long serialVersionUID = 7647164958519800546L;

    /**
     * 各类型数量
     */
    @ApiModelProperty(notes = "各类型数量")
    private Map everyCount;

}
