/*
 * Generic response for a dispute statistics report: column header definitions, one page of rows of
 * type T, and the names of properties that need special rendering.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.vo.PageVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
@ApiModel(description = "纠纷统计报表返回结果")
public class DisputeStatisticsRepDTO<T> implements Serializable {

    private static final long serialVersionUID = 2242118479326799915L;

    /**
     * Each header is a loosely typed key-value map.
     */
    @ApiModelProperty(value = "表头")
    private List<Map<String, Object>> tableHeader;

    @ApiModelProperty(value = "表格数据")
    private PageVo<T> dataList;

    @ApiModelProperty(value = "需要特殊处理的属性")
    private List<String> slotProp;
}
