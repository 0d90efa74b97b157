/*
 * Carries a case id, a list of participants and an optional room id for a request that creates a
 * mediation room or changes who is in one. Swagger reads the annotations for the API docs, and
 * Bean Validation checks that the participant list is not empty. Equality, hashing and the text
 * form are all built from the same three fields in the same order.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Size;

@ApiModel(description = "调解室修改新增人员")
public class MediationRoomRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "案件id", required = true, example = "2")
	private String caseId;

	@ApiModelProperty(notes = "参会人员", required = true)
	@Size(min = 1, message = "参会人员不能为空")
	private List<MediationRoomUseRequestDTO> meetingUserList;

	/**
	 * Held as a String here, while the room-members request below holds its room id as a Long.
	 */
	@ApiModelProperty(notes = "房间id新建时不传", example = "1")
	private String roomId;

	public String getCaseId() {
		return caseId;
	}

	public List<MediationRoomUseRequestDTO> getMeetingUserList() {
		return meetingUserList;
	}

	public String getRoomId() {
		return roomId;
	}

	public void setCaseId(String caseId) {
		this.caseId = caseId;
	}

	public void setMeetingUserList(List<MediationRoomUseRequestDTO> meetingUserList) {
		this.meetingUserList = meetingUserList;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof MediationRoomRequestDTO)) return false;
		final MediationRoomRequestDTO other = (MediationRoomRequestDTO) o;
		// The instanceof test plus other.canEqual(this) keeps equals symmetric: a subclass that
		// overrides canEqual never equals a plain instance of this class, in either direction.
		if (!other.canEqual((Object) this)) return false;
		final Object this$caseId = this.getCaseId();
		final Object other$caseId = other.getCaseId();
		if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
		final Object this$meetingUserList = this.getMeetingUserList();
		final Object other$meetingUserList = other.getMeetingUserList();
		// Follows List.equals, so the same participants in a different order make two requests
		// unequal.
		if (this$meetingUserList == null ? other$meetingUserList != null : !this$meetingUserList.equals(other$meetingUserList)) return false;
		final Object this$roomId = this.getRoomId();
		final Object other$roomId = other.getRoomId();
		if (this$roomId == null ? other$roomId != null : !this$roomId.equals(other$roomId)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof MediationRoomRequestDTO;
	}

	@Override
	public int hashCode() {
		// Each field folds in as result * 59 + hash, with 43 standing in for null; with all three
		// fields null: ((1*59+43)*59+43)*59+43 = 357642.
		final int PRIME = 59;
		int result = 1;
		final Object $caseId = this.getCaseId();
		result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
		final Object $meetingUserList = this.getMeetingUserList();
		result = result * PRIME + ($meetingUserList == null ? 43 : $meetingUserList.hashCode());
		final Object $roomId = this.getRoomId();
		result = result * PRIME + ($roomId == null ? 43 : $roomId.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// The list prints through its own toString, so each participant appears however its
		// element type renders itself.
		return "MediationRoomRequestDTO(caseId=" + this.getCaseId() + ", meetingUserList=" + this.getMeetingUserList() + ", roomId=" + this.getRoomId() + ")";
	}

}
