/*
 * Serializable Lombok data holder for a review and approval record: who reviewed and who approved,
 * on which dates, and with what opinions. All six fields are plain strings with no defaults, so
 * nothing here enforces the yyyyMMdd date format.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class TongDaHaiLawSuitLascspDTO implements Serializable {

    private static final long serialVersionUID = -7570267043424423202L;
    /**
     * 审查人
     */
    private String scr;
    /**
     * 审查日期，格式：yyyyMMdd
     * Y
     */
    private String scrq;
    /**
     * 审查意见
     */
    private String scyj;
    /**
     * 审批人
     */
    private String spr;
    /**
     * 审批日期，格式：yyyyMMdd
     * Y
     */
    private String sprq;
    /**
     * 审批意见
     */
    private String spyj;
}
