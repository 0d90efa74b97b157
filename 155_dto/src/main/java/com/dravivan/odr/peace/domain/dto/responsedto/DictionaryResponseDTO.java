/*
 * Dictionary entry response filled from DictionaryInfoDTO, with codes, values, an image url and
 * creation and update audit fields.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.BeanUtils;
import java.util.Date;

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

    private Long id;

    private String parentCode;

    private String remark;

    private String imgUrl;

    /**
     * orderNumber is a String, so sorting by it as text puts "10" before "9".
     */
    private String orderNumber;

    private Date createTime;

    private String createUser;

    private Date updateTime;

    private String updateUser;

    /**
     * Copies only properties whose names match and whose types are assignable; Date values are
     * copied as references, so both objects share the same mutable Date. A null source throws
     * IllegalArgumentException.
     */
    public DictionaryResponseDTO(DictionaryInfoDTO source) {
        BeanUtils.copyProperties(source, this);
    }
}
