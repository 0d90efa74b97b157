/*
 * Carries one parent area code as a serializable request parameter; Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.areas.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel("查询下级地区参数（跳过市辖区）")
@Data
public class LowerLevelAreasRequestDTO implements Serializable {

    /**
     * 父级代码
     */
    @ApiModelProperty(value = "父级代码", example = "1100000000")
    private String parentCode;

}
