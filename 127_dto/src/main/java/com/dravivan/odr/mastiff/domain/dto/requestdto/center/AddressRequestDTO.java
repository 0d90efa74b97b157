/*
 * Serializable request body for where a dispute happened, giving province, city, district and
 * street each as a code plus a display name; Lombok generates accessors, equals/hashCode/toString
 * and both an empty and an all-fields constructor.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.center;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 地址请求参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "地址请求参数", description = "地址请求参数")
public class AddressRequestDTO implements Serializable {

    /**
     * A fixed serialVersionUID lets instances serialized before a compatible class change still
     * deserialize instead of failing on a mismatched computed ID.
     */
    private static final long serialVersionUID = 1113100082710385763L;


    @ApiModelProperty(notes = "模板类别")
    @NotNull(message = "{mastiff.templateTypeNotBlank}")
    private String templateType;

    /**
     * hidden = true only drops this from the Swagger model; a client can still send it and it will
     * be bound.
     */
    @ApiModelProperty(notes = "多申请人时用于区分", hidden = true)
    private Integer order;

    @ApiModelProperty(notes = "省份code")
    private String provCode;

    @ApiModelProperty(notes = "城市code")
    private String cityCode;

    @ApiModelProperty(notes = "区code")
    private String areaCode;

    @ApiModelProperty(notes = "街道code")
    private String streetCode;

    @ApiModelProperty(notes = "省份名称")
    private String provName;

    @ApiModelProperty(notes = "城市名称")
    private String cityName;

    @ApiModelProperty(notes = "区名称")
    private String areaName;

    @ApiModelProperty(notes = "街道名称")
    private String streetName;
}
