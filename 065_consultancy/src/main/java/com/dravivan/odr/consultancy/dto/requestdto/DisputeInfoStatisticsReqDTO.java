/*
 * Serializable filter for statistics queries, holding an area code, a start date, an end date and
 * a dispute code as plain strings, with Lombok-generated accessors and both constructors.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统计相关数据请求DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputeInfoStatisticsReqDTO implements Serializable {

    /**
     * An explicit serial version keeps deserialization from relying on a computed default.
     */
    private static final long serialVersionUID = 5662851458391686390L;

    /**
     * 区域代码
     */
    private String areaCode;

    /**
     * 开始时间
     */
    private String startDate;

    /**
     * 结束时间
     */
    private String endDate;

    /**
     * 纠纷代码
     */
    private String disputeCode;
}
