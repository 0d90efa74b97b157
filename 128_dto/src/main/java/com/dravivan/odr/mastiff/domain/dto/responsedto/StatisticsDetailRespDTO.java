/*
 * Generic serializable drill-down result for dispute statistics reports, pairing table header
 * descriptors, given as string-keyed maps, with one page of rows of type T.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.vo.PageVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@ApiModel(description = "纠纷统计报表下钻返回结果")
@Data
public class StatisticsDetailRespDTO<T> implements Serializable{

    private static final long serialVersionUID = 2242118479326799915L;

    @ApiModelProperty(value = "表头")
    private List<Map<String, Object>> tableHeader;

    @ApiModelProperty(value = "表格数据")
    private PageVo<T> dataList;

}
