/*
 * Serializable per-organization case statistics: a total, the organization's identity and area,
 * and counts of accepted, successful, failed and retracted cases. Lombok builds the accessors and
 * an all-fields constructor whose parameters follow declaration order, so reordering fields
 * silently changes its callers.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 按照机构统计案件
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class StatisticsOrgAreaResDTO implements Serializable {

    /**
     * A fixed version ID keeps serialized forms compatible while the fields stay unchanged.
     */
    private static final long serialVersionUID = 2495665627084464159L;
    /**
     * 案件数量
     */
    private Integer num;
    /***
     * 机构名称
     */
    private String orgName;
    /**
     * 机构id
     */
    private String orgId;
    /**
     * 机构所属区域
     */
    private String orgAreaCode;
    /**
     * 案件受理数量
     */
    private Integer acceptNumber;
    /**
     * 调解成功数量
     */
    private Integer successNumber;
    /**
     * 调解失败数量
     */
    private Integer failNumber;
    /**
     * 案件撤销数量
     */
    private Integer retractNumber;

}
