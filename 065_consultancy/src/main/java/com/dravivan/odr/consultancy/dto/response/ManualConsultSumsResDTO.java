/*
 * Single-value response carrying the manual consultation count as a nullable Integer, with Lombok
 * accessors.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 人工咨询数
 */
@Data
public class ManualConsultSumsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 人工咨询数 */
    private Integer manualConsultSums;
}
