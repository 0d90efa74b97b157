package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 案件收退统计，退费统计，退费占比,收费占比
 */
@Data
public class ChargeRefundChartDTO implements Serializable {
    /**
     * 收费
     */
    private String actualFee;
    /**
     * 退费
     */
    private String refund;
    /**
     * 收费占比
     */
    private String actualFeeRate;
    /**
     * 退费占比
     */
    private String refundRate;
}
