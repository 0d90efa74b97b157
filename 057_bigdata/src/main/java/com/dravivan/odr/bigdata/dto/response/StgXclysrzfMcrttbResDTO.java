/*
 * Holds one row of quarterly rural tourism income growth for a region, with every field a string;
 * Lombok's @Data supplies accessors, equals, hashCode and toString, and Swagger labels the fields
 * for API docs.
 */
package com.dravivan.odr.bigdata.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "乡村旅游收入增幅列表返回参")
public class StgXclysrzfMcrttbResDTO implements Serializable {

	@ApiModelProperty(notes = "指标季度")
	private String zbjd;
	@ApiModelProperty(notes = "指标年份")
	private String zbnf;
	@ApiModelProperty(notes = "地区编码")
	private String dqbm;
	@ApiModelProperty(notes = "地区名称")
	private String dqmc;
	@ApiModelProperty(notes = "指标名称")
	private String zbmc;
	@ApiModelProperty(notes = "计量单位")
	private String jldw;
	/**
	 * The growth value is text, so callers must parse it themselves and read its unit from jldw.
	 */
	@ApiModelProperty(notes = "1-x季增幅")
	private String xjzf;
	@ApiModelProperty(notes = "uuid")
	private String drcpUuid;
	@ApiModelProperty(notes = "批次号")
	private String drcpBatchnumber;
	@ApiModelProperty(notes = "入库时间")
	private String drcpInserttime;
	@ApiModelProperty(notes = "备注1")
	private String bz1;
	@ApiModelProperty(notes = "备注2")
	private String bz2;
	@ApiModelProperty(notes = "备注信息")
	private String bzxx;
}
