/*
 * Bar chart payload: xAxis labels plus named series whose data lists run parallel to them.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

/**
 * 柱状图：横轴各项与每个系列的数据
 */
@ApiModel("柱状图数据")
@Data
public class HistogramReportResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "横轴")
    private List<String> xAxis;

    @ApiModelProperty(value = "系列")
    private List<HistogramSeriesResponse> series;

    @ApiModel("柱状图系列")
    @Data
    public static class HistogramSeriesResponse implements Serializable {

        private static final long serialVersionUID = 1L;

        @ApiModelProperty(value = "系列名称")
        private String name;

        /**
         * Index i here belongs to xAxis index i: xAxis ["A","B"] with data [3,5] gives 3 for A and
         * 5 for B.
         */
        @ApiModelProperty(value = "与横轴一一对应的数值")
        private List<Integer> data;
    }
}
