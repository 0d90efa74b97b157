/*
 * Request naming a meeting and its case, with a flag for users newly added during the meeting.
 * Bean validation requires both IDs to be non-null.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "")
public class SuspectReportRequestDTO implements Serializable {

	private static final long serialVersionUID = -5505815301881492676L;

	@ApiModelProperty(notes = "会议ID", required = true, example = "331")
	@NotNull(message = "会议ID不可空")
	private Long meetId;

	@ApiModelProperty(notes = "业务主体ID：案件ID", required = true, example = "332")
	@NotNull(message = "业务主体ID不可空")
	private Long bizId;

	@ApiModelProperty(notes = "是否是会议中新添加用户了")
	private boolean isAddUser = false;
	
	/**
	 * One value fills both IDs, so new SuspectReportRequestDTO(7L) yields meetId 7 and bizId 7.
	 */
	public SuspectReportRequestDTO(Long bizRoomId) {
		this.meetId = bizRoomId;
		this.bizId = bizRoomId;
	}

}
