/*
 * Carries the area code and court code that filter a mediator count query, with accessors
 * generated by Lombok @Data.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 调解员统计请求参数
 */
@Data
public class MediatorCountRequestDTO implements Serializable {

    private static final long serialVersionUID = 2419864720297964787L;

    /**
     * 辖区编码
     */
    private String serviceAreaCode;

    /**
     * 法院编码
     */
    private String courtCode;
}
