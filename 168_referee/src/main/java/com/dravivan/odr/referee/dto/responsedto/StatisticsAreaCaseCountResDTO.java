/*
 * Serializable response holder for case counts in one region: the region code, a total, and one
 * count for each case stage. Lombok generates the accessors, equals/hashCode and toString, plus an
 * empty and an all-fields constructor whose parameters follow field order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 区划统计案件数量
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class StatisticsAreaCaseCountResDTO implements Serializable {

    /**
     * A fixed version ID keeps serialized forms compatible across rebuilds while the fields stay
     * unchanged.
     */
    private static final long serialVersionUID = -180115659255701385L;
    /**
     * 机构所属区域code
     */
    private String orgAreaCode;
    /**
     * 同类型案件总和
     */
    private Integer num;
    /**
     * 待接收案件
     */
    private Integer waitAcceptNum;
    /**
     * 待调解案件
     */
    private Integer waitMediaterNum;
    /**
     * 调解中案件
     */
    private Integer mediatingNum;
    /**
     * 已结案案件
     */
    private Integer endCaseNum;
    /**
     * 已拒绝案件
     */
    private Integer refuseNum;
}
