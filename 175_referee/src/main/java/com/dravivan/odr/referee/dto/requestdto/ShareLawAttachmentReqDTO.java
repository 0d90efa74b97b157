/*
 * Request to share law attachments from a case space to an online hearing; all three fields are
 * required.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ShareLawAttachmentReqDTO implements Serializable {

	@NotNull(message = "案件空间id不可为空")
	private Long bizRoomId;

	@NotNull(message = "分享目标在线庭审id不可为空")
	private Long meetingId;

	@NotEmpty(message = "id列表不可为空")
	private List<Long> lawAttachmentIdList;
}
