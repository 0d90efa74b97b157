/*
 * Entity for one compensation detail item of a dispute type, with its compensation type, legal
 * provisions and amount standard. The compensation service groups these rows by type, then by
 * matching provisions and standard.
 */
package com.dravivan.odr.consultancy.domain.entity;

import com.dravivan.odr.consultancy.domain.base.BaseObject;

import lombok.Data;

/**
 * 纠纷类型的赔偿类型及法律依据 实体：一行一个赔偿明细项
 */
@Data
public class CompensationTypeLaw extends BaseObject {

    private static final long serialVersionUID = 1L;

    /** 纠纷类型 */
    private String disputeType;

    /** 赔偿类型 */
    private String compensationType;

    /** 赔偿明细项 */
    private String detailItem;

    /** 法律规定 */
    private String legalProvisions;

    /** 计算标准 */
    private String amountStandard;
}
