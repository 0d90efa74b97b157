/*
 * Returns the numeric meeting id and the text room id of a newly created rehearsal meeting, with
 * Lombok accessors and constructors.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 创建预演会议返回实体
 *
 */
@Data
@ApiModel(description = "创建预演会议返回实体")
@AllArgsConstructor
@NoArgsConstructor
public class PreviewCreateMeetingResponseDTO implements Serializable {

	private static final long serialVersionUID = 320703107066190304L;

	@ApiModelProperty(notes = "会议idID", example = "12")
	private Long meetingId;
	
	/**
	 * Unlike meetingId this is a String, though the documented example is numeric.
	 */
	@ApiModelProperty(notes = "会议房间id", example = "12")
	private String roomId;
}
