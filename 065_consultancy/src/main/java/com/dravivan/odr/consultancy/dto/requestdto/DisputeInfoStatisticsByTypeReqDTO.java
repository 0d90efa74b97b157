/*
 * Statistics filter made of a dispute type plus a start and end date, all kept as Strings and
 * exposed through Lombok accessors.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 按纠纷类型统计请求DTO
 */
@Data
public class DisputeInfoStatisticsByTypeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 纠纷类型 */
    private String disputeType;

    /** 开始时间 */
    private String startDate;

    /** 结束时间 */
    private String endDate;
}
