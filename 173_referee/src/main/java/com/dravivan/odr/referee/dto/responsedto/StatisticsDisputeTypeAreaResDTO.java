/*
 * Serializable row holding one case count grouped by dispute type name and area code. Lombok
 * generates the accessors and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 根据纠纷类型/地区统计案件信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatisticsDisputeTypeAreaResDTO implements Serializable {
    /**
     * The UID is pinned so that serialized rows stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = -3951662924064589559L;

    /**
     * 数目
     */
    private Integer num;
    /**
     * 纠纷类型
     */
    private String disputeTypeName;
    /**
     * 地区
     */
    private String orgAreaCode;
}
