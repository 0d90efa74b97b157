/*
 * Declares no fields, so Lombok @Data adds only equals, hashCode and toString.
 */
package com.dravivan.odr.consultancy.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 加密服务请求参数
 */
@Data
public class ParamsDto implements Serializable {

    private static final long serialVersionUID = 1L;

}
