package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;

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
public class DictionaryResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String name;

    private String value;

    private String content;

    public DictionaryResponseDTO(DictionaryInfoDTO source) {
        BeanUtils.copyProperties(source, this);
    }
}
