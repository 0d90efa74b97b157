/*
 * Response for one visual-screen data import configuration: its key, name, data source, last
 * update time, real-time support flag and court code.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * desc: 可视化大屏-数据导入配置查询响应参数
 **/
@Data
@ApiModel("可视化大屏-数据导入配置查询响应参数")
public class DataVisualExportConfigResDTO implements Serializable {

    private static final long serialVersionUID = -7912794962109031724L;

    @ApiModelProperty(value = "配置主键", position = 1)
    private Integer configId;

    @ApiModelProperty(value = "配置名称", position = 2)
    private String configName;

    @ApiModelProperty(value = "数据来源：1-自动获取（实时查表）；2-手动导入（模板）", position = 3)
    private Integer dataFrom;

    /**
     * Held as a String rather than a date type, so its format is whatever the producer writes.
     */
    @ApiModelProperty(value = "上期数据更新时间间", position = 4)
    private String dataUpdateTime;

    /**
     * Unlike the Integer dataFrom, this flag is a String, so compare it against "0" or "1".
     */
    @ApiModelProperty(value = "是否支持实时查询：0-不支持；1-支持", position = 5)
    private String supportRealtime;

    @ApiModelProperty(value = "法院代码", position = 6)
    private String courtCode;

}
