/*
 * Carries the filter fields of a dictionary query request as a Lombok data bean, with Swagger
 * annotations describing each field.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 *  字典查询请求参数
 * </p>
 */
@Data
@ApiModel(" 字典查询")
public class DictionaryRequestDTO implements Serializable {

    @ApiModelProperty("字典代码")
    private String code;

    @ApiModelProperty("字典父级代码")
    private String parentCode;

    @ApiModelProperty("关联代码")
    private String relationCode;

    /**
     * A boxed Boolean, so it stays null when the client leaves it out.
     */
    @ApiModelProperty("是否查询子级")
    private Boolean queryChildren;

}
