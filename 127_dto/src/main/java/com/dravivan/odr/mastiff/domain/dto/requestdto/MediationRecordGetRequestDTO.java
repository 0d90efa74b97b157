/*
 * Parameters for fetching a mediation record, identified by case and meeting. Bean Validation
 * rejects the request if either id is null, and Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 查询调解笔录的请求参数
 *
 */
@ApiModel(description = "查询调解笔录的请求参数")
@Data
public class MediationRecordGetRequestDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;

	@ApiModelProperty(notes = "案件ID", required = true, example = "33")
    @NotNull(message = "{case.id.cannot.be.empty}")
	private Long lawCaseId;

	@ApiModelProperty(notes = "会议ID", required = true, example = "33")
    @NotNull(message = "{conference.id.cannot.be.empty}")
	private Long meetingId;
	
	/**
	 * An optional narrowing to one document; it has no constraint, so it may be null.
	 */
	@ApiModelProperty(notes = "文书ID", required = false, example = "33")
    private Long documentId;

}
