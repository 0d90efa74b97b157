/*
 * Pairs a case-progress value with the number of mediations in it; the all-args constructor takes
 * them in that order.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MediationStatusCountResDTO implements Serializable {

    private static final long serialVersionUID = -2151133273317063743L;

    /**
     * 调解状态
     */
    private String caseProgress;

    private Integer mediationCount;


}
