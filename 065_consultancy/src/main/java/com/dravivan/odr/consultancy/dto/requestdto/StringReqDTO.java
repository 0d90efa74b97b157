/*
 * Wraps one String value as a Serializable request body with Lombok accessors.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 单个字符串请求DTO
 */
@Data
public class StringReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String value;
}
