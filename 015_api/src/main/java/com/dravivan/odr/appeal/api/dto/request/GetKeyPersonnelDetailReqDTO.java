/*
 * Detail lookup for a key person by ID card number, within a start and end time given as strings.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 重点人员详情查询条件
 */
@Data
public class GetKeyPersonnelDetailReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;
}
