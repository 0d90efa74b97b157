/*
 * Request body for recording one case progress entry: the case, an optional mediator ID and name,
 * the progress text, when it happened and related file IDs. Swagger annotations describe each
 * field in the generated API documentation.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * <p>
 * 同步案件进度
 * </p>
 */
@Data
@ApiModel(description = "同步案件进度")
public class BatchSyncCaseProgressReqDTO implements Serializable {

	private static final long serialVersionUID = 7194656415927586690L;

	@ApiModelProperty(notes = "调解员id", example = "33", required = false)
	private Long mediatorId;
	@ApiModelProperty(notes = "调解员姓名", example = "调解员xx", required = false)
	private String mediatorName;
	@ApiModelProperty(notes = "案件id", example = "33", required = true)
	private Long caseId;
	@ApiModelProperty(notes = "content", example = "调解员发起...", required = true)
	@NotNull(message = "{progress.of.the.case.cannot.be.empty}")
	private String content;
	
	/**
	 * 时间
	 */
	@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date time;
	
	/**
	 * 文件id列表
	 */
	@ApiModelProperty(notes = "文件id列表")
	private List<String> fileIdList;
}
