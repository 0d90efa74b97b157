/*
 * Requests the review video list, keyed by both a mediation case ID and a suit ID. Bean validation
 * rejects either one when null.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ApiModel(description = "审查视频列表请求参数")
@EqualsAndHashCode()
@ToString
public class JudicialConfirmMeetingRequestDTO implements Serializable {

	private static final long serialVersionUID = 8041985578406016617L;

	@ApiModelProperty(notes = "调解ID", required = true, example = "16655")
	@NotNull(message = "调解ID不能为空")
	private Long caseId;

	/**
	 * Typed Long because IDs like the example 2021010100001 exceed the int maximum of 2147483647.
	 */
	@ApiModelProperty(notes = "诉讼ID", required = true, example = "2021010100001")
	@NotNull(message = "诉讼ID不能为空")
	private Long suitId;
}
