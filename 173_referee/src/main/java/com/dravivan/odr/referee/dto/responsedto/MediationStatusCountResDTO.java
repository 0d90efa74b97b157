/*
 * Number of mediation cases at one case progress stage. Lombok's all-args constructor takes
 * caseProgress and then mediationCount, following field declaration order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 不同状态调解案件统计
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationStatusCountResDTO implements Serializable {

    private static final long serialVersionUID = -2151133273317063743L;

    /**
     * 案件进行环节
     */
    private String caseProgress;

    /**
     * 调解案件数
     */
    private Integer mediationCount;
}
