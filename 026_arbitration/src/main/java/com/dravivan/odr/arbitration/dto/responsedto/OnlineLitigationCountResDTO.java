/*
 * Carries a single total as a Long, which stays null until a caller sets it.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 在线诉讼案件统计
 */
@Data
public class OnlineLitigationCountResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long total;
}
