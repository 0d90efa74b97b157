/*
 * Describes one court in a court list response: its id, its court code and name, and the code and
 * name of its area. Swagger annotations document each field in the API model. The all-args
 * constructor takes the five values in declaration order (id, courtCode, courtName, areaCode,
 * areaName), and equality compares all five.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 法院列表响应参数
 * </p>
 *
 */

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "法院列表响应参数")
public class CourtListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "id")
    private Long id;

    @ApiModelProperty(notes = "法院代码")
    private String courtCode;

    @ApiModelProperty(notes = "法院名称")
    private String courtName;

    @ApiModelProperty(notes = "地区代码")
    private String areaCode;

    @ApiModelProperty(notes = "地区名称")
    private String areaName;

}
