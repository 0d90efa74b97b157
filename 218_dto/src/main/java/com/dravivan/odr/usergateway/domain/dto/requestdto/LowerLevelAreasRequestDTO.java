/*
 * Holds one parent area code for the lower-level area query; Lombok @Data supplies accessors and
 * no validation is declared.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 *
 * 查询下级地区参数（跳过市辖区）
 *
 */

@Data
@ApiModel("查询下级地区参数（跳过市辖区）")
public class LowerLevelAreasRequestDTO implements Serializable{

    @ApiModelProperty(value = "父级代码", example = "1100000000")
    private String parentCode;
}
