/*
 * Response row for one organization: total score, record count and averages of close time,
 * operate, result, time and overall score, labelled for Swagger.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
@Data
public class CourtIntegrationResDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 8828835570650670169L;

	@ApiModelProperty(value = "机构id")
	private Long orgId;
	@ApiModelProperty(value = "机构名称")
	private String orgName;
	@ApiModelProperty(value = "总积分")
	private Long totalScore;
	@ApiModelProperty(value = "总条数")
	private Long totalNum;
	/**
	 * All averages are nullable Float wrappers, so callers must handle null before unboxing.
	 */
	@ApiModelProperty(value = "平均结案时间")
	private Float avgCloseTime;
	@ApiModelProperty(value = "平均操作分")
	private Float avgOperateScore;
	@ApiModelProperty(value = "平均结果分")
	private Float avgResultScore;
	@ApiModelProperty(value = "平均时间分")
	private Float avgTimeScore;
	@ApiModelProperty(value = "平均分")
	private Float avgScore;
	
}
