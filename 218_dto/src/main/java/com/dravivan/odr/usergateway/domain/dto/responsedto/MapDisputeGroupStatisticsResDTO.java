/*
 * Serializable response holding one area's dispute statistics (area code, case count, total,
 * ratio) as strings, with accessors, equals, hashCode and toString generated by Lombok's @Data.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "地图纠纷统计数据返回参数")
public class MapDisputeGroupStatisticsResDTO implements Serializable {
    /**
     * A fixed serial version lets serialized instances stay readable across builds while the
     * fields remain compatible.
     */
    private static final long serialVersionUID = -2837665068743057517L;

    /**
     * 区域code
     */
    private String areaCode;

    /**
     * 案件量
     */
    private String caseCount;

    /**
     * 总量
     */
    private String total;

    /**
     * 比例
     */
    private String ratio;
}
