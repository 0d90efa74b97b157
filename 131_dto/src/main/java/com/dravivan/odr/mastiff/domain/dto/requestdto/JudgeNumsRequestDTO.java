/*
 * Holds business-area and court codes for a judge count query; Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class JudgeNumsRequestDTO implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = 1296445309410009050L;
    /**
     * 业务领域code
     */
    private String serviceAreaCode;

    /**
     * 法院Code
     */
    private String courtCode;

}
