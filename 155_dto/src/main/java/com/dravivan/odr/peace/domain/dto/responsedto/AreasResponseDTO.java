/*
 * Area response built from either AreasInfoDTO or UserAreasResDTO, with a parentCode and an
 * Integer level.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAreasResDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;

/**
 * 字段取自同名属性（BeanUtils.copyProperties）
 */
@Data
@NoArgsConstructor
@ApiModel
public class AreasResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    private String fullName;

    private String parentCode;

    private Integer level;

    private String remark;

    /**
     * Spring BeanUtils copies each property readable on the source and writable here when names
     * match and types are assignable; all others stay null. A null source throws
     * IllegalArgumentException.
     */
    public AreasResponseDTO(AreasInfoDTO source) {
        BeanUtils.copyProperties(source, this);
    }

    public AreasResponseDTO(UserAreasResDTO source) {
        BeanUtils.copyProperties(source, this);
    }
}
