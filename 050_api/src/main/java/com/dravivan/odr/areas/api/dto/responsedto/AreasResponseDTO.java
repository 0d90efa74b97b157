/*
 * Area view returned to callers and cached in AreasRedisDTO, with Swagger annotations describing
 * each field.
 */
package com.dravivan.odr.areas.api.dto.responsedto;

import com.dravivan.odr.areas.api.dto.AreasInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 地区信息
 */
@ApiModel(description = "地区")
@Data
@NoArgsConstructor
public class AreasResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "区域编码")
    private String code;

    @ApiModelProperty(notes = "区域名称")
    private String name;

    @ApiModelProperty(notes = "区域全称")
    private String fullName;

    @ApiModelProperty(notes = "区域级别")
    private Integer level;

    @ApiModelProperty(notes = "上级区域编码")
    private String parentCode;

    /**
     * Copies every field of the given AreasInfoDTO except remark, so remark has no counterpart
     * here. A null argument throws a NullPointerException at the first getter.
     */
    public AreasResponseDTO(AreasInfoDTO areasInfoDTO) {
        this.code = areasInfoDTO.getCode();
        this.name = areasInfoDTO.getName();
        this.fullName = areasInfoDTO.getFullName();
        this.level = areasInfoDTO.getLevel();
        this.parentCode = areasInfoDTO.getParentCode();
    }
}
