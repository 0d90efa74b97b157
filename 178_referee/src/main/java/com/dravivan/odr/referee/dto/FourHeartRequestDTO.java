/*
 * Request payload for the four-in-one platform that describes a closed dispute: its id, extra
 * tags, closing time, handler, result, details and attachments.
 */
package com.dravivan.odr.referee.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel(value="四心合一平台对接传参",description="四心合一平台对接传参")
public class FourHeartRequestDTO implements Serializable {

	@ApiModelProperty(notes = "纠纷唯一标识")
	private String caseId;

	@ApiModelProperty(notes = "要添加案件标识等信息")
	private List<String> custom;

	@ApiModelProperty(notes = "办结时间")
	private String dealTime;

	@ApiModelProperty(notes = "办结人")
	private String bjr;

	@ApiModelProperty(notes = "办结人联系方式")
	private String bjrlxfs;

	@ApiModelProperty(notes = "办结结果：调解成功SUCCESS/调解失败FAIL")
	private String bjjg;

	@ApiModelProperty(notes = "办结详情")
	private String bjxq;

	@ApiModelProperty(notes = "附件")
	private List<FourHeartFileRequestDTO> file;

	/**
	 * Because this is a primitive int, an unset status defaults to 0, which the note reads as
	 * disposal success.
	 */
	@ApiModelProperty(notes = "处置状态：处置成功0/处置失败1")
	private int status;
}
