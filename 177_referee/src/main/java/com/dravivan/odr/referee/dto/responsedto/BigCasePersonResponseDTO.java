/*
 * Serializable API response row that pairs a case with one person on it. Swagger @ApiModel and
 * @ApiModelProperty annotations describe each field for generated API docs, and Lombok @Data
 * supplies the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(value = "量获取案件通过UserId和Type返回类", description ="获取案件返回类")
public class BigCasePersonResponseDTO implements Serializable {

	private static final long serialVersionUID = -2272366847237258550L;

	@ApiModelProperty(notes = "id", example = "666")
	private String id;
	@ApiModelProperty(notes = "案件id", example = "575")
	private String lawcaseid;
	/**
	 * Kept as a String, so the date format is whatever the code filling it produces, as in the
	 * example value.
	 */
	@ApiModelProperty(notes = "案件建立时间", example = "2019-06-02 13:01:24")
	private String createtime;
	@ApiModelProperty(notes = "案件编号", example = "（2019）多元化解800号")
	private String caseno;
	@ApiModelProperty(notes = "案件状态", example = "START")
	private String caseprogress;
	/**
	 * A free-form String; nothing here limits it to a fixed set of values such as APPLICANT.
	 */
	@ApiModelProperty(notes = "人员类型", example = "APPLICANT")
	private String caseusertype;
	@ApiModelProperty(notes = "人员姓名", example = "haha")
	private String username;

}
