/*
 * Area query parameters: a code, a parent code and an integer level, with Lombok accessors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class AreaRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private Integer level;

    private String parentCode;

}
