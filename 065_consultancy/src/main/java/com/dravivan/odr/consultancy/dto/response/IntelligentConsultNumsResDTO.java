/*
 * Single-value response holding the intelligent consultation head count as a nullable Integer.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 智能咨询人次
 */
@Data
public class IntelligentConsultNumsResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 智能咨询人次 */
    private Integer intelligentConsultNums;
}
