/*
 * Carries only the start and end of an evaluation cycle, both as strings without an enforced
 * format.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CapacityCycleDateResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 评估周期开始 */
    private String evaluateCycleStart;

    /** 评估周期结束 */
    private String evaluateCycleEnd;
}
