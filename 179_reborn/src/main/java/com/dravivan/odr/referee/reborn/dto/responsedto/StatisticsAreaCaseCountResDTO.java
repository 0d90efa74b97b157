/*
 * Holds case counts for one organisation area code: a total, plus counts awaiting acceptance,
 * awaiting assignment, in mediation and closed.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor follows declaration order, starting with orgAreaCode then num, so
 * reordering fields changes its signature.
 */
@NoArgsConstructor
@Data
@AllArgsConstructor
/**
 * 根据区域统计案件数量返回对象
 */
public class StatisticsAreaCaseCountResDTO implements Serializable {

	private static final long serialVersionUID = -180115659255701385L;

	/**
     * 组织机构所属区域编码
     */
    private String orgAreaCode;

    /**
     * 总数量
     */
    private Integer num;

    /**
     * 待受理数量
     */
    private Integer waitAcceptNum;

    /**
     * 待分派数量
     */
    private Integer waitMediaterNum;

    /**
     * 调解中数量
     */
    private Integer mediatingNum;

    /**
     * 已结案数量
     */
    private Integer endCaseNum;
}
