/*
 * Response row for daily statistics: issue count and how many became disputes on one date, tagged
 * with category code, category name and area code.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 根据天数
 * </p>
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputesEveryDayResDTO implements Serializable {

    private static final long serialVersionUID = -662131139395004085L;

    /**
     * Boxed Integer, so an absent count is null rather than zero.
     */
    private Integer num; //问题纠纷数

    private Integer toCaseNum; //转为纠纷数

    private String happenDate; //发生时间

    private String disputeTypeCode; //问题类别代号

    private String disputeTypeName; //问题类别名称

    private String areaCode; //案件区域代码
}
